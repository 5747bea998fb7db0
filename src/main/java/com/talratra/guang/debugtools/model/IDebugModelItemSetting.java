package com.talratra.guang.debugtools.model;

/**
 * What a debug menu item shows: its title and its current value.
 */
public interface IDebugModelItemSetting {

    String getTitle();

    String getValue();
}
