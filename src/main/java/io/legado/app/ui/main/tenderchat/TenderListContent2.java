package io.legado.app.ui.main.tenderchat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Restart block for TenderChatUi.TenderHistory. It keeps the selected index, the list type and all
 * callbacks for an isolated re-run.
 */
public final class TenderListContent2 implements y9.n
{
    public final int $selectedIndex;
    public final int $listType;
    public final y9.k_2 $onFirst;
    public final y9.k_2 $onSecond;
    public final y9.k_2 $onThird;
    public final y9.k_2 $onFourth;
    public final y9.k_2 $onLoadMore;
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;
    public final y9.a_2 $onSend;

    public TenderListContent2(int selectedIndex, int listType, Modifier modifier, y9.a_2 onSend, y9.k_2 onFirst, y9.k_2 onSecond, y9.k_2 onThird, y9.k_2 onFourth, y9.k_2 onLoadMore, int changed, int defaults) {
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

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Only the changed mask gets the force bit. The defaults mask is passed unchanged, so the
        // same parameters fall back to defaults as in the first call.
        TenderChatUi.TenderHistory(this.$selectedIndex, this.$listType, this.$modifier, this.$onSend, this.$onFirst, this.$onSecond, this.$onThird, this.$onFourth, this.$onLoadMore, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return n9.d0_2.a;
    }
}
