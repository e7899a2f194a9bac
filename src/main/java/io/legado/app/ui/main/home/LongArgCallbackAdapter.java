/*
 * Adapts a two-argument callback to a one-argument call: the incoming number is widened to Long
 * and forwarded with a fixed second value of 2.
 */
package io.legado.app.ui.main.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LongArgCallbackAdapter implements Function1 {
    public final int classId;
    public final Function2 callback;

    public LongArgCallbackAdapter(Function2 twoArgCallback, int i) {
        this.classId = i;
        this.callback = twoArgCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches do the same work, so any selector gives the same result. An Integer 5 is
        // forwarded as Long 5 together with 2, and a non-Number argument throws
        // ClassCastException.
        switch (this.classId) {
            case 0:
                Long id = Long.valueOf(((Number) obj).longValue());
                Integer entropy = 2;
                this.callback.invoke(id, entropy);
                return Unit.INSTANCE;
            default:
                Long id2 = Long.valueOf(((Number) obj).longValue());
                Integer entropy2 = 2;
                this.callback.invoke(id2, entropy2);
                return Unit.INSTANCE;
        }
    }
}
