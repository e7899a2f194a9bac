/*
 * Turns a two-argument function into a Comparator by unboxing its Number result to an int; both
 * kinds call the function the same way.
 */
package io.legado.app.ui.book.import_.remote;

import java.util.Comparator;
import kotlin.jvm.functions.Function2;

public final class SortedComparator implements Comparator {
    public final int kind;
    public final Function2 comparison;

    public SortedComparator(Function2 comparison, int kind) {
        this.kind = kind;
        this.comparison = comparison;
    }


    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // A function that returns a value other than a Number makes this cast throw
                // ClassCastException.
                return ((Number) this.comparison.invoke(obj, obj2)).intValue();
            default:
                return ((Number) this.comparison.invoke(obj, obj2)).intValue();
        }
    }
}
