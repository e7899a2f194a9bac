/*
 * Continuation for WebDavClient.queryInfo: invokeSuspend keeps the result, sets the sign bit of
 * label to mark a resumption and re-enters queryInfo with itself.
 */
package io.legado.app.lib.webdav;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WebDavResumeQueryInfo extends ContinuationImpl {
    int label;
    Object result;
    final WebDavClient this$0;

    public WebDavResumeQueryInfo(WebDavClient webDavClient, Continuation completion) {
        super(completion);
        this.this$0 = webDavClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.queryInfo(this);
    }
}
