/*
 * Loads album thumbnails. An AlbumFile is reduced to its path; a path that URLUtil sees as an http
 * or https URL goes to ImageLoader's fit-center load, and any other path loads as a local file
 * with the placeholder mipmap.
 */
package ui.image;

import android.webkit.URLUtil;
import android.widget.ImageView;

import com.sk.pritavex.R;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

import app.common.cache.ImageLoader;

/**
 * 缩略图加载器
 */
public class AlbumThumbnailLoader implements AlbumLoader {

    @Override
    public void load(ImageView iv, AlbumFile albumFile) {
        load(iv, albumFile.getPath());
    }

    @Override
    public void load(ImageView iv, String thumbPath) {
        if (URLUtil.isNetworkUrl(thumbPath)) {
            ImageLoader.loadFitCenterImage(iv.getContext(), thumbPath, iv);
        } else {
            ImageLoader.loadFileImage(iv.getContext(), thumbPath, iv, R.mipmap.placeholder);
        }
    }

}
