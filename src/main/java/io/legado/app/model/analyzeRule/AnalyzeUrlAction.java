/*
 * Binds an AnalyzeUrl to one of four static AnalyzeUrl routines, picked by kind, and exposes it as
 * a Kotlin one-argument function.
 */
package io.legado.app.model.analyzeRule;

import okhttp3.Request;

import kotlin.jvm.functions.Function1;

public final class AnalyzeUrlAction implements Function1 {
    public final int kind;
    public final AnalyzeUrl url;

    public AnalyzeUrlAction(AnalyzeUrl analyzeUrl, int kind) {
        this.kind = kind;
        this.url = analyzeUrl;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        AnalyzeUrl analyzeUrl = this.url;
        switch (kind) {
            case 0:
                // Kind 0 expects a String; every other kind expects a Request.Builder, and a wrong
                // type throws ClassCastException.
                return AnalyzeUrl.evaluateString(analyzeUrl, (String) obj);
            case 1:
                return AnalyzeUrl.setupRequest(analyzeUrl, (Request.Builder) obj);
            case 2:
                return AnalyzeUrl.setupRequestBody(analyzeUrl, (Request.Builder) obj);
            // Any kind other than 0 to 2 sets the request method.
            default:
                return AnalyzeUrl.setupRequestMethod(analyzeUrl, (Request.Builder) obj);
        }
    }
}
