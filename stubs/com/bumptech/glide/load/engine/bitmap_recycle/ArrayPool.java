/* Stand-in for Glide's ArrayPool, as a class for byte arrays: hands out arrays and takes them back. */
package com.bumptech.glide.load.engine.bitmap_recycle;

import java.util.ArrayDeque;
import java.util.Iterator;

public class ArrayPool {
    private final ArrayDeque<byte[]> free = new ArrayDeque<>();

    /** Returns a pooled array of at least size bytes, or a new one. */
    public synchronized byte[] get(int size) {
        for (Iterator<byte[]> it = free.iterator(); it.hasNext(); ) {
            byte[] array = it.next();
            if (array.length >= size) {
                it.remove();
                return array;
            }
        }
        return new byte[size];
    }

    public synchronized void put(byte[] array) {
        free.push(array);
    }
}
