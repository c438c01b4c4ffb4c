package com.norlanix.base.net;

import com.lorvinix.base.net.CommonResponse;
import com.lorvinix.base.net.exception.RetrofitException;
import com.lorvinix.base.net.exception.RetrofitExceptionFactory;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.ByteString;

import retrofit2.Converter;

/**
 * Convert the specified body object to the required type.
 * Intercepts the parsed response body, unwraps the data of the common response
 * and returns it as the requested generic type, and handles exceptions.
 */
public final class HftmMoshiResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public static final ByteString UTF8_BOM = ByteString.decodeHex("EFBBBF");
    public static final Object OBJECT = new Object();
    public static final List EMPTY_LIST = new ArrayList();
    public final JsonAdapter<T> adapter;
    public final JsonAdapter<HftmCommonResponse> wrapperAdapter;
    public final Boolean withOutParse;

    public HftmMoshiResponseBodyConverter(JsonAdapter<T> adapter, Moshi moshi, boolean withOutParse) {
        this.adapter = adapter;
        this.wrapperAdapter = moshi.adapter(HftmCommonResponse.class);
        this.withOutParse = withOutParse;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        BufferedSource source = value.source();

        T result;
        try {
            // The method skips a potential UTF-8 BOM if one is present.
            if (source.rangeEquals(0L, UTF8_BOM)) {
                source.skip(UTF8_BOM.size());
            }
            JsonReader jsonReader = JsonReader.of(source);
            try {
                // withOutParse reads the whole body straight into T and skips the code/msg/data
                // wrapper.
                if (withOutParse) {
                    result = adapter.fromJson(jsonReader);
                } else {
                    HftmCommonResponse commonResponse = wrapperAdapter.fromJson(jsonReader);
                    // Only code 200 counts as success. A null wrapper or a null code falls through
                    // to the error branch.
                    if (commonResponse != null && commonResponse.getCode() != null && commonResponse.getCode() == 200) {
                        // No data: a new empty list where T reads a list, else null
                        if (commonResponse.getData() != null) {
                            result = adapter.fromJsonValue(commonResponse.getData());
                        } else {
                            // This return skips the trailing-content check below. T's adapter
                            // reads an empty array, so each caller gets a list of its own; a type
                            // that is no list rejects the array and gets null.
                            try {
                                return adapter.fromJsonValue(new ArrayList<>());
                            } catch (JsonDataException e) {
                                return null;
                            }
                        }
                    } else {
                        if (commonResponse != null && commonResponse.getCode() != null && commonResponse.getMsg() != null) {
                            throw RetrofitExceptionFactory.INSTANCE.createServerError(new CommonResponse(String.valueOf(commonResponse.getCode()), null, commonResponse.getMsg(), null));
                        } else {
                            // A missing wrapper, code or message is reported as code 404 with the
                            // message "error".
                            throw RetrofitExceptionFactory.INSTANCE.createServerError(new CommonResponse(String.valueOf(404), null, "error", null));
                        }
                    }
                }
            } catch (RuntimeException e) {
                // Server errors thrown above pass through unchanged. Any other runtime failure
                // during decoding becomes a parse error.
                if (e instanceof RetrofitException) {
                    throw e;
                }
                throw RetrofitExceptionFactory.INSTANCE.createParseError(e);
            }

            // The JsonDataException thrown here is caught by the outer handler and reported as a
            // network error, not as a parse error.
            if (jsonReader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            } else {
                return result;
            }
        } catch (RuntimeException e) {
            if (e instanceof RetrofitException) {
                throw e;
            } else {
                throw RetrofitExceptionFactory.INSTANCE.createNetworkError(e);
            }
        } finally {
            // Closes the body on every path, including the early return and every thrown error.
            value.close();
        }
    }
}
