/*
 * Replays one of three screen composables with arguments captured at construction. The variant is
 * set by which constructor ran: 0 for publishReviewPage, 1 for AnalyzerPage and 2 for
 * TenderAnalyse. invoke casts the shared fields back to each target's parameter types and forwards
 * flags from updateChangedFlags on the captured changed value with its lowest bit set. The flags
 * handed to invoke are only read as an Integer and never used.
 */
package io.legado.app.ui.main.book;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.ViewModel;

import io.legado.app.ui.main.home.AnalyserRoute;
import io.legado.app.ui.main.home.PublishReviewRoute;
import io.legado.app.ui.main.home.HomeSerializers;
import io.legado.app.ui.main.tenderchat.TenderAnalyseComposeKt;
import io.legado.app.ui.main.tenderchat.TenderAnalyseViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.Unit;

/**
 * Field types are the widest types shared by the three constructors, so what each field holds
 * shifts with variant.
 */
public final class TenderScreenRecomposer implements Function2 {
    public final int variant;
    /**
     * Holds a PublishReviewRoute for variant 0 and an AnalyserRoute for variants 1 and 2, both
     * stored as HomeSerializers.
     */
    public final HomeSerializers route;
    /**
     * Holds a Function0 in variants 0 and 1 and a PaddingValues in variant 2.
     */
    public final Object extraArg;
    public final Function0 onAction;
    public final Function1 onValue;
    /**
     * Holds a Function0 in variant 0 and a Function1 in variants 1 and 2, hence the common
     * Function type.
     */
    public final Function trailingCallback;
    /**
     * Holds a PublishReviewViewModel in variant 0 and a TenderAnalyseViewModel otherwise.
     */
    public final ViewModel viewModel;
    /**
     * Flags from the original call, reused on every replay.
     */
    public final int changed;

    /**
     * Variant 0: extraArg and trailingCallback both hold Function0 values, and viewModel holds a
     * PublishReviewViewModel.
     */
    public TenderScreenRecomposer(PublishReviewRoute publishReviewRoute, Function0 onAction, Function1 onValue, Function0 extraArg, Function0 trailingCallback, PublishReviewViewModel publishReviewViewModel, int changed) {
        this.variant = 0;
        this.route = publishReviewRoute;
        this.onAction = onAction;
        this.onValue = onValue;
        this.extraArg = extraArg;
        this.trailingCallback = trailingCallback;
        this.viewModel = publishReviewViewModel;
        this.changed = changed;
    }

    /**
     * Variant 1: extraArg holds a Function0 and trailingCallback a Function1, the reverse of the
     * parameter order seen in variant 2.
     */
    public TenderScreenRecomposer(AnalyserRoute analyserRoute, Function0 onAction, Function0 extraArg, Function1 onValue, Function1 trailingCallback, TenderAnalyseViewModel tenderAnalyseViewModel, int changed) {
        this.variant = 1;
        this.route = analyserRoute;
        this.onAction = onAction;
        this.extraArg = extraArg;
        this.onValue = onValue;
        this.trailingCallback = trailingCallback;
        this.viewModel = tenderAnalyseViewModel;
        this.changed = changed;
    }

    /**
     * Variant 2: extraArg holds a PaddingValues, and onValue and trailingCallback both hold
     * Function1 values.
     */
    public TenderScreenRecomposer(AnalyserRoute analyserRoute, PaddingValues paddingValues, Function0 onAction, Function1 onValue, Function1 trailingCallback, TenderAnalyseViewModel tenderAnalyseViewModel, int changed) {
        this.variant = 2;
        this.route = analyserRoute;
        this.extraArg = paddingValues;
        this.onAction = onAction;
        this.onValue = onValue;
        this.trailingCallback = trailingCallback;
        this.viewModel = tenderAnalyseViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // These casts cannot fail, because each constructor's parameter types fix what the final
        // fields hold for its variant.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Argument order follows publishReviewPage: the route, onAction and onValue, then
                // the two Function0 callbacks.
                PublishReviewComposables.publishReviewPage((PublishReviewRoute) this.route, this.onAction, this.onValue, (Function0) this.extraArg, (Function0) this.trailingCallback, (PublishReviewViewModel) this.viewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // AnalyzerPage takes the Function0 in extraArg before onValue, matching the
                // constructor order of variant 1.
                TenderAnalyseComposeKt.AnalyzerPage((AnalyserRoute) this.route, this.onAction, (Function0) this.extraArg, this.onValue, (Function1) this.trailingCallback, (TenderAnalyseViewModel) this.viewModel, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // TenderAnalyse takes the PaddingValues second, right after the route.
                TenderAnalyseComposeKt.TenderAnalyse((AnalyserRoute) this.route, (PaddingValues) this.extraArg, this.onAction, this.onValue, (Function1) this.trailingCallback, (TenderAnalyseViewModel) this.viewModel, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
