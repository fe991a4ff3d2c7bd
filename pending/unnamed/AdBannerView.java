package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class AdBannerView extends NativeAdContainer2 {

    public AdBannerView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        final View result = rootView.findViewById(R.id.close_btn);
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231287L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231287L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long currentTimeMillis = System.currentTimeMillis();
        final ImageView result = (ImageView) rootView.findViewById(R.id.ad_tag);
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231287L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        final ViewGroup result = (ViewGroup) rootView.findViewById(R.id.advanced_view_container);
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231287L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getLayoutRes() {
        long currentTimeMillis = System.currentTimeMillis();
        final int result = R.layout.yg_sdk_native_ad_style_2;
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231287L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public View getButtonView() {
        long currentTimeMillis = System.currentTimeMillis();
        final TextView result = getDefaultButtonView();
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231287L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        final TextView result = (TextView) rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231287L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231287L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDefaultButtonView() {
        long currentTimeMillis = System.currentTimeMillis();
        final TextView result = (TextView) rootView.findViewById(R.id.default_btn);
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231287L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void renderBanner() {
        long currentTimeMillis = System.currentTimeMillis();
        this.setImageLoader(new BannerImageLoader(getBannerContainer()));
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231287L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getDescriptionView() {
        long currentTimeMillis = System.currentTimeMillis();
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231287L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
