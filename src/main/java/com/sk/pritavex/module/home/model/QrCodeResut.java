package com.sk.pritavex.module.home.model;

/**
 * What a scanned app QR code names: the kind of target ("user", "order", "community") and its id.
 */
public class QrCodeResut {

    public String model;
    public int id;
    public String ext;

    public String getModel() {
        return model;
    }

    public int getId() {
        return id;
    }

    public String getExt() {
        return ext;
    }
}
