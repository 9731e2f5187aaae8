package com.sk.pritavex.module.home.model;

/**
 * One sector of the prize wheel (RotatePan); the wheel adds "thank you" fillers with ids 997-999.
 */
public class JiangPinPrize {

    public String title;
    public int id;

    public JiangPinPrize(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }
}
