/*
 * Orders books by one of four keys chosen by kind: ascending order value, newest latest-chapter
 * time first, newest current-chapter time first, or by name through the shared name comparator.
 */
package io.legado.app.ui.book.findbook.answer;

import io.legado.app.data.entities.Book;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class BookComparator implements Comparator {
    public final int kind;

    public BookComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ComparisonsKt.compareValues(((Book) obj).getOrder(), ((Book) obj2).getOrder());
            case 1:
                // The arguments are swapped so later times sort first: with obj at 100 and obj2 at
                // 200 this is compareValues(200, 100) > 0, so obj2 comes first.
                return ComparisonsKt.compareValues(((Book) obj2).getLatestChapterTime(),
                        ((Book) obj).getLatestChapterTime());
            case 2:
                return ComparisonsKt.compareValues(((Book) obj2).getDurChapterTime(),
                        ((Book) obj).getDurChapterTime());
            default:
                return ((Number) BookNameComparator.INSTANCE.invoke(obj, obj2)).intValue();
        }
    }
}
