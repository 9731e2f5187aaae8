/*
 * Receives the finished combined bitmap for a circle and hands it to the fragment's presenter. The
 * presenter also gets the fragment's circleId, its integers list and the current title text, while
 * position is fixed when the callback is built.
 */
package pritavex.interaction.listener;

import android.graphics.Bitmap;

import com.sk.pritavex.module.interaction.view.CreateQuanZiFragment;

import com.othershe.combinebitmap.listener.OnProgressListener;

public class CreateQuanZiBitmapCallback implements OnProgressListener {
    public final CreateQuanZiFragment fragment;

    public final int position;

    public CreateQuanZiBitmapCallback(
            CreateQuanZiFragment createQuanZiFragment, int position) {
        this.fragment = createQuanZiFragment;
        this.position = position;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete(Bitmap bitmap) {
        // Switches the fragment back to its main state before the submit call is made.
        fragment.stateMain();
        if (fragment.editTitle != null) {
            String trim = fragment.editTitle.getText().toString();
            fragment.mPresenter.submitCircleImage(position, bitmap, fragment.circleId, fragment.integers, trim);
        } else {
            // When there is no title field, an empty string is sent in place of the title.
            fragment.mPresenter.submitCircleImage(position, bitmap, fragment.circleId, fragment.integers, "");
        }
    }
}
