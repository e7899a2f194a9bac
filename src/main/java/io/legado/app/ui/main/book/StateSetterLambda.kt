/*
 * Small setters that write a callback's value into a Compose MutableState wherever a Function1 is
 * expected. Each one holds a single state and writes on every invoke. StateSetterLambda only
 * accepts strings of at most 10 characters and ignores longer input, so the state keeps its
 * previous value. StateSetterLambda9 works on Boolean state, and the rest store any string
 * unchanged.
 */
package io.legado.app.ui.main.book

import androidx.compose.runtime.MutableState

internal class StateSetterLambda(
    private val state: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // count() counts UTF-16 chars. For example, an 11-character paste is dropped whole rather
        // than cut to 10, and a 10-character edit is kept.
        if (it.count() <= 10) state.value = it
    }
}

internal class StateSetterLambda2(
    private val state: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        state.value = it
    }
}

internal class StateSetterLambda3(
    private val state: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        state.value = it
    }
}

internal class StateSetterLambda4(
    private val state: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        state.value = it
    }
}

internal class StateSetterLambda5(
    private val state: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        state.value = it
    }
}

internal class StateSetterLambda6(
    private val state: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        state.value = it
    }
}

internal class StateSetterLambda7(
    private val state: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        state.value = it
    }
}

internal class StateSetterLambda8(
    private val state: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        state.value = it
    }
}

internal class StateSetterLambda9(
    private val state: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        state.value = it
    }
}

internal class StateSetterLambda10(
    private val state: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        state.value = it
    }
}
