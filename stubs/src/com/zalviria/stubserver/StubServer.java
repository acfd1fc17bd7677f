/*
 * Serves one study file and its variants over HTTP on the loopback address, each keyed by its
 * start code with its own participant Flow. Every request goes through handle() into route(),
 * which tries the path patterns in a fixed order, so an earlier branch wins over a later one that
 * matches the same path. route() logs each request with record(), which keeps it in memory and
 * appends it to received.jsonl. Each flow action rewrites participants.json from every Flow's
 * snapshots. Uploaded files are saved under uploads/. Any RuntimeException becomes a 500 answer
 * that is also logged. refuseUploads(n) arms a counter: refused() is reached only for a PUT that
 * matches the upload path, so each such upload uses up one refusal and gets 503 until the counter
 * reaches zero, after which uploads are stored again. Response headers carry a Session-Id only on
 * flow answers.
 */
package com.zalviria.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the study servers (CDN, participant API, log intake, click stream, system info,
 * recording upload API, QR study page), on loopback, JDK only. It serves the study of a data file
 * (stubs/study.json) and keeps real state. Everything it receives is kept in memory (received())
 * and written under the record folder: received.jsonl (one request a line), participants.json
 * and uploads/.
 *
 * Start: java com.zalviria.stubserver.StubServer [port (0 = any free)] [study.json] [record folder]
 */
public final class StubServer {

  private static final Pattern INITIAL = Pattern.compile("/voc/app/([^/]+)/initial\\.json");
  private static final Pattern RESOURCES = Pattern.compile("/voc/app/([^/]+)/([^/]+)/resources\\.json");
  private static final Pattern FLOW = Pattern.compile("(/[^/]+)?/v1/participants/([^/]+)/actions/([^/]+)");
  private static final Pattern WELCOME = Pattern.compile("/sdk/([^/]+)/([^/]+)/([23])/1");
  private static final Pattern UPLOAD = Pattern.compile(Study.RECORDING + "/upload/([^/]+)/([^/]+)");

  private final HttpServer server;
  private final Study study;
  private final Flow flow;
  /** The file's study and its variants, and their participant flows, by start code. */
  private final Map<String, Study> studies = new LinkedHashMap<>();
  private final Map<String, Flow> flows = new LinkedHashMap<>();
  private final Path records;
  private final List<Map<String, Object>> received = new ArrayList<>();
  private int refusals;

  private StubServer(HttpServer server, Path studyFile, Path records) throws IOException {
    this.server = server;
    this.records = records;
    this.study = new Study(studyFile, baseUrl());
    this.flow = new Flow(study);
    studies.put(study.startCode(), study);
    flows.put(study.startCode(), flow);
    for (String code : study.section("variants").keySet()) {
      studies.put(code, study.variant(code));
      flows.put(code, new Flow(studies.get(code)));
    }
    Files.createDirectories(records.resolve("uploads"));
  }

