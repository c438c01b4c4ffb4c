package com.norlanix.base.net;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter factory whose response bodies go through HftmMoshiResponseBodyConverter, which unwraps
 * the data of the {code, msg, data} response. Request bodies are left to the factories added after
 * it.
 */
public final class HftmMoshiConverterFactory extends Converter.Factory {
    private final Moshi moshi;

    private HftmMoshiConverterFactory(Moshi moshi) {
        this.moshi = moshi;
    }

    public static HftmMoshiConverterFactory create(Moshi moshi) {
        return new HftmMoshiConverterFactory(moshi);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        JsonAdapter<?> adapter = moshi.adapter(type);
        return new HftmMoshiResponseBodyConverter<>(adapter, moshi, false);
    }
}
