package com.sk.pritavex.discover;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/** Small helpers the discover part's tests share: list rows, dialogs and picked photos. */
final class Screens {

    private Screens() {
    }

    /** The row at a position of a list, laid out as on a 1080-wide screen. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount());
        return holder.itemView;
    }

    /** Whether a row of the list shows this text (in any of its TextViews). */
    static boolean shows(RecyclerView list, String text) {
        for (int i = 0; i < TestSupport.count(list); i++) {
            if (TestSupport.containing(row(list, i), text) != null) return true;
        }
        return false;
    }

    /**
     * A finger taps the first row of a list showing this text, at its centre on screen, after the
     * first-run guides' 确定 (their layer covers the screen).
     */
    static void touch(RecyclerView list, String text) {
        for (View ok; (ok = list.getRootView().findViewById(R.id.btn_ok)) != null && ok.isShown(); ) TestSupport.click(ok);
        View row = null;
        for (int i = 0; row == null; i++) {
            list.scrollToPosition(i);
            TestSupport.idle();
            View at = list.findViewHolderForAdapterPosition(i).itemView;
            if (TestSupport.containing(at, text) != null) row = at;
        }
        TestSupport.touch(row);
    }

    /** The dialog shown last, and a view in it. */
    static View inDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) throw new AssertionError("no dialog");
        return dialog.findViewById(id);
    }

    /** A small JPEG in the app's cache dir, as a photo on the device. */
    static File photo(String name, int colour) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    /** What the user does in the album screen the app opened: picks these photos and confirms. */
    static void pickInAlbum(File... photos) {
        if (AlbumActivity.sResult == null) throw new AssertionError("the album was not opened");
        ArrayList<AlbumFile> picked = new ArrayList<>();
        for (File f : photos) {
            AlbumFile albumFile = new AlbumFile();
            albumFile.setPath(f.getAbsolutePath());
            albumFile.setMediaType(AlbumFile.TYPE_IMAGE);
            albumFile.setSize(f.length());
            albumFile.setChecked(true);
            picked.add(albumFile);
        }
        AlbumActivity.sResult.onAction(picked);
        AlbumActivity.sResult = null;
    }
}
