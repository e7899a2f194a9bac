/*
 * serializer() always returns the single PublishReviewRouteSerializer instance; nothing is built
 * per call.
 */
package io.legado.app.ui.main.home;

import kotlinx.serialization.KSerializer;

public final class HomeSerializerHolder {
    public final KSerializer serializer() {
        return PublishReviewRouteSerializer.INSTANCE;
    }
}
