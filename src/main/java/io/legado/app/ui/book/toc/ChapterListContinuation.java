/*
 * When resumed, stores the incoming value in result, flags label and re-enters
 * ChapterListLoader.loadChapters with itself as the continuation and null as the first argument.
 */
package io.legado.app.ui.book.toc;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Suspend-state holder that resumes ChapterListLoader.loadChapters
public final class ChapterListContinuation extends ContinuationImpl {

    Object L$0;

    int label;

    Object result;

    final ChapterListLoader this$0;

    public ChapterListContinuation(ChapterListLoader loader, Continuation continuation) {
        super(continuation);
        this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets only the sign bit, so any lower bits already in label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadChapters(null, this);
    }
}
