/*
 * Builds a log row from item_log, a layout made of one TextView. inflate creates the view and
 * passes it to bind, which stores that same view in both fields.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.legado.app.R;

/** Binding of item_log: a single TextView. */
public final class ItemLogBinding implements ViewBinding {
    public final TextView rootView;
    /**
     * The same object as rootView, as set in bind.
     */
    public final TextView textView;

    private ItemLogBinding(TextView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    public static ItemLogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_log, parent, attachToParent));
    }

    public static ItemLogBinding bind(View view) {
        // One cast object fills both slots; a view that is not a TextView throws
        // ClassCastException here.
        return new ItemLogBinding((TextView) view, (TextView) view);
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
