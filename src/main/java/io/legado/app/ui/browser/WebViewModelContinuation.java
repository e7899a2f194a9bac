/*
 * When resumed, keeps the incoming value in result, sets the sign bit of label and calls the
 * static WebViewModel.fetch again with the model, a null second argument and itself.
 */
package io.legado.app.ui.browser;

// Suspend-state holder that resumes WebViewModel.fetch
public final class WebViewModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    int label;

    Object result;

    final WebViewModel this$0;

    public WebViewModelContinuation(WebViewModel model, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this$0 = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        this.label |= Integer.MIN_VALUE;
        return WebViewModel.fetch(this.this$0, null, this);
    }
}
