/* Stand-in for the TongDun risk SDK's blackbox callback (not served). */
package cn.tongdun.mobrisk;

public interface TDRiskCallback {
    void onEvent(String blackBox);
}
