/*
 * Groups four string constants in nested interfaces, two under browser links and two under market
 * links; each is computed once, when its interface is initialized.
 */
package unnamed;

public interface AdLinks {
  interface BrowserLinks {
    String browserUri = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    interface BrowserFallback {
      String browserFallbackUri = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    }
  }

  interface MarketLinks {
    String marketUri = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    interface MarketPackage {
      String marketPackageId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    }
  }
}
