/*
 * Stand-in for the backend's help & feedback area (part of the backend stand-in, see
 * BackendServer): a signed-in user's feedback (text, picture address, contact) is kept in memory.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.backend.BackendServer.Fail;
import standin.backend.BackendServer.Req;

import static standin.backend.BackendServer.BUSINESS;

public final class FeedbackApi {

    private final BackendServer server;
    private final List<Map<String, String>> stored = new ArrayList<>();

    FeedbackApi(BackendServer server) {
        this.server = server;
        server.route("/user-service/feedback/add", this::add);
    }

    private Object add(Req req) throws Fail {
        String userId = server.requireUser(req).userId;
        String content = req.b("content");
        if (content.isEmpty()) throw new Fail(BUSINESS, "请输入反馈内容");
        Map<String, String> f = new LinkedHashMap<>();
        f.put("userId", userId);
        f.put("content", content);
        f.put("pic", req.b("pic"));
        f.put("contact", req.b("contact"));
        stored.add(f);
        return null;
    }

    /** The feedback stored so far, oldest first; for tests. */
    public List<Map<String, String>> stored() {
        synchronized (server) {
            return new ArrayList<>(stored);
        }
    }
}
