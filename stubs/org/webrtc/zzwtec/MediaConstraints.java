// Stand-in for the vendor WebRTC build (org.webrtc.zzwtec): key/value constraints of offers, answers and sources.
package org.webrtc.zzwtec;

import java.util.ArrayList;
import java.util.List;

public class MediaConstraints {
    public static class KeyValuePair {
        private final String key;
        private final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return key + ": " + value;
        }
    }

    public final List<KeyValuePair> mandatory = new ArrayList<>();
    public final List<KeyValuePair> optional = new ArrayList<>();

    /** The value of a key, mandatory first, or null. */
    String get(String key) {
        for (List<KeyValuePair> list : java.util.Arrays.asList(mandatory, optional)) {
            for (KeyValuePair p : list) {
                if (p.getKey().equals(key)) {
                    return p.getValue();
                }
            }
        }
        return null;
    }
}
