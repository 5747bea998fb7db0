/*
 * Fans ad lifecycle callbacks out to an optional delegate and a list of listeners, calling the
 * delegate first and then each non-null list entry in list order. Callbacks declared on
 * AdListener3 go to every target, while onAdMetaUpdate, onAdErrorReport and onAdError reach only
 * targets that also implement AdEventListener. onAdErrorDefault becomes an onAdError call with a
 * fixed code, and onAdError in turn calls onAdErrorDefault on each target after its onAdError.
 * Each callback and setDelegate time their own body and print the elapsed milliseconds only when
 * they exceed a fixed threshold.
 */
package unnamed;

import java.util.List;

public class CompositeAdListener implements AdEventListener, AdStrategy {

    /**
     * Stored as passed, with no copy, so entries the caller adds or removes later change who is
     * notified. A null list is allowed and skips list dispatch.
     */
    private final List<AdListener3> listeners;

    /**
     * Optional first recipient of every event. Null means only the list is notified, and it can be
     * swapped at runtime through setDelegate.
     */
    private AdListener3 delegate;

    /**
     * Builds a composite with no delegate; a delegate can be attached later with setDelegate.
     */
    public CompositeAdListener(List<AdListener3> listeners) {
        this(null, listeners);
    }

    public CompositeAdListener(AdListener3 delegate, List<AdListener3> listeners) {
        this.delegate = delegate;
        this.listeners = listeners;
    }

    @Override
    public void onAdPrepare() {
        // The start time feeds the elapsed check at the end, so it measures the whole fan-out,
        // including every listener's own work.
        long startTime = System.currentTimeMillis();

        if (delegate != null) {
            delegate.onAdPrepare();
        }

        if (listeners != null) {
            for (AdListener3 l : listeners) {
                if (l != null) {
                    l.onAdPrepare();
                }
            }
        }

        // Only durations above the constant are printed, so normal fast dispatch produces no
        // output.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303152L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdErrorDefault() {
        long startTime = System.currentTimeMillis();
        // Builds a default error with ERROR_CODE_NEG_500 and an empty message and routes it
        // through onAdError. As a result, listeners see both onAdError and their own
        // onAdErrorDefault for this single call.
        CodeMessage errorMsg = new CodeMessage();
        errorMsg.setCode(ReportConstants.ERROR_CODE_NEG_500);
        errorMsg.setMessage("");
        onAdError(errorMsg);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303152L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDelegate(AdListener3 delegate) {
        long startTime = System.currentTimeMillis();
        // Only the delegate is replaceable; the listener list is final and fixed at construction.
        this.delegate = delegate;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303152L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdShow() {
        long startTime = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onAdShow();
        }

        if (listeners != null) {
            for (AdListener3 l : listeners) {
                if (l != null) {
                    l.onAdShow();
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303152L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdComplete() {
        long startTime = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onAdComplete();
        }

        if (listeners != null) {
            for (AdListener3 l : listeners) {
                if (l != null) {
                    l.onAdComplete();
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303152L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdMetaUpdate(AdEvent event) {
        long startTime = System.currentTimeMillis();
        // The instanceof check already rejects null, so a plain AdListener3 delegate is skipped
        // silently rather than failing on the cast.
        if (delegate != null && delegate instanceof AdEventListener) {
            ((AdEventListener) delegate).onAdMetaUpdate(event);
        }

        if (listeners != null) {
            for (AdListener3 l : listeners) {
                if (l != null) {
                    // List entries that do not implement AdEventListener are passed over, so
                    // metadata updates reach only the event-aware listeners.
                    if (l instanceof AdEventListener) {
                        ((AdEventListener) l).onAdMetaUpdate(event);
                    }
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303152L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdErrorReport(CodeMessage errorMsg) {
        long startTime = System.currentTimeMillis();
        // Error reports follow the same rule as metadata updates: only AdEventListener targets
        // receive them, delegate first.
        if (delegate != null && delegate instanceof AdEventListener) {
            ((AdEventListener) delegate).onAdErrorReport(errorMsg);
        }

        if (listeners != null) {
            for (AdListener3 l : listeners) {
                if (l != null) {
                    if (l instanceof AdEventListener) {
                        ((AdEventListener) l).onAdErrorReport(errorMsg);
                    }
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303152L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdError(CodeMessage errorMsg) {
        long startTime = System.currentTimeMillis();
        // For each target the order is fixed: first onAdError with the message, when the target is
        // an AdEventListener, then onAdErrorDefault regardless of type. A target that only
        // implements AdListener3 still learns about the error through onAdErrorDefault.
        if (delegate != null) {
            if (delegate instanceof AdEventListener) {
                ((AdEventListener) delegate).onAdError(errorMsg);
            }

            if (delegate != null) {
                delegate.onAdErrorDefault();
            }
        }

        if (listeners != null) {
            for (AdListener3 l : listeners) {
                if (l != null) {

                    if (l instanceof AdEventListener) {
                        ((AdEventListener) l).onAdError(errorMsg);
                    }

                    // Called for every non-null entry, even those that skipped onAdError, and no
                    // message is passed along.
                    l.onAdErrorDefault();
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303152L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdRequest() {
        long startTime = System.currentTimeMillis();
        if (delegate != null) {
            // Request, click, close, load and skip events share this shape: delegate first, then
            // non-null list entries, with no type checks because AdListener3 declares these
            // methods.
            delegate.onAdRequest();
        }

        if (listeners != null) {
            for (AdListener3 l : listeners) {
                if (l != null) {
                    l.onAdRequest();
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303152L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClicked() {
        long startTime = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onAdClicked();
        }

        if (listeners != null) {
            for (AdListener3 l : listeners) {
                if (l != null) {
                    l.onAdClicked();
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303152L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClosed() {
        long startTime = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onAdClosed();
        }

        if (listeners != null) {
            for (AdListener3 l : listeners) {
                if (l != null) {
                    l.onAdClosed();
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303152L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdFailed(String error) {
        long startTime = System.currentTimeMillis();
        if (delegate != null) {
            // The error string is handed unchanged to each target, null included. No CodeMessage
            // is built here, unlike onAdErrorDefault.
            delegate.onAdFailed(error);
        }

        if (listeners != null) {
            for (AdListener3 l : listeners) {
                if (l != null) {
                    l.onAdFailed(error);
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303152L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdLoaded() {
        long startTime = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onAdLoaded();
        }

        if (listeners != null) {
            for (AdListener3 l : listeners) {
                if (l != null) {
                    l.onAdLoaded();
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303152L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSkippedVideo() {
        long startTime = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onSkippedVideo();
        }

        if (listeners != null) {
            for (AdListener3 l : listeners) {
                if (l != null) {
                    l.onSkippedVideo();
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303152L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
