package unnamed;

/**
 * Where the user's answer to the privacy policy is kept.
 */
public interface PrivacyStore {

    boolean isPrivacyAccepted();

    boolean setPrivacyAccepted(boolean accepted);
}
