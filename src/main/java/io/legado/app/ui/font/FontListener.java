/*
 * Declares no members, so implementing it adds no methods and no behavior.
 */
package io.legado.app.ui.font;

public interface FontListener {
}
