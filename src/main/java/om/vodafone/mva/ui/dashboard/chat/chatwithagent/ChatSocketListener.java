package om.vodafone.mva.ui.dashboard.chat.chatwithagent;

import androidx.camera.core.u;
import androidx.lifecycle.i0;

import java.net.ProtocolException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import kotlin.collections.k;
import kotlin.collections.n;
import kotlin.jvm.functions.l;
import kotlin.m;

import kotlinx.coroutines.g0;

import okhttp3.e0;
import okhttp3.internal.platform.h;
import okhttp3.j0;
import okhttp3.o;
import okhttp3.x;
import okhttp3.y;
import okhttp3.z;

import om.vodafone.mva.AppConfig2;
import om.vodafone.mva.data.dto.ChatMessageDto;
import om.vodafone.mva.data.dto.ChatMessageFromSocketDto;
import om.vodafone.mva.data.utils.TrustAllHostnameVerifier;
import om.vodafone.mva.data.utils.TrustAllTrustManager;
import om.vodafone.mva.domain.entity.ChatMessage;

/**
 * The constructor opens the chat connection at once. Incoming text, open, close and failure events
 * arrive on the overridden methods below.
 */
public final class ChatSocketListener extends android.support.v4.media.b {
    /**
     * Stays null until g runs. It is assigned nowhere else.
     */
    public j0 webSocket;
    public final l<ChatMessage, m> onMessage;
    public final kotlin.jvm.functions.a<m> onAgentJoined;


