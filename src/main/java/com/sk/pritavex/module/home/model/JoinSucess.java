package com.sk.pritavex.module.home.model;

/**
 * Answer of signing up as a vote contestant (/api/vote/sign).
 */
public class JoinSucess {

    public int id;

    public int getId() {
        return id;
    }
}
