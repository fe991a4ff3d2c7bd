/*
 * Specialises AdPositionController for one ad position: the constructor builds a log prefix,
 * appendLoader passes on only loaders that report isAvailable, and showLoader registers the loader
 * again under slotKey before handing it to the parent. show, tryFill, isSupported and isFinished2
 * do no work beyond timing and return fixed answers. Each method times its body with two
 * currentTimeMillis reads and prints the elapsed figure only when it exceeds a fixed constant.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class PositionAdStrategy extends AdPositionController {
    public PositionAdStrategy(SessionConfig config, PositionConfigBean bean) {
        super(config, bean);
        // logTag joins decoded fragments with adPosition, the config label and level, which come
        // from the superclass, so it must be built after super(config, bean); the log calls below
        // prefix their messages with it.
        this.logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.level + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void show(Activity activity, int index) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        // elapsed is the gap between two back-to-back clock reads, so it is normally 0, and the
        // print runs only when it passes the fixed constant; every method below repeats this
        // pattern.
        if (elapsed > 1716955231120L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public boolean tryFill(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231120L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Reports false for any loader passed in.
        return false;
    }

    @Override
    public void appendLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // An unavailable loader is only logged and never reaches super.appendLoader, so the parent
        // does not receive it.
        if (!loader.isAvailable()) {
            LogUtil.info(this.logName, this.logTag + loader + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231120L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            super.appendLoader(loader);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231120L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    @Override
    public void showLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.enabled);
        // With no observable, the loader is only saved under slotKey; otherwise a note is appended
        // to log, and then the loader is removed, saved and handed to prependLoader, in that
        // order.
        if (this.observable == null) {
            this.saveLoader(this.slotKey, loader);
        } else {
            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.removeLoader(loader, false);
            this.saveLoader(this.slotKey, loader);
            this.prependLoader(loader);
        }

        // The parent's showLoader runs in both branches, after the loader has been saved.
        super.showLoader(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231120L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231120L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Fixed answer: this strategy reports itself unsupported.
        return false;
    }

    @Override
    public boolean isFinished2() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231120L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Fixed answer: always true, with no state consulted.
        return true;
    }
}
