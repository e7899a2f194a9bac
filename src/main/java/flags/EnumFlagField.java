/*
 * Decodes an enum value packed into an int of flags. The constructor sizes the field from the
 * entry count and keeps the entries, and h extracts the bits and returns the entry with that
 * number.
 */
package flags;

import com.google.zxing.f_2;

import kotlin.reflect.jvm.internal.impl.protobuf.s;

public final class EnumFlagField extends f_2 {
   public final s[] values;

   public EnumFlagField(int bitWidth, s[] enumEntries) {
      super(bitWidth, maxNumberBitWidth(enumEntries), 1);
      this.values = enumEntries;
   }

   /**
    * Width of the largest index, length - 1, found by scanning down from bit 31 to its highest set
    * bit; e.g. 3 entries give 2, binary 10, width 2, and one entry gives width 1.
    */
   private static int maxNumberBitWidth(s[] enumEntries) {
      if (enumEntries == null) {
         throw new IllegalArgumentException("Argument for @NotNull parameter 'enumEntries' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
      }

      int maxNumber = enumEntries.length - 1;
      int maxNumberBitWidth;
      int bit;
      if (maxNumber != 0) {
         bit = 31;

         // find the highest set bit of the largest entry index
         while (true) {
            if (bit >= 0) {
               if ((1 << bit & maxNumber) == 0) {
                  --bit;
                  continue;
               }

               maxNumberBitWidth = bit + 1;
               break;
            }

            throw new IllegalStateException("Empty enum: " + String.valueOf(enumEntries.getClass()));
         }
      } else {
         maxNumberBitWidth = 1;
      }

      return maxNumberBitWidth;
   }

   public final Object h(int flags) {
      // Masks c bits starting at b, then shifts them down; e.g. b=3, c=2, flags=22: mask 24,
      // 22&24=16, 16>>3=2. The loop returns the entry whose getNumber() is 2, or null if none
      // matches.
      int number = (flags & ((1 << this.c) - 1) << this.b) >> this.b;
      s[] intLiteEnumArray = this.values;
      int index = 0;

      for(int count = this.values.length; index < count; ++index) {
         Object element = intLiteEnumArray[index];
         if (((s)element).getNumber() == number) {
            return element;
         }
      }

      return null;
   }
}
