/*
 * Holds the suspended state of an answer collector's emit call: label tracks the step, result
 * takes the resumed value, and L$0 keeps one saved reference.
 */
package io.legado.app.ui.book.findbook.answer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AnswerEmitContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object L$0;
    final AnswerFlowCollector owner;


    public AnswerEmitContinuation(AnswerFlowCollector collector, Continuation completion) {
        super(completion);
        this.owner = collector;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the step bits intact before emit is re-entered with this
        // continuation, whose return value is passed straight back.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
