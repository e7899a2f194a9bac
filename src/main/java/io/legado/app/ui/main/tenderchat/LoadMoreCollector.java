/*
 * Watches a flow of item counts and asks TenderHomeViewModel to fetch another page of pageSize
 * items once the loaded list appears fully consumed.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class LoadMoreCollector implements FlowCollector {
    public final TendListState state;
    public final TenderHomeViewModel viewModel;
    public final int pageSize;
    public final State loadingState;

    public LoadMoreCollector(TendListState tendListState, TenderHomeViewModel tenderHomeViewModel, int pageSize, State state) {
        this.state = tendListState;
        this.viewModel = tenderHomeViewModel;
        this.pageSize = pageSize;
        this.loadingState = state;
    }

    // Requests more items once the emitted count reaches the loaded list size, unless the state is 1.
    @Override // FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        int count = ((Number) value).intValue();
        if (((Number) this.loadingState.getValue()).intValue() != 1) {
            // Both tests must hold. For example, with 20 loaded items an emitted 20 triggers a
            // load and 19 does not. With only 12 loaded, an emitted 12 is ignored because it is
            // not above 15.
            if (count > 15 && count == this.state.getTendItemsView().size()) {
                this.viewModel.startLoading(this.pageSize);
            }
        }
        return Unit.INSTANCE;
    }
}
