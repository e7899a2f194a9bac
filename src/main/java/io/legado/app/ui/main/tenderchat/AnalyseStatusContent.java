/*
 * Captures every argument of a TendMessageCard call and replays them into
 * TenderChatUi.TendMessageCard when invoked with a Composer. These include the content text,
 * status, progress, source and the dialog, operate, retry, view-more and dismiss callbacks. The
 * call takes two changed-flag ints, so both are kept, and each passes through updateChangedFlags
 * on its own.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.legado.app.api.tend.TendOuterClass;
import io.legado.app.data.entities.TendSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnalyseStatusContent implements Function2
{
    public final Function1 $onShowDialog;
    public final String $content;
    public final TendOuterClass.AnalyseStatus $info;
    public final boolean $isLast;
    public final int $donePercent;
    public final TendSource $source;
    public final Function1 $onClickOperate;
    public final Function0 $onRetry;
    public final Function0 $onClickViewMore;
    public final Function0 $onDismiss;
    public final boolean $showActions;
    /**
     * $$changed and $$changed1 are the two flag words of the original call, and only the first
     * gets bit 0 set when replayed.
     */
    public final int $$changed;
    public final int $$changed1;

    public AnalyseStatusContent(Function1 onShowDialog, String content, TendOuterClass.AnalyseStatus info, boolean isLast, int donePercent, TendSource source, Function1 onClickOperate, Function0 onRetry, Function0 onClickViewMore, Function0 onDismiss, boolean showActions, int changed, int changed1) {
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

    /**
     * The Integer argument is cast and otherwise ignored. $$changed becomes $$changed | 1 while
     * $$changed1 reaches updateChangedFlags unchanged, so stored values 0 and 8 go in as 1 and 8.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        TenderChatUi.TendMessageCard(this.$onShowDialog, this.$content, this.$info, this.$isLast, this.$donePercent, this.$source, this.$onClickOperate, this.$onRetry, this.$onClickViewMore, this.$onDismiss, this.$showActions, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
        return Unit.INSTANCE;
    }
}
