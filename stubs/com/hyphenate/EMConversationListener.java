// Stand-in for the Hyphenate (Easemob) IM SDK: told when the conversation list changes (the method name is the SDK's own).
package com.hyphenate;

public interface EMConversationListener {
    void onCoversationUpdate();
}
