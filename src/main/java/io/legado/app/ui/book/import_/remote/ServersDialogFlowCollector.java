/*
 * Puts each server list coming from a flow into the dialog's adapter, replacing its items.
 */
package io.legado.app.ui.book.import_.remote;

import java.util.List;

import kotlin.reflect.KProperty;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ServersDialogFlowCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final ServersDialog dialog;

    public ServersDialogFlowCollector(ServersDialog serversDialog) {
        this.dialog = serversDialog;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The value must be a List or the cast throws; emit returns Unit at once without
        // suspending, so the continuation is not used.
        List list = (List) obj;
        KProperty[] delegatedProperties = ServersDialog.delegatedProperties;
        this.dialog.getAdapter().setItems(list);
        return Unit.INSTANCE;
    }
}
