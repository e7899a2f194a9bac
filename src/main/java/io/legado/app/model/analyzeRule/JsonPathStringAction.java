/*
 * Binds an AnalyzeByJSonPath to either evaluateRule or evaluateRuleAll, chosen by kind, and
 * exposes it as a Kotlin one-argument function over a rule string.
 */
package io.legado.app.model.analyzeRule;

import kotlin.jvm.functions.Function1;

public final class JsonPathStringAction implements Function1 {
    public final int kind;
    public final AnalyzeByJSonPath path;

    public JsonPathStringAction(AnalyzeByJSonPath analyzeByJSonPath, int kind) {
        this.kind = kind;
        this.path = analyzeByJSonPath;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        AnalyzeByJSonPath analyzeByJSonPath = this.path;
        // The cast comes before the switch, so a non-String argument fails for every kind.
        String str = (String) obj;
        switch (kind) {
            case 0:
                return AnalyzeByJSonPath.evaluateRule(analyzeByJSonPath, str);
            default:
                return AnalyzeByJSonPath.evaluateRuleAll(analyzeByJSonPath, str);
        }
    }
}
