package warehouse;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse.BodyHandlers;
import java.nio.file.Path;
import java.util.Properties;

import org.apache.commons.codec.digest.DigestUtils;
import org.json.JSONObject;

/** Starts the warehouse stand-in for a test and puts records into it through its data services. */
public final class WarehouseFixture {

	private WarehouseFixture() {
	}

	/** The stand-in of stubs/warehouse.properties on the port (0: a free one), its folders in dir. */
	public static WarehouseStub start(int port, Path dir) throws IOException {
		Properties settings = WarehouseStub.loadSettings("stubs/warehouse.properties");
		settings.setProperty("port", String.valueOf(port));
		settings.setProperty("reports.dir", dir.toString());
		settings.setProperty("uploads.dir", dir.resolve("uploads").toString());
		WarehouseStub stub = new WarehouseStub(settings);
		stub.start();
		return stub;
	}

	/** Saves one record of website 2 through data/save (fields as name, value pairs); returns its id. */
	public static int save(WarehouseStub stub, String entity, String... fields) throws Exception {
		HttpClient http = HttpClient.newHttpClient();
		String services = "http://localhost:" + stub.getPort() + "/indicia/index.php/services/";
		String nonce = http.send(post(services + "security/get_nonce", "website_id=2"), BodyHandlers.ofString()).body();
		JSONObject values = new JSONObject();
		for (int i = 0; i < fields.length; i += 2)
			values.put(fields[i], new JSONObject().put("value", fields[i + 1]));
		String submission = new JSONObject().put("id", entity).put("fields", values).toString();
		String reply = http.send(post(services + "data/save", "nonce=" + nonce + "&auth_token="
				+ DigestUtils.sha1Hex(nonce + ":<API_PASSWORD>") + "&submission=" + URLEncoder.encode(submission, UTF_8)),
				BodyHandlers.ofString()).body();
		return new JSONObject(reply).getInt("outer_id");
	}

	private static HttpRequest post(String url, String form) {
		return HttpRequest.newBuilder(URI.create(url)).header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(form)).build();
	}
}
