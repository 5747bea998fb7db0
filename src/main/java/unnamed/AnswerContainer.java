package unnamed;

import android.view.ViewGroup;

import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.VideoInitBean;

import java.util.List;

/**
 * 答题页容器：js 桥（VideoWebInterface）通过它操作原生播放器
 */
public interface AnswerContainer {

    String getContainerSize();

    void initVideo(VideoInitBean data);

    void updateVideoData(VideoInitBean data);

    void forwardAnswerCallback(AnswerWebCallbackBean bean);

    ViewGroup getAnswerView();

    void setDisableTouchAreas(List<DisableTouchAreaBean> areas);

    List<DisableTouchAreaBean> getDisableTouchAreas();

    void setTouchEnabled(boolean enabled);

    void setVideoPlaying(boolean playing);

    void stopVideo();

    void setMuted(boolean muted);
}
