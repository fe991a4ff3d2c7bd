package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DelegatingLogger implements Logger5 {

    @NonNull
    private final LogPrinter delegate;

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

    public DelegatingLogger(@NonNull LogPrinter logPrinter) {
        delegate = ProxyFactory.wrap(logPrinter);
    }
}
