/*
 * Persists one agent's login as a Realm object: agent_id is the primary key, so each id maps to at
 * most one stored row alongside its agent_token.
 */
package com.sk.pritavex.module.agentUser.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class AgentLoginInfo extends RealmObject {

    @PrimaryKey
    public int agent_id;
    public String agent_token;

    public int getId() {
        return agent_id;
    }

    public void setId(int agent_id) {
        this.agent_id = agent_id;
    }

    public String getToken() {
        return agent_token;
    }

    public void setToken(String agent_token) {
        this.agent_token = agent_token;
    }
}
