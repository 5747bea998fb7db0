package unnamed;

/**
 * The load-more footer under the names {@link LoadMoreFooterView} uses for its end and failure texts.
 */
public abstract class LoadMoreView extends BaseLoadMoreView {

    public void setLoadEndText(String endText) {
    }

    public void setLoadFailText(String failText) {
    }
}
