/*
 * Immutable holder for an IP with city, region, country, loc and org, each nullable.
 */
package io.legado.app.help.fuyou

data class GeoInfo(
    val ip : String?,
    val city : String?,
    val region : String?,
    val country : String?,
    val loc : String?,
    val org : String?,
)
