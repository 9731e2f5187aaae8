package app.agent.listener;

import com.sk.pritavex.module.agentUser.model.AgentIndexData;
import com.sk.pritavex.module.agentUser.view.AgentManagerFragment;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class UserTableDateFormatter extends ValueFormatter {
  public final AgentManagerFragment fragment;
  public final List items;

  public UserTableDateFormatter(AgentManagerFragment fragment, List items) {
    this.fragment = fragment;
    this.items = items;
  }

  // Label for an axis value: the date of the matching 1-based entry, else the raw value.
  @Override
  public String getFormattedValue(float value) {
    // Values are truncated, so 2.7 maps to items[1]; anything below 1 or past size falls back to
    // the text form.
    if (value >= 1 && value <= items.size()) {
      return ((AgentIndexData.UserTableBean) items.get((int) value - 1)).getDate();
    }

    // A float turns into text with a decimal point, so 3 becomes "3.0" here.
    return value + "";
  }
}
