/*
 * Stands in for the app's server, which can't be had: a small working replacement that keeps its
 * state in memory and speaks the protocol of the app's Api classes (com.zensatia.sdk.api). Every
 * endpoint takes form-encoded UTF-8 parameters by POST (or GET with a query string) at
 * <base>/<endpoint> and answers {"status": int, "values": {...}}. Topics, tips, transcripts, teachers
 * and the app version come from the data file stubs/server/data.json. Outside services get plain
 * stand-ins: the SMS code is printed on this console, payment (chongzhi) only creates an unpaid
 * order, and a teacher's review is the admin-review call below, run by a person on the server's side.
 *
 * Run from the project folder after `mvn -o -q compile` (default port 8090; port 0 = any free port):
 *   java -cp target/classes:$HOME/.m2/repository/com/google/code/gson/gson/2.11.0/gson-2.11.0.jar \
 *        server.MiaoServer [port] [data file, default stubs/server/data.json]
 * (or compile this folder alone: javac -cp <the gson jar above> -d /tmp/srv stubs/server/*.java, then
 * run with -cp /tmp/srv:<the gson jar> from the project folder).
 *
 * Teacher's review of correction (xiaofei) 1: scores 0-4, a comment, an optional reference answer
 * (cankaodaan), optional teacher=<name from data.json> (default the first) and optional teacher audio
 * (audio=<Base64 AMR>, audio_length=<seconds>); add in_review=1 to only mark it "in review" (status 1):
 *   curl -d xiaofei_id=1 -d overall=3.5 -d language=3 -d topic=4 -d delivery=3 \
 *        --data-urlencode comment='Clear ideas, watch the past tense.' \
 *        --data-urlencode cankaodaan='My favorite season is autumn because...' \
 *        http://127.0.0.1:8090/admin-review
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

public class MiaoServer {
	static final int START_COINS = 20;   // a new account starts with 20 coins: two corrections
	static final int PRICE = 10;         // one correction (xiaofei) costs 10 coins
	static final int QIANDAO_COINS = 5;  // coins for the daily sign-in
	static final long CODE_MILLIS = 5 * 60 * 1000L; // an SMS code expires after 5 minutes
	static final String[] SCORES = {"overall", "language", "topic", "delivery"};

	static class Account { int id, coins, unread; String phone, password; Set<String> signDays = new HashSet<>(); }
	static class Code { String code; long expires; boolean regist, verified; }
	static class Rec { int id, type, length; String user, phone, title, time; byte[] audio; }
	static class Xf {
		int id, status, hasFeedback, rate, audioLength; Account user; Rec rec; String time, msg;
		String reviser = "", avatar = "", comment = "", answer = ""; byte[] audio; float[] scores = new float[4];
	}

	private final HttpServer http;
	private final JsonObject data;
	private final Path media;
	private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
	private final SecureRandom random = new SecureRandom();
	final Map<String, Account> accounts = new HashMap<>(); // by phone number
	final List<Account> accountList = new ArrayList<>();   // by id - 1
	final Map<String, Code> codes = new HashMap<>();       // by phone number
	final List<Rec> records = new ArrayList<>();           // by record_id - 1
	final List<Xf> xiaofei = new ArrayList<>();            // by xiaofei_id - 1
	public final List<JsonObject> orders = new ArrayList<>(), fankui = new ArrayList<>(), logs = new ArrayList<>(); // as its console shows

	public MiaoServer(int port) throws IOException { this(port, defaultData()); }

	public MiaoServer(int port, Path dataFile) throws IOException {
		data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), UTF_8)).getAsJsonObject();
		media = dataFile.toAbsolutePath().getParent().resolve("media").normalize();
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/", this::exchange);
	}

	/** stubs/server/data.json from the working directory, else from target/classes (this class's root). */
	static Path defaultData() {
		Path p = Paths.get("stubs/server/data.json");
		try {
			return Files.exists(p) ? p : Paths.get(MiaoServer.class.getProtectionDomain().getCodeSource()
					.getLocation().toURI()).resolve("../../stubs/server/data.json").normalize();
		} catch (Exception e) { return p; }
	}

	public void start() { http.start(); }
	public void stop() { http.stop(0); }
	public int getPort() { return http.getAddress().getPort(); }
	/** The SMS code last "sent" to a phone: what its owner reads on the console. */
	public synchronized String smsCode(String phone) { return codes.containsKey(phone) ? codes.get(phone).code : null; }

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
		MiaoServer s = args.length > 1 ? new MiaoServer(port, Paths.get(args[1])) : new MiaoServer(port);
		s.start();
		System.out.println("server listening on http://127.0.0.1:" + s.getPort() + "/");
	}

	private void exchange(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath().substring(1), type = "application/json; charset=utf-8";
			byte[] body;
			int code = 200;
			if (path.startsWith("audio/") || path.startsWith("media/")) {
				body = file(path);
				type = path.endsWith(".amr") ? "audio/amr" : "application/octet-stream";
				if (body == null) { code = 404; body = new byte[0]; }
			} else {
				Map<String, String> p = params(ex);
				String host = ex.getRequestHeaders().getFirst("Host");
				String base = "http://" + (host != null ? host : "127.0.0.1:" + getPort()) + "/";
				JsonObject reply;
				try {
					synchronized (this) { reply = handle(path, p, base); }
				} catch (RuntimeException e) { // missing or malformed parameter
					reply = reply(400, new JsonObject());
				}
				if (reply == null) { code = 404; reply = reply(404, new JsonObject()); }
				body = gson.toJson(reply).getBytes(UTF_8);
			}
			ex.getResponseHeaders().set("Content-Type", type);
			boolean head = "HEAD".equals(ex.getRequestMethod());
			ex.sendResponseHeaders(code, head ? -1 : body.length);
			if (!head) ex.getResponseBody().write(body);
		} finally {
			ex.close();
		}
	}

	private synchronized byte[] file(String path) throws IOException {
		String name = path.substring(6);
		if (path.startsWith("audio/")) { // <id>.amr is a record's answer, x<id>.amr a teacher's audio
			boolean teacher = name.startsWith("x");
			int id = num(name.replaceAll("^x|\\.amr$", ""));
			if (teacher) return id > 0 && id <= xiaofei.size() ? xiaofei.get(id - 1).audio : null;
			return id > 0 && id <= records.size() ? records.get(id - 1).audio : null;
		}
		Path f = media.resolve(name).normalize();
		return f.startsWith(media) && Files.isRegularFile(f) ? Files.readAllBytes(f) : null;
	}

	private static Map<String, String> params(HttpExchange ex) throws IOException {
		Map<String, String> m = new HashMap<>();
		String q = ex.getRequestURI().getRawQuery();
		String all = (q == null ? "" : q) + "&" + new String(ex.getRequestBody().readAllBytes(), UTF_8);
		for (String kv : all.split("&")) {
			int i = kv.indexOf('=');
			if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
		}
		return m;
	}

	/** Computes the reply to one call from the state and the data file; null for an unknown endpoint. */
	JsonObject handle(String ep, Map<String, String> p, String base) {
		JsonObject v = new JsonObject();
		Account a = account(p.get("user_id"));
		String phone = p.getOrDefault("phone_number", ""), today = LocalDate.now().toString();
		long now = System.currentTimeMillis();
		if (ep.startsWith("log-")) { // usage logs: kept, never answered with data
			JsonObject log = gson.toJsonTree(p).getAsJsonObject();
			log.addProperty("endpoint", ep);
			logs.add(log);
			return reply(0, v);
		}
		switch (ep) {
		case "": // reachability probe
			return reply(0, v);
		case "get-active-code": {
			boolean regist = "1".equals(p.get("is_regist")); // absent: find password
			if (!phone.matches("1\\d{10}") || !regist && !accounts.containsKey(phone)) return reply(501, v);
			if (regist && accounts.containsKey(phone)) return reply(500, v);
			Code c = new Code();
			c.code = String.format("%06d", random.nextInt(1000000));
			c.expires = now + CODE_MILLIS;
			c.regist = regist;
			codes.put(phone, c);
			System.out.println("SMS code for " + phone + ": " + c.code + " (valid " + CODE_MILLIS / 60000 + " minutes)");
			return reply(0, v);
		}
		case "verify-active-code": {
			Code c = codes.get(phone);
			if (c == null) return reply(502, v);
			if (c.expires < now) return reply(503, v);
			if (!c.code.equals(p.get("active_code"))) return reply(502, v);
			c.verified = true;
			return reply(0, v);
		}
		case "set-password": { // password = Base64(Base64(plain)), stored and compared in that form
			Code c = codes.get(phone);
			String password = req(p, "password");
			if (c == null || !c.verified) return reply(502, v);
			Account acc = accounts.get(phone);
			if (c.regist && acc != null) return reply(500, v);
			if (!c.regist && acc == null) return reply(501, v);
			if (acc == null) {
				acc = new Account();
				acc.id = accountList.size() + 1;
				acc.phone = phone;
				acc.coins = START_COINS;
				accounts.put(phone, acc);
				accountList.add(acc);
			}
			acc.password = password;
			codes.remove(phone);
			v.addProperty("user_id", acc.id);
			return reply(0, v);
		}
		case "login": {
			Account acc = accounts.get(phone);
			if (acc == null) return reply(404, v);
			if (!acc.password.equals(p.get("password"))) return reply(403, v);
			v.addProperty("user_id", acc.id);
			return reply(0, v);
		}
		case "app-update": {
			JsonObject ver = data.getAsJsonObject("version").deepCopy();
			ver.addProperty("url", url(base, ver.get("url").getAsString()));
			return reply(0, ver);
		}
		case "get-account-info":
			if (a == null) return reply(404, v);
			v.addProperty("miao_coin", a.coins);
			v.addProperty("miao_star", xiaofei.stream().filter(x -> x.user == a && x.status == 2).count()); // reviewed answers
			v.addProperty("unread_number", a.unread);
			v.addProperty("has_qiandao", a.signDays.contains(today) ? 1 : 0);
			return reply(0, v);
		case "qiandao":
			if (a == null) return reply(404, v);
			if (!a.signDays.add(today)) return reply(1, v); // already signed in today
			a.coins += QIANDAO_COINS;
			v.addProperty("amount", QIANDAO_COINS);
			return reply(0, v);
		case "qiandao-shifou":
			if (a == null) return reply(404, v);
			v.addProperty("has_qiandao", a.signDays.contains(today) ? 1 : 0);
			return reply(0, v);
		case "fankui": {
			JsonObject f = new JsonObject();
			f.addProperty("user_id", p.get("user_id"));
			f.addProperty("phone_number", phone);
			f.addProperty("content", new String(b64(req(p, "content")), UTF_8));
			f.addProperty("time", time(now));
			fankui.add(f);
			System.out.println("fankui: " + f);
			return reply(0, v);
		}
		case "clear-unread":
			if (a == null) return reply(404, v);
			a.unread = 0;
			return reply(0, v);
		case "jijing-latest": {
			JsonObject q = periods().get(0).getAsJsonObject().deepCopy();
			q.remove("topics");
			return reply(0, q);
		}
		case "jijing-wangqi": { // latest period first
			JsonArray list = new JsonArray();
			for (JsonElement e : periods()) {
				JsonObject q = e.getAsJsonObject().deepCopy();
				q.remove("topics");
				list.add(q);
			}
			v.add("qi_list", list);
			return reply(0, v);
		}
		case "jijing-one-qi":
			for (JsonElement e : periods())
				if (e.getAsJsonObject().get("qi_name").getAsString().equals(p.get("qi_name"))) {
					JsonArray list = new JsonArray();
					for (JsonElement t : e.getAsJsonObject().getAsJsonArray("topics")) list.add(topic(t.getAsJsonObject(), base));
					v.add("jijing", list);
					return reply(0, v);
				}
			return reply(404, v);
		case "jijing-one-ti": {
			JsonObject t = topic(p.get("title"));
			if (t == null) return reply(404, v);
			v.add("ti", topic(t, base));
			return reply(0, v);
		}
		case "save-record": {
			Rec r = new Rec();
			r.audio = b64(req(p, "audio"));
			r.id = records.size() + 1;
			r.user = p.get("user_id");
			r.phone = phone;
			r.type = num(p.getOrDefault("tiku_type", "0"));
			r.title = req(p, "tiku_title");
			r.length = num(p.getOrDefault("audio_length", "0"));
			r.time = time(now);
			records.add(r);
			v.addProperty("record_id", r.id);
			return reply(0, v);
		}
		case "request-xiaofei": {
			Rec r = record(p.get("record_id"));
			if (a == null || r == null) return reply(302, v);
			if (a.coins < PRICE) return reply(301, v);
			v.addProperty("xiaofei_id", charge(a, r, now).id);
			return reply(0, v);
		}
		case "request-many-xiaofei": { // records = [{"record_id":"7","title":"A"},...], titles unescaped
			List<Rec> rs = new ArrayList<>();
			Matcher m = Pattern.compile("\"record_id\":\"?(\\d+)").matcher(req(p, "records"));
			while (m.find()) rs.add(record(m.group(1)));
			if (a == null || rs.contains(null)) return reply(302, v);
			if (a.coins < PRICE * rs.size()) return reply(301, v);
			JsonArray ids = new JsonArray();
			for (Rec r : rs) ids.add(charge(a, r, now).id);
			v.add("xiaofei_ids", ids);
			return reply(0, v);
		}
		case "chongzhi": { // an unpaid order: payment is an outside billing service, so no coins are credited
			int amount = num(req(p, "amount")); // number of corrections to buy
			if (a == null) return reply(404, v);
			if (amount <= 0) return reply(400, v);
			JsonObject o = new JsonObject();
			o.addProperty("chongzhi_number", "CZ" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now))
					+ String.format("%04d", orders.size() + 1));
			o.addProperty("miao_coin_number", String.valueOf(amount * PRICE));
			o.addProperty("RMB", String.format("%.2f", amount * data.get("rmb_per_correction").getAsDouble()));
			JsonObject order = o.deepCopy();
			order.addProperty("user_id", a.id);
			order.addProperty("paid", false);
			orders.add(order);
			return reply(0, o);
		}
		case "get-all-xiaofei": { // values must be exactly {"records":[...]}
			if (a == null) return reply(404, v);
			JsonArray list = new JsonArray();
			for (int i = xiaofei.size() - 1; i >= 0; i--) if (xiaofei.get(i).user == a) list.add(json(xiaofei.get(i), base));
			v.add("records", list);
			return reply(0, v);
		}
		case "get-one-xiaofei": {
			Xf x = xf(p.get("xiaofei_id"));
			if (x == null) return reply(404, v);
			v.add("xiaofei", json(x, base));
			return reply(0, v);
		}
		case "feedback": {
			Xf x = xf(p.get("xiaofei_id"));
			if (x == null) return reply(404, v);
			int rate = num(p.getOrDefault("feedback_rate", "4"));
			if (rate < 1 || rate > 5) return reply(400, v);
			x.rate = rate;
			x.msg = new String(b64(p.getOrDefault("feedback_msg", "")), UTF_8);
			x.hasFeedback = 1;
			return reply(0, v);
		}
		case "teachers": {
			JsonArray list = new JsonArray();
			for (JsonElement e : data.getAsJsonArray("teachers")) {
				JsonObject t = e.getAsJsonObject().deepCopy();
				t.addProperty("avatar", url(base, t.get("avatar").getAsString()));
				list.add(t);
			}
			v.add("teachers", list);
			return reply(0, v);
		}
		case "paihangbang":
		case "paihangbang-others": { // reviewed answers, best overall score first
			boolean others = ep.equals("paihangbang-others");
			String title = others ? req(p, "title") : null, skip = p.getOrDefault("record_id", "-1");
			JsonArray list = new JsonArray();
			xiaofei.stream().filter(x -> x.status == 2 && (!others || x.rec.title.equals(title) && !skip.equals(x.rec.id + "")))
					.sorted((x, y) -> Float.compare(y.scores[0], x.scores[0])).limit(50).forEach(x -> {
						JsonObject o = new JsonObject();
						o.addProperty("title", x.rec.title);
						o.addProperty("score", String.valueOf(x.scores[0]));
						o.addProperty("audio_length", x.rec.length);
						o.addProperty("audio_url", base + "audio/" + x.rec.id + ".amr");
						o.addProperty("content", "");
						o.addProperty("content_title", "");
						o.addProperty("question", question(x.rec.title));
						o.addProperty("record_id", x.rec.id);
						list.add(o);
					});
			v.add("paihangbang", list);
			return reply(0, v);
		}
		case "tips": { // an array: one practice row per tip; a string: one text with <br> breaks
			JsonElement t = data.getAsJsonObject("tips").get(req(p, "title"));
			v.addProperty("is_array", t != null && t.isJsonArray() ? 1 : 0);
			v.add("tips", t != null ? t.deepCopy() : gson.toJsonTree(""));
			return reply(0, v);
		}
		case "tingliyuanwen": {
			JsonElement t = data.getAsJsonObject("tingliyuanwen").get(req(p, "title"));
			v.addProperty("tingliyuanwen", t != null ? t.getAsString() : "");
			return reply(0, v);
		}
		case "admin-review": { // the teacher's step, run by a person on the server's side
			Xf x = xf(p.get("xiaofei_id"));
			if (x == null) return reply(404, v);
			String name = p.getOrDefault("teacher", x.reviser); // default: the same teacher as before, else the first
			JsonObject teacher = data.getAsJsonArray("teachers").get(0).getAsJsonObject();
			for (JsonElement e : data.getAsJsonArray("teachers"))
				if (e.getAsJsonObject().get("name").getAsString().equals(name)) teacher = e.getAsJsonObject();
			x.reviser = teacher.get("name").getAsString();
			x.avatar = teacher.get("avatar").getAsString();
			if ("1".equals(p.get("in_review"))) {
				if (x.status == 0) x.status = 1;
			} else {
				float[] s = new float[4];
				for (int i = 0; i < 4; i++) {
					s[i] = Float.parseFloat(req(p, SCORES[i]));
					if (s[i] < 0 || s[i] > 4) return reply(400, v);
				}
				x.scores = s;
				x.comment = p.getOrDefault("comment", "");
				x.answer = p.getOrDefault("cankaodaan", "");
				if (p.containsKey("audio")) {
					x.audio = b64(p.get("audio"));
					x.audioLength = num(p.getOrDefault("audio_length", "0"));
				}
				if (x.status != 2) x.user.unread++;
				x.status = 2;
			}
			v.add("xiaofei", json(x, base));
			return reply(0, v);
		}
		default:
			return null;
		}
	}

	private Xf charge(Account a, Rec r, long now) {
		Xf x = new Xf();
		x.id = xiaofei.size() + 1;
		x.user = a;
		x.rec = r;
		x.time = time(now);
		a.coins -= PRICE;
		xiaofei.add(x);
		return x;
	}

	/** One correction in the shape the client maps onto MyRevisers (api.md 4C). */
	private JsonObject json(Xf x, String base) {
		JsonObject o = new JsonObject(), s = new JsonObject(), c = new JsonObject();
		String answer = base + "audio/" + x.rec.id + ".amr", teacherAudio = x.audio == null ? "" : base + "audio/x" + x.id + ".amr";
		o.addProperty("xiaofei_id", x.id);
		o.addProperty("record_id", x.rec.id);
		o.addProperty("title", x.rec.title);
		o.addProperty("question", question(x.rec.title));
		o.addProperty("time", x.time);
		o.addProperty("audio_url", answer);
		o.addProperty("audio_length", x.rec.length);
		o.addProperty("overall_revise_audio_url", teacherAudio);
		o.addProperty("suggestion_revise_audio_url", teacherAudio);
		for (int i = 0; i < 4; i++) s.addProperty(SCORES[i] + "_score", x.scores[i]);
		o.add("scores", s);
		o.addProperty("reviser_name", x.reviser);
		o.addProperty("reviser_avatar", url(base, x.avatar));
		o.addProperty("has_feedback", x.hasFeedback);
		o.addProperty("status", x.status);
		c.addProperty("avatar", url(base, x.avatar));
		c.addProperty("name", x.reviser);
		c.addProperty("content", x.answer);
		c.addProperty("audio_url", "");
		c.addProperty("audio_length", 0);
		o.add("cankaodaan", c);
		JsonArray audios = new JsonArray(); // the student's answer, then the teacher's comment (is_left 1)
		if (x.status == 2) {
			audios.add(bubble(answer, x.rec.length, 0, 1, ""));
			audios.add(bubble(teacherAudio, x.audioLength, 1, 2, x.comment));
		}
		o.add("audios", audios);
		return o;
	}

	private static JsonObject bubble(String url, int length, int isLeft, int order, String text) {
		JsonObject b = new JsonObject();
		b.addProperty("url", url);
		b.addProperty("length", length);
		b.addProperty("is_left", isLeft);
		b.addProperty("order", order);
		b.addProperty("text", text);
		return b;
	}

	/** The periods of the data file, latest date first. */
	private List<JsonElement> periods() {
		List<JsonElement> list = new ArrayList<>(data.getAsJsonArray("periods").asList());
		list.sort((x, y) -> date(y).compareTo(date(x)));
		return list;
	}

	private static String date(JsonElement q) {
		JsonObject o = q.getAsJsonObject();
		return String.format("%04d%02d%02d", num(o.get("year").getAsString()), num(o.get("month").getAsString()), num(o.get("day").getAsString()));
	}

	private JsonObject topic(String title) {
		for (JsonElement q : data.getAsJsonArray("periods"))
			for (JsonElement t : q.getAsJsonObject().getAsJsonArray("topics"))
				if (t.getAsJsonObject().get("title").getAsString().equals(title)) return t.getAsJsonObject();
		return null;
	}

	private JsonObject topic(JsonObject t, String base) {
		JsonObject o = t.deepCopy();
		o.addProperty("audio_url", url(base, o.get("audio_url").getAsString()));
		return o;
	}

	/** The question of a jijing title; gold and TPO questions live in the app's own DB. */
	private String question(String title) {
		JsonObject t = topic(title);
		return t == null ? "" : t.get("question").getAsString();
	}

	private Account account(String id) { int i = num(id); return i > 0 && i <= accountList.size() ? accountList.get(i - 1) : null; }
	private Rec record(String id) { int i = num(id); return i > 0 && i <= records.size() ? records.get(i - 1) : null; }
	private Xf xf(String id) { int i = num(id); return i > 0 && i <= xiaofei.size() ? xiaofei.get(i - 1) : null; }

	private static int num(String s) {
		try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return -1; }
	}

	private static String req(Map<String, String> p, String key) {
		String s = p.get(key);
		if (s == null) throw new IllegalArgumentException("missing " + key);
		return s;
	}

	/** Base64 as the client sends it; a '+' that arrived unencoded reads as a space. */
	private static byte[] b64(String s) { return Base64.getMimeDecoder().decode(s.replace(' ', '+')); }

	private static String time(long now) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now)); }

	/** Relative data-file URLs are served by this server under <base>/media/. */
	private static String url(String base, String u) { return u.isEmpty() || u.contains("://") ? u : base + u; }

	private static JsonObject reply(int status, JsonObject values) {
		JsonObject r = new JsonObject();
		r.addProperty("status", status);
		r.add("values", values);
		return r;
	}
}
