/*
 * Detects a loop in a chain of loaders linked through getNextLoader, using a slow pointer that
 * moves one step and a fast pointer that moves two. It returns two loaders joined by a link when
 * the pointers meet, or null when the fast pointer reaches the end of the chain.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderCycleFinder {

    public static AdLoader[] findLoaderCycle(AdLoader loader) {
        long timeStart = System.currentTimeMillis();
        try {
            // 如果链表为空或只有单节点，无环
            if (loader == null || loader.getNextLoader() == null) {
                return null;
            }

            // previous always trails slow by one link, so previous.getNextLoader() is slow
            // whenever the second pair is returned.
            AdLoader previous = loader;
            AdLoader slow = loader.getNextLoader();
            AdLoader fast = loader.getNextLoader().getNextLoader();

            while (fast != null && fast.getNextLoader() != null) {
                // For a head that links to itself, slow and fast both start at the head, fast's
                // next is slow, and the result is {head, head}.
                if (fast.getNextLoader() == slow || fast == slow) {
                    // 找到环
                    if (fast.getNextLoader() == slow) {
                        return new AdLoader[]{fast, slow}; // fast->slow 是环上的一条边
                    } else {
                        // fast 和 slow 重合，机制上已经是环
                        return new AdLoader[]{previous, slow};
                    }
                }
                previous = slow;
                slow = slow.getNextLoader();
                fast = fast.getNextLoader().getNextLoader();
            }
            return null; // 无环
        } finally {
            long timeEnd = System.currentTimeMillis();
            // The finally block times the whole search, including early returns, and prints only
            // when the elapsed milliseconds exceed the constant.
            if (timeEnd - timeStart > 1712557303348L) {
                System.out.println((timeEnd - timeStart) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
