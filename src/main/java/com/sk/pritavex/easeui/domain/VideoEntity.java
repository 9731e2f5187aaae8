package com.sk.pritavex.easeui.domain;

/**
 * One video of the device, as listed in the video picker grid.
 */
public class VideoEntity {
    public int id;
    public String title;
    public String url;
    public int duration;
    public int size;
}
