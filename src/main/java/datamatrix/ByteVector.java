/*
 * Growable byte buffer that appends bytes, big-endian 16- and 32-bit values, raw arrays and UTF-8
 * style strings. Each put method works out the new end, calls enlarge when that end passes
 * data.length, writes at the old length and advances length last, so bytes past length are spare
 * capacity. A kind 2 instance instead wraps an existing array whose bytes from length onward hold
 * a step list that toString renders as text.
 */
package datamatrix;

public final class ByteVector
{
    /**
     * Only indices below length hold written bytes; enlarge swaps in a bigger copy, so earlier
     * references stop seeing new writes.
     */
    public byte[] data;
    /**
     * Bytes written so far and the index of the next write; for kind 2, where the step count sits.
     */
    public int length;
    /**
     * Set to 1 by the boolean and no-argument constructors and to 2 by the array-and-length one;
     * only 2 changes toString.
     */
    public final int kind;

    public ByteVector(int length, int kind, byte[] data)
    {
        this.kind = kind;
        this.length = length;
        this.data = data;
    }

    /**
     * Leaves data null, so it must be assigned before any put, since each one reads data.length.
     */
    public ByteVector(boolean disabled)
    {
        kind = 1;
    }

    public ByteVector()
    {
        kind = 1;
        data = new byte[64];
    }

    public ByteVector(byte[] data, int length)
    {
        kind = 2;
        this.data = data;
        this.length = length;
    }

    public void putByte(int value)
    {
        int newLength = length + 1;
        if (newLength > data.length)
            enlarge(1);
        data[length] = (byte)value;
        length = newLength;
    }

    public void putByteAnd2Shorts(int byteValue, int shortValue1, int shortValue2)
    {
        int newLength = length + 5;
        if (newLength > data.length)
            enlarge(5);
        data[length] = (byte)byteValue;
        // High byte first and only the low 16 bits kept: 0x12345 is stored as 0x23 0x45.
        data[length + 1] = (byte)(shortValue1 >>> 8);
        data[length + 2] = (byte)shortValue1;
        data[length + 3] = (byte)(shortValue2 >>> 8);
        data[length + 4] = (byte)shortValue2;
        length = newLength;
    }

    public void putByteAndShort(int byteValue, int shortValue)
    {
        int newLength = length + 3;
        if (newLength > data.length)
            enlarge(3);
        data[length] = (byte)byteValue;
        data[length + 1] = (byte)(shortValue >>> 8);
        data[length + 2] = (byte)shortValue;
        length = newLength;
    }

    public void putShort(int value)
    {
        int newLength = length + 2;
        if (newLength > data.length)
            enlarge(2);
        data[length] = (byte)(value >>> 8);
        data[length + 1] = (byte)value;
        length = newLength;
    }

    public void putInt(int value)
    {
        int newLength = length + 4;
        if (newLength > data.length)
            enlarge(4);
        data[length] = (byte)(value >>> 24);
        data[length + 1] = (byte)(value >>> 16);
        data[length + 2] = (byte)(value >>> 8);
        data[length + 3] = (byte)value;
        length = newLength;
    }

    public void putMethodHandle(int referenceKind, int referenceIndex)
    {
        int newLength = length + 4;
        if (newLength > data.length)
            enlarge(4);
        data[length] = (byte)15;
        data[length + 1] = (byte)referenceKind;
        data[length + 2] = (byte)(referenceIndex >>> 8);
        data[length + 3] = (byte)referenceIndex;
        length = newLength;
    }

    public void putByteArray(int start, int bytes, byte[] array)
    {
        if (length + bytes > data.length)
            enlarge(bytes);
        // A null array still advances length, reserving the span without writing it, so those
        // bytes keep whatever they held.
        if (array != null)
            System.arraycopy(array, start, data, length, bytes);
        length += bytes;
    }

