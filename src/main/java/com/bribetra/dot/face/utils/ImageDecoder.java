/*
 * Decodes image bytes into a Bitmap, optionally downsampled toward a requested size, then reads
 * the JPEG EXIF orientation tag from the same bytes and rotates the bitmap to match. decodeSampled
 * runs the bounds pass, the real decode, a walk over the JPEG segments and a TIFF/IFD parse, in
 * that order. readInteger supplies every multi-byte big- or little-endian read the parse needs.
 * When no orientation is found, the decoded bitmap is returned unrotated.
 */
package com.bribetra.dot.face.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.camera.core.impl.utils.n;

public class ImageDecoder {

    static {
        n.b(ImageDecoder.class);
    }

    /**
     * Returns null for null bytes. If width or height is zero or less, the options stay null and
     * the image decodes at full size.
     */
    public static Bitmap decodeSampled(byte[] bytes, int width, int height) {
        if (bytes == null) {
            return null;
        }

        BitmapFactory.Options options = null;

        // The bounds pass fills only outWidth and outHeight without allocating pixels, so the
        // sample size can be chosen before the real decode.
        if (width > 0 && height > 0) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            options.inJustDecodeBounds = false;

            int inSampleSize = 1;

            if (options.outHeight > height || options.outWidth > width) {
                final int halfHeight = options.outHeight / 2;
                final int halfWidth = options.outWidth / 2;

                // Doubles inSampleSize while both halved dimensions divided by it still exceed the
                // target, so the result never drops below the requested size. Example: 4000x3000
                // into 1000x750 gives halves of 2000x1500; size 1 passes both tests, and at size 2
                // the height test gives 750 > 750, which is false, so 2000x1500 is decoded.
                while ((halfHeight / inSampleSize) > height && (halfWidth / inSampleSize) > width) {
                    inSampleSize *= 2;
                }
            }

            options.inSampleSize = inSampleSize;
        }


        // If the bytes cannot be decoded this is null, but the EXIF walk below still runs on the
        // raw bytes.
        Bitmap sampledBitmap = BitmapFactory.decodeByteArray(
                bytes, 0, bytes.length, options);

        // read exif data
        int imageOrientation = 0;
        // After the walk, offset points at the TIFF header inside the EXIF payload and length
        // counts its bytes, or length is 0 when no EXIF segment was found.
        int offset = 0;
        int length = 0;

        // Walk the JPEG segments until the EXIF (APP1) segment or the image data is reached
        while (true) {
            // Requires at least four bytes ahead: the marker, its type and a two-byte length.
            if (offset + 3 < bytes.length) {
                // The post-increment skips the current byte even when it is not 0xFF, so
                // non-marker bytes are passed over one at a time.
                if ((bytes[offset++] & 0xFF) == 0xFF) {
                    int jpegsegment = bytes[offset] & 0xFF;
                    if (jpegsegment == 255) { // Multiple 0xff bytes are allowed: skip redundant bytes
                        continue;
                    }
                    offset++;
                    // SOI (D8) and TEM (01) are standalone markers with no length field.
                    if (jpegsegment == 0xd8 || jpegsegment == 0x01) {
                        continue;
                    }
                    // EOI (D9) and SOS (DA) fall through to the stop below, so only segments
                    // before the scan data are searched.
                    if (jpegsegment != 0xd9 && jpegsegment != 0xda) {
                        int segmentStart = offset;
                        // The big-endian segment length includes its own two bytes, so the next
                        // marker starts at segmentStart + length.
                        length = readInteger(bytes, segmentStart, 2, false);
                        if (length < 2) {  // 2 bytes contain length itself
                            break;  // terminate on bad length
                        }
                        offset = segmentStart + length;
                        if (offset > bytes.length) {
                            length = 0;
                            break;
                        }
                        // APP1 segment starting with the "Exif\0\0" header
                        if (jpegsegment == 0xe1 && length >= 8
                                && readInteger(bytes, segmentStart + 2, 4, false) == 0x45786966
                                && readInteger(bytes, segmentStart + 6, 2, false) == 0) {
                            // Skips the 2 length bytes and the 6-byte "Exif\0\0" header, leaving
                            // length as the size of the TIFF data alone.
                            offset = segmentStart + 8;
                            length -= 8;
                            break;
                        }
                        continue;
                    }
                }
            }
            // Reached at the end of the data, at EOI or SOS, or on a missing marker; a zero length
            // disables the parse below.
            length = 0;
            break;
        }

