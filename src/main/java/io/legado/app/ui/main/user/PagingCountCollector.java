/*
 * Watches a stream of integer counts and starts the next background load when a count reaches the
 * size of the list already held. collectorKind picks which list and guard flag on
 * UserHomeViewModel are used: read records for 0, the source list for any other value. Each load
 * is launched in the view model's scope, so it is cancelled with the view model.
 */
package io.legado.app.ui.main.user;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class PagingCountCollector implements FlowCollector {
    /**
     * 0 selects the read-record paging branch; any other value selects the messages/source-list
     * branch.
     */
    public final int collectorKind;
    public final UserHomeViewModel viewModel;

    public PagingCountCollector(UserHomeViewModel viewModel, int collectorKind) {
        this.collectorKind = collectorKind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.collectorKind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                // Example: with 20 read novels held and an emitted count of 20, the count is above
                // 15, equal to the size and no load is running, so a load starts. A count of 10,
                // or of 19 against 20, does nothing.
                if (intValue > 15 && intValue == this.viewModel.readNovels.size() && !this.viewModel.recordsLoading) {
                    // The flag is set before the launch, so repeated emissions of the same count
                    // cannot start a second load while this one is pending.
                    this.viewModel.recordsLoading = true;
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> LoadReadRecordsActionKt.LoadReadRecordsAction(this.viewModel, cont));
                }
                return kotlin.Unit.INSTANCE;
            default:
                int intValue2 = ((Number) obj).intValue();
                // Same threshold rule as case 0, but it checks the messages size and is guarded by
                // userLoaded instead of recordsLoading.
                if (intValue2 > 15 && intValue2 == this.viewModel.messages.size() && !this.viewModel.userLoaded) {
                    this.viewModel.userLoaded = true;
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> LoadMySourceListTaskKt.loadMySourceList(this.viewModel, cont));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
