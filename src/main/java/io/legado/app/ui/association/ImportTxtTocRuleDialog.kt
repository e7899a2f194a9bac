/*
 * Imports TXT table-of-contents rules from JSON, listing each by name and inserting them into
 * txtTocRuleDao on OK.
 */
package io.legado.app.ui.association

import io.legado.app.data.appDb
import io.legado.app.data.entities.TxtTocRule

class ImportTxtTocRuleDialog(source: String = "[]", finishOnDismiss: Boolean = false) :
    ImportRuleDialog<TxtTocRule>(source, finishOnDismiss, TxtTocRule::class.java, { it.name },
        { appDb.txtTocRuleDao.insert(*it.toTypedArray()) })
