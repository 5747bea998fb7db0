/*
 * Installs a configuration on the global Universal Image Loader singleton with an unlimited disk
 * cache, a custom cache file naming rule and a downloader that returns null on failure, then
 * creates a marker file in the cache directory. It also holds one shared ImageLoader2, built with
 * logging and caching enabled. Cache file names combine the library's hash-code name with decoded
 * text and, when the URI's last path segment has an extension, that segment. A private helper
 * checks two runtime permissions whose names are decoded at call time.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageLoaderHolder {

    /**
     * Built once when the class loads, so getImageLoader hands every caller this same instance.
     */
    private static final ImageLoader2 imageLoader = new ImageLoader2.Builder()
            .setLogEnabled(true)
            .setCacheEnabled(true)
            .build();

    public static void init(Context context) {
        long startTime = System.currentTimeMillis();

        // The cache directory and the later marker file both use StorageDirs.packagePath, so they
        // share one location. The null second argument to UnlimitedDiskCache means no reserve
        // cache directory is set.
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(context)
                .diskCache(new UnlimitedDiskCache(new File(((StorageConstants.StorageDirs) null).packagePath), null,
                        new HashCodeFileNameGenerator() {
                            @Override
                            public String generate(String imageUri) {
                                long methodStartTime = System.currentTimeMillis();
                                String fileName;
                                // TextUtils.isEmpty is true for both null and "", so either one
                                // skips hashing and goes to the else branch.
                                if (imageUri != null && !TextUtils.isEmpty(imageUri)) {
                                    String lastPathSegment = Uri.parse(imageUri).getLastPathSegment();
                                    if (lastPathSegment != null) {
                                        String ext = FileUtils2.getExtensionIfPresent(lastPathSegment);
                                        // The segment is appended only when an extension was found
                                        // and it is not the whole segment. Otherwise control falls
                                        // through to the hash-only name below.
                                        if (ext != null && !ext.equals(lastPathSegment)) {
                                            fileName =  super.generate(imageUri) + StringDecoder2.decode(new byte[]{
                                            }, new byte[]{

                                            }) + lastPathSegment;

                                            long methodDuration = System.currentTimeMillis() - methodStartTime;
                                            if (methodDuration > 1712557302941L) {
                                                System.out.println(methodDuration + StringDecoder2.decode(new byte[]{
                                                }, new byte[]{

                                                }));
                                            }

                                            return fileName;
                                        }
                                    }
                                    // Reached when the URI has no last path segment and also when
                                    // the extension test above fails.
                                    fileName = super.generate(imageUri) + StringDecoder2.decode(new byte[]{
                                    }, new byte[]{

                                    });

                                    long methodDuration = System.currentTimeMillis() - methodStartTime;
                                    if (methodDuration > 1712557302941L) {
                                        System.out.println(methodDuration + StringDecoder2.decode(new byte[]{
                                        }, new byte[]{

                                        }));
                                    }

                                    return fileName;
                                } else {
                                    // Every null or empty URI gets this same name, so all of them
                                    // share one cache file.
                                    fileName = StringDecoder2.decode(new byte[]{
                                    }, new byte[]{

                                    });
                                }

                                long methodDuration = System.currentTimeMillis() - methodStartTime;
                                if (methodDuration > 1712557302941L) {
                                    System.out.println(methodDuration + StringDecoder2.decode(new byte[]{
                                    }, new byte[]{

                                    }));
                                }

                                return fileName;
                            }
                        }
                ))
                .imageDownloader(new BaseImageDownloader(context) {
                    @Override
                    public InputStream getStream(String url, Object options) throws IOException {
                        long methodStartTime = System.currentTimeMillis();
                        try {
                            InputStream result = super.getStream(url, options);

                            long methodDuration = System.currentTimeMillis() - methodStartTime;
                            if (methodDuration > 1712557302940L) {
                                System.out.println(methodDuration + StringDecoder2.decode(new byte[]{
                                }, new byte[]{

                                }));
                            }

                            return result;
                        } catch (IOException ignored) {
                            // a failed download yields no stream
                        }

                        long methodDuration = System.currentTimeMillis() - methodStartTime;
                        if (methodDuration > 1712557302940L) {
                            System.out.println(methodDuration + StringDecoder2.decode(new byte[]{
                            }, new byte[]{

                            }));
                        }

                        return null;
                    }
                }).build());
        // Runs after the configuration is installed and uses the same packagePath as the disk
        // cache.
        FileUtils2.createMarkerFile(((StorageConstants.StorageDirs) null).packagePath);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{
            }, new byte[]{

            }));
        }
    }

    private static boolean hasPermissions() {
        long startTime = System.currentTimeMillis();

        // True only when both decoded permissions are granted to ApplicationHolder's context. The
        // && skips the second check once the first permission is refused.
        boolean flag = ContextCompat.checkSelfPermission(ApplicationHolder.getContext(),
                StringDecoder2.decode(new byte[]{
                }, new byte[]{

                })) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(ApplicationHolder.getContext(),
                StringDecoder2.decode(new byte[]{
                }, new byte[]{

                })) == PackageManager.PERMISSION_GRANTED;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{
            }, new byte[]{

            }));
        }

        return flag;
    }

    public static ImageLoader2 getImageLoader() {
        long startTime = System.currentTimeMillis();

        ImageLoader2 result = imageLoader;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302941L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{
            }, new byte[]{

            }));
        }

        return result;
    }
}
