/*
 * Maps a wire number to an enum value by handing it to EnumLiteValues.forNumber, and nothing more.
 */
package app.rules;

import com.google.protobuf.Internal;

public final class EnumLiteValueMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        return EnumLiteValues.forNumber(number);
    }
}
