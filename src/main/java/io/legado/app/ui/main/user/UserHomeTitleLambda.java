/*
 * Draws the fixed text "主页" as a composable lambda that takes the Composer and change flags. One
 * instance is reused because it holds no state.
 */
package io.legado.app.ui.main.user;

import androidx.compose.runtime.Composer;
import io.legado.app.help.MangledCompose;

/**
 * Stateless title of the user home's top bar, shared through INSTANCE.
 */
public final class UserHomeTitleLambda implements kotlin.jvm.functions.Function2 {

    public static final UserHomeTitleLambda INSTANCE = new UserHomeTitleLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two bits of the flags are exactly 2 and the composer is
        // skipping. For example, flags 6 give 6 & 3 = 2, while flags 1 give 1 and always draw.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MangledCompose.Text__4IGK_g("主页", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
