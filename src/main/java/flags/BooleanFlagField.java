/*
 * Tests one bit of a flags word, at inherited position b, returning the result boxed as a Boolean.
 */
package flags;

import com.google.zxing.f_2;

public final class BooleanFlagField extends f_2 {
   public BooleanFlagField(int firstFlagBit, int bitWidth, int defaultValue) {
      super(firstFlagBit, bitWidth, defaultValue);
   }

   public final Boolean h(int flags) {
      return (flags & 1 << this.b) != 0;
   }
}
