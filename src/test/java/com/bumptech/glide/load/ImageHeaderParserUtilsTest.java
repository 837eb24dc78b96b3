/*
 * Checks how Glide's ImageHeaderParserUtils walks a list of parsers over a stream that cannot
 * mark. Each parser must read the header from its first byte. Type lookup must move past UNKNOWN,
 * and orientation lookup must stop at the first parser that knows the orientation.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ImageHeaderParserUtilsTest {
    /**
     * Records, in order, the first four header bytes each parser read; it is shared by all parsers
     * one test builds.
     */
    private final List<String> seen = new ArrayList<>();

    /** A parser that reads the first four header bytes, then gives a fixed answer. */
    private ImageHeaderParser parser(ImageHeaderParser.ImageType type, int orientation) {
        return new ImageHeaderParser() {
            public ImageType getType(InputStream is) throws IOException {
                seen.add(new String(is.readNBytes(4), StandardCharsets.US_ASCII));
                return type;
            }

            public ImageType getType(ByteBuffer buffer) {
                return type;
            }

            public int getOrientation(InputStream is, ArrayPool pool) throws IOException {
                // Reading through getType records the header for orientation calls too, so seen
                // shows whether each parser started at the first byte.
                getType(is);
                return orientation;
            }
        };
    }

    /**
     * With markSupported false, the stream cannot rewind on its own. The expected RIFF, RIFF below
     * shows the second parser still started at the beginning.
     */
    private static InputStream unmarkable(String header) {
        return new FilterInputStream(new ByteArrayInputStream(header.getBytes(StandardCharsets.US_ASCII))) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
    }

    @Test
    public void typeComesFromTheSecondParserAfterTheFirstAnswersUnknown() throws IOException {
        List<ImageHeaderParser> parsers = Arrays.asList(parser(ImageHeaderParser.ImageType.UNKNOWN, -1),
                parser(ImageHeaderParser.ImageType.WEBP, -1));

        ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(parsers, unmarkable("RIFF0000WEBP"), new ArrayPool());

        assertEquals(ImageHeaderParser.ImageType.WEBP, type);
        assertEquals(Arrays.asList("RIFF", "RIFF"), seen);
    }

    @Test
    public void orientationComesFromTheFirstParserThatKnowsIt() throws IOException {
        List<ImageHeaderParser> parsers = Arrays.asList(parser(ImageHeaderParser.ImageType.UNKNOWN, -1),
                parser(ImageHeaderParser.ImageType.JPEG, 6), parser(ImageHeaderParser.ImageType.JPEG, 3));

        assertEquals(6, ImageHeaderParserUtils.getOrientation(parsers, unmarkable("\u00ff\u00d8\u00ff\u00e1Exif"), new ArrayPool()));
        // The -1 answer is passed over and 6 ends the walk, so the third parser never reads: seen
        // has two entries, both the same header.
        assertEquals(2, seen.size());
        assertEquals(seen.get(0), seen.get(1));
    }
}
