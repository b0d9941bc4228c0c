/*
 * The chat host's live connection (the app's ChatSocketListener): a WebSocket server from the
 * Java-WebSocket library on its own loopback port, started with the first connection. The app asks
 * for CHAT + "/customer/v1/{token}"; the HTTP server answers that with a redirect here (see Api),
 * and a socket opened with a token that GET /websocket/v1/token handed out belongs to that
 * customer. What the agent side of a chat says (Api.chatMessage) is pushed to the customer's open
 * sockets in the frame ChatSocketListener reads: {"type", "originServerTs", "detail": message}, and
 * an agent joining as {"type": "AGENT_JOINED"}.
 */
package stubs.server;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class ChatSocket extends WebSocketServer {
    private static ChatSocket running;
    /** The agent side's replies, written a moment after the message they answer. */
    private static final java.util.concurrent.ScheduledExecutorService AGENT = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "chat-agent");
        t.setDaemon(true);
        return t;
    });
    private final CountDownLatch started = new CountDownLatch(1);

    private ChatSocket() {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        setReuseAddr(true);
    }

    /** The socket server's URL ("http://127.0.0.1:PORT", as OkHttp follows it), started once. */
    static synchronized String url() {
        if (running == null) {
            ChatSocket server = new ChatSocket();
            // Started from a daemon thread, so its own threads are daemons too and never hold the JVM open.
            Thread starter = new Thread(server::start, "chat-socket-start");
            starter.setDaemon(true);
            starter.start();
            try {
                if (!server.started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("chat socket did not start");
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            running = server;
        }
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + running.getPort();
    }

    /** The customer a socket token was handed to, or null. */
    static String customerOf(String token) {
        State state = LocalServer.state();
        synchronized (state) {
            return state.tokens.get(token);
        }
    }

    /** Runs [reply] (an agent's answer, written into State) a moment from now, holding the state's lock as handlers do. */
    static void later(Runnable reply) {
        AGENT.schedule(() -> {
            State state = LocalServer.state();
            synchronized (state) {
                reply.run();
            }
        }, 1500, TimeUnit.MILLISECONDS);
    }

    /** Pushes a message the agent side wrote in [chat] to the customer's open sockets. */
    static void deliver(State.Chat chat, Map<String, Object> message) {
        send(chat, LocalServer.m("type", "MESSAGE", "originServerTs", message.get("originServerTs"), "detail", message));
    }

    /** Tells the customer's open sockets that an agent joined [chat]. */
    static void agentJoined(State.Chat chat) {
        send(chat, LocalServer.m("type", "AGENT_JOINED", "originServerTs", System.currentTimeMillis() / 1000));
    }

    private static void send(State.Chat chat, Map<String, Object> frame) {
        ChatSocket server;
        synchronized (ChatSocket.class) {
            server = running;
        }
        if (server == null) return;
        String text = LocalServer.JSON.toJson(LocalServer.clean(frame));
        for (WebSocket socket : server.getConnections()) {
            if (socket.isOpen() && chat.customerId.equals(socket.getAttachment())) {
                socket.send(text);
                LocalServer.requests.add("WS > " + frame.get("type"));
            }
        }
    }

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        String customer = customerOf(path.substring(path.lastIndexOf('/') + 1));
        if (customer == null) {
            socket.close(1008, "unknown token");
            return;
        }
        socket.setAttachment(customer);
        LocalServer.requests.add("WS " + path.replaceAll("/[^/]+$", "/{token}"));
    }

    @Override
    public void onMessage(WebSocket socket, String message) {
        // The app only listens on this socket; what it writes goes through PUT .../send.
    }

    @Override
    public void onMessage(WebSocket socket, ByteBuffer message) {
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket socket, Exception e) {
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
