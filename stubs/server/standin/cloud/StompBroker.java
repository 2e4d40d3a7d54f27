/*
 * A minimal STOMP 1.2 broker over one WebSocket for the stand-in cloud: CONNECT/STOMP is
 * answered CONNECTED (no heart-beats), SUBSCRIBE/UNSUBSCRIBE keep the session's subscriptions,
 * a SEND goes to the handler registered for its destination, which may publish MESSAGE frames to
 * the session's subscribers of a destination; DISCONNECT ends the session.
 */
package standin.cloud;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class StompBroker implements CloudServer.SocketRoute {

    public interface SendHandler {
        void handle(Session session, String body) throws IOException;
    }

    /** One client's STOMP session. */
    public static class Session {
        private final WebSocket socket;
        private final Map<String, String> subscriptions = new LinkedHashMap<>();
        private int messageId;

        Session(WebSocket socket) {
            this.socket = socket;
        }

        /** Sends body as a MESSAGE to each subscription of this session to destination. */
        public synchronized void publish(String destination, String body) throws IOException {
            for (Map.Entry<String, String> e : subscriptions.entrySet()) {
                if (e.getValue().equals(destination)) {
                    frame("MESSAGE", body, "subscription:" + e.getKey(), "message-id:" + (++messageId),
                            "destination:" + destination, "content-type:application/json");
                }
            }
        }

        void frame(String command, String body, String... headers) throws IOException {
            StringBuilder sb = new StringBuilder(command).append('\n');
            for (String h : headers) sb.append(h).append('\n');
            socket.send(sb.append('\n').append(body == null ? "" : body).append('\0').toString());
        }
    }

    private final Map<String, SendHandler> handlers = new LinkedHashMap<>();

    public StompBroker onSend(String destination, SendHandler handler) {
        handlers.put(destination, handler);
        return this;
    }

    @Override
    public void serve(WebSocket socket, CloudServer.Request request) throws IOException {
        Session session = new Session(socket);
        for (String text; (text = socket.read()) != null; ) {
            text = text.replaceFirst("^[\r\n]+", "");
            if (text.isEmpty()) continue; // a heart-beat
            int blank = text.indexOf("\n\n");
            String[] head = (blank < 0 ? text : text.substring(0, blank)).split("\r?\n");
            String body = blank < 0 ? "" : text.substring(blank + 2);
            if (body.indexOf('\0') >= 0) body = body.substring(0, body.indexOf('\0'));
            Map<String, String> headers = new LinkedHashMap<>();
            for (int i = 1; i < head.length; i++) {
                int colon = head[i].indexOf(':');
                if (colon > 0) headers.putIfAbsent(head[i].substring(0, colon), head[i].substring(colon + 1));
            }
            switch (head[0]) {
                case "CONNECT":
                case "STOMP":
                    session.frame("CONNECTED", null, "version:1.2", "heart-beat:0,0");
                    break;
                case "SUBSCRIBE":
                    synchronized (session) {
                        session.subscriptions.put(headers.get("id"), headers.get("destination"));
                    }
                    break;
                case "UNSUBSCRIBE":
                    synchronized (session) {
                        session.subscriptions.remove(headers.get("id"));
                    }
                    break;
                case "SEND":
                    SendHandler handler = handlers.get(headers.get("destination"));
                    if (handler != null) handler.handle(session, body);
                    break;
                case "DISCONNECT":
                    if (headers.containsKey("receipt")) session.frame("RECEIPT", null, "receipt-id:" + headers.get("receipt"));
                    return;
                default:
                    session.frame("ERROR", "unknown command " + head[0], "message:unknown command");
                    break;
            }
        }
    }
}
