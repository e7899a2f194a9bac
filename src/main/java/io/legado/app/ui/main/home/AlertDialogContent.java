/*
 * Supplies the button content of an alert dialog: a text button that sets the captured
 * dialog-visibility state to false when pressed. The MutableState is handed to a
 * BooleanStateSetter with selector 2, which is one of its false-writing branches.
 */
package io.legado.app.ui.main.home;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogContent implements Function2 {
    public final MutableState $showDialog$delegate;

    public AlertDialogContent(MutableState mutableState) {
        this.$showDialog$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $this$AlertDialog = (Composer) obj;
        int it = ((Number) obj2).intValue();
        if ((it & 3) == 2 && $this$AlertDialog.getSkipping()) {
            $this$AlertDialog.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-851721897, it, -1, "io.legado.app.ui.main.home.InnerTenderBookCard.<anonymous>.<anonymous> (TenderBookCard.kt:337)");
            }
            // The setter is kept in the composition slot, so recompositions reuse the first
            // instance instead of allocating a new click handler each time. The replace group
            // brackets this remembered slot.
            $this$AlertDialog.startReplaceGroup(5004770);
            Object rememberedValue = $this$AlertDialog.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new BooleanStateSetter(this.$showDialog$delegate, 2);
                $this$AlertDialog.updateRememberedValue(rememberedValue);
            }
            $this$AlertDialog.endReplaceGroup();
            // The remembered setter becomes the onClick callback, and
            // TenderBookCardStrings.detailButtonLabel fills the content slot.
            ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, TenderBookCardStrings.detailButtonLabel, $this$AlertDialog, 805306374, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
