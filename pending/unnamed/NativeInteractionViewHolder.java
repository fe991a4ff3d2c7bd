package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeInteractionViewHolder extends AdViewBase {

    public NativeInteractionViewHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        long a1 = System.currentTimeMillis();
        long a2 = System.currentTimeMillis();
        long b = a2 - a1;
        if (b > 1716955231291L) {
            System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return R.layout.yg_sdk_interction_style_4;
    }

    @Override
    public int getAdType() {
        long a1 = System.currentTimeMillis();
        long a2 = System.currentTimeMillis();
        long b = a2 - a1;
        if (b > 1716955231291L) {
            System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    @Override
    public ImageView getAdTagView() {
        long a1 = System.currentTimeMillis();
        ImageView imageView = (ImageView) rootView.findViewById(R.id.native_interction_ad_tag);
        long a2 = System.currentTimeMillis();
        long b = a2 - a1;
        if (b > 1716955231291L) {
            System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public TextView getCountdownText() {
        long a1 = System.currentTimeMillis();
        TextView textView = (TextView) rootView.findViewById(R.id.native_interction_countdown_text);
        long a2 = System.currentTimeMillis();
        long b = a2 - a1;
        if (b > 1716955231291L) {
            System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long a1 = System.currentTimeMillis();
        ViewGroup banner_container = (ViewGroup) rootView.findViewById(R.id.banner_container);
        long a2 = System.currentTimeMillis();
        long b = a2 - a1;
        if (b > 1716955231291L) {
            System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return banner_container;
    }

    @Override
    public ImageView getBannerImage() {
        long a1 = System.currentTimeMillis();
        ImageView imageView = (ImageView) rootView.findViewById(R.id.banner_2);
        long a2 = System.currentTimeMillis();
        long b = a2 - a1;
        if (b > 1716955231291L) {
            System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ImageView getIconView() {
        long a1 = System.currentTimeMillis();
        ImageView imageView = (ImageView) rootView.findViewById(R.id.little_icon);
        long a2 = System.currentTimeMillis();
        long b = a2 - a1;
        if (b > 1716955231291L) {
            System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public TextView getTitleView() {
        long a1 = System.currentTimeMillis();
        TextView textView = (TextView) rootView.findViewById(R.id.title);
        long a2 = System.currentTimeMillis();
        long b = a2 - a1;
        if (b > 1716955231291L) {
            System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDescriptionView() {
        long a1 = System.currentTimeMillis();
        TextView textView = (TextView) rootView.findViewById(R.id.des);
        long a2 = System.currentTimeMillis();
        long b = a2 - a1;
        if (b > 1716955231291L) {
            System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }


    @NonNull
    @Override
    public View getButton() {
        long a1 = System.currentTimeMillis();
        View button = rootView.findViewById(R.id.btn);
        long a2 = System.currentTimeMillis();
        long b = a2 - a1;
        if (b > 1716955231291L) {
            System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return button;
    }

    @Override
    public TextView getActionButton() {
        long a1 = System.currentTimeMillis();
        TextView textView = (TextView) rootView.findViewById(R.id.btn);
        long a2 = System.currentTimeMillis();
        long b = a2 - a1;
        if (b > 1716955231291L) {
            System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public View getCloseButton() {
        long a1 = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.naive_interction_ad_close_btn);
        long a2 = System.currentTimeMillis();
        long b = a2 - a1;
        if (b > 1716955231291L) {
            System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void setNativeDate(NativeAdData<?> data) {
        long a1 = System.currentTimeMillis();
        super.setNativeDate(data);
        ImageView bannerImage = getBannerImage();
        if (bannerImage != null) {
            ImageViewLoadListener listener = new ImageViewLoadListener(bannerImage);
            listener.bind(data);
        }
        long a2 = System.currentTimeMillis();
        long b = a2 - a1;
        if (b > 1716955231291L) {
            System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }
}
