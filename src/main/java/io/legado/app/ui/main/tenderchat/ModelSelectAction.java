/*
 * Click action for one entry of a selection list. Small indices update the shared selected index
 * and close the dialog, while larger ones are handed to the view model instead.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModelSelectAction implements Function0
{
    public final int $index;
    public final TenderAnalyseViewModel $viewModel;
    public final MutableIntState $selectedIndex$delegate;
    public final MutableState $showDialog$delegate;

    public ModelSelectAction(int index, TenderAnalyseViewModel viewModel, MutableIntState selectedIndex, MutableState showDialog) {
        this.$index = index;
        this.$viewModel = viewModel;
        this.$selectedIndex$delegate = selectedIndex;
        this.$showDialog$delegate = showDialog;
    }

    @Override
    public final Object invoke() {
        int index = this.$index;
        // Any index of 3 or less is stored and hides the dialog. Anything above 3, e.g. 4, leaves
        // both states untouched and passes selectSource a fixed message string.
        if (index > 3) {
            this.$viewModel.selectSource("ai\u6a21\u578b\u6682\u65f6\u4e0d\u652f\u6301");
        } else {
            this.$selectedIndex$delegate.setIntValue(index);
            this.$showDialog$delegate.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
