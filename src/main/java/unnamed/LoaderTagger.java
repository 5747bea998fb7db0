/*
 * Stamps ad loaders whose source message equals a fixed decoded string with one session tag and
 * one random id per instance. The random id is drawn once when the instance is built. bindLoader
 * creates the tag lazily from the first matching loader and stamps that loader. tagLoaderChain
 * walks a queue's linked loaders and stamps the same tag and id on each match. If tagLoaderChain
 * runs before any matching bindLoader, loaderTag is still null, so matching loaders then get a
 * null sessionTag.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class LoaderTagger {

	/**
	 * Stays null until the first matching loader reaches bindLoader. After that it is reused, so
	 * every loader this instance tags shares one tag.
	 */
	private String loaderTag = null;
	/**
	 * Field initializers run before the constructor body, so the constructor's log line already
	 * includes this id.
	 */
	private int randomId = IdGenerator.nextRandomId();

	public LoaderTagger(String positionId) {
		AppLogger.debug(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + randomId);
	}

	public void bindLoader(AdLoader adLoader) {
		long currentTimeMillis = System.currentTimeMillis();
		if (adLoader == null) {
			long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
			if (currentTimeMillis2 > 1712557303185L) {
				System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
				return;
			}
			return;
		}
		// Here getSourceInfo() is called without a null check, so a loader passed in must have
		// source info. Loaders whose message does not match are left untouched.
		if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(adLoader.getSourceInfo().getMessage())) {
			if (loaderTag == null) {
				loaderTag = adLoader.createSessionTag();
				AppLogger.debug(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getLoaderName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + randomId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderTag);
			}
			adLoader.sessionTag = loaderTag;
			adLoader.sessionId = randomId;
		}
		long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
		if (currentTimeMillis3 > 1712557303185L) {
			System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}

	public void tagLoaderChain(AbstractAdQueue adQueue, String positionId) {
		long currentTimeMillis = System.currentTimeMillis();
		AppLogger.debug(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + randomId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderTag);
		AdLoader adLoader = null;
		if (adQueue != null) {
			adLoader = adQueue.firstLoader;
		}
		// Follows getNextLoader() links from the queue's firstLoader until null. A null queue, or
		// a queue with no first loader, skips the loop.
		while (adLoader != null) {
			// A loader without source info gives null, which never equals the decoded string, so
			// it is skipped.
			String sourceType = adLoader.getSourceInfo() != null ? adLoader.getSourceInfo().getMessage() : null;
			if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
				adLoader.sessionTag = loaderTag;
				adLoader.sessionId = randomId;
			}
			adLoader = adLoader.getNextLoader();
		}
		long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
		if (currentTimeMillis2 > 1712557303185L) {
			System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}
}
