/*
 * Provides a main-looper Handler that is created on first use and kept in a_4. Also turns the byte
 * buffer behind a GIF drawable resource into a bytes resource.
 */
package androidx.camera.core.impl.utils;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.engine.x;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public class m implements com.bumptech.glide.load.resource.transcode.c
{
    public static volatile Handler a_4;

    public static Handler b()
    {
        // The volatile read skips the lock once a_4 is set. The second check inside the lock keeps
        // two threads from both creating a Handler.
        if (m.a_4 != null) {
            return m.a_4;
        }
        synchronized (m.class) {
            if (m.a_4 == null) {
                m.a_4 = androidx.core.os.e.a(Looper.getMainLooper());
            }
            return m.a_4;
        }
    }

    @Override
    public x a(final x resource, final com.bumptech.glide.load.i options) {
        final com.bumptech.glide.load.resource.gif.c gifDrawable = (com.bumptech.glide.load.resource.gif.c)resource.get();
        final ByteBuffer asReadOnlyBuffer = gifDrawable.m.a.a.g().asReadOnlyBuffer();
        final AtomicReference bufferRef = com.bumptech.glide.util.a.a;
        com.bumptech.glide.util.a.b safeArray = null;
        if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
            safeArray = new com.bumptech.glide.util.a.b(asReadOnlyBuffer.array(), asReadOnlyBuffer.arrayOffset(), asReadOnlyBuffer.limit());
        }
        byte[] bytes;
        // The backing array is returned directly only when safeArray's a is 0 and its b equals the
        // length of c. Otherwise the bytes are copied.
        if (safeArray != null && safeArray.a == 0 && safeArray.b == safeArray.c.length) {
            bytes = asReadOnlyBuffer.array();
        }
        else {
            final ByteBuffer copy = asReadOnlyBuffer.asReadOnlyBuffer();
            bytes = new byte[copy.limit()];
            ((Buffer)copy).position(0);
            copy.get(bytes);
        }
        return new com.bumptech.glide.load.resource.bytes.b(bytes);
    }
}
