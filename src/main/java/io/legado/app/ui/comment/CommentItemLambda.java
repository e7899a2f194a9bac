package io.legado.app.ui.comment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.legado.app.api.tend.TendOuterClass;

import n9.d0_2;

import y9.a_2;
import y9.k_2;
import y9.n;
import y9.q_2;

/**
 * Restart callback that calls ReplyCard again with the arguments captured when it was built.
 */
public final class CommentItemLambda implements n {
    public final TendOuterClass.ReplyInfo reply;
    public final k_2 onSend;
    public final q_2 onLike;
    public final long id;
    public final a_2 onBack;
    public final int changedFlags;

    public CommentItemLambda(TendOuterClass.ReplyInfo reply, k_2 onSend, q_2 onLike, long id, a_2 onBack, int changedFlags) {
        this.reply = reply;
        this.onSend = onSend;
        this.onLike = onLike;
        this.id = id;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is OR-ed into the captured flags before updateChangedFlags, as Compose does when
        // it re-runs a restartable group with saved arguments.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CommentListComposeKt.ReplyCard(this.reply, this.onSend, this.onLike, this.id, this.onBack, composer, updateChangedFlags);
        return d0_2.a;
    }
}
