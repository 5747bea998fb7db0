package unnamed;

/** Listener of the web page that a WebViewHolder keeps (held weakly, handed back by getListener()). */
public interface AdListener2 {
}
