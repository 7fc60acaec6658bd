/*
 * Exercises the framework's request classes against an in-process HttpServer. The JVM's HTTP proxy
 * properties send every request for api.example to that server, which answers by path with a
 * success/msg/data JSON envelope. send() issues a request and pumps the main looper until a
 * listener callback fires, and the tests compare the unwrapped data or the failure text. setUp and
 * tearDown start the server and point the proxy at it, then stop it and clear the proxy around
 * each test.
 */
package cn.briroza.xframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.briroza.xframework.core.XFrameworkApplication;
import cn.briroza.xframework.core.common.http.AbstractRequest;
import cn.briroza.xframework.core.common.http.EntityRequest;
import cn.briroza.xframework.core.common.http.ListRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;
import cn.briroza.xframework.core.common.http.StringReqeust;

import com.sun.net.httpserver.HttpServer;
import com.yanzhenjie.nohttp.RequestMethod;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = XFrameworkApplication.class)
public class HttpRequestTest {

    /**
     * Target type for the JSON data objects; its public name field takes each "name" value.
     */
    public static class Item {
        public String name;
    }

    private HttpServer mServer;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port on loopback; the chosen port is read back for
        // the proxy.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getQuery();
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Paths not matched below, such as /2011/login, get this refusal with success false.
            String body = "{\"success\":false,\"msg\":\"密码错误\",\"data\":null}";
            if (path.equals("/2011/entity")) {
                // Echoes the query string for GET or the raw form body for POST, so tests can see
                // exactly how parameters were encoded.
                body = "{\"success\":true,\"msg\":\"\",\"data\":{\"name\":\"" + (query != null ? query : form) + "\"}}";
            } else if (path.equals("/2011/list")) {
                body = "{\"success\":true,\"msg\":\"\",\"data\":[{\"name\":\"a\"},{\"name\":\"b\"}]}";
            } else if (path.equals("/2011/string")) {
                body = "{\"success\":true,\"msg\":\"\",\"data\":\"id-1\"}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The exact byte length is sent as Content-Length, and the UTF-8 bytes are counted,
            // not the characters.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        mServer.start();
        // Through a proxy the full URL goes to the server, so the handler sees the /2011/... paths
        // of the api.example URLs.
        proxyTo(mServer.getAddress().getPort());
    }

    @After
    public void tearDown() {
        mServer.stop(0);
        // Clears the properties so later tests in the same JVM do not route through a stopped
        // server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private void proxyTo(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** Sends the request and waits for onSucceed (its result) or onFailed ("failed: " + message). */
    private <T> Object send(AbstractRequest<T> request) throws InterruptedException {
        // The callback may run on another thread, so an AtomicReference carries the answer back to
        // the polling loop.
        final AtomicReference<Object> answer = new AtomicReference<>();
        request.excute(new ResponseListener<T>() {
            @Override
            public void onSucceed(int what, Result<T> result) {
                answer.set(result.getResult());
            }

            @Override
            public void onFailed(int what, String error) {
                answer.set("failed: " + error);
            }
        });
        // Polls for up to 100 × 50 ms = 5 s. Each pass idles the main looper so callbacks posted
        // to it can run.
        for (int i = 0; i < 100 && answer.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // With no callback within the limit the test fails here rather than returning null.
        assertNotNull(answer.get());
        return answer.get();
    }

    @Test
    public void successUnwrapsData() throws Exception {
        EntityRequest<Item> entity = new EntityRequest<>("http://api.example/2011/entity", Item.class);
        entity.add("page", 2);
        // For a GET, the added parameter travels in the query, which the server echoes back as the
        // item's name.
        assertEquals("page=2", ((Item) send(entity)).name);
        EntityRequest<Item> post = new EntityRequest<>("http://api.example/2011/entity", RequestMethod.POST, Item.class);
        post.add("user", "张");
        // For a POST, the parameter goes in a URL-encoded UTF-8 form body, as the echoed value
        // shows.
        assertEquals("user=%E5%BC%A0", ((Item) send(post)).name);

        // ListRequest turns the data array into a List of Item; index 1 is the second element,
        // "b".
        List<?> list = (List<?>) send(new ListRequest<>("http://api.example/2011/list", Item.class));
        assertEquals("b", ((Item) list.get(1)).name);

        assertEquals("id-1", send(new StringReqeust("http://api.example/2011/string")));

        // Sends with a null listener; the sleep and idle let the answer arrive and be handled on
        // that path.
        new StringReqeust("http://api.example/2011/string").excute(null);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void refusalAndFailedConnectionReachOnFailed() throws Exception {
        // /2011/login has no branch in the handler, so it gets the refusal body, and its msg is
        // passed to onFailed.
        assertEquals("failed: 密码错误", send(new StringReqeust("http://api.example/2011/login")));

        int closedPort;
        // Binding and then closing a socket yields a port with nothing listening, so proxying
        // there refuses the connection.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        proxyTo(closedPort);
        String error = (String) send(new StringReqeust("http://api.example/2011/string"));
        assertTrue(error, error.startsWith("failed: 网络请求失败"));
    }
}
