// Stand-in for the STOMP client library's StompClient (RxJava 2): a STOMP 1.2 client over the
// Java-WebSocket client. connect() opens the socket and sends CONNECT; CONNECTED makes the
// lifecycle emit OPENED and (re)sends a SUBSCRIBE for each topic() subscriber; MESSAGE frames go
// to the subscriber named by their "subscription" header; send() writes a frame once connected.
// Client heart-beats are sent as negotiated; server heart-beats are accepted and not timed.
// An http(s) url is taken as ws(s).
package ua.naiksoftware.stomp;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Flowable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

public class StompClient {

    private final String uri;
    private int clientHeartbeat;
    private int serverHeartbeat;
    private final Subject<LifecycleEvent> lifecycle = PublishSubject.<LifecycleEvent>create().toSerialized();
    private final Map<String, Topic> topics = new LinkedHashMap<>();
    private WebSocketClient socket;
    private boolean connected;
    private Timer heartbeatTimer;

    StompClient(String uri) {
        this.uri = uri;
    }

    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    public StompClient withServerHeartbeat(int ms) {
        serverHeartbeat = ms;
        return this;
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycle.toFlowable(BackpressureStrategy.BUFFER);
    }

    public synchronized void connect() {
        if (socket != null) {
            return;
        }
        final URI target = URI.create(uri.replaceFirst("^http", "ws"));
        socket = new WebSocketClient(target) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                List<StompHeader> headers = new ArrayList<>();
                headers.add(new StompHeader("accept-version", "1.2"));
                headers.add(new StompHeader("host", target.getHost()));
                headers.add(new StompHeader("heart-beat", clientHeartbeat + "," + serverHeartbeat));
                send(new StompMessage("CONNECT", headers, null).compile());
            }

            @Override
            public void onMessage(String text) {
                onFrame(StompMessage.from(text));
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                synchronized (StompClient.this) {
                    connected = false;
                    socket = null;
                    stopHeartbeat();
                }
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
            }

            @Override
            public void onError(Exception ex) {
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, ex));
            }
        };
        socket.connect();
    }

    public synchronized void disconnect() {
        if (socket != null) {
            socket.close();
        }
    }

    public Flowable<StompMessage> topic(String destination) {
        return Flowable.create(emitter -> {
            String id = UUID.randomUUID().toString();
            synchronized (this) {
                topics.put(id, new Topic(destination, emitter));
                if (connected) {
                    subscribe(id, destination);
                }
            }
            emitter.setCancellable(() -> {
                synchronized (this) {
                    topics.remove(id);
                    if (connected) {
                        List<StompHeader> headers = new ArrayList<>();
                        headers.add(new StompHeader("id", id));
                        socket.send(new StompMessage("UNSUBSCRIBE", headers, null).compile());
                    }
                }
            });
        }, BackpressureStrategy.BUFFER);
    }

    public Completable send(StompMessage message) {
        return Completable.fromAction(() -> {
            synchronized (this) {
                if (!connected) {
                    throw new IllegalStateException("STOMP session is not connected");
                }
                socket.send(message.compile());
            }
        });
    }

    private void onFrame(StompMessage frame) {
        if (frame == null) {
            return; // a heart-beat
        }
        switch (frame.getStompCommand()) {
            case "CONNECTED":
                synchronized (this) {
                    connected = true;
                    startHeartbeat(frame.findHeader("heart-beat"));
                    for (Map.Entry<String, Topic> e : topics.entrySet()) {
                        subscribe(e.getKey(), e.getValue().destination);
                    }
                }
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
                break;
            case "MESSAGE":
                Topic topic;
                synchronized (this) {
                    topic = topics.get(frame.findHeader("subscription"));
                }
                if (topic != null) {
                    topic.emitter.onNext(frame);
                }
                break;
            case "ERROR":
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                        new Exception(frame.findHeader("message") + ": " + frame.getPayload())));
                break;
            default:
                break;
        }
    }

    private void subscribe(String id, String destination) {
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader("id", id));
        headers.add(new StompHeader("destination", destination));
        headers.add(new StompHeader("ack", "auto"));
        socket.send(new StompMessage("SUBSCRIBE", headers, null).compile());
    }

    /** The client beats every max(ours, what the server wants) ms, if both are above 0. */
    private void startHeartbeat(String serverHeader) {
        int wanted = 0;
        if (serverHeader != null && serverHeader.contains(",")) {
            try {
                wanted = Integer.parseInt(serverHeader.split(",")[1].trim());
            } catch (NumberFormatException ignored) {
                wanted = 0;
            }
        }
        if (clientHeartbeat <= 0 || wanted <= 0) {
            return;
        }
        final WebSocketClient beating = socket;
        heartbeatTimer = new Timer("stomp-heartbeat", true);
        long period = Math.max(clientHeartbeat, wanted);
        heartbeatTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (beating.isOpen()) {
                    beating.send("\n");
                }
            }
        }, period, period);
    }

    private void stopHeartbeat() {
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }
    }

    private static final class Topic {
        final String destination;
        final FlowableEmitter<StompMessage> emitter;

        Topic(String destination, FlowableEmitter<StompMessage> emitter) {
            this.destination = destination;
            this.emitter = emitter;
        }
    }
}
