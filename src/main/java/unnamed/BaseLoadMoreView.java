/*
 * Builds a list's load-more footer from a layout id and three child view ids that a subclass
 * supplies. The list library calls getRootView to inflate the footer, then calls convert with the
 * current LoadMoreStatus. convert stores that status and shows only the child that matches it. The
 * two text setters do nothing here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * A list's load-more footer described by a layout and the ids of its loading, failed and end views; shows the
 * view of the adapter's load-more state.
 */
public abstract class BaseLoadMoreView extends com.chad.library.adapter.base.loadmore.BaseLoadMoreView {

    /**
     * Holds the last status the library passed in; it starts as Complete, under which all three
     * child views are hidden.
     */
    private LoadMoreStatus status = LoadMoreStatus.Complete;

    public abstract int getLayoutId();

    public abstract int getLoadingViewId();

    public abstract int getLoadFailViewId();

    public abstract int getLoadEndViewId();

    public void setNoMoreDataText(String noMoreDataText) {
    }

    public void setFailPromptText(String failPromptText) {
    }

    /**
     * Hides each child whose status is not the current one, so at most one view is visible and
     * Complete hides all three; for example, status Fail leaves only the failed view shown.
     */
    public void convert(BaseViewHolder holder) {
        holder.setGone(getLoadingViewId(), status != LoadMoreStatus.Loading);
        holder.setGone(getLoadFailViewId(), status != LoadMoreStatus.Fail);
        holder.setGone(getLoadEndViewId(), status != LoadMoreStatus.End);
    }

    @Override
    public void convert(BaseViewHolder holder, int position, LoadMoreStatus loadMoreStatus) {
        // The status is stored first because the one-argument convert reads the field, not this
        // parameter.
        status = loadMoreStatus;
        convert(holder);
    }

    @Override
    public View getRootView(ViewGroup parent) {
        // attachToRoot is false so the view takes the parent's layout params while the adapter
        // adds the view itself.
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.getView(getLoadingViewId());
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        // Returns the loading view for the complete state too, since no separate complete-view id
        // exists.
        return holder.getView(getLoadingViewId());
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(getLoadEndViewId());
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(getLoadFailViewId());
    }
}
