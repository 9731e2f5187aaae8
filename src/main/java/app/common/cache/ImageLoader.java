/*
 * Collects static helpers that start Glide image loads and send each result to a view. Every
 * method picks a source (a URL string, byte array, resource id, file path or a ready-made
 * drawable) and builds RequestOptions for crop mode, placeholder, caching and target size. It then
 * hands the load to an ImageView directly, to an ImageView with a request listener, or to a custom
 * target object. No state is kept between calls, so the methods can be called in any order.
 */
package app.common.cache;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMConversation;
import com.sk.pritavex.R;
import com.sk.pritavex.widget.VideoPlayer;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;

public class ImageLoader {
    /**
     * Loads a URL with center crop and no animation, showing placehold_zf until the result
     * arrives.
     */
    public static void loadImage(Activity activity, String url, ImageView imageView) {
        // Glide rejects a load started for a destroyed activity, so this check skips the request
        // instead of throwing; the Activity-based helpers below use the same guard.
        if (!activity.isDestroyed()) {
            Glide.with(activity).load(url).apply(new RequestOptions().centerCrop().dontAnimate().placeholder(R.mipmap.placehold_zf)).into(imageView);
        }
    }

    public static void loadRoundedImage(Activity activity, String url, ImageView imageView, float cornerRadius) {
        if (!activity.isDestroyed()) {
            // Decodes to a Bitmap so the custom target gets a bitmap rather than a drawable; the
            // default user image is shown while loading.
            Glide.with(activity).asBitmap().load(url).apply(new RequestOptions().centerCrop().dontAnimate().placeholder(R.mipmap.icon_default_user)).into(new RoundedActivityTarget(imageView, activity, cornerRadius, imageView));
        }
    }

    /**
     * Unlike the Activity variants, this Context-based load has no destroyed-state guard, and the
     * raw bytes are the image source.
     */
    public static void loadRoundedBytes(Context context, byte[] bytes, ImageView imageView, float cornerRadius) {
        Glide.with(context).asBitmap().load(bytes).apply(new RequestOptions().centerCrop().dontAnimate().placeholder(R.mipmap.icon_default_user)).into(new RoundedContextTargetAlt(imageView, context, cornerRadius, imageView));
    }

    public static void loadRoundedBitmap(Activity activity, String url, ImageView imageView, float cornerRadius) {
        if (!activity.isDestroyed()) {
            Glide.with(activity).asBitmap().load(url).apply(new RequestOptions().centerCrop().dontAnimate().placeholder(R.mipmap.placehold_zf)).into(new RoundedActivityTargetAlt(imageView, activity, cornerRadius, imageView));
        }
    }

