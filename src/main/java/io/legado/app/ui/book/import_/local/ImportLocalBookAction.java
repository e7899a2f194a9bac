package io.legado.app.ui.book.import_.local;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.collections.w;
import kotlin.collections.x_2;

import io.legado.app.utils.FileInfo;

import n9.d0_2;

/**
 * Actions on the local import screen, chosen by kind. Kind 0 returns a new adapter. The other
 * kinds act on the screen and return the unit value.
 */
public final class ImportLocalBookAction implements y9.a_2 {
    public final int kind;
    public final ImportBookActivity activity;

    public ImportLocalBookAction(ImportBookActivity importBookActivity, int kind) {
        this.kind = kind;
        this.activity = importBookActivity;
    }

    @Override
    public final Object invoke() {
        d0_2 unitValue = d0_2.a;
        ImportBookActivity importBookActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int marker = ImportBookActivity.MARKER;
                return new ImportBookAdapter(importBookActivity, importBookActivity);
            }
            case 1: {
                int marker = ImportBookActivity.MARKER;
                // Removes every listed file whose string form is in the selected set. The set is
                // keyed by that string, not by the FileInfo itself.
                ImportBookAdapter adapter = importBookActivity.getAdapter();
                ArrayList items = adapter.items;
                // walk from the last index down so removals keep earlier indices valid
                int index = x_2.a0(w.l1(items));
                // An empty list starts below zero, so the loop body never runs.
                if (index >= 0) {
                    while (true) {
                        HashSet hashSet = adapter.selected;
                        FileInfo fileInfo = (FileInfo) w.J0(index, items);
                        // A null entry is looked up as a null key rather than skipped.
                        if (w.C0(fileInfo != null ? fileInfo.toString() : null, hashSet)) {
                            adapter.removeItem(index);
                        }
                        // Stops after index 0 so the index never goes negative.
                        if (index == 0) {
                            break;
                        }
                        index--;
                    }
                }
                return unitValue;
            }
            case 2: {
                int marker = ImportBookActivity.MARKER;
                // Clearing the selection alone does not redraw. The full data-set refresh updates
                // every visible row's checked state.
                importBookActivity.getAdapter().selected.clear();
                importBookActivity.getAdapter().notifyDataSetChanged();
                return unitValue;
            }
            default: {
                int marker = ImportBookActivity.MARKER;
                // Every kind above 2 reloads the root listing.
                importBookActivity.refreshRoot(false);
                return unitValue;
            }
        }
    }
}
