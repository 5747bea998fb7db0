/*
 * Makes the shared base WXEntryActivity available under this app's own wxapi package, without
 * adding any behaviour of its own.
 */
package com.zenronix.jkcr.wxapi;

public class WXEntryActivity extends com.syvetor.basis.wx.WXEntryActivity {
}
