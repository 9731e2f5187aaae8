package com.sk.pritavex.discover;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sk.pritavex.TestSupport;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Small helpers the discover part's tests share: list rows, dialogs, fragments and picked photos. */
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
        for (int i = 0; i < count(list); i++) {
            if (hasText(row(list, i), text)) return true;
        }
        return false;
    }

    static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The dialog shown last, and a view in it. */
    static View inDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) throw new AssertionError("no dialog");
        return dialog.findViewById(id);
    }

    /** The first fragment of a type in an activity, looking into child fragments too. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return (T) find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static Fragment find(List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return f;
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) return inner;
        }
        return null;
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

    /**
     * The screen of this type the app starts (waiting for it; from any activity, as ActivityUtils
     * starts them on the top one); the other started screens are passed over.
     */
    static Intent started(Class<?> screen) {
        Intent[] found = {null};
        TestSupport.waitFor(() -> {
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A tap, then the main thread runs what it posted (toasts, the click debouncer's reset). */
    static void click(View view) {
        if (view == null) throw new AssertionError("no view to click");
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
