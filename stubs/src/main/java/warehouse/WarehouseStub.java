/*
 * Records live only in the in-memory DataStore, so they are lost when the server stops. The
 * Indicia warehouse keeps them in its PostgreSQL database.
 */
package warehouse;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bouncycastle.crypto.engines.RijndaelEngine;
import org.bouncycastle.crypto.params.KeyParameter;
import org.json.JSONArray;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stands in for the Indicia warehouse: a small HTTP server speaking the classic
 * {@code index.php/services/} protocol with the records kept in memory.
 * Settings (a properties file): {@code port}, {@code website.<id>.password},
 * {@code user.<id>=<username>,<email>,<password>}, {@code reports.dir} (report outputs),
 * {@code uploads.dir} (media uploads). Every request is printed on standard output and kept.
 */
public class WarehouseStub {

	/** An HTTP answer. */
	record Reply(int status, String type, String body) {
	}

	private record Nonce(int websiteId, boolean write) {
	}

	private record Auth(String nonce, int websiteId) {
	}

	private record Upload(String fileName, byte[] content) {
	}

	/** One call: query-string and form fields apart and merged ({@code params}), uploaded files. */
	private record Call(String method, String arg, Map<String, String> params, Map<String, String> query,
			Map<String, String> form, Map<String, Upload> files, String base) {
	}

	private static final String SERVICES = "index.php/services/";
	private static final String SEALED = "secure_msg::__sealed";
	private static final int KEPT_REQUESTS = 500;
	/** The user that records are created and updated by: the client names none. */
	private static final int WRITER = 1;

	private final Properties settings;
	private final DataStore store = new DataStore();
	private final Map<String, Nonce> nonces = new ConcurrentHashMap<>();
	private final Deque<RecordedRequest> requests = new ArrayDeque<>();
	private final Map<Integer, String[]> users = new HashMap<>();
	private final Reports reports;
	private final File uploads;
	private HttpServer server;

	public WarehouseStub(Properties settings) {
		this.settings = settings;
		for (String key : settings.stringPropertyNames())
			if (key.matches("user\\.\\d+")) {
				int id = Integer.parseInt(key.substring(5));
				String[] user = Arrays.stream(settings.getProperty(key).split(",", 3)).map(String::trim)
						.toArray(String[]::new);
				users.put(id, user);
				store.put("user", id, Map.of("username", user[0]));
			}
		reports = new Reports(new File(settings.getProperty("reports.dir", "stubs/reports")));
		uploads = new File(settings.getProperty("uploads.dir", "stubs/uploads"));
	}

	public static Properties loadSettings(String file) throws IOException {
		Properties properties = new Properties();
		try (InputStream in = new FileInputStream(file)) {
			properties.load(in);
		}
		return properties;
	}

