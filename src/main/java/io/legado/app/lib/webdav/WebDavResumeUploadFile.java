/*
 * Continuation for WebDavClient.uploadFile: invokeSuspend records the delivered result, ORs
 * Integer.MIN_VALUE into label and re-enters uploadFile with two nulls and itself.
 */
package io.legado.app.lib.webdav;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WebDavResumeUploadFile extends ContinuationImpl {
    int label;
    Object result;
    final WebDavClient this$0;

    public WebDavResumeUploadFile(WebDavClient webDavClient, Continuation completion) {
        super(completion);
        this.this$0 = webDavClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadFile(null, null, this);
    }
}
