/*
 * Runs one of two actions, chosen by actionType, over two mutable states and an owner object whose
 * type depends on the mode. Mode 0 sets both states to fixed booleans and scrolls a pager held in
 * owner. Any other value validates the user name in nameState. If the name passes, it is sent on
 * an IO coroutine, and that coroutine's callbacks write their results back into the same states.
 */
package io.legado.app.ui.main.book;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import io.legado.app.api.readUser.ReadUserOuterClass;
import io.legado.app.help.coroutine.CoroutineCallback;
import io.legado.app.help.coroutine.CoroutineTask;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

public final class PublishLoginAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState nameState;
    public final MutableState errorState;
    /**
     * Holds a PagerState in mode 0 and a Function0 in the other mode; the casts below throw if the
     * wrong type was passed.
     */
    public final Object owner;
    public final int actionType;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.actionType) {
            case 0:
                this.nameState.setValue(Boolean.FALSE);
                this.errorState.setValue(Boolean.TRUE);
                // The scroll runs in a new coroutine on scope, so invoke returns before the pager
                // has moved.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new PagerScrollToPage((PagerState) this.owner).invoke(c));
                break;
            default:
                // All spaces are removed and written back first, so the checks below see the
                // stripped value: "a b c" becomes "abc", length 3, which passes every check.
                this.nameState.setValue(StringsKt.replace((String) this.nameState.getValue(), " ", "", false));
                // Blank is tested before length, so an all-space input strips to an empty string
                // and gets this message rather than the too-short one; "abcdefgh" (8) would
                // instead fail the next check.
                if (StringsKt.isBlank((String) this.nameState.getValue())) {
                    this.errorState.setValue("用户名不能包含空格");
                } else if (((String) this.nameState.getValue()).length() > 7) {
                    this.errorState.setValue("用户名不能超过7个字");
                } else if (((String) this.nameState.getValue()).length() < 2) {
                    this.errorState.setValue("用户名不能短于2个字");
                } else {
                    kotlinx.coroutines.CoroutineScope defaultScope = CoroutineTask.defaultScope;
                    CoroutineTask task = CoroutineTask.Companion.async(this.scope, Dispatchers.getIO(), (s, c) -> new io.legado.app.ui.main.login.UpdateUserAction(this.nameState).invoke(c));
                    // The task's timeoutMillis is set to 20000, which is 20 seconds, and the
                    // success and error callbacks are then attached to the returned task object.
                    task.timeoutMillis = 20000L;
                    task.successCallback = new CoroutineCallback(null, (s, reply, c) -> new io.legado.app.ui.main.login.UpdateUserSuccessHandler((Function0) this.owner, this.nameState, this.errorState).invoke((ReadUserOuterClass.UpdateUserReply) reply, (Continuation) c));
                    task.errorCallback = new CoroutineCallback(null, (s, e, c) -> new io.legado.app.ui.main.login.UpdateUserErrorHandler(this.errorState).invoke((Throwable) e, (Continuation) c));
                    break;
                }
                break;
        }
        return unit;
    }

    public PublishLoginAction(kotlinx.coroutines.CoroutineScope scope, MutableState mutableState, MutableState mutableState2, Object obj, int i) {
        this.actionType = i;
        this.scope = scope;
        this.nameState = mutableState;
        this.errorState = mutableState2;
        this.owner = obj;
    }
}
