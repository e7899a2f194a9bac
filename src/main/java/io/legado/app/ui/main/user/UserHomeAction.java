/*
 * Zero-argument handlers for the user home screen, with actionKind choosing the behaviour. Kind 0
 * posts a fixed notice message. Any other kind starts loading the feel list once, using the view
 * model's mutableFeelCount as a guard. All work runs in the view model's coroutine scope.
 */
package io.legado.app.ui.main.user;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class UserHomeAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int actionKind;
    public final UserHomeViewModel viewModel;

    public UserHomeAction(UserHomeViewModel viewModel, int actionKind) {
        this.actionKind = actionKind;
        this.viewModel = viewModel;
    }


    @Override
    public final kotlin.Unit invoke() {
        switch (this.actionKind) {
            case 0:
                // Only posts a notice message; no view-model state is touched.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> PostMessageKt.PostMessage("正在开发中", cont));
                return kotlin.Unit.INSTANCE;
            default:
                UserHomeViewModel viewModel = this.viewModel;
                MutableStateFlow feelCount = viewModel.mutableFeelCount;
                // Example: if feelCount is 0, it is set to 1 and a feel-list load is launched. A
                // second call while it is still 1 launches nothing. Writing 1 before the launch is
                // what blocks duplicate loads.
                if (((Number) feelCount.getValue()).intValue() != 1) {
                    feelCount.setValue(1);
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> LoadFeelListTaskKt.loadFeelList(viewModel, cont));
                }
                return kotlin.Unit.INSTANCE;
        }
    }

}
