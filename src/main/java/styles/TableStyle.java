/*
 * A final Style subtype declaring no fields or methods of its own.
 */
package styles;

import base.Style;

public final class TableStyle extends Style {
}
