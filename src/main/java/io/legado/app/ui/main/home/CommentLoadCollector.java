/*
 * Watches a flow of int indices and asks the comment view model for more comments for the captured
 * feel entry once the index reaches the end of the loaded list.
 */
package io.legado.app.ui.main.home;

import androidx.compose.runtime.State;

import io.legado.app.api.tend.TendOuterClass;
import io.legado.app.ui.comment.CommentViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CommentLoadCollector implements FlowCollector {
    public final CommentViewModel viewModel;
    public final TendOuterClass.FeelInfo feelInfo;
    public final State<Boolean> loadingState;

    public CommentLoadCollector(CommentViewModel commentViewModel, TendOuterClass.FeelInfo feelInfo, State<Boolean> state) {
        this.viewModel = commentViewModel;
        this.feelInfo = feelInfo;
        this.loadingState = state;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object index, Continuation continuation) {
        int value = ((Number) index).intValue();
        // All three conditions must hold: no load in progress, an index above 15, and an index
        // equal to the list size. For example, 20 loaded and 20 emitted triggers a load, while 10
        // loaded and 10 emitted does not.
        if (!this.loadingState.getValue().booleanValue() && value > 15 && value == this.viewModel.getComments().size()) {
            this.viewModel.loadComments(this.feelInfo.getID());
        }
        return Unit.INSTANCE;
    }
}
