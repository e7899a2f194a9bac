/*
 * Holds a fixed catalogue of 48 symbol formats, each with its outer size, region size and error
 * correction layout, and derives dataCapacity from that layout when each entry is built. SYMBOLS
 * is filled once as the class loads, and each constructor reads its ErrorCorrectionBlocks straight
 * away, so the blocks object must be complete before it is passed in. toString reduces a symbol to
 * its number.
 */
package datamatrix;

import ecc.ErrorCorrectionBlocks;

public final class SymbolInfo
{
    /**
     * Entries are numbered 1 to 48 in array order, so SYMBOLS[n - 1].symbolNumber is n. Entries 1
     * to 24 are square with equal region sides, while 25 to 48 all differ in width and height.
     * Only entry 24 passes two groups and every other entry passes one; every group's last
     * argument is 2.
     */
    public static final SymbolInfo SYMBOLS[] = {
        new SymbolInfo(1, 10, 10, 8, 8, new ErrorCorrectionBlocks(5, new com.caverock.androidsvg.d_2(1, 3, 2))), new SymbolInfo(2, 12, 12, 10, 10, new ErrorCorrectionBlocks(7, new com.caverock.androidsvg.d_2(1, 5, 2))), new SymbolInfo(3, 14, 14, 12, 12, new ErrorCorrectionBlocks(10, new com.caverock.androidsvg.d_2(1, 8, 2))), new SymbolInfo(4, 16, 16, 14, 14, new ErrorCorrectionBlocks(12, new com.caverock.androidsvg.d_2(1, 12, 2))), new SymbolInfo(5, 18, 18, 16, 16, new ErrorCorrectionBlocks(14, new com.caverock.androidsvg.d_2(1, 18, 2))),
        new SymbolInfo(6, 20, 20, 18, 18, new ErrorCorrectionBlocks(18, new com.caverock.androidsvg.d_2(1, 22, 2))), new SymbolInfo(7, 22, 22, 20, 20, new ErrorCorrectionBlocks(20, new com.caverock.androidsvg.d_2(1, 30, 2))), new SymbolInfo(8, 24, 24, 22, 22, new ErrorCorrectionBlocks(24, new com.caverock.androidsvg.d_2(1, 36, 2))), new SymbolInfo(9, 26, 26, 24, 24, new ErrorCorrectionBlocks(28, new com.caverock.androidsvg.d_2(1, 44, 2))), new SymbolInfo(10, 32, 32, 14, 14, new ErrorCorrectionBlocks(36, new com.caverock.androidsvg.d_2(1, 62, 2))),
        new SymbolInfo(11, 36, 36, 16, 16, new ErrorCorrectionBlocks(42, new com.caverock.androidsvg.d_2(1, 86, 2))), new SymbolInfo(12, 40, 40, 18, 18, new ErrorCorrectionBlocks(48, new com.caverock.androidsvg.d_2(1, 114, 2))), new SymbolInfo(13, 44, 44, 20, 20, new ErrorCorrectionBlocks(56, new com.caverock.androidsvg.d_2(1, 144, 2))), new SymbolInfo(14, 48, 48, 22, 22, new ErrorCorrectionBlocks(68, new com.caverock.androidsvg.d_2(1, 174, 2))), new SymbolInfo(15, 52, 52, 24, 24, new ErrorCorrectionBlocks(42, new com.caverock.androidsvg.d_2(2, 102, 2))),
        new SymbolInfo(16, 64, 64, 14, 14, new ErrorCorrectionBlocks(56, new com.caverock.androidsvg.d_2(2, 140, 2))), new SymbolInfo(17, 72, 72, 16, 16, new ErrorCorrectionBlocks(36, new com.caverock.androidsvg.d_2(4, 92, 2))), new SymbolInfo(18, 80, 80, 18, 18, new ErrorCorrectionBlocks(48, new com.caverock.androidsvg.d_2(4, 114, 2))), new SymbolInfo(19, 88, 88, 20, 20, new ErrorCorrectionBlocks(56, new com.caverock.androidsvg.d_2(4, 144, 2))), new SymbolInfo(20, 96, 96, 22, 22, new ErrorCorrectionBlocks(68, new com.caverock.androidsvg.d_2(4, 174, 2))),
        new SymbolInfo(21, 104, 104, 24, 24, new ErrorCorrectionBlocks(56, new com.caverock.androidsvg.d_2(6, 136, 2))), new SymbolInfo(22, 120, 120, 18, 18, new ErrorCorrectionBlocks(68, new com.caverock.androidsvg.d_2(6, 175, 2))), new SymbolInfo(23, 132, 132, 20, 20, new ErrorCorrectionBlocks(62, new com.caverock.androidsvg.d_2(8, 163, 2))), new SymbolInfo(24, 144, 144, 22, 22, new ErrorCorrectionBlocks(62, new com.caverock.androidsvg.d_2(8, 156, 2), new com.caverock.androidsvg.d_2(2, 155, 2))), new SymbolInfo(25, 8, 18, 6, 16, new ErrorCorrectionBlocks(7, new com.caverock.androidsvg.d_2(1, 5, 2))),
        new SymbolInfo(26, 8, 32, 6, 14, new ErrorCorrectionBlocks(11, new com.caverock.androidsvg.d_2(1, 10, 2))), new SymbolInfo(27, 12, 26, 10, 24, new ErrorCorrectionBlocks(14, new com.caverock.androidsvg.d_2(1, 16, 2))), new SymbolInfo(28, 12, 36, 10, 16, new ErrorCorrectionBlocks(18, new com.caverock.androidsvg.d_2(1, 22, 2))), new SymbolInfo(29, 16, 36, 14, 16, new ErrorCorrectionBlocks(24, new com.caverock.androidsvg.d_2(1, 32, 2))), new SymbolInfo(30, 16, 48, 14, 22, new ErrorCorrectionBlocks(28, new com.caverock.androidsvg.d_2(1, 49, 2))),
        new SymbolInfo(31, 8, 48, 6, 22, new ErrorCorrectionBlocks(15, new com.caverock.androidsvg.d_2(1, 18, 2))), new SymbolInfo(32, 8, 64, 6, 14, new ErrorCorrectionBlocks(18, new com.caverock.androidsvg.d_2(1, 24, 2))), new SymbolInfo(33, 8, 80, 6, 18, new ErrorCorrectionBlocks(22, new com.caverock.androidsvg.d_2(1, 32, 2))), new SymbolInfo(34, 8, 96, 6, 22, new ErrorCorrectionBlocks(28, new com.caverock.androidsvg.d_2(1, 38, 2))), new SymbolInfo(35, 8, 120, 6, 18, new ErrorCorrectionBlocks(32, new com.caverock.androidsvg.d_2(1, 49, 2))),
        new SymbolInfo(36, 8, 144, 6, 22, new ErrorCorrectionBlocks(36, new com.caverock.androidsvg.d_2(1, 63, 2))), new SymbolInfo(37, 12, 64, 10, 14, new ErrorCorrectionBlocks(27, new com.caverock.androidsvg.d_2(1, 43, 2))), new SymbolInfo(38, 12, 88, 10, 20, new ErrorCorrectionBlocks(36, new com.caverock.androidsvg.d_2(1, 64, 2))), new SymbolInfo(39, 16, 64, 14, 14, new ErrorCorrectionBlocks(36, new com.caverock.androidsvg.d_2(1, 62, 2))), new SymbolInfo(40, 20, 36, 18, 16, new ErrorCorrectionBlocks(28, new com.caverock.androidsvg.d_2(1, 44, 2))),
        new SymbolInfo(41, 20, 44, 18, 20, new ErrorCorrectionBlocks(34, new com.caverock.androidsvg.d_2(1, 56, 2))), new SymbolInfo(42, 20, 64, 18, 14, new ErrorCorrectionBlocks(42, new com.caverock.androidsvg.d_2(1, 84, 2))), new SymbolInfo(43, 22, 48, 20, 22, new ErrorCorrectionBlocks(38, new com.caverock.androidsvg.d_2(1, 72, 2))), new SymbolInfo(44, 24, 48, 22, 22, new ErrorCorrectionBlocks(41, new com.caverock.androidsvg.d_2(1, 80, 2))), new SymbolInfo(45, 24, 64, 22, 14, new ErrorCorrectionBlocks(46, new com.caverock.androidsvg.d_2(1, 108, 2))),
        new SymbolInfo(46, 26, 40, 24, 18, new ErrorCorrectionBlocks(38, new com.caverock.androidsvg.d_2(1, 70, 2))), new SymbolInfo(47, 26, 48, 24, 22, new ErrorCorrectionBlocks(42, new com.caverock.androidsvg.d_2(1, 90, 2))), new SymbolInfo(48, 26, 64, 24, 14, new ErrorCorrectionBlocks(50, new com.caverock.androidsvg.d_2(1, 118, 2)))
    };
    /**
     * Index-based identifier and the whole of toString's output.
     */
    public final int symbolNumber;
    /**
     * Holds the object passed in, so it is shared with the caller, not copied.
     */
    public final ErrorCorrectionBlocks blocks;
    /**
     * Sum over groups of (c + ecCodewords) * b, fixed at construction; it includes the ecCodewords
     * term.
     */
    public final int dataCapacity;
    /**
     * Width and height are stored as given; in SYMBOLS they are equal only for entries 1 to 24.
     */
    public final int symbolWidth;
    public final int symbolHeight;
    /**
     * For entries 1 to 9 each region side is the symbol side minus 2, e.g. 10 gives 8; from entry
     * 10 on it is smaller.
     */
    public final int regionWidth;
    public final int regionHeight;

