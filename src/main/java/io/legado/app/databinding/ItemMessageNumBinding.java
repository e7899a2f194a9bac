/*
 * A view binding with no view fields, whose getRoot returns null.
 */
package io.legado.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemMessageNumBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
