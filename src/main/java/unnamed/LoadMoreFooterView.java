/*
 * Footer shown at the end of a paging list. It supplies its layout and the ids of the loading,
 * failure and end views, and can replace the end and failure captions. Captions given through the
 * setters are applied on each bind in convert, before the base class does its own binding.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syvetor.syhsdk.R;

/**
 * 上拉加载更多view
 */
public class LoadMoreFooterView extends LoadMoreView {

    private String loadEndText;
    private String loadFailText;

    @Override
    public int getLayoutId() {
        return R.layout.syh_content_cpu_view_simple_load_more2;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }

    @Override
    public void setLoadFailText(String failText) {
        this.loadFailText = failText;
    }

    @Override
    public void setLoadEndText(String endText) {
        this.loadEndText = endText;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        // A null or empty caption leaves the layout's own text in place.
        if(!TextUtils.isEmpty(loadEndText)){
            holder.setText(R.id.tv_no_more_data, loadEndText);
        }
        if (!TextUtils.isEmpty(loadFailText)) {
            // The failure caption always gets a fixed suffix appended.
            holder.setText(R.id.tv_fail_prompt, loadFailText + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        super.convert(holder);
    }
}