    @SuppressWarnings("unchecked")
    public ChatSocketListener(String token, l<? super ChatMessage, m> onMessage, kotlin.jvm.functions.a<m> onAgentJoined) {
        this.onMessage = (l<ChatMessage, m>) onMessage;
        this.onAgentJoined = onAgentJoined;

        try {
            x.a clientBuilder = new x.a();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // A zero duration means no limit in OkHttp, so a long-lived idle chat connection is
            // not cut off by this timeout.
            clientBuilder.y = okhttp3.internal.b.b("timeout", 0L, unit);

            if (!g0.b("production", "production")) {
                TrustAllTrustManager trustManager = new TrustAllTrustManager();
                SSLContext sslContext = SSLContext.getInstance("SSL");
                sslContext.init(null, new TrustAllTrustManager[]{trustManager}, new SecureRandom());

                SSLSocketFactory sslFactory = sslContext.getSocketFactory();
                g0.j(sslFactory, "sslContext.socketFactory");

                if (!g0.b(sslFactory, clientBuilder.p) ||
                    !g0.b(trustManager, clientBuilder.q)) {
                    clientBuilder.C = null;
                }
                clientBuilder.p = sslFactory;

                h.a platform = h.a_4;
                clientBuilder.v = h.b_3.b(trustManager);
                clientBuilder.q = trustManager;

                TrustAllHostnameVerifier trustAllVerifier = TrustAllHostnameVerifier.instance;
                if (!g0.b(trustAllVerifier, clientBuilder.t)) {
                    clientBuilder.C = null;
                }
                clientBuilder.t = trustAllVerifier;
            }


            x okHttpClient = new x(clientBuilder);
            z.a requestBuilder = new z.a();

            String httpsUrl = kotlin.text.h.C(AppConfig2.sessionId, "https://", "wss://", false, 4);
            String customerPath = androidmads.library.qrgenearator.a.a(httpsUrl, "/customer/v1/{token}");

            String websocketUrl = kotlin.text.h.C(customerPath, "{token}", token, false, 4);
            requestBuilder.g(websocketUrl);

            z socketRequest = requestBuilder.b();

            okhttp3.internal.ws.d realWebSocket = new okhttp3.internal.ws.d(okhttp3.internal.concurrent.e.j, socketRequest, this, new Random(), okHttpClient.M, null, okHttpClient.N);

            // The handshake below sets Sec-WebSocket-Extensions itself, so a request that already
            // carries it fails immediately.
            if (realWebSocket.a_4.c_3.e("Sec-WebSocket-Extensions") != null) {
                realWebSocket.i(new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"), null);
            } else {
                // Every client setting is copied into a fresh builder. This lets the upgrade call
                // change its protocol list without altering okHttpClient.
                x.a copyBuilder = new x.a();
                copyBuilder.a = okHttpClient.m;
                copyBuilder.b_3 = okHttpClient.n_2;
                k.E(copyBuilder.c, okHttpClient.o_2);
                k.E(copyBuilder.d_3, okHttpClient.p);
                copyBuilder.e = okHttpClient.q;
                copyBuilder.f_3 = okHttpClient.r;
                copyBuilder.g = okHttpClient.s;
                copyBuilder.h = okHttpClient.t;
                copyBuilder.i = okHttpClient.u;
                copyBuilder.j = okHttpClient.v;
                copyBuilder.k = okHttpClient.w;
                copyBuilder.l_2 = okHttpClient.x_2;
                copyBuilder.m = okHttpClient.y_2;
                copyBuilder.n_2 = okHttpClient.z;
                copyBuilder.o_2 = okHttpClient.A;
                copyBuilder.p = okHttpClient.B;
                copyBuilder.q = okHttpClient.C;
                copyBuilder.r = okHttpClient.D;
                copyBuilder.s = okHttpClient.E;
                copyBuilder.t = okHttpClient.F;
                copyBuilder.u = okHttpClient.G;
                copyBuilder.v = okHttpClient.H;
                copyBuilder.w = okHttpClient.I;
                copyBuilder.x_2 = okHttpClient.J;
                copyBuilder.y = okHttpClient.K;
                copyBuilder.z = okHttpClient.L;
                copyBuilder.A = okHttpClient.M;
                copyBuilder.B = okHttpClient.N;
                copyBuilder.C = okHttpClient.O;

                o certificatePinner = o.a;
                byte[] zeroByteArray = okhttp3.internal.b.a_4;
                copyBuilder.e = new u(certificatePinner, 2);

                // These checks match OkHttp's own protocol rules. The list must contain http/1.1
                // or h2 prior knowledge, h2 prior knowledge must stand alone, and http/1.0 and
                // null are refused. SPDY_3 is dropped.
                List<y> protocols = okhttp3.internal.ws.d.z;
                g0.k(protocols, "protocols");
                List protocolsList = n.X(protocols);
                y h2Prior = y.H2_PRIOR_KNOWLEDGE;

                ArrayList mutableProtocolList = (ArrayList) protocolsList;
                if (!mutableProtocolList.contains(h2Prior) && !mutableProtocolList.contains(y.HTTP_1_1)) {
                    String message = g0.s("protocols must contain h2_prior_knowledge or http/1.1: ", protocolsList);
                    throw new IllegalArgumentException(message.toString());
                }
                if (mutableProtocolList.contains(h2Prior) && mutableProtocolList.size() > 1) {
                    String message = g0.s("protocols containing h2_prior_knowledge cannot use other protocols: ", protocolsList);
                    throw new IllegalArgumentException(message.toString());
                }
                if (mutableProtocolList.contains(y.HTTP_1_0)) {
                    String message = g0.s("protocols must not contain http/1.0: ", protocolsList);
                    throw new IllegalArgumentException(message.toString());
                }
                if (mutableProtocolList.contains(null)) {
                    throw new IllegalArgumentException("protocols must not contain null".toString());
                }
                mutableProtocolList.remove(y.SPDY_3);

                if (!g0.b(protocolsList, copyBuilder.s)) {
                    copyBuilder.C = null;
                }
                List unmodifiableProtocols = Collections.unmodifiableList(protocolsList);
                g0.j(unmodifiableProtocols, "unmodifiableList(protocolsCopy)");
                copyBuilder.s = unmodifiableProtocols;

                x callClient = new x(copyBuilder);

                z.a upgradeBuilder = new z.a(realWebSocket.a_4);
                // These are the fixed upgrade headers a WebSocket handshake needs. Version 13 and
                // the generated key are mandatory, and permessage-deflate offers compressed
                // frames.
                upgradeBuilder.c("Upgrade", "websocket");
                upgradeBuilder.c("Connection", "Upgrade");
                upgradeBuilder.c("Sec-WebSocket-Key", realWebSocket.g_2);
                upgradeBuilder.c("Sec-WebSocket-Version", "13");
                upgradeBuilder.c("Sec-WebSocket-Extensions", "permessage-deflate");

                z upgradeRequest = upgradeBuilder.b();

                okhttp3.internal.connection.e httpCall = new okhttp3.internal.connection.e(callClient, upgradeRequest, true);
                realWebSocket.h_3 = httpCall;
                httpCall.I(new okhttp3.internal.ws.e(realWebSocket, upgradeRequest));
            }

            okHttpClient.m.a().shutdown();
        } catch (Throwable thrown) {
            // Any failure, including checked ones from SSLContext, reaches the constructor's
            // caller unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void d(j0 webSocket, int code, String reason) {
        ((okhttp3.internal.ws.d) webSocket).a(1000, null);
        timber.log.a.a("CLOSE: " + code + " " + reason);
    }

    @Override
    public void e(j0 webSocket, Throwable t, e0 response) {
        // Failures are only logged. Nothing here reconnects or notifies the chat.
        timber.log.a.a(t.toString());
    }

    @Override
    public void f(j0 webSocket, String text) {
        try {
            // Keep-alive frames are dropped only when the text matches this exact string. Any
            // other spelling goes on to the parser.
            if (g0.b(text, "{\"ping\":true}")) {
                return;
            }

            ChatMessageFromSocketDto dto = (ChatMessageFromSocketDto) new com.squareup.moshi.g0(new com.squareup.moshi.g0.a())
                .a(ChatMessageFromSocketDto.class)
                .b(text);

            // The parser yields null for a JSON null body. That frame is ignored.
            if (dto == null) {
                return;
            }

            // An agent-joined event fires only onAgentJoined. Any detail it carries is not
            // delivered as a message.
            if (g0.b(dto.type, "AGENT_JOINED")) {
                onAgentJoined.invoke();
                return;
            }

            ChatMessageDto detailDto = dto.detail;
            if (detailDto == null) {
                return;
            }

            ChatMessage chatMessage = i0.d(detailDto);
            onMessage.j(chatMessage);

        } catch (Exception exception) {
            // Malformed JSON and exceptions thrown by either callback are logged and swallowed, so
            // they never propagate out of this method.
            timber.log.a.b(exception);
        }
    }

    @Override
    public void g(j0 webSocket, e0 response) {
        g0.k(webSocket, "webSocket");
        // This is the only place the socket is stored, once the connection has opened.
        this.webSocket = webSocket;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as unchecked, so a checked exception can be rethrown undeclared. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)", but it is
        // never actually returned.
        throw (T) thrown;
    }
}
