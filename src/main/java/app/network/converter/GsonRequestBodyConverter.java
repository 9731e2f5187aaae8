package app.network.converter;

import com.google.gson.stream.JsonWriter;

import e.u.b.j_2;
import e.u.b.w;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import n.E;
import n.M;

import o.h_2;

import retrofit2.Converter;

public class GsonRequestBodyConverter<T> implements Converter<T, M> {
    public static final E MEDIA_TYPE = E.b("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");


    public final j_2 gson;
    public final w<T> adapter;

    public GsonRequestBodyConverter(j_2 gson, w<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public M convert(T value) throws IOException {
        h_2 buffer = new h_2();
        Writer writer = new OutputStreamWriter(buffer.c(), UTF_8);
        JsonWriter jsonWriter = gson.a(writer);
        adapter.a(jsonWriter, value);
        // This close must happen before buffer.t() is read: OutputStreamWriter keeps encoded bytes
        // until it is flushed or closed, so reading earlier can lose the tail of the JSON.
        jsonWriter.close();

        return M.create(MEDIA_TYPE, buffer.t());
    }
}
