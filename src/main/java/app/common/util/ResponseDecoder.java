package app.common.util;

/**
 * Turns an answer body into the JSON text the converters parse. The backend answers either plain
 * JSON, which passes unchanged, or the JSON encrypted the same way requests encrypt their `data`
 * field (CryptoUtils), which is decrypted here.
 */
public class ResponseDecoder {

    public static String decode(String body) {
        if (body == null) return null;
        String text = body.trim();
        if (text.isEmpty() || text.startsWith("{") || text.startsWith("[")) {
            return body;
        }
        return CryptoUtils.decrypt(text);
    }
}
