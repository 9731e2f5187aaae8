/*
 * A location source, used as init with a callback, then start, then destroy.
 */
package app.city.location;

public interface LocatorInterface {

    void init(LocationCallback listener);

    void startLocation();

    void destroy();

}
