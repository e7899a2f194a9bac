/*
 * Keeps the arguments of a TenderChatUi.TenderHistory call and replays that call when invoked with
 * a Composer. These are the two indices, the modifier, the send action and five Function1
 * callbacks.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TenderListContent2 implements Function2
{
    public final int $selectedIndex;
    public final int $listType;
    public final Function1 $onFirst;
    public final Function1 $onSecond;
    public final Function1 $onThird;
    public final Function1 $onFourth;
    public final Function1 $onLoadMore;
    public final int $$changed;
    /**
     * $$default is passed through untouched, while $$changed gains bit 0 and goes through
     * updateChangedFlags. For a $$changed of 0, the call receives flags built from 1.
     */
    public final int $$default;
    public final Modifier $modifier;
    public final Function0 $onSend;

    public TenderListContent2(int selectedIndex, int listType, Modifier modifier, Function0 onSend, Function1 onFirst, Function1 onSecond, Function1 onThird, Function1 onFourth, Function1 onLoadMore, int changed, int defaults) {
        this.$selectedIndex = selectedIndex;
        this.$listType = listType;
        this.$modifier = modifier;
        this.$onSend = onSend;
        this.$onFirst = onFirst;
        this.$onSecond = onSecond;
        this.$onThird = onThird;
        this.$onFourth = onFourth;
        this.$onLoadMore = onLoadMore;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * The Integer argument is only cast and its value is ignored.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        TenderChatUi.TenderHistory(this.$selectedIndex, this.$listType, this.$modifier, this.$onSend, this.$onFirst, this.$onSecond, this.$onThird, this.$onFourth, this.$onLoadMore, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
