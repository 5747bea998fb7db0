package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class ImageCache {

	private static DiskImageCache cache;

	private ImageCache() {
	}

	public static DiskImageCache getCache(Context appContext) {
		if (cache == null) {
			cache = createCache(appContext);
		}
		return cache;
	}

	public static boolean isFileCached(Context context, String url){
		ImageCache.getCache(context); //makes sure cache is set up
		File f = ImageCache.cache.getFile(url);
		File tmp = ImageCache.cache.getTempFile(url);

		boolean exists = FileUtils4.exists(f.getAbsolutePath())
				&& !FileUtils4.exists(tmp.getAbsolutePath());
		
		return exists;
	}

	/** Checks if there is free space left in the cache directory. If the cache is not set up yet, it will be created. */
	public static boolean hasFreeSpace(Context c)
	{
		ImageCache.getCache(c); //makes sure cache is set up
		File cacheDir = ImageCache.cache.getCacheDir();

		return FileUtils4.hasFreeSpace(cacheDir);
	}

	private static DiskImageCache createCache(Context context) {
		DiskImageCache.Builder builder = new DiskImageCache.Builder(context)
				.setFileNameGenerator(new UrlFileNameGenerator())
				.setMaxCacheSize(512L * 1024L * 1024L);
		return builder.build();
	}

	public static class UrlFileNameGenerator implements FileNameGenerator {
		private static final int PREFIX_LENGTH = 4;
		
		public UrlFileNameGenerator() {
		}


		private String getBaseName(String url) {

			//file name lies between the last slash and the last dot, before any query string
			int lastDot = url.lastIndexOf('.');
			int lastFile = url.lastIndexOf('/');
			int lastSuffix = url.lastIndexOf('?');

			String base = "";

			try
			{
				//strip the query string
				if (lastSuffix != -1) {
					url = url.substring(0, lastSuffix);
					lastDot = url.lastIndexOf('.');
					lastFile = url.lastIndexOf('/');
				}
				
				//get file name from url
				if (lastDot != -1 && lastDot > lastFile) {
					base = url.substring(lastFile + 1, lastDot);
				}
			} catch(Exception e)
			{
				e.printStackTrace();
			}

			return base;
		}
		
		private String getExtension(String url) {
			//extension follows the last dot of the file name, before any query string
			int lastDot = url.lastIndexOf('.');
			int lastFile = url.lastIndexOf('/');
			int lastSuffix = url.lastIndexOf('?');

			String ext="";

			//strip the query string
			try
			{
				if (lastSuffix != -1) {
					url = url.substring(0, lastSuffix);
					lastDot = url.lastIndexOf('.');
					lastFile = url.lastIndexOf('/');
				}
				
				//get file extension
				if (lastDot != -1 && lastDot > lastFile) {
					ext = url.substring(lastDot+1, url.length());
				}
			} catch(Exception e)
			{
				e.printStackTrace();
			}

			return ext;
		}

		/** Generates a filename based on the remote url. */
		@Override
		public String generate(String url) {
			//get file extension
			String extension = this.getExtension(url);
			String base = this.getBaseName(url);
			base = !TextUtils.isEmpty(extension) ? base+StringDecoder2.decode(new byte[]{}, new byte[]{})+extension : base;
			return base;
		}
	}

}
