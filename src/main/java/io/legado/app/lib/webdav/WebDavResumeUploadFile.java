package io.legado.app.lib.webdav;

import coroutine.Continuation;
import coroutineimpl.ContinuationImplBase;

/**
 * Resumes WebDavClient.uploadFile; both other arguments are always null here.
 */
public final class WebDavResumeUploadFile extends ContinuationImplBase {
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
