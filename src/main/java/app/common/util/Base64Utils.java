package app.common.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Utils {
    public static byte[] decodeBase64(String base64) {
        return Base64.decode(base64, Base64.DEFAULT);
    }

    public static String encodeBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * User text (comments, address, introduction) travels Base64-encoded as UTF-8, so emoji
     * survive the backend. A missing field reads as empty text.
     */
    public static String encode(String text) {
        return text == null ? "" : Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String base64) {
        return base64 == null ? "" : new String(decodeBase64(base64), StandardCharsets.UTF_8);
    }
}
