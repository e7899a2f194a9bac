/*
 * Runs one of two click actions picked by variant. Variant 0 deletes the analysis card at index
 * from a PublishReviewViewModel, keeping seenIds in step with analyseInfos. Any other variant
 * forwards index to a Function1.
 */
package io.legado.app.ui.main.book;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import io.legado.app.api.tend.TendOuterClass;

import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnalyseInfoDeleteAction implements Function0 {
    public final int variant;
    /**
     * Holds a PublishReviewViewModel for variant 0 and a Function1 otherwise; a mismatch fails
     * with ClassCastException in invoke.
     */
    public final Object target;
    public final int index;

    public AnalyseInfoDeleteAction(Object target, int index, int variant) {
        this.variant = variant;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                PublishReviewViewModel publishReviewViewModel = (PublishReviewViewModel) this.target;
                Set set = publishReviewViewModel.getSeenIds();
                SnapshotStateList snapshotStateList = publishReviewViewModel.getAnalyseInfos();
                int i = this.index;
                // The ID is read and dropped from seenIds before the item is removed, because
                // get(i) afterwards would return the next card. For example, with [A, B, C] and
                // index 1, B's ID leaves seenIds and the list becomes [A, C].
                set.remove(((TendOuterClass.AnalyseInfo) snapshotStateList.get(i)).getID());
                snapshotStateList.remove(i);
                publishReviewViewModel.selectAnalyse("\u5220\u9664\u6210\u529f\uff01");
                return Unit.INSTANCE;
            // Other variants only pass index to the Function1 held in target.
            default:
                ((Function1) this.target).invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
        }
    }
}
