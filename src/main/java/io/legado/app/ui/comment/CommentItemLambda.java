/*
 * Captures the arguments of a ReplyCard call and, when invoked with a Composer, calls ReplyCard
 * again with the same reply, callbacks, id and back action.
 */
package io.legado.app.ui.comment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.legado.app.api.tend.TendOuterClass;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CommentItemLambda implements Function2 {
    public final TendOuterClass.ReplyInfo reply;
    public final Function1 onSend;
    public final Function3 onLike;
    public final long id;
    public final Function0 onBack;
    public final int changedFlags;

    public CommentItemLambda(TendOuterClass.ReplyInfo reply, Function1 onSend, Function3 onLike, long id, Function0 onBack, int changedFlags) {
        this.reply = reply;
        this.onSend = onSend;
        this.onLike = onLike;
        this.id = id;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is passed on; the Integer second argument is unboxed, but its value is
        // not forwarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of the stored changed flags before updateChangedFlags adjusts them, and
        // passes the result as ReplyCard's changed argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CommentListComposeKt.ReplyCard(this.reply, this.onSend, this.onLike, this.id, this.onBack, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
