package io.legado.app.ui.main.book

import androidx.compose.runtime.MutableState
import kotlin.math.log10

/**
 * Sets sliderPosition to where value falls between logMin and logMax on a log10 scale, after
 * raising it to minValue; 100 with logMin 0 and logMax 3 gives 2/3.
 */
internal fun sliderPositionCoroutine(
    value: Float,
    minValue: Int,
    logMin: Float,
    logMax: Float,
    sliderPosition: MutableState<Float>
) {
    val clamped = value.coerceAtLeast(minValue.toFloat())

    val currentLog = log10(clamped.toDouble()).toFloat()
    sliderPosition.value = (currentLog - logMin) / (logMax - logMin)
}
