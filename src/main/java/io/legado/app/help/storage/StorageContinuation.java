/*
 * Keeps the state of a suspended StorageRepository.fetch call. It has no saved object locals, only
 * the resume point in label and the delivered result.
 */
package io.legado.app.help.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class StorageContinuation extends ContinuationImpl {
    int label;
    Object result;
    final StorageRepository this$0;

    public StorageContinuation(StorageRepository storageRepository, Continuation completion) {
        super(completion);
        this.this$0 = storageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks the call as a resumption, so fetch can continue from label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, null, this);
    }
}
