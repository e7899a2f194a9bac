/*
 * Handles the server dialog's buttons by kind. Kind 0 stores -1 as the remote server id. Kind 1
 * only closes the dialog. Any other kind stores the server id selected in the adapter. Every
 * branch ends by dismissing the dialog.
 */
package io.legado.app.ui.book.import_.remote;

import android.content.SharedPreferences;
import android.view.View;

import kotlin.reflect.KProperty;

import io.legado.app.help.config.AppConfig;

public final class ServersDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ServersDialog dialog;

    public ServersDialogClickListener(ServersDialog serversDialog, int kind) {
        this.kind = kind;
        this.dialog = serversDialog;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ServersDialog serversDialog = this.dialog;
        switch (this.kind) {
            case 0: {
                KProperty[] delegatedProperties = ServersDialog.delegatedProperties;
                AppConfig appConfig = AppConfig.INSTANCE;
                SharedPreferences.Editor edit = appConfig.edit();
                edit.putLong("remoteServerId", -1L);
                // apply updates the preference in memory at once and writes it to disk in the
                // background, so the dismiss does not wait on disk.
                edit.apply();
                // dismissAllowingStateLoss closes the dialog even after its host has saved state,
                // where a plain dismiss would throw.
                serversDialog.dismissAllowingStateLoss();
                return;
            }
            case 1: {
                KProperty[] delegatedProperties = ServersDialog.delegatedProperties;
                serversDialog.dismissAllowingStateLoss();
                return;
            }
            default: {
                KProperty[] delegatedProperties = ServersDialog.delegatedProperties;
                AppConfig appConfig = AppConfig.INSTANCE;
                long serverId = serversDialog.getAdapter().selectedServerId;
                SharedPreferences.Editor edit = appConfig.edit();
                edit.putLong("remoteServerId", serverId);
                edit.apply();
                serversDialog.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
