package warehouse;

import org.json.JSONObject;

/**
 * An error answer of the Indicia warehouse stand-in (the warehouse's ServiceError):
 * HTTP status, error code and message, plus the per-field errors of a validation failure.
 */
class ServiceError extends RuntimeException {

	final int status;
	final int code;
	final JSONObject errors;

	ServiceError(int status, int code, String message) {
		this(status, code, message, null);
	}

	ServiceError(int status, int code, String message, JSONObject errors) {
		super(message);
		this.status = status;
		this.code = code;
		this.errors = errors;
	}

	/** A validation failure (HTTP 400, code 2003) with one error keyed {@code key}. */
	static ServiceError validation(String message, String key, String text) {
		return new ServiceError(400, 2003, message, new JSONObject().put(key, text));
	}

	/** The answer: XML when mode=xml, JSON otherwise. */
	WarehouseStub.Reply reply(String mode) {
		if ("xml".equals(mode))
			return new WarehouseStub.Reply(status, "application/xml",
					"<?xml version=\"1.0\" encoding=\"UTF-8\"?><error><message>" + DataStore.esc(getMessage())
							+ "</message>" + (code != 0 ? "<code>" + code + "</code>" : "") + "</error>");
		JSONObject json = new JSONObject().put("error", getMessage()).put("code", code);
		if (errors != null)
			json.put("errors", errors);
		return new WarehouseStub.Reply(status, "application/json", json.toString());
	}
}
