/*
 * Bundles several small composable bodies in one Function2 class, chosen by the kind passed at
 * construction. They are text labels for an extra question, source analysis, returning to the
 * bottom and discovering sources, plus a no-data retry card. Each public static field is one
 * preset instance, and invoke switches on kind every time it runs. Every branch follows the same
 * pattern: it skips when the changed flags' low two bits are 2 and the composer can skip.
 * Otherwise it emits its content between trace calls made only while tracing is active.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import io.legado.app.help.book.BlockedHostsInit;
import io.legado.app.ui.main.home.HomeComposeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TenderSingletonLambdas implements Function2 {

    /**
     * Kinds 0 to 6 are the only values created here. invoke sends 6, and any value outside 0 to 5,
     * to its default branch.
     */
    public static final TenderSingletonLambdas extraQuestion = new TenderSingletonLambdas(0);
    public static final TenderSingletonLambdas analyseSource = new TenderSingletonLambdas(1);
    public static final TenderSingletonLambdas backToBottom = new TenderSingletonLambdas(2);
    public static final TenderSingletonLambdas historyAction = new TenderSingletonLambdas(3);
    public static final TenderSingletonLambdas historyCard = new TenderSingletonLambdas(4);
    public static final TenderSingletonLambdas discoverSource = new TenderSingletonLambdas(5);
    public static final TenderSingletonLambdas defaultPanel = new TenderSingletonLambdas(6);
    /**
     * Fixed for each instance, so one instance always renders the same branch.
     */
    public final int kind;

    public TenderSingletonLambdas(int kind) {
        this.kind = kind;
    }

    @Override // Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        // The composer and the changed flags are unpacked once before the switch, since every
        // branch needs both.
        int mode = this.kind;
        Composer composer = (Composer) composerValue;
        int intValue = ((Number) changedValue).intValue();
        switch (mode) {
            // Renders the label "额外问题" (extra question). Its trace key matches the key
            // TenderLambdaHolder.extraQuestionLambda is created with.
            case 0:
                if (((intValue & 3) != 2) || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1083244573, intValue, -1, "io.legado.app.ui.main.tenderchat.ComposableSingletons$TenderAnalyseComposeKt.lambda$1083244573.<anonymous> (TenderAnalyseCompose.kt:251)");
                    }
                    TextKt.Text__4IGK_g("额外问题", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                // Each branch returns Unit itself, so no case falls through into the next.
                return Unit.INSTANCE;
            // Renders the label "采源分析" (source analysis), reached through
            // TenderLambdaHolder.analyseSourceLambda under the same key 1233104992.
            case 1:
                if (((intValue & 3) != 2) || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1233104992, intValue, -1, "io.legado.app.ui.main.tenderchat.ComposableSingletons$TenderAnalyseComposeKt.lambda$1233104992.<anonymous> (TenderAnalyseCompose.kt:382)");
                    }
                    TextKt.Text__4IGK_g("采源分析", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Renders the label "回到最底部" (back to bottom) under trace key -1314399716.
            case 2:
                if (((intValue & 3) != 2) || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1314399716, intValue, -1, "io.legado.app.ui.main.tenderchat.ComposableSingletons$TenderHistoryKt.lambda$-1314399716.<anonymous> (TenderHistory.kt:1009)");
                    }
                    TextKt.Text__4IGK_g("回到最底部", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 3 and 4 and the default branch emit the same no-data retry card with a
            // remembered callback; only their trace keys differ.
            case 3: {
                if (((intValue & 3) != 2) || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1752266125, intValue, -1, "io.legado.app.ui.main.tenderchat.ComposableSingletons$TenderHistoryKt.lambda$-1752266125.<anonymous> (TenderHistory.kt:366)");
                    }
                    // The remember step sits in its own replace group keyed 1849434622, the same
                    // key that kind 4 and the default branch use.
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    // A new BlockedHostsInit is created and stored only on first composition, when
                    // the slot still holds Composer's Empty marker. Later recompositions read back
                    // the stored instance, so noDataRetryCard receives the same callback object
                    // each time.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new BlockedHostsInit(29);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 actionCallback = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // The card gets false as its first argument and the remembered callback as its
                    // action.
                    HomeComposeKt.noDataRetryCard(false, actionCallback, composer, 54, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same content and remember step as kind 3, under trace key 121481306.
            case 4: {
                if (((intValue & 3) != 2) || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(121481306, intValue, -1, "io.legado.app.ui.main.tenderchat.ComposableSingletons$TenderHistoryKt.lambda$121481306.<anonymous> (TenderHistory.kt:219)");
                    }
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new BlockedHostsInit(29);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 actionCallback = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    HomeComposeKt.noDataRetryCard(false, actionCallback, composer, 54, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Renders the label "发现采源" (discover sources) under trace key -1898502079.
            case 5:
                if (((intValue & 3) != 2) || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1898502079, intValue, -1, "io.legado.app.ui.main.tenderchat.ComposableSingletons$TenderHomeKt.lambda$-1898502079.<anonymous> (TenderHome.kt:126)");
                    }
                    TextKt.Text__4IGK_g("发现采源", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Catches kind 6 and any other unmatched kind, and renders the retry card as kinds 3
            // and 4 do.
            default: {
                if (((intValue & 3) != 2) || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(594183221, intValue, -1, "io.legado.app.ui.main.tenderchat.ComposableSingletons$TenderHomeKt.lambda$594183221.<anonymous> (TenderHome.kt:205)");
                    }
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new BlockedHostsInit(29);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 actionCallback = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    HomeComposeKt.noDataRetryCard(false, actionCallback, composer, 54, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
