/*
 * Contract for creating a view inside a parent and for resetting, refreshing and disposing of it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * View工厂模型，可以实现布局的构造
 */
public interface ViewFactory {

    View createView(Context context, ViewGroup parent);

    void reset();

    void refresh();

    void dispose();
}
