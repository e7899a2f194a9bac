/*
 * Builds objects for the message screen when called. Kind 0 gives a new message adapter with the
 * activity in both arguments. Any other kind gives a new load-more view with a null second
 * argument.
 */
package io.legado.app.ui.book.findbook.message;

import io.legado.app.ui.widget.recycler.LoadMoreView;
import kotlin.jvm.functions.Function0;

public final class FuyouMessageFactory implements Function0 {
    public final int kind;
    public final FuyouMessageActivity activity;

    public FuyouMessageFactory(FuyouMessageActivity fuyouMessageActivity, int kind) {
        this.kind = kind;
        this.activity = fuyouMessageActivity;
    }

    @Override
    public final Object invoke() {
        FuyouMessageActivity fuyouMessageActivity = this.activity;
        // Each call builds a new object rather than returning a stored one.
        switch (this.kind) {
            case 0: {
                int marker = FuyouMessageActivity.MARKER;
                return new FuyouMessageAdapter(fuyouMessageActivity, fuyouMessageActivity);
            }
            default: {
                int marker = FuyouMessageActivity.MARKER;
                return new LoadMoreView(fuyouMessageActivity, null);
            }
        }
    }
}
