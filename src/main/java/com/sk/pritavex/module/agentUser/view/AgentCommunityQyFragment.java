/*
 * Lists community users for an agent, filtered by nickname, gender and sort order, and opens a
 * detail screen when a row is tapped. The filters live in the map inherited from the base list
 * fragment. initEventAndData, the keyboard search action and the cancel button each rebuild the
 * same keys from the current widgets before asking the presenter to load. The presenter's answer
 * arrives in getAllUser, which refills the list the adapter was built on. The view fields are set
 * by AgentCommunityQyFragment_ViewBinding and cleared by its unbind.
 */
package com.sk.pritavex.module.agentUser.view;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.module.agentUser.adapter.AgentAllUserAdapter;
import com.sk.pritavex.module.communityUser.model.CommunityQyListBean;
import com.sk.pritavex.widget.ClearEditText;

import app.manager.view.AgentCommunityQyView;
import app.agent.listener.AgentCommunityOrderCheckListener;
import app.agent.listener.AgentCommunityQySearchWatcher;
import app.agent.listener.AgentCommunitySexCheckListener;
import app.manager.presenter.AgentCommunityQyPresenter;

import java.util.List;
import java.util.Objects;

public class AgentCommunityQyFragment extends BaseMvpListFragment<AgentCommunityQyPresenter> implements AgentCommunityQyView {


    public static AgentCommunityQyFragment newInstance() {
        return new AgentCommunityQyFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_agent_user_list;
    }

    /**
     * Returns early when the base class has no toolbar, and null-checks each header view, so a
     * layout without a title or back view still works; back delegates to the host activity.
     */
    @Override
    public void initToolBar(String title) {
       if (getToolbar() == null) return;
       if (tvTitle != null)
            tvTitle.setText(title);
        if (ll_back != null)
            ll_back.setOnClickListener(v -> _mActivity.onBackPressed());
    }
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("全部用户");
        // Seeds the filter map from the widgets' initial state; requireNonNull throws
        // NullPointerException if the search box returns no text object.
        String s = Objects.requireNonNull(editSearch.getText()).toString();
	   	// A checked rbDown stores the string "2" and anything else stores "1", while gender below
	   	// is stored as an integer.
	   	map.put("order",rbDown.isChecked()?"2":"1");
        map.put("nickname",s);
        // The all option removes the key rather than storing a value, so no gender filter is sent;
        // an unchecked group (id -1) matches no case and leaves any earlier gender in place.
        switch (rgSex.getCheckedRadioButtonId()){
            case R.id.rbSexAll:
                    map.remove("gender");
                break;
            case R.id.rbSexMale:
                map.put("gender",1);
                break;
            case R.id.rbSexFemale:
                 map.put("gender",2);
                break;
        }
            rgSex.setOnCheckedChangeListener(new AgentCommunitySexCheckListener(this
            ));
            rgOrder.setOnCheckedChangeListener(new AgentCommunityOrderCheckListener(this));

        // The adapter is handed oldItems, and getAllUser updates that same list in place before
        // notifying, so the list must not be replaced.
        adapter = new AgentAllUserAdapter(R.layout.item_agent_all_user, oldItems);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Null items are skipped; a row opens AgentCommunityQyDetailActivity with the row
            // object under the "data" extra.
            CommunityQyListBean.ListBean o = (CommunityQyListBean.ListBean) adapter1.getItem(position);
            if(o!=null){
                Intent starter = new Intent(mContext, AgentCommunityQyDetailActivity.class);
                starter.putExtra("data",o);
                startActivity(starter);
            }
        });
        // Runs after the adapter is set, because results reach getAllUser, which notifies the
        // adapter.
        refreshLayout.autoRefresh();
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
			// Only the keyboard search action is consumed (true); other actions return false so
			// the default editor handling runs.
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String search = editSearch.getText().toString().trim();
			    map.put("order",rbDown.isChecked()?"2":"1");
                map.put("nickname",search);
                // Same filter rules as in initEventAndData; the three copies must stay in step.
                switch (rgSex.getCheckedRadioButtonId()){
                    case R.id.rbSexAll:
                        map.remove("gender");
                        break;
                    case R.id.rbSexMale:
                        map.put("gender",1);
                        break;
                    case R.id.rbSexFemale:
                        map.put("gender",2);
                        break;
                }
				mPresenter.loadAllUser(map);
				hideSoftInput();
				return true;
			}
			return false;
		});
		editSearch.addTextChangedListener(new AgentCommunityQySearchWatcher(this));
    }

    @Override
    public void initView() {
        super.initView();
        hasLoadMore = true;
        // Removes item animations, so notifyDataSetChanged redraws rows without change animations.
        recyclerView.setItemAnimator(null);
        // requireNonNull throws if the fragment is not attached to a context.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @OnClick(R.id.txt_cancel)
    public void onViewClicked() {
        String search = editSearch.getText().toString().trim();
        map.put("order",rbDown.isChecked()?"2":"1");
        map.put("nickname",search);
        switch (rgSex.getCheckedRadioButtonId()){
            case R.id.rbSexAll:
                map.remove("gender");
                break;
            case R.id.rbSexMale:
                map.put("gender",1);
                break;
            case R.id.rbSexFemale:
                map.put("gender",2);
                break;
        }
        mPresenter.loadAllUser(map);
    }

    @Override
    public void getAllUser(List<CommunityQyListBean.ListBean> list) {
        // Clearing and refilling keeps the adapter's list reference; an empty result leaves the
        // list empty.
        oldItems.clear();
        oldItems.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * These fields are set by the binding's constructor and nulled by its unbind, so they are only
     * valid between those two calls.
     */
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.edit_search)
    public ClearEditText editSearch;
    @BindView(R.id.txt_cancel)
    public TextView txtCancel;
    @BindView(R.id.rbSexMale)
    public RadioButton rbSexMale;
    @BindView(R.id.rbSexFemale)
    public RadioButton rbSexFemale;
    @BindView(R.id.rgSex)
    public RadioGroup rgSex;
    @BindView(R.id.rbDown)
    public RadioButton rbDown;
    @BindView(R.id.rbUp)
    public RadioButton rbUp;
    @BindView(R.id.rgOrder)
    public RadioGroup rgOrder;
}
