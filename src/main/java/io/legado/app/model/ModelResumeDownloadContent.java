/*
 * Continuation for ContentDownloader.downloadContent: invokeSuspend stores the result, flags label
 * as a resumption and re-enters downloadContent with two nulls and itself.
 */
package io.legado.app.model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModelResumeDownloadContent extends ContinuationImpl {
    int label;
    Object result;
    /**
     * These saved slots hold values across a suspension; this class only declares them.
     */
    int savedInt0;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    final ContentDownloader this$0;

    public ModelResumeDownloadContent(ContentDownloader contentDownloader, Continuation completion) {
        super(completion);
        this.this$0 = contentDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.downloadContent(null, null, this);
    }
}
