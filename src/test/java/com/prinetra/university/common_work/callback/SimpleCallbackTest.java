/*
 * Tests SimpleCallback against a local HTTP server from the JDK's com.sun.net.httpserver, which is
 * started on a free port before each test and stopped after it. Each path answers with a fixed
 * JSON envelope. call sends a GET through OkGo and keeps idling the main looper until the Outcome
 * callback has recorded a success or an error, or until five seconds pass. Outcome stores
 * whichever of its two hooks fired, so each test can assert that one field is set and the other is
 * null.
 */
package com.prinetra.university.common_work.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * The rule every server call rests on: SimpleCallback parses the reply's envelope; code "200"
 * reaches onSimpleSuccess with the parsed extraData, any other code reaches onSimpleError with a
 * BaseException carrying the server's code and message.
 */
@RunWith(RobolectricTestRunner.class)
public class SimpleCallbackTest {
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; the real port is read back after start to build
        // base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Both paths are registered before start, so they exist by the first request. /ok carries
        // code 200, and /bound carries code 2309 with a null extraData.
        reply("/ok", "{\"code\":\"200\",\"message\":\"ok\",\"extraData\":\"token-1\"}");
        reply("/bound", "{\"code\":\"2309\",\"message\":\"already bound\",\"extraData\":null}");
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void reply(String path, String json) {
        server.createContext(path, exchange -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            // The HTTP status is 200 for both paths; only the envelope's code field separates
            // success from error, which is what the tests check.
            exchange.sendResponseHeaders(200, body.length);
            // Closing the response body stream in the try-with-resources ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    /** Runs one GET through OkGo and returns the callback once it has heard the outcome. */
    private Outcome call(String path) throws InterruptedException {
        Outcome outcome = new Outcome();
        // execute returns before the reply arrives; the outcome fields are filled in later through
        // callbacks on the main looper.
        OkGo.<BaseBean<String>>get(base + path).execute(outcome);
        long end = System.currentTimeMillis() + 5000;
        while (outcome.success == null && outcome.error == null && System.currentTimeMillis() < end) {
            // Idling the main looper runs any callbacks posted to it on this thread, and the short
            // sleep gives the network side time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // On a timeout both fields stay null, so the tests fail on a null field instead of
        // hanging.
        return outcome;
    }

    @Test
    public void successCodeReachesOnSimpleSuccess() throws Exception {
        Outcome outcome = call("/ok");
        assertNull(outcome.error);
        // extraData is a plain string here, so BaseBean<String> yields token-1 directly.
        assertEquals("token-1", outcome.success.body().getExtraData());
    }

    @Test
    public void errorCodeReachesOnSimpleErrorWithTheServersCode() throws Exception {
        Outcome outcome = call("/bound");
        assertNull(outcome.success);
        // The error response carries the exception, whose code and message come from the
        // envelope's code and message fields.
        assertTrue(outcome.error.getException() instanceof BaseException);
        BaseException exception = (BaseException) outcome.error.getException();
        assertEquals("2309", exception.getCode());
        assertEquals("already bound", exception.getErrorMsg());
    }

    private static class Outcome extends SimpleCallback<BaseBean<String>> {
        Response<BaseBean<String>> success;
        Response<BaseBean<String>> error;

        Outcome() {
            super(RuntimeEnvironment.getApplication(), false, false, false);
        }

        @Override
        public void onSimpleSuccess(Response<BaseBean<String>> response) {
            success = response;
        }

        @Override
        public void onSimpleError(Response<BaseBean<String>> response) {
            error = response;
        }
    }
}
