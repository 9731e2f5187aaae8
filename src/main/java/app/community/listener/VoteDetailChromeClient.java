/*
 * Chrome client for the vote detail web view that only forwards progress changes to the default
 * WebChromeClient; the held fragment is not read here.
 */
package app.community.listener;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sk.pritavex.module.communityUser.view.ManagerVoteDetailFragment;

public class VoteDetailChromeClient extends WebChromeClient {
	public final ManagerVoteDetailFragment fragment;

	public VoteDetailChromeClient(ManagerVoteDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
	}
}
