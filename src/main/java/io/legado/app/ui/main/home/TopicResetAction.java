package io.legado.app.ui.main.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 clears posts and loadedIds and goes back to page 1 before loading posts. Any other
 * variant loads posts on top of what is already held.
 */
public final class TopicResetAction implements Function0 {
    public final int variant;
    public final TopicViewModel viewModel;

    public TopicResetAction(TopicViewModel topicViewModel, int i) {
        this.variant = i;
        this.viewModel = topicViewModel;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                {
                    // Drops what was loaded before loading again.
                    TopicViewModel viewModel = this.viewModel;
                    // Both collections are emptied and the page goes back to 1 before loadPosts, so
                    // the new load starts from nothing.
                    viewModel.getPosts().clear();
                    viewModel.getLoadedIds().clear();
                    viewModel.setPage(1);
                    viewModel.loadPosts();
                    return Unit.INSTANCE;
                }
            default:
                this.viewModel.loadPosts();
                return Unit.INSTANCE;
        }
    }
}
