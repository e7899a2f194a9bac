/*
 * Continuation for ContentDownloader.downloadRange: on resume it keeps the result, sets the sign
 * bit of label and re-enters downloadRange with 0, 0 and itself.
 */
package io.legado.app.model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModelResumeDownloadRange extends ContinuationImpl {
    int label;
    Object result;
    /**
     * Four int and three object slots carry values across suspensions; nothing here reads them.
     */
    int savedInt0;
    int savedInt1;
    int savedInt2;
    int savedInt3;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    final ContentDownloader this$0;

    public ModelResumeDownloadRange(ContentDownloader contentDownloader, Continuation completion) {
        super(completion);
        this.this$0 = contentDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.downloadRange(0, 0, this);
    }
}
