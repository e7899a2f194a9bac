package io.legado.app.ui.main.home

import kotlinx.serialization.Serializable

/**
 * Base of the four home routes passed as JSON navigation arguments; their serializers use the
 * serial names "io.legado.app.ui.main.home.Route.<Name>".
 */
@Serializable
sealed class HomeNavRoute
