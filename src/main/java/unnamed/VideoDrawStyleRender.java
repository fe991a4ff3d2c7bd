package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.banner_render.ImageStyle;

public class VideoDrawStyleRender extends NativeAdContainer2 {
    private int[] gradientColors = new int[]{
            0xFFF5454D,
            0xFFC835F4
    };
    private int textColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));


    public VideoDrawStyleRender(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getAdView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231305L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231305L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getCoverImage() {
        long start = System.currentTimeMillis();
        ImageView view = container.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231305L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup group = container.findViewById(R.id.ad_view_container);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231305L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    /**
     * 设置按钮文字颜色
     */
    public void setTextColor(int textColor) {
        long start = System.currentTimeMillis();
        this.textColor = textColor;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231305L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置按钮背景渐变色，只传一个颜色时首尾相同
     */
    public void setGradientColors(int[] gradientColors) {
        long start = System.currentTimeMillis();
        if (gradientColors != null && gradientColors.length > 1) {
            this.gradientColors = gradientColors;
        } else if (gradientColors != null && gradientColors.length == 1) {
            this.gradientColors = new int[]{gradientColors[0], gradientColors[0]};
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231305L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取自定义的布局
     */
    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_video_draw_style_layout;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231305L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long start = System.currentTimeMillis();
        View view = container.findViewById(R.id.click_view);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231305L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * 获取图片样式
     */
    public @ImageStyle
    int getImageStyle() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231305L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 2;
    }

    /**
     * 主标题
     */
    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.ad_title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231305L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * 图标
     */
    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        ImageView view = container.findViewById(R.id.ad_icon);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231305L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * 操作按钮，按配置设置渐变背景和文字颜色
     */
    @Override
    public TextView getActionButton() {
        long start = System.currentTimeMillis();
        TextView button = container.findViewById(R.id.ad_btn);
        if (gradientColors != null && gradientColors.length > 1) {
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, gradientColors);
            drawable.setCornerRadius(DensityUtils2.dpToPx(22.0F));
            drawable.setShape(GradientDrawable.RECTANGLE);
            button.setBackground(drawable);
        }
        if (textColor != 0)
            button.setTextColor(textColor);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231305L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return button;
    }

    /**
     * 初始化
     */
    @Override
    public void initCallback() {
        long start = System.currentTimeMillis();
        //按图片样式渲染横幅容器
        BannerImageLoader imageLoader = new BannerImageLoader(getBannerContainer());
        imageLoader.setImageStyle(getImageStyle());
        setCallback(imageLoader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231305L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 描述
     */
    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.ad_des);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231305L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }
}
