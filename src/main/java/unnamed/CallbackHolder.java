package unnamed;

/** The listener a slot's owner attaches to the slot (logged with the slot's loads). */
public interface CallbackHolder {
}