    /**
     * dontAnimate is not applied here, so Glide's default transition can play, and the community
     * background is the placeholder.
     */
    public static void loadCenterCroppedImage(Activity activity, String url, ImageView imageView) {
        if (!activity.isDestroyed()) {
            Glide.with(activity).load(url).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.icon_community_bg)).into(imageView);
        }
    }

    public static void loadRoundedContextImage(Context context, String url, ImageView imageView, float cornerRadius) {
        Glide.with(context).asBitmap().load(url).apply(new RequestOptions().centerCrop().dontAnimate().placeholder(R.mipmap.placehold_zf)).into(new RoundedContextTargetCopy(imageView, context, cornerRadius, imageView));
    }

    /**
     * RoundedBitmapTarget first shows the square bitmap through its superclass, then replaces it
     * with a drawable rounded by cornerRadius; because imageView is passed twice, both steps act
     * on one view.
     */
    public static void loadRoundedAvatar(Context context, String url, ImageView imageView, float cornerRadius) {
        Glide.with(context).asBitmap().load(url).apply(new RequestOptions().centerCrop().dontAnimate().placeholder(R.mipmap.icon_default_user)).into(new RoundedBitmapTarget(imageView, context, cornerRadius, imageView));
    }

    /**
     * Same flow as loadRoundedAvatar; only the target class differs.
     */
    public static void loadRoundedUserAvatar(Context context, String url, ImageView imageView, float cornerRadius) {
        Glide.with(context).asBitmap().load(url).apply(new RequestOptions().centerCrop().dontAnimate().placeholder(R.mipmap.icon_default_user)).into(new RoundedUrlBitmapTarget(imageView, context, cornerRadius, imageView));
    }

    /**
     * Loads a drawable resource id through Glide so it gets the same center crop and rounding as a
     * remote avatar.
     */
    public static void loadRoundedResourceImage(Context context, int resId, ImageView imageView, float cornerRadius) {
        Glide.with(context).asBitmap().load(resId).apply(new RequestOptions().centerCrop().dontAnimate().placeholder(R.mipmap.icon_default_user)).into(new RoundedResBitmapTarget(imageView, context, cornerRadius, imageView));
    }

    public static void loadPlaceholderImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().dontAnimate().centerCrop().placeholder(R.mipmap.placehold_zf)).into(imageView);
    }

    /**
     * skipMemoryCache(true) bypasses Glide's in-memory cache, so the image is decoded again on
     * each call; the result becomes the view's background, and a failed load falls back to the
     * community background.
     */
    public static void loadDrawableBackground(Context context, String url, View view) {
        Glide.with(context).asDrawable().load(url).apply(new RequestOptions().dontAnimate().centerCrop().skipMemoryCache(true).placeholder(R.mipmap.icon_community_bg)).into(new DrawableBackgroundTarget(view));
    }

    /**
     * fitCenter scales the whole image to fit inside the view, so nothing is cropped, unlike the
     * centerCrop helpers.
     */
    public static void loadFitCenterImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().dontAnimate().fitCenter().placeholder(R.mipmap.placehold_zf)).into(imageView);
    }

    /**
     * Any type other than Chat, for example GroupChat, gets the group placeholder.
     */
    public static void loadConversationAvatar(Context context, String url, ImageView imageView, EMConversation.EMConversationType conversationType, float cornerRadius) {
        RequestOptions requestOptions;
        // Single chats use the user placeholder, everything else the group placeholder
        if (conversationType == EMConversation.EMConversationType.Chat) {
            requestOptions = new RequestOptions().centerCrop().placeholder(R.mipmap.icon_default_user);
        } else {
            requestOptions = new RequestOptions().centerCrop().placeholder(R.mipmap.default_group_user);
        }
        Glide.with(context).asBitmap().load(url).apply(requestOptions).into(new RoundedContextTarget(imageView, context, cornerRadius, imageView));
    }

    /**
     * CircleCrop masks the image to a circle, and the memory cache is skipped so each call decodes
     * afresh.
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).asDrawable().load(url).apply(new RequestOptions().skipMemoryCache(true).transform(new CircleCrop()).placeholder(R.mipmap.placehold_zf)).into(imageView);
    }

    /**
     * No crop option is set, so Glide derives its scaling from the ImageView's scaleType.
     */
    public static void loadNoCacheImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().skipMemoryCache(true).placeholder(R.mipmap.placeholder)).into(imageView);
    }

    /**
     * The string is treated as a local file path, not a URL; errorResId is shown if the file
     * cannot be loaded, and no placeholder is shown while loading.
     */
    public static void loadFileImage(Context context, String url, ImageView imageView, int errorResId) {
        Glide.with(context).load(new File(url)).apply(new RequestOptions().fitCenter().error(errorResId)).into(imageView);
    }

    /**
     * Disk caching is AUTOMATIC, and a FitWidthListener built from the same view is attached to
     * the request alongside the ImageView target.
     */
    public static void loadImageWithListener(Context context, String url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(context).load(url).apply(requestOptions).listener(new FitWidthListener(imageView)).into(imageView);
    }

    /**
     * Same pattern as loadImageWithListener, but the source is raw image bytes and a
     * FitWidthPaddingListener is attached.
     */
    public static void loadBytesImage(Context context, byte[] bytes, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(context).load(bytes).apply(requestOptions).listener(new FitWidthPaddingListener(imageView)).into(imageView);
    }

    /**
     * override asks Glide to decode at width by height pixels instead of the view's measured size;
     * for example, 200 and 100 request a 200x100 image.
     */
    public static void loadResizedDrawable(Context context, String url, ImageView imageView, int width, int height) {
        Glide.with(context).asDrawable().load(url).apply(new RequestOptions().skipMemoryCache(true).placeholder(R.mipmap.placeholder).override(width, height)).into(imageView);
    }

    /**
     * An empty RequestOptions leaves Glide's defaults in place; ScreenFitBitmapTarget receives the
     * view twice.
     */
    public static void loadBitmapNoOptions(Context context, String url, ImageView imageView) {
        Glide.with(context).asBitmap().load(url).apply(new RequestOptions()).into(new ScreenFitBitmapTarget(imageView, imageView));
    }

    /**
     * VideoCoverTarget receives the decoded frame along with the view and the player instance.
     */
    public static void loadVideoFrame(Context context, String url, ImageView imageView, VideoPlayer videoPlayer) {
        Glide.with(context).asBitmap().load(url).apply(new RequestOptions()).into(new VideoCoverTarget(imageView, imageView, videoPlayer));
    }

    /**
     * No view is involved: the decoded bitmap goes to SaveImageTarget, which gets only the
     * context.
     */
    public static void preloadBitmap(Context context, String url) {
        Glide.with(context).asBitmap().load(url).into(new SaveImageTarget(context));
    }

    /**
     * The bitmap is wrapped in a RoundedBitmapDrawable first, and that drawable, not a URL,
     * becomes Glide's model, center-cropped to width by height.
     */
    public static void loadRoundedBitmapSized(Context context, Bitmap bitmap, ImageView imageView, int width, int height) {
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        // The radius is a fixed 10 pixels; callers cannot change it.
        roundedBitmapDrawable.setCornerRadius(10.0f);
        Glide.with(context).load(roundedBitmapDrawable).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.placeholder).override(width, height)).into(imageView);
    }

    @SuppressLint({"CheckResult"})
    public static void loadSizedImage(Context context, String url, ImageView imageView, int needWidth) {
        // needWidth and the context go to ScaledBitmapTarget; the annotation only silences lint's
        // CheckResult warning.
        Glide.with(context).asBitmap().load(url).apply(new RequestOptions().placeholder(R.mipmap.placeholder)).into(new ScaledBitmapTarget(context, imageView, needWidth));
    }

    public static void loadFitCenterBitmap(Context context, String url, ImageView imageView) {
        // fitCenter keeps the whole image visible; WrapContentTarget receives the view twice.
        Glide.with(context).asBitmap().load(url).apply(new RequestOptions().fitCenter()).into(new WrapContentTarget(imageView, imageView));
    }

    @SuppressLint({"CheckResult"})
    public static void shareWebImage(Context context, String url, String imgUrl, String title, String info, IWXAPI api, int type) {
        // imgUrl is only the thumbnail source, while url, title, info, the IWXAPI handle and type
        // travel to ShareImageTarget along with the sized bitmap.
        RequestOptions requestOptions;
        // The thumbnail size depends on the share type
        if (type == 3) {
            // Type 3 gets a fitCenter bitmap within 480x480, type 1 or 2 a 100x100 center crop,
            // and any other value, such as 0, falls through to 500x240.
            requestOptions = new RequestOptions().fitCenter().override(480, 480);
        } else if (type == 1 || type == 2) {
            requestOptions = new RequestOptions().centerCrop().override(100, 100);
        } else {
            requestOptions = new RequestOptions().centerCrop().override(500, 240);
        }
        Glide.with(context).asBitmap().load(imgUrl).apply(requestOptions).into(new ShareImageTarget(type, url, title, info, api));
    }
}
