/*
 * Resumption state for a suspending MessageStore.post call: label and result hold the step and the
 * value between suspensions.
 */
package io.legado.app.ui.main.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageStoreContinuation extends ContinuationImpl {
    int label;
    Object result;
    final MessageStore store;

    public MessageStoreContinuation(MessageStore messageStore, Continuation continuation) {
        super(continuation);
        this.store = messageStore;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object objPost;
        this.result = obj;
        // The sign bit is set on label before post is re-entered with this continuation and a null
        // first argument, and post's return value is passed straight back.
        this.label |= Integer.MIN_VALUE;
        objPost = this.store.post(null, this);
        return objPost;
    }
}
