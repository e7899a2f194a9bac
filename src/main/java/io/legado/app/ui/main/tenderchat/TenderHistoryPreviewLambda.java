/*
 * Composable body that renders TenderChatUi.TenderHistory with zero indices, no modifier and five
 * remembered callbacks; it is registered as historySectionLambda in TenderHistoryLambdas. Inside
 * one replace group it looks up five remembered slots in order. It builds a MainBookLambda or
 * HomeSwitchLambda for any slot still empty and stores it, so recompositions pass the same
 * callback objects. Remembered slots are matched by position, so the lookups must stay in this
 * fixed sequence. Reordering them or making one conditional would hand callbacks to the wrong
 * parameters.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.helper.ViewHelper;
import io.legado.app.ui.main.book.MainBookLambda;
import io.legado.app.ui.main.home.HomeSwitchLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TenderHistoryPreviewLambda implements Function2
{
    public static final TenderHistoryPreviewLambda INSTANCE = new TenderHistoryPreviewLambda();

    public TenderHistoryPreviewLambda() {
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        // Same skip rule as the other bodies here: low flag bits equal to 2 with a skipping
        // composer means nothing is rebuilt.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(308532485, intValue, -1, "io.legado.app.ui.main.tenderchat.ComposableSingletons$TenderHistoryKt.lambda$308532485.<anonymous> (TenderHistory.kt:113)");
            }
            // All five slots live inside this one group. The first uses rememberedValue directly
            // and the rest go through ViewHelper.rememberValueOf with the same key, each result
            // compared with Empty the same way.
            composer.startReplaceGroup(1849434622);
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                // The slots are filled in this order: MainBookLambda 1, HomeSwitchLambda 8, 9 and
                // 10, then MainBookLambda 4.
                objRememberedValue = new MainBookLambda(1);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 valueCallback = (Function1) objRememberedValue;
            Object objRememberValueOf = ViewHelper.rememberValueOf(composer, 1849434622);
            if (objRememberValueOf == Composer.Companion.getEmpty()) {
                objRememberValueOf = new HomeSwitchLambda(8);
                composer.updateRememberedValue(objRememberValueOf);
            }
            Function1 valueCallback2 = (Function1) objRememberValueOf;
            Object objRememberValueOf2 = ViewHelper.rememberValueOf(composer, 1849434622);
            if (objRememberValueOf2 == Composer.Companion.getEmpty()) {
                objRememberValueOf2 = new HomeSwitchLambda(9);
                composer.updateRememberedValue(objRememberValueOf2);
            }
            Function1 valueCallback3 = (Function1) objRememberValueOf2;
            Object objRememberValueOf3 = ViewHelper.rememberValueOf(composer, 1849434622);
            if (objRememberValueOf3 == Composer.Companion.getEmpty()) {
                objRememberValueOf3 = new HomeSwitchLambda(10);
                composer.updateRememberedValue(objRememberValueOf3);
            }
            Function1 valueCallback4 = (Function1) objRememberValueOf3;
            Object objRememberValueOf4 = ViewHelper.rememberValueOf(composer, 1849434622);
            if (objRememberValueOf4 == Composer.Companion.getEmpty()) {
                objRememberValueOf4 = new MainBookLambda(4);
                composer.updateRememberedValue(objRememberValueOf4);
            }
            Function1 valueCallback5 = (Function1) objRememberValueOf4;
            composer.endReplaceGroup();
            // Arguments follow the order TenderListContent2 uses. 0 and 0 fill selectedIndex and
            // listType, null fills modifier and onSend, and the five callbacks fill onFirst
            // through onLoadMore. The last argument, 15, fills the $$default slot.
            TenderChatUi.TenderHistory(0, 0, null, null, valueCallback, valueCallback2, valueCallback3, valueCallback4, valueCallback5, composer, 115040256, 15);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