	/** Binds the settings' {@code port} (0 = a free port) and starts answering. */
	public void start() throws IOException {
		server = HttpServer.create(new InetSocketAddress(Integer.parseInt(settings.getProperty("port", "80").trim())),
				0);
		server.createContext("/", this::handle);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** The latest requests, oldest first. */
	public synchronized List<RecordedRequest> getRequests() {
		return new ArrayList<>(requests);
	}

	/** The latest request to a service ({@code <controller>/<method>}), or null. */
	public synchronized RecordedRequest lastRequest(String service) {
		for (var it = requests.descendingIterator(); it.hasNext();) {
			RecordedRequest request = it.next();
			if (request.getService().equals(service))
				return request;
		}
		return null;
	}

	public synchronized void clearRequests() {
		requests.clear();
	}

	private synchronized void record(RecordedRequest request) {
		System.out.println("warehouse: " + request);
		requests.addLast(request);
		if (requests.size() > KEPT_REQUESTS)
			requests.removeFirst();
	}

	/** Starts the stand-in; args[0] = settings file, default stubs/warehouse.properties. */
	public static void main(String[] args) throws IOException {
		WarehouseStub stub = new WarehouseStub(loadSettings(args.length > 0 ? args[0] : "stubs/warehouse.properties"));
		stub.start();
		System.out.println("Indicia warehouse stand-in listening on port " + stub.getPort());
	}

	// ---- HTTP

	private void handle(HttpExchange exchange) throws IOException {
		String mode = "json";
		Reply reply;
		try {
			String path = exchange.getRequestURI().getPath();
			Map<String, String> query = urlDecode(exchange.getRequestURI().getRawQuery());
			Map<String, String> form = new LinkedHashMap<>();
			Map<String, Upload> files = new HashMap<>();
			byte[] body = exchange.getRequestBody().readAllBytes();
			String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
			boolean multipart = type.startsWith("multipart/form-data");
			if (multipart)
				multipart(body, type, form, files);
			else
				form.putAll(urlDecode(new String(body, StandardCharsets.ISO_8859_1)));
			Map<String, String> params = new LinkedHashMap<>(query);
			params.putAll(form);
			mode = params.getOrDefault("mode", "json");
			int at = path.indexOf(SERVICES);
			String[] parts = path.substring(at + SERVICES.length()).split("/");
			String arg = parts.length > 2 ? parts[2] : null;
			record(new RecordedRequest(parts[0] + "/" + parts[1], arg, params));
			String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + path.substring(0, at) + SERVICES;
			reply = route(parts[0], new Call(parts[1], arg, params, query, form, files, base));
		} catch (ServiceError e) {
			reply = e.reply(mode);
		} catch (Exception e) {
			e.printStackTrace();
			reply = new ServiceError(500, 0, "An internal error occurred. More information is in the warehouse logs ("
					+ LocalDateTime.now() + ").").reply(mode);
		}
		byte[] bytes = reply.body().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", reply.type());
		exchange.sendResponseHeaders(reply.status(), bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private Reply route(String controller, Call call) throws Exception {
		Map<String, String> params = call.params();
		switch (controller + "/" + call.method()) {
		case "security/get_read_nonce":
			return text(nonce(call.form(), false));
		case "security/get_nonce":
			return text(nonce(call.form(), true));
		case "spatial/sref_to_wkt":
			return Spatial.srefToWkt(call.query());
		case "spatial/wkt_to_sref":
			return Spatial.wktToSref(call.query());
		case "report/requestReport":
			authenticate(params, false);
			return reports.answer(params);
		case "user_identifier/get_user_id":
			authenticate(params, true);
			return getUserId(params);
		case "site_user/authenticate_user":
			return authenticateUser(params, authenticate(params, false));
		case "data/handle_media":
			authenticate(params, true);
			return handleMedia(call.files().get("media_upload"));
		default: // data/save and data/<entity>[/<id>]
			return call.method().equals("save") ? submit(call)
					: store.read(call.method(), call.arg(), params, authenticate(params, false).websiteId(), call.base());
		}
	}

	/** {@code data/save} submissions; the write nonce is used up. */
	private Reply submit(Call call) {
		Map<String, String> params = call.params();
		Auth auth = authenticate(params, true);
		JSONObject struct = store.save(new JSONObject(params.get("submission")), WRITER);
		nonces.remove(auth.nonce());
		return json(new JSONObject().put("success", "multiple records").put("outer_table", struct.get("model"))
				.put("outer_id", struct.getInt("id")).put("struct", struct));
	}

	// ---- security

	private String nonce(Map<String, String> form, boolean write) {
		String nonce = sha1(UUID.randomUUID().toString() + System.nanoTime());
		nonces.put(nonce, new Nonce(Integer.parseInt(form.getOrDefault("website_id", "0").trim()), write));
		return nonce;
	}

	/** Checks {@code auth_token} = sha1(nonce:password) for a nonce of the right type. */
	private Auth authenticate(Map<String, String> params, boolean write) {
		String nonceText = params.getOrDefault("nonce", "");
		String token = params.getOrDefault("auth_token", "").toLowerCase();
		Nonce nonce = nonces.get(nonceText);
		if (nonce != null && nonce.write() == write) {
			String password = settings.getProperty("website." + nonce.websiteId() + ".password");
			if (password != null && token.equals(sha1(nonceText + ":" + password)))
				return new Auth(nonceText, nonce.websiteId());
		}
		throw new ServiceError(403, 1, "Unauthorised");
	}

	static String sha1(String text) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8)))
				hex.append(String.format("%02x", b));
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	// ---- user_identifier/get_user_id

