/*
 * A Style subtype adding an Alignment2 value and a bold flag.
 */
package styles;

import base.Style;

public final class AlignedStyle extends Style {
   public Alignment2 alignment;
   public boolean bold;

}
