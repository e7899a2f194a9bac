/*
 * Holds the views of the activity_fuyou_message_read layout. inflate builds the layout tree with
 * no parent and wraps its ConstraintLayout root and its recycler_view list, so callers reach them
 * through fields rather than lookups.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;

public final class ActivityFuyouMessageReadBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView listView;

    public ActivityFuyouMessageReadBinding(ConstraintLayout rootView, RecyclerView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    public static ActivityFuyouMessageReadBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is returned detached, and the caller
        // must attach it, for example through getRoot.
        View root = inflater.inflate(R.layout.activity_fuyou_message_read, null, false);
        // The cast needs the layout root to be a ConstraintLayout. If no recycler_view id is
        // present, findViewById returns null and listView is null.
        return new ActivityFuyouMessageReadBinding((ConstraintLayout) root, root.findViewById(R.id.recycler_view));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
