/*
 * Keeps the state of a suspended SourceLoader.load call: one saved local in L$0 and the resume
 * point in label.
 */
package io.legado.app.help.source;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SourceLoadContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;

    public SourceLoadContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks the call as a resumption of load.
        this.label |= Integer.MIN_VALUE;
        return SourceLoader.load(null, this);
    }
}
