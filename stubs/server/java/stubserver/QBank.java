// A stand-in for the app's backend, for tests and the local start: question banks, their
// curriculum, assessments (instructions, questions, answers, reports) and results scored from
// the stored answers.
package stubserver;

import static stubserver.StubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class QBank {

    static void routes() {
        auth("GET", QBank::courses, "/api/app/GetQuestionBank", "/api/service/GetQuestionBank");
        auth("GET", QBank::courseDetails, "/api/service/courseDetails");
        auth("GET", c -> instruction(c, c.qInt("id"), false), "/api/app/assessment/instruction");
        auth("POST", c -> instruction(c, toInt(c.b("coursecurriculumid")), true), "/api/app/assessment/instruction");
        auth("GET", QBank::questions, "/api/app/assessment");
        auth("POST", QBank::answer, "/api/main/assessment");
        auth("POST", QBank::report, "/api/portal/assessment/feedbackReport");
        auth("GET", c -> result(c, true), "/api/app/assessment/result");
        auth("GET", c -> result(c, false), "/api/app/assessment/summary");
    }

    static JsonObject courses(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject course : items("courses")) {
            int total = 0;
            int completed = 0;
            for (JsonObject section : sections(num(course, "id"))) {
                for (JsonElement topic : section.getAsJsonArray("topics")) {
                    total++;
                    if ("Completed".equals(status(c, num(topic.getAsJsonObject(), "id")))) completed++;
                }
            }
            JsonObject v = course.deepCopy();
            v.addProperty("totallesson", total);
            v.addProperty("totallecture", total);
            v.addProperty("totalcompleted", completed);
            list.add(v);
        }
        return ok("Success", list);
    }

    /** The sections of a course, each with its topics and the user's progress in them. */
    static JsonObject courseDetails(Call c) {
        JsonObject course = byId("courses", c.qInt("courseid"));
        if (course == null) return fail("Course not found.");
        JsonArray list = new JsonArray();
        for (JsonObject section : sections(num(course, "id"))) {
            JsonArray topics = new JsonArray();
            for (JsonElement t : section.getAsJsonArray("topics")) {
                JsonObject topic = t.getAsJsonObject().deepCopy();
                String status = status(c, num(topic, "id"));
                topic.remove("instructionsheet");
                topic.addProperty("courseid", num(course, "id"));
                topic.addProperty("coursetitle", str(course, "title"));
                topic.addProperty("courseurl", str(course, "url"));
                topic.addProperty("contenttypeid", "assessment");
                topic.addProperty("totalquestion", questionsOf(num(topic, "id")).size());
                topic.addProperty("iscompleted", status.equals("Completed"));
                topic.addProperty("ispreview", false);
                topic.addProperty("isnew", false);
                if (status.equals("Started")) topic.addProperty("other", "Paused");
                topics.add(topic);
            }
            JsonObject v = section.deepCopy();
            v.remove("topics");
            v.addProperty("isselected", false);
            v.add("UserInCourseCurriculumVM", topics);
            list.add(v);
        }
        return ok("Success", list);
    }

    /** The instructions of a published topic; posting them starts a new attempt. */
    static JsonObject instruction(Call c, int topicId, boolean start) {
        JsonObject[] found = topic(topicId);
        if (found == null) return fail("Assessment not found.");
        JsonObject section = found[0];
        JsonObject topic = found[1];
        if (!bool(topic, "ispublished")) return fail("This assessment is not published yet.");
        if (start) {
            JsonObject attempt = new JsonObject();
            attempt.addProperty("status", "Started");
            attempt.add("answers", new JsonObject());
            sub(c.user, "attempts").add(String.valueOf(topicId), attempt);
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", topicId);
        data.addProperty("coursecurriculumid", topicId);
        for (String key : new String[] {"lecturetitle", "lecturename", "instructionsheet", "duration", "marks", "ispublished"}) {
            data.add(key, topic.get(key));
        }
        data.add("sectiontitle", section.get("sectiontitle"));
        data.add("sectionname", section.get("sectionname"));
        data.addProperty("totalquestion", questionsOf(topicId).size());
        data.addProperty("ispreview", false);
        data.addProperty("totalopen", 0);
        data.addProperty("assessmentstatus", status(c, topicId));
        JsonObject attempt = attempt(c, topicId);
        if (attempt != null) data.add("resultpublishedon", attempt.get("completedon"));
        return ok(start ? "Assessment started." : "Success", data);
    }

    /** The questions of a topic, each option with its mark of being right and not yet chosen. */
    static JsonObject questions(Call c) {
        List<JsonObject> list = questionsOf(c.qInt("id"));
        if (list.isEmpty()) return fail("No questions found.");
        JsonArray array = new JsonArray();
        for (JsonObject q : list) {
            JsonObject v = q.deepCopy();
            JsonArray options = v.getAsJsonArray("options");
            v.remove("options");
            options.forEach(o -> o.getAsJsonObject().addProperty("isselected", false));
            v.add("CurriculumQuestionOptionData", options);
            array.add(v);
        }
        return ok("Success", array);
    }

    /** Stores the option chosen (or none) for one question; the last one completes the attempt. */
    static JsonObject answer(Call c) {
        JsonObject question = byId("questions", toInt(c.b("id")));
        if (question == null) return fail("Question not found.");
        int topicId = num(question, "coursecurriculumid");
        JsonElement chosen = JsonNull.INSTANCE;
        JsonElement sent = field(c.body, "CurriculumQuestionOptionVM");
        JsonArray options = question.getAsJsonArray("options");
        for (int i = 0; sent != null && sent.isJsonArray() && i < sent.getAsJsonArray().size(); i++) {
            JsonObject option = sent.getAsJsonArray().get(i).getAsJsonObject();
            JsonElement selected = field(option, "isselected") != null ? field(option, "isselected") : field(option, "selected");
            if (selected != null && selected.isJsonPrimitive() && selected.getAsBoolean()) {
                JsonElement id = field(option, "id");
                chosen = id != null && !id.isJsonNull() ? id : i < options.size() ? options.get(i).getAsJsonObject().get("id") : chosen;
            }
        }
        JsonObject attempt = attempt(c, topicId);
        if (attempt == null) {
            attempt = new JsonObject();
            attempt.add("answers", new JsonObject());
            sub(c.user, "attempts").add(String.valueOf(topicId), attempt);
        }
        JsonObject answers = attempt.getAsJsonObject("answers");
        answers.add(String.valueOf(num(question, "id")), chosen);
        boolean done = answers.size() >= questionsOf(topicId).size();
        attempt.addProperty("status", done ? "Completed" : "Started");
        if (done) attempt.add("completedon", now());
        return ok("Answer saved.", null);
    }

    static JsonObject report(Call c) {
        if (byId("questions", toInt(c.b("id"))) == null) return fail("Question not found.");
        if (c.b("errorstring").isBlank() && c.b("message").isBlank()) return fail("Please tell us what is wrong with this question.");
        JsonObject report = new JsonObject();
        report.addProperty("questionid", toInt(c.b("id")));
        report.addProperty("profileid", num(c.user, "id"));
        report.addProperty("errorstring", c.b("errorstring"));
        report.addProperty("message", c.b("message"));
        report.add("createdon", now());
        state.getAsJsonArray("feedback").add(report);
        return ok("Thank you for your feedback.", null);
    }

    /** Counts from the stored answers; the full result also lists each question with its options. */
    static JsonObject result(Call c, boolean full) {
        int topicId = c.qInt("curriculumId");
        JsonObject attempt = attempt(c, topicId);
        if (attempt == null) return fail("You have not attempted this assessment yet.");
        JsonObject answers = attempt.getAsJsonObject("answers");
        int correct = 0;
        int wrong = 0;
        int unattempted = 0;
        JsonArray questions = new JsonArray();
        for (JsonObject q : questionsOf(topicId)) {
            JsonElement chosen = answers.get(String.valueOf(num(q, "id")));
            boolean attempted = chosen != null && !chosen.isJsonNull();
            boolean right = false;
            JsonArray options = new JsonArray();
            for (JsonElement o : q.getAsJsonArray("options")) {
                JsonObject option = o.getAsJsonObject().deepCopy();
                boolean selected = attempted && num(option, "id") == chosen.getAsInt();
                right |= selected && bool(option, "iscorrect");
                option.addProperty("isselected", selected);
                options.add(option);
            }
            if (!attempted) unattempted++;
            else if (right) correct++;
            else wrong++;
            JsonObject v = new JsonObject();
            for (String key : new String[] {"id", "questiontext", "solution"}) v.add(key, q.get(key));
            v.addProperty("isattempted", attempted);
            v.addProperty("iscorrect", right);
            v.add("options", options);
            questions.add(v);
        }
        JsonObject data = new JsonObject();
        data.addProperty("coursecurriculumid", topicId);
        data.addProperty("attemptstatus", str(attempt, "status"));
        data.addProperty("totalquestion", questions.size());
        data.addProperty("totalattempt", correct + wrong);
        data.addProperty("totalcorrectquestion", correct);
        data.addProperty("totalwrong", wrong);
        data.addProperty("totalunattempted", unattempted);
        data.addProperty("scoredmarks", correct);
        data.addProperty("totalmarks", questions.size());
        if (full) {
            JsonObject responseData = new JsonObject();
            responseData.add("questions", questions);
            data.add("ResponseData", responseData);
        }
        return ok("Success", data);
    }

    private static List<JsonObject> sections(int courseId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject section : items("sections")) if (num(section, "courseid") == courseId) list.add(section);
        return list;
    }

    /** The section and the topic with this id, or null. */
    private static JsonObject[] topic(int topicId) {
        for (JsonObject section : items("sections")) {
            for (JsonElement t : section.getAsJsonArray("topics")) {
                if (num(t.getAsJsonObject(), "id") == topicId) return new JsonObject[] {section, t.getAsJsonObject()};
            }
        }
        return null;
    }

    private static List<JsonObject> questionsOf(int topicId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : items("questions")) if (num(q, "coursecurriculumid") == topicId) list.add(q);
        return list;
    }

    private static JsonObject attempt(Call c, int topicId) {
        return sub(c.user, "attempts").getAsJsonObject(String.valueOf(topicId));
    }

    /** "Pending" before the first attempt, then "Started" or "Completed". */
    private static String status(Call c, int topicId) {
        JsonObject attempt = attempt(c, topicId);
        return attempt == null ? "Pending" : str(attempt, "status");
    }
}
