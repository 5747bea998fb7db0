/*
 * Stand-in for the quiz's answer web page (a page of the app's web server: not had, and Robolectric runs no
 * JavaScript). When a DWebView loads the answer page's address (the setting app.answer.url, a Java system
 * property), this plays the page's part through the JS objects the app registered on that view, as the page's
 * script does: videoInit with the exam list of its data file (stubs/answerpage/answer-page.json), getContainerSize,
 * videoDisableTouchArea, videoCanAnswer and videoShow. Each time the player reports an answer to the page (a
 * script loaded into the view whose value is the time since the question changed), the page answers pageSelect
 * with the next exam of its list and the number of answers so far, and isTheLastExam once the list is used up.
 * The page can't tell right from wrong: the field names of the app's messages, like the bridge keys the app
 * reads (hidden strings), are empty, so only the last field of a message arrives; the keys it sends are empty too.
 */
package answerpage;

import android.os.Handler;
import android.os.Looper;

import com.syvetor.main.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.WeakHashMap;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

public final class AnswerPage {

    public static final String DATA_FILE = "stubs/answerpage/answer-page.json";

    private static final Map<DWebView, AnswerPage> PAGES = new WeakHashMap<>();

    private final DWebView view;
    private final JSONObject data;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int handedOut;
    private int answers;

    private AnswerPage(DWebView view, JSONObject data) {
        this.view = view;
        this.data = data;
    }

    /** The answer page's script on the given view, if it has loaded there. */
    public static AnswerPage of(DWebView view) {
        return PAGES.get(view);
    }

    /** Called by DWebView.loadUrl: the answer page loads, or the app sends a loaded page a script. */
    public static void onLoadUrl(DWebView view, String url) {
        String answerUrl = System.getProperty(MainActivity.ANSWER_URL, "");
        if (!answerUrl.isEmpty() && answerUrl.equals(url)) {
            AnswerPage page = new AnswerPage(view, load());
            PAGES.put(view, page);
            page.main.post(page::open);
            return;
        }
        AnswerPage page = PAGES.get(view);
        if (page != null && url != null && isAnswerReport(url)) {
            page.main.post(page::onAnswer);
        }
    }

    private static JSONObject load() {
        try {
            return new JSONObject(new String(Files.readAllBytes(new File(DATA_FILE).toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(DATA_FILE, e);
        }
    }

    /** A message "{...})" whose only field left is a number: the detailed report of an answer. */
    private static boolean isAnswerReport(String script) {
        int start = script.indexOf('{');
        int end = script.lastIndexOf(')');
        if (start < 0 || end < start) {
            return false;
        }
        try {
            JSONObject message = new JSONObject(script.substring(start, end));
            return message.length() == 1 && message.opt(message.keys().next()) instanceof Number;
        } catch (JSONException e) {
            return false;
        }
    }

    private Object call(String method, JSONObject arg) {
        return view.callNative(method, arg, new CompletionHandler<Object>() {
            @Override
            public void complete(Object retValue) {
            }

            @Override
            public void complete() {
            }

            @Override
            public void setProgressData(Object value) {
            }
        });
    }

    private static JSONObject flag(Object value) {
        try {
            return new JSONObject().put("", value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void open() {
        call("videoInit", data.optJSONObject("videoInit"));
        call("getContainerSize", new JSONObject());
        JSONArray areas = data.optJSONArray("disableTouchAreas");
        call("videoDisableTouchArea", flag(areas != null ? areas.toString() : "[]"));
        call("videoCanAnswer", flag(true));
        call("videoShow", flag(true));
    }

    private void onAnswer() {
        answers++;
        JSONArray more = data.optJSONArray("moreExams");
        JSONArray exams = new JSONArray();
        if (more != null && handedOut < more.length()) {
            exams.put(more.opt(handedOut++));
        }
        try {
            JSONObject select = new JSONObject()
                    .put("answerExamTotal", answers)
                    .put("isTheLastExam", more == null || handedOut >= more.length())
                    .put("exams", exams);
            call("pageSelect", select);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Answers the page has been told of. */
    public int getAnswers() {
        return answers;
    }
}
