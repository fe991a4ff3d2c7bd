/*
 * Collects debug models and shows their titles in a dialog over the top activity. Picking one runs
 * its action, if it has one, then opens an edit dialog for each of its items, and each dialog's OK
 * button writes the typed text back to its item. The builder methods return this so that calls can
 * be chained, and null models are ignored when added.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 调试面板：收集调试项，在当前页面上列出；点一项执行它的动作，或编辑它的子项
 */
public class DebugChainBuilder {

    private final Context context;
    private final List<DebugModel> models = new ArrayList<>();

    private DebugChainBuilder(Context context) {
        this.context = context;
    }

    public static DebugChainBuilder create(Context context) {
        return new DebugChainBuilder(context);
    }

    public DebugChainBuilder addModel(DebugModel model) {
        if (model != null) {
            models.add(model);
        }
        return this;
    }

    public DebugChainBuilder attach(DebugModel model) {
        return addModel(model);
    }

    /**
     * Returns the live list, so a caller that changes it changes what show lists.
     */
    public List<DebugModel> getModels() {
        return models;
    }

    /**
     * 在最上层的页面上显示调试项列表；没有页面时不显示
     */
    public AlertDialog show() {
        // Returns null without showing anything when there is no top activity or no model was
        // added.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || models.isEmpty()) {
            return null;
        }
        // Titles are copied in list order so that the dialog's which index maps straight back to
        // models.get(which).
        String[] titles = new String[models.size()];
        for (int i = 0; i < models.size(); i++) {
            titles[i] = models.get(i).getTitle();
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setItems(titles, (d, which) -> open(activity, models.get(which)))
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * Runs the action first, then opens one edit dialog per item; with several items the dialogs
     * open one after another, and the last one shown ends up on top.
     */
    static void open(Activity activity, DebugModel model) {
        if (model.getAction() != null) {
            model.getAction().run();
        }
        for (DebugModelItem item : model.getItems()) {
            edit(activity, item);
        }
    }

    static AlertDialog edit(Activity activity, DebugModelItem item) {
        // A text input prefilled with the item's current value.
        EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        input.setText(item.getValue());
        // Only OK writes the value back; Cancel has a null listener, so it just dismisses and
        // leaves the item unchanged.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(item.getTitle())
                .setView(input)
                .setPositiveButton(android.R.string.ok, (d, which) -> item.setValue(input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
        return dialog;
    }
}
