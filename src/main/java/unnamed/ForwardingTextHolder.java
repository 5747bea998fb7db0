/*
 * Wraps another TextHolder and forwards getTextView and setTextSize to it unchanged. Each
 * forwarded call is timed with System.currentTimeMillis, and the elapsed milliseconds are printed
 * with a decoded message when they pass a fixed threshold.
 */
package unnamed;

import android.widget.TextView;

public class ForwardingTextHolder extends TimedNativeAdView implements TextHolder {
    public final TextHolder delegate2;

    public ForwardingTextHolder(TextHolder delegate) {
        super(delegate);
        // The same delegate goes to the TimedNativeAdView constructor and is also kept here,
        // because both overrides below call through this field.
        this.delegate2 = delegate;
    }

    @Override
    public TextView getTextView() {
        long start = System.currentTimeMillis();
        TextView textView = this.delegate2.getTextView();
        long cost = System.currentTimeMillis() - start;
        if(cost > 1712557302836L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public void setTextSize(int textSize) {
        long start = System.currentTimeMillis();
        this.delegate2.setTextSize(textSize);
        long cost = System.currentTimeMillis() - start;
        if(cost > 1712557302836L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }
}
