/*
 * Builds the file picker dialog's adapters on demand: actionType 0 yields a new PathAdapter and
 * any other value a new FileAdapter, each an inner instance bound to the dialog held by this
 * factory.
 */
package io.legado.app.ui.file;

public final class FilePickerFactory implements kotlin.jvm.functions.Function0 {
    public final FilePickerDialog dialog;
    public final int actionType;

    public FilePickerFactory(FilePickerDialog filePickerDialog, int i) {
        this.actionType = i;
        this.dialog = filePickerDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0:
                FilePickerDialog.Companion companion = FilePickerDialog.Companion;
                return this.dialog.new PathAdapter();
            default:
                FilePickerDialog.Companion companion2 = FilePickerDialog.Companion;
                return this.dialog.new FileAdapter();
        }
    }
}
