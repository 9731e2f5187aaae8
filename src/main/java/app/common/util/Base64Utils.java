/*
 * Thin wrappers over Android Base64 with DEFAULT flags, so encoded strings include line breaks.
 */
package app.common.util;

import android.util.Base64;

public class Base64Utils {
    public static byte[] decodeBase64(String base64) {
        return Base64.decode(base64, Base64.DEFAULT);
    }

    public static String encodeBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }
}
