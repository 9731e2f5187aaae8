/*
 * Shows the device's videos in a grid that opens with a camera tile, and hands the chosen video
 * back to the host activity. onCreate fills mList from MediaStore before it builds the adapter and
 * the thumbnail loader, and initEventAndData then wires the grid to them. The adapter keeps grid
 * position 0 for the camera tile, so every other position maps to mList at position minus one.
 * Picking a listed video and returning from RecorderVideoActivity with a recording both put "path"
 * and "dur" extras on the activity's own intent, set RESULT_OK and finish the activity.
 */
package com.sk.pritavex.easeui.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hyphenate.util.DateUtils;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.TextFormater;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment;
import com.sk.pritavex.easeui.video.util.ImageCache;
import com.sk.pritavex.easeui.widget.RecyclingImageView;

import com.sk.pritavex.easeui.domain.VideoEntity;
import com.sk.pritavex.easeui.video.util.ImageResizer;
import app.chat.callback.ScrollListener;
import app.chat.callback.LayoutListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ImageGridFragment extends BaseFragment implements AdapterView.OnItemClickListener  {

    @BindView(R.id.gridView)
    public GridView gridView;

    public static final String TAG = "ImageGridFragment";

    /**
     * Thumbnail edge size in pixels, read from a dimension resource and given to ImageResizer as
     * its starting image size.
     */
    public int mImageThumbSize;
    public int mImageThumbSpacing;
    public VideoGridAdapter mAdapter;

    public ImageResizer mImageResizer;
    /**
     * Videos read from MediaStore in display-name order; adapter position p shows entry p - 1
     * because position 0 is the camera tile.
     */
    public List<VideoEntity> mList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mImageThumbSize = getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size);
        mImageThumbSpacing = getResources().getDimensionPixelSize(R.dimen.image_thumbnail_spacing);

        // The list must exist before getVideoFile fills it and before the adapter reads its size.
        mList = new ArrayList<>();
       getVideoFile();
        mAdapter = new VideoGridAdapter(getActivity());


        // The memory-cache share is set to 0.25 on the parameters passed to the resizer below.
        ImageCache.ImageCacheParams cacheParams = new ImageCache.ImageCacheParams();
        cacheParams.setMemCacheSizePercent(0.25f);

        mImageResizer = new ImageResizer(getActivity(), mImageThumbSize);
        mImageResizer.setLoadingImage(R.drawable.em_empty_photo);
        // The cache is registered with the activity's fragment manager, and onDestroy flushes and
        // closes it.
        mImageResizer.addImageCache(getActivity().getSupportFragmentManager(), cacheParams);
    }

    @Override
    public int getLayoutId() {
        return R.layout.em_image_grid_fragment;
    }

    @Override
    public void initEventAndData() {

        setToolBar("录像",true);

        // The adapter was built in onCreate, so it is ready here; each listener is handed this
        // fragment.
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener(this);
        gridView.setOnScrollListener(new ScrollListener(this));
        gridView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the early-exit flag that onItemClick sets and the pause flag, then rebinds so
        // thumbnails are requested again.
        mImageResizer.setPauseWork(false);
        mImageResizer.setExitTasksEarly(false);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the cache added in onCreate; the flush runs first, while the cache is still
        // open.
        mImageResizer.flushCache();
        mImageResizer.closeCache();
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Either branch leaves this screen, so the resizer is told to exit tasks early; onResume
        // turns this off again.
        mImageResizer.setExitTasksEarly(true);
        // Position 0 is the camera tile, which launches the recorder with request code 100, the
        // code onActivityResult matches.
        if (position == 0) {
            Intent intent = new Intent();
            intent.setClass(Objects.requireNonNull(getActivity()), RecorderVideoActivity.class);
            startActivityForResult(intent, 100);
        } else {
            // Other positions index mList one lower: with three videos, position 2 gives
            // mList.get(1), the second video.
            VideoEntity vEntty = mList.get(position-1);
            // The result goes back on the activity's own starting intent, so any extras it was
            // started with travel along with "path" and "dur".
            Intent intent = Objects.requireNonNull(getActivity()).getIntent();
            intent.putExtra("path", vEntty.url).putExtra("dur", vEntty.duration);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    /**
     * Adds one VideoEntity to mList for each external video row, sorted by display name, copying
     * the id, title, file path, duration and size.
     */
    private void getVideoFile() {
        ContentResolver mContentResolver = getActivity().getContentResolver();
        Cursor cursor = mContentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null,
                MediaStore.Video.Media.DISPLAY_NAME);
        // A null cursor or a cursor with no rows leaves mList empty, so the grid shows only the
        // camera tile.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                String url = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                // Size is read as a long and narrowed to int for the entity field.
                int size = (int)cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                VideoEntity entty = new VideoEntity();
                entty.id = id;
                entty.title = title;
                entty.url = url;
                entty.duration = duration;
                entty.size = size;
                mList.add(entty);
            } while (cursor.moveToNext());
        }


        // The cursor is closed whether or not any row was read.
        if(cursor != null) {
            cursor.close();
        }
    }


    /**
     * Adapter over mList plus the leading camera tile; cell height comes from outside through
     * setItemHeight.
     */
    public class VideoGridAdapter extends BaseAdapter {

        public final Context context;
        /**
         * Shared by every thumbnail; it is replaced rather than edited when the height changes,
         * and getView's height check reapplies it to recycled cells.
         */
        public RelativeLayout.LayoutParams itemLayoutParams;
        /**
         * Zero until setItemHeight is called with a measured height.
         */
        public int itemHeight = 0;

        public VideoGridAdapter(Context context) {
            super();
            this.context = context;
            itemLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        }

        @Override
        public int getCount() {
            // One extra entry for the camera tile, so an empty list still gives a count of 1.
            return mList.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            // Null for the camera tile, otherwise the entry one below the position.
            return position == 0 ? null : mList.get(position-1);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            ViewHolder holder;

            // New cells inflate the item layout and keep their child views in a ViewHolder on the
            // tag; recycled cells reuse that holder.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.em_choose_griditem,
                        container, false);
                holder.thumbImage = (RecyclingImageView) convertView.findViewById(R.id.imageView);
                holder.videoIcon = (ImageView) convertView.findViewById(R.id.video_icon);
                holder.lengthText = (TextView) convertView.findViewById(R.id.chatting_length_iv);
                holder.sizeText = (TextView) convertView.findViewById(R.id.chatting_size_iv);

                holder.thumbImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                holder.thumbImage.setLayoutParams(itemLayoutParams);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Recycled cells may hold params from an older height, so they get the current shared
            // params. Before setItemHeight runs, the params height is MATCH_PARENT (-1), which
            // differs from itemHeight 0, so the params are reapplied on every bind.
            if (holder.thumbImage.getLayoutParams().height != itemHeight) {
                holder.thumbImage.setLayoutParams(itemLayoutParams);
            }

            String st1 = getResources().getString(R.string.Video_footage);
            // The camera tile hides the play icon and duration and shows the footage label with a
            // camera image; because cells are recycled, the other branch must make both visible
            // again.
            if (position == 0) {
                holder.videoIcon.setVisibility(View.GONE);
                holder.lengthText.setVisibility(View.GONE);
                holder.sizeText.setText(st1);
                holder.thumbImage.setImageResource(R.drawable.em_actionbar_camera_icon);
            } else {
                holder.videoIcon.setVisibility(View.VISIBLE);
                VideoEntity entty = mList.get(position-1);
                holder.lengthText.setVisibility(View.VISIBLE);
                holder.lengthText.setText(DateUtils.toTime(entty.duration));
                holder.sizeText.setText(TextFormater.getDataSize(entty.size));

                // The empty-photo drawable goes in first so a recycled cell does not keep the
                // previous video's frame while loadImage runs.
                holder.thumbImage.setImageResource(R.drawable.em_empty_photo);
                mImageResizer.loadImage(entty.url, holder.thumbImage);
            }

            return convertView;
        }

        /**
         * A repeat call with the same height returns without a refresh. Otherwise the params are
         * rebuilt, the resizer gets the new size and every cell rebinds; for example, going from 0
         * to 240 builds params with height 240.
         */
        public void setItemHeight(int height) {
            if (height == itemHeight) {
                return;
            }
            itemHeight = height;

            itemLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, itemHeight);

            mImageResizer.setImageSize(height);

            notifyDataSetChanged();
        }

        /**
         * Child views looked up once per inflated cell and kept on the cell's tag.
         */
        class ViewHolder {
            public ImageView videoIcon;
            public RecyclingImageView thumbImage;
            public TextView lengthText,sizeText;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only the recorder started from position 0 with code 100; a canceled recording
        // leaves the grid open.
        if(resultCode == Activity.RESULT_OK && requestCode == 100) {
            // The recorder returns a content URI under "uri", and the path and duration are read
            // back from it.
            Uri uri = data.getParcelableExtra("uri");

            String[] projects = { MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DURATION };

            String filePath = null;
            int duration = 0;
            Cursor cursor = getActivity().getContentResolver().query(uri, projects, null,
                    null, null);
            // With no row, the path stays null and the duration 0, and those values are still
            // returned.
            if (cursor.moveToFirst()) {
                filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                EMLog.d(TAG, "duration:"+duration);
            }
            cursor.close();

            Intent intent = getActivity().getIntent();
            intent.putExtra("path", filePath).putExtra("dur", duration);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

}
