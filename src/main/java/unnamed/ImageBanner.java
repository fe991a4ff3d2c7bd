/*
 * Holds banner image links and an action, filled from JSON, and can warm Glide's cache with them.
 * preloadAsync hands work to MainScheduler, which runs preloadImages to request the main, sub and
 * movie images in turn.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageBanner {
    @JSONField(name = "img")
    public String img;

    @JSONField(name = "action")
    public String action;

    /**
     * The JSON key is spelled differently from the field, and the annotation maps one to the
     * other.
     */
    @JSONField(name = "erlouImgDispalyCondition")
    public int erlouImgDisplayCondition;

    @JSONField(name = "subImg")
    public String subImg;

    @JSONField(name = "movieImg")
    public String movieImg;


    public static class PreloadItem extends BaseConfig2 {

    }

    // 预加载图片
    private void preloadImages() {
        // DATA caches the fetched source bytes rather than decoded results, and IMMEDIATE puts
        // these requests ahead of normal-priority loads.
        RequestOptions requestOptions = new RequestOptions()
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.DATA);

        // Using the application context ties the requests to the app's lifetime rather than to a
        // screen's lifetime.
        Glide.with(AppUtils3.getApplication())
                .load(img)
                .apply(requestOptions)
                .preload();

        Glide.with(AppUtils3.getApplication())
                .load(subImg)
                .apply(requestOptions)
                .preload();

        Glide.with(AppUtils3.getApplication())
                .load(movieImg)
                .apply(requestOptions)
                .preload();
    }

    public void preloadAsync() {
        // The load is handed to MainScheduler.post instead of running on the caller's stack.
        MainScheduler.post(() -> {
            preloadImages();
        });
    }
}
