package com.syvetor.basis.crashreport;

// How the crash reporter tells the user about a crash.
public enum ReportingInteractionMode {
    SILENT, NOTIFICATION, TOAST
}
