// Stand-in for the Hyphenate (Easemob) IM SDK: a command (pass-through) message's action; such messages are not kept in conversations.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMCmdMessageBody extends EMMessageBody {
    private final String action;
    private boolean deliverOnlineOnly;
    private Map<String, String> params = new HashMap<>();

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }

    public void deliverOnlineOnly(boolean onlineOnly) {
        deliverOnlineOnly = onlineOnly;
    }

    public boolean isDeliverOnlineOnly() {
        return deliverOnlineOnly;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    @Override
    public String toString() {
        return "cmd:\"" + action + "\"";
    }
}
