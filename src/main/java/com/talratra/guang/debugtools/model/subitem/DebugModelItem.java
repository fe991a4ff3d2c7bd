/*
 * Holds one editable debug value and pushes each change to its consumer.
 */
package com.talratra.guang.debugtools.model.subitem;

import unnamed.DebugItemConsumer;

/**
 * 调试面板中可编辑的一项：标题、当前值；值被改动时交给消费者
 */
public class DebugModelItem {

    private final String title;
    private String value;
    private final DebugItemConsumer<DebugModelItem> consumer;

    public DebugModelItem(String title, String value, DebugItemConsumer<DebugModelItem> consumer) {
        this.title = title;
        this.value = value;
        this.consumer = consumer;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    /**
     * The value is stored before the consumer runs, so the consumer reads the new value through
     * getValue; with a null consumer it is only stored.
     */
    public void setValue(String value) {
        this.value = value;
        if (consumer != null) {
            consumer.accept(this);
        }
    }
}
