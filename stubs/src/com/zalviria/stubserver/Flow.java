/*
 * Keeps each participant's progress through one study as an index into a fixed list of steps,
 * built once from the study: welcome, an optional initial questionnaire, then for each task its
 * description, the task itself and an optional questionnaire, an optional final questionnaire, the
 * upload bar and a final page. act() creates the participant on first sight, issues a new
 * Session-Id when either side has none and answers 401 for any other mismatched id, logs the
 * action, then moves the index only if the action fits the current step (409 otherwise, 404 for an
 * unknown action). A URL intercept during a task can open a side questionnaire whose submission
 * leaves the index where it is. All reads and writes go through methods synchronized on the Flow,
 * which snapshot() turns into plain data for reporting.
 */
package com.zalviria.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The participant API's state: each participant's place in the study, which every action moves
 * on (welcome, each task's description, on task, its questionnaire, ..., final questionnaire,
 * upload bar, final page), the Session-Id issued to them, and what they sent.
 */
final class Flow {

  /** One place in the study: a state the SDK knows, with its task or questionnaire. */
  private record Step(String state, int task, String questionnaire, String type) {}

  static final class Participant {
    final String userCode;
    int place = -1;
    String session;
    String interceptQuestionnaire;
    String lastReason;
    boolean finished;
    final List<String> sessions = new ArrayList<>();
    final List<Object> actions = new ArrayList<>();
    final List<Object> answers = new ArrayList<>();
    final List<Object> finishedTasks = new ArrayList<>();
    final List<Object> intercepts = new ArrayList<>();

    Participant(String userCode) {
      this.userCode = userCode;
    }
  }

  /** An answer: HTTP status, JSON body and the Session-Id header to send (null for none). */
  record Answer(int status, Map<String, Object> body, String session) {}

  private final Study study;
  private final List<Step> steps = new ArrayList<>();
  final Map<String, Participant> participants = new LinkedHashMap<>();

  Flow(Study study) {
    this.study = study;
    Map<String, Object> res = study.section("resources");
    steps.add(new Step("Welcome", -1, null, null));
    if (Study.num(res, "iq", 0) == 1 && study.questionnaire("initial") != null)
      steps.add(new Step("Questionnaire", -1, "initial", "Initial"));
    for (int i = 0; i < study.tasks().size(); i++) {
      steps.add(new Step("TaskDescription", i, null, null));
      steps.add(new Step("OnTask", i, null, null));
      String q = Study.str(study.task(i), "questionnaire");
      if (q != null && study.questionnaire(q) != null) steps.add(new Step("Questionnaire", i, q, "Standard"));
    }
    if (Study.num(res, "fq", 0) == 1 && study.questionnaire("final") != null)
      steps.add(new Step("Questionnaire", -1, "final", "Final"));
    steps.add(new Step("UploadBar", -1, null, null));
    String external = Study.str(Json.obj(study.section("pages").get("final")), "external_url");
    steps.add(new Step(external != null ? "FinalPageExternal" : "FinalPage", -1, null, null));
  }

  synchronized Answer act(String userCode, String action, String sentSession, Map<String, Object> body) {
    Participant p = participants.computeIfAbsent(userCode, Participant::new);
    // A participant without a session, or a request without one (a new app session), gets a new
    // id; any other id must be the participant's current one.
    if (p.session == null || sentSession == null || sentSession.isEmpty()) {
      p.session = UUID.randomUUID().toString();
      p.sessions.add(p.session);
    } else if (!sentSession.equals(p.session)) {
      return new Answer(401, error("unknown Session-Id " + sentSession), null);
    }
    Map<String, Object> record = new LinkedHashMap<>();
    record.put("action", action);
    record.put("body", body);
    p.actions.add(record);

    Step at = p.place >= 0 ? steps.get(p.place) : null;
    String state = at == null ? "" : at.state;
    switch (action) {
      case "restart-task":
        if (p.finished) return answer(p, record, "ClosedStudy", null);
        if (p.place < 0) p.place = 0;
        else if (state.equals("OnTask")) p.place--;
        break;
      case "start-study":
        if (!state.equals("Welcome")) return conflict(p, action);
        p.place++;
        break;
      case "start-task":
        if (!state.equals("TaskDescription")) return conflict(p, action);
        p.place++;
        break;
      case "finish-task": {
        if (!state.equals("OnTask")) return conflict(p, action);
        Map<String, Object> done = new LinkedHashMap<>(body);
        done.put("idtask", study.task(at.task).get("idtask"));
        p.finishedTasks.add(done);
        p.lastReason = Study.str(body, "reason");
        p.interceptQuestionnaire = null;
        p.place++;
        break;
      }
      case "notify-intercept-on-task": {
        if (!state.equals("OnTask")) return conflict(p, action);
        Map<String, Object> seen = new LinkedHashMap<>(body);
        seen.put("idtask", study.task(at.task).get("idtask"));
        p.intercepts.add(seen);
        if ("InterceptUrl".equals(body.get("type"))) {
          String q = interceptQuestion(at.task, Json.obj(body.get("intercept")));
          if (q != null) {
            p.interceptQuestionnaire = q;
            return answer(p, record, "InterceptQuestion", questionnaire(q, "Standard"));
          }
        }
        break;
      }
      case "submit-questionnaire": {
        boolean intercept = p.interceptQuestionnaire != null && state.equals("OnTask");
        if (!intercept && !state.equals("Questionnaire")) return conflict(p, action);
        Map<String, Object> given = new LinkedHashMap<>(body);
        given.put("questionnaire", intercept ? p.interceptQuestionnaire : at.questionnaire);
        p.answers.add(given);
        if (intercept) p.interceptQuestionnaire = null;
        else p.place++;
        break;
      }
      case "finish-study":
        if (!state.equals("UploadBar")) return conflict(p, action);
        p.place++;
        p.finished = true;
        break;
      default:
        return new Answer(404, error("unknown action " + action), p.session);
    }
    return current(p, record);
  }