	private Reply getUserId(Map<String, String> params) {
		String surname = params.getOrDefault("surname", "");
		JSONArray identifiers = new JSONArray(params.getOrDefault("identifiers", "[]"));
		String email = null;
		for (Object identifier : identifiers)
			if ("email".equals(((JSONObject) identifier).optString("type")))
				email = ((JSONObject) identifier).optString("identifier");
		if (surname.isEmpty() || email == null || email.isEmpty())
			throw new IllegalArgumentException("surname and an email identifier are required");
		Integer userId = null;
		for (Object identifier : identifiers)
			for (Map<String, String> rec : store.all("user_identifier"))
				if (((JSONObject) identifier).optString("identifier").equals(rec.get("identifier"))
						&& ((JSONObject) identifier).optString("type").equals(rec.get("type")))
					userId = Integer.valueOf(rec.get("user_id"));
		for (Map<String, String> person : store.all("person"))
			if (userId == null && email.equalsIgnoreCase(person.get("email_address")))
				for (Map<String, String> user : store.all("user"))
					if (person.get("id").equals(user.get("person_id")))
						userId = Integer.valueOf(user.get("id"));
		for (Map.Entry<Integer, String[]> user : users.entrySet())
			if (userId == null && email.equalsIgnoreCase(user.getValue()[1]))
				userId = user.getKey();
		if (userId == null) {
			Map<String, String> person = new LinkedHashMap<>();
			person.put("first_name", params.getOrDefault("first_name", ""));
			person.put("surname", surname);
			person.put("email_address", email);
			int personId = store.insert("person", person, WRITER);
			userId = store.insert("user", Map.of("username", email, "person_id", String.valueOf(personId)), WRITER);
			for (Object identifier : identifiers)
				store.insert("user_identifier", Map.of("identifier", ((JSONObject) identifier).optString("identifier"),
						"type", ((JSONObject) identifier).optString("type"), "user_id", String.valueOf(userId)), WRITER);
		}
		return json(new JSONObject().put("userId", userId).put("attrs", new JSONArray()));
	}

	// ---- site_user/authenticate_user

	private Reply authenticateUser(Map<String, String> params, Auth auth) {
		boolean byMail = "mail".equals(new JSONObject(params.get("options")).optString("nameormail"));
		String name = params.getOrDefault("username", "");
		int userId = 0;
		for (Map.Entry<Integer, String[]> user : users.entrySet()) {
			String[] u = user.getValue();
			String given = byMail ? u[1] : u[0];
			boolean nameMatches = byMail ? given.equalsIgnoreCase(name) : given.equals(name);
			if (nameMatches && u[2].equals(params.get("password")))
				userId = user.getKey();
		}
		String password = settings.getProperty("website." + auth.websiteId() + ".password");
		return text(seal(new JSONObject().put("user_id", userId).toString(), password));
	}

	/**
	 * {@code secure_msg::__sealed} + base64(Rijndael-256 block, ECB, key = first 32 chars of sha1(password),
	 * plaintext = sha1(json) + ":" + json zero-padded to whole 32-byte blocks).
	 */
	static String seal(String json, String password) {
		byte[] plain = (sha1(json) + ":" + json).getBytes(StandardCharsets.UTF_8);
		byte[] buffer = Arrays.copyOf(plain, (plain.length + 31) / 32 * 32);
		RijndaelEngine engine = new RijndaelEngine(256);
		engine.init(true, new KeyParameter(sha1(password).substring(0, 32).getBytes(StandardCharsets.US_ASCII)));
		for (int i = 0; i < buffer.length; i += 32)
			engine.processBlock(buffer, i, buffer, i);
		return SEALED + Base64.getEncoder().encodeToString(buffer);
	}

	// ---- data/handle_media

	private Reply handleMedia(Upload upload) throws IOException {
		String name = System.currentTimeMillis() / 1000 + upload.fileName().toLowerCase().replaceAll("\\s", "_");
		uploads.mkdirs();
		Files.write(new File(uploads, name).toPath(), upload.content());
		return text(name);
	}

	/** Splits a multipart/form-data body at its boundary into fields and files. */
	private static void multipart(byte[] body, String type, Map<String, String> form, Map<String, Upload> files) {
		Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
		boundary.find();
		String raw = new String(body, StandardCharsets.ISO_8859_1);
		for (String part : raw.split("--" + Pattern.quote(boundary.group(1)))) {
			int split = part.indexOf("\r\n\r\n");
			if (split < 0)
				continue;
			String headers = part.substring(0, split);
			String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
			Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
			Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
			name.find();
			if (fileName.find())
				files.put(name.group(1), new Upload(fileName.group(1), content.getBytes(StandardCharsets.ISO_8859_1)));
			else
				form.put(name.group(1),
						new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
		}
	}

	private static Map<String, String> urlDecode(String text) {
		Map<String, String> map = new LinkedHashMap<>();
		if (text != null && !text.isEmpty())
			for (String pair : text.split("&")) {
				int eq = pair.indexOf('=');
				String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
				map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		return map;
	}

	private static Reply text(String text) {
		return new Reply(200, "text/plain; charset=UTF-8", text);
	}

	static Reply json(JSONObject json) {
		return new Reply(200, "application/json; charset=UTF-8", json.toString());
	}
}
