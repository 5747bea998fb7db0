package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;

/**
 * The host's value and state that the device report reads (ComponentManager's InfoProvider and StateProvider:
 * ApiClient3.postDeviceInfo; SessionCache keeps the value, RewardManager tells of reward-state changes). No module
 * of the app gives such a value or keeps such a state: there is no value, and nothing to refresh.
 */
public class DeviceReportState implements ComponentManager.InfoProvider, ComponentManager.StateProvider {

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public void onRewardStateChanged() {
    }

    @Override
    public void refresh() {
    }
}
