package unnamed;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 刷新组件
 */
public interface BaseAdEventCallbacks extends RefreshComponent {

    /**
     * 获取视图
     */
    @NonNull View getView();

    /**
     * 获取组件的样式
     */
    @NonNull SpinnerStyle getSpinnerStyle();

    /**
     * 设置主颜色
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES}) void setPrimaryColors(@ColorInt int... colors);

    /**
     * 控件初始化回调
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES}) void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight);
    /**
     * 拖动过程中的回调
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES}) void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight);
    /**
     * 释放时的回调
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES}) void onReleased(@NonNull RefreshLayout layout, int height, int extendHeight);
    /**
     * 开始动画
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES}) void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight);
    /**
     * 动画结束
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES}) int onFinish(@NonNull RefreshLayout layout, boolean success);
    /**
     * 横向拖动回调
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES}) void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    /**
     * 当前是否支持横向拖动
     */
    boolean isSupportHorizontalDrag();

}
