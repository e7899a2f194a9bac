/*
 * Declares eight mode constants whose ordinals index the table in EncodingModeSwitchMap.
 */
package datamatrix;

public enum EncodingMode {
    PAD_ENCODE,
    ASCII_ENCODE,
    C40_ENCODE,
    TEXT_ENCODE,
    ANSIX12_ENCODE,
    EDIFACT_ENCODE,
    BASE256_ENCODE,
    ECI_ENCODE
}
