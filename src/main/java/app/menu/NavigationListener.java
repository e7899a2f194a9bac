/*
 * Declares an interface that extends j and adds no members.
 */
package app.menu;

import com.google.android.material.navigation.j;

public interface NavigationListener extends j {
}
