/*
 * Supplies one of three objects for the file manager activity each time it is invoked, chosen by
 * actionType: 0 looks up the search view inside the title bar, 1 builds a PathAdapter, and any
 * other value builds a FileAdapter, both as inner instances tied to the activity.
 */
package io.legado.app.ui.file;

import androidx.appcompat.widget.SearchView;

import io.legado.app.R;

public final class FileManageFactory implements kotlin.jvm.functions.Function0 {
    public final int actionType;
    public final FileManageActivity activity;

    public FileManageFactory(FileManageActivity fileManageActivity, int i) {
        this.actionType = i;
        this.activity = fileManageActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0:
                int i = FileManageActivity.$stable;
                return (SearchView) this.activity.getBinding().titleBar.findViewById(R.id.search_view);
            case 1:
                int i2 = FileManageActivity.$stable;
                // A new adapter is created on every invoke, so repeated calls do not share one
                // instance.
                return this.activity.new PathAdapter();
            default:
                int i3 = FileManageActivity.$stable;
                return this.activity.new FileAdapter();
        }
    }
}
