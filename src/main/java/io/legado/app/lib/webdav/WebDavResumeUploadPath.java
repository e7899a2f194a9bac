package io.legado.app.lib.webdav;

import coroutine.Continuation;
import coroutineimpl.ContinuationImplBase;

/**
 * Resumes WebDavClient.uploadPath; both other arguments are always null here.
 */
public final class WebDavResumeUploadPath extends ContinuationImplBase {
    int label;
    Object result;
    final WebDavClient this$0;

    public WebDavResumeUploadPath(WebDavClient webDavClient, Continuation completion) {
        super(completion);
        this.this$0 = webDavClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadPath(null, null, this);
    }
}
