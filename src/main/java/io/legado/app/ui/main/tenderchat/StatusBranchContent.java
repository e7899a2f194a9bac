/*
 * One class serves two composable restarts: $r8$classId picks whether invoke calls
 * TenderChatUi.ButtonsRow or TenderHomeKt.TenderHomePage, and each constructor fixes that id. The
 * $onCancel field is typed Object because it holds an AnalyseStatus for the first use and a
 * Function1 for the second. Invoke casts it back according to the id.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.legado.app.api.tend.TendOuterClass;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatusBranchContent implements Function2
{
    /**
     * 0 is set by the AnalyseStatus constructor and 1 by the Function1 constructor; no other value
     * is ever assigned.
     */
    public final int $r8$classId;
    public final boolean $isLoading;
    public final Object $onCancel;
    public final Function1 $onQueryTypeSelect;
    public final Function0 $onReport;
    public final Function0 $onSearch;
    public final int $$changed;

    /**
     * Id 0 holds the ButtonsRow arguments, with the status kept in $onCancel.
     */
    public StatusBranchContent(boolean isLoading, TendOuterClass.AnalyseStatus status, Function1 onQueryTypeSelect, Function0 onReport, Function0 onSearch, int changed) {
        this.$r8$classId = 0;
        this.$isLoading = isLoading;
        this.$onCancel = status;
        this.$onQueryTypeSelect = onQueryTypeSelect;
        this.$onReport = onReport;
        this.$onSearch = onSearch;
        this.$$changed = changed;
    }

    /**
     * Id 1 holds the TenderHomePage arguments, with the Function1 argument kept in $onCancel.
     */
    public StatusBranchContent(boolean isLoading, Function0 onReport, Function1 onQueryTypeSelect, Function1 onCancel, Function0 onSearch, int changed) {
        this.$r8$classId = 1;
        this.$isLoading = isLoading;
        this.$onReport = onReport;
        this.$onQueryTypeSelect = onQueryTypeSelect;
        this.$onCancel = onCancel;
        this.$onSearch = onSearch;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Any id other than 0 takes the default branch. Its cast of $onCancel to Function1 holds
        // because only the second constructor produces such an id.
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                TenderChatUi.ButtonsRow(this.$isLoading, (TendOuterClass.AnalyseStatus) this.$onCancel, this.$onQueryTypeSelect, this.$onReport, this.$onSearch, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                TenderHomeKt.TenderHomePage(this.$isLoading, this.$onReport, this.$onQueryTypeSelect, (Function1) this.$onCancel, this.$onSearch, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
