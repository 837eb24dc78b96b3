/* Stand-in for Glide's ImageHeaderParser: reads an image's type and EXIF orientation from its header. */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
    ImageType getType(InputStream is) throws IOException;

    ImageType getType(ByteBuffer buffer) throws IOException;

    /** Returns the EXIF orientation, or -1 when unknown. */
    int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException;

    enum ImageType {
        JPEG, WEBP, UNKNOWN
    }
}
