/*
 * Routes a deferred composable call to one of seven screens or cards, chosen by variant, replaying
 * two captured arguments and the captured change flags. Each branch casts firstArg and secondArg
 * to the types its target takes. It passes flags from updateChangedFlags on the captured value
 * with its lowest bit set, and ignores the flags passed into invoke. An instance serves as a
 * Function2 taking a Composer and an Integer, so the target can be run again later with the same
 * inputs.
 */
package io.legado.app.ui.main.book;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.legado.app.api.tend.TendOuterClass;
import io.legado.app.ui.main.home.HomeViewModel;
import io.legado.app.ui.main.home.HomeComposeKt;
import io.legado.app.ui.main.login.LoginComposeKt;
import io.legado.app.ui.main.tenderchat.TenderAnalyseComposeKt;
import io.legado.app.ui.main.tenderchat.TenderChatUi;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TenderComposeRouter implements Function2 {
    /**
     * Chooses the branch in invoke: values 0 to 5 each select one target, and any other value
     * selects MyAvatarMessageCard.
     */
    public final int variant;
    /**
     * Typed per variant as ArrayList, Long, PaddingValues, Function1, Function0 and SourceInfo,
     * then Function1 for the default. A mismatch throws ClassCastException in invoke.
     */
    public final Object firstArg;
    /**
     * Typed per variant as Modifier, Function0, PublishTopicViewModel, HomeViewModel, String and
     * Function0, then String for the default.
     */
    public final Object secondArg;
    public final int changed;

    /**
     * Takes changed first and variant second, unlike the field order; swapping them selects the
     * wrong branch.
     */
    public TenderComposeRouter(int changed, int variant, Object firstArg, Object secondArg) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags;
        int updateChangedFlags2;
        int updateChangedFlags3;
        int updateChangedFlags4;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PublishTenderFields.testResultPage((ArrayList) this.firstArg, (Modifier) this.secondArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Passes the boxed Long as it is, and casting a null firstArg does not throw here.
                PublishTopicScreens.publishTopicPage((Long) this.firstArg, (Function0) this.secondArg, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PublishTopicScreens.publishTopicCompose((PaddingValues) this.firstArg, (PublishTopicViewModel) this.secondArg, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Cases 3 to 6 reach composables in the home, login and tenderchat packages rather
                // than in this one.
                HomeComposeKt.hotDiscussion((Function1) this.firstArg, (HomeViewModel) this.secondArg, composer4, updateChangedFlags3);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LoginComposeKt.UpdateUser((Function0) this.firstArg, (String) this.secondArg, composer5, updateChangedFlags4);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TenderAnalyseComposeKt.TenderCard((TendOuterClass.SourceInfo) this.firstArg, (Function0) this.secondArg, composer6, updateChangedFlags4);
                return Unit.INSTANCE;
            default:
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TenderChatUi.MyAvatarMessageCard((Function1) this.firstArg, (String) this.secondArg, composer7, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
