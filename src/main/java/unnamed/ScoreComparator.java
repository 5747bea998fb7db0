/*
 * Orders AdLoaderState objects by their ecpm values, using compare2 from DoubleComparator. The
 * class is exposed as a raw Comparator so sorting APIs can take it; compare casts both arguments,
 * so any element that is not an AdLoaderState throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

/**
 * 根据ecpm比较
 */
public class ScoreComparator extends DoubleComparator implements Comparator {

    /**
     * Both arguments must be non-null, since ecpm is read before the identity check. The same
     * reference short-circuits to 0, while distinct objects, even with equal ecpm, go to compare2,
     * which alone decides the sort direction.
     */
    public int compareByScore(AdLoaderState leftOne, AdLoaderState rightOne) {
        long timeStamp = System.currentTimeMillis();
        int result;
        double leftEcpm = leftOne.ecpm;
        double rightEcpm = rightOne.ecpm;
        int tempRet = (leftOne == rightOne ? 0 : 1);
        if (tempRet == 0) {
            result = 0;
            long timeCost = System.currentTimeMillis() - timeStamp;
            if(timeCost > 1712557303040L){
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        result = compare2(leftEcpm, rightEcpm);
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557303040L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int compare(Object lOne, Object rOne) {
        long timeStamp = System.currentTimeMillis();
        int retTmp = compareByScore((AdLoaderState) lOne, (AdLoaderState) rOne);
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557303040L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return retTmp;
    }
}
