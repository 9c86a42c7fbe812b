/*
 * Serializes an outgoing value to JSON. The adapter writes it through Gson's JsonWriter into an
 * in-memory Okio buffer encoded as UTF-8, and the resulting bytes become a request body labelled
 * application/json.
 */
package com.ralterix.videogallery.net.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class GsonRequestBodyConverter implements Converter<Object, RequestBody> {
    public final TypeAdapter adapter;
    public final Charset charset;
    public final Gson gson;
    public final MediaType mediaType;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
        this.mediaType = MediaType.Companion.parse("application/json; charset=UTF-8");
        this.charset = Charset.forName("UTF-8");
    }

    @Override
    public RequestBody convert(Object value) throws IOException {
        Buffer buffer = new Buffer();
        // The OutputStreamWriter encodes characters as UTF-8 and buffers them internally, so bytes
        // reach the Okio buffer only when it is flushed or closed.
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(buffer.outputStream(), this.charset);
        JsonWriter jsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        this.adapter.write(jsonWriter, value);
        // Closing the JsonWriter also closes the OutputStreamWriter, which flushes it. Reading the
        // buffer before this step could lose characters still held in the writer.
        jsonWriter.close();
        // readByteString drains the buffer into an immutable ByteString, so the request body no
        // longer depends on the buffer.
        return RequestBody.Companion.create(this.mediaType, buffer.readByteString());
    }
}
