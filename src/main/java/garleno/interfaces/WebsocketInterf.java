package garleno.interfaces;

/**
 * Callbacks of WebSocketService's connection: opened, a line received, closed, failed.
 */
public interface WebsocketInterf {
    void onOpen();

    void onMessage(String message);

    void onClose();

    void onError(Exception e);
}
