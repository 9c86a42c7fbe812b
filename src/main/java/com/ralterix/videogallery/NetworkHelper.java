/*
 * One stateless class serves as the ad config user id source, a coroutine context key, an EventBus
 * logger and a Retrofit body converter, and five static instances of it exist.
 */
package com.ralterix.videogallery;

import android.content.Context;

import com.jallenia.ad.config.AdCfgInject;

import java.io.IOException;
import java.util.logging.Level;

import kotlin.coroutines.CoroutineContext;

import okhttp3.ResponseBody;

import okio.Buffer;

import org.greenrobot.eventbus.Logger;

import retrofit2.Converter;

public final class NetworkHelper implements AdCfgInject, CoroutineContext.Key, Logger, Converter {

    public static final NetworkHelper INSTANCE_1 = new NetworkHelper();
    public static final NetworkHelper INSTANCE_2 = new NetworkHelper();
    public static final NetworkHelper INSTANCE_3 = new NetworkHelper();
    public static final NetworkHelper INSTANCE_4 = new NetworkHelper();
    public static final NetworkHelper INSTANCE_5 = new NetworkHelper();

    @Override
    public void log(Level level, String msg, Throwable throwable) {
        // Both log overloads print the level and message to standard output; this one then prints
        // the throwable's stack trace to the same stream.
        System.out.println("[" + level + "] " + msg);
        throwable.printStackTrace(System.out);
    }

    @Override // retrofit2.Converter
    public Object convert(Object value) throws IOException {
        // Reads the whole response body into an in-memory Buffer and returns a new body over that
        // buffer with the same content type and declared length, so the result stays readable
        // after the original is closed. The finally block closes the original body even when
        // reading throws.
        ResponseBody responseBody = (ResponseBody) value;
        try {
            Buffer buffer = new Buffer();
            responseBody.source().readAll(buffer);
            return ResponseBody.create(responseBody.contentType(), responseBody.contentLength(), buffer);
        } finally {
            responseBody.close();
        }
    }

    @Override
    public void log(Level level, String msg) {
        System.out.println("[" + level + "] " + msg);
    }

    @Override // com.jallenia.ad.config.AdCfgInject
    public String getUserId(Context ctx) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ctx, "ctx");
        return "";
    }
}
