/*
 * Continuation for ModelHelper.resolve: invokeSuspend records the delivered result, flags label as
 * a resumption and re-enters resolve with two nulls and itself.
 */
package io.legado.app.model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModelResumeResolve extends ContinuationImpl {
    /**
     * Slots for values kept across a suspension; not read within this class.
     */
    Object savedObject0;
    Object savedObject1;
    int label;
    Object result;
    final ModelHelper this$0;

    public ModelResumeResolve(ModelHelper modelHelper, Continuation completion) {
        super(completion);
        this.this$0 = modelHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolve(null, null, this);
    }
}
