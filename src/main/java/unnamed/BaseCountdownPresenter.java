package unnamed;

import android.widget.TextView;

/**
 * Shows an ad's countdown in a text view: each tick hands over the seconds left.
 */
public abstract class BaseCountdownPresenter {

    private final TextView textView;

    public BaseCountdownPresenter(TextView textView) {
        this.textView = textView;
    }

    public TextView getTextView() {
        return textView;
    }

    /**
     * Called on every tick with the whole seconds left. Subclasses render that value into the text
     * view.
     */
    public abstract void updateCountdown(int remainingSeconds);
}
