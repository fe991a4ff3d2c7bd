package unnamed;

import androidx.annotation.NonNull;

import com.syvetor.basis.widget.refreshlayout.VipgiftRefreshLayout;

public interface RefreshLayoutBinder {

    void configure(@NonNull VipgiftRefreshLayout vipgiftRefreshLayout);
}
