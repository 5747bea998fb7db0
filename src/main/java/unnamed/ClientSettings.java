/*
 * Declares access to a stored tag set, an enabled flag, login state and a token, plus a reset of
 * that state.
 */
package unnamed;

import java.util.Set;

/**
 * 标签集合与状态的存取接口
 */
public interface ClientSettings {

    /**
     * Decoded once, when the interface is first initialized.
     */
    String KEY_ONE = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_TWO = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_THREE = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_FOUR = StringDecoder2.decode(new byte[]{}, new byte[]{});

    void setTags(Set<String> tags);

    int countMatching(Set<String> tags);

    void setEnabled(boolean enabled);

    boolean containsKey(String key);

    boolean isLoggedIn();

    String getToken();

    void clearState();

    void setToken(String token);
}
