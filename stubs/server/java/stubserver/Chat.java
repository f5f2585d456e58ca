// A stand-in for the app's backend, for tests and the local start: the chat of a batch, paged
// newest first, and new messages.
package stubserver;

import static stubserver.StubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Chat {

    static void routes() {
        auth("GET", Chat::page, "/api/app/getMessage", "/api/service/getMessage");
        auth("POST", Chat::send, "/api/app/messageNew");
    }

    /** Page pageIndex (from 1) of pageSize messages (20 by default), newest first. */
    static JsonObject page(Call c) {
        int batchId = c.qInt("batchId");
        if (!member(c.user, batchId)) return fail("You are not registered in this batch.");
        int size = c.qInt("pageSize") > 0 ? c.qInt("pageSize") : 20;
        int from = (Math.max(1, c.qInt("pageIndex")) - 1) * size;
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject m : items("messages")) if (num(m, "batchid") == batchId) all.add(m);
        all.sort(Comparator.comparingInt((JsonObject m) -> num(m, "id")).reversed());
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) page.add(view(all.get(i)));
        JsonObject data = new JsonObject();
        data.add("Data", page);
        data.addProperty("TotalRecords", all.size());
        return ok("Success", data);
    }

    static JsonObject send(Call c) {
        int batchId = toInt(c.b("batchid"));
        String text = c.b("message").trim();
        if (text.isEmpty()) return fail("Please enter a message.");
        if (!member(c.user, batchId)) return fail("You are not registered in this batch.");
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId("messages"));
        m.addProperty("batchid", batchId);
        m.addProperty("profileid", num(c.user, "id"));
        m.addProperty("message", text);
        m.add("lastactivityon", now());
        state.getAsJsonArray("messages").add(m);
        return ok("Message sent.", view(m));
    }

    /** A message with its sender's name and photo. */
    private static JsonObject view(JsonObject m) {
        JsonObject v = m.deepCopy();
        JsonObject sender = byId("users", num(m, "profileid"));
        for (String key : new String[] {"firstname", "lastname", "photo"}) v.addProperty(key, sender == null ? "" : str(sender, key));
        v.addProperty("messageId", str(m, "id"));
        v.addProperty("imageurl", str(m, "imageurl"));
        v.addProperty("type", "text");
        return v;
    }
}
