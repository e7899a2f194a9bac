/*
 * Returns the shared AnalyserRouteSerializer instance as this route's KSerializer.
 */
package io.legado.app.ui.main.home;

import kotlinx.serialization.KSerializer;

public final class AnalyserRouteCompanion {
    public final KSerializer serializer() {
        return AnalyserRouteSerializer.INSTANCE;
    }
}
