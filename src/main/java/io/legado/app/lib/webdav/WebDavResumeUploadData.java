/*
 * Continuation for WebDavClient.uploadData: invokeSuspend records the result, flags label as a
 * resumption and re-enters uploadData with two nulls and itself, letting WebDavException out.
 */
package io.legado.app.lib.webdav;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WebDavResumeUploadData extends ContinuationImpl {
    int label;
    Object result;
    final WebDavClient this$0;

    public WebDavResumeUploadData(WebDavClient webDavClient, Continuation completion) {
        super(completion);
        this.this$0 = webDavClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws WebDavException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadData(null, null, this);
    }
}
