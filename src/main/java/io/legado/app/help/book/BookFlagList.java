/*
 * Pairs an enabled flag with a list of items. Equality and the hash use both fields, while the
 * text form shows only the items.
 */
package io.legado.app.help.book;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class BookFlagList {
    public final boolean enabled;
    public final ArrayList items;

    public BookFlagList(boolean enabled, ArrayList items) {
        this.enabled = enabled;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookFlagList)) {
            return false;
        }
        BookFlagList other2 = (BookFlagList) other;
        if (this.enabled != other2.enabled) {
            return false;
        }
        // Uses list equality, so the items must match element by element and in order.
        if (!this.items.equals(other2.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        String joined;
        // Joins the items one per line, with no prefix, no suffix and no limit (-1). A list of a
        // and b gives "a\nb", and an empty list gives an empty string.
        joined = CollectionsKt.joinToString(this.items, "\n", "", "", -1, "...", null);
        return joined;
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes with the usual multiplier of 31, so objects equal under
        // equals always hash alike.
        return (Boolean.hashCode(this.enabled) * 31) + this.items.hashCode();
    }
}
