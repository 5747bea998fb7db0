package unnamed;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;

/**
 * Turns the automatic-strategy file answer into a {@link Catalog}: the strategies it carries whole are the primary
 * records; the ones it only names are secondary records whose note is the file they are fetched from.
 */
public final class AutoStrategyParser {
    private AutoStrategyParser() {
    }

    public static Catalog parseResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        Catalog catalog = new Catalog();
        ArrayList<Catalog.Record> primary = new ArrayList<>();
        for (AdAutoStrategyProto.AdAutoStrategy strategy : response.getAutoStrategiesList()) {
            primary.add(StrategyMapper.toStrategyModel(strategy));
        }
        ArrayList<Catalog.Record> secondary = new ArrayList<>();
        for (AdAutoStrategyFileProto.AdAutoStrategyFile file : response.getAutoStrategyFilesList()) {
            Catalog.Record record = new Catalog.Record();
            record.setTitle(file.getAutoStrategyId());
            record.setRank(file.getAdPositionType());
            record.setNote(file.getFileUrl());
            secondary.add(record);
        }
        catalog.setPrimaryRecords(primary);
        catalog.setSecondaryRecords(secondary);
        return catalog;
    }

    public static String serialize(Catalog catalog) {
        return JSON.toJSONString(catalog);
    }
}
