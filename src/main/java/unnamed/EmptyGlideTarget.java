package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 *<p>一种空的实现，可以很容易地扩展以实现Target。</p>
 */
public class EmptyGlideTarget implements Target {
    /**
     * Does nothing.
     * @param errorDrawable {@inheritDoc}
     */
    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Do nothing.
    }

    /**
     * Does nothing.
     * @param resource {@inheritDoc}
     * @param transition {@inheritDoc}
     */
    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // Do nothing.
    }

    /**
     * Does nothing.
     * @param errorDrawable {@inheritDoc}
     */
    @Override
    public void onLoadCleared(@Nullable Drawable errorDrawable) {
        // Do nothing.
    }

    /**
     * Does nothing.
     * @param placeholder {@inheritDoc}
     */
    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        // Do nothing.
    }

    /**
     * Does nothing.
     */
    @Override
    public void onStart() {
        // Do nothing.
    }

    /*
     * Does nothing.
     */
    @Override
    public void onStop() {

    }

    /*
     * Does nothing.
     */
    @Override
    public void onDestroy() {

    }

    /*
     * Does nothing.
     */
    @Override
    public void getSize(@NonNull SizeReadyCallback cb) {

    }

    /*
     * Does nothing.
     */
    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {

    }

    /*
     * Does nothing.
     */
    @Override
    public void setRequest(@Nullable Request request) {

    }

    /*
     * Does nothing.
     */
    @Override
    @Nullable
    public Request getRequest() {
        return null;
    }
}