  /** The questionnaire key of the task's intercept question whose condition has the intercept's id. */
  private String interceptQuestion(int task, Map<String, Object> intercept) {
    Object id = intercept == null ? null : intercept.get("id");
    for (Object o : Json.list(study.task(task).get("intercept_questions"))) {
      Map<String, Object> iq = Json.obj(o);
      for (Object c : Json.list(iq.get("itc")))
        if (String.valueOf(Json.obj(c).get("id")).equals(String.valueOf(id))) return String.valueOf(iq.get("idq"));
    }
    return null;
  }

  private Answer current(Participant p, Map<String, Object> record) {
    Step at = steps.get(p.place);
    Map<String, Object> context = new LinkedHashMap<>();
    Map<String, Object> html = new LinkedHashMap<>();
    switch (at.state) {
      case "Welcome":
        html.put("standard", study.pageHtml("welcome"));
        String gdpr = study.pageHtml("gdpr");
        if (gdpr != null) html.put("gdpr", gdpr);
        break;
      case "TaskDescription":
        html.put("standard", study.taskPage(at.task));
        break;
      case "Questionnaire":
        // After a task, an abandoned or timed-out task gets its questionnaire of that type.
        String type = "Standard".equals(at.type) && ("Abandon".equals(p.lastReason) || "Timeout".equals(p.lastReason))
            ? p.lastReason : at.type;
        return answer(p, record, at.state, questionnaire(at.questionnaire, type));
      case "FinalPage":
        html.put("standard", study.pageHtml("final"));
        break;
      case "FinalPageExternal":
        context.put("externalUrl", study.abs(Study.str(Json.obj(study.section("pages").get("final")), "external_url")));
        break;
      default:
    }
    if (at.task >= 0) context.put("task", Map.of("rawInfo", study.taskRawInfo(at.task)));
    if (!html.isEmpty()) context.put("html", html);
    return answer(p, record, at.state, context);
  }

  private Map<String, Object> questionnaire(String key, String type) {
    Map<String, Object> context = new LinkedHashMap<>();
    context.put("html", Map.of("standard", study.questionnairePage(key)));
    Map<String, Object> q = new LinkedHashMap<>();
    q.put("type", type);
    q.put("rawInfo", study.questionnaireRawInfo(key));
    context.put("questionnaire", q);
    return context;
  }

  private Answer answer(Participant p, Map<String, Object> record, String state, Map<String, Object> context) {
    Map<String, Object> data = new LinkedHashMap<>();
    data.put("currentState", state);
    data.put("context", context == null ? new LinkedHashMap<>() : context);
    record.put("answered", state);
    return new Answer(200, Map.of("data", data), p.session);
  }

  private Answer conflict(Participant p, String action) {
    String state = p.place >= 0 ? steps.get(p.place).state : "none";
    Json.obj(p.actions.get(p.actions.size() - 1)).put("answered", "409 in " + state);
    return new Answer(409, error(action + " not allowed in state " + state), p.session);
  }

  private static Map<String, Object> error(String message) {
    return Map.of("error", message);
  }

  /** A participant's state and everything they sent, as plain JSON-ready data. */
  synchronized Map<String, Object> snapshot(Participant p) {
    Map<String, Object> m = new LinkedHashMap<>();
    m.put("userCode", p.userCode);
    m.put("state", p.place >= 0 ? steps.get(p.place).state : "none");
    m.put("task", p.place >= 0 && steps.get(p.place).task >= 0 ? study.task(steps.get(p.place).task).get("ctask") : null);
    m.put("finished", p.finished);
    m.put("session", p.session);
    m.put("sessions", new ArrayList<>(p.sessions));
    m.put("finishedTasks", Json.copy(p.finishedTasks));
    m.put("answers", Json.copy(p.answers));
    m.put("intercepts", Json.copy(p.intercepts));
    m.put("actions", Json.copy(p.actions));
    return m;
  }

  synchronized List<Object> snapshots() {
    List<Object> out = new ArrayList<>();
    for (Participant p : participants.values()) out.add(snapshot(p));
    return out;
  }
}
