/*
 * Builds PublishTopicViewModel for a ViewModelProvider.
 */
package io.legado.app.ui.main.book

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class PublishTopicViewModelFactory : ViewModelProvider.Factory {
    /**
     * This ignores modelClass and extras and always returns a new PublishTopicViewModel.
     */
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        @Suppress("UNCHECKED_CAST")
        return PublishTopicViewModel() as T
    }
}
