/*
 * Continuation for WebDavClient.saveToPath: on resume it stores the result, flags label and
 * re-enters saveToPath with null, false and itself.
 */
package io.legado.app.lib.webdav;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WebDavResumeSaveToPath extends ContinuationImpl {
    int label;
    Object result;
    /**
     * Value kept across a suspension; not read within this class.
     */
    Object savedObject0;
    final WebDavClient this$0;

    public WebDavResumeSaveToPath(WebDavClient webDavClient, Continuation completion) {
        super(completion);
        this.this$0 = webDavClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveToPath(null, false, this);
    }
}
