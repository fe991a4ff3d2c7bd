/*
 * Renderer that shows the ad view and makes a click on it close the ad. The close handler hides
 * the container, and also its parent when the parent's class matches one of four names. It then
 * tells the ad's listener and reports the click to analytics.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class NativeAdContainer2 extends BaseNativeRenderer {
    public NativeAdContainer2(Context context, ViewGroup adView) {
        super(context, adView);
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeData) {
        long startTime = System.currentTimeMillis();
        super.setNativeDate(nativeData);
        View closeIcon = getAdView();
        // Without data or a view there is nothing to wire, so the view keeps whatever visibility
        // it already had.
        if (nativeData != null && closeIcon != null) {
            closeIcon.setVisibility(View.VISIBLE);
            closeIcon.setOnClickListener(v -> this.handleCloseClick(nativeData, v));
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231285L) {
        System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @SensorsDataInstrumented
    private void handleCloseClick(NativeAdData<?> nativeData, View view) {
        long startTime = System.currentTimeMillis();
        ViewGroup parent = (ViewGroup) container.getParent();
        if (parent != null) {
            try {
                String className = parent.getClass().getName();
                // The if branch is empty, so the parent is hidden only when its class name equals
                // any one of the four decoded names.
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(className) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(className) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(className) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(className)) {
                } else {
                    ViewUtils2.hide(parent);
                }
            } catch (Exception ignore) {
            }
        }

        try {
            ViewUtils2.hide(container);
        } catch (Exception ignore) {
        }

        // nativeData cannot be null here, because setNativeDate attaches this handler only for
        // non-null data.
        AdListener2 listener = nativeData.getEventListener();
        if (listener != null) {
            listener.onAdClosed();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231285L) {
        System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
