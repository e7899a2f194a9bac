/*
 * Imports dictionary rules from JSON, listing each by name and inserting them all into dictRuleDao
 * on OK.
 */
package io.legado.app.ui.association

import io.legado.app.data.appDb
import io.legado.app.data.entities.DictRule

class ImportDictRuleDialog(source: String = "[]", finishOnDismiss: Boolean = false) :
    ImportRuleDialog<DictRule>(source, finishOnDismiss, DictRule::class.java, { it.name },
        { appDb.dictRuleDao.insert(*it.toTypedArray()) })
