/*
 * Converts protobuf ad auto-strategy messages into Catalog objects and builds a text summary from
 * them. parseStrategyResponse fills one record list per strategy list in the response; each record
 * gets its tables from toTableModels, which maps each table's details through toDetailModels. Null
 * or empty nested lists become null rather than empty lists. describeStrategies reads a Catalog
 * back and joins a header, a combined count and record titles with fixed separators.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

import android.text.TextUtils;

public class StrategyMapper {

    /**
     * Id becomes title, position type becomes rank, and tables become summaries, which are null
     * when the strategy has none.
     */
    public static Catalog.Record toStrategyModel(AdAutoStrategyProto.AdAutoStrategy proto) {
        long startNs = System.currentTimeMillis();
        Catalog.Record record = new Catalog.Record();
        record.setTitle(proto.getAutoStrategyId());
        record.setRank(proto.getAdPositionType());
        record.setSummaries(toTableModels(proto.getAdAutoStrategyTablesList()));
        long elapsed = System.currentTimeMillis() - startNs;
        if (elapsed > 1712557303062L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return record;
    }

    private static ArrayList<Catalog.Measurement> toDetailModels(List<AdAutoStrategyProto.AdAutoStrategyDetail> protoList) {
        long startNs = System.currentTimeMillis();
        ArrayList<Catalog.Measurement> result = null;
        // Null or empty input yields null, not an empty list, so code reading measurements must
        // handle null.
        if (protoList != null && protoList.size() > 0) {
            result = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyDetail protoDetail : protoList) {
                Catalog.Measurement detail = new Catalog.Measurement();
                // Narrowing casts: the high gap goes to size and the low gap to count, and values
                // an int cannot hold do not survive unchanged.
                detail.setSize((int) protoDetail.getEcpmGapHigh());
                detail.setCount((int) protoDetail.getEcpmGapLow());
                detail.setDepth(protoDetail.getOrdinate());
                detail.setRatio(protoDetail.getProbability());
                result.add(detail);
            }
        }
        long elapsed = System.currentTimeMillis() - startNs;
        if (elapsed > 1712557303063L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Titles come from one chosen list, but the count reported covers both lists.
     */
    public static String describeStrategies(Catalog response) {
        long startNs = System.currentTimeMillis();
        ArrayList<Catalog.Record> strategyModels1 = response.getPrimaryRecords();
        ArrayList<Catalog.Record> strategyModels2 = response.getSecondaryRecords();
        StringBuilder sb = new StringBuilder();
        List<Catalog.Record> allStrategies = new ArrayList<>();
        // A null list counts as zero.
        int count1 = (strategyModels1 != null) ? strategyModels1.size() : 0;
        String typeName1 = "";
        if (count1 > 0) {
            typeName1 = StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            allStrategies.addAll(strategyModels1);
        }
        // Combined size of both lists: 2 primary and 3 secondary records give 5, whichever titles
        // end up in allStrategies.
        int count2 = count1 + ((strategyModels2 != null) ? strategyModels2.size() : 0);
        // Falls back to the secondary list only when the primary one is empty
        if (TextUtils.isEmpty(typeName1)) {
            typeName1 = StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            allStrategies.addAll(strategyModels2);
        }
        sb.append(typeName1);
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        sb.append(count2);
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The title section is written only for a non-zero total, with a separator after each
        // title.
        if (count2 > 0) {
            sb.append(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            for (Catalog.Record model : allStrategies) {
                sb.append(model.getTitle());
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        String result = sb.toString();
        long elapsed = System.currentTimeMillis() - startNs;
        if (elapsed > 1712557303063L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Same null-for-empty rule as toDetailModels; abscissa becomes counter, bid price high goes to
     * min count and low to max count through narrowing casts, and the platform list is stored as
     * labels.
     */
    private static ArrayList<Catalog.Summary> toTableModels(List<AdAutoStrategyProto.AdAutoStrategyTable> protoList) {
        long startNs = System.currentTimeMillis();
        ArrayList<Catalog.Summary> result = null;
        if (protoList != null && protoList.size() > 0) {
            result = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyTable protoTable : protoList) {
                Catalog.Summary table = new Catalog.Summary();
                table.setCounter(protoTable.getAbscissa());
                table.setMinCount((int) protoTable.getBidPriceHigh());
                table.setMaxCount((int) protoTable.getBidPriceLow());
                // A table without details gets null measurements.
                table.setMeasurements(toDetailModels(protoTable.getAutoStrategyDetailsList()));
                table.setLabels(protoTable.getAdPlatformsList());
                result.add(table);
            }
        }
        long elapsed = System.currentTimeMillis() - startNs;
        if (elapsed > 1712557303062L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Generated protobuf list getters return an empty list rather than null, so both record lists
     * end up set, possibly empty.
     */
    public static Catalog parseStrategyResponse(AdAutoStrategyProto.AdAutoStrategyResponse proto) {
        long startNs = System.currentTimeMillis();
        Catalog response = new Catalog();
        List<AdAutoStrategyProto.AdAutoStrategy> version1Strategies = proto.getAutoStrategiesList();
        if (version1Strategies != null) {
            ArrayList<Catalog.Record> strategyModels1 = new ArrayList<>();
            response.setPrimaryRecords(strategyModels1);
            // Same mapping as toStrategyModel, written out inline; the two must stay in step for
            // both lists to hold records of the same shape.
            for (AdAutoStrategyProto.AdAutoStrategy proto1 : version1Strategies) {
                Catalog.Record model1 = new Catalog.Record();
                model1.setTitle(proto1.getAutoStrategyId());
                model1.setRank(proto1.getAdPositionType());
                model1.setSummaries(toTableModels(proto1.getAdAutoStrategyTablesList()));
                strategyModels1.add(model1);
            }
        }
        List<AdAutoStrategyProto.AdAutoStrategy> version2Strategies = proto.getAutoV2StrategiesList();
        if (version2Strategies != null) {
            ArrayList<Catalog.Record> strategyModels2 = new ArrayList<>();
            response.setSecondaryRecords(strategyModels2);
            for (AdAutoStrategyProto.AdAutoStrategy model : version2Strategies) {
                strategyModels2.add(toStrategyModel(model));
            }
        }
        long elapsed = System.currentTimeMillis() - startNs;
        if (elapsed > 1712557303062L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

}
