package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Pair;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Pay rules: the WeChat pay result-code mapping and the reading of the Alipay SDK's authorization answer. */
@RunWith(RobolectricTestRunner.class)
public class AccountPayRulesTest {

    private static int code(BaseResp resp, int errCode, String errStr) {
        resp.errCode = errCode;
        resp.errStr = errStr;
        Pair<Integer, String> result = WxPayHelper.parseResponse(resp);
        return result.first;
    }

    @Test
    public void wxPayResultCodesMapToPaidCancelledFailedOther() {
        assertEquals(0, code(new PayResp(), BaseResp.ErrCode.ERR_OK, null));
        assertEquals(1, code(new PayResp(), BaseResp.ErrCode.ERR_USER_CANCEL, null));
        assertEquals(2, code(new PayResp(), BaseResp.ErrCode.ERR_COMM, null));
        PayResp denied = new PayResp();
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        denied.errStr = "denied";
        Pair<Integer, String> other = WxPayHelper.parseResponse(denied);
        assertEquals(3, (int) other.first);
        assertEquals("denied", other.second);
    }

    @Test
    public void nonPayResponseIsNeverCountedAsPaid() {
        assertEquals(3, code(new SendAuth.Resp(), BaseResp.ErrCode.ERR_OK, null));
    }

    // an Alipay authorization answer without its result field (here no field name matches: they are hidden, empty)
    // reads as no result, so the login reports its failure
    @Test
    public void alipayAuthAnswerWithoutItsResultFieldReadsAsNoResult() {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "6001");
        answer.put("memo", "cancelled by the user");
        UrlParamParser parsed = new UrlParamParser(answer, true);
        assertNull(parsed.getFourthSuffix());
        assertNull(parsed.getFirstSuffix());
    }
}
