/*
 * Holds a path and request body as a Kotlin one-argument function that configures an OkHttp
 * Request.Builder, choosing one of two setup routines by an integer kind.
 */
package io.legado.app.lib.webdav;

import kotlin.jvm.functions.Function1;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class RequestBuilderFunction implements Function1 {
    public final int kind;
    public final RequestBody body;
    public final String path;

    public RequestBuilderFunction(String path, RequestBody body, int kind) {
        this.kind = kind;
        this.path = path;
        this.body = body;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The argument must be a Request.Builder; anything else throws ClassCastException here.
        Request.Builder builder = (Request.Builder) obj;
        String path = this.path;
        RequestBody body = this.body;
        // kind selects which request setup this instance stands for
        switch (kind) {
            case 0:
                return UploadRequestConfig.apply(path, body, builder);
            // Any kind other than 0, such as 1 or 7, goes to PropRequestConfig.
            default:
                return PropRequestConfig.apply(path, body, builder);
        }
    }
}
