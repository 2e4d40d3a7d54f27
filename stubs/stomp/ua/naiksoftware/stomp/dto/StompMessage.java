// Stand-in for the STOMP client library's StompMessage: one STOMP 1.2 frame (command, headers,
// body), written to and read from the text of a WebSocket message.
package ua.naiksoftware.stomp.dto;

import java.util.ArrayList;
import java.util.List;

public class StompMessage {

    private final String stompCommand;
    private final List<StompHeader> stompHeaders;
    private final String payload;

    public StompMessage(String stompCommand, List<StompHeader> stompHeaders, String payload) {
        this.stompCommand = stompCommand;
        this.stompHeaders = stompHeaders != null ? stompHeaders : new ArrayList<>();
        this.payload = payload;
    }

    public String getStompCommand() {
        return stompCommand;
    }

    public String getPayload() {
        return payload;
    }

    /** The value of the first header with this name, or null. */
    public String findHeader(String key) {
        for (StompHeader h : stompHeaders) {
            if (h.getKey().equals(key)) {
                return h.getValue();
            }
        }
        return null;
    }

    /** The frame as sent: COMMAND, header lines, a blank line, the body and a NUL. */
    public String compile() {
        boolean escape = !"CONNECT".equals(stompCommand) && !"CONNECTED".equals(stompCommand);
        StringBuilder sb = new StringBuilder(stompCommand).append('\n');
        for (StompHeader h : stompHeaders) {
            sb.append(escape ? escape(h.getKey()) : h.getKey()).append(':')
                    .append(escape ? escape(h.getValue()) : h.getValue()).append('\n');
        }
        sb.append('\n');
        if (payload != null) {
            sb.append(payload);
        }
        return sb.append('\0').toString();
    }

    /** Reads one frame; returns null for a heart-beat (only end-of-line characters). */
    public static StompMessage from(String data) {
        int start = 0;
        // A null frame throws here and a heart-beat gives null, whereas the library returns a
        // message with the UNKNOWN command for either.
        while (start < data.length() && (data.charAt(start) == '\n' || data.charAt(start) == '\r')) {
            start++;
        }
        if (start == data.length()) {
            return null;
        }
        int bodyAt = data.indexOf("\n\n", start);
        int crlf = data.indexOf("\r\n\r\n", start);
        int sepLen = 2;
        if (crlf >= 0 && (bodyAt < 0 || crlf < bodyAt)) {
            bodyAt = crlf;
            sepLen = 4;
        }
        String head = bodyAt >= 0 ? data.substring(start, bodyAt) : data.substring(start);
        String[] lines = head.split("\r?\n");
        String command = lines[0].trim();
        boolean unescape = !"CONNECT".equals(command) && !"CONNECTED".equals(command);
        List<StompHeader> headers = new ArrayList<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon < 0) {
                continue;
            }
            String k = lines[i].substring(0, colon);
            String v = lines[i].substring(colon + 1);
            headers.add(new StompHeader(unescape ? unescape(k) : k, unescape ? unescape(v) : v));
        }
        String body = "";
        if (bodyAt >= 0) {
            body = data.substring(bodyAt + sepLen);
            int nul = body.indexOf('\0');
            if (nul >= 0) {
                body = body.substring(0, nul);
            }
        }
        return new StompMessage(command, headers, body);
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c");
    }

    private static String unescape(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                char n = s.charAt(++i);
                sb.append(n == 'n' ? '\n' : n == 'r' ? '\r' : n == 'c' ? ':' : n);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return "StompMessage{command='" + stompCommand + "', headers=" + stompHeaders + ", payload='" + payload + "'}";
    }
}
