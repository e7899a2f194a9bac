package io.legado.app.ui.main.user;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.j1_2;

/**
 * One class for two top-bar actions; actionKind 0 posts a message, and any other value loads the
 * feel list.
 */
public final class UserHomeAction implements y9.a_2 {
    public final int actionKind;
    public final UserHomeViewModel viewModel;

    public UserHomeAction(UserHomeViewModel viewModel, int actionKind) {
        this.actionKind = actionKind;
        this.viewModel = viewModel;
    }


    @Override
    public final Object invoke() {
        switch (this.actionKind) {
            case 0:
                kotlinx.coroutines.z_2.w(ViewModelKt.getViewModelScope(this.viewModel), null, null, new PostMessage("正在开发中", null), 3);
                return n9.d0_2.a;
            default:
                UserHomeViewModel viewModel = this.viewModel;
                j1_2 feelCount = viewModel.mutableFeelCount;
                // While the value reads 1, the invocation does nothing, so only a value other than
                // 1 starts LoadFeelListTask.
                if (((Number) feelCount.getValue()).intValue() != 1) {
                    feelCount.n(null, 1);
                    kotlinx.coroutines.z_2.w(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadFeelListTask(viewModel, null), 3);
                }
                return n9.d0_2.a;
        }
    }

}
