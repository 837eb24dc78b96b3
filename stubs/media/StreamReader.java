/* Stand-in for the media library's stream reader used by app.ui.VarIntReader. */
package media;

import java.io.EOFException;

public interface StreamReader {
    /** Reads exactly length bytes into target at offset, or throws EOFException. */
    void readFully(byte[] target, int offset, int length) throws EOFException, InterruptedException;
}
