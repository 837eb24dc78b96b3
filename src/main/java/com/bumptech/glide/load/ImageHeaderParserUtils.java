/*
 * Asks a list of image header parsers, in order, for an image's orientation or type, and returns
 * the first answer that is not the unknown value. The stream variants wrap a stream that lacks
 * mark support in a RecyclableBufferedInputStream backed by the array pool. They then mark the
 * stream and reset it after each parser, so the next parser reads from the same start. The
 * ByteBuffer variant passes the same buffer to each parser. Null input returns -1 or UNKNOWN
 * without calling any parser.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderParserUtils {
    public static int getOrientation(List<ImageHeaderParser> list, InputStream is, ArrayPool byteArrayPool) throws IOException {
        InputStream bufferedInputStream;
        // -1 is also the result when no parser finds an orientation, so callers cannot tell a null
        // stream from an image without orientation data.
        if (is == null) {
            return -1;
        }
        if (!is.markSupported()) {
            bufferedInputStream = new RecyclableBufferedInputStream(is, byteArrayPool);
        } else {
            bufferedInputStream = is;
        }
        // Each parser reads the header and the stream is rewound before the next one.
        bufferedInputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = list.get(i);
            int orientation;
            try {
                orientation = parser.getOrientation(bufferedInputStream, byteArrayPool);
            } finally {
                bufferedInputStream.reset();
            }
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, InputStream is, ArrayPool byteArrayPool) throws IOException {
        InputStream bufferedInputStream;
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            bufferedInputStream = new RecyclableBufferedInputStream(is, byteArrayPool);
        } else {
            bufferedInputStream = is;
        }
        bufferedInputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(bufferedInputStream);
                // Any parser answer other than UNKNOWN ends the search at once, so list order
                // decides which parser wins.
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                bufferedInputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = list.get(i);
            // Unlike the stream variants, nothing here rewinds the buffer between parsers.
            ImageHeaderParser.ImageType type = parser.getType(buffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
