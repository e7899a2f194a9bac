/*
 * Handles three kinds of activity results for the RSS source manager. Kind 0 takes a text result
 * and opens the import dialog with it. Kind 1 reads the picked file's text and opens the same
 * dialog, or shows a toast on error. Any other kind shows the export-success alert for the written
 * URI. Null results or null URIs are ignored without any message.
 */
package io.legado.app.ui.rss.source.manage;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import io.legado.app.R;
import io.legado.app.lib.dialogs.Alerts;
import io.legado.app.lib.dialogs.ExportAlertConfig;
import io.legado.app.ui.association.ImportRssSourceDialog;
import io.legado.app.ui.file.FileResult;
import io.legado.app.utils.FragmentExtensionsKt;
import io.legado.app.utils.ToastUtils;

public final class RssSourceResultCallback implements ActivityResultCallback {
    /**
     * 0 handles a text result, 1 a file to import, and any other value a finished export.
     */
    public final int resultKind;
    public final RssSourceActivity activity;


    public RssSourceResultCallback(RssSourceActivity activity, int i) {
        this.resultKind = i;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        RssSourceActivity activity = this.activity;
        switch (this.resultKind) {
            case 0:
                String str = (String) obj;
                int requestCode = RssSourceActivity.$stable;
                // A null string ends the call without opening any dialog.
                if (str != null) {
                    FragmentExtensionsKt.showDialogFragment(activity, new ImportRssSourceDialog(str, false));
                    return;
                }
                return;
            case 1:
                FileResult result = (FileResult) obj;
                int requestCode2 = RssSourceActivity.$stable;
                Object readResult = null;
                // Both the file read and the dialog display sit inside the try, so a failure in
                // either one ends in the toast below.
                try {
                    Uri uri2 = result.uri;
                    // With a null URI, readResult stays null and neither a dialog nor a toast
                    // appears.
                    if (uri2 != null) {
                        FragmentExtensionsKt.showDialogFragment(activity, new ImportRssSourceDialog(ToastUtils.readText(activity, uri2), false));
                        readResult = kotlin.Unit.INSTANCE;
                    }
                } catch (Throwable th) {
                    readResult = th;
                }
                // readResult is null, Unit or a Throwable, so only the failure case yields an
                // error here.
                Throwable error = readResult instanceof Throwable ? (Throwable) readResult : null;
                if (error != null) {
                    String localizedMessage = error.getLocalizedMessage();
                    // String concatenation turns a null localized message into
                    // "readTextError:null" instead of throwing.
                    ToastUtils.showToast(activity, "readTextError:" + localizedMessage);
                    return;
                }
                return;
            default:
                FileResult exportResult = (FileResult) obj;
                int requestCode3 = RssSourceActivity.$stable;
                Uri uri = exportResult.uri;
                // The alert only opens when the export produced a URI. ExportAlertConfig receives
                // that URI together with the activity.
                if (uri != null) {
                    Alerts.alert(activity, R.string.export_success, null, new ExportAlertConfig(uri, activity));
                    return;
                }
                return;

        }
    }
}
