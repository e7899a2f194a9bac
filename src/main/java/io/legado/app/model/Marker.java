/*
 * Declares no methods, so implementing it adds a type and no behavior.
 */
package io.legado.app.model;

public interface Marker {
}
