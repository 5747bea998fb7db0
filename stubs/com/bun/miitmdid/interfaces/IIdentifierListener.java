/* Stand-in for the device-identifier (OAID) SDK com.bun.miitmdid (not served): only the members this app calls; this machine offers no OAID. */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupported, IdSupplier supplier);
}
