package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** An interstitial (slot) style that {@link AdViewFactory} builds; see {@link PlainInteractionAdStyle}. */
public class SlotType8AdView extends PlainInteractionAdStyle {

    public SlotType8AdView(Context context, ViewGroup container) {
        // Adds nothing to PlainInteractionAdStyle. Context and container pass straight through.
        super(context, container);
    }
}
