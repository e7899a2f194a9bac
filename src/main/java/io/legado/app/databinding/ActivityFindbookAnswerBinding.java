/*
 * Holds the views of activity_findbook_answer. inflate inflates the layout without a parent, casts
 * its root to LinearLayout, finds the other seventeen views by id and hands them to the
 * constructor by position; getRoot returns that root. Every field is final, so the binding is
 * fixed once built.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import io.legado.app.ui.widget.LabelsBar;
import io.legado.app.ui.widget.image.CoverImageView;
import androidx.viewbinding.ViewBinding;
import io.legado.app.R;

/** The answers to a find-book post, with the one chosen shown in full above them. */
public final class ActivityFindbookAnswerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvBestAnswer;
    public final LinearLayout contentLayout;
    public final TextView tvUserName;
    public final TextView tvTime;
    public final TextView tvContent;
    public final TextView tvCommentNum;
    public final TextView tvTenderNum;
    public final TextView tvSaveNum;
    /**
     * ivCover is typed CoverImageView, so the view with id iv_cover must be one, or the call in
     * inflate throws ClassCastException.
     */
    public final CoverImageView ivCover;
    public final LinearLayout llLabels;
    public final LabelsBar labelsBar;
    public final LinearLayout bookInfoLayout;
    public final TextView tvBookName;
    public final TextView tvBookAuthor;
    public final LinearLayout noBookLayout;
    /**
     * tenderBook is a Button; a view of another type under tender_book fails when inflate passes
     * it in.
     */
    public final Button tenderBook;
    public final RecyclerView recyclerView;

    /**
     * Nine of the eighteen parameters are TextViews, so swapping two of them in inflate would
     * still compile but fill the wrong fields; keep the argument order in step with this list.
     */
    public ActivityFindbookAnswerBinding(LinearLayout rootView, TextView tvBestAnswer, LinearLayout contentLayout, TextView tvUserName, TextView tvTime, TextView tvContent, TextView tvCommentNum, TextView tvTenderNum, TextView tvSaveNum, CoverImageView ivCover, LinearLayout llLabels, LabelsBar labelsBar, LinearLayout bookInfoLayout, TextView tvBookName, TextView tvBookAuthor, LinearLayout noBookLayout, Button tenderBook, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.tvBestAnswer = tvBestAnswer;
        this.contentLayout = contentLayout;
        this.tvUserName = tvUserName;
        this.tvTime = tvTime;
        this.tvContent = tvContent;
        this.tvCommentNum = tvCommentNum;
        this.tvTenderNum = tvTenderNum;
        this.tvSaveNum = tvSaveNum;
        this.ivCover = ivCover;
        this.llLabels = llLabels;
        this.labelsBar = labelsBar;
        this.bookInfoLayout = bookInfoLayout;
        this.tvBookName = tvBookName;
        this.tvBookAuthor = tvBookAuthor;
        this.noBookLayout = noBookLayout;
        this.tenderBook = tenderBook;
        this.recyclerView = recyclerView;
    }

    public static ActivityFindbookAnswerBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_findbook_answer, null, false);
        // Each findViewById gives null when the layout lacks that id, leaving the matching field
        // null.
        return new ActivityFindbookAnswerBinding((LinearLayout) root,
                root.findViewById(R.id.tv_best_answer),
                root.findViewById(R.id.content_layout),
                root.findViewById(R.id.tv_user_name),
                root.findViewById(R.id.tv_time),
                root.findViewById(R.id.tv_content),
                root.findViewById(R.id.tv_comment_num),
                root.findViewById(R.id.tv_tender_num),
                root.findViewById(R.id.tv_save_num),
                root.findViewById(R.id.iv_cover),
                root.findViewById(R.id.ll_labels),
                root.findViewById(R.id.labels_bar),
                root.findViewById(R.id.book_info_layout),
                root.findViewById(R.id.tv_book_name),
                root.findViewById(R.id.tv_book_author),
                root.findViewById(R.id.no_book_layout),
                root.findViewById(R.id.tender_book),
                root.findViewById(R.id.recycler_view));
    }

    /**
     * Returns the same root that inflate created, not a fresh view.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
