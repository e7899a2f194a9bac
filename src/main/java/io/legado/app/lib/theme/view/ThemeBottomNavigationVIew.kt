/*
 * BottomNavigationView with the two-argument constructor that XML layout inflation calls.
 */
package io.legado.app.lib.theme.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView

class ThemeBottomNavigationVIew(context: Context, attrs: AttributeSet?) : BottomNavigationView(context, attrs)