    public void putByteePair(int byteValue1, int byteValue2)
    {
        int newLength = length + 2;
        if (newLength > data.length)
            enlarge(2);
        data[length] = (byte)byteValue1;
        data[length + 1] = (byte)byteValue2;
        length = newLength;
    }

    public void encodeUTF8(int offset, int maxLength, String string)
    {
        // First pass only measures: chars 1 to 0x7F take one byte, char 0 and chars up to 0x7FF
        // take two, the rest three, with each surrogate half counted on its own.
        int count = string.length();
        // Starting at offset makes the checked and stored total equal offset plus the encoded size
        // of the chars from index offset on.
        int charLength = offset;
        int index = offset;
        while (index < count)
        {
            char c = string.charAt(index);
            if (c >= '\001' && c <= '\177')
            {
                ++charLength;
            }
            else if (c <= '\u07FF')
            {
                charLength += 2;
            }
            else
            {
                charLength += 3;
            }
            ++index;
        }
        if (charLength > maxLength)
            throw new IllegalArgumentException("UTF8 string too large");
        // Patches the two-byte length prefix written before the string, if there is room.
        int i = length - offset;
        // Those two bytes lie below length, so they can be patched before any growth without
        // overrunning data.
        if (i - 2 >= 0)
        {
            data[i - 2] = (byte)(charLength >>> 8);
            data[i - 1] = (byte)charLength;
        }
        if (length + charLength - offset > data.length)
            enlarge(charLength - offset);
        i = length;
        index = offset;
        while (index < count)
        {
            char c = string.charAt(index);
            if (c >= '\001' && c <= '\177')
            {
                data[i++] = (byte)c;
            }
            else if (c <= '\u07FF')
            {
                // Example: 'é' (0xE9) gives 0xC0|3 = C3 and 0x80|0x29 = A9; char 0 gives C0 80.
                data[i++] = (byte)(0xC0 | c >> 6 & 0x1F);
                data[i++] = (byte)(0x80 | c & 0x3F);
            }
            else
            {
                // Example: '€' (0x20AC) gives E2 82 AC.
                data[i++] = (byte)(0xE0 | c >> 12 & 0xF);
                data[i++] = (byte)(0x80 | c >> 6 & 0x3F);
                data[i++] = (byte)(0x80 | c & 0x3F);
            }
            ++index;
        }
        length = i;
    }

    public void enlarge(int length)
    {
        int i;
        // Checks the invariant length <= data.length before the used bytes are copied.
        if (this.length > data.length)
            throw new AssertionError("Internal error");
        i = 2 * data.length;
        int j;
        // The parameter is the extra bytes needed, and the new size is the larger of double the
        // old size and the exact need: 64 bytes with 60 used grow to 128 for 10 more, and to 260
        // for 200 more.
        i = (j = length + this.length) > i?j:i;
        byte[] newData = new byte[i];
        System.arraycopy(data, 0, newData, 0, this.length);
        data = newData;
    }

    public String toString()
    {
        switch (kind)
        {
            case 2:
            {
                // data[length] holds the step count, followed by (step kind, argument) byte pairs.
                StringBuilder stringbuilder = new StringBuilder(data[length] * 2);
                for (int i = 0; i < data[length]; i++)
                {
                    // Pair i sits at length+1+2i (kind) and length+2+2i (argument); a count of 2
                    // with pairs (0,x) and (3,5) renders '[5;'. Unknown kinds throw.
                    switch (data[i * 2 + length + 1])
                    {
                        case 1:
                            stringbuilder.append('.');
                            break;

                        case 0:
                            stringbuilder.append('[');
                            break;

                        case 3:
                            stringbuilder.append(data[i * 2 + length + 2]).append(';');
                            break;

                        case 2:
                            stringbuilder.append('*');
                            break;

                        default:
                            throw new AssertionError();
                    }
                }

                return stringbuilder.toString();
            }
        }
        return super.toString();
    }
}
