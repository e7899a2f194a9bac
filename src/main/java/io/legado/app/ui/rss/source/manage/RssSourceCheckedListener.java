/*
 * Reacts to switch or checkbox changes in RSS source list rows. listenerKind 0 writes the row's
 * enabled state and saves it through the activity. Any other kind adds the row's source to, or
 * removes it from, the adapter's selection set and tells the activity. The row is found from the
 * holder's current layout position when the change happens.
 */
package io.legado.app.ui.rss.source.manage;

import android.widget.CompoundButton;

import io.legado.app.base.adapter.ItemViewHolder;
import io.legado.app.data.entities.RssSource;

import java.util.AbstractCollection;

public final class RssSourceCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 means the enabled toggle; any other value means the selection checkbox.
     */
    public final int listenerKind;
    public final RssSourceAdapter adapter;
    public final ItemViewHolder holder;

    public RssSourceCheckedListener(RssSourceAdapter adapter, ItemViewHolder holder, int i) {
        this.listenerKind = i;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        RssSourceAdapter adapter = this.adapter;
        ItemViewHolder holder = this.holder;
        switch (this.listenerKind) {

            case 0:
                // Only pressed changes count. A state set from code, such as while a recycled row
                // is being bound, does not press the button, so it leaves the data unchanged.
                if (compoundButton.isPressed()) {
                    // getOrNull returns null for an out-of-range position (for example -1, or an
                    // index past the end after the list shrank), so stale rows are ignored.
                    RssSource rssSource = kotlin.collections.CollectionsKt.getOrNull(adapter.items, holder.getLayoutPosition());
                    if (rssSource != null && compoundButton.isPressed()) {
                        // The flag is changed on the entity first, then the same object is handed
                        // to updateSources as a one-element array.
                        rssSource.setEnabled(z);
                        ((RssSourceActivity) adapter.callBack).updateSources(new RssSource[]{rssSource});
                        return;
                    }
                    return;
                }
                return;
            default:
                if (compoundButton.isPressed()) {
                    RssSource rssSource = kotlin.collections.CollectionsKt.getOrNull(adapter.items, holder.getLayoutPosition());
                    if (rssSource != null && compoundButton.isPressed()) {
                        // The adapter's selection set is shared, so adding a source already
                        // present or removing one that is absent leaves it unchanged.
                        AbstractCollection selectedSources = adapter.selected;
                        if (z) {
                            selectedSources.add(rssSource);
                        } else {
                            selectedSources.remove(rssSource);
                        }
                        ((RssSourceActivity) adapter.callBack).onSelectionChanged();
                        return;
                    }
                    return;
                }

        }
    }
}
