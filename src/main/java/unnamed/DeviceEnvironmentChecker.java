/*
 * Decides whether the running app and device belong to particular distribution setups by comparing
 * the channel string from ChannelManager, the region in Constants5.currentRegion and
 * Build.MANUFACTURER against constants built by StringCodec.decode. Each channel predicate fetches
 * the channel afresh and tests it with equals against its own fixed set of decoded values.
 * isAnyMatch chains the list lookup with five of those group tests, while checkEnvironment ANDs
 * the region test, a flag stored in AppPrefs, group C and the manufacturer test. Two region
 * mappers turn the current region into another code, and getDefaultList pairs one such result with
 * defaultRegion. All members are static, and the only shared state is the constants and list built
 * once at class initialisation.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.List;

public class DeviceEnvironmentChecker {

    /**
     * Decoded once at class initialisation and then read by isChannelDefault and getDefaultList.
     */
    public static final String defaultRegion = StringCodec.decode(new byte[]{}, new byte[]{});
    /**
     * Read only by matchesFlagA.
     */
    public static final String primaryRegion = StringCodec.decode(new byte[]{}, new byte[]{});
    /**
     * Read only by matchesFlagB.
     */
    public static final String secondaryRegion = StringCodec.decode(new byte[]{},
            new byte[]{});

    // Channels that isAnyMatch accepts directly
    private static final List<String> blockedPackages = new ArrayList<String>();

    static {
        // Adds twelve decoded entries. The list is only ever read through contains in isAnyMatch,
        // so entry order has no effect and a repeated entry would change nothing.
        blockedPackages.add(StringCodec.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringCodec.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringCodec.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringCodec.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringCodec.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringCodec.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringCodec.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringCodec.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringCodec.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringCodec.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringCodec.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The call is channel.equals(defaultRegion), so a null channel would throw
     * NullPointerException here, unlike matchesFlagA and matchesFlagB, which call equals on the
     * constant.
     */
    public static boolean isChannelDefault(Context context) {
        return ChannelManager.getChannel(context).equals(defaultRegion);
    }

    /**
     * The stored flag is read once and that single value is used both in the tag and in the
     * result.
     */
    public static boolean checkEnvironment(Context context) {
        boolean cachedFlag = AppPrefs.getInstance().getStoredFlag();
        StringCodec.decode(new byte[]{}, new byte[]{});
        // isRegionMatch and matchesGroupC are evaluated here and again in the return, so each runs
        // twice per call, and matchesGroupC queries ChannelManager each time.
        String tag = StringCodec.decode(new byte[]{}, new byte[]{}) +
                isRegionMatch() +
                StringCodec.decode(new byte[]{}, new byte[]{}) +
                cachedFlag +
                StringCodec.decode(new byte[]{}, new byte[]{}) +
                matchesGroupC(context) +
                StringCodec.decode(new byte[]{}, new byte[]{}) +
                isManufacturerMatch();
        // True only when all four tests hold. For example, with a matching region and a false
        // stored flag, && stops at cachedFlag and neither the channel nor the manufacturer is
        // tested again.
        return isRegionMatch() && cachedFlag && matchesGroupC(context) && isManufacturerMatch();
    }

    // Maps the current region to its code, with a fallback for unknown regions
    public static String getRegion() {
        // The region is read once. Each test is constant.equals(region), so a null region matches
        // nothing and falls through to the final default. The first match in top-to-bottom order
        // wins.
        String region = Constants5.currentRegion;
        if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(region))
            return StringCodec.decode(new byte[]{}, new byte[]{});
        if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(region))
            return StringCodec.decode(new byte[]{}, new byte[]{});
        if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(region))
            return StringCodec.decode(new byte[]{}, new byte[]{});
        if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(region))
            return StringCodec.decode(new byte[]{}, new byte[]{});
        if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(region))
            return StringCodec.decode(new byte[]{}, new byte[]{});
        if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(region))
            return StringCodec.decode(new byte[]{}, new byte[]{});
        if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(region))
            return StringCodec.decode(new byte[]{}, new byte[]{});
        // Returned for any region outside the seven tested values, including null.
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Delegates to the provider held by the ComponentManager singleton. This class adds no caching
     * or state.
     */
    public static boolean isComponentReady() {
        return ComponentManager.Companion.getInstance().getProvider().isReady();
    }

    /**
     * Uses the same seven-way test and fallback as getRegion on the same Constants5.currentRegion,
     * but with its own decoded pairs, so the two methods can map a region differently.
     */
    public static String getRegionFor(Context context) {
        String region = Constants5.currentRegion;
        if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(region))
            return StringCodec.decode(new byte[]{}, new byte[]{});
        if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(region))
            return StringCodec.decode(new byte[]{}, new byte[]{});
        if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(region))
            return StringCodec.decode(new byte[]{}, new byte[]{});
        if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(region))
            return StringCodec.decode(new byte[]{}, new byte[]{});
        if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(region))
            return StringCodec.decode(new byte[]{}, new byte[]{});
        if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(region))
            return StringCodec.decode(new byte[]{}, new byte[]{});
        if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(region))
            return StringCodec.decode(new byte[]{}, new byte[]{});
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }


    public static boolean matchesGroupA(Context context) {
        // The channel is fetched once and reused for all eight comparisons.
        String channel = ChannelManager.getChannel(context);
        // The || chain stops at the first equal candidate. Because equals is called on channel, a
        // null channel throws rather than returning false.
        if (channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            StringCodec.decode(new byte[]{}, new byte[]{});
            String tag = StringCodec.decode(new byte[]{}, new byte[]{}) + channel;
            // Reached when any one of the eight candidates equals the channel.
            return true;
        }
        return false;
    }

    public static boolean isRegionMatch() {
        // Four candidate regions are accepted. A null region fails every constant.equals test and
        // yields false.
        String region = Constants5.currentRegion;
        if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(region))
            return true;
        if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(region))
            return true;
        if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(region))
            return true;
        if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(region))
            return true;
        return false;
    }


    public static boolean matchesFlagB(Context context) {
        // Calling equals on the constant means a null channel gives false instead of throwing.
        return secondaryRegion.equals(ChannelManager.getChannel(context));
    }


    /**
     * Builds a new list on every call, so callers may modify it. Index 0 holds the region code for
     * the application context and index 1 holds defaultRegion. The two are not deduplicated, so
     * both slots can hold the same value.
     */
    public static List<String> getDefaultList() {
        List<String> list = new ArrayList<>();
        list.add(getRegionFor(AppHelper.getApplication()));
        list.add(defaultRegion);
        return list;
    }

    /**
     * Same pattern as matchesGroupA, but with its own eight decoded candidates.
     */
    public static boolean matchesGroupB(Context context) {
        String channel = ChannelManager.getChannel(context);
        if (channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            StringCodec.decode(new byte[]{}, new byte[]{});
            String tag = StringCodec.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    // True if the channel is listed directly or belongs to any of the channel groups
    public static boolean isAnyMatch(Context context) {

        // Tests run in this order: the list, then groups B, C, A, E and D, and the first true
        // returns at once. Each group fetches the channel again, so a non-matching channel is
        // fetched six times. matchesGroupF and the two flag checks are not consulted here.
        if (blockedPackages.contains(ChannelManager.getChannel(context)))
            return true;
        if (matchesGroupB(context))
            return true;
        if (matchesGroupC(context))
            return true;
        if (matchesGroupA(context))
            return true;
        if (matchesGroupE(context))
            return true;
        if (matchesGroupD(context))
            return true;
        return false;
    }

    /**
     * Besides isAnyMatch, checkEnvironment also depends on this group, so changing its candidates
     * affects both.
     */
    public static boolean matchesGroupC(Context context) {
        String channel = ChannelManager.getChannel(context);
        if (channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            StringCodec.decode(new byte[]{}, new byte[]{});
            String tag = StringCodec.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    /**
     * Same eight-candidate equals chain, with values of its own.
     */
    public static boolean matchesGroupD(Context context) {
        String channel = ChannelManager.getChannel(context);
        if (channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            StringCodec.decode(new byte[]{}, new byte[]{});
            String tag = StringCodec.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    /**
     * Same eight-candidate equals chain, with values of its own.
     */
    public static boolean matchesGroupE(Context context) {
        String channel = ChannelManager.getChannel(context);
        if (channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) ||
                channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            StringCodec.decode(new byte[]{}, new byte[]{});
            String tag = StringCodec.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    public static boolean isManufacturerMatch() {
        // An exact, case-sensitive String.equals against the build's manufacturer field, so a
        // differently cased value does not match.
        return StringCodec.decode(new byte[]{}, new byte[]{}).equals(Build.MANUFACTURER);
    }


    /**
     * Unlike the other groups, this one accepts only a single channel value.
     */
    public static boolean matchesGroupF(Context context) {
        String channel = ChannelManager.getChannel(context);
        if (channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            StringCodec.decode(new byte[]{}, new byte[]{});
            String tag = StringCodec.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }


    public static boolean matchesFlagA(Context context) {
        // Counterpart of matchesFlagB, using primaryRegion. Both compare the channel, not the
        // region, against the constant.
        return primaryRegion.equals(ChannelManager.getChannel(context));
    }


}
