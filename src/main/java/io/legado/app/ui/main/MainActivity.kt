package io.legado.app.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.snapshotFlow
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
import io.legado.app.ui.main.home.HomeNavigationCallback
import io.legado.app.ui.main.login.LoginHostActivity
import io.legado.app.ui.main.rss.RssFragment
import kotlinx.coroutines.launch

/**
 * The app's start: the Compose home, whose top-level routes are the home, the messages and the
 * user's own home, and the find-book and RSS pages, picked in the bottom navigation. The navigation
 * shows only on a top-level route, and a backend call that needs a login opens the login screen.
 */
class MainActivity : VMBaseActivity<ActivityMainBinding, MainViewModel>() {

    override val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    override val viewModel: MainViewModel by viewModels()

    private val home get() = supportFragmentManager.findFragmentByTag("f0") as ComposePlaceholderFragment?
    private var loginOpen = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The home swipes between its own tabs, so the pages change only from the navigation.
        binding.viewPagerMain.isUserInputEnabled = false
        binding.viewPagerMain.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 3

            override fun createFragment(position: Int): Fragment = when (position) {
                // Back on the user's own home returns to the home.
                0 -> HomeFragmentFactory.newInstance("Home", theMyHomeCallBack = {
                    binding.bottomNavigationView.selectedItemId = R.id.menu_home
                })
                1 -> FindBookFragment()
                else -> RssFragment()
            }
        }
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.menu_findbook -> binding.viewPagerMain.setCurrentItem(1, false)
                R.id.menu_rss -> binding.viewPagerMain.setCurrentItem(2, false)
                else -> {
                    binding.viewPagerMain.setCurrentItem(0, false)
                    val route = when (item.itemId) {
                        R.id.menu_message -> "MessageHome"
                        R.id.menu_my -> "MyHome"
                        else -> "Home"
                    }
                    home?.let { it.navController.navigate(route, HomeNavigationCallback(it, 0)) }
                }
            }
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
        // Every refused request asks; one login screen answers them until this screen is back.
        LiveEventBus.get<Boolean>("userRequireLogin").observe(this) {
            if (!loginOpen) startActivity(Intent(this, LoginHostActivity::class.java))
            loginOpen = true
        }
    }

    override fun onResume() {
        super.onResume()
        loginOpen = false
    }

    override fun onBackPressed() {
        val home = home
        val route = home?.navController?.currentDestination?.route
        // On the home's first route back leaves the app. On PublishTender the home only warns
        // (handleBackPress). Elsewhere the dispatcher asks the page's own enabled back handlers
        // before the nav host goes back a screen, from the other top-level routes to the home.
        if (binding.viewPagerMain.currentItem == 0 && home != null && route != "Home") {
            if (route == "PublishTender") {
                home.handleBackPress()
                return
            }
            if (viewModel.isTopLevelRoute.value) {
                binding.bottomNavigationView.menu.findItem(R.id.menu_home).isChecked = true
            }
        }
        super.onBackPressed()
    }
}
