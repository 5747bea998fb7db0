/*
 * Load-more footer for a quick-adapter list. It hands the base view its layout and child view ids,
 * and in convert writes the no-more-data, failure and loading texts. A caller can set custom texts
 * through the setters, and those must be set before convert runs to appear.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syvetor.basis.R;

public class LoadMoreFooter extends BaseLoadMoreView {
    /**
     * Optional override text for the end view. Null or empty means the default is used.
     */
    private String noMoreDataText;
    /**
     * Optional override text for the failure view. When set, a fixed suffix is appended to it on
     * display.
     */
    private String failPromptText;

    /**
     * Return the layout resource id.
     *
     * @return Layout resource id.
     */
    @Override
    public int getLayoutId() {
        return R.layout.view_simple_load_more2;
    }

    /**
     * Return the loading view resource id.
     *
     * @return The loading view id.
     */
    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    /**
     * 内容加载完之后的尾布局
     */
    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public void setNoMoreDataText(String noMoreDataText) {
        this.noMoreDataText = noMoreDataText;
    }

    @Override
    public void setFailPromptText(String failPromptText) {
        this.failPromptText = failPromptText;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        int tv_no_more_data= R.id.tv_no_more_data;
        String defaultNoMoreDataText = unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{});
        // The default is written first so the view never keeps text from an earlier bind when no
        // override is set.
        holder.setText(tv_no_more_data, defaultNoMoreDataText);
        if (!TextUtils.isEmpty( this.noMoreDataText)) {
            holder.setText(tv_no_more_data, this.noMoreDataText);
        }
        int tv_fail_prompt= R.id.tv_fail_prompt;
        String defaultFailPromptText = unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{});
        holder.setText(tv_fail_prompt,defaultFailPromptText);
        if (!TextUtils.isEmpty(this.failPromptText)) {
            // Only a custom failure text gets the suffix. The default above is shown without it.
            holder.setText(tv_fail_prompt,this.failPromptText + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        int loading_text = R.id.loading_text;
        // The loading text has no override and is always the decoded default.
        String loadingText = StringDecoder2.decode(new byte[]{}, new byte[]{});
        holder.setText(loading_text, loadingText);
        // Called after all three texts are set, so the base view works with the filled-in views.
        super.convert(holder);

    }



}
