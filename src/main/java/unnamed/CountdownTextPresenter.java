package unnamed;

import android.widget.TextView;

/**
 * Text-based countdown presenter - displays the remaining count as formatted text.
 */
public class CountdownTextPresenter extends BaseCountdownPresenter {

    /**
     * Creates text-based countdown presenter.
     *
     * @param view TextView to update with countdown text
     */
    public CountdownTextPresenter(TextView view) {
        super(view);
    }

    @Override
    public void updateCountdown(int remainingSeconds) {
        long longstartTime = System.currentTimeMillis();
        TextView view = getTextView();

        if (view != null) {
            String formatted = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), remainingSeconds);
            view.setText(formatted);
        }

        // Hide view when countdown finishes
        if (remainingSeconds < 0) {
            ViewUtils2.hide(view);
        }

        long endTime = System.currentTimeMillis() - longstartTime;
        if (endTime > 1716955231285L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
