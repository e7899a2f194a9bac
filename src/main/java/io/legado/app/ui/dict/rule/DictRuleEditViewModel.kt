package io.legado.app.ui.dict.rule

import android.app.Application
import io.legado.app.base.BaseViewModel
import io.legado.app.data.appDb
import io.legado.app.data.entities.DictRule

class DictRuleEditViewModel(application: Application) : BaseViewModel(application) {

    /** The rule as loaded; null for a new one. */
    @JvmField
    var rule: DictRule? = null

    fun initData(name: String?, onFinally: () -> Unit) {
        execute { rule = name?.let { appDb.dictRuleDao.getByName(it) } }.onSuccess { onFinally() }
    }

    fun save(rule: DictRule, success: () -> Unit) {
        execute {
            // A renamed rule replaces the row under its old name.
            this@DictRuleEditViewModel.rule?.takeIf { it.name != rule.name }?.let { appDb.dictRuleDao.delete(it) }
            appDb.dictRuleDao.insert(rule)
        }.onSuccess { success() }
    }
}
