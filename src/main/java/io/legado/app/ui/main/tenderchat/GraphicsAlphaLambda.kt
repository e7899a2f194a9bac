/*
 * As a GraphicsLayerScope function, sets the layer alpha to the current Dp value divided by
 * fadeDistance. For example, 12dp with a fadeDistance of 48 gives alpha 0.25.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp

class GraphicsAlphaLambda(
    private val fadeDistance: Float,
    private val dpState: State<Dp>,
    private val kind: Int
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {
        when (kind) {
            0 -> {
                scope.alpha = dpState.value.value / fadeDistance
            }

            else -> {
                scope.alpha = dpState.value.value / fadeDistance
            }
        }
    }
}
