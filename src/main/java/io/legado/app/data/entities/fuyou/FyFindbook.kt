package io.legado.app.data.entities.fuyou

/**
 * A find-book post (找书帖), as the REST calls of FuyouApi send it. The list screen also sends one
 * as its filter: [labels] (a tab's label or the search text) and [readfeelId] (null all, 1
 * unsolved, 2 solved).
 */
data class FyFindbook(
    var id: Int? = null,
    /** The uid of the user who posted it. */
    var userId: String? = null,
    /** What the poster is looking for. */
    var solicited: String? = null,
    /** Labels separated by single spaces, e.g. "找书悬赏". */
    var labels: String? = null,
    /** The reward in grains. */
    var days: Int = 0,
    var bestFeelId: Int? = null,
    var readfeelId: Int? = null,
)
