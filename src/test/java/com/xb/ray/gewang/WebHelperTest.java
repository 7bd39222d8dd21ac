/*
 * Checks WebHelper.getResult against a local HTTP server whose every path returns the same
 * BOM-prefixed JSON body but only /ok answers 200. The test expects a leading space in place of
 * the BOM on success, and one fixed message for a 404 and a hostless URL.
 */
package com.xb.ray.gewang;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import org.junit.Test;

public class WebHelperTest {
    @Test
    public void getResult() throws Exception {
        // Port 0 lets the system choose a free port, which base reads back.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            byte[] body = "\uFEFF{\"名\":\"格网\"}".getBytes("UTF-8");
            ex.sendResponseHeaders(ex.getRequestURI().getPath().equals("/ok") ? 200 : 404, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        String network = "{ status: -1, error: '网络请求失败' }";
        try {
            assertEquals(" {\"名\":\"格网\"}", WebHelper.getResult(base + "/ok"));
            assertEquals(network, WebHelper.getResult(base + "/missing"));
            assertEquals(network, WebHelper.getResult("http:///x"));
        } finally {
            server.stop(0);
        }
        // This runs after the server has stopped, so the connection fails and the read/write
        // message is expected instead of the network one.
        assertEquals("{ status: -1, error: '读写失败' }", WebHelper.getResult(base + "/ok"));
    }
}
