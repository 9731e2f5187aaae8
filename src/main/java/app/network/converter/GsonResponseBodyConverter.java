package app.network.converter;

import android.annotation.SuppressLint;

import com.google.gson.stream.JsonReader;

import app.common.util.ResponseDecoder;
import e.u.b.j_2;
import e.u.b.w;

import java.io.IOException;

import n.E;
import n.O;

import retrofit2.Converter;

/**
 * Reads the whole body as text and passes it through ResponseDecoder.decode before parsing, so the
 * adapter sees decoded text.
 */
public class GsonResponseBodyConverter<T> implements Converter<O, T> {
    public final j_2 gson;
    public final w<T> adapter;

    public GsonResponseBodyConverter(j_2 gson, w<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @SuppressLint("CheckResult")
    @Override
    public T convert(O value) throws IOException {
        T result = null;
        O responseBody;
        // string() and decode() run before the try, so their exceptions reach the caller.
        String body = value.string();
        body = ResponseDecoder.decode(body);
        try {
            E contentType = value.contentType();
            // Rewraps the decoded text with the original content type.
            responseBody = O.create(contentType, body);
            JsonReader jsonReader = gson.a(responseBody.charStream());
            try {
                // If parsing fails, the exception is printed and result stays null. Callers must
                // expect a null return.
                result = adapter.a(jsonReader);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                responseBody.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The original body is always closed, whether parsing succeeds or fails.
            value.close();
        }
        return result;
    }

}
