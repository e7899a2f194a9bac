/*
 * Renders a phone-binding form whose state lives entirely in MutableState holders owned by the
 * caller, so every edit writes straight back to the caller and triggers recomposition. While
 * isLoadingConfig is true, UpdateUser is shown instead of the form. Otherwise the user enters a
 * phone number, requests a code, ticks the agreement and binds. Both buttons launch
 * LoginActionLambda in the supplied scope, with mode 0 or 1 and a different set of state holders.
 * The privacy link only raises isPrivacyVisible, which LoginScaffold watches in order to show the
 * policy dialog.
 */
package io.legado.app.ui.main.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.legado.app.help.config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 登录界面内容
@Composable
fun LoginContent(
    isLoadingConfig: MutableState<Boolean>,
    phoneNumber: MutableState<String>,
    verifyCode: MutableState<String>,
    codeEnabled: MutableState<Boolean>,
    isCounting: MutableState<Boolean>,
    errorMessage: MutableState<String>,
    hint: MutableState<String>,
    agreed: MutableState<Boolean>,
    isPrivacyVisible: MutableState<Boolean>,
    scope: CoroutineScope,
    onSubmit: () -> Unit
) {
    // While isLoadingConfig is true, UpdateUser replaces the whole binding form. It gets the
    // stored user name, or an empty string when none is stored.
    if (isLoadingConfig.value) {
        // 从存储中检查已有配置
        val prebindingPhone = AppConfig.userName
        // onSubmit is handed on only here, and the form branch never calls it.
        UpdateUser(
            onSubmit,
            prebindingPhone
        )
    } else {
        // The 150dp bottom padding, against 30dp on the other sides, pushes the vertically centred
        // content above the middle of the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 30.dp, top = 30.dp, end = 30.dp, bottom = 150.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "手机号绑定",
                fontSize = 24.sp
            )
            Spacer(Modifier.height(16.dp))

            // 手机号输入框
            TextField(
                value = phoneNumber.value,
                onValueChange = { phoneNumber.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("手机号") },
                singleLine = true
            )
            Spacer(Modifier.height(8.dp))

            // 验证码区域
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The code field stays read-only until codeEnabled becomes true. This file never
                // sets it directly and only passes it to the mode-0 action.
                TextField(
                    value = verifyCode.value,
                    onValueChange = { verifyCode.value = it },
                    modifier = Modifier.weight(1f),
                    enabled = codeEnabled.value,
                    label = { Text("验证码") },
                    singleLine = true
                )

                // Enabled only while no countdown runs and the number is longer than ten
                // characters. An 11-character entry enables it, while a 10-character one keeps it
                // disabled. While isCounting is true, the label shows hint instead of the fixed
                // text.
                FilledTonalButton(
                    onClick = {
                        scope.launch {
                            // Mode 0 gets isCounting, the phone number, errorMessage and
                            // codeEnabled. The lambda is built fresh on each click and invoked at
                            // once inside the launched coroutine.
                            LoginActionLambda(
                                0, scope, isCounting as MutableState<Any>, phoneNumber,
                                errorMessage,
                                codeEnabled
                            ).invoke()
                        }
                    },
                    modifier = Modifier
                        .padding(4.dp),
                    enabled = !isCounting.value && phoneNumber.value.length > 10,
                ) { Text(if (isCounting.value) hint.value else "获取验证码") }
            }

            // The error row is composed only while the message is non-empty, so clearing the
            // message removes both the text and its padding from the layout.
            if (errorMessage.value != "") Text(
                text = errorMessage.value,
                color = MaterialTheme.colorScheme.error,
                modifier = Modifier.padding(4.dp)
            )

            Spacer(Modifier.height(16.dp))

            // 协议同意区域
            Row(
                modifier = Modifier.padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The checkbox reads and writes the caller's agreed holder. LoginScaffold also
                // sets that holder from its policy dialog buttons, so the checkbox and the dialog
                // stay in step.
                Checkbox(
                    checked = agreed.value,
                    onCheckedChange = { agreed.value = it }
                )
                Text("我已阅读并同意")
                // This only raises the flag. The dialog itself is drawn by whoever observes
                // isPrivacyVisible.
                TextButton(
                    onClick = { isPrivacyVisible.value = true },
                    content = { Text("《隐私政策》") }
                )
            }

            // Enabled when a code has been typed and the agreement is ticked; the phone field is
            // not checked. For example, agreed set to true with code 1234 enables binding even
            // when the phone field is empty.
            FilledTonalButton(
                onClick = {
                    scope.launch {
                        // Mode 1 receives errorMessage, the phone number, the code and
                        // isLoadingConfig. isLoadingConfig is the same flag that switches this
                        // composable over to UpdateUser.
                        LoginActionLambda(
                            1, scope, errorMessage as MutableState<Any>, phoneNumber,
                            verifyCode,
                            isLoadingConfig
                        ).invoke()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth(),
                enabled = verifyCode.value.isNotEmpty() && agreed.value,
                content = { Text("绑定") }
            )
        }
    }
}
