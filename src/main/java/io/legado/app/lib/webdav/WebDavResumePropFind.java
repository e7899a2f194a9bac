/*
 * Continuation for WebDavClient.propFind: on resume it stores the result, flags label and
 * re-enters propFind with null and 0 for the leading arguments and itself last.
 */
package io.legado.app.lib.webdav;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.time.format.DateTimeFormatter;

public final class WebDavResumePropFind extends ContinuationImpl {
    int label;
    Object result;
    final WebDavClient this$0;

    public WebDavResumePropFind(WebDavClient webDavClient, Continuation completion) {
        super(completion);
        this.this$0 = webDavClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws WebDavException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        WebDavClient webDavClient = this.this$0;
        DateTimeFormatter dateTimeFormatter = WebDavClient.DATE_FORMATTER;
        // The fixed null and 0 are the only values passed, so they cannot carry the first call's
        // arguments.
        return webDavClient.propFind(null, 0, this);
    }
}
