/*
 * Binds the chat screen's views to a ChatActivity and later releases them. bind returns an
 * InnerUnbinder, and that object's constructor does all the work: it finds each required view in
 * the source by resource id and stores it in the matching field of the target. For eight of those
 * views it also installs a click listener that forwards to target.onViewClicked. unbind clears the
 * target's fields, detaches those eight listeners and drops the target, so it can run only once
 * per binding.
 */
package com.sk.pritavex.activity.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sk.pritavex.R;
import com.sk.pritavex.view.EaseVoiceRecorderView;

public class ChatActivity$$ViewBinder<T extends ChatActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen inside the constructor, so a missing or wrongly typed view makes bind
    // itself fail instead of leaving a half-filled target.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target plus its own references to the clickable views, which is the state
   * unbind needs to undo the binding.
   */
  protected static class InnerUnbinder<T extends ChatActivity> implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that null is what marks the bindings as
     * already cleared.
     */
    protected T target;

    /**
     * This and the next seven fields keep the eight clickable views apart from the target's
     * fields. unbind nulls the target's fields first, and it still needs these references
     * afterwards to remove the click listeners.
     */
    private View backView;

    private View cameraView;

    private View iconView;

    private View voiceView;

    private View sendView;

    private View groupHeadView;

    private View sendImageView;

    private View sendVideoView;

    /**
     * The binding order follows the field order of ChatActivity. Any lookup that throws stops the
     * constructor, so fields after that point on the target stay unset.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string only feeds the error message when the id is missing or the cast
      // fails. castView then casts the same view to the declared type of the back field.
      view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
      target.back = finder.castView(view, R.id.back, "field 'back'");
      backView = view;
      // The debouncing listener collapses rapid repeated taps into a single call. Every bound
      // click, whichever view it comes from, goes to the one onViewClicked method, which branches
      // on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // Views without a click handler are found and type-checked in one call and are not
      // remembered here, because only listener removal needs a view reference later.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.dataRyc = finder.findRequiredViewAsType(source, R.id.data_ryc, "field 'dataRyc'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.camera, "field 'camera' and method 'onViewClicked'");
      target.camera = finder.castView(view, R.id.camera, "field 'camera'");
      cameraView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.icon, "field 'icon' and method 'onViewClicked'");
      target.icon = finder.castView(view, R.id.icon, "field 'icon'");
      iconView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.chatLl = finder.findRequiredViewAsType(source, R.id.chat_ll, "field 'chatLl'", FrameLayout.class);
      view = finder.findRequiredView(source, R.id.voice, "field 'voice' and method 'onViewClicked'");
      target.voice = finder.castView(view, R.id.voice, "field 'voice'");
      voiceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.remarkVoice = finder.findRequiredViewAsType(source, R.id.remark_voice, "field 'remarkVoice'", TextView.class);
      target.edContent = finder.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
      view = finder.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
      target.send = finder.castView(view, R.id.send, "field 'send'");
      sendView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.voiceRecorder = finder.findRequiredViewAsType(source, R.id.voice_recorder, "field 'voiceRecorder'", EaseVoiceRecorderView.class);
      target.sendLl = finder.findRequiredViewAsType(source, R.id.send_ll, "field 'sendLl'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.group_head, "field 'groupHead' and method 'onViewClicked'");
      target.groupHead = finder.castView(view, R.id.group_head, "field 'groupHead'");
      groupHeadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.send_image, "field 'sendImage' and method 'onViewClicked'");
      target.sendImage = finder.castView(view, R.id.send_image, "field 'sendImage'");
      sendImageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.send_video, "field 'sendVideo' and method 'onViewClicked'");
      target.sendVideo = finder.castView(view, R.id.send_video, "field 'sendVideo'");
      sendVideoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }

    /**
     * Nulls all fifteen bound fields on the target, removes the listeners through the saved view
     * references, and only then drops the target.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call reaches this check with target already null and fails here instead of
      // touching views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.back = null;
      target.tvTitle = null;
      target.dataRyc = null;
      target.camera = null;
      target.icon = null;
      target.chatLl = null;
      target.voice = null;
      target.remarkVoice = null;
      target.edContent = null;
      target.send = null;
      target.voiceRecorder = null;
      target.sendLl = null;
      target.groupHead = null;
      target.sendImage = null;
      target.sendVideo = null;

      // Setting the listener to null releases the anonymous listener, which captures the target,
      // so the view no longer refers back to the activity.
      backView.setOnClickListener(null);
      backView = null;
      cameraView.setOnClickListener(null);
      cameraView = null;
      iconView.setOnClickListener(null);
      iconView = null;
      voiceView.setOnClickListener(null);
      voiceView = null;
      sendView.setOnClickListener(null);
      sendView = null;
      groupHeadView.setOnClickListener(null);
      groupHeadView = null;
      sendImageView.setOnClickListener(null);
      sendImageView = null;
      sendVideoView.setOnClickListener(null);
      sendVideoView = null;

      // Clearing the target last means the already-cleared check above holds for any later call.
      this.target = null;
    }
  }
}
