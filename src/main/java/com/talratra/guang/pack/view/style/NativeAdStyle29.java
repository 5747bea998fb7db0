/*
 * Keeps four strings handed in by setters. The version and author setters each rebuild the text of
 * the discount_tag view found in the inherited bannerContainer, so the shown line reflects the
 * latest pair in whatever order they are set. The privacy and permission values are only stored in
 * this class.
 */
package com.talratra.guang.pack.view.style;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratra.guang.R;

import unnamed.NativeAdViewHolder9;

/**
 * Native template style 57: template 2 plus the advertised app's details (version, developer, privacy
 * and permission pages) that the ad network hands in; version and developer are shown in the info line.
 */
public class NativeAdStyle29 extends NativeAdViewHolder9 {

    private String versionName;
    private String authorName;
    private String privacyAgreement;
    private String permissionsUrl;

    public NativeAdStyle29(Context context, ViewGroup container) {
        super(context, container);
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
        showAppInfo();
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
        showAppInfo();
    }

    public void setPrivacyAgreement(String privacyAgreement) {
        this.privacyAgreement = privacyAgreement;
    }

    public void setPermissionsUrl(String permissionsUrl) {
        this.permissionsUrl = permissionsUrl;
    }

    private void showAppInfo() {
        TextView info = bannerContainer.findViewById(R.id.discount_tag);
        // Returns quietly when the layout has no such view; the values stay stored.
        if (info == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(versionName)) {
            text.append(versionName);
        }
        if (!TextUtils.isEmpty(authorName)) {
            // A space separates the two only when both are present. "1.2" and "Dev" give "1.2
            // Dev", only "Dev" gives "Dev", and with both empty the text is cleared.
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(authorName);
        }
        info.setText(text);
    }
}
