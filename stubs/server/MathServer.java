// Stand-in for the app's server (the ApiService endpoints): runs on loopback, keeps its state in memory.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Answers in the envelope ResponseObject reads: {"status": 200, "msg": "...", "data": ...}.
 * Login-bound calls name their user by the "satoken" header; an unknown token answers status 22
 * (login expired). Coupons, uploads, feedback, photo solving, the privilege list (empty) and the two invitation popups also serve visitors without a token. feedback/send-code mails a code only for the
 * image code that captcha last drew for the address; the mailed code is the one that logs its address in. Orders
 * stay unpaid until {@link #markPaid(String)} is called. A signed-in user without a running membership may solve
 * {@link #FREE_PHOTOS} photos a day, then problem/photo answers {@link #FREE_LIMIT}; a member may solve
 * {@link #PHOTO_QUOTA} a day, then problem/show and problem/photo answer {@link #PHOTO_LIMIT} with that maximum as the message
 * ({@link #setPhotosUsed(String, int)} sets today's count).
 * Start: {@code java server.MathServer [port]} (default 8080); the app reads its base URL from the
 * system property math.api.base_url (default http://127.0.0.1:8080/).
 */
public final class MathServer {
    public static final int OK = 200;
    public static final int LOGIN_EXPIRED = 22;
    public static final int SEND_TOO_FREQUENT = 34;
    public static final int BAD_ADDRESS = 41;
    public static final int CODE_ERROR = 26;
    public static final int CODE_TIMEOUT = 30;
    public static final int NOT_FOUND = 404;
    public static final int PHOTO_LIMIT = 429;
    public static final int PHOTO_QUOTA = 10;
    public static final int FREE_LIMIT = 300;
    public static final int FREE_PHOTOS = 3;
    /** Friends who may use one's invitation code, codes one may enter, days of trial membership an inviter gets per use. */
    public static final int INVITE_LIMIT = 3;
    public static final int EXCHANGE_LIMIT = 1;
    public static final int EXPERIENCE_DAYS = 3;
    public static final int WX_INVALID_CODE = 40029;

    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000L;
    private static final long RESEND_INTERVAL_MS = 60 * 1000L;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger ids = new AtomicInteger(1000);
    /**
     * The QQ group number and key are drawn at random on each start, so they need not name any
     * real group the app could join.
     */
    private final String qqGroup = String.valueOf(100_000_000 + random.nextInt(900_000_000));
    private final String qqGroupKey = randomToken(32);
    private MockWebServer server;

    /** One user: id, nickname, login binding, token and privileges. */
    private static final class User {
        String userId;
        String nickname;
        String iconUrl = "";
        String ticket;
        final List<Integer> bindList = new ArrayList<>();
        final List<JsonObject> privileges = new ArrayList<>();
        final List<String> coupons = new ArrayList<>();
        final List<JsonObject> invitees = new ArrayList<>();
        int exchanges;
        int couponsShown;
        boolean inviteUsedPop;
        long couponTime;
        String photoDay = "";
        int photosUsed;
    }

    private static final class SentCode {
        String code;
        long sentAt;
    }

    private static final class Order {
        String orderId;
        String userId;
        int productId;
        int payType;
        long createTime;
        boolean paid;
    }

    private final Map<String, User> users = new ConcurrentHashMap<>();
    /** login key (email, or quick-login type + binding) to user id */
    private final Map<String, String> logins = new ConcurrentHashMap<>();
    private final Map<String, SentCode> sentCodes = new ConcurrentHashMap<>();
    /** address to the image code last drawn for it */
    private final Map<String, String> captchas = new ConcurrentHashMap<>();
    /** token to user id */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    /** invitation ticket to user id */
    private final Map<String, String> tickets = new ConcurrentHashMap<>();
    /** upload url to its bytes */
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        MathServer mathServer = new MathServer();
        mathServer.start(port);
        System.out.println("MathServer on " + mathServer.baseUrl());
        new CountDownLatch(1).await();
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public synchronized void start(int port) throws IOException {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return handle(request);
                } catch (RuntimeException e) {
                    return new MockResponse().setResponseCode(500)
                            .setBody(envelope(500, String.valueOf(e.getMessage()), null));
                }
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
    }

    /** Stops without holding this server's lock, so requests still being answered can finish. */
    public void shutdown() throws IOException {
        MockWebServer running;
        synchronized (this) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.shutdown();
        }
    }

    /** The base URL the app must be given, e.g. "http://127.0.0.1:8080/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** The image code last drawn for the address, or null. */
    public String captchaCode(String email) {
        return captchas.get(email);
    }

    /** The last code sent to the address, or null. */
    public String sentCode(String email) {
        SentCode sent = sentCodes.get(email);
        return sent == null ? null : sent.code;
    }

    /** Marks an order paid and grants its product's privilege to the order's user. */
    public boolean markPaid(String orderId) {
        Order order = orders.get(orderId);
        if (order == null) {
            return false;
        }
        synchronized (this) {
            if (!order.paid) {
                order.paid = true;
                User user = users.get(order.userId);
                if (user != null) {
                    grantPrivilege(user, order.productId);
                }
            }
        }
        return true;
    }

    /** Sets how many photos the user has had solved today; false for an unknown user. */
    public boolean setPhotosUsed(String userId, int used) {
        User user = users.get(userId);
        if (user == null) {
            return false;
        }
        synchronized (this) {
            user.photoDay = today();
            user.photosUsed = used;
        }
        return true;
    }

    /** Feedback bodies received (type, text, image URLs, device), oldest first. */
    public synchronized List<JsonObject> feedbackBodies() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : feedback) {
            list.add(item.deepCopy());
        }
        return list;
    }

    // ---- dispatch ----

    private MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        String method = request.getMethod();
        String token = request.getHeader("satoken");
        if (path.startsWith("/upload/files/") && "GET".equals(method)) {
            byte[] bytes = uploads.get(path);
            if (bytes == null) {
                return new MockResponse().setResponseCode(404);
            }
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(bytes));
        }
        String route = method + " " + path;
        switch (route) {
            case "GET /activity/config":
                return ok(appConfig());
            case "POST /captcha":
                return captcha(json(request));
            case "POST /feedback/send-code":
                return sendCode(json(request));
            case "POST /member/code-login":
                return codeLogin(json(request));
            case "POST /member/quick-login":
                return quickLogin(json(request));
            case "GET /get-wx-ticket":
                return wxTicket();
            case "GET /sns/userinfo":
                return wxUserInfo();
            case "GET /order/product":
                return ok(products(url.queryParameter("language"), token == null || token.trim().isEmpty() ? null : userOf(token)));
            default:
                break;
        }
        if (path.startsWith("/get-wx-token/") && "GET".equals(method)) {
            return wxToken();
        }
        boolean anonymous = token == null || token.trim().isEmpty();
        User user = anonymous ? null : userOf(token);
        if (user == null && isKnownRoute(route, path) && !(anonymous && isOpenRoute(route))) {
            return reply(LOGIN_EXPIRED, "login expired", null);
        }
        switch (route) {
            case "GET /member/privilege":
                return ok(privileges(user));
            case "PUT /member/sign-out":
                return signOut(user);
            case "POST /activity/discount/coupon":
                return ok(coupon(user, request.getHeader("activity-type")));
            case "POST /order/unify_create":
            case "POST /order/google/pay/create/order":
                return createOrder(user, json(request));
            case "POST /order/google/pay/privilege":
                return googlePay(user, json(request));
            case "POST /upload/feedback":
                return upload(request);
            case "POST /feedback/mail":
                return feedbackMail(user, json(request));
            case "GET /problem/show":
                // Its caller takes the member limit alone; problem/photo answers the free daily count.
                return photoAllowed(user) || !isMember(user) ? ok(new JsonObject()) : photoLimit(user);
            case "POST /problem/photo":
                return photo(user, json(request));
            case "GET /activity/invitation-code":
                return ok(invitation(user));
            case "GET /activity/exchange":
                return exchange(user, url.queryParameter("ticket"));
            case "GET /activity/exchange-discount":
                return ok(inviteCoupon(user));
            case "GET /activity/invitation-pop":
                return ok(invitePop(user));
            default:
                break;
        }
        if (path.startsWith("/order/query/") && "GET".equals(method)) {
            return orderStatus(user, path.substring("/order/query/".length()));
        }
        return new MockResponse().setResponseCode(404).setBody(envelope(NOT_FOUND, "no such endpoint", null));
    }

    /** Routes a visitor who is not signed in (no token at all) may call. */
    private static boolean isOpenRoute(String route) {
        switch (route) {
            case "POST /activity/discount/coupon":
            case "POST /upload/feedback":
            case "POST /feedback/mail":
            case "GET /problem/show":
            case "POST /problem/photo":
            case "GET /member/privilege":
            case "GET /activity/exchange-discount":
            case "GET /activity/invitation-pop":
                return true;
            default:
                return false;
        }
    }

    private static boolean isKnownRoute(String route, String path) {
        switch (route) {
            case "GET /member/privilege":
            case "PUT /member/sign-out":
            case "POST /activity/discount/coupon":
            case "POST /order/unify_create":
            case "POST /order/google/pay/create/order":
            case "POST /order/google/pay/privilege":
            case "POST /upload/feedback":
            case "POST /feedback/mail":
            case "GET /problem/show":
            case "POST /problem/photo":
            case "GET /activity/invitation-code":
            case "GET /activity/exchange":
            case "GET /activity/exchange-discount":
            case "GET /activity/invitation-pop":
                return true;
            default:
                return path.startsWith("/order/query/") && route.startsWith("GET ");
        }
    }

    // ---- config ----

    private JsonObject appConfig() {
        JsonObject config = new JsonObject();
        config.addProperty("loginSwitch", 1);
        JsonArray features = new JsonArray();
        for (int feature = 0; feature < 4; feature++) {
            JsonObject fun = new JsonObject();
            fun.addProperty("feature", feature);
            fun.addProperty("flag", 1);
            features.add(fun);
        }
        config.add("featrueList", features);
        JsonObject coupon = new JsonObject();
        coupon.addProperty("activityFlag", 1);
        coupon.addProperty("text", "Invite a friend: both get a coupon");
        config.add("coupon", coupon);
        config.addProperty("experienceDay", String.valueOf(EXPERIENCE_DAYS));
        config.addProperty("otherShow", 1);
        config.addProperty("loginText", "Sign in to keep your functions and membership");
        config.addProperty("invitationActivityStatus", 1);
        config.addProperty("mathQQGroup", qqGroup);
        config.addProperty("mathQQGroupKey", qqGroupKey);
        return config;
    }

    // ---- login ----

    /** Seven-segment bars (a top, b c right, d bottom, e f left, g middle) of each digit. */
    private static final int[] DIGIT_SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
    /** Each segment's bar (x, y, width, height) in a 16 x 28 digit. */
    private static final int[][] SEGMENT_BARS = {
            {0, 0, 16, 3}, {13, 0, 3, 14}, {13, 14, 3, 14}, {0, 25, 16, 3}, {0, 14, 3, 14}, {0, 0, 3, 14}, {0, 12, 16, 3}};

    /** A fresh four-digit image code for the address, drawn as a PNG of plain bars (no font needed). */
    private MockResponse captcha(JsonObject body) {
        String code = String.format(Locale.ENGLISH, "%04d", random.nextInt(10000));
        captchas.put(string(body, "email"), code);
        BufferedImage image = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        bar(image, 0, 0, 120, 40, 0xF2F2F2);
        for (int i = 0; i < code.length(); i++) {
            for (int segment = 0; segment < SEGMENT_BARS.length; segment++) {
                int[] at = SEGMENT_BARS[segment];
                if ((DIGIT_SEGMENTS[code.charAt(i) - '0'] >> segment & 1) != 0) {
                    bar(image, 8 + 28 * i + at[0], 6 + at[1], at[2], at[3], 0x1A3C8F);
                }
            }
        }
        okio.Buffer png = new okio.Buffer();
        try {
            ImageIO.write(image, "png", png.outputStream());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(png);
    }

    private static void bar(BufferedImage image, int x, int y, int width, int height, int rgb) {
        int[] row = new int[width];
        Arrays.fill(row, rgb);
        image.setRGB(x, y, width, height, row, 0, 0);
    }

    private MockResponse sendCode(JsonObject body) {
        String email = string(body, "email");
        if (email.isEmpty() || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return reply(BAD_ADDRESS, "address invalid", null);
        }
        if (!string(body, "imgCode").equals(captchas.get(email))) {
            return reply(CODE_ERROR, "image code error", null);
        }
        long now = System.currentTimeMillis();
        SentCode previous = sentCodes.get(email);
        if (previous != null && now - previous.sentAt < RESEND_INTERVAL_MS) {
            return reply(SEND_TOO_FREQUENT, "sent too frequently", null);
        }
        SentCode sent = new SentCode();
        sent.code = String.format(Locale.ENGLISH, "%04d", random.nextInt(10000));
        sent.sentAt = now;
        sentCodes.put(email, sent);
        captchas.remove(email);
        // No mail goes out here: the code is only printed to standard output and kept for
        // sentCode, so a tester reads it from the console or through sentCode rather than from an
        // inbox.
        System.out.println("MathServer: code for " + email + " is " + sent.code);
        return ok("sent");
    }

    private MockResponse codeLogin(JsonObject body) {
        String email = string(body, "email");
        String code = string(body, "code");
        SentCode sent = sentCodes.get(email);
        if (sent == null || System.currentTimeMillis() - sent.sentAt > CODE_LIFETIME_MS) {
            return reply(CODE_TIMEOUT, "code invalid or expired", null);
        }
        if (!sent.code.equals(code)) {
            return reply(CODE_ERROR, "code error", null);
        }
        sentCodes.remove(email);
        User user = userFor("email:" + email, email.substring(0, email.indexOf('@')), 0);
        return ok(loginInfo(user));
    }

    private MockResponse quickLogin(JsonObject body) {
        int type = body.has("type") ? body.get("type").getAsInt() : 0;
        String bindInfo = string(body, "bindInfo");
        String deviceId = string(body, "deviceId");
        String key = bindInfo.isEmpty() ? "device:" + deviceId : "quick:" + type + ":" + bindInfo;
        if (bindInfo.isEmpty() && deviceId.isEmpty()) {
            return reply(CODE_ERROR, "nothing to sign in with", null);
        }
        String nickname = string(body, "nickname");
        User user = userFor(key, nickname.isEmpty() ? "guest" : nickname, type);
        String iconUrl = string(body, "iconUrl");
        if (!iconUrl.isEmpty()) {
            user.iconUrl = iconUrl;
        }
        return ok(loginInfo(user));
    }

    private synchronized User userFor(String loginKey, String nickname, int bindType) {
        String userId = logins.get(loginKey);
        User user = userId == null ? null : users.get(userId);
        if (user == null) {
            user = new User();
            user.userId = String.valueOf(ids.incrementAndGet());
            user.nickname = nickname;
            user.bindList.add(bindType);
            do {
                user.ticket = randomCode(6);
            } while (tickets.containsKey(user.ticket));
            tickets.put(user.ticket, user.userId);
            users.put(user.userId, user);
            logins.put(loginKey, user.userId);
        }
        return user;
    }

    private JsonObject loginInfo(User user) {
        String token = randomToken(24);
        tokens.put(token, user.userId);
        JsonObject info = new JsonObject();
        info.addProperty("authToken", token);
        info.addProperty("userId", user.userId);
        info.addProperty("nickname", user.nickname);
        info.add("bindList", gson.toJsonTree(user.bindList));
        info.addProperty("iconUrl", user.iconUrl);
        info.add("privilegeCollection", privileges(user));
        return info;
    }

    private User userOf(String token) {
        String userId = tokens.get(token.trim());
        return userId == null ? null : users.get(userId);
    }

    private synchronized MockResponse signOut(User user) {
        users.remove(user.userId);
        tokens.values().removeIf(user.userId::equals);
        logins.values().removeIf(user.userId::equals);
        tickets.values().removeIf(user.userId::equals);
        return ok(new JsonObject());
    }

    // ---- privileges, products, orders ----

    private synchronized JsonArray privileges(User user) {
        JsonArray list = new JsonArray();
        String now = format(new Date());
        for (JsonObject privilege : user == null ? new ArrayList<JsonObject>() : user.privileges) {
            JsonObject copy = privilege.deepCopy();
            copy.addProperty("nowTime", now);
            if (copy.has("validTime")) {
                long left = parse(copy.get("validTime").getAsString()) - System.currentTimeMillis();
                // Whole days left, rounded up.
                copy.addProperty("remainTime", (int) Math.max(0, (left + 86399999L) / 86400000L));
            }
            list.add(copy);
        }
        return list;
    }

    /** Product 0 is a year, 1 is permanent, 2 is a month. */
    private void grantPrivilege(User user, int product) {
        Calendar valid = Calendar.getInstance();
        int level;
        if (product == 0) {
            level = 0;
            valid.add(Calendar.YEAR, 1);
        } else if (product == 1) {
            level = 1;
            valid.add(Calendar.YEAR, 100);
        } else {
            level = 2;
            valid.add(Calendar.MONTH, 1);
        }
        setMembership(user, level, valid.getTime());
    }

    /**
     * Level 5, the trial, for {@link #EXPERIENCE_DAYS} more days from now or from the end of a running
     * trial; false, granting nothing, while a bought membership runs.
     */
    private boolean grantTrial(User user) {
        long from = System.currentTimeMillis();
        for (JsonObject privilege : user.privileges) {
            long end = privilege.get("type").getAsInt() == 0 ? parse(privilege.get("validTime").getAsString()) : 0L;
            if (end > from) {
                if (privilege.get("privilege").getAsInt() != 5) {
                    return false;
                }
                from = end;
            }
        }
        setMembership(user, 5, new Date(from + EXPERIENCE_DAYS * 24L * 60 * 60 * 1000));
        return true;
    }

    private void setMembership(User user, int level, Date valid) {
        user.privileges.removeIf(p -> p.get("type").getAsInt() == 0);
        JsonObject privilege = new JsonObject();
        privilege.addProperty("type", 0);
        privilege.addProperty("privilege", level);
        privilege.addProperty("validTime", format(valid));
        privilege.addProperty("createTime", format(new Date()));
        user.privileges.add(privilege);
    }

    /** Whether the user holds a membership (type 0) that has not run out. */
    private synchronized boolean isMember(User user) {
        for (JsonObject privilege : user.privileges) {
            if (privilege.get("type").getAsInt() == 0 && parse(privilege.get("validTime").getAsString()) > System.currentTimeMillis()) {
                return true;
            }
        }
        return false;
    }

    /** The signed-in user's invitation coupons (at most 20 off) go on the permanent membership for 24 hours. */
    private synchronized JsonArray products(String language, User user) {
        boolean chinese = language != null && language.toLowerCase(Locale.ENGLISH).startsWith("zh");
        String symbol = chinese ? "¥" : "$";
        String[][] table = chinese
                ? new String[][]{{"68", "12", "年"}, {"128", "0", "永久"}, {"12", "1", "月"}}
                : new String[][]{{"9.99", "12", "year"}, {"19.99", "0", "lifetime"}, {"1.99", "1", "month"}};
        JsonArray list = new JsonArray();
        for (int product = 0; product < table.length; product++) {
            JsonObject bean = new JsonObject();
            bean.addProperty("price", table[product][0]);
            bean.addProperty("validTime", Integer.parseInt(table[product][1]));
            int coupon = product == 1 && user != null ? Math.min(20, 10 * user.coupons.size()) : 0;
            bean.addProperty("discounts", new java.math.BigDecimal(table[product][0]).subtract(java.math.BigDecimal.valueOf(coupon)).max(java.math.BigDecimal.ZERO).toPlainString());
            bean.addProperty("activityEndTime", "");
            bean.addProperty("product", product);
            bean.addProperty("unitTime", table[product][2]);
            bean.addProperty("isSpread", product == 1 ? 1 : 0);
            bean.addProperty("couponGetTime", coupon > 0 ? user.couponTime : 0L);
            bean.addProperty("existCoupon", coupon > 0 ? 1 : 0);
            bean.addProperty("couponAmount", String.valueOf(coupon));
            bean.addProperty("couponValidHourTime", coupon > 0 ? 24 : 0);
            bean.addProperty("symbol", symbol);
            list.add(bean);
        }
        return list;
    }

    private synchronized JsonObject coupon(User user, String activityType) {
        JsonObject bean = new JsonObject();
        boolean active = user != null && !user.coupons.isEmpty();
        bean.addProperty("imgUrl", "");
        bean.addProperty("link", "");
        bean.addProperty("isActive", active ? 1 : 0);
        bean.addProperty("button", active ? 1 : 0);
        bean.addProperty("type", activityType == null ? "" : activityType);
        bean.addProperty("statistics", "");
        bean.addProperty("weight", 0);
        bean.addProperty("isLogin", user != null ? 1 : 0);
        bean.addProperty("price", active ? user.coupons.get(0) : "");
        return bean;
    }

    private MockResponse createOrder(User user, JsonObject body) {
        Order order = new Order();
        order.orderId = "M" + System.currentTimeMillis() + ids.incrementAndGet();
        order.userId = user.userId;
        order.productId = body.has("productId") ? body.get("productId").getAsInt() : 0;
        order.payType = body.has("type") ? body.get("type").getAsInt() : 0;
        order.createTime = System.currentTimeMillis();
        orders.put(order.orderId, order);
        JsonObject info = new JsonObject();
        info.addProperty("orderId", order.orderId);
        info.addProperty("orderCreateTime", order.createTime);
        JsonObject pay = new JsonObject();
        pay.addProperty("partnerId", "standin");
        // The prepay id, nonce and sign are made up locally from the order alone, with no call to
        // WeChat Pay. The sign is a SHA-256 of the order id, not a signature over the payment
        // fields with a merchant key. These values therefore cannot start a real payment, and an
        // order turns paid only through markPaid.
        pay.addProperty("prepayId", "prepay_" + order.orderId);
        pay.addProperty("nonceStr", randomToken(16));
        pay.addProperty("timestamp", String.valueOf(order.createTime / 1000));
        pay.addProperty("sign", sha256(order.orderId.getBytes(StandardCharsets.UTF_8)));
        pay.addProperty("packageStr", "Sign=WXPay");
        pay.addProperty("qrCodeUrl", baseUrl() + "pay/" + order.orderId);
        info.add("weChatPayBean", pay);
        info.addProperty("code_url", baseUrl() + "pay/" + order.orderId);
        return ok(info);
    }

    private MockResponse googlePay(User user, JsonObject body) {
        Order order = orders.get(string(body, "orderId"));
        if (order == null || !order.userId.equals(user.userId)) {
            return reply(NOT_FOUND, "order not found", null);
        }
        JsonObject bean = new JsonObject();
        // Play's purchase states: 0 purchased, 2 pending; consumption 0 is "not yet consumed".
        bean.addProperty("purchaseState", order.paid ? 0 : 2);
        bean.addProperty("consumptionState", order.paid ? 0 : -1);
        return ok(bean);
    }

    private MockResponse orderStatus(User user, String rest) {
        String orderId = rest.contains("/") ? rest.substring(0, rest.indexOf('/')) : rest;
        Order order = orders.get(orderId);
        if (order == null || !order.userId.equals(user.userId)) {
            return reply(NOT_FOUND, "order not found", null);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("orderStatus", order.paid ? "SUCCESS" : "NOTPAY");
        return ok(bean);
    }

    // ---- uploads, feedback, photo solving ----

    private MockResponse upload(RecordedRequest request) {
        String contentType = request.getHeader("Content-Type");
        byte[] body = request.getBody().readByteArray();
        List<byte[]> files = multipartFiles(contentType, body);
        if (files.isEmpty()) {
            return reply(NOT_FOUND, "no file", null);
        }
        JsonArray urls = new JsonArray();
        for (byte[] file : files) {
            String url = baseUrl() + "upload/files/" + sha256(file).substring(0, 20) + ".png";
            uploads.put(url.substring(url.indexOf("/upload/files/")), file);
            urls.add(url);
        }
        JsonObject bean = new JsonObject();
        bean.add("urlList", urls);
        return ok(bean);
    }

    private synchronized MockResponse feedbackMail(User user, JsonObject body) {
        body.addProperty("userId", user == null ? "" : user.userId);
        feedback.add(body);
        return ok(new JsonObject());
    }

    /** Whether a signed-in user may have another photo solved today; visitors are not counted. */
    private synchronized boolean photoAllowed(User user) {
        if (user == null) {
            return true;
        }
        if (!today().equals(user.photoDay)) {
            user.photoDay = today();
            user.photosUsed = 0;
        }
        return user.photosUsed < (isMember(user) ? PHOTO_QUOTA : FREE_PHOTOS);
    }

    private MockResponse photoLimit(User user) {
        return isMember(user) ? reply(PHOTO_LIMIT, String.valueOf(PHOTO_QUOTA), null) : reply(FREE_LIMIT, "free photos used up", null);
    }

    /**
     * The answer describes the uploaded picture the url names: its size, its dimensions when it is
     * a PNG or JPEG, and a digest, so each picture gets its own answer. Its text is sent Base64
     * encoded (UTF-8), as the app decodes it. Each answer uses one of the user's photos of the day.
     */
    private MockResponse photo(User user, JsonObject body) {
        if (!photoAllowed(user)) {
            return photoLimit(user);
        }
        String url = string(body, "url");
        int at = url.indexOf("/upload/files/");
        byte[] bytes = at < 0 ? null : uploads.get(url.substring(at));
        if (bytes == null) {
            return reply(NOT_FOUND, "picture not found", null);
        }
        int[] size = imageSize(bytes);
        // No problem is read from the picture or solved: the text only reports the picture's byte
        // count, its size when one is found, and the digest prefix.
        StringBuilder content = new StringBuilder();
        content.append("Picture of ").append(bytes.length).append(" bytes");
        if (size != null) {
            content.append(", ").append(size[0]).append(" x ").append(size[1]).append(" px");
            content.append("; area = ").append((long) size[0] * size[1]).append(" px²");
        }
        content.append("; digest ").append(sha256(bytes), 0, 12);
        if (user != null) {
            synchronized (this) {
                user.photosUsed++;
            }
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("problemId", ids.incrementAndGet());
        bean.addProperty("content", Base64.getEncoder().encodeToString(content.toString().getBytes(StandardCharsets.UTF_8)));
        return ok(bean);
    }

    /** Width and height of a PNG or baseline JPEG, or null. */
    private static int[] imageSize(byte[] b) {
        if (b.length > 24 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return new int[]{readInt(b, 16), readInt(b, 20)};
        }
        if (b.length > 4 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) {
            int i = 2;
            while (i + 9 < b.length) {
                if ((b[i] & 0xff) != 0xFF) {
                    return null;
                }
                int marker = b[i + 1] & 0xff;
                int length = ((b[i + 2] & 0xff) << 8) | (b[i + 3] & 0xff);
                if (marker >= 0xC0 && marker <= 0xC3) {
                    int height = ((b[i + 5] & 0xff) << 8) | (b[i + 6] & 0xff);
                    int width = ((b[i + 7] & 0xff) << 8) | (b[i + 8] & 0xff);
                    return new int[]{width, height};
                }
                i += 2 + length;
            }
        }
        return null;
    }

    private static int readInt(byte[] b, int at) {
        return ((b[at] & 0xff) << 24) | ((b[at + 1] & 0xff) << 16) | ((b[at + 2] & 0xff) << 8) | (b[at + 3] & 0xff);
    }

    /** The file contents of each part of a multipart/form-data body. */
    private static List<byte[]> multipartFiles(String contentType, byte[] body) {
        List<byte[]> files = new ArrayList<>();
        if (contentType == null || !contentType.contains("boundary=")) {
            return files;
        }
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int start = text.indexOf(delimiter);
        while (start >= 0) {
            int headersStart = start + delimiter.length();
            if (text.startsWith("--", headersStart)) {
                break;
            }
            int headersEnd = text.indexOf("\r\n\r\n", headersStart);
            int next = text.indexOf("\r\n" + delimiter, headersStart);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            if (text.substring(headersStart, headersEnd).contains("filename=")) {
                files.add(text.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1));
            }
            start = next + 2;
        }
        return files;
    }

    // ---- invitations ----

    private synchronized JsonObject invitation(User user) {
        JsonObject bean = new JsonObject();
        bean.addProperty("activityStatus", true);
        JsonObject rule = new JsonObject();
        rule.addProperty("exchange", "Enter a friend's code: you both get a coupon");
        rule.addProperty("share", "Share your code with friends");
        bean.add("invitationCodeRule", rule);
        JsonArray invitees = new JsonArray();
        for (JsonObject invitee : user.invitees) {
            invitees.add(invitee);
        }
        bean.add("invitationInfoList", invitees);
        JsonObject mine = new JsonObject();
        mine.addProperty("myExchange", "Each friend who enters your code gives you " + EXPERIENCE_DAYS + " days of trial membership");
        mine.addProperty("shareCount", user.invitees.size() + "/" + INVITE_LIMIT);
        mine.addProperty("beShareCount", user.exchanges + "/" + EXCHANGE_LIMIT);
        mine.addProperty("ticket", user.ticket);
        bean.add("myInvitationCodeRule", mine);
        return bean;
    }

    private synchronized MockResponse exchange(User user, String ticket) {
        String ownerId = ticket == null ? null : tickets.get(ticket.trim().toUpperCase(Locale.ENGLISH));
        User owner = ownerId == null ? null : users.get(ownerId);
        if (owner == null) {
            return reply(NOT_FOUND, "invitation code does not exist", null);
        }
        if (owner == user) {
            return reply(CODE_ERROR, "own invitation code", null);
        }
        for (JsonObject invitee : owner.invitees) {
            if (invitee.get("invitationUserId").getAsString().equals(user.userId)) {
                return reply(CODE_ERROR, "invitation code already used", null);
            }
        }
        if (user.exchanges >= EXCHANGE_LIMIT || owner.invitees.size() >= INVITE_LIMIT) {
            return reply(CODE_ERROR, "invitation limit reached", null);
        }
        JsonObject invitee = new JsonObject();
        invitee.addProperty("createTime", format(new Date()));
        invitee.addProperty("iconUrl", user.iconUrl);
        invitee.addProperty("invitationUserId", user.userId);
        invitee.addProperty("nickname", user.nickname);
        invitee.addProperty("ticket", owner.ticket);
        owner.invitees.add(invitee);
        owner.coupons.add("10");
        user.coupons.add("10");
        user.exchanges++;
        if (grantTrial(owner)) {
            owner.inviteUsedPop = true;
        }
        owner.couponTime = user.couponTime = System.currentTimeMillis();
        return ok(new JsonObject());
    }

    private synchronized JsonObject inviteCoupon(User user) {
        JsonObject bean = new JsonObject();
        int amount = user == null ? 0 : 10 * user.coupons.size();
        bean.addProperty("desc", "Coupons: " + Math.min(20, amount) + " off the permanent membership");
        // Each new coupon pops up once.
        bean.addProperty("pop", user != null && user.coupons.size() > user.couponsShown);
        if (user != null) {
            user.couponsShown = user.coupons.size();
        }
        return bean;
    }

    private synchronized JsonObject invitePop(User user) {
        JsonObject bean = new JsonObject();
        if (user == null) {
            bean.addProperty("pop", 0);
            return bean;
        }
        bean.addProperty("pop", user.inviteUsedPop ? 1 : 0);
        user.inviteUsedPop = false;
        return bean;
    }

    // ---- WeChat ----

    private MockResponse wxTicket() {
        JsonObject bean = new JsonObject();
        bean.addProperty("errcode", 0);
        bean.addProperty("errmsg", "ok");
        bean.addProperty("ticket", randomToken(20));
        bean.addProperty("expires_in", "7200");
        return ok(bean);
    }

    /** No WeChat side gives login codes here, so every code is unknown. */
    private MockResponse wxToken() {
        JsonObject bean = new JsonObject();
        bean.addProperty("errcode", WX_INVALID_CODE);
        bean.addProperty("errmsg", "invalid code");
        return reply(WX_INVALID_CODE, "invalid code", bean);
    }

    /** The WeChat profile (not wrapped in the envelope): no access token is ever given, so none is valid. */
    private MockResponse wxUserInfo() {
        JsonObject bean = new JsonObject();
        bean.addProperty("errcode", 40001);
        bean.addProperty("errmsg", "invalid credential");
        return new MockResponse().setHeader("Content-Type", "application/json; charset=UTF-8").setBody(gson.toJson(bean));
    }

    // ---- helpers ----

    private JsonObject json(RecordedRequest request) {
        String text = request.getBody().readUtf8();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement element = JsonParser.parseString(text);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private MockResponse ok(Object data) {
        return reply(OK, "success", data);
    }

    private MockResponse reply(int status, String msg, Object data) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=UTF-8")
                .setBody(envelope(status, msg, data));
    }

    private String envelope(int status, String msg, Object data) {
        JsonObject object = new JsonObject();
        object.addProperty("status", status);
        object.addProperty("msg", msg);
        object.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return gson.toJson(object);
    }

    private String randomToken(int length) {
        StringBuilder builder = new StringBuilder();
        String alphabet = "abcdefghijklmnopqrstuvwxyz0123456789";
        for (int i = 0; i < length; i++) {
            builder.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return builder.toString();
    }

    private String randomCode(int length) {
        return randomToken(length).toUpperCase(Locale.ENGLISH);
    }

    private static String sha256(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                hex.append(String.format(Locale.ENGLISH, "%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String today() {
        return format(new Date()).substring(0, 10);
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(date);
    }

    private static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(time).getTime();
        } catch (Exception e) {
            return 0L;
        }
    }
}
