/*
 * Process-wide singleton holding at most one pending route and one pending name/class pair. Each
 * setter overwrites the previous value. Each take method returns the current value and resets it
 * to null, so a value is handed out once and a second take returns null.
 */
package unnamed;

import android.util.Pair;

public class PendingAdHolder {
  /**
   * volatile lets the double-checked lock in getInstance publish a fully built instance to other
   * threads.
   */
  private static volatile PendingAdHolder instance;
  private PendingRoute pendingRoute;
  /**
   * A display name paired with the WebViewHolder subclass to use for it.
   */
  private Pair<String, Class<? extends WebViewHolder>> pendingPair;

  // Returns the pending route and clears it
  public PendingRoute takePendingRoute() {
    long time = System.currentTimeMillis();
    PendingRoute route = pendingRoute;
    // Clearing the field after reading it makes the take consume the value: a later call gets null
    // until setPendingRoute runs again.
    this.pendingRoute = null;
    time = System.currentTimeMillis() - time;
    if (time > 1712557303256L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    return route;
  }

  // Returns the pending pair and clears it
  public Pair<String, Class<? extends WebViewHolder>> takePendingPair() {
    long time = System.currentTimeMillis();
    Pair<String, Class<? extends WebViewHolder>> pair = pendingPair;
    this.pendingPair = null;
    time = System.currentTimeMillis() - time;
    if (time > 1712557303256L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    return pair;
  }

  public void setPendingPair(String name, Class<? extends WebViewHolder> clazz) {
    long time = System.currentTimeMillis();
    // A new Pair is made each time, replacing any pair that was never taken.
    pendingPair = new Pair<>(name, clazz);
    time = System.currentTimeMillis() - time;
    if (time > 1712557303256L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

  }

  public static PendingAdHolder getInstance() {
    long time = System.currentTimeMillis();
    // The lock is entered only while no instance exists. The second check inside it stops two
    // threads that both saw null from each creating an instance.
    if (instance == null) {
      synchronized (PendingAdHolder.class) {
        if (instance == null) {
          instance = new PendingAdHolder();
        }
      }
    }
    PendingAdHolder holder = instance;
    time = System.currentTimeMillis() - time;
    if (time > 1712557303256L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    return holder;
  }

  public void setPendingRoute(PendingRoute route) {
    long time = System.currentTimeMillis();
    // Passing null here clears the pending route without going through takePendingRoute.
    pendingRoute = route;
    time = System.currentTimeMillis() - time;
    if (time > 1712557303256L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

  }
}
