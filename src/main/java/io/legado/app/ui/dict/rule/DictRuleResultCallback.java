/*
 * Handles three activity results for the dictionary rule screen, chosen by actionType: 0 takes a
 * text string, 1 takes a chosen file to import, and any other value takes the file an export
 * wrote. Both import paths open the same ImportDictRuleDialog, so text and file imports share one
 * confirm flow, while the export path only shows a success alert.
 */
package io.legado.app.ui.dict.rule;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import io.legado.app.R;
import io.legado.app.lib.dialogs.Alerts;
import io.legado.app.lib.dialogs.ExportAlertConfig;
import io.legado.app.ui.association.ImportDictRuleDialog;
import io.legado.app.ui.file.FileResult;
import io.legado.app.utils.FragmentExtensionsKt;
import io.legado.app.utils.ToastUtils;

import kotlin.Unit;

public final class DictRuleResultCallback implements ActivityResultCallback {
    public final DictRuleActivity activity;
    public final int actionType;

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.actionType) {
            case 0:
                String str = (String) obj;
                int i = DictRuleActivity.$stable;
                // A null string is ignored, with no dialog and no message.
                if (str != null) {
                    FragmentExtensionsKt.showDialogFragment(this.activity, new ImportDictRuleDialog(str, false));
                    return;
                }
                return;
            case 1:
                FileResult fileResult = (FileResult) obj;
                int i2 = DictRuleActivity.$stable;
                DictRuleActivity dictRuleActivity = this.activity;
                Object result;
                // Everything from reading the uri to showing the dialog runs inside the try, so a
                // null fileResult, an unreadable file or a dialog failure all end up as a caught
                // Throwable in result.
                try {
                    Uri uri = fileResult.uri;
                    if (uri != null) {
                        String text = ToastUtils.readText(dictRuleActivity, uri);
                        FragmentExtensionsKt.showDialogFragment(dictRuleActivity, new ImportDictRuleDialog(text, false));
                        result = Unit.INSTANCE;
                    } else {
                        result = null;
                    }
                } catch (Throwable th) {
                    result = th;
                }
                // result holds Unit on success, null when the uri was null, or the caught
                // Throwable; only the last case shows a toast, which starts with readTextError:
                // followed by the error's message.
                Throwable error = result instanceof Throwable ? (Throwable) result : null;
                if (error != null) {
                    ToastUtils.showToast(dictRuleActivity, "readTextError:" + error.getLocalizedMessage());
                    return;
                }
                return;
            default:
                FileResult fileResult2 = (FileResult) obj;
                int i3 = DictRuleActivity.$stable;
                Uri uri2 = fileResult2.uri;
                // The success alert appears only when the export produced a uri; a null uri
                // returns without any feedback.
                if (uri2 != null) {
                    Alerts.alert(this.activity, R.string.export_success, null, new ExportAlertConfig(uri2, this.activity));
                    return;
                }
                return;
        }
    }

    public DictRuleResultCallback(DictRuleActivity dictRuleActivity, int i) {
        this.actionType = i;
        this.activity = dictRuleActivity;
    }
}
