/*
 * Receives lists from a Kotlin flow and applies them to an RssFragment; the mode fixed at
 * construction decides how each list is used. In mode 0, strings are split into group names that
 * replace the fragment's groups. Any other mode hands the list to the fragment's adapter as its
 * items.
 */
package io.legado.app.ui.main.rss;

import io.legado.app.constant.AppPattern;
import io.legado.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.reflect.KProperty;

public final class RssUpdateCollector implements FlowCollector {
    public final int mode;
    public final RssFragment fragment;

    public RssUpdateCollector(RssFragment rssFragment, int i) {
        this.mode = i;
        this.fragment = rssFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        RssFragment rssFragment = this.fragment;
        // Mode is fixed per instance, so one collector only ever feeds either the group list or
        // the adapter, never both.
        switch (this.mode) {
            case 0:
                Iterable iterable = (List) obj;
                // Groups are cleared first, so each emission fully replaces them; an empty list
                // leaves no groups but still triggers refreshGroups.
                rssFragment.groups.clear();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // Each string is split by the group pattern and every resulting part is
                    // appended, so one string can add several groups.
                    arrayList.add(Boolean.valueOf(
                            CollectionsKt.addAll(rssFragment.groups, ToastUtils.split((String) it.next(), AppPattern.splitGroupRegex))));
                }
                rssFragment.refreshGroups();
                return unit;
            default:
                List list = (List) obj;
                KProperty[] properties = RssFragment.delegatedProperties;
                // The emitted list is passed to setItems as is.
                rssFragment.adapter.getValue().setItems(list);
                return unit;
        }
    }
}
