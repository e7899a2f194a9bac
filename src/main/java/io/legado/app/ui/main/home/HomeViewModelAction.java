/*
 * Turns a two-argument callback into a HomeViewModel load chosen by kind. Kinds 0, 2 and 4 call
 * fetchBookDetail with the tags rec, care and topic. Kinds 1, 3 and every other kind call
 * fetchPage with a leading 1, 2 or 3.
 */
package io.legado.app.ui.main.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeViewModelAction implements Function2 {
    // even kinds load details for a feed type, odd kinds load a page of a feed
    public final int kind;
    public final HomeViewModel viewModel;

    public HomeViewModelAction(HomeViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // For detail kinds, the first argument must be a Long and the second an Integer.
                // fetchBookDetail receives them swapped: the Integer first and the Long last.
                long longValue = ((Long) obj).longValue();
                int intValue = ((Integer) obj2).intValue();
                this.viewModel.fetchBookDetail(intValue, "rec", longValue);
                return Unit.INSTANCE;
            case 1:
                long longValue2 = ((Long) obj).longValue();
                // For page kinds, both arguments must be Longs, and they keep their order after
                // the leading constant.
                this.viewModel.fetchPage(1, longValue2, ((Long) obj2).longValue());
                return Unit.INSTANCE;
            case 2:
                long longValue3 = ((Long) obj).longValue();
                int intValue2 = ((Integer) obj2).intValue();
                this.viewModel.fetchBookDetail(intValue2, "care", longValue3);
                return Unit.INSTANCE;
            case 3:
                long longValue4 = ((Long) obj).longValue();
                this.viewModel.fetchPage(2, longValue4, ((Long) obj2).longValue());
                return Unit.INSTANCE;
            case 4:
                long longValue5 = ((Long) obj).longValue();
                int intValue3 = ((Integer) obj2).intValue();
                this.viewModel.fetchBookDetail(intValue3, "topic", longValue5);
                return Unit.INSTANCE;
            default:
                // Any kind above 4 lands here, even an even one such as 6, and calls fetchPage
                // with 3.
                long longValue6 = ((Long) obj).longValue();
                this.viewModel.fetchPage(3, longValue6, ((Long) obj2).longValue());
                return Unit.INSTANCE;
        }
    }
}
