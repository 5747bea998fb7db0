package com.syvetor.basis.net.download.update;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;

import unnamed.DownloadSettings;

/** Makes the step that installs a downloaded APK once its notification says it is there. */
public class NotificationInstallCreator {

    public DownloadSettings.Router create(File apk) {
        return activity -> AppUtils.installApp(apk);
    }
}
