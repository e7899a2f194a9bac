/*
 * Composable body that shows one AnalyseInfo as an inner tender book card, forwarding
 * $onClickContent as the card's click handler. It follows the usual skip check on the changed
 * flags. It keeps a MainBookLambda(1) callback in composition memory, so the same callback object
 * survives recompositions instead of being rebuilt each time.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import io.legado.app.api.tend.TendOuterClass;
import io.legado.app.ui.main.book.MainBookLambda;
import io.legado.app.ui.main.home.TenderBookCardKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BookMessageItemContent implements Function2 {
    public final TendOuterClass.AnalyseInfo $info;
    public final Function1 $onClickContent;

    public BookMessageItemContent(TendOuterClass.AnalyseInfo info, Function1 onClickContent) {
        this.$info = info;
        this.$onClickContent = onClickContent;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(270690267, intValue, -1, "io.legado.app.ui.main.tenderchat.BookMessageItem.<anonymous>.<anonymous>.<anonymous> (TenderHistory.kt:964)");
            }
            // The replace group gives the remembered slot a stable position, and startReplaceGroup
            // and endReplaceGroup must stay paired around the lookup.
            composer.startReplaceGroup(1849434622);
            Object objRememberedValue = composer.rememberedValue();
            // Empty means nothing is stored yet, as on first composition, so the callback is
            // created once and saved; later passes reuse it.
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new MainBookLambda(1);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 valueCallback = (Function1) objRememberedValue;
            composer.endReplaceGroup();
            // Passes 2 and 0.8f, then $onClickContent, then the remembered callback as the
            // argument after it.
            TenderBookCardKt.InnerTenderBookCard(this.$info, 2, 0.8f, this.$onClickContent, valueCallback, composer, 25008, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
