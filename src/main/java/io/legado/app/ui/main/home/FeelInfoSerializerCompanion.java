package io.legado.app.ui.main.home;

/**
 * Returns the same shared serializer instance on every call.
 */
public final class FeelInfoSerializerCompanion {
    public final sc.b serializer() {
        return BookReviewDetailRouteSerializer.INSTANCE;
    }
}
