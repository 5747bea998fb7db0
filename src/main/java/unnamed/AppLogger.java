/*
 * Static logging front end over android.util.Log. Each level method first asks shouldLog, which
 * passes only when logging was switched on through setEnabled and LogTagFilter reports false for
 * the tag. It then builds the final tag with buildTag and writes through Log. For info, debug,
 * debugLong and verbose, messages longer than maxLogLength are split into chunks, while error,
 * warn and debugThrowable write them in one call. The info and error paths can also append a line
 * to a file through FileUtils2, and the block and exception helpers call back into info, warn and
 * error, so the gate is checked again for every line. Every method also times itself and prints
 * the elapsed milliseconds to standard output when they exceed the fixed threshold.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

public class AppLogger {

    /**
     * Prefix that buildTag looks for, so a tag that already starts with it is used unchanged
     * instead of being prefixed a second time.
     */
    private final static String tagPrefix = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    /**
     * Starts false, so nothing is logged until setEnabled(true) is called; it is read by shouldLog
     * and isEnabled.
     */
    private static boolean enabled = false;
    /**
     * Size of each chunk, in characters, that the chunking loops pass to a single Log call.
     */
    public static final int maxLogLength = 4 * 1000;
    /**
     * The chunking loops test chunkCount <= maxChunks, so up to maxChunks + 1 (five) full chunks
     * are emitted before the remainder goes out in one final call.
     */
    public static final int maxChunks = 4;

    /**
     * Turns a caller tag into the tag passed to Log: a null or empty tag is replaced by a decoded
     * default, a tag already starting with tagPrefix is kept, and any other tag gets a decoded
     * string put in front of it.
     */
    private static String buildTag(String tag) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(tag)) {
            String defaultTag = StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557302965L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return defaultTag;
        }
        String fullTag = tag.startsWith(tagPrefix) ? tag : StringDecoder2.decode(new byte[]{}, new byte[]{}) + tag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557302965L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return fullTag;
    }

    /**
     * Returns true only when enabled is set and LogTagFilter.containsEnabledTag returns false for
     * the tag. When logging is disabled, the filter is not consulted at all.
     */
    private static boolean shouldLog(String tag) {
        long startTime = System.currentTimeMillis();
        boolean result = !enabled ? false : !LogTagFilter.getInstance().containsEnabledTag(tag);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557302965L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    /**
     * Writes the static flag that shouldLog and isEnabled read, so the change applies to every tag
     * from the next call on.
     */
    public static void setEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        AppLogger.enabled = enabled;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557302965L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Builds a new LogFileWriter for the tag on every call, with no caching, and does not check
     * the enabled flag.
     */
    public static LogFileWriter forTag(@Nullable String logTag) {
    	long startTime = System.currentTimeMillis();
    	LogFileWriter lrt = new LogFileWriter(logTag);
    	long endTime = System.currentTimeMillis();
    	if(endTime-startTime>1712557302965L) {
    		System.out.println((endTime-startTime)+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    	}
    	return lrt;
    }

    /**
     * Send an info log message.
     */
    public static void info(String tag, String message) {
    	long startTime = System.currentTimeMillis();
        infoAndSave(tag, message, false);
    	long endTime = System.currentTimeMillis();
    	if(endTime-startTime>1712557302965L) {
    		System.out.println((endTime-startTime)+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    	}
    }

    /**
     * Send an info log message and, if {@code save} is set, append it to the log file.
     */
    public static void infoAndSave(String tag, String message, boolean save) {
    	// The tag is built before the null check, so a null message returns after shouldLog and
    	// buildTag have run, with nothing logged or saved.
    	long startTime = System.currentTimeMillis();
        if (shouldLog(tag)) {
            String tm = buildTag(tag);
            if (message == null) {
            	long endTime = System.currentTimeMillis();
            	if(endTime-startTime>1712557302965L) {
            		System.out.println((endTime-startTime)+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            	}
            	return;
            }
            // Keeps the whole text, because the chunking loop below reassigns message to its
            // unlogged tail and the saved line must hold the full message.
            String fullMessage = message;
            // Log long messages in chunks of maxLogLength characters
            if (message.length() > maxLogLength) {
                int chunkCount = 0;
                // Worked example: 25,000 characters give five 4,000-character chunks (chunkCount 0
                // to 4, 20,000 characters), then the loop stops and the 5,000-character remainder
                // is logged in one call, so that call can exceed maxLogLength.
                while (message.length() > maxLogLength && chunkCount <= maxChunks) {
                    String stringChunk = message.substring(0, maxLogLength);
                    Log.i(tm, stringChunk);
                    message = message.substring(maxLogLength);
                    chunkCount++;
                }
            }
            Log.i(tm, message);
            // The saved line is a decoded prefix, the built tag, a decoded separator, the full
            // message and CRLF, written asynchronously under
            // StorageConstants.StorageDirs.dataPath; it is only written if shouldLog passed.
            if (save) {
                FileUtils2.writeTextAsync(StorageConstants.StorageDirs.dataPath, StringDecoder2.decode(new byte[]{}, new byte[]{}) + tm + StringDecoder2.decode(new byte[]{}, new byte[]{}) + fullMessage+"\r\n");
            }
        }
    	long endTime = System.currentTimeMillis();
    	if(endTime-startTime>1712557302965L) {
    		System.out.println((endTime-startTime)+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    	}
    }

    /**
     * Send an error log message.
     */
    public static void error(String tag, String message) {
    	long startTime = System.currentTimeMillis();
        errorAndSave(tag, message, false);
    	long endTime = System.currentTimeMillis();
    	if(endTime-startTime>1712557302965L) {
    		System.out.println((endTime-startTime)+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    	}
    }
    
    /**
     * Send an error log message and, if {@code save} is set, append it to the log file.
     */
    public static void errorAndSave(String tag, String message, boolean save) {
    	// Same gate and save format as infoAndSave, but the message goes to Log.e in one call with
    	// no chunking, so a long message is not split.
    	long startTime = System.currentTimeMillis();
        if (shouldLog(tag)) {
            String tm = buildTag(tag);
            if (message == null) {
            	long endTime = System.currentTimeMillis();
            	if(endTime-startTime>1712557302965L) {
            		System.out.println((endTime-startTime)+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            	}
            	return;
            }
            Log.e(tm, message);
            if (save) {
                FileUtils2.writeTextAsync(StorageConstants.StorageDirs.dataPath, StringDecoder2.decode(new byte[]{}, new byte[]{}) + tm + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message+"\r\n");
            }
        }
    	long endTime = System.currentTimeMillis();
    	if(endTime-startTime>1712557302965L) {
    		System.out.println((endTime-startTime)+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    	}
    }

    /**
     * Send a debug log message.
     */
    public static void debug(String tag, String message) {
    	// Same gate, null handling and chunking as the info path at debug level, with no option to
    	// save to file.
    	long startTime = System.currentTimeMillis();
        if (shouldLog(tag)) {
            String tm = buildTag(tag);
            if (message == null) {
            	long endTime = System.currentTimeMillis();
            	if(endTime-startTime>1712557302965L) {
            		System.out.println((endTime-startTime)+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            	}
            	return;
            }
            // Log long messages in chunks of maxLogLength characters
            if (message.length() > maxLogLength) {
                int chunkCount = 0;
                while (message.length() > maxLogLength && chunkCount <= maxChunks) {
                    String stringChunk = message.substring(0, maxLogLength);
                    Log.d(tm, stringChunk);
                    message = message.substring(maxLogLength);
                    chunkCount++;
                }
            }
            Log.d(tm, message);
        }
    	long endTime = System.currentTimeMillis();
    	if(endTime-startTime>1712557302965L) {
    		System.out.println((endTime-startTime)+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    	}
    }

    /**
     * Send a debug log message, allowing more chunks for long messages.
     */
    public static void debugLong(String tag, String message) {
    	// Differs from debug only in the chunk limit: chunkCount <= 8 allows nine 4,000-character
    	// chunks (36,000 characters) before the remainder is logged in one call.
    	long startTime = System.currentTimeMillis();
        if (shouldLog(tag)) {
            String tm = buildTag(tag);
            if (message == null) {
            	long endTime = System.currentTimeMillis();
            	if(endTime-startTime>1712557302965L) {
            		System.out.println((endTime-startTime)+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            	}
            	return;
            }
            // Log long messages in chunks of maxLogLength characters
            if (message.length() > maxLogLength) {
                int chunkCount = 0;
                while (message.length() > maxLogLength && chunkCount <= 8) {
                    String stringChunk = message.substring(0, maxLogLength);
                    Log.d(tm, stringChunk);
                    message = message.substring(maxLogLength);
                    chunkCount++;
                }
            }
            Log.d(tm, message);
        }
    	long endTime = System.currentTimeMillis();
    	if(endTime-startTime>1712557302965L) {
    		System.out.println((endTime-startTime)+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    	}
    }

    /**
     * Send a warn log message.
     */
    public static void warn(String tag, String message) {
    	// Gated like the other levels; the message goes to Log.w in one call without chunking.
    	long startTime = System.currentTimeMillis();
        if (shouldLog(tag)) {
            String tm = buildTag(tag);
            if (message == null) {
            	long endTime = System.currentTimeMillis();
            	if(endTime-startTime>1712557302965L) {
            		System.out.println((endTime-startTime)+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            	}
            	return;
            }
            Log.w(tm, message);
        }
    	long endTime = System.currentTimeMillis();
    	if(endTime-startTime>1712557302965L) {
    		System.out.println((endTime-startTime)+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    	}
    }



    /**
     * Send a debug log message and log the exception.
     */
    public static void debugThrowable(String tag, String message, Throwable tr) {
    	// A null message returns before Log.d, so the throwable is not logged either; a non-null
    	// message is logged together with tr and no chunking.
    	long startTime = System.currentTimeMillis();
        if (shouldLog(tag)) {
            String tm = buildTag(tag);
            if (message == null) {
            	long endTime = System.currentTimeMillis();
            	if(endTime-startTime>1712557302965L) {
            		System.out.println((endTime-startTime)+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            	}
            	return;
            }
            Log.d(tm, message, tr);
        }
    	long endTime = System.currentTimeMillis();
    	if(endTime-startTime>1712557302965L) {
    		System.out.println((endTime-startTime)+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    	}
    }

    /**
     * Send a warn log message framed by surrounding lines.
     */
    public static void warnBlock(String tag, String message) {
    	// Emits five warn lines, with the message in the middle one after a decoded prefix. Each
    	// line goes through warn and its own shouldLog check, and a null message is concatenated
    	// as the text "null" rather than skipped.
    	long startTime = System.currentTimeMillis();
        
        warn(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        warn(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        warn(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
        warn(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        warn(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    	        
    	long endTime = System.currentTimeMillis();
    	if(endTime-startTime>1712557302965L) {
    		System.out.println((endTime-startTime)+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    	}
    }




    /**
     * Same five-line framing as warnBlock, sent through info at info level and never saved to
     * file.
     */
    public static void logBlock(String tag, String message) {
    	long startTime = System.currentTimeMillis();
        
        info(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        info(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        info(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
        info(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        info(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        
    	long endTime = System.currentTimeMillis();
    	if(endTime-startTime>1712557302965L) {
    		System.out.println((endTime-startTime)+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    	}
    }

    /**
     * e must be non-null, because getMessage is called as soon as shouldLog passes. With a null
     * message the stack trace goes to standard error instead of Log; otherwise the message is sent
     * through error, which checks shouldLog a second time.
     */
    public static void logException(String tag, Throwable e) {
    	long startTime = System.currentTimeMillis();
        if (shouldLog(tag)) {
            String errtag = e.getMessage();
            if (errtag == null) {
                e.printStackTrace();
            } else {
                error(tag, errtag);
            }
        }
    	long endTime = System.currentTimeMillis();
    	if(endTime-startTime>1712557302965L) {
    		System.out.println((endTime-startTime)+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    	}
    }

    /**
     * Reports the flag set by setEnabled, without consulting LogTagFilter, so true here does not
     * mean a given tag will be logged.
     */
    public static boolean isEnabled() {
    	long startTime = System.currentTimeMillis();
    	boolean res = enabled;
    	long endTime = System.currentTimeMillis();
    	if(endTime-startTime>1712557302965L) {
    		System.out.println((endTime-startTime)+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    	}
        return res;
    }

    /**
     * Same gate, null handling and maxChunks chunking as debug, at verbose level through Log.v.
     */
    public static void verbose(String tag, String message) {
    	long startTime = System.currentTimeMillis();
        if (shouldLog(tag)) {
            String tm = buildTag(tag);
            if (message == null) {
            	long endTime = System.currentTimeMillis();
            	if(endTime-startTime>1712557302965L) {
            		System.out.println((endTime-startTime)+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            	}
            	return;
            }

            // Log long messages in chunks of maxLogLength characters
            if (message.length() > maxLogLength) {
                int chunkCount = 0;
                while (message.length() > maxLogLength && chunkCount <= maxChunks) {
                    String stringChunk = message.substring(0, maxLogLength);
                    Log.v(tm, stringChunk);
                    message = message.substring(maxLogLength);
                    chunkCount++;
                }
            }

            Log.v(tm, message);
        }

    	long endTime = System.currentTimeMillis();
    	if(endTime-startTime>1712557302965L) {
    		System.out.println((endTime-startTime)+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    	}
    }

}
