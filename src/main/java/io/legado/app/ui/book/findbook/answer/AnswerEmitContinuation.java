package io.legado.app.ui.book.findbook.answer;

/**
 * Holds the suspended state of one emit call between resumptions.
 */
public final class AnswerEmitContinuation extends r9.c_2 {
    int label;
    Object result;
    Object L$0;
    final AnswerFlowCollector owner;


    public AnswerEmitContinuation(AnswerFlowCollector collector, q9.d_2 completion) {
        super(completion);
        this.owner = collector;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this state as a resumption, so emit can tell it apart from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
