/*
 * Converts objects to JSON with one shared Gson made at class load; toJson returns null only if
 * that public field is set to null.
 */
package app.common.util;

import com.google.gson.Gson;

public class JsonUtils {
    public static Gson gson = null;

    static {
        if (gson == null)
            gson = new Gson();
    }

    public static String toJson(Object obj){
        String gsonString = null;
        if (gson != null) {
            gsonString = gson.toJson(obj);
        }
        return gsonString;
    }

}
