/*
 * Wraps AdLoaderPool so that adding, removing, counting and limiting loaders pass unchanged to the
 * superclass, each timed, with the elapsed milliseconds printed only when above a fixed constant.
 * The channel name is set once at construction and returned as given.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class TimedAdSource extends AdLoaderPool {
    /**
     * Fixed per instance; getChannelName returns it without changing it, null included.
     */
    private final String channelName;

    public TimedAdSource(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public int getLoaderCount() {
        long start = System.currentTimeMillis();
        int result = super.getLoaderCount();
        long end = System.currentTimeMillis() - start;
        if(end > 1712557303212L) { // 检查耗时
            System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void removeLoader(AdLoader removeAdLoader, boolean divert) {
        long start = System.currentTimeMillis();
        super.removeLoader(removeAdLoader, divert);
        long end = System.currentTimeMillis() - start;
        if(end > 1712557303212L) { // 检查耗时
            System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getChannelName() {
        long start = System.currentTimeMillis();
        String result = channelName;
        long end = System.currentTimeMillis() - start;
        if(end > 1712557303212L) { // 检查耗时
            System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean addLoader(AdLoader addAdLoader) {
        long start = System.currentTimeMillis();
        // The superclass result is returned unchanged, so a rejected loader still reports false to
        // the caller.
        boolean result = super.addLoader(addAdLoader);
        long end = System.currentTimeMillis() - start;
        if(end > 1712557303212L) { // 检查耗时
            System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setLimit(int max) {
        long start = System.currentTimeMillis();
        super.setLimit(max);
        long end = System.currentTimeMillis() - start;
        if(end > 1712557303212L) { // 检查耗时
            System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
