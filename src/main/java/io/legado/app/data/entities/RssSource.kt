package io.legado.app.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An RSS source, keyed by its URL. The source manager switches sources on and off through
 * RssSourceDao.update.
 */
@Entity(tableName = "rssSources")
data class RssSource(
    @PrimaryKey
    var sourceUrl: String = "",
    var enabled: Boolean = true,
    var sourceName: String = "",
    /** The source's groups, joined by commas or other separators; null for none. */
    var sourceGroup: String? = null,
)
