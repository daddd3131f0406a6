// Stands in for the app's own backend (the server behind UserApiService and CommonApiService), which
// cannot be had: a small HTTP server on 127.0.0.1 that keeps one user's state (coins, sign-in days,
// coin bubbles, charge coins and pool, phone tokens) and the app's settings (app configs, ad switches, builds
// under review), and computes each answer from the request and that state.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

public class CleanKingServer {
    /** Coins paid by the coin bubbles 1..4, each once a day. */
    static final int[] BUBBLE_GOLD = {10, 20, 30, 50};
    /** Coins paid by sign-in days 1..7 of a streak. */
    static final int[] SIGN_GOLD = {10, 20, 30, 40, 50, 60, 100};
    /** Coins of the charge page's bubbles 12..15, each once a day, and of the float-window coin 0, once. */
    static final Map<Integer, Integer> CHARGE_BUBBLE_GOLD = new TreeMap<>(Map.of(0, 50, 12, 10, 13, 15, 14, 20, 15, 25));
    /** The charge rule: base and step coins while charging, the coins of one claim, the coins a day. */
    static final int CHARGE_TASK = 1, CHARGE_BASE = 10, CHARGE_STEP = 2, CHARGE_EVERY_SECONDS = 30,
            CHARGE_CLAIM = 20, CHARGE_DAILY = 300;

    private final HttpServer http;
    private volatile boolean reachable = true;
    private final Gson gson = new Gson();
    // state
    private int coins;
    private int signStreak;
    private LocalDate lastSignDay;
    private final Map<Integer, LocalDate> bubbleCollectedOn = new HashMap<>();
    private LocalDate chargeDay;
    private int chargeReceived;
    /** Coins waiting to be collected while not charging: half of each charge claim goes in. */
    private int chargePool;
    /** uuid of a paid collect -> its coins; removed once doubled. */
    private final Map<String, Integer> doublable = new HashMap<>();
    private final Map<String, String> phoneByToken = new HashMap<>();
    /** The phone number the user bound through a ShanYan token; null until then. */
    private String boundPhone;
    /** Days the server's clock runs ahead of today, so that a run can sign in on several days. */
    private int dayOffset;
    /** Feedback sent by the app: its text, contact and the bytes of each picture. */
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final Map<String, List<String>> recommends = new HashMap<>();
    private int latestVersionCode = 1;
    private String latestVersionName = "1.0.0";
    /** App config type -> state (1 on). */
    private final Map<String, Integer> configs = new LinkedHashMap<>();
    /** Ad switches, one per page and position. */
    private final List<Map<String, Object>> adSwitches = new ArrayList<>();
    /** "channel:versionCode" builds under app-store review. */
    private final Set<String> inReview = new HashSet<>();
    /** Switches of the pages shown over other apps: page, open, shows a day (showRate), minutes between (displayTime). */
    private final List<Map<String, Object>> insertSwitches = new ArrayList<>();
    /** The lock screen's operation slots: the search slot's ad id and the pull-down slots' ad ids. */
    private String lockSearchOperatingId = "lock_search_operation";
    private final List<String> lockOperates = new ArrayList<>(List.of("lock_pull_1", "lock_pull_2", "lock_pull_3", "lock_pull_4"));
    private int lockAnswers;

