/*
 * Unwraps HomeNavRoute.cachedSerializer as a Lazy, so the first serializer() call builds it and
 * later calls reuse it.
 */
package io.legado.app.ui.main.home;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class HomeSerializerCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) HomeNavRoute.cachedSerializer).getValue();
    }
}
