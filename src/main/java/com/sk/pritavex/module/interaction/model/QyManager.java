package com.sk.pritavex.module.interaction.model;

/**
 * One circle manager shown in the circle settings; id -1 marks the "add manager" slot.
 */
public class QyManager {

    private int id;
    private String nick_name;
    private String portraitUrl;

    public QyManager(int id, String nick_name, String portraitUrl) {
        this.id = id;
        this.nick_name = nick_name;
        this.portraitUrl = portraitUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }
}
