package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** An interstitial (slot) style that {@link AdViewFactory} builds; see {@link PlainInteractionAdStyle}. */
public class SlotType19AdView extends PlainInteractionAdStyle {

    public SlotType19AdView(Context context, ViewGroup container) {
        // Adds nothing to PlainInteractionAdStyle. Context and container pass straight through.
        super(context, container);
    }
}
