package io.legado.app.help;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TabKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Calls the Compose functions whose JVM names hold a '-' (functions with inline-class parameters),
 * which Java source can't name, for the app's Java composables: same parameters, same order.
 */
public final class MangledCompose {
    private MangledCompose() {
    }

    private static MethodHandle find(Class<?> owner, String name, Class<?> returns, Class<?>... params) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(returns, params));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) return (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        return new IllegalStateException(t);
    }

    private static final MethodHandle ICON_VECTOR = find(IconKt.class, "Icon-ww6aTOc", void.class, ImageVector.class,
            String.class, Modifier.class, long.class, Composer.class, int.class, int.class);
    private static final MethodHandle TEXT = find(TextKt.class, "Text--4IGK_g", void.class, String.class, Modifier.class,
            long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class, TextDecoration.class,
            TextAlign.class, long.class, int.class, boolean.class, int.class, int.class, Function1.class, TextStyle.class,
            Composer.class, int.class, int.class, int.class);
    private static final Class<?>[] APP_BAR = {Function2.class, Modifier.class, Function2.class, Function3.class, float.class,
            WindowInsets.class, TopAppBarColors.class, TopAppBarScrollBehavior.class, Composer.class, int.class, int.class};
    private static final MethodHandle TOP_APP_BAR = find(AppBarKt.class, "TopAppBar-GHTll3U", void.class, APP_BAR);
    private static final MethodHandle TAB = find(TabKt.class, "Tab-wqdebIU", void.class, boolean.class, Function0.class,
            Modifier.class, boolean.class, Function2.class, Function2.class, long.class, long.class,
            MutableInteractionSource.class, Composer.class, int.class, int.class);

    public static void Icon_ww6aTOc(ImageVector image, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        try {
            ICON_VECTOR.invoke(image, description, modifier, tint, composer, changed, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void Text__4IGK_g(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
                                    FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration decoration,
                                    TextAlign align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                                    Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        try {
            TEXT.invoke(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align,
                    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void TopAppBar_GHTll3U(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions,
                                         float expandedHeight, WindowInsets insets, TopAppBarColors colors,
                                         TopAppBarScrollBehavior scroll, Composer composer, int changed, int defaults) {
        try {
            TOP_APP_BAR.invoke(title, modifier, navigationIcon, actions, expandedHeight, insets, colors, scroll, composer, changed, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void Tab_wqdebIU(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Function2 text,
                                   Function2 icon, long selectedColor, long unselectedColor,
                                   MutableInteractionSource interaction, Composer composer, int changed, int defaults) {
        try {
            TAB.invoke(selected, onClick, modifier, enabled, text, icon, selectedColor, unselectedColor, interaction, composer, changed, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
}