        // The 8-byte TIFF header must be followed by more data before any IFD can be read.
        if (length > 8) {
            int byteOrder = readInteger(bytes, offset, 4, false);

            // TIFF header: "II*\0" is little endian, "MM\0*" is big endian
            if (byteOrder == 0x49492a00 || byteOrder == 0x4D4D002A) {
                boolean littleEndian = byteOrder == 0x49492a00;

                // offset of the first IFD plus its 2 byte entry count
                int ifdOffset = readInteger(bytes, offset + 4, 4, littleEndian) + 2;

                // The lower bound of 10 (8-byte header plus 2-byte count) rejects offsets that
                // point into the header; the upper bound keeps the IFD inside the segment.
                if (ifdOffset >= 10 && ifdOffset <= length) {
                    offset += ifdOffset;
                    length -= ifdOffset;

                    // The entry count sits in the two bytes just before the first entry.
                    int count = readInteger(bytes, offset - 2, 2, littleEndian);

                    // Each IFD entry is 12 bytes (tag, type, count, value), and the loop stops
                    // when either the entries or the remaining bytes run out.
                    while (count-- > 0 && length >= 12) {
                        int field = readInteger(bytes, offset, 2, littleEndian);

                        // orientation
                        if (field == 0x0112) {
                            // Orientation is a SHORT whose value fills the first two bytes of the
                            // value field at entry + 8; for example, value 6 maps to a 90-degree
                            // clockwise rotation.
                            int value = readInteger(bytes, offset + 8, 2, littleEndian);
                            switch (value) {
                                case 1:
                                    imageOrientation = 0;
                                    break;
                                case 3:
                                    imageOrientation = 180;
                                    break;
                                case 6:
                                    imageOrientation = 90;
                                    break;
                                case 8:
                                    imageOrientation = 270;
                                    break;
                                // Mirrored orientations (2, 4, 5, 7) and unknown values are
                                // treated as needing no rotation.
                                default:
                                    imageOrientation = 0;
                                    break;
                            }
                            break;
                        }

                        offset += 12;
                        length -= 12;
                    }
                }
            }
        }

        if (sampledBitmap != null && imageOrientation != 0) {
            Matrix m = new Matrix();
            m.postRotate(imageOrientation);
            // The rotated copy is built with filtering, and the source is recycled, so callers
            // only ever hold the rotated bitmap.
            Bitmap rotatedBitmap = Bitmap.createBitmap(sampledBitmap, 0, 0, sampledBitmap.getWidth(), sampledBitmap.getHeight(), m, true);
            sampledBitmap.recycle();
            return rotatedBitmap;
        }

        return sampledBitmap;
    }

    /**
     * Reads size bytes as an unsigned value; in little-endian mode it starts at the last byte and
     * walks backwards, so the most significant byte still shifts in first. Example: bytes 12 34
     * with size 2 give 0x3412 in little-endian mode. Callers must keep offset + size within the
     * buffer.
     */
    public static int readInteger(byte[] buffer, int offset, int size, boolean littleEndian) {
        int value = 0x00;

        if (littleEndian) {
            offset += size - 1;
        }

        int direction = 1;

        if (littleEndian) {
            direction = -1;
        }

        while (size-- > 0) {
            value = (value << 8) | (buffer[offset] & 0xFF);
            offset += direction;
        }

        return value;
    }

}
