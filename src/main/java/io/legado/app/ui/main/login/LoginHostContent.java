/*
 * Composable bodies hosted by a LoginHostFragment, selected by variant. Any nonzero variant wraps
 * MaterialTheme around a remembered lambda that is variant 0 of this same class, and variant 0
 * builds an action from the fragment and passes it to LoginPage. Both bodies follow the same
 * order: decide whether to skip, open a trace section when tracing is on, emit content, then close
 * the trace.
 */
package io.legado.app.ui.main.login;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import io.legado.app.ui.book.changesource.PagerPageCountProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* compiled from: LoginHostFragment.kt */
public final class LoginHostContent implements Function2 {
    public final int variant;
    public final LoginHostFragment fragment;

    public LoginHostContent(LoginHostFragment loginHostFragment, int i) {
        this.variant = i;
        this.fragment = loginHostFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    // Skips only when the low two flag bits equal 2 and the composer allows
                    // skipping; for example changed 2 with skipping on jumps to the group end,
                    // while changed 3 runs the body.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2083276323, changed, -1,
                                    "io.legado.app.ui.main.login.LoginHostFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (LoginHostFragment.kt:20)");
                        }
                        // The replace group brackets the remember step and must be closed by
                        // endReplaceGroup before LoginPage is emitted.
                        composer.startReplaceGroup(5004770);
                        LoginHostFragment fragment = this.fragment;
                        boolean changedInstance = composer.changedInstance(fragment);
                        Object rememberedValue = composer.rememberedValue();
                        // The action is rebuilt when a different fragment instance arrives or
                        // nothing was stored yet; otherwise the stored one is reused across
                        // recompositions.
                        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new PagerPageCountProvider(fragment, 27);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 onAction = (Function0) rememberedValue;
                        composer.endReplaceGroup();
                        LoginComposeKt.LoginPage(onAction, composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(597714481, changed, -1,
                                    "io.legado.app.ui.main.login.LoginHostFragment.onCreateView.<anonymous>.<anonymous> (LoginHostFragment.kt:19)");
                        }
                        // rememberComposableLambda keeps one lambda per position and refreshes its
                        // body, so the new LoginHostContent made on each pass does not change the
                        // lambda MaterialTheme sees; its key matches the trace key inside variant
                        // 0.
                        MaterialThemeKt.MaterialTheme(null, null, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-2083276323, true, new LoginHostContent(this.fragment, 0),
                                composer, 54), composer, 3072, 7);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
