/*
 * Keeps the state of a suspended BookContentLoader.runPhase call: L$0 to L$2 hold its saved locals
 * and label holds its resume point.
 */
package io.legado.app.help.book;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class BookPhaseContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final BookContentLoader this$0;

    public BookPhaseContinuation(BookContentLoader bookContentLoader, Continuation completion) {
        super(completion);
        this.this$0 = bookContentLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks the call as a resumption, so runPhase can pick up its saved state from
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runPhase(null, null, null, this);
    }
}
