/*
 * Runs one of four actions on the local import screen, chosen by kind. Kind 0 builds a new
 * adapter. Kind 1 removes the selected files from the list. Kind 2 clears the selection. Any other
 * kind calls refreshRoot with false. Every kind except 0 returns Unit.
 */
package io.legado.app.ui.book.import_.local;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.collections.CollectionsKt;

import io.legado.app.utils.FileInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImportLocalBookAction implements Function0 {
    public final int kind;
    public final ImportBookActivity activity;

    public ImportLocalBookAction(ImportBookActivity importBookActivity, int kind) {
        this.kind = kind;
        this.activity = importBookActivity;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        ImportBookActivity importBookActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int marker = ImportBookActivity.$stable;
                return new ImportBookAdapter(importBookActivity, importBookActivity);
            }
            case 1: {
                int marker = ImportBookActivity.$stable;
                ImportBookAdapter adapter = importBookActivity.getAdapter();
                ArrayList items = adapter.items;
                // walk from the last index down so removals keep earlier indices valid
                int index = CollectionsKt.getLastIndex(CollectionsKt.toList(items));
                if (index >= 0) {
                    while (true) {
                        HashSet hashSet = adapter.selected;
                        FileInfo fileInfo = (FileInfo) CollectionsKt.getOrNull(items, index);
                        // The selection holds strings, so each file is matched by its toString
                        // form. With items [a, b, c] and a and c selected, index 2 removes c,
                        // index 1 keeps b, and index 0 removes a, leaving [b].
                        if (CollectionsKt.contains(hashSet, fileInfo != null ? fileInfo.toString() : null)) {
                            adapter.removeItem(index);
                        }
                        // Breaking at 0 before the decrement ends the walk without reading index
                        // -1.
                        if (index == 0) {
                            break;
                        }
                        index--;
                    }
                }
                return unitValue;
            }
            case 2: {
                int marker = ImportBookActivity.$stable;
                importBookActivity.getAdapter().selected.clear();
                // The selection is cleared first, so the redraw shows every row unselected.
                importBookActivity.getAdapter().notifyDataSetChanged();
                return unitValue;
            }
            default: {
                int marker = ImportBookActivity.$stable;
                importBookActivity.refreshRoot(false);
                return unitValue;
            }
        }
    }
}
