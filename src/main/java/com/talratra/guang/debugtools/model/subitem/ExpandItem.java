package com.talratra.guang.debugtools.model.subitem;

/**
 * One choice of a debug item that is picked from several: the name shown and the value it stands for.
 */
public class ExpandItem {

    private final String name;
    private final String value;

    public ExpandItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
