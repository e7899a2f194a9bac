/*
 * Continuation for WebDavClient.queryFiles: invokeSuspend stores the delivered result, flags label
 * and calls queryFiles again with itself as the only argument.
 */
package io.legado.app.lib.webdav;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WebDavResumeQueryFiles extends ContinuationImpl {
    /**
     * Resume point; invokeSuspend sets its sign bit before re-entry.
     */
    int label;
    Object result;
    final WebDavClient this$0;

    public WebDavResumeQueryFiles(WebDavClient webDavClient, Continuation completion) {
        super(completion);
        this.this$0 = webDavClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        return this.this$0.queryFiles(this);
    }
}
