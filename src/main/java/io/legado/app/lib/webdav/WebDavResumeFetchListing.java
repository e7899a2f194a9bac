/*
 * Continuation for WebDavClient.fetchListing: invokeSuspend saves the result, ORs
 * Integer.MIN_VALUE into label to mark a resumption, and calls fetchListing with itself, declaring
 * WebDavException.
 */
package io.legado.app.lib.webdav;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.UnsupportedEncodingException;

public final class WebDavResumeFetchListing extends ContinuationImpl {
    /**
     * Resume point for fetchListing; the high bit set in invokeSuspend flags re-entry.
     */
    int label;
    Object result;
    final WebDavClient this$0;

    public WebDavResumeFetchListing(WebDavClient webDavClient, Continuation completion) {
        super(completion);
        this.this$0 = webDavClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws WebDavException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchListing(this);
    }
}
