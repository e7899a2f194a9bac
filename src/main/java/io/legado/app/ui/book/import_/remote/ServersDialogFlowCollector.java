package io.legado.app.ui.book.import_.remote;

import java.util.List;

import fa.u;

import n9.d0_2;

/**
 * Each emitted list replaces all the items in the server adapter.
 */
public final class ServersDialogFlowCollector implements kotlinx.coroutines.flow.j {
    public final ServersDialog dialog;

    public ServersDialogFlowCollector(ServersDialog serversDialog) {
        this.dialog = serversDialog;
    }

    @Override
    public final Object emit(Object obj, q9.d_2 continuation) {
        List list = (List) obj;
        u[] delegatedProperties = ServersDialog.$$delegatedProperties;
        ((ServersDialog.ServersAdapter) this.dialog.adapter$delegate.getValue()).setItems(list);
        // Returns at once with the unit value, so collection never suspends here.
        return d0_2.a;
    }
}
