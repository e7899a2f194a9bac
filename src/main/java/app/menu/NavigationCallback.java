/*
 * Declares an interface that extends i_2 and adds no members.
 */
package app.menu;

import com.google.android.material.navigation.i_2;

public interface NavigationCallback extends i_2 {
}
