package com.zalviria.stubserver;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The study read from the data file (stubs/study.json), and everything the server builds from
 * it: initial.json, resources.json, task and questionnaire data, and the HTML pages. Paths that
 * start with "/" are made absolute on this server.
 */
final class Study {
  static final String FLOW = "/v1/participants/";
  static final String CLICKSTREAM_URLS = "/clickstream/urls";
  static final String CLICKSTREAM_EVENTS = "/clickstream/events";
  static final String SYSTEM_INFO = "/sdk/systeminfo";
  static final String RATIO = "/sdk/ratio";
  static final String QUIT = "/sdk/quit";
  static final String INFORMA = "/sdk/info";
  static final String LOGS = "/logs";
  static final String FACETIME = "/facetime/upload";
  static final String RECORDING = "/recording";

  final Map<String, Object> data;
  final String base;
  /** The participant API's base (resources url_papi): the server's, or /{start code} for a variant. */
  final String papi;
  private int invitations;

  Study(Path file, String base) throws IOException {
    this(Json.obj(Json.parse(Files.readString(file, StandardCharsets.UTF_8))), base, base);
  }

  private Study(Map<String, Object> data, String base, String papi) {
    this.data = data;
    this.base = base;
    this.papi = papi;
  }

  /**
   * A study of the file's "variants", keyed by its start code: the file's study with the
   * variant's keys, "resources" merged key by key and the others replaced (its own tags, tasks).
   */
  Study variant(String code) {
    Map<String, Object> d = Json.obj(Json.copy(data));
    d.remove("variants");
    Json.obj(section("variants").get(code)).forEach((k, v) -> {
      if (k.equals("resources")) Json.obj(d.get(k)).putAll(Json.obj(Json.copy(v)));
      else d.put(k, Json.copy(v));
    });
    d.put("start_code", code);
    return new Study(d, base, base + "/" + code);
  }

  String cs() {
    return str(data, "cs");
  }

  String startCode() {
    return str(data, "start_code");
  }

  String ld() {
    return String.valueOf(data.get("ld"));
  }

  /** Tag to study type code (ST11 TBM, ST21 TB, ST24 TI). */
  Map<String, Object> tags() {
    return section("tags");
  }

  Map<String, Object> section(String key) {
    Map<String, Object> m = Json.obj(data.get(key));
    return m != null ? m : new LinkedHashMap<>();
  }

  List<Object> tasks() {
    return Json.list(data.get("tasks"));
  }

  Map<String, Object> task(int i) {
    return Json.obj(tasks().get(i));
  }

  String abs(String url) {
    return url != null && url.startsWith("/") ? base + url : url;
  }

  static String str(Map<String, Object> m, String key) {
    Object v = m == null ? null : m.get(key);
    return v == null ? null : String.valueOf(v);
  }

  static int num(Map<String, Object> m, String key, int fallback) {
    Object v = m == null ? null : m.get(key);
    return v instanceof Number ? ((Number) v).intValue() : fallback;
  }

  /** initial.json's single object for one study type; the CDN answer is an array of it. */
  Map<String, Object> initial(String tstudy) {
    Map<String, Object> m = Json.obj(Json.copy(section("initial")));
    m.put("cs", cs());
    m.put("start_code", startCode());
    m.put("ld", data.get("ld"));
    m.put("suid", str(data, "suid"));
    m.put("tstudy", tstudy);
    m.put("srv", base);
    m.put("videoManagerEndPoint", base + RECORDING);
    return m;
  }

  Map<String, Object> resources() {
    Map<String, Object> m = Json.obj(Json.copy(section("resources")));
    for (String k : new String[] {"url_pp", "url_te", "url_rm"})
      if (m.get(k) != null) m.put(k, abs(str(m, k)));
    Map<String, Object> v = Json.obj(m.get("v"));
    if (v != null) v.put("study", cs());
    m.put("html", interceptPage());
    m.put("url_papi", papi);
    m.put("url_cs_urls", CLICKSTREAM_URLS);
    m.put("url_cs_ev", CLICKSTREAM_EVENTS);
    m.put("url_ui", SYSTEM_INFO);
    m.put("url_r", RATIO);
    m.put("url_q", QUIT);
    m.put("url_i", INFORMA);
    return m;
  }

  /** A task as the state machine reads it (context.task.rawInfo). */
  Map<String, Object> taskRawInfo(int i) {
    Map<String, Object> t = Json.obj(Json.copy(task(i)));
    t.remove("questionnaire");
    if (t.get("url_task") != null) t.put("url_task", abs(str(t, "url_task")));
    Map<String, Object> video = Json.obj(t.get("video"));
    if (video != null) {
      video.put("ftmp4url", base + FACETIME);
      video.put("study", cs());
    }
    return t;
  }

  Map<String, Object> questionnaire(String key) {
    return Json.obj(section("questionnaires").get(key));
  }

  /** questionnaire.rawInfo: the questionnaire without its page title. */
  Map<String, Object> questionnaireRawInfo(String key) {
    Map<String, Object> q = Json.obj(Json.copy(questionnaire(key)));
    q.remove("title");
    return q;
  }

