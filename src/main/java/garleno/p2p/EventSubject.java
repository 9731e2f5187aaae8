package garleno.p2p;

/**
 * A source of received texts that observers register with.
 */
public interface EventSubject {
    void registerObserver(EventObserver observer);

    void removeObserver(EventObserver observer);

    void notifyObserver(String message);
}
