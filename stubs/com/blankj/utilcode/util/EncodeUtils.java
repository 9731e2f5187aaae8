// Stands in for AndroidUtilCode 1.x (EncodeUtils), whose only published build needs AndroidX: URL
// (UTF-8) and Base64 encoding.
package com.blankj.utilcode.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public final class EncodeUtils {

    private EncodeUtils() {
    }

    public static String urlEncode(String input) {
        if (input == null || input.isEmpty()) {
            return "";
        }
        try {
            return URLEncoder.encode(input, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String urlDecode(String input) {
        if (input == null || input.isEmpty()) {
            return "";
        }
        try {
            // a '%' that starts no escape stays a literal '%'
            return URLDecoder.decode(input.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String base64Encode2String(byte[] input) {
        if (input == null || input.length == 0) {
            return "";
        }
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }
}