  /** Study link as StartActivityFromLink reads it: wu (welcome base), vl (initial array), dt. */
  synchronized String uzdataLink() {
    Map<String, Object> link = section("link");
    String userCode = "P" + (100001 + invitations++);
    String wu = base + "/sdk/" + startCode() + "/" + userCode;
    String vl = Json.write(List.of(initial(str(link, "tstudy"))));
    return "uzdata://study?wu=" + enc(wu) + "&vl=" + enc(vl) + "&dt=" + num(link, "dt", 1);
  }

  static String enc(String s) {
    return URLEncoder.encode(s, StandardCharsets.UTF_8);
  }

  static String esc(String s) {
    return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  private static String html(String title, String body, String script) {
    return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
        + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
        + "<title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body
        + (script == null ? "" : "<script>" + script + "</script>") + "</body></html>";
  }

  /**
   * A study page: Next goes to command://nextState with the answers typed in the questions that
   * renderContent draws, Quit to command://quitTapped.
   */
  static String flowPage(String title, String text, String button) {
    String body = "<p id=\"text\">" + esc(text) + "</p><div id=\"questions\"></div>"
        + "<button id=\"next\" onclick=\"next()\">" + esc(button) + "</button> "
        + "<a id=\"quit\" href=\"command://quitTapped\">Quit</a>";
    String script = "var qs=[];"
        + "function renderContent(type,json){if(json&&json.qs){qs=json.qs;var h='';"
        + "qs.forEach(function(q,i){h+='<p>'+(q.text||'')+'</p><input id=\"a'+i+'\">';});"
        + "document.getElementById('questions').innerHTML=h;}}"
        + "function renderReadMore(label){document.getElementById('next').textContent=label;}"
        + "function next(){var a=qs.map(function(q,i){return {id:q.id,answer:document.getElementById('a'+i).value};});"
        + "location.href='command://nextState?0='+encodeURIComponent(JSON.stringify(a));}";
    return html(title, body, script);
  }

  String pageHtml(String key) {
    Map<String, Object> p = Json.obj(section("pages").get(key));
    return p == null ? null : flowPage(str(p, "title"), str(p, "text"), str(p, "button"));
  }

  String taskPage(int i) {
    Map<String, Object> t = task(i);
    return flowPage(str(t, "ctask"), str(t, "txt_desc"), "Start task");
  }

  String questionnairePage(String key) {
    Map<String, Object> q = questionnaire(key);
    return flowPage(str(q, "title"), "", "Next");
  }

  /** The welcome intercept (resources.json "html"), with the intercept page's command links. */
  String interceptPage() {
    Map<String, Object> p = section("pages");
    Map<String, Object> in = Json.obj(p.get("intercept"));
    String body = "<p>" + esc(str(in, "text")) + "</p>"
        + "<a id=\"accept\" href=\"command://accept\">" + esc(str(in, "button")) + "</a> "
        + "<a id=\"decline\" href=\"command://decline\">No, thanks</a> "
        + "<a id=\"privacy\" href=\"command://privacyPolicy\">Privacy policy</a> "
        + "<a id=\"close\" href=\"command://close\">Close</a>";
    return html(str(in, "title"), body, null);
  }

  /**
   * The welcome URL's page: loaded unseen, it hands the SDK its user code and then asks for the
   * next state once, whose answer names the welcome state that shows it; there Next goes on.
   */
  String welcomePage(String userCode) {
    Map<String, Object> p = Json.obj(section("pages").get("welcome"));
    String body = "<p>" + esc(str(p, "text")) + "</p>"
        + "<a id=\"next\" href=\"command://nextState\">" + esc(str(p, "button")) + "</a>";
    return html(str(p, "title"), body,
        "window.onload=function(){location.href='command://s/zalviria.aspx?uc=" + enc(userCode) + "';"
        + "setTimeout(function(){location.href='command://nextState';},0);};");
  }

  String sitePage(String name) {
    Map<String, Object> p = Json.obj(section("site").get(name));
    return p == null ? null : html(str(p, "title"), str(p, "body"), null);
  }

  /** The QR study page that QrScanActivity scans for g_TStudy and sdk_start_url. */
  String qrPage(String code) {
    Map<String, Object> link = section("link");
    if (!code.equals(str(link, "qr_code"))) return null;
    String script = "var study = { g_TStudy: \"" + str(link, "tstudy") + "\", sdk_start_url: \"" + uzdataLink() + "\" };";
    return html(str(data, "name"), "<p>Open this study in the UZ app.</p>", script);
  }

  /**
   * The click-tracking script the app injects into task pages: it defines window.uzbridge and
   * hands each click to the page's Android bridge as the JSON that ClickJSEventModel reads.
   */
  static String clickJs() {
    return "window.uzbridge=function(e){var t=e.target||{};"
        + "Android.uzbridge(JSON.stringify({evt:e.type,ti:document.title,track:(t.id||t.tagName||''),"
        + "lc:{tp:location.pathname,sf:location.href}}));};"
        + "document.addEventListener('click',window.uzbridge,true);";
  }

  List<String> describe() {
    List<String> out = new ArrayList<>();
    tags().forEach((tag, type) -> out.add("tag " + tag + " (" + type + "): " + base + "/voc/app/" + tag + "/initial.json"));
    out.add("resources: " + base + "/voc/app/" + startCode() + "/" + ld() + "/resources.json");
    return out;
  }
}
