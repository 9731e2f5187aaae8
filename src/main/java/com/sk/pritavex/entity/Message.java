/*
 * Holds content, user name and id, type and time as private fields with no accessors.
 */
package com.sk.pritavex.entity;

public class Message {

    private String content;
    private String user_name;
    private String type;
    private String time;
    private Long user_id;
}
