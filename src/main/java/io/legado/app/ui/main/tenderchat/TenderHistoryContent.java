package io.legado.app.ui.main.tenderchat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Restart block for TenderChatUi.Messages. It holds every argument of the first call so the
 * composer can re-run that call on its own when its state changes.
 */
public final class TenderHistoryContent implements y9.n
{
    public final TenderHistoryViewModel $viewModel;
    public final int $$changed;
    public final int $$changed1;
    public final Modifier $modifier;
    public final boolean $isLoading;
    public final y9.k_2 $onLikeClick;
    public final y9.k_2 $onReplyClick;
    public final y9.k_2 $onReportClick;
    public final y9.n $onClickContent;
    public final y9.k_2 $onBackClick;
    public final y9.k_2 $onLoadMore;
    public final y9.k_2 $onRetry;

    public TenderHistoryContent(Modifier modifier, TenderHistoryViewModel viewModel, y9.k_2 onLikeClick, y9.k_2 onReplyClick, y9.k_2 onReportClick, y9.n onClickContent, y9.k_2 onBackClick, y9.k_2 onLoadMore, y9.k_2 onRetry, boolean isLoading, int changed, int changed1) {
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

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Or-ing 1 into the first changed mask sets the force bit, so the re-run does not skip.
        // The second mask is passed through unchanged.
        TenderChatUi.Messages(this.$modifier, this.$viewModel, this.$onLikeClick, this.$onReplyClick, this.$onReportClick, this.$onClickContent, this.$onBackClick, this.$onLoadMore, this.$onRetry, this.$isLoading, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
        return n9.d0_2.a;
    }
}
