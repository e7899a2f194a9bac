/*
 * Builds a table from AnalyseQueryType ordinals to small case numbers that other code can index by
 * ordinal.
 */
package io.legado.app.ui.main.tenderchat;

import io.legado.app.api.tend.TendOuterClass;

public abstract class AnalyseQueryTypeMapping {
    public static final int[] $SwitchMap$io$legado$app$api$tend$TendOuterClass$AnalyseQueryType;

    static {
        int[] mapping = new int[TendOuterClass.AnalyseQueryType.values().length];
        // Every entry starts at 0 and only Analyse_User becomes 1. If that constant is missing at
        // run time, the NoSuchFieldError is swallowed and its entry stays 0.
        try {
            mapping[TendOuterClass.AnalyseQueryType.Analyse_User.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$legado$app$api$tend$TendOuterClass$AnalyseQueryType = mapping;
    }
}
