/*
 * Returns the shared BookReviewDetailRouteSerializer instance whenever a serializer is requested.
 */
package io.legado.app.ui.main.home;

public final class FeelInfoSerializerCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return BookReviewDetailRouteSerializer.INSTANCE;
    }
}
