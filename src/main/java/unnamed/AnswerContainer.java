/*
 * Defines what the answer page's native host has to provide. That covers its size, video set-up
 * and challenge data, page-change callbacks, the areas where touches are blocked, the selection
 * boxes, and flags for answering, video visibility, reset and the guide.
 */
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

    void applyChallengeData(VideoInitBean data);

    void onPageSelect(AnswerWebCallbackBean bean);

    ViewGroup getSplashContainer();

    void setDisableTouchAreas(List<DisableTouchAreaBean> areas);

    List<DisableTouchAreaBean> getSelectionBoxes();

    void setCanAnswer(boolean canAnswer);

    void setVideoShown(boolean shown);

    void resetAnswer();

    void setGuideVisible(boolean visible);
}
