/*
 * Keeps the user's privacy-policy acceptance as a boolean in the user preference store under one
 * decoded key. The shared instance lives in InstanceHolder, which the JVM initialises lazily and
 * thread-safely on the first getInstance call.
 */
package unnamed;

public class PrivacyConfig implements PrivacyStore {

    /**
     * 获取 PrivacyConfig 的单例实例
     */
    public static PrivacyConfig getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 检查隐私政策是否已被用户接受
     * @return 如果隐私政策已被接受，返回 true；否则返回 false
     */
    @Override
    public boolean isPrivacyAccepted() {
        // Before anything has been stored, the default false means the policy counts as not
        // accepted.
        return PreferenceStore.getUserPrefs(AppHelper.getApplication()).getBoolean(StringDecoder4.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * 设置隐私政策是否被接受
     * @param accepted 接受状态：true 表示已接受，false 表示未接受
     * @return 如果设置成功，返回 true；否则返回 false
     */
    @Override
    public boolean setPrivacyAccepted(boolean accepted) {
        PreferenceStore userPrefs = PreferenceStore.getUserPrefs(AppHelper.getApplication());
        userPrefs.putBoolean(StringDecoder4.decode(new byte[]{}, new byte[]{}), accepted);
        // The returned value is commit2's result, not the accepted flag itself.
        return userPrefs.commit2();
    }

    /**
     * PrivacyConfig 的单例实例持有者
     */
    public static class InstanceHolder {
        private static final PrivacyConfig INSTANCE = new PrivacyConfig();

        private InstanceHolder() {
        }

        /**
         * 获取 PrivacyConfig 的单例实例
         */
        public static PrivacyConfig getInstance() {
            return INSTANCE;
        }
    }
}
