package app.agent.listener;

import com.sk.pritavex.module.agentUser.model.AgentIndexData;
import com.sk.pritavex.module.agentUser.view.AgentManagerFragment;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class CommunityTableDateFormatter extends ValueFormatter {
  public final AgentManagerFragment fragment;
  public final List items;

  public CommunityTableDateFormatter(AgentManagerFragment fragment, List items) {
    this.fragment = fragment;
    this.items = items;
  }

  // Label for an axis value: the date of the matching 1-based entry, else the raw value.
  @Override
  public String getFormattedValue(float value) {
    // Truncation maps 1.9 to items[0]; values below 1 and values past size skip the list and use
    // the text form.
    if (value >= 1 && value <= items.size()) {
      return ((AgentIndexData.CommunityTableBean) items.get((int) value - 1)).getDate();
    }

    // A float turns into text with a decimal point, so 5 becomes "5.0" here.
    return value + "";
  }
}
