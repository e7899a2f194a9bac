/*
 * Builds objects for the answer screen when called. The kind set at construction picks the object:
 * kind 0 gives a new answer adapter with the activity in both arguments. Any other kind gives a
 * new load-more view with a null second argument.
 */
package io.legado.app.ui.book.findbook;

import io.legado.app.ui.widget.recycler.LoadMoreView;
import kotlin.jvm.functions.Function0;

public final class FindbookAnswerFactory implements Function0 {
    public final int kind;
    public final FindbookAnswerActivity activity;

    public FindbookAnswerFactory(FindbookAnswerActivity findbookAnswerActivity, int kind) {
        this.kind = kind;
        this.activity = findbookAnswerActivity;
    }

    @Override
    public final Object invoke() {
        FindbookAnswerActivity findbookAnswerActivity = this.activity;
        // Only 0 is matched, so every other kind, negative ones included, falls to the load-more
        // branch.
        switch (this.kind) {
            case 0: {
                int marker = FindbookAnswerActivity.MARKER;
                return new FindbookAnswerAdapter(findbookAnswerActivity, findbookAnswerActivity);
            }
            default: {
                int marker = FindbookAnswerActivity.MARKER;
                return new LoadMoreView(findbookAnswerActivity, null);
            }
        }
    }
}
