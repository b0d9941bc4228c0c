/*
 * Holds a byte string as ordered slices of several byte arrays. Length, byte lookup, range
 * comparison, equality, hashing, digesting and Buffer writes walk those slices through directory.
 * Each walk keeps a running logical offset and, for each slice, turns it into an array index using
 * that slice's cumulative end and in-array start. Operations with no slice-aware version, and Java
 * serialization, go through w(), which copies all bytes in order into a new ByteString on every
 * call. Nothing here ever writes to segments or directory.
 */
package okio;

import com.google.android.gms.internal.mlkit_common.c0;
import com.google.android.gms.internal.mlkit_vision_common.t9;

import java.security.MessageDigest;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.g0;

public final class SegmentedByteString extends ByteString {
    public final transient byte[][] segments;
    // First half holds the cumulative end offset of each segment, second half the start position inside each segment.
    public final transient int[] directory;

    public SegmentedByteString(byte[][] segments, int[] directory) {
        super(ByteString.q.m);
        this.segments = segments;
        this.directory = directory;
    }

    /**
     * Java serialization calls this private writeReplace and writes the returned flat ByteString
     * in place of this object, because segments and directory are transient and would otherwise be
     * lost.
     */
    private final Object writeReplace() {
        return w();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ByteString) {
            ByteString byteString = (ByteString) other;
            // Lengths must match first; p then compares all i() bytes, starting at offset 0 on
            // both sides.
            if (byteString.i() == i() && p(0, byteString, 0, i())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String f() {
        return w().f();
    }

    @Override
    public ByteString g(String algorithm) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance(algorithm);
            int segmentCount = this.segments.length;
            int segmentIndex = 0;
            int position = 0;
            // Walks the slices in order, with position as the logical offset where the current
            // slice begins. For slices of 3 and 5 bytes, directory is {3, 8, s0, s1}: pass 0 feeds
            // 3 - 0 = 3 bytes of segments[0] from s0, and pass 1 feeds 8 - 3 = 5 bytes of
            // segments[1] from s1.
            while (segmentIndex < segmentCount) {
                int segmentPos = this.directory[segmentCount + segmentIndex];
                int nextPosition = this.directory[segmentIndex];
                messageDigest.update(this.segments[segmentIndex], segmentPos, nextPosition - position);
                segmentIndex++;
                position = nextPosition;
            }
            byte[] digestBytes = messageDigest.digest();
            g0.j(digestBytes, "digestBytes");
            return new ByteString(digestBytes);
        } catch (Throwable e) {
            // rethrow passes e on unchanged, including the checked NoSuchAlgorithmException that
            // getInstance throws for an unknown algorithm name.
            throw rethrow(e);
        }
    }

    @Override
    public int hashCode() {
        // A non-zero n is returned as the stored result of an earlier call; when the computed hash
        // is itself 0, it is recomputed on every call.
        int hash = this.n;
        if (hash != 0) {
            return hash;
        }
        int segmentCount = this.segments.length;
        int segmentIndex = 0;
        int position = 0;
        int result = 1;
        while (segmentIndex < segmentCount) {
            int segmentPos = this.directory[segmentCount + segmentIndex];
            int nextPosition = this.directory[segmentIndex];
            byte[] segment = this.segments[segmentIndex];
            int segmentLength = nextPosition - position;
            int limit = segmentPos + segmentLength;
            while (segmentPos < limit) {
                // Same recurrence as Arrays.hashCode over the flat bytes (start at 1, multiply by
                // 31, add the signed byte), so the value depends only on the bytes and their
                // order, not on where the slice boundaries fall.
                result = (result * 31) + segment[segmentPos];
                segmentPos++;
            }
            segmentIndex++;
            position = nextPosition;
        }
        this.n = result;
        return result;
    }

    @Override
    public int i() {
        // The last cumulative end offset equals the total byte count; with an empty segments array
        // the index would be -1 and the call would throw.
        return this.directory[this.segments.length - 1];
    }

    @Override
    public String k() {
        return w().k();
    }

    @Override
    public byte[] m() {
        return v();
    }

    @Override
    public byte n(int pos) {
        t9.b((long) this.directory[this.segments.length - 1], (long) pos, 1L);
        int segment = c0.l(this, pos);
        // The slice's logical start is 0 for the first slice and the previous slice's end
        // otherwise. With directory {3, 8, 0, 4} and segment 1, pos 5 reads segments[1][5 - 3 +
        // 4], which is index 6.
        int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
        int[] directory = this.directory;
        byte[][] segments = this.segments;
        return segments[segment][(pos - segmentOffset) + directory[segments.length + segment]];
    }

