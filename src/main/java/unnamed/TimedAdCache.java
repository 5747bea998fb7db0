/*
 * Maps the BaseAdApplication and ApiCallbacks methods onto verification-code operations. Each
 * override calls the object from VerifyCodeRepository.getSharedInstance() and either passes its
 * arguments through or returns the result unchanged. Loading and preloading start verify and send
 * requests whose outcomes arrive through LoadCallback. The cache queries read back the stored
 * token, whether one exists, and the remaining cooldown.
 */
package unnamed;

public class TimedAdCache extends BaseAdApplication implements ApiCallbacks {

    /**
     * Both strings go to verifyCode in the same order. Nothing is returned here, so the result
     * reaches the caller through the callback.
     */
    @Override
    public void loadAd(String val, String val1, LoadCallback callback) {
        long t=System.currentTimeMillis();
        VerifyCodeRepository.getSharedInstance().verifyCode(val,val1,callback);
        long a=System.currentTimeMillis();
        if(a-t>1712557303307L)System.out.println(a-t+ StringDecoder2.decode(new byte[]{},new byte[]{}));
    }

    /**
     * The cache key is the repository's stored token, and isCached reports whether such a token
     * exists.
     */
    @Override
    public String getCacheKey() {
        long t=System.currentTimeMillis();
        String ret=VerifyCodeRepository.getSharedInstance().getStoredToken();
        long a=System.currentTimeMillis();
        if(a-t>1712557303307L)System.out.println(a-t+ StringDecoder2.decode(new byte[]{},new byte[]{}));
        return ret;
    }

    /**
     * Requests a code for val through sendCode, and the outcome is reported to callback.
     */
    @Override
    public void preload(String val, LoadCallback callback) {
        long t=System.currentTimeMillis();
        VerifyCodeRepository.getSharedInstance().sendCode(val,callback);
        long a=System.currentTimeMillis();
        if(a-t>1712557303307L)System.out.println(a-t+ StringDecoder2.decode(new byte[]{},new byte[]{}));
    }

    /**
     * The returned value is whatever getRemainingCooldown reports rather than a count of cached
     * items.
     */
    @Override
    public long getCacheSize() {
        long t=System.currentTimeMillis();
        long ret=VerifyCodeRepository.getSharedInstance().getRemainingCooldown();
        long a=System.currentTimeMillis();
        if(a-t>1712557303307L)System.out.println(a-t+ StringDecoder2.decode(new byte[]{},new byte[]{}));
        return ret;
    }

    @Override
    public boolean isCached() {
        long t=System.currentTimeMillis();
        boolean ret=VerifyCodeRepository.getSharedInstance().hasToken();
        long a=System.currentTimeMillis();
        if(a-t>1712557303307L)System.out.println(a-t+ StringDecoder2.decode(new byte[]{},new byte[]{}));
        return ret;
    }
}
