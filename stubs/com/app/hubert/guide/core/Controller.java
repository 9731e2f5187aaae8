// Stands in for NewbieGuide by huburt (com.app.hubert.guide), not served by Maven Central:
// shows the guide's pages one after another over the activity's content (a dim layer with the
// highlights cut out and the page layout on top) and records the label as shown when removed.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

public class Controller {
    private static final String PREFS = "NewbieGuide";
    private final Builder builder;
    private final SharedPreferences prefs;
    private GuideLayer layer;
    private int current = -1;

    Controller(Builder builder) {
        this.builder = builder;
        this.prefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void show() {
        if (prefs.getBoolean(builder.label, false)) return;
        if (builder.pages.isEmpty()) return;
        ViewGroup content = builder.activity.findViewById(android.R.id.content);
        if (content == null) return;
        content.post(() -> showPage(0));
    }

    public void showPage(int position) {
        if (position < 0 || position >= builder.pages.size()) return;
        ViewGroup content = builder.activity.findViewById(android.R.id.content);
        if (layer != null) content.removeView(layer);
        current = position;
        GuidePage page = builder.pages.get(position);
        layer = new GuideLayer(builder.activity, page);
        content.addView(layer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (page.layoutResId != 0) {
            View view = LayoutInflater.from(builder.activity).inflate(page.layoutResId, layer, false);
            layer.addView(view);
            if (page.clickToDismissIds != null) {
                for (int id : page.clickToDismissIds) {
                    View target = view.findViewById(id);
                    if (target != null) target.setOnClickListener(v -> next());
                }
            }
            if (page.onLayoutInflatedListener != null) page.onLayoutInflatedListener.onLayoutInflated(view, this);
        }
        for (HighLight highLight : page.highLights) {
            if (highLight.relativeGuide != null) {
                View guide = LayoutInflater.from(builder.activity).inflate(highLight.relativeGuide.layout, layer, false);
                layer.post(() -> layer.addView(guide, highLight.relativeGuide.place(guide, highLight.getRectF(layer))));
            }
        }
        layer.setOnClickListener(page.everywhereCancelable ? v -> next() : null);
        layer.setClickable(true);
    }

    private void next() {
        if (current < builder.pages.size() - 1) showPage(current + 1);
        else remove();
    }

    /**
     * Unlike the library, the stub has no guide-changed listener, so nothing is told when the
     * guide is removed.
     */
    public void remove() {
        if (layer != null && layer.getParent() instanceof ViewGroup) ((ViewGroup) layer.getParent()).removeView(layer);
        layer = null;
        prefs.edit().putBoolean(builder.label, true).apply();
    }

    private static class GuideLayer extends FrameLayout {
        private final GuidePage page;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayer(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawColor(page.backgroundColor);
            for (HighLight highLight : page.highLights) {
                RectF rect = highLight.getRectF(this);
                switch (highLight.shape) {
                    case CIRCLE: canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2f, clear); break;
                    case OVAL: canvas.drawOval(rect, clear); break;
                    case ROUND_RECTANGLE: canvas.drawRoundRect(rect, highLight.round, highLight.round, clear); break;
                    default: canvas.drawRect(rect, clear); break;
                }
            }
        }
    }
}
