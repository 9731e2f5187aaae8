package app.agent.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.sk.pritavex.module.agentUser.view.AgentUpdateFragment;

/**
 * Watches the discount price field of the agent's settings: a price keeps at most two decimals,
 * so "199.999" is cut back to "199.99".
 */
public class AgentUpdateTextWatcher implements TextWatcher {
    public final AgentUpdateFragment fragment;

    public AgentUpdateTextWatcher(AgentUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        int dot = text.indexOf(".");
        if (dot >= 0 && text.length() - dot - 1 > 2) {
            // setText runs this watcher again with the shortened text, which then passes.
            String price = text.substring(0, dot + 3);
            fragment.edYouhuijia.setText(price);
            fragment.edYouhuijia.setSelection(price.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
