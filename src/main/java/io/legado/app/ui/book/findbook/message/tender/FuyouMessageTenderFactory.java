/*
 * Builds objects for the tender message screen when called. Kind 0 gives a new tender adapter with
 * the activity in both arguments. Any other kind gives a new load-more view with a null second
 * argument.
 */
package io.legado.app.ui.book.findbook.message.tender;

import io.legado.app.ui.widget.recycler.LoadMoreView;
import kotlin.jvm.functions.Function0;

public final class FuyouMessageTenderFactory implements Function0 {
    public final int kind;
    public final FuyouMessageTenderActivity activity;

    public FuyouMessageTenderFactory(FuyouMessageTenderActivity fuyouMessageTenderActivity, int kind) {
        this.kind = kind;
        this.activity = fuyouMessageTenderActivity;
    }

    @Override
    public final Object invoke() {
        FuyouMessageTenderActivity fuyouMessageTenderActivity = this.activity;
        // Only 0 is matched; every other kind builds the load-more view, and each call makes a new
        // object.
        switch (this.kind) {
            case 0: {
                int marker = 0;
                return new FuyouMessageTenderAdapter(fuyouMessageTenderActivity, fuyouMessageTenderActivity);
            }
            default: {
                int marker = 0;
                return new LoadMoreView(fuyouMessageTenderActivity, null);
            }
        }
    }
}
