package com.talratra.guang.pack.activity;

/** Where a WeChat login was started from, kept until WeChat answers. */
public class WXEntryActivity {
    public static int tempFrom;
}
