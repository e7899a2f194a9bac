package io.legado.app.help.book

import app.util.AppContextHolder

/** Kind 14: reads the hosts that book sources may not come from (assets/blockedHosts.txt). */
class BookLambdaGroup(kind: Int) : () -> HashSet<String> {
    override fun invoke(): HashSet<String> =
        AppContextHolder.appContext.assets.open("blockedHosts.txt").bufferedReader().useLines { lines ->
            lines.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.toHashSet()
        }
}
