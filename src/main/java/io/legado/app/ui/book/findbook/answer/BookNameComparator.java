/*
 * Compares two books by name through a shared text comparison, using one stateless shared
 * instance.
 */
package io.legado.app.ui.book.findbook.answer;

import io.legado.app.data.entities.Book;
import io.legado.app.utils.ToastUtils;

import kotlin.jvm.functions.Function2;

public final class BookNameComparator implements Function2 {
    public static final BookNameComparator INSTANCE = new BookNameComparator();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Book first = (Book) obj;
        Book second = (Book) obj2;
        String name1 = first.getName();
        String name2 = second.getName();
        // BookComparator reads this boxed result back as a Number, so compareText must keep
        // returning a number.
        return ToastUtils.compareText(name1, name2);
    }
}
