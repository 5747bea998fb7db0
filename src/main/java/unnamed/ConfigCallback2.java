package unnamed;

/** The user's config as the account server answers it. */
public interface ConfigCallback2 {
    void onSuccess(UserInfo2 config);

    void onFailure(String message);
}
