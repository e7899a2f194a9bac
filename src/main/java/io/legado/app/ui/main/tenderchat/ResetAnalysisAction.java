/*
 * Clears the analysing state held in AnalysingViewModel and then notifies the caller through
 * onDone, so the screen can start a fresh analysis.
 */
package io.legado.app.ui.main.tenderchat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAnalysisAction implements Function0 {

    public final int kind;
    public final AnalysingViewModel model;
    public final Function0 onDone;

    public ResetAnalysisAction(AnalysingViewModel model, Function0 onDone, int kind) {
        this.kind = kind;
        this.model = model;
        this.onDone = onDone;
    }

    @Override // Function0
    public final Object invoke() {
        int mode = kind;
        AnalysingViewModel analysingViewModel = model;
        // Every kind value, including 0, runs the same steps: allow a new task, zero analyseId,
        // pass null to analyseInfoFlow.m, then call onDone. Changing the behaviour for one kind
        // means editing that branch alone.
        switch (mode) {
            case 0:
                // The view model is reset before onDone runs, so onDone sees canCreateTask true and
                // analyseId 0.
                analysingViewModel.canCreateTask = true;
                analysingViewModel.analyseId = 0L;
                analysingViewModel.analyseInfoFlow.m(null);
                onDone.invoke();
                return Unit.INSTANCE;
            default:
                analysingViewModel.canCreateTask = true;
                analysingViewModel.analyseId = 0L;
                analysingViewModel.analyseInfoFlow.m(null);
                onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
