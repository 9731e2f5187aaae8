/*
 * Shows a QR code built from the content passed in the launch intent, with the logo in its centre,
 * a title and a head image loaded from a URL. Each start overload packs the extras that
 * initEventAndData later reads back, so the key strings in both places must stay the same. The
 * share menu appears only when the flag extra is 0. The share text and link depend on type and
 * keyStr, and the save button renders the framing layout into an image. The generated bitmap is
 * kept in a field so onDestroy can recycle it.
 */
package com.sk.pritavex.module.home.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;
import com.sk.pritavex.utils.ScannerUtils;

import app.common.cache.ImageLoader;
import app.common.util.DialogUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class QrCodeActivity extends BaseActivity {

  @BindView(R.id.tvTitle)
  public TextView tvTitle;
  @BindView(R.id.ivQrCode)
  public ImageView ivQrCode;
  @BindView(R.id.ivHead)
  public ImageView ivHead;
  @BindView(R.id.tvSave)
  public TextView tvSave;
  public Bitmap bitmap;
  public String title;
  public String content;
  public String shareContent;
  public String communityName = "";
  public String imageUrl;
  public String keyStr;
  public int id;
  public int type;
  public int flag;
  public static final String KEY_CONTENT = "CONTENT";
  public static final String KEY_TITLE = "TITLE";
  public static final String KEY_IMAGE = "IMAGE";

  /**
   * This overload sends no key, type or id, so initEventAndData reads type as its default 6 and
   * keyStr as null. Any nonzero flag hides the share menu.
   */
  public static void start(Context context, String title, String content, String img, int flag) {
    Intent starter = new Intent(context, QrCodeActivity.class);
    starter.putExtra(KEY_CONTENT, content);
    starter.putExtra(KEY_TITLE, title);
    starter.putExtra(KEY_IMAGE, img);
    starter.putExtra("FLAG", flag);
    context.startActivity(starter);
  }

  /**
   * No FLAG extra is sent here, so flag reads back as 0 and the share menu is shown.
   */
  public static void start(Context context, String title, String content, String img, String keyStr, int type,int id, String communityName,String shareContent) {
    Intent starter = new Intent(context, QrCodeActivity.class);
    starter.putExtra(KEY_CONTENT, content);
    starter.putExtra(KEY_TITLE, title);
    starter.putExtra(KEY_IMAGE, img);
    starter.putExtra("key", keyStr);
    starter.putExtra("type", type);
    starter.putExtra("id", id);
    starter.putExtra("communityName", communityName);
    starter.putExtra("shareContent", shareContent);
    context.startActivity(starter);
  }


  @Override
  public void initEventAndData() {
    setToolBar("二维码", true);
    title = getIntent().getStringExtra(KEY_TITLE);
    content = getIntent().getStringExtra(KEY_CONTENT);
    imageUrl = getIntent().getStringExtra(KEY_IMAGE);
    keyStr = getIntent().getStringExtra("key");
    // The default of 6 makes the first share branch apply when this extra was never set.
    type = getIntent().getIntExtra("type", 6);
    id = getIntent().getIntExtra("id", 0);
    // When the extra is absent, getStringExtra returns null and replaces the "" initial value.
    communityName = getIntent().getStringExtra("communityName");
    shareContent = getIntent().getStringExtra("shareContent");
    flag = getIntent().getIntExtra("FLAG", 0);
    tvTitle.setText(title);
    Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
    // This builds a 400 by 400 pixel code of the content with the logo in it. The result is kept
    // in a field so it can be recycled in onDestroy.
    bitmap = CodeCreator.createQRCode(content, 400, 400, logo);
    ivQrCode.setImageBitmap(bitmap);
    ImageLoader.loadImage(mContext,imageUrl, ivHead);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // For example, start(..., flag = 1) inflates no menu. Returning true still lets the activity
    // own the options menu.
    if (flag == 0) {
      getMenuInflater().inflate(R.menu.menu_share, menu);
    }
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // When checkLogin returns false, the selection is consumed without opening the share dialog.
    if (!checkLogin()) {
      return true;
    }
    // Type 6 builds a friend invitation and type 7 a community invitation that names the
    // community. Both share a link that carries keyStr. Any other type shares nothing but still
    // consumes the item.
    if (type == 6) {
      DialogUtils.showShareDialogWithCommunity(QrCodeActivity.this, "您的好友:" + App.getInstance().getLoginInfo().getNickname() + ",邀请您添加TA为圈友", shareContent, "https://share.example/h5/share/qrcode?shareStr=" + keyStr, imageUrl,null, id,type,"");
    } else if (type == 7) {
      DialogUtils.showShareDialogWithCommunity(QrCodeActivity.this, "您的好友:" + App.getInstance().getLoginInfo().getNickname() + ",邀请您加入“" + communityName + "”社群", shareContent, "https://share.example/h5/share/qrcode?shareStr=" + keyStr, imageUrl,null, id,type,communityName);
    }
    return true;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers a second destroy pass, and setting the field to null prevents a second
    // recycle.
    if (bitmap != null) {
      bitmap.recycle();
      bitmap = null;
    }
  }

  @Override
  public int getLayout() {
    return R.layout.activity_qrcode;
  }

  @OnClick(R.id.tvSave)
  public void onViewClicked() {
    // The whole flContent frame is drawn, not just the QR image, so anything the frame contains
    // around the code is saved too. A null result only shows a failure toast.
    Bitmap newBitmap = ImageUtils.view2Bitmap(flContent);
    if (newBitmap == null) {
      ToastUtils.showShort("生成图片失败");
      return;
    }
    ScannerUtils.saveBitmap("保存二维码成功!", mContext, newBitmap, ScannerUtils.ScannerType.MEDIA);
  }

  /**
   * Bound by the view binding together with the other fields, even though it is declared last.
   */
  @BindView(R.id.fl_content)
  public FrameLayout flContent;
}
