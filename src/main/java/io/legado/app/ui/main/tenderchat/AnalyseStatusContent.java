package io.legado.app.ui.main.tenderchat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.legado.app.api.tend.TendOuterClass;
import io.legado.app.data.entities.TendSource;

/**
 * Restart block for TenderChatUi.TendMessageCard. It keeps all eleven arguments of the first call
 * for an isolated re-run.
 */
public final class AnalyseStatusContent implements y9.n
{
    public final y9.k_2 $onShowDialog;
    public final String $content;
    public final TendOuterClass.AnalyseStatus $info;
    public final boolean $isLast;
    public final int $donePercent;
    public final TendSource $source;
    public final y9.k_2 $onClickOperate;
    public final y9.a_2 $onRetry;
    public final y9.a_2 $onClickViewMore;
    public final y9.a_2 $onDismiss;
    public final boolean $showActions;
    public final int $$changed;
    public final int $$changed1;

    public AnalyseStatusContent(y9.k_2 onShowDialog, String content, TendOuterClass.AnalyseStatus info, boolean isLast, int donePercent, TendSource source, y9.k_2 onClickOperate, y9.a_2 onRetry, y9.a_2 onClickViewMore, y9.a_2 onDismiss, boolean showActions, int changed, int changed1) {
        this.$onShowDialog = onShowDialog;
        this.$content = content;
        this.$info = info;
        this.$isLast = isLast;
        this.$donePercent = donePercent;
        this.$source = source;
        this.$onClickOperate = onClickOperate;
        this.$onRetry = onRetry;
        this.$onClickViewMore = onClickViewMore;
        this.$onDismiss = onDismiss;
        this.$showActions = showActions;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Both masks pass through updateChangedFlags, but only the first gets the force bit.
        TenderChatUi.TendMessageCard(this.$onShowDialog, this.$content, this.$info, this.$isLast, this.$donePercent, this.$source, this.$onClickOperate, this.$onRetry, this.$onClickViewMore, this.$onDismiss, this.$showActions, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
        return n9.d0_2.a;
    }
}
