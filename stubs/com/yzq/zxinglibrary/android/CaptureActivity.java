// Stands in for zxinglibrary by yzq (com.yzq.zxinglibrary.android.CaptureActivity), not served by
// Maven Central. There is no camera preview here: the code is read from a picture instead, either
// one given as the intent's data Uri or one the user picks from the gallery. A text already given
// in the Constant.CODED_CONTENT extra (e.g. from another scanner) is passed straight back. The
// result goes back like the library's: RESULT_OK with the text in Constant.CODED_CONTENT.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.yzq.zxinglibrary.common.Constant;
import com.yzq.zxinglibrary.decode.ImageDecoder;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object config = getIntent().getSerializableExtra(Constant.INTENT_ZXING_CONFIG);
        if (config instanceof ZxingConfig && ((ZxingConfig) config).getTitle() != null) {
            setTitle(((ZxingConfig) config).getTitle());
        }
        if (savedInstanceState != null) {
            return;
        }
        String given = getIntent().getStringExtra(Constant.CODED_CONTENT);
        if (given != null) {
            finishWith(given);
        } else if (getIntent().getData() != null) {
            decodeAndFinish(getIntent().getData());
        } else {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            try {
                startActivityForResult(pick, Constant.REQUEST_IMAGE);
            } catch (android.content.ActivityNotFoundException e) {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != Constant.REQUEST_IMAGE) {
            return;
        }
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            decodeAndFinish(data.getData());
        } else {
            finish();
        }
    }

    private void decodeAndFinish(Uri image) {
        String text = ImageDecoder.decode(this, image);
        if (text == null) {
            Toast.makeText(this, "未发现二维码/条形码", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            finishWith(text);
        }
    }

    private void finishWith(String text) {
        Intent result = new Intent();
        result.putExtra(Constant.CODED_CONTENT, text);
        setResult(RESULT_OK, result);
        finish();
    }
}
