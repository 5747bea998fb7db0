package unnamed;

/** A {@link UserInfoCallback} handed in to refresh the user. */
public interface UserInfoListener extends UserInfoCallback {
}
