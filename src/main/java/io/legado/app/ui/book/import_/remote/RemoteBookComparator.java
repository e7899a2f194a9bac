package io.legado.app.ui.book.import_.remote;

import io.legado.app.model.remote.RemoteBook;

/**
 * byName uses kind 0. byLastModify uses kind 1. Any kind other than 0 compares by last-modified
 * time.
 */
public final class RemoteBookComparator implements y9.n {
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
                // The directory flag decides first. The second key is only compared when both
                // entries are directories or both are files.
                int dirOrder = -com.google.common.util.concurrent.e.g(remoteBook.isDir(), remoteBook2.isDir());
                // The second key is negated, so the order is reversed from the helper's result.
                return dirOrder == 0
                        ? Integer.valueOf(-com.google.common.util.concurrent.e.g(remoteBook.getFilename(),
                        remoteBook2.getFilename())) : Integer.valueOf(dirOrder);
            }
            default: {
                RemoteBook remoteBook = (RemoteBook) obj;
                RemoteBook remoteBook2 = (RemoteBook) obj2;
                int dirOrder = -com.google.common.util.concurrent.e.g(remoteBook.isDir(), remoteBook2.isDir());
                return dirOrder == 0
                        ? Integer.valueOf(-com.google.common.util.concurrent.e.g(Long.valueOf(remoteBook.getLastModify()),
                        Long.valueOf(remoteBook2.getLastModify()))) : Integer.valueOf(dirOrder);
            }
        }
    }
}
