/*
 * Runs one of two actions for a tender book card, chosen by action. Action 0 launches, in the view
 * model's scope, a user-behaviour report for the card's ID and a message effect with a fixed text.
 * Any other action looks up the book in the local database by the card's recommended-novel ID. If
 * found, it pushes the book's id into the view model's progress flow; if not, it launches a
 * different fixed message.
 */
package io.legado.app.ui.main.home;

import androidx.lifecycle.ViewModelKt;

import io.legado.app.api.tend.TendOuterClass;
import io.legado.app.data.AppDatabaseKt;
import io.legado.app.data.entities.Book;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlowImpl;

public final class TenderBookCardAction implements Function0 {
    public final int action;
    public final TenderBookCardViewModel viewModel;
    public final TendOuterClass.AnalyseInfo info;

    public TenderBookCardAction(TenderBookCardViewModel tenderBookCardViewModel, TendOuterClass.AnalyseInfo analyseInfo, int i) {
        this.action = i;
        this.viewModel = tenderBookCardViewModel;
        this.info = analyseInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // The report and the message are separate coroutines, and nothing fixes the order
                // in which they finish.
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(this.viewModel), null, null, new ReportUserBehaviorAction(5, this.info.getID(), "card", null), 3);
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(this.viewModel), null, null, new SaveMessageEffect("请前往正版网站下载", null), 3);
                break;
            default:
                // The database lookup runs on the thread that calls invoke, before the branch
                // below is chosen.
                Book book = AppDatabaseKt.getAppDb().getBookDao().getBook(this.info.getRecNovelID());
                if (book != null) {
                    Integer num = book.getFyBookId();
                    StateFlowImpl progressFlow = this.viewModel.progress;
                    progressFlow.getClass();
                    // The value may be null if the book has no id. Then 0 is pushed instead.
                    progressFlow.updateState(null, num != null ? num : 0);
                    break;
                } else {
                    BuildersKt.launch$default(ViewModelKt.getViewModelScope(this.viewModel), null, null, new SaveMessageEffect("不在书架中，请先前往正版网站下载", null), 3);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
