package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

/**
 * 网络图片加载相关回调。
 */
public interface ImageLoadCallback {

  /** 图片开始加载。 */
  void onLoadingStarted(String imageUri, View view);

  /** 图片加载失败。 */
  void onLoadingFailed(String imageUri, View view, FailReason failReason);

  /** 图片加载成功。 */
  void onLoadingComplete(String imageUri, View view, Bitmap bitmap);

  /** 图片取消加载。 */
  void onLoadingCancelled(String imageUri, View view);
}
