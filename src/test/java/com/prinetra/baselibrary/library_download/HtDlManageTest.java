/*
 * Runs HtDlManage against a JDK HttpServer on a free loopback port, then waits on a latch until a
 * DlCallback reports how the download ended. The /files/ handler serves CONTENT from the offset in
 * the Range header and keeps each header it receives, so the tests can check resuming. Single
 * tests add contexts that ignore the range or omit the length, or ask for a path with no context
 * to force an error. Each progress report is kept as the pair of numbers the callback gets.
 * Assertions then read the file on disk, the HtDlFileRecord from getHtDlFileRecordWork and
 * HtDlManage's status queries.
 */
package com.prinetra.baselibrary.library_download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.prinetra.baselibrary.library_download.greendao.dao.HtDlFileRecord;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The download manager's job: HtDlManage fetching a file from a server on 127.0.0.1 into its folder. */
@RunWith(RobolectricTestRunner.class)
public class HtDlManageTest {
    /**
     * The seed is fixed, so every run serves and expects the same bytes; 5000 is the size that the
     * progress and record assertions check.
     */
    private static final byte[] CONTENT = new byte[5000];

    static {
        new Random(7).nextBytes(CONTENT);
    }

    private HttpServer server;
    /**
     * Copy-on-write because the server and download threads add to these lists while the test
     * thread reads them.
     */
    private final List<String> ranges = new CopyOnWriteArrayList<>();
    private final List<long[]> progress = new CopyOnWriteArrayList<>();
    /**
     * JUnit creates a new test instance per test, so each download gets its own latch, opened once
     * by the first terminal callback.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    /**
     * Volatile because it is written on the callback's thread and read on the test thread.
     */
    private volatile String outcome;
    private HtDlManage.DlCallback callback;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The library is initialised with the application before the folder is set and before any
        // work starts.
        HtDownloadInit.init(app);
        HtDlManage.setDir(new File(app.getFilesDir(), "htjyDL"));
        // Port 0 lets the system pick a free port, which msg() reads back through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            ranges.add(String.valueOf(range));
            // Strips every non-digit from the header, so "bytes=2000-" gives 2000, and no header
            // gives 0.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            int code = from == 0 ? 200 : 206;
            // The declared length is what is left after from, for example 5000 - 2000 = 3000 for a
            // resumed request.
            exchange.sendResponseHeaders(code, CONTENT.length - from);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(CONTENT, from, CONTENT.length - from);
            }
        });
        server.start();
        // Every terminal method ends in finish, so the latch opens on success, error, cancel or
        // rejection alike, and outcome says which one happened.
        callback = new HtDlManage.DlCallback() {
            @Override
            public void updateProgress(HtDlMsg htDlMsg, long total, long progressSize) {
                progress.add(new long[]{total, progressSize});
            }

            @Override
            public void onSuccess(HtDlMsg htDlMsg) {
                finish("success");
            }

            @Override
            public void onError(HtDlMsg htDlMsg, Exception e) {
                finish("error");
            }

            @Override
            public void onCancel(HtDlMsg htDlMsg) {
                finish("cancel");
            }

            @Override
            public void rejectedFile(HtDlMsg htDlMsg) {
                finish("rejected");
            }
        };
        // Paired with removeDlCallback in tearDown.
        HtDlManage.addDlCallback(callback);
    }

    private void finish(String what) {
        outcome = what;
        done.countDown();
    }

    @After
    public void tearDown() {
        HtDlManage.removeDlCallback(callback);
        server.stop(0);
    }

    private HtDlMsg msg(String path) {
        HtDlMsg msg = new HtDlMsg();
        msg.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + path);
        msg.setShowName("2024 真题");
        msg.setShowType("pdf");
        msg.setCategory("paper");
        return msg;
    }

    private void runAndWait(HtDlMsg msg) throws InterruptedException {
        HtDlManage.startWork(msg);
        // Fails after 20 seconds instead of hanging when no terminal callback comes.
        assertTrue(done.await(20, TimeUnit.SECONDS));
    }

    @Test
    public void downloadsIntoItsFolderReportingProgressAndKeepsTheRecord() throws Exception {
        // The nanoTime suffix makes each URL new, so no record or file from an earlier test or run
        // matches it.
        HtDlMsg msg = msg("/files/new-" + System.nanoTime() + ".pdf");

        runAndWait(msg);

        assertEquals("success", outcome);
        // createTargetFile is how the test locates the download; its parent must be the folder set
        // in setUp.
        File target = msg.createTargetFile();
        assertEquals(HtDlManage.getDir(), target.getParentFile());
        assertArrayEquals(CONTENT, Files.readAllBytes(target.toPath()));
        // The first report is {0, 5000} and the last is {5000, 5000}, so the first number counts
        // the bytes written and the second is the full size.
        assertArrayEquals(new long[]{0, 5000}, progress.get(0));
        assertArrayEquals(new long[]{5000, 5000}, progress.get(progress.size() - 1));
        // The record is looked up by URL and must hold the byte count, the absolute path and msg's
        // category.
        HtDlFileRecord record = HtDlManage.getHtDlFileRecordWork().find(msg.getUrl());
        assertEquals(Long.valueOf(5000), record.getFileSize());
        assertEquals(target.getAbsolutePath(), record.getFileName());
        assertEquals("paper", record.getCategory());
        assertTrue(HtDlManage.isDownloadCompleted(msg));
        assertFalse(HtDlManage.isWorking(msg));
        assertEquals(5000, HtDlManage.getTaskProgress(msg));
    }

    @Test
    public void resumesAfterTheBytesAlreadyOnDisk() throws Exception {
        HtDlMsg msg = msg("/files/part-" + System.nanoTime() + ".pdf");
        // A 5000-byte record with only 2000 bytes on disk sets up an unfinished download, which
        // must not count as complete.
        HtDlManage.getHtDlFileRecordWork().insert(msg, 5000L);
        File target = msg.createTargetFile();
        target.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(target)) {
            out.write(CONTENT, 0, 2000);
        }
        assertFalse(HtDlManage.isDownloadCompleted(msg));

        runAndWait(msg);

        assertEquals("success", outcome);
        // The request must ask for the bytes after the 2000 already on disk, and progress must
        // start at 2000 rather than 0.
        assertEquals("bytes=2000-", ranges.get(0));
        assertArrayEquals(new long[]{2000, 5000}, progress.get(0));
        assertArrayEquals(CONTENT, Files.readAllBytes(target.toPath()));
        assertTrue(HtDlManage.isDownloadCompleted(msg));
    }

    @Test
    public void aServerThatIgnoresTheRangeReplacesTheBytesOnDisk() throws Exception {
        // Answers 200 with the whole body whatever the Range says. Appending it to the 2000 bytes
        // on disk would give 7000 bytes, so a file equal to CONTENT shows the manager started the
        // file over.
        server.createContext("/whole/", exchange -> {
            exchange.sendResponseHeaders(200, CONTENT.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(CONTENT);
            }
        });
        HtDlMsg msg = msg("/whole/part-" + System.nanoTime() + ".pdf");
        HtDlManage.getHtDlFileRecordWork().insert(msg, 5000L);
        File target = msg.createTargetFile();
        target.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(target)) {
            out.write(CONTENT, 0, 2000);
        }

        runAndWait(msg);

        assertEquals("success", outcome);
        assertArrayEquals(CONTENT, Files.readAllBytes(target.toPath()));
        assertEquals(Long.valueOf(5000), HtDlManage.getHtDlFileRecordWork().find(msg.getUrl()).getFileSize());
        assertTrue(HtDlManage.isDownloadCompleted(msg));
    }

    @Test
    public void aMissingFileEndsInErrorAndIsNotComplete() throws Exception {
        // No context matches /missing/, so the JDK server answers 404 and the download must end in
        // onError.
        HtDlMsg msg = msg("/missing/" + System.nanoTime() + ".pdf");

        runAndWait(msg);

        assertEquals("error", outcome);
        assertFalse(HtDlManage.isDownloadCompleted(msg));
        // Must be false after an error too, so the task is not left marked as running.
        assertFalse(HtDlManage.isWorking(msg));
    }

    @Test
    public void removeWorkHidesTheRecordAndDeletesTheFile() throws Exception {
        HtDlMsg msg = msg("/files/gone-" + System.nanoTime() + ".pdf");
        runAndWait(msg);
        assertNotNull(HtDlManage.getHtDlFileRecordWork().find(msg.getUrl()));

        // With true the file is deleted as well, as the next assertion checks.
        HtDlManage.removeWork(msg, true);

        assertFalse(msg.createTargetFile().exists());
        assertFalse(HtDlManage.isDownloadCompleted(msg));
        // list() must leave the removed URL out, yet find still returns its row with the hide flag
        // set, so removal hides the record rather than deleting it.
        for (HtDlFileRecord record : HtDlManage.getHtDlFileRecordWork().list()) {
            assertFalse(msg.getUrl().equals(record.getUrl()));
        }
        assertTrue(HtDlManage.getHtDlFileRecordWork().find(msg.getUrl()).getHide());
    }

    @Test
    public void aBodyWithoutALengthIsReadToItsEndAndItsSizeRecorded() throws Exception {
        server.createContext("/chunked/", exchange -> {
            // A length of 0 makes the JDK server send the body chunked with no Content-Length. The
            // manager must then read to the end of the stream and record the 5000 bytes it
            // received as the size.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(CONTENT);
            }
        });
        HtDlMsg msg = msg("/chunked/" + System.nanoTime() + ".pdf");

        runAndWait(msg);

        assertEquals("success", outcome);
        assertArrayEquals(CONTENT, Files.readAllBytes(msg.createTargetFile().toPath()));
        assertEquals(Long.valueOf(5000), HtDlManage.getHtDlFileRecordWork().find(msg.getUrl()).getFileSize());
        assertTrue(HtDlManage.isDownloadCompleted(msg));
    }
}
