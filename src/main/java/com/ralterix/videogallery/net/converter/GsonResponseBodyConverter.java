/*
 * Turns a response body into a typed object. It reads the whole body as text and passes it through
 * ResponseDecoder. It then parses the decoded text with the Gson adapter, falling back to the raw
 * text when decoding returns null or empty, or throws.
 */
package com.ralterix.videogallery.net.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class GsonResponseBodyConverter implements Converter<ResponseBody, Object> {
    public final TypeAdapter adapter;
    public final Gson gson;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public Object convert(ResponseBody responseBody) throws IOException {
        // string() reads the entire body into memory in one go, and the body cannot be read a
        // second time.
        String string = responseBody.string();
        try {
            // Decode the body; keep the raw text if decoding yields nothing or fails
            String decoded = ResponseDecoder.decode(string);
            if (!TextUtils.isEmpty(decoded)) {
                string = decoded;
            }
        } catch (Exception e) {
            // Only the stack trace is printed and nothing is rethrown, so a decoding failure never
            // stops the response from being parsed.
            e.printStackTrace();
        }
        StringReader stringReader = new StringReader(string);
        JsonReader jsonReader = this.gson.newJsonReader(stringReader);
        // A parse error from the adapter still propagates to the caller, while the finally block
        // closes both the body and the reader on either outcome.
        try {
            return this.adapter.read(jsonReader);
        } finally {
            responseBody.close();
            jsonReader.close();
        }
    }
}
