/*
 * A Runnable with two jobs chosen by kind. Kind 0 tells ReadUserApi that a login is required; any
 * other kind works on the permission request held in PermissionHolder.current. For a request, it
 * first records the request in PermissionRegistry. It then either reports straight to the
 * request's own callbacks, or starts PermissionActivity from the application context, passing the
 * rationale, a request type, the level and the missing permission names. Storage-manager access is
 * checked before notification access, and notification access before all other permissions, so
 * only one path runs for each call.
 */
package io.legado.app.help.fuyou;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.util.AppContextHolder;

import io.legado.app.lib.permission.PermissionActivity;

import kotlin.collections.ArraysKt;

import app.permission.PermissionHolder;
import app.permission.PermissionRequest;

import registry.PermissionRegistry;

public final class PermissionRequestTask implements Runnable {
    /**
     * Fixed at construction: 0 selects the login notice and every other value selects the
     * permission flow.
     */
    public final int kind;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ReadUserApi.INSTANCE.notifyLoginRequired();
                return;
            default:
                PermissionRequest permissionRequest = PermissionHolder.current;
                // When no request is pending, run does nothing.
                if (permissionRequest != null) {
                    // The request is registered before any callback or launch below, whatever path
                    // follows.
                    PermissionRegistry.current = permissionRequest;
                    String[] permissions = permissionRequest.getMissingPermissions();
                    String rationale = permissionRequest.message;
                    // With none missing, only the rationale callback runs.
                    if (permissions == null) {
                        permissionRequest.notifyRationale();
                        return;
                    } else if (rationale == null) {
                        permissionRequest.notifyResult(permissions);
                        return;
                    } else {
                        int sdkInt = Build.VERSION.SDK_INT;
                        boolean needsManageStorage = ArraysKt.contains(permissions, "android.permission.MANAGE_EXTERNAL_STORAGE");
                        // MANAGE_EXTERNAL_STORAGE takes priority. If it is missing, the
                        // notification and general branches are skipped even when those
                        // permissions are missing too.
                        if (needsManageStorage) {
                            // Build.VERSION_CODES.R is API level 30. On older releases this branch
                            // returns without launching anything or calling any callback.
                            if (sdkInt >= Build.VERSION_CODES.R) {
                                Context context = AppContextHolder.getAppContext();
                                Intent intent = new Intent(context, PermissionActivity.class);
                                // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from the
                                // application context.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // The cast selects the CharSequence overload of putExtra, so the
                                // screen can read the rationale as a CharSequence extra.
                                intent.putExtra("KEY_RATIONALE", (CharSequence) permissionRequest.message);
                                // Request types 3, 4 and 1 tell the three launch paths apart:
                                // storage, notifications, and other permissions.
                                intent.putExtra("KEY_INPUT_REQUEST_TYPE", 3);
                                // The request's level is sent as the permissions code, and the
                                // missing list is read again from the request.
                                intent.putExtra("KEY_INPUT_PERMISSIONS_CODE", permissionRequest.level);
                                intent.putExtra("KEY_INPUT_PERMISSIONS", permissionRequest.getMissingPermissions());
                                context.startActivity(intent);
                                return;
                            }
                            return;
                        } else if (ArraysKt.contains(permissions, "android.permission.POST_NOTIFICATIONS")) {
                            Context context2 = AppContextHolder.getAppContext();
                            Intent intent2 = new Intent(context2, PermissionActivity.class);
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent2.putExtra("KEY_RATIONALE", (CharSequence) permissionRequest.message);
                            intent2.putExtra("KEY_INPUT_REQUEST_TYPE", 4);
                            intent2.putExtra("KEY_INPUT_PERMISSIONS_CODE", permissionRequest.level);
                            intent2.putExtra("KEY_INPUT_PERMISSIONS", permissionRequest.getMissingPermissions());
                            context2.startActivity(intent2);
                            return;
                        } else if (permissions.length > 0) {
                            Context context3 = AppContextHolder.getAppContext();
                            Intent intent3 = new Intent(context3, PermissionActivity.class);
                            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent3.putExtra("KEY_RATIONALE", (CharSequence) rationale);
                            intent3.putExtra("KEY_INPUT_REQUEST_TYPE", 1);
                            intent3.putExtra("KEY_INPUT_PERMISSIONS_CODE", permissionRequest.level);
                            intent3.putExtra("KEY_INPUT_PERMISSIONS", permissions);
                            context3.startActivity(intent3);
                            return;
                        } else {
                            // An empty missing array together with a message ends here, with no
                            // callback and no launch.
                            return;
                        }
                    }
                } else {
                    return;
                }
        }
    }

    public PermissionRequestTask(int kind) {
        this.kind = kind;
    }
}
