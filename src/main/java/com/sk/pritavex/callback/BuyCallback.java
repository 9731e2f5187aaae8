/*
 * Single-method listener; sureBuy() is the only hook it declares.
 */
package com.sk.pritavex.callback;

public interface BuyCallback {
    void sureBuy();
}
