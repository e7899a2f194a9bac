/*
 * Builds a table from EncodingMode ordinal to case numbers 1 to 6 for C40_ENCODE through
 * ECI_ENCODE, and leaves PAD_ENCODE and ASCII_ENCODE at 0.
 */
package datamatrix;

abstract public class EncodingModeSwitchMap
{
    public static final int[] $SwitchMap$datamatrix$EncodingMode = new int[EncodingMode.values().length];

    static
    {
        // Each store has its own try, so a constant missing at run time leaves only its own slot
        // at 0 and does not fail class initialization.
        try {
            $SwitchMap$datamatrix$EncodingMode[EncodingMode.C40_ENCODE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$datamatrix$EncodingMode[EncodingMode.TEXT_ENCODE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$datamatrix$EncodingMode[EncodingMode.ANSIX12_ENCODE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$datamatrix$EncodingMode[EncodingMode.EDIFACT_ENCODE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$datamatrix$EncodingMode[EncodingMode.BASE256_ENCODE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$datamatrix$EncodingMode[EncodingMode.ECI_ENCODE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
    }
}
