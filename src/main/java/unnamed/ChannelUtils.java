/*
 * Answers channel questions for the build. checkChannel tests BuildConfig.FLAVOR against a list.
 * isFlagEnabled prefers a config override from ComponentManager and otherwise matches the runtime
 * channel against fixed names. getChannelList builds a fixed list of channel names on each call.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChannelUtils {

    public static boolean checkChannel() {
        String channel = BuildConfig.FLAVOR;
        // Arrays.asList() with no arguments yields an empty list, so the loop body never runs and
        // the method returns true.
        List<String> channelList = Arrays.asList();
        for (String channelInList : channelList) {
            if (channel.equals(channelInList)) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                String logMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + channel + StringDecoder2.decode(new byte[]{}, new byte[]{});
                return false;
            }
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + channel + StringDecoder2.decode(new byte[]{}, new byte[]{});
        return true;
    }

    public static boolean isFlagEnabled() {
        // A non-null override wins outright, whether it is true or false. Only null falls through
        // to the channel comparison.
        Boolean defaultValue = ComponentManager.Companion.getInstance().getAppConfig().getFlagOverride();
        if (defaultValue != null) {
            return defaultValue;
        }
        // equals is called on each decoded constant, so a null channel gives false instead of an
        // exception.
        String channel = ChannelManager.getChannel(AppHelper.getApplication());
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        } else {
            return false;
        }
    }

    public static List<String> getChannelList() {
        // A new ArrayList is built on every call, so a caller's changes don't affect later calls.
        List<String> channelList = new ArrayList<>();
        channelList.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        channelList.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        channelList.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        channelList.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return channelList;
    }

}
