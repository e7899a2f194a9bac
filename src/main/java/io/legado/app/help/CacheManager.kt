package io.legado.app.help

/** Values kept in memory for this run of the app, by key. */
object CacheManager {

    private val memory = HashMap<String, Any>()

    fun putMemory(key: String, value: Any) {
        memory[key] = value
    }
}
