package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observable;
import java.util.Observer;

public abstract class AdLoadController extends AbstractAdQueue implements Observer {

    @Override
    public void update(Observable o, Object arg) {

        long now = System.currentTimeMillis();

        if (!(arg instanceof TrackedEvent)) {
            long costTime = System.currentTimeMillis() - now;
            // Reports the handling time only when it passes the threshold
            if (costTime > 1712557303155L) {
                System.out.println(costTime
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        TrackedEvent event = (TrackedEvent) arg;
        String name = event.name;
        if (StringCipher.decode(new byte[]{},
                new byte[]{}).equals(name)) {
            AppLogger.debug(logKey,
                    logTag + StringCipher.decode(new byte[]{},
                    new byte[]{}));
            if (bidEnabled) {
                this.scheduleLoad();
            } else {
                this.schedulePrepare();
            }
            this.startLoad();
        } else if (StringCipher.decode(new byte[]{},
                new byte[]{}).equals(name)) {
            this.appendSourceInfo(event.payload);
            this.applySource(event.payload);
        } else if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(name)) {
            AppLogger.debug(logKey,
                    logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + event.value);
            ThreadUtils2.postToMainThread(() -> {
                AdLoadController.this.handleEvent(event);
            });
        } else if (StringCipher.decode(new byte[]{}, new byte[]{})
                .equals(name)) {
            AppLogger.debug(logKey,
                    logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
            if (bidEnabled) {
                this.scheduleLoad();
            } else {
                this.schedulePrepare();
            }
        }

        long costTime = System.currentTimeMillis() - now;
        if (costTime > 1712557303155L) {
            System.out.println(costTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public abstract void bindLoaders(AdLoader netLoader, AdLoader stickLoader);
}
