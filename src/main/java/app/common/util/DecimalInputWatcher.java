/*
 * Checks an EditText's text on every change and blanks the field when the text breaks the rules;
 * the other two TextWatcher hooks do nothing.
 */
package app.common.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class DecimalInputWatcher implements TextWatcher {
    public final EditText editText;

    public DecimalInputWatcher(EditText edit) {
        this.editText = edit;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clear input that starts with '.', has its '.' too far right or fails validation
        if (s.toString().startsWith(".") || s.toString().indexOf(".") > 1 || !AppUtils.isValidPhonePrefix(s.toString())) {
            editText.setText("");
        } else {
            // Only text longer than four characters is parsed, and both branches clear it, so
            // "0.005" is blanked while "0.50" is never checked.
            if (s.toString().length() > 4) {
                if (Double.parseDouble(s.toString()) < 0.01) {
                   editText.setText("");
                } else if( Double.parseDouble(s.toString()) < 1){
                    editText.setText("");
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
