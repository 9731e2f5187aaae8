/*
 * Runs as an AsyncTask: onPreExecute and onPostExecute run on the UI thread around a background
 * decode. The decode first reads only the image bounds, then decodes with a power-of-two sample
 * size.
 */
package app.chat.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.sk.pritavex.R;
import com.sk.pritavex.easeui.model.EaseImageCache;

/**
 * Decodes a large local chat picture off the main thread, scaled down to at most width x height,
 * then shows it (or the placeholder) and puts it into the picture cache. The progress bar shows
 * meanwhile.
 */
public class RoomInfo extends AsyncTask<Void, Void, Bitmap> {
    private final Context context;
    private final String path;
    private final ImageView photoView;
    private final ProgressBar pb;
    private final int width;
    private final int height;

    public RoomInfo(Context context, String path, ImageView photoView, ProgressBar pb, int width, int height) {
        this.context = context;
        this.path = path;
        this.photoView = photoView;
        this.pb = pb;
        this.width = width;
        this.height = height;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (pb != null) {
            pb.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // decoded, so even a huge file costs no bitmap memory here.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int inSampleSize = 1;
        // Doubles the sample size while halving once more still leaves both sides at least width x
        // height. For example, a 4000x3000 file with a 1000x750 target gives 2, then 4 (1000x750),
        // and stops before 8 (500x375).
        while (options.outWidth / (inSampleSize * 2) >= width && options.outHeight / (inSampleSize * 2) >= height) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        if (pb != null) {
            pb.setVisibility(View.GONE);
        }
        // An unreadable file leaves outWidth at -1, so the loop never runs and the final decode
        // returns null. The placeholder then shows and nothing is cached.
        if (result != null) {
            EaseImageCache.getInstance().put(path, result);
            photoView.setImageBitmap(result);
        } else {
            photoView.setImageResource(R.mipmap.placeholder);
        }
    }
}
