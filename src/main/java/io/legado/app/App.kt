package io.legado.app

import android.app.Application
import app.util.AppContextHolder

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        AppContextHolder.appContext = this
        io.legado.app.data.appDb.openHelper.writableDatabase // open (and migrate) the database at start
    }
}
