/*
 * Continuation for WebDavClient.fetchDetails: it stores the resumed result, flags label and
 * re-enters fetchDetails, letting any exception escape unwrapped.
 */
package io.legado.app.lib.webdav;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.UnsupportedEncodingException;

public final class WebDavResumeFetchDetails extends ContinuationImpl {
    int label;
    Object result;
    final WebDavClient this$0;

    public WebDavResumeFetchDetails(WebDavClient webDavClient, Continuation completion) {
        super(completion);
        this.this$0 = webDavClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        try {
            return this.this$0.fetchDetails(this);
        } catch (Exception e) {
            // rethrow casts through an erased type parameter, so a checked exception from
            // fetchDetails propagates as itself, with no throws clause and no wrapping.
            throw WebDavResumeFetchDetails.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
