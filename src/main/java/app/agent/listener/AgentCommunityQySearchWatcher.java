/*
 * Watches the community search box and reloads the list whenever the text becomes empty. It
 * rebuilds the fragment's shared request map from the sort and gender controls, then asks the
 * refresh layout to reload. Non-empty text does nothing here.
 */
package app.agent.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.sk.pritavex.R;
import com.sk.pritavex.module.agentUser.view.AgentCommunityQyFragment;

public class AgentCommunityQySearchWatcher implements TextWatcher {
  public final AgentCommunityQyFragment fragment;

  public AgentCommunityQySearchWatcher(AgentCommunityQyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

  }

  @Override
  public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
    // Once the search text is cleared, reload the list with the current order and gender filters.
    if (TextUtils.isEmpty(p0.toString())) {
      // A checked descending button gives order "2", otherwise "1". The nickname is blanked so the
      // reload is not filtered by name.
      fragment.map.put("order", fragment.rbDown.isChecked() ? "2" : "1");
      fragment.map.put("nickname", "");
      int typeChecked = fragment.rgSex.getCheckedRadioButtonId();
      if (typeChecked == R.id.rbSexAll) {
        // For "all", removing the key is what drops the gender filter. If no button matches, the
        // earlier gender entry stays in the map.
        fragment.map.remove("gender");
      } else if (typeChecked == R.id.rbSexMale) {
        fragment.map.put("gender", 1);
      } else if (typeChecked == R.id.rbSexFemale) {
        fragment.map.put("gender", 2);
      }
      // The reload picks up the map exactly as updated above.
      fragment.refreshLayout.autoRefresh();
    }
  }

  @Override
  public void afterTextChanged(Editable p0) {

  }
}
