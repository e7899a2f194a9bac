/*
 * Packs several unrelated actions into one no-argument function object. Each branch casts receiver
 * and payload to the types it expects, so a mismatched pairing fails with ClassCastException when
 * invoked, except inside the toast branches. The branches reset view-model state and clear focus,
 * resolve a tend source, save a chosen source to ConfigStore, show long or short toasts through
 * the shared toast, and build serialization name maps and enum descriptors.
 */
package io.legado.app.ui.main.home

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.focus.FocusManager
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.data.entities.TendSource
import io.legado.app.help.config.AppConfig
import io.legado.app.help.config.ConfigStore
import io.legado.app.ui.main.message.MessageViewModel
import io.legado.app.utils.toast
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.k_2

// Runs one of several small actions, selected by caseId.
class HomeActionRunner(val caseId: Int, val receiver: Any?, val payload: Any?) : () -> Any? {
    override fun invoke(): Any? = when (caseId) {
        // The result of resetState is discarded, and the branch returns the Unit from clearFocus.
        0 -> (receiver as BookReviewViewModel).resetState().let { (payload as FocusManager).clearFocus() }
        // A missing entry falls back to a placeholder TendSource with the same id, converted to
        // Int, and an empty name. The earlier cast smart-casts payload for the fallback.
        1 -> (receiver as TendSourceViewModel).sources[((payload as TendOuterClass.AnalyseInfo).tendSourceID)] ?: TendSource(payload.tendSourceID.toInt(), "")
        // Paging and search fields are reset: likePage restarts at 2, times go to 0, ids and
        // keyword become null and keywordState becomes empty. Focus is then cleared, and the
        // result of run is Unit.
        2 -> (receiver as MessageViewModel).run { lastReadTime = 0; likePage = 2; keyword = null; keywordState.value = ""; lastMessageId = null; lastTendTime = 0 }.also { (payload as FocusManager).clearFocus() }
        3 -> (receiver as TendOuterClass.SourceInfo).let { i ->
            val id = i.id
            // Id and name are written in two separate edit and apply rounds, and the payload
            // callback runs only after both.
            val c = ConfigStore.edit()
            c.putInt("fyTendId", id)
            c.apply()
            val name = i.name
            val c2 = ConfigStore.edit()
            c2.putString("fyTenderName", name)
            c2.apply()
            (payload as () -> Any?).invoke()
            Unit
        }
        4 -> {
            val context = receiver as Context
            // Reuses the shared toast unless a fresh one is configured
            runCatching {
                // runCatching swallows any exception from the cast or the toast calls, so this
                // branch returns Unit even on failure. A null message is shown as the text "null".
                val message = payload as String?
                if (toast != null && !AppConfig.recreateToast) {
                    toast?.setText(message.toString())
                    // The duration is set again because the shared toast may last have been shown
                    // by the short branch.
                    toast?.duration = Toast.LENGTH_LONG
                } else {
                    toast = Toast.makeText(context, message.toString(), Toast.LENGTH_LONG)
                }
                toast?.show()
            }
            Unit
        }
        5 -> {
            val context = receiver as Context
            runCatching {
                // Works like case 4, but takes a CharSequence and uses LENGTH_SHORT.
                val message = payload as CharSequence?
                if (toast != null && !AppConfig.recreateToast) {
                    toast?.setText(message.toString())
                    toast?.duration = Toast.LENGTH_SHORT
                } else {
                    toast = Toast.makeText(context, message.toString(), Toast.LENGTH_SHORT)
                }
                toast?.show()
            }
            Unit
        }
        6 -> {
            val map = LinkedHashMap<String, Int>()
            val json = payload as Json
            val descriptor = receiver as SerialDescriptor
            // Names are lower-cased only for enum descriptors whose Json configuration decodes
            // enums case-insensitively.
            val useLowercase = json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
            k_2.q(descriptor, json)
            for (i in 0 until descriptor.elementsCount) {
                descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().singleOrNull()?.names?.forEach { name ->
                    k_2.g(map, descriptor, if (useLowercase) name.lowercase() else name, i)
                }
                // Plain element names enter the map only in the lower-case case; otherwise only
                // @JsonNames alternatives do. For example, the enum element Red is stored as red,
                // mapped to its index.
                val nameToPut = if (useLowercase) descriptor.getElementName(i).lowercase() else null
                if (nameToPut != null) {
                    k_2.g(map, descriptor, nameToPut, i)
                }
            }
            // An empty map is replaced by emptyMap.
            if (map.isEmpty()) emptyMap<String, Int>() else map
        }
        else -> {
            // Each constant's name is passed to descriptor.addElement with false, in array order.
            val values = (receiver as kotlinx.serialization.internal.EnumSerializer<*>).values as Array<Enum<*>>
            // payload supplies the serial name, and the element count equals the number of
            // constants.
            val descriptor: kotlinx.serialization.internal.PluginGeneratedSerialDescriptor = kotlinx.serialization.internal.EnumDescriptor(payload as String, values.size)
            for (value in values) {
                descriptor.addElement(value.name, false)
            }
            descriptor
        }
    }
}
