package app.network.converter;

import e.u.b.j_2;
import e.u.b.w;
import e.u.b.c.a_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import n.M;
import n.O;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class GsonConverterFactory2 extends Converter.Factory {

    /**
     * Uses a default j_2 built with no arguments.
     */
    public static GsonConverterFactory2 create() {
        return create(new j_2());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static GsonConverterFactory2 create(j_2 gson) {
        return new GsonConverterFactory2(gson);
    }

    public final j_2 gson;

    public GsonConverterFactory2(j_2 gson) {
        // Fails at construction, so every converter this factory hands out has a non-null gson.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<O, ?> responseBodyConverter(Type type,
                                                 Annotation[] annotations, Retrofit retrofit) {
        // Request and response converters look up the adapter for the target type the same way, so
        // a type reads back in the form it was written.
        w<?> adapter = gson.a(a_2.a(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, M> requestBodyConverter(Type type,
                                                Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        w<?> adapter = gson.a(a_2.a(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
}
