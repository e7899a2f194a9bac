/*
 * Pairs a list of books with a coroutine send channel; both references are fixed at construction,
 * and the class has no behaviour of its own.
 */
package io.legado.app.ui.book.import_.local;

import java.util.List;

public final class ImportBookChannelHolder {
    public final List books;
    public final kotlinx.coroutines.channels.SendChannel channel;

    public ImportBookChannelHolder(List list, kotlinx.coroutines.channels.SendChannel channel) {
        this.books = list;
        this.channel = channel;
    }

}
