/*
 * Refreshes tvLimit on each edit of edDesc, reading the length cap from the box's filters anew
 * every time.
 */
package app.community.listener;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import com.sk.pritavex.module.communityUser.view.ManagerQZDetailFragment;

/**
 * Shows how many characters the circle introduction holds, against the box's length limit when it
 * has one.
 */
public class QZDescTextWatcher implements TextWatcher {
    public final ManagerQZDetailFragment fragment;

    public QZDescTextWatcher(ManagerQZDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Stays -1 when no LengthFilter is set; with several, the last one's max wins.
        int max = -1;
        for (InputFilter filter : fragment.edDesc.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                max = ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        // With a cap of 200 and 35 characters the label reads 35/200; without a cap it reads 35.
        fragment.tvLimit.setText(max > 0 ? s.length() + "/" + max : String.valueOf(s.length()));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
