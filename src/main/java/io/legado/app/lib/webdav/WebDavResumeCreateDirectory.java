/*
 * Continuation for WebDavClient.createDirectory: on resume it keeps the delivered result, flags
 * label as a resumption and calls createDirectory again with itself.
 */
package io.legado.app.lib.webdav;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WebDavResumeCreateDirectory extends ContinuationImpl {
    int label;
    Object result;
    /**
     * Holds a value across a suspension; nothing in this class reads it.
     */
    Object savedObject0;
    final WebDavClient this$0;

    public WebDavResumeCreateDirectory(WebDavClient webDavClient, Continuation completion) {
        super(completion);
        this.this$0 = webDavClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createDirectory(this);
    }
}
