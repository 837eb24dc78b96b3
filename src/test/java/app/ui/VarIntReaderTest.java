/*
 * Checks VarIntReader.readVarInt on streams made by over(): value widths, the position count, a
 * zero first byte and a stream that ends early.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import java.io.EOFException;

import media.StreamReader;

import org.junit.Test;

public class VarIntReaderTest {

    private static StreamReader over(int... bytes) {
        return new StreamReader() {
            int next;

            @Override
            public void readFully(byte[] target, int offset, int length) throws EOFException {
                if (next + length > bytes.length) {
                    throw new EOFException();
                }
                for (int i = 0; i < length; i++) {
                    // The cast turns 0x85 or 0xff into negative bytes; the expected values check
                    // that they are read unsigned.
                    target[offset + i] = (byte) bytes[next++];
                }
            }
        };
    }

    @Test
    public void readsValuesWithZeroOneAndTwoFollowingBytes() throws Exception {
        VarIntReader reader = new VarIntReader();
        StreamReader stream = over(0x85, 0x41, 0x02, 0x21, 0xff, 0x02);

        // As the expected values show, the first byte's highest set bit tells how many bytes
        // follow. 0x85 has bit 7, so none follow and the value is 5; 0x41 has bit 6, so 0x02
        // follows, giving 0x102.
        assertEquals(5, reader.readVarInt(stream));
        assertEquals(0x102, reader.readVarInt(stream));
        assertEquals(0x1ff02, reader.readVarInt(stream));
        // Position counts consumed bytes: 1 + 2 + 3 = 6.
        assertEquals(6, reader.position);
    }

    @Test
    public void readsValuesWiderThanAnInt() throws Exception {
        VarIntReader reader = new VarIntReader();
        StreamReader stream = over(0x08, 0x80, 0x00, 0x00, 0x00, 0x01, 0x01, 0, 0, 0, 0, 0, 0x01);

        assertEquals(2147483648L, reader.readVarInt(stream));
        assertEquals((1L << 48) + 1, reader.readVarInt(stream));
    }

    @Test
    public void zeroFirstByteGivesMinValueWithoutAdvancing() throws Exception {
        VarIntReader reader = new VarIntReader();

        assertEquals(Long.MIN_VALUE, reader.readVarInt(over(0x00)));
        assertEquals(0, reader.position);
    }

    @Test(expected = EOFException.class)
    public void missingFollowingByteEndsTheStream() throws Exception {
        new VarIntReader().readVarInt(over(0x41));
    }
}
