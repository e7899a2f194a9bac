package io.legado.app.ui.main.tenderchat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.legado.app.api.tend.TendOuterClass;
import io.legado.app.ui.main.home.TenderBookCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Recomposition entry shared by three composables: classId 0 calls TenderSection, 1 calls
 * TenderSectionRow, and any other value calls TenderBookCard. Both constructors fill the same
 * fields. The second one fixes classId to 2 and stores an AnalyseInfo in action, which the default
 * branch casts back. In every branch the incoming int is discarded, and the saved flags, with the
 * low force bit set, become the changed mask.
 */
public final class TenderSectionLambda implements Function2 {
    // selects which composable this shared lambda recomposes
    public final int classId;
    /**
     * Passed as the int argument of every target; for TenderBookCard it follows the AnalyseInfo
     * instead of leading.
     */
    public final int count;
    public final Function1 onClick;
    /**
     * Declared as Object because it holds a Function0 for classIds 0 and 1 and an AnalyseInfo for
     * the default branch.
     */
    public final Object action;
    public final Function1 onValue;
    public final int flags;

    /**
     * Callers of this constructor must pass 0 or 1 as the last argument, because the default
     * branch would cast the Function0 held in action to AnalyseInfo.
     */
    public TenderSectionLambda(int i, Function1 valueCallback, Function0 actionCallback, Function1 valueCallback2, int i2, int i3) {
        // Argument order differs from field order: the first int is count, the second the flags
        // and the last the classId.
        this.classId = i3;
        this.count = i;
        this.onClick = valueCallback;
        this.action = actionCallback;
        this.onValue = valueCallback2;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // TenderSection and TenderSectionRow take the same arguments in the same order;
                // only the called composable differs.
                TenderDetailKt.TenderSection(this.count, this.onClick, (Function0) this.action, this.onValue, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TenderDetailKt.TenderSectionRow(this.count, this.onClick, (Function0) this.action, this.onValue, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // For example, with flags 6 the card is recomposed with 6|1 = 7 passed through
                // updateChangedFlags.
                TenderBookCardKt.TenderBookCard((TendOuterClass.AnalyseInfo) this.action, this.count, this.onClick, this.onValue, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Any value other than 0 or 1 would reach the same branch; 2 is simply the value this
     * constructor stores.
     */
    public TenderSectionLambda(TendOuterClass.AnalyseInfo analyseInfo, int i, Function1 valueCallback, Function1 valueCallback2, int i2) {
        this.classId = 2;
        this.action = analyseInfo;
        this.count = i;
        this.onClick = valueCallback;
        this.onValue = valueCallback2;
        this.flags = i2;
    }
}
