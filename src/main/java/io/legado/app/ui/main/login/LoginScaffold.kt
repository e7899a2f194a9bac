/*
 * Wraps LoginContent in a padded Surface. While showPrivacyPolicy is true, it also shows the text
 * of the privacyPolicy.md asset in an AlertDialog. The same showPrivacyPolicy and isPolicyAccepted
 * holders go to LoginContent as isPrivacyVisible and agreed. That way the link in the form opens
 * this dialog, and the dialog buttons drive the form's checkbox. onAgree reaches LoginContent as
 * onSubmit, and every other parameter passes through unchanged.
 */
package io.legado.app.ui.main.login

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope

// Scaffold包装的登录界面结构
@Composable
fun LoginScaffold(
    showPrivacyPolicy: MutableState<Boolean>,
    isPolicyAccepted: MutableState<Boolean>,
    onAgree: () -> Unit,
    phoneNumber: MutableState<String>,
    scope: CoroutineScope,
    codeEnabled: MutableState<Boolean>,
    isCounting: MutableState<Boolean>,
    errorMessage: MutableState<String>,
    hint: MutableState<String>,
    isLoadingConfig: MutableState<Boolean>,
    verifyCode: MutableState<String>,
    innerPadding: PaddingValues
) {
    // 显示privacyPolicy.md内容的AlertDialog
    if (showPrivacyPolicy.value) {
        val context = LocalContext.current
        // This holder is remembered inside the showPrivacyPolicy branch. Each time the dialog is
        // closed and opened again, it starts at null and the file is read afresh.
        val privacyPolicyContent = remember { mutableStateOf<String?>(null) }

        // The Unit key runs the load once per entry into this branch, not on every recomposition.
        LaunchedEffect(Unit) {
            // LoadAssetContent returns a callable, which is invoked straight away in the effect's
            // coroutine and given the holder to fill. The dialog appears as soon as that holder
            // stops being null.
            LoadAssetContent(context, "privacyPolicy.md", privacyPolicyContent)()
        }

        // A tap outside or a back press only hides the dialog and leaves isPolicyAccepted
        // unchanged. The agree and disagree buttons also set it to true or false.
        privacyPolicyContent.value?.let { content ->
            AlertDialog(
                onDismissRequest = { showPrivacyPolicy.value = false },
                confirmButton = {
                    TextButton(onClick = {
                        isPolicyAccepted.value = true
                        showPrivacyPolicy.value = false
                    }, content = { Text("同意") })
                },
                dismissButton = {
                    TextButton(onClick = {
                        isPolicyAccepted.value = false
                        showPrivacyPolicy.value = false
                    }, content = { Text("不同意") })
                },
                title = { Text("隐私政策") },
                text = {
                    Text(content)
                }
            )
        } ?: run {
            // 内容尚未读到时显示进度
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // A full-size centred spinner shows for as long as the content holder stays null.
                CircularProgressIndicator()
            }
        }
    }
    
    Surface(modifier = Modifier.padding(innerPadding)) {
        // onAgree is passed as onSubmit, which LoginContent forwards only to UpdateUser.
        LoginContent(
            isLoadingConfig = isLoadingConfig,
            phoneNumber = phoneNumber,
            verifyCode = verifyCode,
            codeEnabled = codeEnabled,
            isCounting = isCounting,
            errorMessage = errorMessage,
            hint = hint,
            agreed = isPolicyAccepted,
            isPrivacyVisible = showPrivacyPolicy,
            scope = scope,
            onSubmit = onAgree,
        )

    }
}
