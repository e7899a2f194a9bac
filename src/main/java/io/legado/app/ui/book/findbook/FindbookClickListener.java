/*
 * Sends view clicks to one of a few fixed actions chosen by kind. Kind 0 shows a short message
 * that the feature is still to come. Kinds 1 and 3 move the reader to the previous chapter. Kind 2
 * and every other kind move it to the next chapter. The clicked view is never read, so one
 * instance can serve any button.
 */
package io.legado.app.ui.book.findbook;

import android.view.View;

import kotlin.reflect.KProperty;

import io.legado.app.model.ContentDownloader;
import io.legado.app.ui.book.read.ReadMenu;
import io.legado.app.ui.book.read.config.ReadAloudDialog;
import io.legado.app.utils.ToastUtils;

public final class FindbookClickListener implements View.OnClickListener {
    public final int kind;

    public FindbookClickListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds above 3 or below 0 fall to the default branch and move forward a chapter.
        switch (this.kind) {
            case 0: {
                int marker = FindbookAnswerActivity.MARKER;
                ToastUtils.showToast(n5.s.r(), "后续功能，敬请期待");
                return;
            }
            case 1: {
                int marker = ReadMenu.MARKER;
                ContentDownloader.INSTANCE.moveToPrevChapter(true, false);
                return;
            }
            case 2: {
                int marker = ReadMenu.MARKER;
                ContentDownloader.INSTANCE.moveToNextChapter(true);
                return;
            }
            case 3: {
                KProperty[] delegatedProperties = ReadAloudDialog.$$delegatedProperties;
                ContentDownloader.INSTANCE.moveToPrevChapter(true, false);
                return;
            }
            default: {
                KProperty[] delegatedProperties = ReadAloudDialog.$$delegatedProperties;
                ContentDownloader.INSTANCE.moveToNextChapter(true);
                return;
            }
        }
    }
}
