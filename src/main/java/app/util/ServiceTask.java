/*
 * Runnable that hands its HttpRequest to the static HttpRequest.process on whichever thread runs
 * it.
 */
package app.util;

public class ServiceTask implements Runnable {

    private final HttpRequest service;
    public ServiceTask(HttpRequest service){
        this.service = service;
    }

    @Override
    public void run() {
        HttpRequest.process(this.service);
    }
}
