/*
 * Handles slider movement by storing the raw slider float in the shared state. It then reports an
 * integer derived from that float to onChange, clamped to the range lowerBound to upperBound.
 */
package io.legado.app.ui.main.book;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.ranges.RangesKt;

public final class SliderValueChangeHandler implements Function1 {
    public final Function1 onChange;
    public final MutableState state;
    public final float rangeStart;
    public final float rangeEnd;
    public final int lowerBound;
    public final int upperBound;

    public SliderValueChangeHandler(Function1 onChange, MutableState mutableState, float rangeStart, float rangeEnd, int lowerBound, int upperBound) {
        this.onChange = onChange;
        this.state = mutableState;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public final Object invoke(Object value) {
        Float sliderValue = (Float) value;
        float floatValue = sliderValue;
        // The state keeps the unclamped slider position, while onChange only ever sees the clamped
        // integer.
        this.state.setValue(sliderValue);
        float end = this.rangeEnd;
        float start = this.rangeStart;
        // The reported value is ten raised to an exponent derived from the slider position.
        Integer result = RangesKt.coerceIn((int) (float) Math.pow(10.0f, android.support.v4.media.a_2.b(end, start, floatValue, start)), this.lowerBound, this.upperBound);
        this.onChange.invoke(result);
        return Unit.INSTANCE;
    }
}
