/*
 * Forwards every report to a FailureCallback, and because isReportable always returns true no
 * level or tag is filtered. The delegate comes either from the ConfigProvider singleton or from
 * ProxyFactory.wrap applied to the given printer.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DelegatingLogger implements ReportCallback {

    @NonNull
    private final FailureCallback delegate;

    public DelegatingLogger() {
        delegate = ConfigProvider.getInstance().createLogPrinter();
    }

    @Override
    public boolean isReportable(int level, @Nullable String tag) {
        return true;
    }

    @Override
    public void report(int level, @Nullable String tag, @NonNull String text) {
        delegate.onFailure(level, tag, text);
    }

    public DelegatingLogger(@NonNull FailureCallback logPrinter) {
        delegate = ProxyFactory.wrap(logPrinter);
    }
}