    private CleanKingServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        List<String> center = new ArrayList<>();
        center.add("phone_cooling");
        center.add("virus_kill");
        recommends.put("opearte_page_user_center", center);
        configs.put("ads_disabled", 0);
        putAdSwitch("cold_kp2.0", "advert_position_advert1", true, "cold_splash_1", "cold_splash_2");
        putAdSwitch("hot_kp2.0", "advert_position_advert1", true, "hot_splash_1", "");
        putAdSwitch("page_virus_home_feed_adv_gj_4.2.0", "advert_position_advert1", true, "virus_home_feed_1", "");
        putAdSwitch("page_virus_home_feed_adv_gj_4.2.0", "advert_position_advert2", false, "virus_home_feed_2", "");
        putAdSwitch("page_security_home_feed_adv_gj_3.4.0", "advert_position_advert1", true, "security_home_feed_1", "");
        putAdSwitch("page_security_home_feed_adv_gj_3.4.0", "advert_position_advert2", true, "security_home_feed_2", "");
        putAdSwitch("page_charge_main_one_ad", "advert_position_advert1", true, "charge_main_bottom", "");
        putAdSwitch("charge_gold_page_4.0.0", "charge_get_coin_video", true, "charge_coin_video", "");
        putAdSwitch("charge_gold_page_4.0.0", "charge_get_coin_feed", true, "charge_coin_feed", "");
        putInsertSwitch("page_lock_screen_news", true, 10, 30);
        putAdSwitch("page_lock_screen", "advert_lock_screen", true, "lock_screen_ad", "");
    }

    /** Starts on an ephemeral port. */
    public static CleanKingServer start() throws IOException {
        CleanKingServer server = new CleanKingServer();
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** While unreachable, each connection is closed unanswered, as in a network outage. */
    public void setReachable(boolean reachable) {
        this.reachable = reachable;
    }

    public synchronized int coins() {
        return coins;
    }

    /** What the ShanYan one-tap login hands the app for a phone; the backend turns it back into the number. */
    public synchronized String issueShanYanToken(String phone) {
        String token = UUID.randomUUID().toString();
        phoneByToken.put(token, phone);
        return token;
    }

    /** Moves the server's clock on to the next day. */
    public synchronized void nextDay() {
        dayOffset++;
    }

    public synchronized String boundPhone() {
        return boundPhone;
    }

    public synchronized List<Map<String, Object>> feedback() {
        return new ArrayList<>(feedback);
    }

    public synchronized void publishVersion(int versionCode, String versionName) {
        latestVersionCode = versionCode;
        latestVersionName = versionName;
    }

    public synchronized void setConfig(String type, int state) {
        configs.put(type, state);
    }

    /** Opens or closes an ad slot, with its advert id and the second advert shown after it. */
    public synchronized void putAdSwitch(String configKey, String advertPosition, boolean open, String advertId, String secondAdvertId) {
        adSwitches.removeIf(s -> configKey.equals(s.get("configKey")) && advertPosition.equals(s.get("advertPosition")));
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("configKey", configKey);
        s.put("advertPosition", advertPosition);
        s.put("isOpen", open);
        s.put("advertId", advertId);
        s.put("secondAdvertId", secondAdvertId);
        adSwitches.add(s);
    }

    /** Opens or closes a page shown over other apps, with its daily shows and the minutes between two shows. */
    public synchronized void putInsertSwitch(String configKey, boolean open, int showRate, int displayTime) {
        insertSwitches.removeIf(s -> configKey.equals(s.get("configKey")));
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("configKey", configKey);
        s.put("isOpen", open);
        s.put("showRate", showRate);
        s.put("displayTime", displayTime);
        insertSwitches.add(s);
    }

    /** Sets the lock screen's search slot ad id ("" for none) and its pull-down slots' ad ids. */
    public synchronized void setLockOperation(String searchOperatingId, List<String> operates) {
        lockSearchOperatingId = searchOperatingId;
        lockOperates.clear();
        lockOperates.addAll(operates);
    }

    /** Puts a channel's build under app-store review. */
    public synchronized void review(String channel, int versionCode) {
        inReview.add(channel + ":" + versionCode);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!reachable) {
            exchange.close();
            return;
        }
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/h5/")) {
            page(exchange, path.substring("/h5/".length()));
            return;
        }
        Map<String, String> params = path.equals("/clean/feedback") ? multipart(exchange) : params(exchange);
        Object answer;
        synchronized (this) {
            answer = answer(path, params);
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : body.length);
        if (answer != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private Object answer(String path, Map<String, String> p) {
        LocalDate today = LocalDate.now().plusDays(dayOffset);
        int streak = streak(today);
        switch (path) {
            case "/clean/user/mine/info": {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("goldCoinTotal", coins);
                data.put("amountTotal", coins / 10000.0);
                data.put("signDays", streak);
                data.put("phoneNum", boundPhone);
                return ok(data);
            }
            case "/clean/user/award/desc": {
                // the daily tasks: today's sign-in, the coin bubbles 1..4 and the gold-egg smash
                boolean signedToday = today.equals(lastSignDay);
                List<Object> bubbles = new ArrayList<>();
                bubbles.add(task("sign_in_task", "每日签到", "连续签到金币更多",
                        SIGN_GOLD[Math.max(0, signedToday ? streak - 1 : streak)], signedToday));
                for (int i = 1; i <= BUBBLE_GOLD.length; i++) {
                    Map<String, Object> b = task("gold_task", "金币奖励" + i, "每天可领一次", BUBBLE_GOLD[i - 1],
                            today.equals(bubbleCollectedOn.get(i)));
                    b.put("locationNum", i);
                    b.put("goldCount", BUBBLE_GOLD[i - 1]);
                    b.put("collected", today.equals(bubbleCollectedOn.get(i)));
                    bubbles.add(b);
                }
                bubbles.add(task("guide_task", "砸金蛋", "砸开金蛋赢金币", 0, false));
                return ok(bubbles);
            }
            case "/clean/operate/recommend": {
                List<Object> items = new ArrayList<>();
                for (String name : recommends.getOrDefault(p.get("position"), new ArrayList<>())) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("name", name);
                    item.put("linkUrl", "cleanking://" + name);
                    items.add(item);
                }
                return ok(items);
            }
            case "/clean/app/version": {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("versionCode", latestVersionCode);
                data.put("versionName", latestVersionName);
                return ok(data);
            }
            case "/clean/checkin/configs": {
                boolean signedToday = today.equals(lastSignDay);
                List<Object> days = new ArrayList<>();
                for (int i = 1; i <= SIGN_GOLD.length; i++) {
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("id", i);
                    d.put("checkinDays", String.valueOf(i));
                    d.put("goldNum", SIGN_GOLD[i - 1]);
                    d.put("state", i <= streak + (signedToday ? 0 : 1) ? 1 : 0);
                    d.put("isCollect", i <= streak ? 1 : 0);
                    d.put("goldNumShowStatus", i == streak + 1 && !signedToday ? 1 : 0);
                    days.add(d);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("isCheckin", signedToday);
                data.put("daysOfCheckin", String.valueOf(streak));
                data.put("dayOfReceivedGold", signedToday ? SIGN_GOLD[streak - 1] : 0);
                data.put("checkin", days);
                return ok(data);
            }
            case "/clean/checkin/redpackage": {
                int day = intParam(p, "locationNum");
                if (today.equals(lastSignDay)) return refuse("already signed in today");
                if (day != streak + 1) return refuse("sign-in day " + day + " is not today's day " + (streak + 1));
                int gold = SIGN_GOLD[day - 1];
                signStreak = day;
                lastSignDay = today;
                return ok(paid(day, gold));
            }
            case "/clean/gold/collect": {
                int location = intParam(p, "locationNum");
                Integer gold = location >= 1 && location <= BUBBLE_GOLD.length ? BUBBLE_GOLD[location - 1]
                        : CHARGE_BUBBLE_GOLD.get(location);
                if (gold == null) return refuse("no coin bubble " + location);
                if (location == 0 && bubbleCollectedOn.containsKey(0)) return refuse("float-window coin already collected");
                if (today.equals(bubbleCollectedOn.get(location))) return refuse("coin bubble already collected today");
                bubbleCollectedOn.put(location, today);
                return ok(paid(location, gold));
            }
            case "/clean/charge/bubbles": {
                List<Object> bubbles = new ArrayList<>();
                for (Map.Entry<Integer, Integer> e : CHARGE_BUBBLE_GOLD.entrySet()) {
                    LocalDate on = bubbleCollectedOn.get(e.getKey());
                    Map<String, Object> b = new LinkedHashMap<>();
                    b.put("locationNum", e.getKey());
                    b.put("goldCount", e.getValue());
                    b.put("collected", on != null && (e.getKey() == 0 || today.equals(on)));
                    bubbles.add(b);
                }
                return ok(bubbles);
            }
            case "/clean/charge/config": {
                int left = chargeLeft(today);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("id", CHARGE_TASK);
                data.put("baseGold", CHARGE_BASE);
                data.put("accumulateGold", CHARGE_STEP);
                data.put("everySecond", CHARGE_EVERY_SECONDS);
                data.put("goldMaxCount", CHARGE_CLAIM);
                data.put("todayCanReceiveGoldNum", left);
                data.put("canReceive", left > 0);
                return ok(data);
            }
            case "/clean/charge/coin":
            case "/clean/charge/receive": {
                if (intParam(p, "taskId") != CHARGE_TASK) return refuse("no charge task " + p.get("taskId"));
                int left = chargeLeft(today);
                if (left <= 0) return refuse("today's charge coins are all received");
                int gold = Math.min(CHARGE_CLAIM, left);
                if (path.endsWith("/coin")) return ok(chargeCoin(gold, true));
                chargeReceived += gold;
                coins += gold;
                chargePool += gold / 2;
                return ok(chargeCoin(gold, left > gold));
            }
            case "/clean/charge/pool": {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("goldPoolNum", chargePool);
                return ok(data);
            }
            case "/clean/charge/pool/receive": {
                if (chargePool <= 0) return refuse("no coins waiting in the pool");
                int want = intParam(p, "goldNum");
                int gold = want > 0 ? Math.min(want, chargePool) : chargePool;
                chargePool -= gold;
                coins += gold;
                return ok(chargeCoin(gold, chargePool > 0));
            }
            case "/clean/user/gold": {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("gold", coins);
                return ok(data);
            }
            case "/clean/gold/excitation": {
                Integer gold = doublable.remove(p.get("uuid"));
                if (gold == null) return refuse("nothing to double for " + p.get("uuid"));
                return ok(paid(intParam(p, "locationNum"), gold));
            }
            case "/clean/user/shanyan/phone": {
                String phone = phoneByToken.remove(p.get("token"));
                if (phone == null) return refuse("invalid or used ShanYan token");
                boundPhone = phone;
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("phoneNum", phone);
                return ok(data);
            }
            case "/clean/config/list": {
                List<Object> list = new ArrayList<>();
                for (Map.Entry<String, Integer> c : configs.entrySet()) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("type", c.getKey());
                    item.put("state", c.getValue());
                    list.add(item);
                }
                return ok(list);
            }
            case "/clean/coopen/data": {
                Map<String, Object> logo = new LinkedHashMap<>();
                logo.put("imgUrl", url() + "coopen/logo.png");
                logo.put("linkUrl", "cleanking://main");
                List<Object> list = new ArrayList<>();
                list.add(logo);
                return ok(list);
            }
            case "/clean/feedback": {
                String content = p.getOrDefault("content", "").trim();
                if (content.isEmpty()) return refuse("feedback is empty");
                List<Integer> images = new ArrayList<>();
                for (Map.Entry<String, String> part : p.entrySet()) {
                    if (part.getKey().startsWith("file:")) images.add(part.getValue().length());
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("content", content);
                item.put("contact", p.getOrDefault("contact", ""));
                item.put("imageBytes", images);
                feedback.add(item);
                return ok(null);
            }
            case "/clean/switch/info":
                return ok(new ArrayList<>(adSwitches));
            case "/clean/insert/switch/info":
                return ok(new ArrayList<>(insertSwitches));
            case "/pizarroadsenseapi/lockScreen": {
                if (p.getOrDefault("packageName", "").isEmpty()) return refuse("no packageName");
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("sid", p.get("packageName") + "-" + (++lockAnswers));
                data.put("searchOperatingId", lockSearchOperatingId);
                data.put("lockScreenOperates", new ArrayList<>(lockOperates));
                return ok(data);
            }
            case "/clean/audit/switch":
                return ok(inReview.contains(p.get("channel") + ":" + p.get("versionCode")) ? "0" : "1");
            default:
                return null;
        }
    }

    private static Map<String, Object> task(String type, String title, String subtitle, int gold, boolean collected) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("taskType", type);
        t.put("mainTitle", title);
        t.put("subtitleTitle", subtitle);
        t.put("goldNum", gold);
        t.put("isCollect", collected ? 1 : 0);
        return t;
    }

    /** The account's web pages (invite, wallet, medal, ...): a plain page named after it. */
    private static void page(HttpExchange exchange, String name) throws IOException {
        byte[] body = ("<html><head><title>" + name + "</title></head><body><h1>" + name + "</h1></body></html>")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        exchange.close();
    }

    /** Pays the coins and answers in the collect shape (CollectEntity / SignRedPackCollect). */
    private Map<String, Object> paid(int location, int gold) {
        coins += gold;
        String uuid = UUID.randomUUID().toString();
        doublable.put(uuid, gold);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("collected", true);
        data.put("goldCount", gold);
        data.put("totalGoldCount", coins);
        data.put("locationNum", location);
        data.put("uuid", uuid);
        data.put("doubledMagnification", 2);
        return data;
    }

    /** What is left of today's charge coins; a new day starts from CHARGE_DAILY. */
    private int chargeLeft(LocalDate today) {
        if (!today.equals(chargeDay)) {
            chargeDay = today;
            chargeReceived = 0;
        }
        return CHARGE_DAILY - chargeReceived;
    }

    private static Map<String, Object> chargeCoin(int gold, boolean canReceive) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("goldNum", gold);
        data.put("canReceive", canReceive);
        return data;
    }

    /** Days signed in a row up to yesterday or today; a missed day starts over, and so does a full week. */
    private int streak(LocalDate today) {
        if (lastSignDay == null || lastSignDay.isBefore(today.minusDays(1))) return 0;
        if (signStreak >= SIGN_GOLD.length && !lastSignDay.equals(today)) return 0;
        return signStreak;
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "200");
        m.put("msg", "success");
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> refuse(String why) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "1001");
        m.put("msg", why);
        return m;
    }

    private static int intParam(Map<String, String> p, String name) {
        try {
            return Integer.parseInt(p.getOrDefault(name, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Query parameters plus the body's, whether JSON or form encoded. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> p = new HashMap<>();
        form(exchange.getRequestURI().getRawQuery(), p);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else {
            form(body, p);
        }
        return p;
    }

    /**
     * A multipart/form-data body: each text part under its name, each file part under "file:" and its file
     * name, its bytes kept one char each (ISO-8859-1).
     */
    private static Map<String, String> multipart(HttpExchange exchange) throws IOException {
        Map<String, String> p = new HashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        if (at < 0) return p;
        for (String part : body.split("--" + type.substring(at + "boundary=".length()).replace("\"", ""))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            String value = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
            String name = attribute(headers, "name"), file = attribute(headers, "filename");
            if (file != null) {
                p.put("file:" + file, value);
            } else if (name != null) {
                p.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return p;
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf(" " + name + "=\"");
        if (at < 0) return null;
        int start = at + name.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }
}
