/*
 * Bundles two float values with a content string; all three fields stay public and mutable.
 */
package com.sk.pritavex.module.agentUser.model;

public class ChatData {
    public ChatData(float xValue, float yValue, String content) {
        this.xValue = xValue;
        this.yValue = yValue;
        this.content = content;
    }

    public float xValue;
    public float yValue;
    public String content;
}
