/*
 * Holds four private MutableStateFlow fields: two Boolean flags that start as false and two
 * strings that start empty.
 */
package io.legado.app.ui.main.login

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class LoginViewModel : ViewModel() {
    private val _isVerificationCodeSent = MutableStateFlow(false)

    private val _phoneNumber = MutableStateFlow("")

    private val _showUserUpdate = MutableStateFlow(false)

    private val _verificationCode = MutableStateFlow("")
}
