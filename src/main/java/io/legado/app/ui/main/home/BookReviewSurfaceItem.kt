package io.legado.app.ui.main.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object BookReviewSurfaceItem {

    @Composable
    operator fun LazyItemScope.invoke() {
        // The surface fills all space the item gets; its body is dialogTriggerLambda.
        Surface(modifier = Modifier.fillMaxSize(), content = ReviewComposableLambdas.dialogTriggerLambda)
    }
}
