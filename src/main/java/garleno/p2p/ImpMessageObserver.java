package garleno.p2p;

/**
 * Observer of MessageDispatcher for messages of the class T (taken from the type argument, so an
 * implementation must name T directly).
 */
public interface ImpMessageObserver<T> {
    void onMessage(T message);
}
