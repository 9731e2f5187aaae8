/*
 * Edits how a circle is joined: free, by message verification, or by a question and answer, plus
 * an invite flag. The arguments supply the starting values, and the radio-group and checkbox
 * listeners keep isCheck and isInvite in step with the controls. The listeners are registered
 * before those values are applied, so the setChecked calls used for seeding also run them. The
 * Save menu item validates the input and passes everything to updateCircleVerify on the presenter.
 * When onDataResult receives type 1, it posts CHAT_INFO on TagBus and closes the host activity.
 */
package com.sk.pritavex.module.interaction.view;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.widget.ClearEditText;

import app.common.cache.TagBus;
import app.client.core.module.interaction.contract.DataView;
import app.interaction.presenter.QuestionPresenterImpl;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Objects;

public class QyYanZhengfFragment extends BaseMvpFragment<QuestionPresenterImpl> implements DataView {

    @BindView(R.id.txt_menu)
    public TextView txtMenu;

    public static QyYanZhengfFragment newInstance() {
        return new QyYanZhengfFragment();
    }

    @BindView(R.id.rb_free)
    public RadioButton rbFree;
    @BindView(R.id.rb_yanzheng)
    public RadioButton rbYanzheng;
    @BindView(R.id.rb_msg)
    public RadioButton rbMsg;
    @BindView(R.id.rb_answer)
    public RadioButton rbAnswer;
    @BindView(R.id.rg_group)
    public RadioGroup rg_group;
    @BindView(R.id.rg_child)
    public RadioGroup rg_child;
    @BindView(R.id.ed_question)
    public ClearEditText edQuestion;
    @BindView(R.id.ed_answer)
    public ClearEditText ed_answer;
    @BindView(R.id.ll_question)
    public LinearLayout ll_question;
    @BindView(R.id.ll_answer)
    public LinearLayout ll_answer;
    @BindView(R.id.cb_invite)
    public CheckBox cb_invite;

    // 0: free to join, 1: message verification, 2: question and answer
    public int isCheck;
    /**
     * 1 when the invite box is ticked, 0 otherwise; it is kept in sync by the checkbox listener
     * and seeded from the arguments.
     */
    public int isInvite;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yanzheng;
    }

    @SuppressLint({"CheckResult", "ClickableViewAccessibility"})
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("设置验证方式");
        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setText("保存");
        txtMenu.setTextColor(Color.parseColor("#209020"));
        // Picking any top option other than rb_free reveals rg_child, and takes back the method
        // still ticked there, if any; otherwise isCheck changes when a child option is picked.
        rg_group.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_free) {
                isCheck = 0;
                rg_child.setVisibility(View.GONE);
            } else {
                rg_child.setVisibility(View.VISIBLE);
                if (rg_child.getCheckedRadioButtonId() != -1) isCheck = rbMsg.isChecked() ? 1 : 2;
            }
        });

        // Any checked id other than rb_msg is treated as the question method, which also reveals
        // the question and answer fields.
        rg_child.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_msg) {
                isCheck = 1;
                ll_answer.setVisibility(View.GONE);
                ll_question.setVisibility(View.GONE);
            } else {
                isCheck = 2;
                ll_answer.setVisibility(View.VISIBLE);
                ll_question.setVisibility(View.VISIBLE);
            }
        });

        cb_invite.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isInvite = 1;
            } else {
                isInvite = 0;
            }
        });

        // The listeners are already attached, so seeding fires them. For example, with isCheck 2,
        // rbYanzheng shows rg_child while its child is still unchecked, then rbAnswer fires the
        // child listener, which sets isCheck to 2 and shows both fields.
        int id = getArguments().getInt("id", 0);
        isCheck = getArguments().getInt("isCheck", 0);
        isInvite = getArguments().getInt("isInvite", 0);
        String question = getArguments().getString("question", "");
        String answer = getArguments().getString("answer", "");
        edQuestion.setText(question);
        ed_answer.setText(answer);
        cb_invite.setChecked(isInvite == 1);
        // A value other than 0, 1 or 2 leaves the controls as the layout defines them, while
        // isCheck keeps that value and is sent unchanged on save.
        if (isCheck == 0) {
            rbFree.setChecked(true);
            ll_answer.setVisibility(View.GONE);
            ll_question.setVisibility(View.GONE);
        } else if (isCheck == 1) {
            rbYanzheng.setChecked(true);
            rbMsg.setChecked(true);
            ll_answer.setVisibility(View.GONE);
            ll_question.setVisibility(View.GONE);
        } else if (isCheck == 2) {
            rbYanzheng.setChecked(true);
            rbAnswer.setChecked(true);
            ll_answer.setVisibility(View.VISIBLE);
            ll_question.setVisibility(View.VISIBLE);
        }

        txtMenu.setOnClickListener(v -> {
            // Checks run only when the verification option is chosen, so free join saves at once.
            // For example, choosing the question method with an empty answer shows a toast and
            // sends nothing.
            if (rbYanzheng.isChecked()) {
                if (!rbMsg.isChecked() && !rbAnswer.isChecked()) {
                    ToastUtils.showShort("请选择验证方式");
                    return;
                }
                if (rbAnswer.isChecked() && (TextUtils.isEmpty(Objects.requireNonNull(edQuestion.getText()).toString())
                        || TextUtils.isEmpty(Objects.requireNonNull(ed_answer.getText()).toString()))) {
                    ToastUtils.showShort("请填写问题和问题答案");
                    return;
                }
            }

            // Both texts are always sent, even for free or message verification, so whatever is in
            // the fields goes to the presenter.
            mPresenter.updateCircleVerify(id, isCheck, isInvite,
                    Objects.requireNonNull(edQuestion.getText()).toString(),
                    Objects.requireNonNull(ed_answer.getText()).toString());
        });
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    public void onDataResult(int type) {
        // Any other result type is ignored and the screen stays open.
        if (type == 1) {
            TagBus.getInstance().post("CHAT_INFO", 1);
            Objects.requireNonNull(getActivity()).finish();
        }
    }
}
