package io.legado.app

import android.app.Application
import app.util.AppContextHolder

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        AppContextHolder.appContext = this
    }
}
