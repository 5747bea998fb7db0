package unnamed;

/** Told by the privacy flow how consent went and when the start may go on. */
public interface NavigationCallback {
    /** The start may go on. */
    void onContinue();

    /** 0 = dialog shown, 1 = agreed, 2 = refused. */
    void onPolicyStatus(int status);
}
