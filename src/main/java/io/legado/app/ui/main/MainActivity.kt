package io.legado.app.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.snapshotFlow
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import io.legado.app.R
import io.legado.app.base.VMBaseActivity
import io.legado.app.databinding.ActivityMainBinding
import io.legado.app.ui.main.findbook.FindBookFragment
import io.legado.app.ui.main.home.ComposePlaceholderFragment
import io.legado.app.ui.main.home.HomeFragmentFactory
import io.legado.app.ui.main.login.LoginHostActivity
import io.legado.app.ui.main.rss.RssFragment
import kotlinx.coroutines.launch

/**
 * The app's start: the home, find-book posts, RSS sources, messages and the user's own home as
 * pages, picked in the bottom navigation. The Compose pages hide it away from their top-level
 * routes, and a backend call that needs a login opens the login screen.
 */
class MainActivity : VMBaseActivity<ActivityMainBinding, MainViewModel>() {

    override val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    override val viewModel: MainViewModel by viewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The home swipes between its own tabs, so the pages change only from the navigation.
        binding.viewPagerMain.isUserInputEnabled = false
        binding.viewPagerMain.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 5

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> HomeFragmentFactory.newInstance("Home")
                1 -> FindBookFragment()
                2 -> RssFragment()
                3 -> HomeFragmentFactory.newInstance("MessageHome")
                else -> HomeFragmentFactory.newInstance("MyHome")
            }
        }
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            binding.viewPagerMain.setCurrentItem(binding.bottomNavigationView.menu.children.indexOf(item), false)
            true
        }
        lifecycleScope.launch {
            snapshotFlow { viewModel.isTopLevelRoute.value && viewModel.btnIsVisibleState.value }
                .collect { binding.bottomNavigationView.isVisible = it }
        }
        // The message home reports its unread count.
        lifecycleScope.launch {
            snapshotFlow { viewModel.flow.intValue }.collect {
                binding.bottomNavigationView.getOrCreateBadge(R.id.menu_message).run {
                    number = it
                    isVisible = it > 0
                }
            }
        }
        LiveEventBus.get<Boolean>("userRequireLogin").observe(this) {
            startActivity(Intent(this, LoginHostActivity::class.java))
        }
    }

    override fun onBackPressed() {
        val page = supportFragmentManager.findFragmentByTag("f${binding.viewPagerMain.currentItem}")
        // From a top-level route back leaves the app.
        if (!viewModel.isTopLevelRoute.value && page is ComposePlaceholderFragment && page.handleBackPress()) return
        super.onBackPressed()
    }
}
