/*
 * Holds one ranking row, with a getter and a setter for each field. rank is an int, but no and
 * voteNum are strings, so sorting by votes needs a parse first.
 */
package com.sk.pritavex.module.home.model;

/**
 * A row of a vote's ranking.
 */
public class VoteRank {

    public String name;
    public String no;
    public int rank;
    public String url;
    public String voteNum;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVoteNum() {
        return voteNum;
    }

    public void setVoteNum(String voteNum) {
        this.voteNum = voteNum;
    }
}
