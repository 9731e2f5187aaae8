/*
 * Binds the single community header item. It sizes the root to the screen width, fills in
 * background, name, location, follow state, auth icons, head image and a generated QR code, and
 * wires the clicks. Auth-icon clicks go to the presenter's onClick, and the follow tap goes to the
 * presenter's listener. The map and QR screens are started directly. Context, tint helpers and QR
 * bitmap storage are reached through the presenter's static accessors.
 */
package app.home.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.adapter.BaseDelegateAdapter;
import com.sk.pritavex.module.home.model.SingleCommunityInfo;
import com.sk.pritavex.module.home.view.QrCodeActivity;
import com.sk.pritavex.module.map.view.MapActivity;

import app.common.cache.ImageLoader;
import app.common.util.AppUtils;
import app.common.util.DeviceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.Objects;

public class CommunityInfoAdapter extends BaseDelegateAdapter {
    public CommunityInfoAdapter(CommunityHomePresenter presenter, Context context, LayoutHelper layoutHelper, int itemLayoutId, int count, int viewType) {
        super(context, layoutHelper, itemLayoutId, count, viewType);
        this.presenter = presenter;
    }
    /**
     * Supplies the context, the tint helpers, the follow listener and the place where the QR
     * bitmap is stored.
     */
    public final CommunityHomePresenter presenter;

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // With no item at this position, the views keep whatever the base bind left.
        if (getItem(position) == null) {
            return;
        }
        final SingleCommunityInfo singleCommunityInfo = (SingleCommunityInfo) getItem(position);
        RelativeLayout rlRoot = holder.getView(R.id.rl_root);
        ViewGroup.LayoutParams layoutParams = rlRoot.getLayoutParams();
        // The height is width divided by 1.78. For example, a width of 1080 px gives 606.74, which
        // is truncated to 606.
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = (int) (ScreenUtils.getScreenWidth() / 1.78);
        rlRoot.setLayoutParams(layoutParams);
        ImageLoader.loadDrawableBackground(CommunityHomePresenter.getContext(presenter), singleCommunityInfo.getCommunityBg(), rlRoot);
        holder.setText(R.id.tvCommunityName, singleCommunityInfo.getCommunityName());
        Drawable drawableLocation = CommunityHomePresenter.getContext(presenter).getDrawable(R.mipmap.ic_location_white);
        TextView tvLocation = holder.getView(R.id.tvLocation);
        if (drawableLocation != null) {
            // setCompoundDrawables uses the drawable's own bounds, so the 9 by 12 dp size is set
            // here first. A null drawable leaves the text without an icon.
            drawableLocation.setBounds(0, 0, DeviceUtils.dpToPx(9f), DeviceUtils.dpToPx(12f));
            tvLocation.setCompoundDrawables(null, null, drawableLocation, null);
        }
        // A null province, city or county part is treated as empty. The joined
        // address is passed to ellipsize with a limit of 34.
        tvLocation.setText(AppUtils.ellipsize("所在地：" + Objects.toString(singleCommunityInfo.getProvince_text(), "") +
                Objects.toString(singleCommunityInfo.getCity_text(), "")
                + Objects.toString(singleCommunityInfo.getCounty_text(), ""), 34));
        // Tapping the location opens the map at the community's latitude, longitude and address.
        tvLocation.setOnClickListener(v ->
                MapActivity.start(CommunityHomePresenter.getContext(presenter), singleCommunityInfo.getLat(), singleCommunityInfo.getLng(), singleCommunityInfo.getAddress()));
        holder.setText(R.id.tvQuality, "源圈认证：");
        TextView txtFollow = holder.getView(R.id.tvAddFollow);
        //区分是否已设置单一群，tvAddFollow设置点击事件分两种状态
        if (singleCommunityInfo.getHave() == 5) {
            txtFollow.setText("+ 关注");
            txtFollow.setClickable(true);
            txtFollow.setBackgroundResource(R.drawable.bg_white_transparent_corner5);
            txtFollow.setTextColor(Color.WHITE);
            txtFollow.setOnClickListener(v -> {
                CommunityHomePresenter.getSingleInterestClickListener(presenter).onSingleInterestClick(singleCommunityInfo.getId(), "我是" + App.getInstance().getLoginInfo().getNickname());
            });
        } else {
            txtFollow.setText("已关注");
            txtFollow.setText(singleCommunityInfo.getHave_text());
            txtFollow.setClickable(false);
            txtFollow.setTextColor(Color.parseColor("#888888"));
            txtFollow.setBackgroundResource(R.drawable.bg_gray_transparent_corner5);
        }
        ImageView ivUserAuth = holder.getView(R.id.iv_user_auth);
        ImageView ivPropertyAuth = holder.getView(R.id.iv_property_auth);
        ImageView ivCommitteeAuth = holder.getView(R.id.iv_committee_auth);
        // A value of 6 shows all three icons, and 1, 2 or 3 shows just the matching one. Any other
        // value leaves the visibility as it was already set on the holder.
        if (singleCommunityInfo.getShowAuthIco() == 6) {
            ivUserAuth.setVisibility(View.VISIBLE);
            ivPropertyAuth.setVisibility(View.VISIBLE);
            ivCommitteeAuth.setVisibility(View.VISIBLE);
        } else if (singleCommunityInfo.getShowAuthIco() == 1) {
            ivUserAuth.setVisibility(View.VISIBLE);
            ivPropertyAuth.setVisibility(View.GONE);
            ivCommitteeAuth.setVisibility(View.GONE);
        } else if (singleCommunityInfo.getShowAuthIco() == 2) {
            ivUserAuth.setVisibility(View.GONE);
            ivPropertyAuth.setVisibility(View.VISIBLE);
            ivCommitteeAuth.setVisibility(View.GONE);
        } else if (singleCommunityInfo.getShowAuthIco() == 3) {
            ivUserAuth.setVisibility(View.GONE);
            ivPropertyAuth.setVisibility(View.GONE);
            ivCommitteeAuth.setVisibility(View.VISIBLE);
        }
        // The tags let the presenter's onClick read the community info for the icon that was
        // tapped.
        ivUserAuth.setTag(singleCommunityInfo);
        ivPropertyAuth.setTag(singleCommunityInfo);
        ivCommitteeAuth.setTag(singleCommunityInfo);
        // A flag of 1 means verified, so the icon turns white and is not clickable. Otherwise it
        // gets the presenter as click listener and a gray tint. The same rule applies to the
        // property and committee icons.
        if (singleCommunityInfo.getUserAuth() == 1) {
            ivUserAuth.setClickable(false);
            CommunityHomePresenter.applyWhiteTint(presenter, ivUserAuth);
        } else {
            ivUserAuth.setOnClickListener(presenter);
            CommunityHomePresenter.applyGrayTint(presenter, ivUserAuth);
        }
        if (singleCommunityInfo.getPropertyAuth() == 1) {
            ivPropertyAuth.setClickable(false);
            CommunityHomePresenter.applyWhiteTint(presenter, ivPropertyAuth);
        } else {
            ivPropertyAuth.setOnClickListener(presenter);
            CommunityHomePresenter.applyGrayTint(presenter, ivPropertyAuth);
        }
        if (singleCommunityInfo.getCommitteeAuth() == 1) {
            ivCommitteeAuth.setClickable(false);
            CommunityHomePresenter.applyWhiteTint(presenter, ivCommitteeAuth);
        } else {
            ivCommitteeAuth.setOnClickListener(presenter);
            CommunityHomePresenter.applyGrayTint(presenter, ivCommitteeAuth);
        }
        //社区封面头像
        ImageView ivHead = holder.getView(R.id.ivHead);
        // CommunityInfoClickListener receives this adapter and the bound info.
        ivHead.setOnClickListener(new CommunityInfoClickListener(this, singleCommunityInfo));

