package io.legado.app.ui.association

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.helper.ViewHelper
import com.google.gson.JsonParser
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.utils.GSON
import io.legado.app.utils.visible

/**
 * Lists the items of [source] (JSON: one object or an array of them) by [name] and saves them
 * with [save] on OK. With [finishOnDismiss] the activity closes with the dialog.
 */
abstract class ImportRuleDialog<T>(
    private var source: String,
    private var finishOnDismiss: Boolean,
    private val type: Class<T>,
    private val name: (T) -> String,
    private val save: (List<T>) -> Unit,
) : BaseDialogFragment(R.layout.dialog_recycler_view, false) {

    // Parsed as the dialog is made, so text that isn't JSON fails inside the caller's catch.
    private var items = parse(source)

    private fun parse(text: String): List<T> = JsonParser.parseString(text).let { json ->
        (if (json.isJsonArray) json.asJsonArray.toList() else listOf(json)).map { GSON.fromJson(it, type) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("importRuleSource", source)
        outState.putBoolean("importRuleFinish", finishOnDismiss)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        savedInstanceState?.getString("importRuleSource")?.let {
            source = it
            items = parse(it)
            finishOnDismiss = savedInstanceState.getBoolean("importRuleFinish")
        }
        val binding = ViewHelper.bindRecyclerDialog(this, "fragment")
        binding.tvMsg.text = items.joinToString("\n") { name(it) }
        binding.tvMsg.visible()
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvOk.setOnClickListener {
            save(items)
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (finishOnDismiss) activity?.finish()
    }
}
