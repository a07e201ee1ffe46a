package org.jalvoNix.http;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.jalvoNix.exception.EntityNotFoundException;
import org.jalvoNix.exception.IndiciaAuthenticationException;
import org.jalvoNix.exception.IndiciaException;
import org.jalvoNix.exception.IndiciaHttpException;

/**
 * Calls the services of one warehouse website. Each public <code>do…</code> method takes the
 * service called (<code>&lt;controller&gt;/&lt;method&gt;[/&lt;arg&gt;]</code>) first and
 * returns the response body. Read nonces are kept and reused; each write takes a fresh write
 * nonce. HTTP 403 gives {@link IndiciaAuthenticationException}, 404
 * {@link EntityNotFoundException}, any other failure {@link IndiciaHttpException}.
 */
public class IndiciaHttpConnector {

	private final String servicesUrl;
	private final int websiteId;
	private final String password;
	private final TokenStore<AuthToken> readTokens = new TokenStore<>();
	private CloseableHttpClient client;

	/**
	 * @param servicesUrl
	 *            the warehouse's <code>…/index.php/services/</code> URL
	 */
	public IndiciaHttpConnector(String servicesUrl, int websiteId, String password) {
		this.servicesUrl = servicesUrl;
		this.websiteId = websiteId;
		this.password = password;
	}

	/** An unauthenticated GET (the spatial services read the query string only). */
	public String doGet(String service, List<NameValuePair> params) {
		try {
			return execute(service, new HttpGet(new URIBuilder(servicesUrl + service).addParameters(params).build()));
		} catch (URISyntaxException e) {
			throw new IndiciaException("Invalid service " + service, e);
		}
	}

	/**
	 * A POST with read authentication. A kept read nonce is reused; one the warehouse refuses
	 * (it expired) is dropped and the call repeated. A new nonce is kept once it has worked.
	 */
	public String doRead(String service, List<NameValuePair> params) {
		AuthToken kept = readTokens.get();
		AuthToken token = kept != null ? kept : newToken("security/get_read_nonce");
		try {
			String response = post(service, withAuth(params, token));
			if (kept == null)
				readTokens.put(token);
			return response;
		} catch (IndiciaAuthenticationException e) {
			if (kept == null)
				throw e;
			readTokens.remove(kept);
			return doRead(service, params);
		}
	}

	/** A POST with a fresh write nonce. */
	public String doWrite(String service, List<NameValuePair> params) {
		return post(service, withAuth(params, newToken("security/get_nonce")));
	}

	/** A multipart POST of a file as <code>media_upload</code>, with a fresh write nonce. */
	public String doUpload(String service, InputStream file, String fileName) {
		AuthToken token = newToken("security/get_nonce");
		HttpPost request = new HttpPost(servicesUrl + service);
		request.setEntity(MultipartEntityBuilder.create()
				.addBinaryBody("media_upload", file, ContentType.APPLICATION_OCTET_STREAM, fileName)
				.addTextBody("nonce", token.getNonce()).addTextBody("auth_token", token.getAuthToken()).build());
		return execute(service, request);
	}

	private AuthToken newToken(String nonceService) {
		String nonce = post(nonceService,
				List.of(new BasicNameValuePair("website_id", String.valueOf(websiteId))));
		return new AuthToken(nonce.trim(), password);
	}

	private static List<NameValuePair> withAuth(List<NameValuePair> params, AuthToken token) {
		List<NameValuePair> all = new ArrayList<>(params);
		all.add(new BasicNameValuePair("nonce", token.getNonce()));
		all.add(new BasicNameValuePair("auth_token", token.getAuthToken()));
		return all;
	}

	private String post(String service, List<NameValuePair> params) {
		HttpPost request = new HttpPost(servicesUrl + service);
		request.setEntity(new UrlEncodedFormEntity(params, StandardCharsets.UTF_8));
		return execute(service, request);
	}

	private String execute(String service, HttpUriRequest request) {
		try (CloseableHttpResponse response = client().execute(request)) {
			int status = response.getStatusLine().getStatusCode();
			String body = response.getEntity() == null ? ""
					: EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
			if (status / 100 == 2)
				return body;
			String message = "Warehouse service " + service + " answered HTTP " + status + ": " + body;
			if (status == 403)
				throw new IndiciaAuthenticationException(message, body);
			if (status == 404)
				throw new EntityNotFoundException(message, body);
			throw new IndiciaHttpException(message, status, body);
		} catch (IOException e) {
			throw new IndiciaException("Error calling warehouse service " + service, e);
		}
	}

	private synchronized CloseableHttpClient client() {
		if (client == null)
			client = HttpClients.createDefault();
		return client;
	}

}
