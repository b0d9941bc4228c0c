/*
 * Packs text as 6-bit values, four values to three bytes, and appends the result to the context's
 * output builder e. Method a reads input through the context, turns each character into a value
 * from 0 to 63, and passes each full group of four to b. When the loop ends, a adds 0x1F to the
 * pending values. It then either writes this last partial group or moves the position f_3 back, so
 * those characters are read again.
 */
package androidx.camera.core.impl.utils.executor;

import androidx.camera.core.t1;

import com.bumptech.glide.manager.n;
import com.google.android.gms.internal.measurement.y5;

import java.util.concurrent.ScheduledExecutorService;

public final class e implements n, com.google.zxing.datamatrix.encoder.c
{
    public static volatile ScheduledExecutorService m;

    public e(final android.support.v4.media.a source) {
    }

    public e() {
        final Object value = y5.f;
    }

    /**
     * Takes up to four chars from startPos as 6-bit values and joins them into 24 bits, highest
     * first. One or two values give that many bytes, and three or four give three. Example: 1, 2,
     * 3, 4 give 270532, which is bytes 4, 32, 196. Values above 63 would spill into the next
     * field, so callers pass only 0 to 63.
     */
    public static String b(final CharSequence charSequence, final int startPos) {
        final int count = charSequence.length() - startPos;
        if (count != 0) {
            final int withFirst = charSequence.charAt(startPos) << 18;
            char second;
            if (count >= 2) {
                second = charSequence.charAt(startPos + 1);
            }
            else {
                // A missing char counts as zero, so the shifts still line up.
                second = '\0';
            }
            final int withSecond = withFirst + (second << 12);
            char third;
            if (count >= 3) {
                third = charSequence.charAt(startPos + 2);
            }
            else {
                third = '\0';
            }
            final int withThird = withSecond + (third << 6);
            char fourth;
            if (count >= 4) {
                fourth = charSequence.charAt(startPos + 3);
            }
            else {
                fourth = '\0';
            }
            final int value = withThird + fourth;
            final char byte1 = (char)(value >> 16 & 0xFF);
            final char byte2 = (char)(value >> 8 & 0xFF);
            final char byte3 = (char)(value & 0xFF);
            final StringBuilder sb = new StringBuilder(3);
            sb.append(byte1);
            if (count >= 2) {
                sb.append(byte2);
            }
            if (count >= 3) {
                sb.append(byte3);
            }
            return sb.toString();
        }
        throw new IllegalStateException("StringBuilder must not be empty");
    }

    @Override
    public void a(final com.google.zxing.datamatrix.encoder.d context) {
        final StringBuilder sb = new StringBuilder();
        int restInAscii;
        do {
            final boolean hasMore = context.d();
            restInAscii = 1;
            if (!hasMore) {
                break;
            }
            final int ch = context.b();
            // Chars 32 to 63 keep their value and chars 64 to 94 drop by 64, so every accepted
            // char becomes 0 to 63.
            if (ch >= 32 && ch <= 63) {
                sb.append((char)ch);
            }
            else if (ch >= 64 && ch <= 94) {
                sb.append((char)(ch - 64));
            }
            else {
                t1.h((char)ch);
                throw null;
            }
            ++context.f_3;
            if (sb.length() < 4) {
                continue;
            }
            // A full group of four becomes three bytes and is removed, so sb holds at most three
            // values after the loop.
            final String encoded = b(sb, 0);
            context.e.append(encoded);
            sb.delete(0, 4);
            // The loop stops when t1.o on the input from the new position does not return 4, and
            // g_2 is cleared first.
            if (t1.o(context.a, context.f_3, 4) != 4) {
                context.g_2 = 0;
                break;
            }
        } while (true);
        // 0x1F joins the zero to three leftover values, so length is 1 to 4 from here on.
        sb.append('\u001f');
        try {
            final int length = sb.length();
            if (length == 0) {
                return;
            }
            // Only 0x1F is pending. If c() is more than the space h.b - a(), f grows the size by
            // one and the space is checked again. When c() fits and at most two units are free,
            // nothing is written.
            if (length == 1) {
                context.e();
                int available = context.h.b - context.a();
                final int remaining = context.c();
                if (remaining > available) {
                    context.f(context.a() + 1);
                    available = context.h.b - context.a();
                }
                if (remaining <= available && available <= 2) {
                    return;
                }
            }
            // restChars counts the real values before 0x1F. For example, length 3 means two
            // values, which b packs into three bytes.
            if (length <= 4) {
                final int restChars = length - 1;
                final String encoded = b(sb, 0);
                if (context.d() || restChars > 2) {
                    restInAscii = 0;
                }
                if (restChars <= 2) {
                    context.f(context.a() + restChars);
                    if (context.h.b - context.a() >= 3) {
                        context.f(context.a() + encoded.length());
                        restInAscii = 0;
                    }
                }
                // If nothing is written, h is cleared and f_3 steps back by restChars, so those
                // characters are read again.
                if (restInAscii != 0) {
                    context.h = null;
                    context.f_3 -= restChars;
                }
                else {
                    context.e.append(encoded);
                }
                return;
            }
            throw new IllegalStateException("Count must not exceed 4");
        }
        finally {
            // Runs on every exit from this try, including the early returns.
            context.g_2 = 0;
        }
    }
}
