package app.common.util;

import e.u.b.j_2;

public class JsonUtils {
    public static j_2 gson = null;

    static {
        if (gson == null)
            gson = new j_2();
    }

    public static String toJson(Object obj){
        String gsonString = null;
        if (gson != null) {
            gsonString = gson.a(obj);
        }
        return gsonString;
    }

}
