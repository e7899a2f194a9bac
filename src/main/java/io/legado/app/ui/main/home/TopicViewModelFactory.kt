/*
 * Creates a TopicViewModel for one topic, passing only the ID of the TopicInfo held by the
 * factory; the rest of the TopicInfo is not passed on.
 */
package io.legado.app.ui.main.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import io.legado.app.api.tend.TendOuterClass
import kotlin.reflect.KClass

class TopicViewModelFactory(private val topicInfo: TendOuterClass.TopicInfo) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(
        modelClass: KClass<T>,
        extras: CreationExtras
    ): T {
        return TopicViewModel(
            topicInfo.getID()
        ) as T
    }

}
