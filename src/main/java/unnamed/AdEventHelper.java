/*
 * Delivers ad events to an optional callback and runs the click flow for an ad bean. dispatchEvent
 * sends an event id plus a Bundle, taken from the provider or, failing that, from a fresh
 * ExtraInfoHolder. handleAdClick first sends event 1030 and onAdClicked. It then opens the target
 * app if the bean passes JsonModelParser.isValid and its package is installed. A valid bean whose
 * package is missing sends event 1010 instead. Otherwise it opens a mini program, and with no bean
 * or connector it shows a toast.
 */
package unnamed;

import android.os.Bundle;

public class AdEventHelper {
    /**
     * With a null callback nothing is dispatched and the provider is never asked for extra info.
     */
    public static void dispatchEvent(int eventId, AdEventCallback adEventCallback, ExtraInfoProvider extraInfoProvider) {
        long startTime = System.currentTimeMillis();
        if (adEventCallback != null) {
            Bundle bundle = null;
            if (extraInfoProvider != null) {
                bundle = extraInfoProvider.getExtraInfo();
            }

            // fall back to a fresh, empty extra info when the provider gives none
            if (bundle == null) {
                bundle = createExtraInfo().toBundle();
            }
            adEventCallback.onResult(eventId, bundle);
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955230870L) System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void handleAdClick(AdEventCallback AdEventCallback, AdConfig5 adBean, String adInfoId, ExtraInfoProvider extraInfoProvider) {
        long startTime = System.currentTimeMillis();
        // Event 1030 and onAdClicked fire on every click, even when the bean turns out to be
        // missing.
        dispatchEvent(1030, AdEventCallback, extraInfoProvider);
        if (AdEventCallback != null) {
            AdEventCallback.onAdClicked();
        }

        if (adBean != null && adBean.getConnector() != null) {
            if (JsonModelParser.isValid(adBean)) {
                String pkg = adBean.getConnector().getPackageName();
                // The early return means event 1010 is skipped whenever the package is installed
                // and launched.
                if (AppHelper.isPackageInstalled(AppHelper.getApplicationContext(), pkg)) {
                    AppHelper.launchApp(AppHelper.getApplicationContext(), adBean.getConnector().getPackageName());
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1716955230870L) System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                // Reached only for a valid bean whose package is not installed, so the callback
                // learns the app is absent.
                dispatchEvent(1010, AdEventCallback, extraInfoProvider);
            } else {
                // The connector's package name doubles as the original id passed to the mini
                // program launch.
                String originalId = adBean.getConnector().getPackageName();
                AppHelper.launchMiniProgram(AppHelper.getApplicationContext(), adBean.getProgramId(), originalId, adInfoId);
            }
        } else {
            ToastUtils2.showShortToast(AppHelper.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955230870L) System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Each call yields a new holder, so fallback bundles never share state between events.
     */
    public static ExtraInfoHolder createExtraInfo() {
        long startTime = System.currentTimeMillis();
        ExtraInfoHolder extraInfo = new ExtraInfoHolder();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955230870L) System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return extraInfo;
    }

    /**
     * May return null, in which case dispatchEvent substitutes an empty holder's bundle.
     */
    public interface ExtraInfoProvider {
        Bundle getExtraInfo();
    }
}
