/*
 * Hosts the login screen. On creation it sets the activity_login_host layout and places a new
 * LoginHostFragment in its composeLogin container.
 */
package io.legado.app.ui.main.login

import android.os.Bundle
import io.legado.app.R
import io.legado.app.base.BaseActivity
import io.legado.app.databinding.ActivityLoginHostBinding

class LoginHostActivity : BaseActivity<ActivityLoginHostBinding>() {

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityLoginHostBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_login_host)
        // replace removes any fragment already in the container, so it holds only this one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.composeLogin, LoginHostFragment())
            .commit()
    }
}
