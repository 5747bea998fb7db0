package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * Gets a position's strategy, or the error that kept it away. The config manager calls {@link #onSuccess} and
 * {@link #onError}; the listeners take the same events under their other names.
 */
public interface ConfigCallback {

    default void onSuccess(PositionConfigBean config) {
        onConfigLoaded(config);
    }

    default void onConfigLoaded(PositionConfigBean config) {
        onAdConfigReceived(config);
    }

    default void onAdConfigReceived(PositionConfigBean config) {
    }

    default void onError(int code, String message) {
        onEvent(code, message);
    }

    default void onEvent(int code, String message) {
        onFailure(code, message);
    }

    default void onFailure(int code, String message) {
    }
}
