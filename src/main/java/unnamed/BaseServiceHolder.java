/*
 * Gives AdService implementations a getService that fetches the ApiWhiteList instance from
 * ClassRegistry on every call, printing only when the lookup exceeds a fixed threshold.
 */
package unnamed;

public abstract class BaseServiceHolder implements AdService {

    public ApiWhiteList getService() {
        long startNs = System.currentTimeMillis();
        ApiWhiteList service = ClassRegistry.getInstance(ApiWhiteList.class);
        long elapsed = System.currentTimeMillis() - startNs;
        if (elapsed > 1712557303630L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return service;
    }

}
