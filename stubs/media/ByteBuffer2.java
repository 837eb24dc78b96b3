/* Stand-in for the media library's byte buffer used by app.ui.VarIntReader: data holds size bytes. */
package media;

public class ByteBuffer2 {
    public final byte[] data;

    public ByteBuffer2(int size) {
        data = new byte[size];
    }
}
