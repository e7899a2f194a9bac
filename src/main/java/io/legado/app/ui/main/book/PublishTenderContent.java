/*
 * Composes the analysis view of the publish tender page. It reads several states and hands
 * AnalysingCompose the book name, the title text and four remembered callbacks. Each callback sits
 * in its own replace group and is rebuilt only when its keys change, so recomposition reuses the
 * same function objects. The four groups must stay in this order because remembered values are
 * read back by position.
 */
package io.legado.app.ui.main.book;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import io.legado.app.api.tend.TendOuterClass;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class PublishTenderContent implements Function2 {
    /**
     * Id of the test whose analysis is fetched; it is read as a Number, and only a positive id
     * triggers a fetch.
     */
    public final State testIdState;
    public final State testStatusState;
    /**
     * May hold null, in which case the book name shown is empty.
     */
    public final State analyseInfoState;
    public final MutableState titleText;
    public final MutableState publishEnabled;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final PagerState pagerState;
    /**
     * Passed as the nameState of the PublishLoginAction and captured by the ViewModelAction, but
     * neither group uses it as a remember key.
     */
    public final MutableState analysisStarted;
    public final PublishTenderViewModel viewModel;

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // On a skipped pass none of the remembered callbacks are touched and the previous UI is
        // kept.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(130906528, intValue, -1, "io.legado.app.ui.main.book.PublishTenderPage.<anonymous>.<anonymous> (PublishTender.kt:380)");
            }
            TendOuterClass.AnalyseInfo analyseInfo = (TendOuterClass.AnalyseInfo) this.analyseInfoState.getValue();
            // A null analyse info and a null novel name both fall back to "", so AnalysingCompose
            // never receives null for the name.
            String novelName = analyseInfo != null ? analyseInfo.getNovelName() : null;
            if (novelName == null) {
                novelName = "";
            }
            String str = (String) this.titleText.getValue();
            composer.startReplaceGroup(-1224400529);
            // Rebuilt when publishEnabled, the scope instance or the pager state changes.
            boolean changed = composer.changed(this.publishEnabled) | composer.changedInstance(this.scope) | composer.changed(this.pagerState);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // PublishLoginAction mode 0 sets analysisStarted to false and publishEnabled to
                // true, then launches a pager scroll on scope.
                rememberedValue = new PublishLoginAction(this.scope, this.analysisStarted, this.publishEnabled, this.pagerState, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 action = (Function0) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1746271574);
            boolean changed2 = composer.changed(this.publishEnabled) | composer.changedInstance(this.viewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                // Rebuilt only when publishEnabled or the view model changes; analysisStarted is
                // captured too but is not a key.
                rememberedValue2 = new ViewModelAction(this.viewModel, 4, this.analysisStarted, this.publishEnabled);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 action2 = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean changedInstance = composer.changedInstance(this.viewModel);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance || rememberedValue3 == Composer.Companion.getEmpty()) {
                // Keyed only on the view model; each call asks the view model whether it is idle
                // at that moment, so the answer is never cached.
                rememberedValue3 = (Function0) () -> this.viewModel.isIdle();
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 action3 = (Function0) rememberedValue3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            boolean changedInstance2 = composer.changedInstance(this.viewModel) | composer.changed(this.testIdState);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue4 == Composer.Companion.getEmpty()) {
                // Keyed on the view model and the test id state, the two values it captures: it polls
                // the test result of a positive id.
                rememberedValue4 = (Function0) () -> { long id = ((Number) this.testIdState.getValue()).longValue(); if (id > 0L) BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> FetchTestAnalyseCoroutineKt.fetchTestAnalyse(this.viewModel, id, c)); return Unit.INSTANCE; };
                // An id of 0 or below makes the stored poller a no-op, and fetches run in
                // viewModelScope, so they follow the view model's lifetime rather than this
                // composable's.
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 action4 = (Function0) rememberedValue4;
            composer.endReplaceGroup();
            // The status is read from testStatusState on every composition and passed along with
            // the name, the title and the four callbacks.
            io.legado.app.ui.main.tenderchat.TenderAnalyseComposeKt.AnalysingCompose(null, novelName, str, 20, action, action2, action3, action4, (TendOuterClass.AnalyseStatus) this.testStatusState.getValue(), composer, 3072, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public PublishTenderContent(MutableState publishEnabled, kotlinx.coroutines.CoroutineScope scope, PagerState pagerState, PublishTenderViewModel viewModel, State testIdState, State analyseInfoState, MutableState titleText, MutableState analysisStarted, State testStatusState) {
        this.publishEnabled = publishEnabled;
        this.scope = scope;
        this.pagerState = pagerState;
        this.viewModel = viewModel;
        this.testIdState = testIdState;
        this.analyseInfoState = analyseInfoState;
        this.titleText = titleText;
        this.analysisStarted = analysisStarted;
        this.testStatusState = testStatusState;
    }
}
