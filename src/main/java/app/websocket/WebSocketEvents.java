/*
 * Callbacks the channel client raises for server text, socket close and socket open.
 */
package app.websocket;

public interface WebSocketEvents {
    void onWebSocketMessage(final String message);

    void onWebSocketClose();

    void onWebSocketOpen();
}
