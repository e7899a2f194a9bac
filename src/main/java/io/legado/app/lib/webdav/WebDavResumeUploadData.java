package io.legado.app.lib.webdav;

import coroutine.Continuation;
import coroutineimpl.ContinuationImplBase;

/**
 * Resumes WebDavClient.uploadData; WebDavException from it passes straight through.
 */
public final class WebDavResumeUploadData extends ContinuationImplBase {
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
