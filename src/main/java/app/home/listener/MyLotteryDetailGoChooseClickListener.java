/*
 * Forwards each click that ButterKnife's debounce allows to MyLotteryDetailActivity.onViewClicked,
 * passing the clicked view as it is. The activity and its binding are fixed at construction.
 */
package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.home.view.MyLotteryDetailActivity;
import com.sk.pritavex.module.home.view.MyLotteryDetailActivity_ViewBinding;

public class MyLotteryDetailGoChooseClickListener extends DebouncingOnClickListener {
	public final MyLotteryDetailActivity_ViewBinding binding;
	public final MyLotteryDetailActivity activity;

	public MyLotteryDetailGoChooseClickListener(MyLotteryDetailActivity_ViewBinding binding, MyLotteryDetailActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// MyLotteryDetailKuaidiClickListener calls the same activity method, so which view arrives
		// here is what distinguishes the two listeners.
		activity.onViewClicked(view);
	}
}
