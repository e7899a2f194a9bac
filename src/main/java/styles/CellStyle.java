/*
 * A final subclass of BlockStyle that adds no members of its own.
 */
package styles;

import base.BlockStyle;

public final class CellStyle extends BlockStyle {
}
