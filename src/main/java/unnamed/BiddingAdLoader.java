/*
 * Wraps the parent load controller with an eCPM filter driven by the bidding mode in AdSettings. A
 * loader that is filled or cached and whose eCPM falls at or below the remote win price
 * (remote-win mode), or strictly below the minimum saved price (min-saved mode), is only logged by
 * saveLoader and removeFromSlot instead of being passed to the parent. The same check splits
 * bindLoaders into a release-only path and a release, save and insert path. In other modes the
 * check yields false, so every call reaches the parent. The log tag is built once in the
 * constructor and reused by every log line.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class BiddingAdLoader extends AdLoadController {

    public BiddingAdLoader(Settings5 settings) {
        super(settings);

        // Default tag prefix; only the min-saved branch below replaces it.
        String prefix = StringDecoder2.decode(new byte[] {  }, new byte[] {  });
        // Stays empty when none of the four mode checks matches, so the tag then carries no mode
        // text.
        String bidPriceMsg = "";
        // Used for logging
        if (AdSettings.isCommonMode()) {
            bidPriceMsg = StringDecoder2.decode(new byte[] {  }, new byte[] {  });
        } else if (AdSettings.isRemoteWinMode()) {
            bidPriceMsg = StringDecoder2.decode(new byte[] {  }, new byte[] {  });
        } else if (AdSettings.isDefaultMode()) {
            bidPriceMsg = StringDecoder2.decode(new byte[] {  }, new byte[] {  });
        } else if (AdSettings.isMinSavedEcpmMode()) {
            bidPriceMsg = StringDecoder2.decode(new byte[] {  }, new byte[] {  });
            prefix = StringDecoder2.decode(new byte[] {  }, new byte[] {  });
        }
        // placementId and slotType are read after super(settings) has run, and the tag they build
        // is prefixed to every message this class logs.
        this.logTag = prefix + StringDecoder2.decode(new byte[] {  }, new byte[] {  })
                + placementId
                + StringDecoder2.decode(new byte[] {  }, new byte[] {  })
                + settings.getKey()
                + StringDecoder2.decode(new byte[] {  }, new byte[] {  })
                + slotType
                + StringDecoder2.decode(new byte[] {  }, new byte[] {  })
                + bidPriceMsg
                + StringDecoder2.decode(new byte[] {  }, new byte[] {  });
    }

    @Override
    public boolean tryFillLoader(AdLoader loaderTBF) {
        long startTime = System.currentTimeMillis();
        boolean b1 = false;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 0) {
            long cost = (endTime - startTime);
            if (cost > 1712557303173L) {
                System.out.println(cost + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
            }
        }
        return b1;
    }

    @Override
    public boolean isReadyToShow() {
        long startTime = System.currentTimeMillis();
        boolean b1 = false;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 0) {
            long cost = (endTime - startTime);
            if (cost > 1712557303173L) {
                System.out.println(cost + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
            }
        }
        return b1;
    }

    /**
     * Whether the loader's eCPM does not beat the configured price of the current mode.
     * @param loaderTAF
     * @return
     */
    private boolean isEcpmWinning(AdLoader loaderTAF) {
        long startTime = System.currentTimeMillis();
        boolean b1 = false;
        // The eCPM is read once and that value is used for every comparison below.
        double loaderEcpm = loaderTAF.getEcpm();
        AppLogger.info(logKey, logTag + StringDecoder2.decode(new byte[] {  }, new byte[] {  })
                + loaderEcpm);

        // A null remote win price counts as 0.0, so only loaders with an eCPM of 0.0 or less
        // match. With a price of 5.0, an eCPM of 5.0 gives true and 5.01 gives false.
        if (AdSettings.isRemoteWinMode()) {
            double remoteWinEcpm = AdSettings.getRemoteWinEcpm() != null ? AdSettings.getRemoteWinEcpm() : 0.0;
            AppLogger.info(logKey, logTag + StringDecoder2.decode(new byte[] {  }, new byte[] {  })
                    + remoteWinEcpm);

            b1 = loaderEcpm <= remoteWinEcpm;
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 0) {
                long cost = (endTime - startTime);
                if (cost > 1712557303173L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
                }
            }
        } else if (AdSettings.isMinSavedEcpmMode()) {
            // A null value is kept as null here, and the comparison below treats it as no match.
            Double minRemoteSavidEcpm = AdSettings.getMinRemoteSavedEcpm();
            AppLogger.info(logKey, logTag + StringDecoder2.decode(new byte[] {  }, new byte[] {  })
                    + minRemoteSavidEcpm);

            // Strict comparison with null short-circuiting: with a minimum of 3.0, an eCPM of 2.9
            // gives true, 3.0 gives false, and a null minimum gives false.
            b1 = (minRemoteSavidEcpm != null && loaderEcpm < minRemoteSavidEcpm);
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 0) {
                long cost = (endTime - startTime);
                if (cost > 1712557303173L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
                }
            }
        } else {
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 0) {
                long cost = (endTime - startTime);
                if (cost > 1712557303173L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
                }
            }
        }
        return b1;
    }

    @Override
    public void saveLoader(String sdkName, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(logKey, logTag + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        // The && short-circuits, so isEcpmWinning runs, and logs, only for a ready loader. A null
        // loader makes isLoaderReady3 false, so it goes to the parent.
        if (isLoaderReady3(loader) && isEcpmWinning(loader)) {
            // A matching loader is only logged and never reaches the parent's save.
            AppLogger.warn(logKey,
                    logTag
                            + StringDecoder2.decode(new byte[] {  }, new byte[] {  })
                            + loader.getSourceName()
                            + StringDecoder2.decode(new byte[] {  }, new byte[] {  })
                            + loader.getAdId()
                            + StringDecoder2.decode(new byte[] {  }, new byte[] {  })
                            + loader.getEcpm()
                            + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        } else {
            super.saveLoader(sdkName, loader);
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 0) {
            long cost = (endTime - startTime);
            if (cost > 1712557303173L) {
                System.out.println(cost + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
            }
        }
    }

    @Override
    public void bindLoaders(AdLoader firstLoader, AdLoader secondLoader) {
        long startTime = System.currentTimeMillis();
        // The do-while(false) lets the null check break straight to the timing block at the end
        // without a second return path.
        do {
            if (firstLoader == null) {
                break;
            }

            double loaderEcpm = firstLoader.getEcpm();
            AppLogger.info(logKey, logTag + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
            // firstLoader is known to be non-null here, which getEcpm above and isEcpmWinning both
            // depend on.
            if (isEcpmWinning(firstLoader)) {
                if (AdSettings.isRemoteWinMode()) {
                    LogBuffer.append(StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
                    AppLogger.info(logKey, logTag + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
                } else if (AdSettings.isMinSavedEcpmMode()) {
                    LogBuffer.append(StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
                    AppLogger.info(logKey, logTag + StringDecoder2.decode(new byte[] {  }, new byte[] {  })
                            + firstLoader.positionId
                            + StringDecoder2.decode(new byte[] {  }, new byte[] {  })
                            + loaderEcpm
                            + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
                }

                // A matching loader is released but never saved or inserted.
                releaseLoader(firstLoader);
            } else {
                LogBuffer.append(StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
                // Release, then save, then insert. saveLoader is this class's override, so it
                // re-runs the ready and eCPM checks. Because isEcpmWinning was just false, the
                // loader normally reaches the parent's save. sdkName is a field, not a parameter.
                releaseLoader(firstLoader);
                saveLoader(sdkName, firstLoader);
                insertLoader(firstLoader);
            }
        } while (false);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 0) {
            long cost = (endTime - startTime);
            if (cost > 1712557303173L) {
                System.out.println(cost + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
            }
        }
    }

    private boolean isLoaderReady3(AdLoader loaderTBF) {
        long startTime = System.currentTimeMillis();
        boolean b1 = false;
        // Null gives false. Otherwise either a successful fill or a successful cache is enough.
        b1 = loaderTBF != null && (loaderTBF.isFillSuccess() || loaderTBF.isCacheSuccess());
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 0) {
            long cost = (endTime - startTime);
            if (cost > 1712557303173L) {
                System.out.println(cost + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
            }
        }
        return b1;
    }

    @Override
    public void show(Activity activity, int container) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 0) {
            long cost = (endTime - startTime);
            if (cost > 1712557303173L) {
                System.out.println(cost + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
            }
        }
    }

    @Override
    public void removeFromSlot(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(logKey, logTag + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        // Same filter as saveLoader: a ready loader that matches the mode's price rule stays in
        // place and is only logged. Every other loader, null included, goes to the parent's
        // removal.
        if (isLoaderReady3(loader) && isEcpmWinning(loader)) {
            AppLogger.warn(logKey,
                    logTag
                            + StringDecoder2.decode(new byte[] {  }, new byte[] {  })
                            + loader.getSourceName()
                            + StringDecoder2.decode(new byte[] {  }, new byte[] {  })
                            + loader.getAdId()
                            + StringDecoder2.decode(new byte[] {  }, new byte[] {  })
                            + loader.getEcpm()
                            + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        } else {
            super.removeFromSlot(loader);
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 0) {
            long cost = (endTime - startTime);
            if (cost > 1712557303173L) {
                System.out.println(cost + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
            }
        }
    }
}
