/*
 * Opens a customer chat WebSocket during construction and turns incoming frames into callbacks.
 * The constructor builds an OkHttp client, derives a wss URL from the chat base URL and the token,
 * and connects with this object as the listener. OkHttp then calls onOpen, which keeps the socket,
 * and calls onMessage for each text frame. There an agent-joined event goes to onAgentJoined and a
 * message carrying a detail goes to onMessage. A closing handshake is answered with a normal
 * close, and failures are only logged.
 */
package om.vodafone.mva.ui.dashboard.chat.chatwithagent;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g0;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import timber.log.Timber;

import om.vodafone.mva.ServerUrls;
import om.vodafone.mva.data.dto.ChatMessageDto;
import om.vodafone.mva.data.dto.ChatMessageFromSocketDto;
import om.vodafone.mva.data.utils.TrustAllHostnameVerifier;
import om.vodafone.mva.data.utils.TrustAllTrustManager;
import om.vodafone.mva.domain.entity.ChatMessage;

public final class ChatSocketListener extends WebSocketListener {
    /**
     * Stays null until onOpen runs. It is assigned nowhere else.
     */
    public WebSocket webSocket;
    public final Function1<ChatMessage, Unit> onMessage;
    public final Function0<Unit> onAgentJoined;


    @SuppressWarnings("unchecked")
    public ChatSocketListener(String token, Function1<? super ChatMessage, Unit> onMessage, Function0<Unit> onAgentJoined) {
        this.onMessage = (Function1<ChatMessage, Unit>) onMessage;
        this.onAgentJoined = onAgentJoined;

        try {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            // In OkHttp a read timeout of zero means no timeout, so a quiet chat does not drop the
            // connection while waiting for frames.
            clientBuilder.readTimeout(0L, TimeUnit.MILLISECONDS);

            if (!g0.b("production", "production")) {
                TrustAllTrustManager trustManager = new TrustAllTrustManager();
                SSLContext sslContext = SSLContext.getInstance("SSL");
                sslContext.init(null, new TrustAllTrustManager[]{trustManager}, new SecureRandom());

                SSLSocketFactory sslFactory = sslContext.getSocketFactory();
                g0.j(sslFactory, "sslContext.socketFactory");

                clientBuilder.sslSocketFactory(sslFactory, trustManager);
                clientBuilder.hostnameVerifier(TrustAllHostnameVerifier.instance);
            }

            OkHttpClient okHttpClient = clientBuilder.build();

            String httpsUrl = ServerUrls.chat.replace("https://", "wss://");
            String customerPath = httpsUrl + "/customer/v1/{token}";

            // String.replace throws a NullPointerException for a null token. The catch below
            // rethrows it unchanged.
            String websocketUrl = customerPath.replace("{token}", token);
            Request socketRequest = new Request.Builder().url(websocketUrl).build();

            okHttpClient.newWebSocket(socketRequest, this);

            // ExecutorService.shutdown lets tasks already submitted, including this connect, run
            // on but refuses new ones. The client is not kept, so no later call reuses it.
            okHttpClient.dispatcher().executorService().shutdown();
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The outer throw only lets the constructor compile without
            // declaring checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        // Code 1000 is the WebSocket normal-closure code, sent to complete the close handshake the
        // server started.
        webSocket.close(1000, null);
        Timber.d("CLOSE: " + code + " " + reason);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        // Only logged: the webSocket field keeps its last value and no callback is told.
        Timber.d(t.toString());
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        try {
            // Keep-alive pings are dropped before parsing, so they never reach either callback.
            if (g0.b(text, "{\"ping\":true}")) {
                return;
            }

            // Moshi throws for malformed JSON, and the catch below logs and swallows it, so one
            // bad frame does not end message handling.
            ChatMessageFromSocketDto dto = new com.squareup.moshi.Moshi.Builder().build()
                .adapter(ChatMessageFromSocketDto.class)
                .fromJson(text);

            if (dto == null) {
                return;
            }

            if (g0.b(dto.getType(), "AGENT_JOINED")) {
                // An agent-joined event returns here, so any detail it carries is not delivered as
                // a message.
                onAgentJoined.invoke();
                return;
            }

            ChatMessageDto detailDto = dto.getDetail();
            if (detailDto == null) {
                return;
            }

            ChatMessage chatMessage = androidx.lifecycle.i0.d(detailDto);
            // OkHttp calls listener methods on its own socket thread, so both callbacks run off
            // the main thread.
            onMessage.invoke(chatMessage);

        } catch (Exception exception) {
            // Exceptions thrown by either callback are also caught and logged here.
            Timber.e(exception);
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        g0.k(webSocket, "webSocket");
        this.webSocket = webSocket;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
