/*
 * Receives activity results for TxtTocRuleActivity and routes them by the mode fixed at
 * construction. A returned string, or the text read from a returned file, is opened in an
 * ImportTxtTocRuleDialog. A returned export uri brings up an export success alert. A null string
 * or null uri is dropped without any message.
 */
package io.legado.app.ui.book.toc.rule;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import io.legado.app.R;
import io.legado.app.lib.dialogs.Alerts;
import io.legado.app.lib.dialogs.ExportAlertConfig;
import io.legado.app.ui.association.ImportTxtTocRuleDialog;
import io.legado.app.ui.file.FileResult;
import io.legado.app.utils.FragmentExtensionsKt;
import io.legado.app.utils.ToastUtils;
import kotlin.Unit;

public final class TxtTocRuleResultCallback implements ActivityResultCallback {

    // 0: import from text, 1: import from file, otherwise: export finished
    public final int mode;
    public final TxtTocRuleActivity activity;

    public TxtTocRuleResultCallback(TxtTocRuleActivity txtTocRuleActivity, int i) {
        this.mode = i;
        this.activity = txtTocRuleActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        TxtTocRuleActivity txtTocRuleActivity = this.activity;
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                int i = TxtTocRuleActivity.$stable;
                if (str != null) {
                    FragmentExtensionsKt.showDialogFragment(txtTocRuleActivity, new ImportTxtTocRuleDialog(str, false));
                    return;
                }
                return;
            case 1:
                FileResult fileResult = (FileResult) obj;
                int i2 = TxtTocRuleActivity.$stable;
                // readResult behaves like a Result value: it becomes Unit on success, holds the
                // Throwable on failure, and stays null when the uri is null.
                Object readResult = null;
                try {
                    Uri uri = fileResult.uri;
                    if (uri != null) {
                        String strReadText = ToastUtils.readText(txtTocRuleActivity, uri);
                        FragmentExtensionsKt.showDialogFragment(txtTocRuleActivity, new ImportTxtTocRuleDialog(strReadText, false));
                        readResult = Unit.INSTANCE;
                    }
                } catch (Throwable th) {
                    readResult = th;
                }
                Throwable thExceptionOrNull_impl = readResult instanceof Throwable ? (Throwable) readResult : null;
                if (thExceptionOrNull_impl != null) {
                    // The toast text is the prefix readTextError: followed by the localized
                    // message, which prints as null when the exception has none.
                    ToastUtils.showToast(txtTocRuleActivity, "readTextError:" + thExceptionOrNull_impl.getLocalizedMessage());
                    return;
                }
                return;
            default:
                FileResult fileResult2 = (FileResult) obj;
                int i3 = TxtTocRuleActivity.$stable;
                Uri uri2 = fileResult2.uri;
                if (uri2 != null) {
                    Alerts.alert(txtTocRuleActivity, R.string.export_success, null, new ExportAlertConfig(uri2, txtTocRuleActivity));
                    return;
                }
                return;
        }
    }
}
