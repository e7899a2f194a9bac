/*
 * Abstract serializable base whose serializer is built on first request through a PUBLICATION lazy
 * value, where racing threads may each build one but all receive the first one stored.
 */
package io.legado.app.ui.main.home;

import androidx.compose.runtime.internal.StabilityInferred;

import io.legado.app.ui.main.book.ValueFactory;

import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred(parameters = 1)
public abstract class HomeNavRoute {
    public static final HomeSerializerCompanion Companion = new HomeSerializerCompanion();
    // Lazily built serializer, shared by all callers.
    public static final Object cachedSerializer = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueFactory(10));
}
