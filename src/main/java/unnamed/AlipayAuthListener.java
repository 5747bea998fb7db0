package unnamed;

import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

/** The result of an Alipay authorization. */
public interface AlipayAuthListener {
    void onSuccess(AlipayAuthBean authBean);

    void onCancel();

    void onError(String message);
}
