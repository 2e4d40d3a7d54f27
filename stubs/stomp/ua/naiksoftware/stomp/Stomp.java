// Stand-in for the STOMP client library's Stomp factory. Every provider is served by the one
// client in StompClient, which runs over Java-WebSocket.
package ua.naiksoftware.stomp;

public class Stomp {

    public enum ConnectionProvider { OKHTTP }

    public static StompClient over(ConnectionProvider provider, String uri) {
        return new StompClient(uri);
    }
}
