/*
 * Keeps the state of a suspended TendSourceLoader.getOrFetchSource call: one saved int local in
 * I$0 and the resume point in label.
 */
package io.legado.app.help.tend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class TendSecondContinuation extends ContinuationImpl {
    int I$0;
    int label;
    Object result;
    final TendSourceLoader this$0;

    public TendSecondContinuation(TendSourceLoader tendSourceLoader, Continuation completion) {
        super(completion);
        this.this$0 = tendSourceLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks the call as a resumption, so getOrFetchSource can take its int from
        // I$0.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getOrFetchSource(0, this);
    }
}
