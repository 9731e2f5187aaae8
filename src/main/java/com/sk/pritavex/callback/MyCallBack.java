/*
 * Bundles nine separate action hooks into one listener; the pager adapter calls sure() on image
 * taps.
 */
package com.sk.pritavex.callback;

public interface MyCallBack {
    void chooseGroup(String s);

    void takePhoto();

    void choosePhoto();

    void joinGroup();

    void sendText(String text);

    void sure();

    void cancel();

    void cancelOder(String oder);

    void releaseAlbum();
}