  /** Starts the server on 127.0.0.1 at port (0 = any free port). */
  public static StubServer start(int port, Path studyFile, Path recordFolder) throws IOException {
    HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    StubServer stub = new StubServer(http, studyFile, recordFolder);
    http.createContext("/", stub::handle);
    http.setExecutor(Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "stub-server");
      t.setDaemon(true);
      return t;
    }));
    http.start();
    return stub;
  }

  public static void main(String[] args) throws Exception {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
    Path file = Paths.get(args.length > 1 ? args[1] : "stubs/study.json");
    Path folder = Paths.get(args.length > 2 ? args[2] : "target/stub-records");
    StubServer stub = start(port, file, folder);
    System.out.println("Stub server on " + stub.baseUrl() + ", recording to " + folder.toAbsolutePath());
    stub.studies.values().forEach(s -> s.describe().forEach(System.out::println));
    System.out.println("study link: " + stub.uzdataLink());
    System.out.println("QR page (map the host to 127.0.0.1): " + stub.qrUrl("study.zalviria.com"));
    System.out.println("zalviria.properties: cdn_base_url=" + stub.cdnBaseUrl() + "  log_url=" + stub.logUrl());
    Thread.currentThread().join();
  }

  public String baseUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  /** The value for cdn_base_url in zalviria.properties. */
  public String cdnBaseUrl() {
    return baseUrl() + "/";
  }

  /** The value for log_url in zalviria.properties. */
  public String logUrl() {
    return baseUrl() + Study.LOGS;
  }

  /** Every study's tags, the file's study first. */
  public List<String> tags() {
    List<String> out = new ArrayList<>();
    for (Study s : studies.values()) out.addAll(s.tags().keySet());
    return out;
  }

  /** A uzdata:// link to the study (TBM, for the app), each with a new participant code. */
  public String uzdataLink() {
    return study.uzdataLink();
  }

  /** The QR page's URL on a host the run maps to this machine (e.g. study.zalviria.com). */
  public String qrUrl(String host) {
    return "http://" + host + ":" + server.getAddress().getPort() + "/qr/" + Study.str(study.section("link"), "qr_code");
  }

  public void stop() {
    server.stop(0);
  }

  /** The next n recording uploads (PUT) are refused with 503, as a failing storage would. */
  public synchronized void refuseUploads(int n) {
    refusals = n;
  }

  private synchronized boolean refused() {
    if (refusals == 0) return false;
    refusals--;
    return true;
  }

  /** Everything received so far, oldest first. */
  public synchronized List<Map<String, Object>> received() {
    return new ArrayList<>(received);
  }

  /** What was received of one kind (initial, resources, flow, log, clickstream-urls, ...). */
  public synchronized List<Map<String, Object>> received(String kind) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Map<String, Object> r : received) if (kind.equals(r.get("kind"))) out.add(r);
    return out;
  }

  /** A participant's place, sessions and what they sent; null if unknown. */
  public Map<String, Object> participant(String userCode) {
    for (Flow f : flows.values()) {
      synchronized (f) {
        Flow.Participant p = f.participants.get(userCode);
        if (p != null) return f.snapshot(p);
      }
    }
    return null;
  }

  private void handle(HttpExchange ex) throws IOException {
    try {
      route(ex);
    } catch (RuntimeException e) {
      record(ex, "error", e.toString(), null);
      send(ex, 500, "text/plain", e.toString(), null);
    } finally {
      ex.close();
    }
  }

  private void route(HttpExchange ex) throws IOException {
    String path = path(ex);
    String method = ex.getRequestMethod();
    byte[] raw = ex.getRequestBody().readAllBytes();
    Matcher m;

    if ((m = INITIAL.matcher(path)).matches()) {
      String tag = m.group(1);
      Study s = studies.values().stream().filter(x -> x.tags().containsKey(tag)).findFirst().orElse(null);
      record(ex, "initial", null, null);
      if (s == null) send(ex, 404, "application/json", "{\"error\":\"unknown tag\"}", null);
      else json(ex, 200, List.of(s.initial(s.tags().get(tag).toString())), null);
    } else if ((m = RESOURCES.matcher(path)).matches()) {
      record(ex, "resources", null, null);
      Study s = studies.get(m.group(1));
      if (s == null || !m.group(2).equals(s.ld()))
        send(ex, 404, "application/json", "{\"error\":\"unknown study\"}", null);
      else json(ex, 200, List.of(s.resources()), null);
    } else if ((m = FLOW.matcher(path)).matches() && method.equals("POST")
        && flows.containsKey(m.group(1) == null ? study.startCode() : m.group(1).substring(1))) {
      Map<String, Object> body = raw.length == 0 ? new LinkedHashMap<>() : Json.obj(Json.parse(text(raw)));
      record(ex, "flow", body, null);
      Flow f = flows.get(m.group(1) == null ? study.startCode() : m.group(1).substring(1));
      Flow.Answer a = f.act(m.group(2), m.group(3), ex.getRequestHeaders().getFirst("Session-Id"), body);
      List<Object> all = new ArrayList<>();
      for (Flow each : flows.values()) all.addAll(each.snapshots());
      writeFile("participants.json", Json.write(all));
      json(ex, a.status(), a.body(), a.session());
    } else if (path.equals(Study.LOGS) && method.equals("POST")) {
      record(ex, "log", Json.parse(text(raw)), null);
      json(ex, 202, Map.of("status", "ok"), null);
    } else if (path.equals(Study.CLICKSTREAM_URLS) || path.equals(Study.CLICKSTREAM_EVENTS)) {
      String kind = path.equals(Study.CLICKSTREAM_URLS) ? "clickstream-urls" : "clickstream-events";
      record(ex, kind, Json.parse(text(gunzip(ex, raw))), null);
      json(ex, 200, Map.of("status", "ok"), null);
    } else if (path.equals(Study.SYSTEM_INFO) || path.equals(Study.RATIO)) {
      record(ex, path.equals(Study.RATIO) ? "ratio" : "systeminfo", form(text(raw)), null);
      send(ex, 200, "text/plain", "OK", null);
    } else if (path.equals("/trueintent/modules/getClientIP.js")) {
      record(ex, "ip-test", null, null);
      String ip = ex.getRemoteAddress().getAddress().getHostAddress();
      send(ex, 200, "application/javascript", "var uzClientIP = \"" + ip + "\";", null);
    } else if (path.equals("/init/updateParticipantStatus.ashx")) {
      record(ex, "participant-status", form(ex.getRequestURI().getRawQuery()), null);
      send(ex, 200, "text/plain", "OK", null);
    } else if (path.equals("/c/clickjs/dist/uz_m_android.js")) {
      record(ex, "clickjs", null, null);
      send(ex, 200, "application/javascript", Study.clickJs(), null);
    } else if (path.equals(Study.FACETIME) && method.equals("POST")) {
      faceTime(ex, raw);
    } else if (path.equals(Study.RECORDING + "/signurl")) {
      Map<String, Object> q = form(ex.getRequestURI().getRawQuery());
      record(ex, "signurl", q, null);
      String name = String.valueOf(q.get("filename")).replaceAll("[^A-Za-z0-9._-]", "_");
      String id = received("signurl").size() + "";
      json(ex, 200, Map.of("description", baseUrl() + Study.RECORDING + "/upload/" + id + "/" + name), null);
    } else if ((m = UPLOAD.matcher(path)).matches() && method.equals("PUT") && refused()) {
      record(ex, "upload-refused", Map.of("bytes", raw.length), null);
      send(ex, 503, "text/plain", "Storage unavailable", null);
    } else if ((m = UPLOAD.matcher(path)).matches() && method.equals("PUT")) {
      Path file = save("recording", m.group(1) + "_" + m.group(2), raw);
      record(ex, "upload", Map.of("bytes", raw.length), file);
      json(ex, 200, Map.of("stored", file.getFileName().toString()), null);
    } else if ((path.equals(Study.RECORDING + "/merge") || path.equals(Study.RECORDING + "/process")) && method.equals("POST")) {
      String kind = path.endsWith("merge") ? "merge" : "process";
      record(ex, kind, Json.parse(text(raw)), null);
      json(ex, 200, Map.of("status", "queued", "id", kind + "-" + received(kind).size()), null);
    } else if ((m = WELCOME.matcher(path)).matches() && studies.containsKey(m.group(1))) {
      record(ex, "welcome-page", null, null);
      send(ex, 200, "text/html", studies.get(m.group(1)).welcomePage(m.group(2)), null);
    } else if (path.startsWith("/qr/")) {
      String page = study.qrPage(path.substring(4));
      record(ex, "qr-page", null, null);
      if (page == null) send(ex, 404, "text/html", "<html><body>No such study</body></html>", null);
      else send(ex, 200, "text/html", page, null);
    } else if (path.startsWith("/site/") && study.sitePage(path.substring(6)) != null) {
      record(ex, "site", null, null);
      send(ex, 200, "text/html", study.sitePage(path.substring(6)), null);
    } else {
      record(ex, "unknown", raw.length > 0 ? text(raw) : null, null);
      send(ex, 404, "text/plain", "Not found: " + method + " " + path, null);
    }
  }

  /**
   * The request path, from the raw target as sent (URI.getPath would read a path that starts with
   * "//" as an authority), so that only the real paths are answered.
   */
  private static String path(HttpExchange ex) {
    return ex.getRequestURI().toString().replaceAll("[?#].*", "");
  }

  /** The face-time multipart upload: the video[] file is stored, the fields recorded. */
  private void faceTime(HttpExchange ex, byte[] raw) throws IOException {
    String type = ex.getRequestHeaders().getFirst("Content-Type");
    String boundary = type == null ? null : type.replaceAll(".*boundary=", "");
    Map<String, Object> fields = new LinkedHashMap<>();
    Path file = null;
    if (boundary != null) {
      byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
      int at = indexOf(raw, sep, 0);
      while (at >= 0) {
        int start = at + sep.length + 2;
        int next = indexOf(raw, sep, start);
        if (next < 0) break;
        int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
        byte[] content = java.util.Arrays.copyOfRange(raw, headEnd + 4, next - 2);
        String name = attribute(head, "name");
        String filename = attribute(head, "filename");
        if (filename != null) {
          file = save("facetime", System.currentTimeMillis() + "_" + filename.replaceAll("[^A-Za-z0-9._-]", "_"), content);
          fields.put(name, Map.of("filename", filename, "bytes", content.length));
        } else {
          fields.put(name, new String(content, StandardCharsets.UTF_8));
        }
        at = next;
      }
    }
    record(ex, "facetime", fields, file);
    json(ex, 200, Map.of("status", "ok"), null);
  }

  private static String attribute(String head, String name) {
    Matcher m = Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
    return m.find() ? m.group(1) : null;
  }

  private static int indexOf(byte[] data, byte[] what, int from) {
    outer:
    for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
      for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
      return i;
    }
    return -1;
  }

  /** Click-stream bodies come gzip-compressed (Content-Encoding: gzip), or plain if that failed. */
  private static byte[] gunzip(HttpExchange ex, byte[] raw) throws IOException {
    boolean gzip = "gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))
        || (raw.length > 1 && raw[0] == (byte) 0x1f && raw[1] == (byte) 0x8b);
    if (!gzip) return raw;
    try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(raw))) {
      return in.readAllBytes();
    }
  }

  private static String text(byte[] raw) {
    return new String(raw, StandardCharsets.UTF_8);
  }

  /** A form or query string; the SDK leaves most values unescaped, so a value that can't be decoded is kept as sent. */
  private static Map<String, Object> form(String body) {
    Map<String, Object> m = new LinkedHashMap<>();
    if (body == null || body.isEmpty()) return m;
    for (String pair : body.split("&")) {
      int eq = pair.indexOf('=');
      String key = eq < 0 ? pair : pair.substring(0, eq);
      String value = eq < 0 ? "" : pair.substring(eq + 1);
      try {
        value = URLDecoder.decode(value, StandardCharsets.UTF_8);
      } catch (IllegalArgumentException keep) {
      }
      m.put(key, value);
    }
    return m;
  }

  private synchronized void record(HttpExchange ex, String kind, Object body, Path file) {
    Map<String, Object> r = new LinkedHashMap<>();
    r.put("seq", received.size() + 1);
    r.put("time", Instant.now().toString());
    r.put("kind", kind);
    r.put("method", ex.getRequestMethod());
    r.put("path", path(ex));
    r.put("query", ex.getRequestURI().getRawQuery());
    Map<String, Object> headers = new LinkedHashMap<>();
    for (String h : new String[] {"Content-Type", "Content-Encoding", "Session-Id", "User-Agent", "DD-API-KEY", "Accept"}) {
      String v = ex.getRequestHeaders().getFirst(h);
      if (v != null) headers.put(h, v);
    }
    r.put("headers", headers);
    r.put("body", body);
    if (file != null) r.put("file", file.toString());
    received.add(r);
    try {
      Files.writeString(records.resolve("received.jsonl"), Json.write(r) + "\n", StandardCharsets.UTF_8,
          StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private synchronized void writeFile(String name, String content) throws IOException {
    Files.writeString(records.resolve(name), content, StandardCharsets.UTF_8);
  }

  private Path save(String folder, String name, byte[] content) throws IOException {
    Path dir = Files.createDirectories(records.resolve("uploads").resolve(folder));
    return Files.write(dir.resolve(name), content);
  }

  private static void json(HttpExchange ex, int status, Object body, String session) throws IOException {
    send(ex, status, "application/json", Json.write(body), session);
  }

  private static void send(HttpExchange ex, int status, String type, String body, String session) throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
    // putAll keeps the name's case on JDK 17 (add/set would send "Session-id"); the SDK looks the
    // header up by the exact name "Session-Id".
    if (session != null) ex.getResponseHeaders().putAll(Map.of("Session-Id", List.of(session)));
    ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
    ex.getResponseBody().write(bytes);
  }
}
