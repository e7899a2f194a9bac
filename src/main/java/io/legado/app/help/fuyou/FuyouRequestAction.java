/*
 * A function object that fills in an OkHttp Request.Builder with the captured headers, media type
 * and body bytes. The kind value picks which of two FuyouInvoke helpers does the work.
 */
package io.legado.app.help.fuyou;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;

import okhttp3.Request;

public final class FuyouRequestAction implements Function1 {
    public final int kind;
    public final byte[] bodyBytes;
    public final HashMap headers;
    public final String mediaType;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object builder) {
        switch (this.kind) {
            case 0:
                return FuyouInvoke.buildPostRequest(this.headers, this.mediaType, this.bodyBytes, (Request.Builder) builder);
            // Any kind other than 0, negative values included, goes to buildPostRequestAlt.
            default:
                return FuyouInvoke.buildPostRequestAlt(this.headers, this.mediaType, this.bodyBytes, (Request.Builder) builder);
        }
    }

    public FuyouRequestAction(HashMap headers, String mediaType, byte[] bodyBytes, int kind) {
        this.kind = kind;
        this.headers = headers;
        this.mediaType = mediaType;
        this.bodyBytes = bodyBytes;
    }
}
