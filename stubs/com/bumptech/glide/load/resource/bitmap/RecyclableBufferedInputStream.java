/* Stand-in for Glide's RecyclableBufferedInputStream: a buffered stream with mark/reset whose buffer comes from,
   and on close goes back to, the byte-array pool. */
package com.bumptech.glide.load.resource.bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class RecyclableBufferedInputStream extends BufferedInputStream {
    private final ArrayPool pool;

    public RecyclableBufferedInputStream(InputStream in, ArrayPool pool) {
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
