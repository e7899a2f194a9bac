/*
 * Zero-argument action that feeds one fixed value to $callback, chosen by the case number given at
 * construction.
 */
package io.legado.app.ui.main.tenderchat;

import io.legado.app.help.config.ConfigStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfigValueAction implements Function0
{
    public final int $case;
    public final Function1 $callback;

    public ConfigValueAction(Function1 callback, int caseId) {
        this.$case = caseId;
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        // Case 0 sends Integer 3, case 1 sends the current ConfigStore value, case 2 sends Integer
        // 2, and any other number sends Long 0. The callback must accept the type for the case it
        // is built with.
        switch (this.$case) {
            case 0:
                Integer numValueOf = 3;
                this.$callback.invoke(numValueOf);
                break;
            case 1:
                String configValue = ConfigStore.INSTANCE.getValue();
                // A null stored value is turned into an empty string, so the callback never gets
                // null from this case.
                if (configValue == null) {
                    configValue = "";
                }
                this.$callback.invoke(configValue);
                break;
            case 2:
                Integer numValueOf2 = 2;
                this.$callback.invoke(numValueOf2);
                break;
            default:
                Long longValue = 0L;
                this.$callback.invoke(longValue);
                break;
        }
        return Unit.INSTANCE;
    }
}
