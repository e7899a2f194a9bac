package io.legado.app.ui.book.findbook.message.tender;

/**
 * Declares no members, so implementing it adds no behaviour.
 */
public interface FuyouMessageTenderListener {
}
