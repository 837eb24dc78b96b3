/* Stand-in for Glide's RecyclableBufferedInputStream: a buffered stream with mark/reset whose buffer comes from,
   and on close goes back to, the byte-array pool. */
package i4;

import c4.ByteArrayPool;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PooledInputStream extends BufferedInputStream {
    private final ByteArrayPool pool;

    public PooledInputStream(InputStream in, ByteArrayPool pool) {
        super(in, 1);
        this.pool = pool;
        buf = pool.get(65536);
    }

    @Override
    public void close() throws IOException {
        byte[] buffer = buf;
        super.close();
        if (buffer != null) {
            pool.put(buffer);
        }
    }
}
