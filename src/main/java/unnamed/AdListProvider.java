package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Comparator;
import java.util.List;

/** Builds the ranked list of items that a loader chain loads from a position's config. */
public interface AdListProvider {
    void loadAds(AdLoadEvent<List<AdLoadItem>> ev);

    void requestAds(AdLoadEvent<List<AdLoadItem>> ev);

    List<AdLoadItem> assignRanks(List<AdLoadItem> items);

    List<AdLoadItem> buildItemList();

    List<AdLoadItem> loadAndFilter(List<AdLoadItem> list);

    List<AdLoadItem> sortByEcpm(List<AdLoadItem> list, Comparator<AdLoadItem> comparator);

    void setPositionConfig(PositionConfigBean positionConfig);

    void setIds(String logTag, String positionId);

}
