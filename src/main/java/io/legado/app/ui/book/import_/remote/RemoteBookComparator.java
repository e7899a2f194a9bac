/*
 * Provides two shared comparisons for remote files, both putting folders before files. byName then
 * orders by filename, and byLastModify by modification time, newest first. Results come back boxed
 * as Integer.
 */
package io.legado.app.ui.book.import_.remote;

import io.legado.app.model.remote.RemoteBook;
import kotlin.jvm.functions.Function2;
import kotlin.comparisons.ComparisonsKt;

public final class RemoteBookComparator implements Function2 {
    public static final RemoteBookComparator byLastModify;
    public static final RemoteBookComparator byName;

    public final int kind;

    static {
        final RemoteBookComparator nameComparator = new RemoteBookComparator(0);
        byName = nameComparator;
        byLastModify = new RemoteBookComparator(1);
    }

    public RemoteBookComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                RemoteBook remoteBook = (RemoteBook) obj;
                RemoteBook remoteBook2 = (RemoteBook) obj2;
                // compareValues ranks false below true, so negating it puts folders first: a
                // folder against a file gives -(1) = -1.
                int dirOrder = -ComparisonsKt.compareValues(remoteBook.isDir(), remoteBook2.isDir());
                // When both have the same folder status, the negated filename comparison decides,
                // so "b" sorts before "a".
                return dirOrder == 0
                        ? Integer.valueOf(-ComparisonsKt.compareValues(remoteBook.getFilename(),
                        remoteBook2.getFilename())) : Integer.valueOf(dirOrder);
            }
            default: {
                RemoteBook remoteBook = (RemoteBook) obj;
                RemoteBook remoteBook2 = (RemoteBook) obj2;
                int dirOrder = -ComparisonsKt.compareValues(remoteBook.isDir(), remoteBook2.isDir());
                // For times 200 and 100, compareValues gives 1, negated to -1, so the entry
                // modified at 200 comes first.
                return dirOrder == 0
                        ? Integer.valueOf(-ComparisonsKt.compareValues(Long.valueOf(remoteBook.getLastModify()),
                        Long.valueOf(remoteBook2.getLastModify()))) : Integer.valueOf(dirOrder);
            }
        }
    }
}
