package io.legado.app.data.entities.fuyou

/** A behaviour on an answer ([id]); type "5" tenders (采) its book. */
data class FeelBehave(val id: Int, val type: String, val status: Int)
