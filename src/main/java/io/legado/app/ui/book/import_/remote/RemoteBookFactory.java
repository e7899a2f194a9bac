/*
 * Supplies actions for the remote book screen through one no-argument function type. Actions that
 * produce no value return Unit.
 */
package io.legado.app.ui.book.import_.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 reloads the data. Kind 1 returns a new adapter. Kind 2 clears the selection. Every other
 * kind returns the activity's default view-model factory.
 */
public final class RemoteBookFactory implements Function0 {
    public final int kind;
    public final RemoteBookActivity activity;

    public RemoteBookFactory(RemoteBookActivity remoteBookActivity, int kind) {
        this.kind = kind;
        this.activity = remoteBookActivity;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        RemoteBookActivity remoteBookActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int marker = RemoteBookActivity.$stable;
                remoteBookActivity.refreshData();
                return unitValue;
            }
            case 1: {
                int marker = RemoteBookActivity.$stable;
                return new RemoteBookAdapter(remoteBookActivity, remoteBookActivity);
            }
            case 2: {
                int marker = RemoteBookActivity.$stable;
                // The selection is cleared before the notify, so rows redraw unselected; auto
                // loading on the progress bar is then switched off.
                remoteBookActivity.getAdapter().selected.clear();
                remoteBookActivity.getAdapter().notifyDataSetChanged();
                remoteBookActivity.getBinding().progressBar.setAutoLoading(false);
                return unitValue;
            }
            default:
                // This branch returns a factory rather than Unit, so callers of this kind must
                // expect a view-model provider factory.
                return remoteBookActivity.getDefaultViewModelProviderFactory();
        }
    }
}
