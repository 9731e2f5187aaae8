/*
 * Plain holder for one public int value, exposed again through a matching getter and setter.
 */
package com.sk.pritavex.module.mine.model;

public class Processed {
    public int voteRepulseIcon;

    public int getVoteRepulseIcon() {
        return voteRepulseIcon;
    }

    public void setVoteRepulseIcon(int voteRepulseIcon) {
        this.voteRepulseIcon = voteRepulseIcon;
    }
}
