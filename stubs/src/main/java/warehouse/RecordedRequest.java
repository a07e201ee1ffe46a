package warehouse;

import java.util.Map;

/** One request the Indicia warehouse stand-in received: its service, optional argument and parameters. */
public class RecordedRequest {

	private final String service;
	private final String arg;
	private final Map<String, String> params;

	RecordedRequest(String service, String arg, Map<String, String> params) {
		this.service = service;
		this.arg = arg;
		this.params = params;
	}

	/** {@code <controller>/<method>}, e.g. {@code data/sample}. */
	public String getService() {
		return service;
	}

	/** The trailing {@code /<arg>} of the path, or null. */
	public String getArg() {
		return arg;
	}

	/** Query and form fields merged (for multipart: the non-file fields). */
	public Map<String, String> getParams() {
		return params;
	}

	@Override
	public String toString() {
		return service + (arg != null ? "/" + arg : "") + " " + params;
	}
}
