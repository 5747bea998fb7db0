/*
 * An ad slot built on AdSlot2 from a Settings5 context and a position config. It drops loaders
 * that report themselves unavailable and returns fixed answers to the fill, cache and ready
 * queries. show does nothing. When a loader becomes ready, the slot stores it again under sdkName
 * before the parent's handling runs. logKey, logTag, observers, traceBuffer, updated and sdkName
 * are fields inherited from AdSlot2.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class PositionAdLoader extends AdSlot2 {
    public PositionAdLoader(Settings5 context, PositionConfigBean state) {
        super(context, state);
        // This runs after super(context, state) returns, so placementId and slotType hold whatever
        // the parent constructor assigned. The tag interleaves them and the context key with
        // decoded fragments.
        logTag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + context.getKey() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + slotType + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean tryFillLoader(AdLoader loader) {
        long startTime =System.currentTimeMillis();

	        long elapsed =System.currentTimeMillis() - startTime;
			if(elapsed > 1712557303172L){
				System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
        return false;
    }

    @Override
    public void appendLoader(AdLoader loader) {
        long startTime =System.currentTimeMillis();

	        // An unavailable loader is logged with the slot's tag and dropped. Only available
	        // loaders reach the parent's appendLoader.
	        if (!loader.isAvailable()) {
            AppLogger.info(logKey, logTag + loader + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed =System.currentTimeMillis() - startTime;
			if(elapsed > 1712557303172L){
				System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
            return;
        }
        super.appendLoader(loader);
        long elapsed =System.currentTimeMillis() - startTime;
			if(elapsed > 1712557303172L){
				System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
    }

    @Override
    public boolean hasCachedAd2() {
        long startTime =System.currentTimeMillis();

	        long elapsed =System.currentTimeMillis() - startTime;
			if(elapsed > 1712557303172L){
				System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
        return true;
    }

    @Override
    public boolean isReadyToShow() {
        long startTime =System.currentTimeMillis();

	        long elapsed =System.currentTimeMillis() - startTime;
			if(elapsed > 1712557303172L){
				System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
        return false;
    }

    @Override
    public void show(Activity activity, int durationMillis) {
        long startTime =System.currentTimeMillis();

	        long elapsed =System.currentTimeMillis() - startTime;
			if(elapsed > 1712557303172L){
				System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
    }

    @Override
    public void onLoaderReady(AdLoader loader) {
        long startTime =System.currentTimeMillis();

	        // Logs the event with the tag and also saves it, passing the inherited updated value.
	        AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);
        // Without observers the loader is only saved under sdkName. With observers it is first
        // removed, then saved, then inserted again, so that it is taken out before it is put back;
        // a trace entry is also appended.
        if (observers == null) {
            saveLoader(sdkName, loader);
        } else {
            traceBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            removeLoader(loader, false);
            saveLoader(sdkName, loader);
            insertLoader(loader);
        }
        // The parent is called last, so it sees the loader already saved or reinserted.
        super.onLoaderReady(loader);
        long elapsed =System.currentTimeMillis() - startTime;
			if(elapsed > 1712557303172L){
				System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
    }
}
