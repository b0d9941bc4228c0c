/*
 * An AsyncTimeout bound to one Socket. When the timeout fires, timedOut closes that socket, and
 * newTimeoutException returns a SocketTimeoutException with message "timeout" that chains any
 * given cause.
 */
package okio;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

import kotlin.jvm.internal.Intrinsics;

public final class SocketAsyncTimeout extends AsyncTimeout {
    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public IOException newTimeoutException(IOException cause) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }

    @Override
    public void timedOut() {
        try {
            // Closing the socket makes threads blocked in its reads or writes fail, which is how
            // this timeout stops stalled I/O.
            this.socket.close();
        } catch (Exception e) {
            p.a.log(Level.WARNING, Intrinsics.stringPlus("Failed to close timed out socket ", this.socket), e);
        } catch (AssertionError error) {
            // An AssertionError that o.c accepts is logged like an Exception and swallowed; any
            // other is rethrown.
            if (o.c(error)) {
                p.a.log(Level.WARNING, Intrinsics.stringPlus("Failed to close timed out socket ", this.socket), error);
                return;
            }
            throw error;
        }
    }
}
