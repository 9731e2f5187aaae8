/*
 * Turns an HTTP response body into a T: it reads the body fully as a string, passes that through
 * ResponseDecoder.decode, wraps the result in a new body and parses it with the Gson adapter. Both
 * the new body and the original one are closed.
 */
package app.network.converter;

import android.annotation.SuppressLint;

import com.google.gson.stream.JsonReader;

import app.common.util.ResponseDecoder;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @SuppressLint("CheckResult")
    @Override
    public T convert(ResponseBody value) throws IOException {
        T result = null;
        ResponseBody responseBody;
        String body = value.string();
        // Decoding happens before parsing, so the adapter sees only decoded text.
        body = ResponseDecoder.decode(body);
        try {
            MediaType contentType = value.contentType();
            // Reusing the original content type makes charStream read the text back with the
            // charset that create encoded it with, which is UTF-8 when none is given.
            responseBody = ResponseBody.create(contentType, body);
            JsonReader jsonReader = gson.newJsonReader(responseBody.charStream());
            try {
                // If parsing fails, the exception reaches the caller as an IOException.
                result = adapter.read(jsonReader);
            } catch (Exception e) {
                throw new IOException(e);
            } finally {
                responseBody.close();
            }
        } finally {
            value.close();
        }
        return result;
    }

}
