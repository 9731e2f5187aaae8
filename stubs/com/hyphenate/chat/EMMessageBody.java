// Stand-in for the Hyphenate (Easemob) IM SDK: the content of a message.
package com.hyphenate.chat;

public abstract class EMMessageBody {
    /** The body the receiving user gets (file bodies point at the sender's upload and a local path of the receiver's). */
    EMMessageBody copyFor(String receiver) {
        return this;
    }
}
