// Stand-in for the API server that com.norlanix.base.net.HftmApi calls (no such server runs on this
// machine). It answers POST /feedback in the {code, msg, data} form HftmMoshiResponseBodyConverter
// unwraps and records the form fields it received. JDK only; start it with
//   java stubs/com/norlanix/stubserver/HftmApiStubServer.java <port>
// and point HftmUrl (API_SCHEMA "http", API_DOMAIN "127.0.0.1", API_PORT <port>) at it.
package com.norlanix.stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class HftmApiStubServer {
  /** Form fields of every feedback request received, in order. */
  public final List<Map<String, String>> received = new CopyOnWriteArrayList<>();
  /** Code and message of the answer; any code but 200 is a server error to the app. */
  public volatile int code = 200;
  public volatile String msg = "success";

  private final HttpServer server;

  /** Port 0 picks a free port; see getPort(). */
  public HftmApiStubServer(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/feedback", exchange -> {
      String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      Map<String, String> fields = new LinkedHashMap<>();
      for (String pair : body.split("&")) {
        if (pair.isEmpty()) continue;
        int eq = pair.indexOf('=');
        String key = eq < 0 ? pair : pair.substring(0, eq);
        String value = eq < 0 ? "" : pair.substring(eq + 1);
        fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
      }
      received.add(fields);
      System.out.println("HftmApiStubServer: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + fields);
      byte[] answer = ("{\"code\":" + code + ",\"msg\":\"" + msg + "\",\"data\":null}").getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
      exchange.sendResponseHeaders(200, answer.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(answer);
      }
    });
  }

  public int getPort() {
    return server.getAddress().getPort();
  }

  public void start() {
    server.start();
  }

  public void stop() {
    server.stop(0);
  }

  public static void main(String[] args) throws IOException {
    HftmApiStubServer stub = new HftmApiStubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    stub.start();
    System.out.println("HftmApiStubServer listening on http://127.0.0.1:" + stub.getPort() + "/");
  }
}
