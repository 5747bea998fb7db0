package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.webkit.WebView;

import com.syvetor.answer.bean.ExamGroupDto;
import com.syvetor.answer.bean.VideoInitBean;
import com.syvetor.answer.video.ChallengeAnswerVideoView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import localserver.LocalApiServer;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The quiz's prefetch: the next exam's video and the page's common clips are fetched ahead of time from the
 * video server (the local server stand-in here) through the disk cache's local proxy, which leaves each clip whole on
 * disk; a file already in the disk cache is not fetched again.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerEngineCacheTest {

    private LocalApiServer server;
    private String base;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = new LocalApiServer();
        base = server.start(0);
        context = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private boolean seen(String path) {
        for (LocalApiServer.Received r : server.getReceived()) {
            if (path.equals(r.path)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the server got a request for the path, waiting up to 5 s for the prefetch threads. */
    private boolean fetched(String path) throws InterruptedException {
        for (int i = 0; i < 50 && !seen(path); i++) {
            Thread.sleep(100);
        }
        return seen(path);
    }

    /** Whether the file is there, waiting up to 10 s for the proxy to finish it. */
    private static boolean onDisk(File file) throws InterruptedException {
        for (int i = 0; i < 100 && !file.exists(); i++) {
            Thread.sleep(100);
        }
        return file.exists();
    }

    /** What the server answers a plain GET with. */
    private byte[] answer() throws Exception {
        try (InputStream in = new URL(base + "direct").openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private ExamGroupDto.ExamItem exam(int id) {
        ExamGroupDto.ExamItem item = new ExamGroupDto.ExamItem();
        item.examId = id;
        item.question = "question " + id;
        item.playUrl = base + "exam" + id + ".mp4";
        ExamGroupDto.AnswerOption a = new ExamGroupDto.AnswerOption();
        a.answerName = "A";
        a.correct = true;
        ExamGroupDto.AnswerOption b = new ExamGroupDto.AnswerOption();
        b.answerName = "B";
        item.answerVos = new ArrayList<>(Arrays.asList(a, b));
        return item;
    }

    private static void write(File file, int bytes) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void theQuizFetchesTheNextExamAndTheCommonClipsAhead() throws Exception {
        // the page's common clips, as VideoQuanWebView.initVideo hands them on (their key is a hidden string)
        KeyPool.Companion.getInstance().setSourceMap(Collections.singletonMap("", base + "clip.mp4"));
        VideoInitBean bean = new VideoInitBean();
        bean.gameType = 3;
        bean.answerTimeoutSec = 10;
        bean.examGroupInfo = new ExamGroupDto();
        bean.examGroupInfo.exams = new ArrayList<>(Arrays.asList(exam(1), exam(2)));
        ChallengeAdController.getInstance().init(bean);
        ChallengeAnswerVideoView view = new ChallengeAnswerVideoView(context, new WebView(context), bean);
        assertEquals(1, view.getCurrentExam().examId);
        assertTrue(fetched("/exam2.mp4"));
        assertTrue(fetched("/clip.mp4"));
        // the fetched clip lands on disk, and the player is then handed the file
        File file = ImageCache.getCache(context).getCacheFile(base + "exam2.mp4");
        assertTrue(onDisk(file));
        assertArrayEquals(answer(), Files.readAllBytes(file.toPath()));
        assertTrue(ImageCache.isFileCached(context, base + "exam2.mp4"));
        assertEquals(file.getAbsolutePath(), FileCacheManager.getInstance().getCachePath(base + "exam2.mp4"));
        // the query string is no part of the file's name, a dot in it included
        assertEquals(file.getAbsolutePath(), FileCacheManager.getInstance().getCachePath(base + "exam2.mp4?v=1.2"));
    }

    @Test
    public void aCachedFileOfOneKilobyteIsKeptAndASmallerOneIsFetchedAgain() throws Exception {
        String kept = base + "kept.mp4";
        String partial = base + "partial.mp4";
        DiskImageCache cache = ImageCache.getCache(context);
        write(cache.getCacheFile(kept), 1024);
        write(cache.getCacheFile(partial), 1023);

        FileCacheManager.getInstance().preloadAsync(kept, 1);
        FileCacheManager.getInstance().preloadAsync(partial, 2);
        // one prefetch thread decides in order: when the second is fetched, the first was let be
        assertTrue(fetched("/partial.mp4"));
        assertFalse(seen("/kept.mp4"));
        assertEquals(cache.getCacheFile(kept).getAbsolutePath(), FileCacheManager.getInstance().getCachePath(kept));
        // the smaller one was dropped and is on disk again as the server answers it
        assertTrue(onDisk(cache.getCacheFile(partial)));
        assertArrayEquals(answer(), Files.readAllBytes(cache.getCacheFile(partial).toPath()));
    }

    @Test
    public void aClipLongerThanThePreloadIsStillWholeOnDisk() throws Exception {
        // a server whose answer is a 5 MB "clip": the preload reads 2 MB of it and stops
        JSONObject data = new JSONObject(new String(Files.readAllBytes(new File(LocalApiServer.DATA_FILE).toPath()), StandardCharsets.UTF_8));
        data.getJSONObject("config").put("clip", new String(new char[5 << 20]).replace('\0', 'x'));
        File dataFile = File.createTempFile("big-clip", ".json");
        Files.write(dataFile.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        server.stop();
        server = new LocalApiServer(dataFile);
        base = server.start(0);

        FileCacheManager.getInstance().preloadAsync(base + "big.mp4", 1);
        File file = ImageCache.getCache(context).getCacheFile(base + "big.mp4");
        assertTrue(onDisk(file));
        assertArrayEquals(answer(), Files.readAllBytes(file.toPath()));
        assertFalse(ImageCache.getCache(context).getTempFile(base + "big.mp4").exists());
    }
}
