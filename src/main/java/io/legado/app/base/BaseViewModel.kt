package io.legado.app.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import io.legado.app.help.coroutine.CoroutineTask
import kotlinx.coroutines.CoroutineScope

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val context: Context
        get() = getApplication()

    /** Runs [block] on the IO dispatcher as a [CoroutineTask] of this model's scope. */
    fun <T> execute(block: suspend CoroutineScope.() -> T): CoroutineTask<T> =
        CoroutineTask.async(viewModelScope, block = block)
}
