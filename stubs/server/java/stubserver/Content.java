// A stand-in for the app's backend, for tests and the local start: the dashboard lists
// (testimonials, live and recorded classes, batches), the folders and files of a batch, the
// video behind a class or file, and watch time.
package stubserver;

import static stubserver.StubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

final class Content {

    static void routes() {
        auth("GET", c -> ok("Success", state.get("testimonials")), "/api/app/getTestimonial");
        auth("GET", c -> ok("Success", classes(c, "liveclasses")), "/api/app/getLiveClass");
        auth("GET", c -> ok("Success", classes(c, "backupclasses")), "/api/app/GetBackupClass");
        auth("GET", Content::batches, "/api/app/batchList", "/api/service/batchList");
        auth("GET", c -> video(c, "liveclasses", "liveClassId"), "/api/app/getlvvdo");
        auth("GET", c -> video(c, "backupclasses", "backupclassid"), "/api/app/GetBackupVdo");
        auth("GET", c -> video(c, "files", "fileId"), "/api/app/GetFileByType");
        auth("GET", c -> ok("Success", folder(c, "folders")), "/api/app/getFolders");
        auth("GET", c -> ok("Success", folder(c, "files")), "/api/app/getFiles");
        auth("POST", c -> watchTime(c, "live-", "liveclassid"), "/api/app/updateTime");
        auth("POST", c -> watchTime(c, "video-", "videoid"), "/api/app/updateTimeVideo");
    }

    /** A batch as the app reads it; the app reads its title under both spellings. */
    static JsonObject batchView(JsonObject batch) {
        JsonObject v = batch.deepCopy();
        v.remove("code");
        v.addProperty("id", num(batch, "batchid"));
        v.addProperty("batchtite", str(batch, "batchtitle"));
        return v;
    }

    static JsonObject batches(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject batch : items("batches")) if (member(c.user, num(batch, "batchid"))) list.add(batchView(batch));
        return ok("Success", list);
    }

    /** The live or recorded classes of the user's batches, with their batch's titles. */
    static JsonArray classes(Call c, String name) {
        JsonArray list = new JsonArray();
        for (JsonObject item : items(name)) {
            if (!member(c.user, num(item, "batchid"))) continue;
            JsonObject v = batchView(batch(num(item, "batchid")));
            item.entrySet().forEach(e -> v.add(e.getKey(), e.getValue()));
            list.add(v);
        }
        return list;
    }

    /** The URL (or YouTube id) to play and its player type: "youtube", "youtube_custom", else ExoPlayer. */
    static JsonObject video(Call c, String name, String idKey) {
        JsonObject item = byId(name, c.qInt(idKey));
        if (item == null || !member(c.user, num(item, "batchid"))) return fail("Video not found.");
        JsonObject data = new JsonObject();
        for (String key : new String[] {"classurl", "topic", "type"}) data.add(key, item.get(key));
        return ok("Success", data);
    }

    /** Folders or files under parentId; at the top (parentId 0) those of batchId. */
    static JsonArray folder(Call c, String name) {
        int parent = c.qInt("parentId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : items(name)) {
            boolean here = num(item, "parentid") == parent && (parent != 0 || num(item, "batchid") == c.qInt("batchId"));
            if (here && member(c.user, num(item, "batchid"))) list.add(item);
        }
        return array(list);
    }

    /** jsonData is {"time":s,"duration":s,"percentage":p}; the last one per class is kept. */
    static JsonObject watchTime(Call c, String kind, String idKey) {
        int id = c.qInt(idKey);
        JsonObject time;
        try {
            time = JsonParser.parseString(c.q("jsonData")).getAsJsonObject();
        } catch (RuntimeException e) {
            return fail("Invalid watch time.");
        }
        if (id <= 0 || !time.has("time")) return fail("Invalid watch time.");
        time.add("updatedon", now());
        sub(c.user, "watchtime").add(kind + id, time);
        return ok("Watch time saved.", time);
    }
}
