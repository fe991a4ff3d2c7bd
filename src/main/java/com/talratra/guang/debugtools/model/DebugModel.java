/*
 * Builds debug-panel entries through static factories and a chainable appendItem; each instance
 * takes an increasing id at construction.
 */
package com.talratra.guang.debugtools.model;

import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 调试面板里的一项：标题，点击时的动作，和可编辑的子项
 */
public class DebugModel {

    /**
     * Shared by all instances; AtomicLong gives concurrent constructions distinct ids, starting at
     * 1.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private final long id = NEXT_ID.getAndIncrement();
    private final String title;
    private final Runnable action;
    private final List<DebugModelItem> items = new ArrayList<>();

    private DebugModel(String title, Runnable action) {
        this.title = title;
        this.action = action;
    }

    /**
     * The context is not used, and the entry built here has a null action.
     */
    public static DebugModel newDebugModel(Context context, String title) {
        return new DebugModel(title, null);
    }

    public static DebugModel newDebugModel(Context context, String title, Runnable action) {
        return new DebugModel(title, action);
    }

    public DebugModel appendItem(DebugModelItem item) {
        // Null items are dropped silently, so a chain of calls goes on.
        if (item != null) {
            items.add(item);
        }
        return this;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Runnable getAction() {
        return action;
    }

    public List<DebugModelItem> getItems() {
        // A read-only view: callers see later appends but can add only through appendItem.
        return Collections.unmodifiableList(items);
    }
}
