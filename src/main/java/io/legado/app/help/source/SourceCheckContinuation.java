/*
 * Keeps the state of a suspended SourceChecker.check call: four saved locals in L$0 to L$3 and the
 * resume point in label.
 */
package io.legado.app.help.source;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SourceCheckContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;

    public SourceCheckContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks the call as a resumption, so check can read its saved state from this
        // object.
        this.label |= Integer.MIN_VALUE;
        return SourceChecker.check(null, this);
    }
}