    @Override
    public boolean p(int offset, ByteString other, int otherOffset, int byteCount) {
        g0.k(other, "other");
        // A negative offset, or a range ending past i(), returns false before any slice is read.
        if (offset < 0 || offset > i() - byteCount) {
            return false;
        }
        int endOffset = byteCount + offset;
        int segment = c0.l(this, offset);
        while (offset < endOffset) {
            int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
            int[] directory = this.directory;
            int segmentSize = directory[segment] - segmentOffset;
            int segmentPos = directory[this.segments.length + segment];
            // min is the part of the remaining range that lies in the current slice. With slices
            // ending at 3 and 8, offset 2 and byteCount 4 give endOffset 6: first 1 byte from
            // slice 0, then offset 3 and 3 bytes from slice 1.
            int min = Math.min(endOffset, segmentSize + segmentOffset) - offset;
            // Each piece goes to the other string's r as an array range, and otherOffset advances
            // by the same min so both sides stay aligned.
            if (!other.r(otherOffset, this.segments[segment], (offset - segmentOffset) + segmentPos, min)) {
                return false;
            }
            otherOffset += min;
            offset += min;
            segment++;
        }
        return true;
    }

    @Override
    public boolean r(int offset, byte[] other, int otherOffset, int byteCount) {
        g0.k(other, "other");
        // Unlike p, this also rejects a range that does not fit inside the other array.
        if (offset < 0 || offset > i() - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        int endOffset = byteCount + offset;
        int segment = c0.l(this, offset);
        while (offset < endOffset) {
            int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
            int[] directory = this.directory;
            int segmentSize = directory[segment] - segmentOffset;
            int segmentPos = directory[this.segments.length + segment];
            int min = Math.min(endOffset, segmentSize + segmentOffset) - offset;
            if (!t9.a(this.segments[segment], (offset - segmentOffset) + segmentPos, other, otherOffset, min)) {
                return false;
            }
            otherOffset += min;
            offset += min;
            segment++;
        }
        return true;
    }

    @Override
    public ByteString s() {
        return w().s();
    }

    @Override
    public String toString() {
        return w().toString();
    }

    @Override
    public void u(Buffer buffer, int offset, int byteCount) {
        int endOffset = offset + byteCount;
        int segment = c0.l(this, offset);
        // Uses the same slice walk as p and r, but each piece becomes a new Segment over its
        // slice's own array from pos to pos + min. A range crossing three slices therefore creates
        // three Segments.
        while (offset < endOffset) {
            int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
            int[] directory = this.directory;
            int segmentSize = directory[segment] - segmentOffset;
            int segmentPos = directory[this.segments.length + segment];
            int min = Math.min(endOffset, segmentSize + segmentOffset) - offset;
            int pos = (offset - segmentOffset) + segmentPos;
            byte[] data = this.segments[segment];
            Segment newSegment = new Segment(data, pos, pos + min, true, false);
            Segment head = buffer.m;
            if (head == null) {
                newSegment.g_2 = newSegment;
                newSegment.f = newSegment;
                buffer.m = newSegment;
            } else {
                Segment tail = head.g_2;
                Intrinsics.checkNotNull(tail);
                tail.b(newSegment);
            }
            offset += min;
            segment++;
        }
        // buffer.n is raised once, by the full byteCount, after the loop. Nothing here checks
        // offset or byteCount, so the range must already lie within i().
        buffer.n += (long) byteCount;
    }

    /**
     * Allocates a new array of i() bytes and copies each slice's byteCount bytes into it at
     * resultPos. Every call, including each one through m(), returns a separate array that the
     * caller may change.
     */
    public byte[] v() {
        byte[] result = new byte[i()];
        int segmentCount = this.segments.length;
        int segmentIndex = 0;
        int resultPos = 0;
        int position = 0;
        while (segmentIndex < segmentCount) {
            int segmentPos = this.directory[segmentCount + segmentIndex];
            int nextPosition = this.directory[segmentIndex];
            byte[] segment = this.segments[segmentIndex];
            int byteCount = nextPosition - position;
            kotlin.collections.g.F(segment, result, resultPos, segmentPos, segmentPos + byteCount);
            resultPos += byteCount;
            segmentIndex++;
            position = nextPosition;
        }
        return result;
    }

    /**
     * Builds a new flat ByteString from a fresh copy on each call; f, k, s, toString and
     * writeReplace all pay for this full copy, and nothing is cached.
     */
    public final ByteString w() {
        return new ByteString(v());
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping or declaring it, by casting to
     * the type parameter T. The RuntimeException return type only lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