        ImageLoader.loadRoundedContextImage(CommunityHomePresenter.getContext(presenter), singleCommunityInfo.getCommunityImage(), ivHead, 10f);
        // A 400 by 400 QR code is generated from qrCodeInfo on every bind. It is stored on the
        // presenter, which recycles it on detach, and the ImageView shows it from there.
        Bitmap bitmap = CodeCreator.createQRCode(singleCommunityInfo.getQrCodeInfo(), 400, 400, null);
        CommunityHomePresenter.setQrCodeBitmap(presenter, bitmap);
        ImageView ivQrcode = holder.getView(R.id.ivQrCode);
        ivQrcode.setImageBitmap(CommunityHomePresenter.getQrCodeBitmap(presenter));
        ivQrcode.setOnClickListener(view -> {
            // Tapping the QR code opens the full QR screen with the community's name, code text,
            // image, share text, a fixed 7, its id and its introduction.
            QrCodeActivity.start(CommunityHomePresenter.getContext(presenter), singleCommunityInfo.getCommunityName(), singleCommunityInfo.getQrCodeInfo(),
                    singleCommunityInfo.getCommunityImage(), singleCommunityInfo.getShareStr(), 7, singleCommunityInfo.getId(),
                    singleCommunityInfo.getCommunityName(), singleCommunityInfo.getIntroduce());
        });
    }

}
