/*
 * Static holders for thirteen composable lambdas, each wrapping a body from LoginPageLambdas or
 * PrivacyDialogLambdas under a fixed int key. Creating them once at class load lets every
 * composition reuse the same lambda objects instead of allocating new ones.
 */
package io.legado.app.ui.main.login;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LoginComposables {
    /**
     * The int is the group key that identifies this lambda in composition; false means the
     * instance is not tracked for change, which suits a body that never changes.
     */
    public static final ComposableLambda loginTitle = ComposableLambdaKt.composableLambdaInstance(1432387449, false, LoginPageLambdas.loginTitle);
    public static final ComposableLambda accountLabel = ComposableLambdaKt.composableLambdaInstance(1226429972, false, LoginPageLambdas.accountLabel);
    /**
     * PrivacyButtonsContent passes this as the content of the accept TextButton.
     */
    public static final ComposableLambda acceptText = ComposableLambdaKt.composableLambdaInstance(321539298, false, PrivacyDialogLambdas.acceptText);
    /**
     * Used the same way, as the content of the decline TextButton.
     */
    public static final ComposableLambda declineText = ComposableLambdaKt.composableLambdaInstance(1617994212, false, PrivacyDialogLambdas.declineText);
    public static final ComposableLambda passwordLabel = ComposableLambdaKt.composableLambdaInstance(-402971927, false, LoginPageLambdas.passwordLabel);
    public static final ComposableLambda loginButtonText = ComposableLambdaKt.composableLambdaInstance(-1068052902, false, LoginPageLambdas.loginButtonText);
    public static final ComposableLambda registerButtonText = ComposableLambdaKt.composableLambdaInstance(-155542594, false, LoginPageLambdas.registerButtonText);
    public static final ComposableLambda privacyDialogTitle = ComposableLambdaKt.composableLambdaInstance(-208710314, false, PrivacyDialogLambdas.privacyDialogTitle);
    public static final ComposableLambda privacyDialogText = ComposableLambdaKt.composableLambdaInstance(412594384, false, PrivacyDialogLambdas.privacyDialogText);
    public static final ComposableLambda forgotPasswordText = ComposableLambdaKt.composableLambdaInstance(510623133, false, LoginPageLambdas.forgotPasswordText);
    public static final ComposableLambda visibilityIcon = ComposableLambdaKt.composableLambdaInstance(1216947491, false, LoginPageLambdas.visibilityIcon);
    public static final ComposableLambda agreementText = ComposableLambdaKt.composableLambdaInstance(-816876599, false, LoginPageLambdas.agreementText);
    public static final ComposableLambda policyLinkText = ComposableLambdaKt.composableLambdaInstance(-1008521409, false, PrivacyDialogLambdas.policyLinkText);
}
