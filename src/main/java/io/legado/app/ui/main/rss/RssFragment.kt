/*
 * Shows the enabled RSS sources in a four-column grid, and the options menu switches between all
 * of them and a single group. Two database flows are launched in the fragment's scope. The
 * enabled-groups flow starts once in onFragmentCreated. The source flow is cancelled and
 * relaunched on each group change. The group submenu is rebuilt from groups by refreshGroups,
 * which can only do so after onCompatCreateOptionsMenu has stored the submenu.
 */
package io.legado.app.ui.main.rss

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.SubMenu
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import io.legado.app.R
import io.legado.app.base.BaseFragment
import io.legado.app.data.appDb
import io.legado.app.databinding.FragmentRssBinding
import io.legado.app.ui.rss.source.manage.RssSourceActivity
import io.legado.app.utils.viewbindingdelegate.viewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

/** The enabled RSS sources, all or one group's; the menu picks the group and opens the source manager. */
class RssFragment : BaseFragment(R.layout.fragment_rss) {

    private val binding by viewBinding(FragmentRssBinding::bind)

    /**
     * Lazy, so the adapter is built on first read of value, in onFragmentCreated, when
     * requireContext() no longer throws.
     */
    @JvmField
    val adapter = lazy { RssAdapter(requireContext()) }

    /** The groups of the enabled sources, for the group menu. */
    @JvmField
    val groups = linkedSetOf<String>()
    /**
     * Null until the options menu is created, so calling refreshGroups before then does nothing.
     */
    private var groupsMenu: SubMenu? = null
    private var sourcesJob: Job? = null

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        setSupportToolbar(binding.titleBar.toolbar)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.adapter = adapter.value
        launch { appDb.rssSourceDao.flowEnabledGroups().collect(RssUpdateCollector(this@RssFragment, 0)) }
        upSourcesFlow("")
    }

    override fun onCompatCreateOptionsMenu(menu: Menu) {
        menuInflater.inflate(R.menu.main_rss, menu)
        groupsMenu = menu.findItem(R.id.menu_group).subMenu
        refreshGroups()
    }

    fun refreshGroups() {
        groupsMenu?.run {
            // The old group items are removed before new ones are added, so repeated calls don't
            // stack duplicates; new items follow the linked set's insertion order.
            removeGroup(R.id.menu_group_text)
            groups.forEach { add(R.id.menu_group_text, Menu.NONE, Menu.NONE, it) }
        }
    }

    override fun onCompatOptionsItemSelected(item: MenuItem) {
        when {
            item.itemId == R.id.menu_rss_config -> startActivity(Intent(requireContext(), RssSourceActivity::class.java))
            item.groupId == R.id.menu_group_text -> upSourcesFlow(item.title.toString())
        }
    }

    private fun upSourcesFlow(group: String) {
        // The previous collection is cancelled first, so only one group's flow feeds the list at a
        // time and an older query can't overwrite a newer one.
        sourcesJob?.cancel()
        sourcesJob = launch { appDb.rssSourceDao.flowEnabled(group).collect(RssUpdateCollector(this@RssFragment, 1)) }
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(RssFragment::binding)
    }
}
