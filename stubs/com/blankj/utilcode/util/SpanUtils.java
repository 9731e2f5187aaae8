// Stands in for AndroidUtilCode 1.x (SpanUtils), whose only published build needs AndroidX: builds
// styled text piece by piece; each setter styles the piece appended last.
package com.blankj.utilcode.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;

public final class SpanUtils {

    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
    private CharSequence mText;
    private final List<Object> mSpans = new ArrayList<>();

    public SpanUtils append(CharSequence text) {
        apply();
        mText = text;
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        mSpans.add(new ForegroundColorSpan(color));
        return this;
    }

    /** Text size in sp when isSp, else in px. */
    public SpanUtils setFontSize(int size, boolean isSp) {
        mSpans.add(new AbsoluteSizeSpan(size, isSp));
        return this;
    }

    public SpannableStringBuilder create() {
        apply();
        return mBuilder;
    }

    private void apply() {
        if (mText != null) {
            int start = mBuilder.length();
            mBuilder.append(mText);
            for (Object span : mSpans) {
                mBuilder.setSpan(span, start, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        mText = null;
        mSpans.clear();
    }
}
