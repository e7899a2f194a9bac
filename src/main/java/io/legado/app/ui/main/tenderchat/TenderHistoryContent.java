/*
 * Stores the arguments of a TenderChatUi.Messages call and repeats that call with them when
 * invoked with a Composer. These are the modifier, the history view model, the loading flag and
 * the like, reply, report, content, back, load-more and retry callbacks.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TenderHistoryContent implements Function2
{
    public final TenderHistoryViewModel $viewModel;
    public final int $$changed;
    /**
     * Unlike $$changed, $$changed1 is passed to Messages as is, without bit 0 and without
     * updateChangedFlags.
     */
    public final int $$changed1;
    public final Modifier $modifier;
    public final boolean $isLoading;
    public final Function1 $onLikeClick;
    public final Function1 $onReplyClick;
    public final Function1 $onReportClick;
    public final Function2 $onClickContent;
    public final Function1 $onBackClick;
    public final Function1 $onLoadMore;
    public final Function1 $onRetry;

    public TenderHistoryContent(Modifier modifier, TenderHistoryViewModel viewModel, Function1 onLikeClick, Function1 onReplyClick, Function1 onReportClick, Function2 onClickContent, Function1 onBackClick, Function1 onLoadMore, Function1 onRetry, boolean isLoading, int changed, int changed1) {
        this.$modifier = modifier;
        this.$viewModel = viewModel;
        this.$onLikeClick = onLikeClick;
        this.$onReplyClick = onReplyClick;
        this.$onReportClick = onReportClick;
        this.$onClickContent = onClickContent;
        this.$onBackClick = onBackClick;
        this.$onLoadMore = onLoadMore;
        this.$onRetry = onRetry;
        this.$isLoading = isLoading;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    /**
     * Only the first flag word is rebuilt, as updateChangedFlags($$changed | 1), so a stored 2
     * becomes 3 before the update. The Integer argument is cast and otherwise unused.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        TenderChatUi.Messages(this.$modifier, this.$viewModel, this.$onLikeClick, this.$onReplyClick, this.$onReportClick, this.$onClickContent, this.$onBackClick, this.$onLoadMore, this.$onRetry, this.$isLoading, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
        return Unit.INSTANCE;
    }
}
