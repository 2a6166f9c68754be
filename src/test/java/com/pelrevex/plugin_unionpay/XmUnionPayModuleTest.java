/*
 * Drives XmUnionPayModule from a Robolectric HostActivity the way uni-app would: options go in as
 * fastjson objects, answers are read back from the host's callback lists, and started Intents and
 * cashier dialogs are read through Robolectric shadows. Parameter errors answer once through
 * invoke as JSON text, while payment statuses and results arrive through invokeAndKeepAlive as
 * objects. init() uses a new module per call, because a second iniSDK on one module is refused.
 * pay() always goes through the host's module, the one that gets the forwarded Activity results.
 */
package com.pelrevex.plugin_unionpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelrevex.plugin_unionpay.activity.AlipayActivity;
import com.pelrevex.plugin_unionpay.model.Result;
import com.tellevik.upbc.cashier.R;
import com.tellevik.upbc.cashier.TellevikPayConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XmUnionPayModuleTest {

    /**
     * The message init gives when neither env nor wx_appid is set, so the default environment is
     * the test one.
     */
    private static final String TEST_WITHOUT_WX = "初始化成功，当前为不包含微信支付的测试环境";

    private HostActivity host;

    @Before
    public void setUp() {
        // setup() runs onCreate, which hands the host's module a UniSDKInstance over the host;
        // init() lends that instance to each new module.
        host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // The cashier configuration is one shared instance that outlives each test, so the WeChat
        // app id set by an earlier test is cleared here; without this, WXPAY rows and payments
        // would depend on test order.
        TellevikPayConfig.builder().createWXAPI(host, null);
    }

    /** Init through a new module on the host, as each start of the app has one. */
    private Result init(String options) {
        XmUnionPayModule module = new XmUnionPayModule();
        module.mUniSDKInstance = host.module.mUniSDKInstance;
        return module.iniSDK(JSON.parseObject(options));
    }

    private void pay(String options) {
        // Idling the main looper runs any work queued there, such as showing the cashier dialog,
        // before the test inspects it.
        host.module.sendPayRequest(JSON.parseObject(options), host.callback);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JSONObject lastAnswer() {
        // Round-trips the latest kept-alive answer through fastjson so a Result and its data read
        // as JSONObject fields; with nothing kept alive this throws.
        return JSON.parseObject(JSON.toJSONString(host.keptAlive.get(host.keptAlive.size() - 1)));
    }

    private View cashierRow(int index) {
        // The rows are the children of the dialog's custom view, a vertical LinearLayout with one
        // row per offered channel.
        return ((LinearLayout) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getChildAt(index);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void initSetsTheEnvironmentAndWeChatOnce() {
        // iniSDK(null) is accepted. The repeat call on the same module is refused, and its
        // wx_appid is not applied: the WXPAY payment that follows starts no Activity.
        assertEquals(TEST_WITHOUT_WX, host.module.iniSDK(null).msg);
        assertEquals("已经完成初始化，请不要重复初始化！", host.module.iniSDK(JSON.parseObject("{\"wx_appid\":\"wx1\"}")).msg);
        pay("{\"payChannel\":\"WXPAY\",\"chnlUrl\":\"https://pay.example/wx\"}");
        assertNull(shadowOf(host).getNextStartedActivity());
        // A fresh module initializes again, so the refusal belongs to the module, not to the
        // shared configuration.
        assertEquals(TEST_WITHOUT_WX, init("{}").msg);

        // Lower-case "pro" still selects production, so the first cashier row gets no
        // test-environment tag.
        Result pro = init("{\"env\":\"pro\"}");
        assertTrue(pro.success);
        assertEquals("初始化成功，当前未配置微信支付环境", pro.msg);
        pay("{\"payChannel\":\"CASHIER\",\"chnlUrl\":\"https://pay.example/1\",\"enableAli\":true}");
        assertEquals(View.GONE, cashierRow(0).findViewById(R.id.tellevik_li_tv_tag).getVisibility());

        // "STAGE" is not production: the WXPAY row now shows, because wx_appid is set, and it is
        // tagged as the test environment.
        assertEquals("初始化成功，当前已配置微信支付环境", init("{\"env\":\"STAGE\",\"wx_appid\":\"wx1\"}").msg);
        pay("{\"payChannel\":\"CASHIER\",\"chnlUrl\":\"https://pay.example/1\",\"enableWx\":true}");
        assertEquals("微信支付", text(cashierRow(0), R.id.tellevik_li_tv_name));
        assertEquals("测试环境", text(cashierRow(0), R.id.tellevik_li_tv_tag));
    }

    @Test
    public void directPaymentOpensItsChannel() {
        init("{\"wx_appid\":\"wx1\"}");
        pay("{\"payChannel\":\"CUPPAY\",\"chnlUrl\":\"https://pay.example/CUPPAY\"}");
        ShadowActivity.IntentForResult cup = shadowOf(host).getNextStartedActivityForResult();
        // A plain startActivity records request code -1, so a code of 0 or more shows that CUPPAY
        // was started for a result, whose answer returns through onActivityResult.
        assertTrue(cup.requestCode >= 0);
        assertEquals(Uri.parse("https://pay.example/CUPPAY"), cup.intent.getData());
        for (String channel : new String[]{"WXPAY", "ALIPAY"}) {
            // WXPAY and ALIPAY open with a plain ACTION_VIEW on their chnlUrl; WXPAY starts only
            // because init gave a wx_appid.
            pay("{\"payChannel\":\"" + channel + "\",\"chnlUrl\":\"https://pay.example/" + channel + "\"}");
            Intent intent = shadowOf(host).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(Uri.parse("https://pay.example/" + channel), intent.getData());
        }
    }

    @Test
    public void cashierPaysWithTheChosenRow() {
        init("{\"wx_appid\":\"wx1\"}");
        pay("{\"payChannel\":\"CASHIER\",\"chnlUrl\":\"https://pay.example/c\",\"enableWx\":true,\"enableCup\":true}");
        // Only the two enabled channels get rows.
        assertEquals(2, ((LinearLayout) cashierRow(0).getParent()).getChildCount());
        assertEquals("云闪付", text(cashierRow(1), R.id.tellevik_li_tv_name));
        // The cashier preselects the first row; this click moves the choice to CUPPAY.
        cashierRow(1).performClick();

        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Paying starts CUPPAY on the cashier's chnlUrl for a result. The kept-alive answer is a
        // PAYING status, not a final result, with the chosen row's name as otherMsg.
        assertEquals(Uri.parse("https://pay.example/c"), shadowOf(host).getNextStartedActivityForResult().intent.getData());
        JSONObject answer = lastAnswer();
        assertEquals("支付状态", answer.getString("msg"));
        assertEquals("收银台", answer.getJSONObject("data").getString("payWay"));
        assertEquals("PAYING", answer.getJSONObject("data").getString("errCode"));
        assertEquals("云闪付", answer.getJSONObject("data").getString("otherMsg"));
    }

    @Test
    public void cashierReportsCancelAndNoChannelLeft() {
        // No init here, so the cleared app id leaves WXPAY unavailable. Cancelling the dialog
        // instead of paying reports CANCEL.
        pay("{\"payChannel\":\"CASHIER\",\"chnlUrl\":\"https://pay.example/c\",\"enableAli\":true}");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("CANCEL", lastAnswer().getJSONObject("data").getString("errCode"));

        // With only WXPAY enabled and no app id, no row is left. The answer is FAIL, and no dialog
        // is shown: the latest dialog is still the cancelled one.
        pay("{\"payChannel\":\"CASHIER\",\"chnlUrl\":\"https://pay.example/c\",\"enableWx\":true}");
        assertEquals("FAIL", lastAnswer().getJSONObject("data").getString("errCode"));
        assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void parameterErrorsAnswerOnceAsJsonText() {
        // An empty object gets the same message as no JSON at all. Each error answers once through
        // invoke, in call order, and nothing is kept alive.
        pay("{}");
        pay("{\"payChannel\":\"ALIPAY\"}");
        pay("{\"chnlUrl\":\"https://pay.example/1\"}");
        List<String> messages = new ArrayList<>();
        for (Object answer : host.invoked) {
            JSONObject result = JSON.parseObject((String) answer);
            assertEquals(false, result.getBooleanValue("success"));
            messages.add(result.getString("msg"));
        }
        assertEquals(List.of("参数错误，请传入JSON参数！", "chnlUrl参数错误，不能为空！", "payChannel参数错误，不能为空！"), messages);
        assertTrue(host.keptAlive.isEmpty());
    }

    @Test
    public void unionPayResultReachesTheCallback() {
        // Pins the mapping from the pay_result extra to errStr, including an unrecognized value
        // and a missing extra.
        String[][] cases = {{"success", "支付成功"}, {"FAIL", "支付失败"}, {"cancel", "支付取消"}, {"paying", "状态异常"}, {null, "云闪付支付结果为空"}};
        for (String[] c : cases) {
            pay("{\"payChannel\":\"CUPPAY\",\"chnlUrl\":\"https://pay.example/cup\"}");
            Intent data = c[0] == null ? new Intent() : new Intent().putExtra("pay_result", c[0]);
            // receiveResult replays the result with the request code the payment was started with,
            // and the host forwards it to the module.
            shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
            JSONObject answer = lastAnswer();
            assertEquals("支付结果", answer.getString("msg"));
            assertEquals("云闪付", answer.getJSONObject("data").getString("payWay"));
            assertEquals(c[1], answer.getJSONObject("data").getString("errStr"));
        }
        // One kept-alive answer per case, so starting a direct CUPPAY payment adds none of its
        // own.
        assertEquals(cases.length, host.keptAlive.size());
    }

    @Test
    public void alipayLinkReachesTheCallback() {
        pay("{\"payChannel\":\"ALIPAY\",\"chnlUrl\":\"https://pay.example/ali\"}");
        // A browsable link back into the app whose query carries errCode and a percent-encoded
        // errStr; the answer is expected to hold it decoded.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("xmunionpay://pay?errCode=9000&errStr=%E6%88%90%E5%8A%9F"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // The manifest must route this link to AlipayActivity, which finishes at once in onCreate
        // after the answer reaches the callback.
        assertEquals(AlipayActivity.class.getName(), host.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Activity alipay = Robolectric.buildActivity(AlipayActivity.class, link).create().get();
        assertTrue(alipay.isFinishing());
        JSONObject answer = lastAnswer();
        assertEquals("支付结果", answer.getString("msg"));
        assertEquals("支付宝", answer.getJSONObject("data").getString("payWay"));
        assertEquals("9000", answer.getJSONObject("data").getString("errCode"));
        assertEquals("成功", answer.getJSONObject("data").getString("errStr"));
    }
}
