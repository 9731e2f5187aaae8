/*
 * Shows a QR-code screen for one entry. It reads a name, image URL, numeric type and payload
 * string from the launching intent. The image is loaded into the top view with Glide, the title is
 * chosen from the type, and the payload is drawn as a QR code behind the code view. Tapping back
 * finishes the activity.
 */
package com.sk.pritavex.activity.mine.act;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.zxing.WriterException;
import com.sk.pritavex.R;
import com.sk.pritavex.base.BaseActivity;
import com.sk.pritavex.view.StarBar;
import com.sk.pritavex.zxing.encoding.EncodingHandler;

public class PersonlCodeActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.group_image)
    ImageView groupImage;
    @BindView(R.id.group_name)
    TextView groupName;
    @BindView(R.id.des_star)
    StarBar desStar;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.img_code)
    ImageView imgCode;

    @Override
    protected int getContentView() {
        return R.layout.activity_personal_code;
    }

    /**
     * View.setBackground exists only from API 16, the level this annotation declares for onCreate.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("name");
        String url = getIntent().getStringExtra("url");
        // A missing type defaults to 0, which selects the first title; any other value selects the
        // second.
        int type = getIntent().getIntExtra("type", 0);

        String string = getIntent().getStringExtra("string");

        Glide.with(mContext).load(url).into(groupImage);
        if (type == 0) {
            tvTitle.setText("社群二维码");
        } else {
            tvTitle.setText("个人二维码");
        }
        groupName.setText(name);

        // Render the passed string as a 600px QR code
        try {
            Bitmap mBitmap = EncodingHandler.createQRCode(string, 600);
            // A null bitmap, or a WriterException below, leaves the code view without a
            // background, and the exception is only printed.
            if (mBitmap != null) {
                Drawable drawable = new BitmapDrawable(mBitmap);
                imgCode.setBackground(drawable);
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
