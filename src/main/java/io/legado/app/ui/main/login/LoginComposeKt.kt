/*
 * Two Compose screens: LoginPage keeps the state of a phone-and-code login form, runs a 60-second
 * retry countdown, and hands every state holder to LoginScaffold inside a Scaffold. UpdateUser
 * shows a single user-name field and passes the name and error states to PublishLoginAction when
 * confirmed. The states are passed as MutableState objects, so the code they go to can both read
 * them and write back into them.
 */
@file:JvmName("LoginComposeKt")

package io.legado.app.ui.main.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.legado.app.ui.main.book.PublishLoginAction
import kotlinx.coroutines.delay

@Composable
fun LoginPage(close: () -> Unit) {
    // Each holder is remembered so it survives recomposition, and it is passed by reference so the
    // scaffold's changes show up here.
    val phoneNumber = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    val isPolicyAccepted = remember { mutableStateOf(false) }
    val showPrivacyPolicy = remember { mutableStateOf(false) }
    val isCounting = remember { mutableStateOf(false) }
    // Delegated as a plain Int so the effect below can decrement it directly. It starts at 60
    // seconds.
    var countdown by remember { mutableStateOf(60) }
    val coroutineScope = rememberCoroutineScope()
    val error = remember { mutableStateOf("") }
    val showUserUpdate = remember { mutableStateOf(false) }
    val codeEnabled = remember { mutableStateOf(false)}
    // 每秒减一，倒计时结束后复位
    LaunchedEffect(isCounting.value) {
        // The effect restarts whenever isCounting changes and only loops while it is true. Sixty
        // one-second delays take countdown from 60 to 0.
        if (isCounting.value) {
            while (countdown > 0) {
                delay(1000)
                countdown--
            }
            // Clearing the key relaunches this effect with false, so the body does nothing until
            // the next code is sent.
            isCounting.value = false
            // Restores the full 60 seconds so the next countdown starts again from the top.
            countdown = 60
        }
    }
    Scaffold(
        topBar = { Text("登录") },
    ) { paddingValues ->
        LoginScaffold(showPrivacyPolicy, isPolicyAccepted, close, phoneNumber, coroutineScope, codeEnabled, isCounting, error, remember(countdown) { mutableStateOf("${countdown}s 后重试") }, showUserUpdate, code, paddingValues)
    }
}

@Composable
fun UpdateUser(关闭: () -> Unit, mUserName: String) {
    // Keyed on nothing, so the field takes mUserName only on first composition and later changes
    // to the argument are ignored.
    val userName = remember { mutableStateOf(mUserName) }
    // Starts as a warning shown in the error colour until PublishLoginAction reports something
    // through the state.
    val error = remember { mutableStateOf("注意用户名不可随意修改") }
    val coroutineScope = rememberCoroutineScope()
    Column {
        // The 150dp bottom padding pushes the centred content above the middle of the screen.
        Column(
            modifier = Modifier.fillMaxSize().padding(start = 30.dp, top = 30.dp, end = 30.dp, bottom = 150.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("设置新用户名", fontSize = 24.sp)
            Spacer(modifier = Modifier.height(16.dp))
            TextField(
                value = userName.value,
                onValueChange = { userName.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("用户名") },
                singleLine = true
            )
            Text(text = error.value, color = MaterialTheme.colorScheme.error)
            FilledTonalButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { PublishLoginAction(coroutineScope, userName, error, 关闭, 1).invoke() },
                enabled = userName.value.isNotBlank(),
                content = { Text("确定") }
            )
        }
    }
}
