package io.legado.app.ui.book.findbook.message.tender;

/**
 * Told of the tender message whose book the user asked to open.
 */
public interface FuyouMessageTenderListener {
    void onForObj(Object obj);
}
