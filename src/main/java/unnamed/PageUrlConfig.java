/*
 * Carries two page addresses, the answer page and the normal page, each exposed through a getter.
 */
package unnamed;

import androidx.annotation.Keep;

/**
 * 主页面地址配置：答题页地址与普通页地址
 */
@Keep
public class PageUrlConfig {

    public String answerUrl;

    public String normalUrl;

    public String getAnswerUrl() {
        return answerUrl;
    }

    public String getNormalUrl() {
        return normalUrl;
    }
}
