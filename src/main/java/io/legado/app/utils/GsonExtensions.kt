/*
 * One shared Gson with default settings, created once on first use.
 */
package io.legado.app.utils

import com.google.gson.Gson

val GSON: Gson by lazy { Gson() }
