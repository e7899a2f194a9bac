/*
 * Pops the navigation back stack and then runs one of the fragment's callbacks, chosen by kind.
 */
package io.legado.app.ui.main.home;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavPopAction implements Function0<Unit> {
    // selects which fragment callback runs after popping the back stack
    public final int kind;
    public final NavHostController navController;
    public final ComposePlaceholderFragment fragment;

    /**
     * kind comes last among the constructor parameters, and both navController and fragment are
     * dereferenced in every invoke branch.
     */
    public NavPopAction(NavHostController navHostController, ComposePlaceholderFragment composePlaceholderFragment, int i){
        this.kind = i;
        this.navController = navHostController;
        this.fragment = composePlaceholderFragment;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind){
            case 0:
            {
                // The boolean returned by popBackStack is ignored, so the callback runs even when
                // nothing was popped.
                this.navController.popBackStack();
                this.fragment.onPrimaryClick.invoke();
                return Unit.INSTANCE;
            }
            case 1:{
                this.navController.popBackStack();
                this.fragment.onDismiss.invoke();
                return Unit.INSTANCE;
            }
            case 2:{
                this.navController.popBackStack();
                this.fragment.onBackUnhandled.invoke();
                return Unit.INSTANCE;
            }
            default:
            {
                // Any kind other than 1 or 2 ends up here and behaves like kind 0, running
                // onPrimaryClick.
                this.navController.popBackStack();
                this.fragment.onPrimaryClick.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
