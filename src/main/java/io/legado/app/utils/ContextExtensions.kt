package io.legado.app.utils

import android.content.Context
import androidx.core.content.edit
import androidx.preference.PreferenceManager

fun Context.putPrefBoolean(key: String, value: Boolean) =
    PreferenceManager.getDefaultSharedPreferences(this).edit { putBoolean(key, value) }
