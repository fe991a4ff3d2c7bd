/*
 * Builds a dialog button whose body text and label come from a ButtonProvider picked by an integer
 * type when the button is constructed. The nested factory maps type 1 to DefaultButtonProvider, 0
 * to EmptyButtonProvider and anything else to ConfirmAndExitProvider; the provider is kept and
 * consulted by getContent and getButtonText, which read strings through the Context from
 * AppInitializer2. Clicking runs the ExitTask held by AppLifecycleManager, if there is one, then
 * reports the click to the SensorsData tracking helper. Every method also measures its own run
 * time and prints it only above a fixed threshold.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.StringRes;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.talratra.guang.antiaddictionsdk.R;

public class ConfirmButton extends ContentDialogBase {

    /**
     * Compared against the provider's resource id; 0 is never a valid Android resource id, so it
     * means the provider asks for no label override.
     */
    private static final int    ZERO_CODE  = 0x00;
    /**
     * Returned by the default and empty providers as their resource id, so getButtonText keeps the
     * common confirm label for them.
     */
    private static final int    ZERO_FLAG  = 0x00;
    private static final String DECODED_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Chosen once in the constructor from the type; both getters read it, so it is in place before
     * either can be called.
     */
    private ButtonProvider provider;

    public ConfirmButton(int type) {
        provider = ButtonProviderFactory.createProvider(type);
        // The listener runs on each click, after construction, so the exit task is looked up fresh
        // every time rather than captured when the button is built.
        setClickListener(v -> {
            long startTime = System.currentTimeMillis();

            // getAdConfig may return null; then no task runs, but the click is still tracked.
            ExitTask handler = AppLifecycleManager.getInstance().getAdConfig();
            if (handler != null) {
                handler.run();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230932L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        });
    }

    /**
     * Static factory returning the button as its ContentDialogBase supertype; the type passes
     * straight through to ButtonProviderFactory.
     */
    public static ContentDialogBase create(int type) {
        long startTime = System.currentTimeMillis();

        ConfirmButton button = new ConfirmButton(type);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230932L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return button;
    }

    @Override
    public String getContent() {
        long startTime = System.currentTimeMillis();

        String content = provider.getText(AppInitializer2.getContext());

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230932L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return content;
    }

    @Override
    public String getButtonText() {
        long startTime = System.currentTimeMillis();

        // Start from the common confirm label and replace it only when the provider names its own
        // resource, e.g. type 2 gives ConfirmAndExitProvider, whose nonzero id swaps in the
        // confirm-and-exit label, while types 0 and 1 return ZERO_FLAG and keep the default.
        String buttonText = AppInitializer2.getContext().getResources().getString(R.string.module_anti_addiction_common_btn_confirm);
        if (provider.getTextResId() != ZERO_CODE) {
            buttonText = AppInitializer2.getContext().getResources().getString(provider.getTextResId());
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230932L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return buttonText;
    }

    /**
     * Used for type 1; its private constructor is reachable from the factory because both classes
     * are nested in ConfirmButton.
     */
    public static final class DefaultButtonProvider implements ButtonProvider {

        private DefaultButtonProvider() {
        }

        @Override
        public int getTextResId() {
            long startTime = System.currentTimeMillis();

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230931L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return ZERO_FLAG;
        }

        @Override
        public String getText(Context context) {
            long startTime = System.currentTimeMillis();

            String text = StringDecoder.decode(new byte[]{}, new byte[]{});

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230931L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return text;
        }
    }

    /**
     * Used for type 0; it returns the same resource id as the default provider, so the two differ
     * only in what getText returns.
     */
    public static final class EmptyButtonProvider implements ButtonProvider {

        private EmptyButtonProvider() {
        }

        @Override
        public int getTextResId() {
            long startTime = System.currentTimeMillis();

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230931L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return ZERO_FLAG;
        }

        @Override
        public String getText(Context context) {
            long startTime = System.currentTimeMillis();

            String text = StringDecoder.decode(new byte[]{}, new byte[]{});

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230931L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return text;
        }

    }

    /**
     * Fallback for every type except 0 and 1, and the only provider here that supplies a nonzero
     * label resource.
     */
    public static final class ConfirmAndExitProvider implements ButtonProvider {

        private ConfirmAndExitProvider() {
        }

        @Override
        public int getTextResId() {
            long startTime = System.currentTimeMillis();

            int textResId = R.string.module_anti_addiction_common_btn_confirm_and_exit;

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230931L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return textResId;
        }

        @Override
        public String getText(Context context) {
            long startTime = System.currentTimeMillis();

            String text = StringDecoder.decode(new byte[]{}, new byte[]{});

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230931L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return text;
        }

    }

    /**
     * Supplies a button's body text and an optional label resource; returning 0 from getTextResId
     * keeps the default confirm label.
     */
    public interface ButtonProvider {

        @StringRes
        int getTextResId();

        String getText(Context context);
    }

    public static final class ButtonProviderFactory {

        private ButtonProviderFactory() {
        }

        /**
         * Delegates to selectProvider, adding only the timing check; each call builds a new
         * provider instance.
         */
        public static ButtonProvider createProvider(int type) {
            long startTime = System.currentTimeMillis();

            ButtonProvider buttonProvider = selectProvider(type);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230932L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return buttonProvider;
        }

        // any type other than 1 or 0 gets the confirm-and-exit button
        private static ButtonProvider selectProvider(int type) {
            long startTime = System.currentTimeMillis();

            // Checked in order 1 then 0, e.g. type -1 or 7 falls through both tests to the final
            // branch.
            if (type == 1) {
                DefaultButtonProvider defaultProvider = new DefaultButtonProvider();

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955230932L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return defaultProvider;
            }
            if (type == 0) {
                EmptyButtonProvider emptyProvider = new EmptyButtonProvider();

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955230932L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return emptyProvider;
            }
            ConfirmAndExitProvider confirmAndExitProvider = new ConfirmAndExitProvider();

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230932L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return confirmAndExitProvider;
        }
    }

}
