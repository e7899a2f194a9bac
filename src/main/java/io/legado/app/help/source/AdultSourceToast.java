/*
 * A Runnable that shows a toast through the application context. The toast names the book source
 * and adds a fixed Chinese notice that it is an 18+ site and will not be imported.
 */
package io.legado.app.help.source;

import app.util.AppContextHolder;

import io.legado.app.data.entities.BookSource;
import io.legado.app.utils.ToastUtils;

public final class AdultSourceToast implements Runnable {
    public final int kind;
    public final BookSource bookSource;

    public AdultSourceToast(BookSource bookSource, int kind) {
        this.kind = kind;
        this.bookSource = bookSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both kind values show the same message.
        switch (this.kind) {
            case 0:
                ToastUtils.showToast(AppContextHolder.getAppContext(), this.bookSource.getBookSourceName() + "是18+网址,禁止导入.");
                return;
            default:
                ToastUtils.showToast(AppContextHolder.getAppContext(), this.bookSource.getBookSourceName() + "是18+网址,禁止导入.");
                return;
        }
    }
}