    /**
     * Stores its arguments without range checks; only ecBlocks is read further, to compute
     * dataCapacity.
     */
    public SymbolInfo(int num, int symbolWidth, int symbolHeight, int regionWidth, int regionHeight, ErrorCorrectionBlocks ecBlocks)
    {
        symbolNumber = num;
        this.symbolWidth = symbolWidth;
        this.symbolHeight = symbolHeight;
        this.regionWidth = regionWidth;
        this.regionHeight = regionHeight;
        blocks = ecBlocks;
        // The cast needs ecBlocks.groups to be an array whose element type is d_2 or a subtype;
        // otherwise it throws ClassCastException, which inside SYMBOLS fails class initialization.
        com.caverock.androidsvg.d_2[] groups = (com.caverock.androidsvg.d_2[]) ecBlocks.groups;
        // Each group contributes its block count times (data codewords + error correction codewords).
        int i = 0;
        // An empty groups array leaves dataCapacity at 0.
        for (com.caverock.androidsvg.d_2 group : groups)
        {
            int count = group.b;
            i += (group.c + ecBlocks.ecCodewords) * count;
        }

        dataCapacity = i;
    }

    @Override
    public final String toString()
    {
        // Only the number is returned, e.g. "24" for the 144 by 144 entry.
        return String.valueOf(symbolNumber);
    }
}
