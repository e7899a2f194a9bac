/*
 * Resolves the TendSource for an AnalyseInfo by looking its tendSourceID up in the view model's
 * item states map. A source found there is returned as the same object the map holds.
 */
package io.legado.app.ui.main.tenderchat;

import io.legado.app.api.tend.TendOuterClass;
import io.legado.app.data.entities.TendSource;
import kotlin.jvm.functions.Function0;

public final class FindTendSourceAction implements Function0 {
    public final TenderHistoryViewModel viewModel;
    public final TendOuterClass.AnalyseInfo analyseInfo;

    public FindTendSourceAction(TenderHistoryViewModel tenderHistoryViewModel, TendOuterClass.AnalyseInfo analyseInfo) {
        this.viewModel = tenderHistoryViewModel;
        this.analyseInfo = analyseInfo;
    }

    // Falls back to a placeholder source carrying only the id when it is not cached.
    @Override // Function0
    public final Object invoke() {
        // The fallback is returned but never put into getItemStates, so every call for an uncached
        // id builds a fresh object with that id.
        TendSource tendSource = this.viewModel.getItemStates().get(this.analyseInfo.getTendSourceID());
        if (tendSource == null) {
            tendSource = new TendSource();
            tendSource.setId(this.analyseInfo.getTendSourceID());
            tendSource.setName("");
        }
        return tendSource;
    }
}
