/*
 * Holds either a list row or an 8-byte scratch buffer. A row has an image resource id in position
 * and a label in buffer. The buffer is used to read variable-length integers from a StreamReader,
 * and position then counts the bytes consumed.
 */
package app.ui;

import java.io.EOFException;

import media.ByteBuffer2;
import media.StreamReader;

public class VarIntReader {
    public Object buffer;
    public int position;

    public VarIntReader() {
        // Eight bytes cover the largest case: one marker byte followed by at most seven more
        // bytes.
        buffer = new ByteBuffer2(8);
    }

    public VarIntReader(int index, String buffer) {
        position = index;
        this.buffer = buffer;
    }

    public long readVarInt (StreamReader stream)
        throws EOFException, InterruptedException
    {
        byte[] bytes = ((ByteBuffer2)buffer).data;
        stream.readFully(bytes, 0, 1);
        int first = bytes[0] & 0xFF;

        // A zero first byte has no marker bit, so Long.MIN_VALUE is returned and position does not
        // advance.
        if (first == 0)
            return Long.MIN_VALUE;

        // The leading zero bits of the first byte give the number of bytes that follow
        int bits = 0x80, bytecount = 0;
        while (!((first & bits) > 0)) {
            bits >>= 1;
            bytecount++;
        }

        // Worked example: a first byte of 0x41 makes bytecount 1 and the starting value 0x41 ^
        // 0x40 = 1. If the next byte is 0x02, the value becomes (1 << 8) | 2 = 258, and position
        // grows by 2.
        long value = first ^ bits;

        stream.readFully(((ByteBuffer2)buffer).data, 1, bytecount);

        for (int index = 0; index < bytecount; index++)
            value = (value << 8) | (int)(((ByteBuffer2)buffer).data[index + 1]) & 0xFF;

        position += 1 + bytecount;
        return value;
    }
}
