/*
 * Hands out the bidder as a RequestFilterChain built with a null argument, returned as an
 * AdBidder; each call builds a new chain.
 */
package unnamed;

/**
 * Creates the bidder.
 */
public class AdBidderFactory {

    public AdBidder createBidder() {
        final long startTimeMillis = System.currentTimeMillis();
        RequestFilterChain bidder = new RequestFilterChain(null);
        long elapsedMillis = System.currentTimeMillis() - startTimeMillis;
        if (elapsedMillis > 1712557303627L) {
            System.out.println(elapsedMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bidder;
    }
}
