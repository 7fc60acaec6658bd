/*
 * Stand-in for the app's backend (the /2011/... services on the .example hosts) and its attachment server
 * (/sztj2x/module-operation!executeOperation), which cannot be reached here. A small HTTP server on
 * com.sun.net.httpserver with fastjson: the app reaches it through the JVM proxy, it answers by path whatever
 * the host, and it works in memory on a fresh copy of seed.json for each start.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {
    private static final String BASE = "http://app.example/2011/";
    private static final String FILES = "http://iems.example/sztj2x/upload/";
    private static final String[] STATUS = {"待提交", "待整改", "待复查", "已完成"};
    private static final String[] STATES = {"正常", "滞后", "严重滞后"};
    private static final Map<String, String> LEVEL_TABLES = Map.of("1", "hazards", "2", "elevators",
            "3", "towerCranes", "4", "dustNoise", "5", "attendance");

    private interface Route {
        Object answer(Map<String, String> p) throws Exception;
    }

    private static class Refusal extends RuntimeException {
        Refusal(String msg) {
            super(msg);
        }
    }

    private final HttpServer server;
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
    });
    private final JSONObject db;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private JSONObject lastUser;
    private int seq = 1000;

    /** Starts a server with a fresh copy of the seed on a free loopback port. */
    public static BackendServer start() {
        try {
            return new BackendServer(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in on 127.0.0.1:" + s.port() + "; use it as the HTTP proxy.");
    }

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            db = (JSONObject) resolve(JSON.parseObject(new String(in.readAllBytes(), UTF_8), Feature.OrderedField));
        }
        for (JSONObject h : rows("hazards")) {
            JSONObject s = find("stock", "id", (String) h.remove("stock"));
            if (s != null) {
                String[][] keys = {{"dsDategory", "category"}, {"dsType", "type"}, {"dsPorject", "porject"},
                        {"dsCause", "cause"}, {"dsDescribe", "dsDescribe"}, {"dsCode", "code"}, {"dsLevel", "dsLevel"}};
                for (String[] k : keys) h.putIfAbsent(k[0], s.get(k[1]));
            }
            String start = str(h, h.getIntValue("statusFlag") == 2 ? "rectificationDate" : "checkDate");
            h.put("taskStart", start.substring(0, Math.min(16, start.length())));
            normalise(h);
            h.put("createDate", Long.parseLong(str(h, "checkDate")));
            h.put("createUserId", h.get("checkUserId"));
        }
        routes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    private void on(String path, Route r) {
        routes.put(path, r);
    }

    private void routes() {
        on("/user/login", p -> {
            String account = s(p, "username").isEmpty() ? s(p, "account") : s(p, "username");
            if (account.isEmpty()) throw new Refusal("账号不能为空");
            JSONObject u = find("users", "account", account);
            if (u == null || !str(u, "password").equals(s(p, "password"))) throw new Refusal("账号或密码错误");
            u.put("token", UUID.randomUUID().toString().replace("-", ""));
            lastUser = u;
            JSONObject o = pick(u, "userId", "orgId", "account", "accountName", "userName");
            o.put("access_token", u.get("token"));
            return o;
        });
        on("/menu/list", p -> {
            JSONArray list = new JSONArray();
            for (Object id : me(p).getJSONArray("menus")) if (app((String) id) != null) list.add(menu(app((String) id)));
            return obj("list", list);
        });
        on("/menu/listAll", p -> {
            JSONArray list = new JSONArray();
            for (JSONObject g : rows("apps")) {
                list.add(obj("name", g.get("name"), "menuList", g.getJSONArray("menuList").stream()
                        .map(a -> menu((JSONObject) a)).collect(Collectors.toList())));
            }
            return obj("list", list);
        });
        on("/menu/save", p -> {
            List<Object> ids = new ArrayList<>();
            for (String id : s(p, "menuIdList").split(",")) {
                if (id.trim().isEmpty()) continue;
                if (app(id.trim()) == null) throw new Refusal("应用不存在：" + id);
                ids.add(id.trim());
            }
            me(p).put("menus", new JSONArray(ids));
            return "保存成功";
        });
        on("/count/get", p -> {
            String me = me(p).getString("userId");
            int tasks = myTasks(me, "").size();
            long drafts = rows("hazards").stream().filter(h -> h.getIntValue("statusFlag") == 0
                    && me.equals(h.getString("createUserId"))).count();
            String week = LocalDate.now().minusDays(7).toString();
            long unread = rows("notices").stream().filter(n -> str(n, "createTime").compareTo(week) >= 0).count();
            return obj("taskCount", tasks + drafts, "readCount", unread, "totalInvestigateCount", tasks);
        });
        on("/summary/list", p -> rows("summary").stream().map(c -> {
            JSONObject o = (JSONObject) c.clone();
            List<Long> q = rows("projects").stream().map(x -> quantity(str(c, "level"), x.getString("id")))
                    .collect(Collectors.toList());
            o.put("v1", String.valueOf(q.stream().mapToLong(Long::longValue).sum()));
            o.put("v2", String.valueOf(q.stream().filter(n -> n > 0).count()));
            return o;
        }).collect(Collectors.toList()));
        on("/summary/projectList", p -> {
            String level = s(p, "level");
            if (!LEVEL_TABLES.containsKey(level)) throw new Refusal("汇总类别不存在：" + level);
            List<JSONObject> list = where("projects", x -> like(x, s(p, "projectName"), "projectName")).stream()
                    .map(x -> obj("projectName", x.get("projectName"), "projectId", x.get("id"),
                            "quantity", quantity(level, x.getString("id"))))
                    .sorted(Comparator.comparingLong((JSONObject o) -> o.getLongValue("quantity")).reversed())
                    .collect(Collectors.toList());
            return page(list, p, 15);
        });
        on("/summary/listProjectDevices", p -> page(where("projects", x -> !x.getJSONArray("deviceList").isEmpty()
                && like(x, s(p, "projectName"), "projectName")).stream()
                .map(x -> obj("projectId", x.get("id"), "projectName", x.get("projectName"), "status", x.get("status"),
                        "deviceList", x.get("deviceList"))).collect(Collectors.toList()), p, 20));
        on("/banner/list", p -> where("notices", n -> !str(n, "picture").isEmpty()).stream()
                .map(n -> obj("title", n.get("mainTitle"), "image", BASE + "img/notice/" + n.get("picture") + ".png"))
                .collect(Collectors.toList()));
        on("/ezviz/getAccessToken", p -> "at." + UUID.randomUUID().toString().replace("-", ""));

        on("/project/paging", p -> page(where("projects", x -> like(x, s(p, "projectName"), "projectName")).stream()
                .map(x -> obj("project", pick(x, "id", "projectName"))).collect(Collectors.toList()), p, 15));
        on("/zcProjectHome/get", p -> {
            String id = project(p).getString("id");
            long workers = where("attendance", a -> id.equals(a.getString("projectId"))).stream()
                    .map(a -> a.getString("userName")).distinct().count();
            return obj("quantity1", count("dustNoise", id), "quantity2", count("elevators", id),
                    "quantity3", count("towerCranes", id),
                    "attendance", obj("attendanceQuantity", quantity("5", id), "workQuantity", workers));
        });
        on("/projectProgress/getProjectProgressTotal", p -> {
            JSONArray states = new JSONArray();
            for (String st : STATES) states.add(obj("nodeState", st, "projectSum", where("projects", x -> is(x, "processInfo", st)).size()));
            return obj("projectSum", rows("projects").size(), "projectStateSumList", states);
        });
        on("/projectProgress/getProjectTypeTotalList", p -> rows("projectTypes").stream().map(t -> {
            List<JSONObject> ps = where("projects", x -> is(x, "projectTypeId", t.getString("projectTypeId")));
            JSONObject o = pick(t, "projectType", "projectTypeId");
            o.put("projectCount", ps.size());
            for (int i = 0; i < 3; i++) {
                String st = STATES[i];
                o.put("count" + (i + 1), ps.stream().filter(x -> is(x, "processInfo", st)).count());
            }
            return o;
        }).collect(Collectors.toList()));
        on("/projectProgress/getProjectListByProjectType", p -> where("projects", x -> is(x, "projectTypeId", s(p, "projectTypeId"))
                && like(x, s(p, "projectName"), "projectName")).stream()
                .map(x -> pick(x, "id", "projectName", "processInfo", "projectLagDay")).collect(Collectors.toList()));
        on("/projectProgress/getProjectBaseInfo", p -> {
            JSONObject x = project(p);
            String id = x.getString("id");
            return obj("id", id, "projManager", manager(id), "totalCost", sum("costs", id, "cost"),
                    "totalCompletion", sum("outputs", id, "completion"), "projectAmt", str(x, "projectAmt"));
        });
        on("/projectProgress/getProjectOverview", p -> pick(project(p), "id", "projectName", "partyAName", "designUnit",
                "constructOrgName", "supervisionUnit", "buildModelName", "projectMoldName", "implementModelName",
                "projectAmt", "startDate", "endDate", "projectScale"));
        on("/projectProgress/getProjectOutputValueList", p -> byProject("outputs", p, "period", "id", "period", "completion"));
        on("/projectProgress/getProjectCostList", p -> byProject("costs", p, "period", "id", "period", "cost"));
        on("/projectProgress/getProjectPersonList", p -> byProject("people", p, "", "duties", "userName", "mobile"));
        on("/zcAttendanceItem/paging", p -> page(byProject("attendance", p, "inTime", "userName", "inTime", "outTime").stream()
                .filter(a -> str(a, "inTime").startsWith(LocalDate.now().toString())).collect(Collectors.toList()), p, 15));
        on("/zcElevator/paging", p -> page(byProject("elevators", p, "createTime"), p, 15));
        on("/zcTowerCrane/paging", p -> page(byProject("towerCranes", p, "createTime"), p, 15));
        on("/zcDustNoise/paging", p -> page(byProject("dustNoise", p, "createTime"), p, 15));
        on("/projectProgress/getProjectNodeInfoList", p -> {
            String id = s(p, "projectId");
            List<JSONObject> nodes = where("nodes", n -> id.equals(n.getString("projectId")));
            String period = s(p, "period").isEmpty() ? latest(nodes) : s(p, "period");
            return nodes.stream().filter(n -> period.equals(n.getString("period"))).map(n -> {
                JSONObject o = (JSONObject) n.clone();
                int lag = n.getIntValue("logDay");
                o.put("nodeId", n.get("id"));
                o.put("projectPeople", manager(id));
                o.put("nodeLagTime", lag > 0 ? "滞后" + lag + "天" : "");
                return o;
            }).collect(Collectors.toList());
        });
        on("/projectProgress/getProjectNodePeriodList", p -> {
            String id = s(p, "projectId");
            List<JSONObject> nodes = where("nodes", n -> id.equals(n.getString("projectId")));
            String current = s(p, "period").isEmpty() ? latest(nodes) : s(p, "period");
            return nodes.stream().map(n -> n.getString("period")).distinct().filter(x -> !x.equals(current))
                    .sorted(Comparator.reverseOrder()).map(x -> {
                        int worst = nodes.stream().filter(n -> x.equals(n.getString("period")))
                                .mapToInt(n -> Math.max(0, Arrays.asList(STATES).indexOf(n.getString("nodeState")))).max().orElse(0);
                        return obj("projectID", id, "projectPeriod", x, "projectState", STATES[worst]);
                    }).collect(Collectors.toList());
        });
        on("/projectProgress/getFileInfo", p -> {
            String id = s(p, "fileId");
            if (files.containsKey(id)) return obj("id", id, "address", "http://iems.example", "downloadpath", "/sztj2x/upload/" + id + ".jpg");
            if (rows("nodes").stream().anyMatch(n -> n.getJSONArray("fileids").contains(id))) {
                return obj("id", id, "address", BASE, "downloadpath", "img/node/" + id + ".png");
            }
            throw new Refusal("文件不存在：" + id);
        });

        on("/riskGrade/list", p -> db.getJSONArray("riskGrades").stream().map(g -> obj("riskGrade", g)).collect(Collectors.toList()));
        on("/investigate/listCheckType", p -> db.getJSONArray("checkTypes"));
        on("/investigate/getDanagerStockList", p -> {
            Map<String, Set<Object>> groups = new LinkedHashMap<>();
            for (JSONObject s : rows("stock")) groups.computeIfAbsent(s.getString("category"), k -> new LinkedHashSet<>()).add(s.get("type"));
            return groups.entrySet().stream().map(e -> obj("category", e.getKey(), "typeList", e.getValue())).collect(Collectors.toList());
        });
        on("/investigate/pageDangerStockProject", p -> page(where("stock", s -> is(s, "category", s(p, "category"))
                && is(s, "type", s(p, "type"))).stream().map(s -> s.getString("porject")).distinct()
                .map(x -> obj("porject", x)).collect(Collectors.toList()), p, 15));
        on("/investigate/pagingDangerStock", p -> page(where("stock", s -> is(s, "category", s(p, "dsDategory"))
                && is(s, "type", s(p, "dsType")) && is(s, "porject", s(p, "dsPorject"))), p, 15));
        on("/investigate/pagingPassProject", p -> page(where("projects", x -> like(x, s(p, "projectName"), "projectName")).stream()
                .map(x -> pick(x, "id", "projectNo", "projectName", "projectAmt", "partyAName", "constructOrgName",
                        "implementModelName", "international")).collect(Collectors.toList()), p, 15));
        on("/investigate/findSysUser", p -> people(p, ""));
        on("/investigate/findFlowRole", p -> people(p, s(p, "roleName")));
        on("/investigate/getTroubleshootingLastProject", p -> {
            String me = me(p).getString("userId");
            JSONObject last = rows("hazards").stream().filter(h -> me.equals(h.getString("createUserId")))
                    .max(Comparator.comparingLong(h -> h.getLongValue("createDate"))).orElse(null);
            JSONObject x = last == null ? rows("projects").get(0) : find("projects", "id", last.getString("projectId"));
            return obj("projectName", x.get("projectName"), "projectId", x.get("id"), "quantity", quantity("1", x.getString("id")));
        });
        on("/investigate/save", p -> keepRisk(p, 0));
        on("/investigate/submit", p -> !keepRisk(p, 1).isEmpty());
        on("/investigate/get", p -> risk(hazard(s(p, "id"))));
        on("/investigate/paging", p -> page(hazards(h -> levels(h, s(p, "dsLevel")) && like(h, keyword(p),
                "projectName", "dsDescribe", "dsType", "dsPorject", "checkPart")), p, 12));
        on("/investigate/investigateList", p -> page(hazards(h -> overdue(h) && levels(h, s(p, "dsLevel"))
                && like(h, s(p, "projectName"), "projectName", "dsDescribe")), p, 12));
        on("/investigate/homeInvestigateList", p -> db.getJSONArray("riskGrades").stream().map(g -> obj("dsLevel", g,
                "amount", hazards(h -> g.equals(h.get("dsLevel"))).size(),
                "overdueAmount", hazards(h -> g.equals(h.get("dsLevel")) && overdue(h)).size())).collect(Collectors.toList()));
        // this service sends its dates as text (the level tabs show them as they come)
        on("/safetyHazard/findDangerByUserNLevel", p -> page(hazards(h -> levels(h, s(p, "dsLevels"))
                && like(h, keyword(p), "projectName", "dsDescribe", "dsType", "dsPorject", "checkPart")).stream().peek(h -> {
                    for (String k : new String[]{"checkDate", "planCompleteDate"}) {
                        if (str(h, k).matches("\\d+")) h.put(k, text(Long.parseLong(str(h, k))));
                    }
                }).collect(Collectors.toList()), p, 12));
        on("/safetyHazard/findDangerByUserNLevelNumber", p -> {
            JSONObject o = new JSONObject(true);
            for (Object g : db.getJSONArray("riskGrades")) o.put((String) g, hazards(h -> g.equals(h.get("dsLevel"))).size());
            return o;
        });

        on("/securitytask/pageSecurityUnDoneTask", p -> page(myTasks(me(p).getString("userId"), s(p, "projectName")), p, 15));
        on("/securitytask/getSecurityTask", p -> {
            JSONObject o = risk(taskHazard(p));
            o.put("id", "T" + o.get("troubleshootingId"));
            return o;
        });
        on("/securitytask/submitSecurityTask", p -> {
            JSONObject h = taskHazard(p);
            JSONObject in = JSON.parseObject(s(p, "rectificationJsonStr"));
            if (in == null) throw new Refusal("整改信息为空");
            int flag = h.getIntValue("statusFlag");
            if (flag == 1) {
                copy(in, h, "rectificationResult", "rectificationReply", "rectificationDate", "rectificationMeasures",
                        "rectificationMoney", "rectificationDepartment");
                String reviewer = userIdOf(str(in, "reviewer"));
                if (!reviewer.isEmpty()) h.put("reviewerId", reviewer);
                h.put("rectificationStatus", "已整改");
            } else if (flag == 2) {
                copy(in, h, "reviewResult", "reviewOpinion", "reviewDate");
                h.putIfAbsent("reviewerId", me(p).getString("userId"));
                h.put("rectificationStatus", "已复查");
            } else {
                throw new Refusal("该任务已办结");
            }
            h.put("statusFlag", flag + 1);
            h.put("taskStart", text(now()));
            normalise(h);
            return "提交成功";
        });
        on("/securityAttachment/getSecurityAttachInfo", p -> {
            String tid = s(p, "troubleshootingId"), gid = s(p, "dangerGovernmentId");
            String[][] kinds = {{"investigateFile", "排查"}, {"rectificationFile", "整改"}, {"rectificationReviewFile", "复查"}};
            JSONObject o = new JSONObject(true);
            for (String[] k : kinds) {
                o.put(k[0], obj("attachmentType", k[1], "fileList", where("attachments", a -> is(a, "attachmentType", k[1])
                        && (!tid.isEmpty() && is(a, "troubleshootingId", tid) || !gid.isEmpty() && is(a, "dangerGovernmentId", gid)))
                        .stream().map(a -> fileUrl(a.getString("fileId"))).collect(Collectors.toList())));
            }
            return o;
        });
        on("/securityAttachment/saveSecurityAttachmentType", p -> {
            JSONArray list = JSON.parseArray(s(p, "securityAttachmentStr"));
            if (list == null) throw new Refusal("附件信息为空");
            for (int i = 0; i < list.size(); i++) {
                if (!files.containsKey(list.getJSONObject(i).getString("fileId"))) {
                    throw new Refusal("附件不存在：" + list.getJSONObject(i).getString("fileId"));
                }
            }
            for (int i = 0; i < list.size(); i++) {
                rows("attachments").add(pick(list.getJSONObject(i), "troubleshootingId", "dangerGovernmentId", "fileId", "attachmentType"));
            }
            return "保存成功";
        });

        on("/notice/getNoticeType", p -> obj("NoticeType", db.get("noticeTypes")));
        on("/notice/getNoticeList", p -> page(where("notices", n -> is(n, "type", s(p, "TypeName"))).stream()
                .sorted(Comparator.comparing((JSONObject n) -> str(n, "createTime")).reversed())
                .map(n -> pick(n, "mainTitle", "creator", "createTime", "picture", "content")).collect(Collectors.toList()), p, 15));
        on("/toone_notice/API_GetNoticeFileUrl", p -> {
            String id = s(p, "FileID");
            boolean known = !id.isEmpty() && rows("notices").stream().anyMatch(n -> is(n, "picture", id));
            return obj("URL", known ? "2011/img/notice/" + id + ".png" : "");
        });
    }

    // ---- hazards and their rectification tasks

    private String keepRisk(Map<String, String> p, int flag) {
        JSONObject in = JSON.parseObject(s(p, "investigateJsonStr"), Feature.OrderedField);
        if (in == null) throw new Refusal("隐患信息为空");
        if (str(in, "projectName").isEmpty() && str(in, "projectId").isEmpty()) throw new Refusal("项目名称不能为空");
        String me = me(p).getString("userId");
        JSONObject prev = find("hazards", "id", s(p, "troubleshootingId").isEmpty() ? str(in, "id") : s(p, "troubleshootingId"));
        if (prev != null && prev.getIntValue("statusFlag") > 0) throw new Refusal("该隐患已提交，不能修改");
        if (prev != null) rows("hazards").remove(prev);
        for (String k : new String[]{"statusName", "rectificationState", "reviewState", "isReview", "review",
                "isRectification", "rectification", "activityId", "troubleshootingId", "createDate"}) {
            in.remove(k);
        }
        JSONObject h = new JSONObject(true);
        h.putAll(in);
        h.put("id", !str(in, "id").isEmpty() ? str(in, "id") : prev != null ? prev.getString("id") : "h" + (++seq));
        h.put("statusFlag", flag);
        if (str(h, "projectId").isEmpty()) {
            JSONObject x = find("projects", "projectName", str(h, "projectName"));
            if (x != null) h.put("projectId", x.get("id"));
        }
        if (str(h, "checkUserId").isEmpty()) h.put("checkUserId", me);
        if (str(h, "rectificationUserId").isEmpty()) {
            String id = userIdOf(str(h, "rectificationUserName"));
            h.put("rectificationUserId", id.isEmpty() ? me : id);
        }
        h.put("createUserId", prev != null ? prev.get("createUserId") : me);
        h.put("createDate", prev != null ? prev.get("createDate") : now());
        h.put("taskStart", text(now()));
        normalise(h);
        rows("hazards").add(h);
        return h.getString("id");
    }

    private JSONObject hazard(String id) {
        JSONObject h = find("hazards", "id", id);
        if (h == null) throw new Refusal("隐患不存在：" + id);
        return h;
    }

    private JSONObject taskHazard(Map<String, String> p) {
        String biz = s(p, "bizId").isEmpty() ? s(p, "taskId").replaceFirst("^T", "") : s(p, "bizId");
        return hazard(biz);
    }

    /** The stored hazard as a RiskBean: names, state name and the workflow flags the detail screen reads. */
    private JSONObject risk(JSONObject h) {
        JSONObject o = (JSONObject) h.clone();
        int flag = h.getIntValue("statusFlag");
        JSONObject x = find("projects", "id", str(h, "projectId"));
        if (x != null) o.put("projectName", x.get("projectName"));
        String[][] names = {{"checkUserId", "checkUserName"}, {"rectificationUserId", "rectificationUserName"},
                {"reviewerId", "reviewer"}, {"createUserId", "createUserName"}};
        for (String[] k : names) if (str(o, k[1]).isEmpty()) o.put(k[1], name(str(o, k[0])));
        o.put("troubleshootingId", h.get("id"));
        o.put("statusName", STATUS[flag]);
        o.putIfAbsent("rectificationStatus", flag <= 1 ? "未整改" : "已整改");
        o.put("activityId", flag == 2 ? "review" : "rectify");
        o.put("rectificationState", flag == 0 ? 0 : flag == 1 ? 2 : 1);
        o.put("reviewState", flag == 3 ? 1 : 0);
        o.put("isRectification", flag >= 2);
        o.put("rectification", flag >= 2);
        o.put("isReview", flag == 3);
        o.put("review", flag == 3);
        return o;
    }

    private List<JSONObject> hazards(Predicate<JSONObject> f) {
        return rows("hazards").stream().map(this::risk).filter(f)
                .sorted(Comparator.comparingLong((JSONObject h) -> h.getLongValue("createDate")).reversed())
                .collect(Collectors.toList());
    }

    private List<JSONObject> myTasks(String me, String projectName) {
        return rows("hazards").stream().filter(h -> open(h) && me.equals(owner(h)) && like(risk(h), projectName, "projectName"))
                .sorted(Comparator.comparing((JSONObject h) -> str(h, "taskStart")).reversed())
                .map(this::task).collect(Collectors.toList());
    }

    private String owner(JSONObject h) {
        if (h.getIntValue("statusFlag") == 1) return str(h, "rectificationUserId");
        return str(h, "reviewerId").isEmpty() ? str(h, "checkUserId") : str(h, "reviewerId");
    }

    /** An open hazard as the RiskGovern row of its current rectification or review task. */
    private JSONObject task(JSONObject h) {
        JSONObject r = risk(h);
        String owner = owner(h), activity = h.getIntValue("statusFlag") == 2 ? "整改复查" : "隐患整改";
        String level = str(r, "dsLevel");
        return obj("id", "T" + h.get("id"), "bizId", h.get("id"), "processDefinitionId", "securityRectify:1",
                "processName", "隐患治理", "processInstanceId", "P" + h.get("id"), "activityId", r.get("activityId"),
                "activityName", activity, "name", "[" + activity + "] " + r.get("projectName") + "：" + r.get("dsDescribe"),
                "description", r.get("dsDescribe"), "type", r.get("dsType"),
                "emergencyDegree", "高".equals(level) ? 3 : "中".equals(level) ? 2 : 1,
                "userId", owner, "owner", owner, "userName", name(owner), "fromTaskOwnerName", r.get("checkUserName"),
                "startTime", h.get("taskStart"), "state", "进行中");
    }

    private static boolean open(JSONObject h) {
        int flag = h.getIntValue("statusFlag");
        return flag == 1 || flag == 2;
    }

    private static boolean overdue(JSONObject h) {
        String plan = str(h, "planCompleteDate");
        return open(h) && plan.matches("\\d+") && Long.parseLong(plan) < now();
    }

    private static boolean levels(JSONObject h, String levels) {
        return levels.isEmpty() || Arrays.asList(levels.split(",")).contains(str(h, "dsLevel"));
    }

    private static String keyword(Map<String, String> p) {
        return s(p, "projectName").isEmpty() ? s(p, "name") : s(p, "projectName");
    }

    private static void normalise(JSONObject h) {
        for (String k : new String[]{"checkDate", "planCompleteDate", "rectificationDate", "reviewDate"}) {
            if (h.containsKey(k)) h.put(k, millis(str(h, k)));
        }
    }

    private static void copy(JSONObject from, JSONObject to, String... keys) {
        for (String k : keys) if (!str(from, k).isEmpty()) to.put(k, from.get(k));
    }

    // ---- projects, people, menus

    private JSONObject project(Map<String, String> p) {
        JSONObject x = find("projects", "id", s(p, "projectId"));
        if (x == null) throw new Refusal("项目不存在：" + s(p, "projectId"));
        return x;
    }

    private List<JSONObject> byProject(String table, Map<String, String> p, String sortKey, String... keys) {
        return where(table, r -> is(r, "projectId", s(p, "projectId"))).stream()
                .sorted(Comparator.comparing((JSONObject r) -> sortKey.isEmpty() ? "" : str(r, sortKey)).reversed())
                .map(r -> keys.length == 0 ? r : pick(r, keys)).collect(Collectors.toList());
    }

    /** The count a summary card of this level shows for one project. */
    private long quantity(String level, String projectId) {
        String today = LocalDate.now().toString();
        return rows(LEVEL_TABLES.get(level)).stream().filter(r -> projectId.equals(r.getString("projectId"))
                && (!"1".equals(level) || open(r)) && (!"5".equals(level) || str(r, "inTime").startsWith(today))).count();
    }

    private long count(String table, String projectId) {
        return rows(table).stream().filter(r -> projectId.equals(r.getString("projectId"))).count();
    }

    private String sum(String table, String projectId, String key) {
        return where(table, r -> projectId.equals(r.getString("projectId"))).stream()
                .map(r -> new BigDecimal(str(r, key).isEmpty() ? "0" : str(r, key)))
                .reduce(BigDecimal.ZERO, BigDecimal::add).toPlainString();
    }

    private String manager(String projectId) {
        return where("people", x -> projectId.equals(x.getString("projectId")) && is(x, "duties", "项目经理")).stream()
                .map(x -> x.getString("userName")).findFirst().orElse("");
    }

    private static String latest(List<JSONObject> nodes) {
        return nodes.stream().map(n -> n.getString("period")).max(Comparator.naturalOrder()).orElse("");
    }

    private JSONObject people(Map<String, String> p, String role) {
        Map<String, JSONObject> found = new LinkedHashMap<>();
        for (JSONObject x : rows("people")) {
            if (is(x, "projectId", s(p, "projectId")) && is(x, "duties", role) && like(x, s(p, "userName"), "userName")) {
                found.putIfAbsent(x.getString("userId"), pick(x, "userId", "userName"));
            }
        }
        return page(new ArrayList<>(found.values()), p, 12);
    }

    /** The caller: the user an id, name or token in the params names, else the last one to log in. */
    private JSONObject me(Map<String, String> p) {
        for (String k : new String[]{"access_token", "loginUserId", "userId", "loginUserName", "userName", "account"}) {
            for (JSONObject u : rows("users")) {
                if (!s(p, k).isEmpty() && Arrays.asList(u.get("token"), u.get("userId"), u.get("userName"), u.get("account")).contains(s(p, k))) {
                    return u;
                }
            }
        }
        return lastUser != null ? lastUser : rows("users").get(0);
    }

    private String name(String userId) {
        for (String t : new String[]{"users", "people"}) {
            JSONObject u = find(t, "userId", userId);
            if (u != null) return u.getString("userName");
        }
        return "";
    }

    private String userIdOf(String name) {
        for (String t : new String[]{"users", "people"}) {
            JSONObject u = find(t, "userName", name);
            if (u != null) return u.getString("userId");
        }
        return "";
    }

    private JSONObject app(String menuId) {
        for (JSONObject g : rows("apps")) {
            for (Object a : g.getJSONArray("menuList")) if (menuId.equals(((JSONObject) a).getString("menuId"))) return (JSONObject) a;
        }
        return null;
    }

    private static JSONObject menu(JSONObject a) {
        return obj("menuId", a.get("menuId"), "name", a.get("name"), "icon", BASE + a.get("icon"), "path", BASE + a.get("path"));
    }

    private String fileUrl(String fileId) {
        return FILES + fileId + (files.containsKey(fileId) ? ".jpg" : ".png");
    }

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath().replaceAll("/+", "/");
            Map<String, String> p = new HashMap<>();
            form(uri.getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) form(new String(body, UTF_8), p);
            synchronized (this) {
                if (path.startsWith("/sztj2x/module-operation")) {
                    send(ex, 200, "application/json;charset=UTF-8", JSON.toJSONString(upload(p, type, body)).getBytes(UTF_8));
                } else if (path.matches("(?i).*\\.(png|jpe?g|gif)")) {
                    String id = path.substring(path.lastIndexOf('/') + 1).replaceFirst("\\..*", "");
                    byte[] up = path.startsWith("/sztj2x/upload/") ? files.get(id) : null;
                    send(ex, 200, up != null ? "image/jpeg" : "image/png", up != null ? up : images.computeIfAbsent(path, BackendServer::png));
                } else if (path.matches(".*/html/[^/]+\\.html")) {
                    String html = db.getJSONObject("pages").getString(path.replaceFirst(".*/html/([^/]+)\\.html", "$1"));
                    JSONObject app = app(s(p, "menuId"));
                    html = html == null ? "<h3>页面不存在</h3>" : html.replace("${menu}", app == null ? "应用" : app.getString("name"));
                    send(ex, html.startsWith("<h3>页面不存在") ? 404 : 200, "text/html;charset=UTF-8",
                            ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + html + "</body></html>").getBytes(UTF_8));
                } else {
                    answer(ex, path, p);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=UTF-8", envelope(false, "服务器错误：" + e, null));
        }
    }

    private void answer(HttpExchange ex, String path, Map<String, String> p) throws IOException {
        int slash = path.indexOf('/', 1);
        Route route = slash < 0 ? null : routes.get(path.substring(slash));
        if (route == null) {
            send(ex, 404, "application/json;charset=UTF-8", envelope(false, "接口不存在：" + path, null));
            return;
        }
        byte[] out;
        try {
            out = envelope(true, "", route.answer(p));
        } catch (Refusal r) {
            out = envelope(false, r.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=UTF-8", envelope(false, "服务器错误：" + e, null));
            return;
        }
        send(ex, 200, "application/json;charset=UTF-8", out);
    }

    private static byte[] envelope(boolean success, String msg, Object data) {
        return JSON.toJSONString(obj("success", success, "msg", msg, "data", data), SerializerFeature.WriteMapNullValue).getBytes(UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The attachment upload: stores each file part and answers UploadResultBean as it is. */
    private JSONObject upload(Map<String, String> p, String type, byte[] body) {
        String busiId = "";
        try {
            busiId = str(JSON.parseObject(s(p, "token")).getJSONObject("data"), "busiId");
        } catch (RuntimeException e) {
            // no readable token: the files are stored without a business id
        }
        JSONArray data = new JSONArray();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (b.find()) {
            byte[] mark = ("--" + b.group(1)).getBytes(ISO_8859_1);
            for (int i = indexOf(body, mark, 0); i >= 0; ) {
                int head = i + mark.length + 2, next = indexOf(body, mark, head);
                if (next < 0) break;
                int split = indexOf(body, "\r\n\r\n".getBytes(ISO_8859_1), head);
                Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(new String(body, head, split - head, UTF_8));
                if (m.find()) {
                    String id = "F" + (++seq), name = m.group(1);
                    byte[] bytes = Arrays.copyOfRange(body, split + 4, next - 2);
                    files.put(id, bytes);
                    data.add(obj("id", id, "oldFileName", name, "newFileName", id + ".jpg", "fileSize", bytes.length,
                            "fileType", "jpg", "businessCode", busiId, "uploadTime", text(now()),
                            "savePath", "upload/" + id + ".jpg", "encodingFileName", id + ".jpg"));
                }
                i = next;
            }
        }
        return obj("success", !data.isEmpty(), "msg", data.isEmpty() ? "没有收到文件" : "上传成功", "log", "", "data", data);
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A small plain placeholder picture, one colour chosen from its path. */
    private static byte[] png(String path) {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = java.awt.Color.HSBtoRGB((path.hashCode() & 0xff) / 256f, 0.45f, 0.85f);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static void form(String raw, Map<String, String> p) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            p.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    // ---- data helpers

    /** Seed values "@<days>[ HH:mm]" and "@m<months>" become dates relative to today. */
    @SuppressWarnings("unchecked")
    private static Object resolve(Object v) {
        if (v instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) e.setValue(resolve(e.getValue()));
        } else if (v instanceof List) {
            List<Object> l = (List<Object>) v;
            for (int i = 0; i < l.size(); i++) l.set(i, resolve(l.get(i)));
        } else if (v instanceof String && ((String) v).startsWith("@")) {
            String s = (String) v;
            if (s.startsWith("@m")) return YearMonth.now().plusMonths(Integer.parseInt(s.substring(2))).toString();
            String[] parts = s.substring(1).split(" ");
            String day = LocalDate.now().plusDays(Integer.parseInt(parts[0])).toString();
            return parts.length > 1 ? day + " " + parts[1] + ":00" : day;
        }
        return v;
    }

    private static String millis(String v) {
        if (v.isEmpty() || v.matches("\\d+")) return v;
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH", "yyyy-MM-dd"}) {
            try {
                return String.valueOf(new SimpleDateFormat(f).parse(v).getTime());
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return v;
    }

    private static long now() {
        return Instant.now().toEpochMilli();
    }

    private static String text(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    @SuppressWarnings("unchecked")
    private List<JSONObject> rows(String table) {
        return (List<JSONObject>) (List<?>) db.getJSONArray(table);
    }

    private List<JSONObject> where(String table, Predicate<JSONObject> f) {
        return rows(table).stream().filter(f).collect(Collectors.toList());
    }

    private JSONObject find(String table, String key, String value) {
        return rows(table).stream().filter(r -> value != null && value.equals(r.getString(key))).findFirst().orElse(null);
    }

    /** One page of a list: page number from start/pageId/curPage/CurPage, size from size/pageSize/PageSize. */
    private static JSONObject page(List<?> all, Map<String, String> p, int size) {
        int no = Math.max(1, number(p, 1, "start", "pageId", "curPage", "CurPage"));
        size = Math.max(1, number(p, size, "size", "pageSize", "PageSize"));
        int from = Math.min(all.size(), (no - 1) * size);
        return obj("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))),
                "total", all.size(), "pageId", no, "pageSize", size);
    }

    private static int number(Map<String, String> p, int def, String... keys) {
        for (String k : keys) {
            try {
                return Integer.parseInt(p.get(k).trim());
            } catch (RuntimeException e) {
                // absent or not a number
            }
        }
        return def;
    }

    private static boolean is(JSONObject o, String key, String value) {
        return value.isEmpty() || value.equals(o.getString(key));
    }

    private static boolean like(JSONObject o, String keyword, String... keys) {
        String k = keyword.trim();
        return k.isEmpty() || Arrays.stream(keys).anyMatch(key -> str(o, key).contains(k));
    }

    private static JSONObject pick(JSONObject o, String... keys) {
        JSONObject r = new JSONObject(true);
        for (String k : keys) if (o.containsKey(k)) r.put(k, o.get(k));
        return r;
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static String s(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v;
    }

    private static String str(JSONObject o, String key) {
        String v = o.getString(key);
        return v == null ? "" : v;
    }
}
