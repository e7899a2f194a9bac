package io.legado.app.ui.main.home;

/**
 * Returns the same shared serializer instance on every call.
 */
public final class ResponseSerializerCompanion {
    public final sc.b serializer() {
        return AnalyzingRouteSerializer.INSTANCE;
    }
}
