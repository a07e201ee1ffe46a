package warehouse;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The records of the Indicia warehouse stand-in, kept in memory: the data services' reads and
 * submissions, and the XML/JSON layout shared with the report answers.
 */
class DataStore {

	/** A row as a list view shows it; {@code links} maps a caption column X to "fkEntity/id". */
	static class Row extends LinkedHashMap<String, String> {
		final Map<String, String> links = new HashMap<>();
	}

	private static final DateTimeFormatter TIMESTAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	/** How the database reads a timestamp back: microseconds at most, trailing zeros dropped. */
	private static final DateTimeFormatter STORED_TIMESTAMP = new DateTimeFormatterBuilder()
			.appendPattern("yyyy-MM-dd HH:mm:ss").appendFraction(ChronoField.NANO_OF_SECOND, 0, 6, true).toFormatter();
	private static final Set<String> CONTROL = Set.of("mode", "limit", "offset", "orderby", "sortdir", "wantRecords",
			"wantCount", "query", "sharing", "nonce", "auth_token");
	private static final Map<String, String> FK_ENTITY = Map.of("created_by", "user", "updated_by", "user", "owner",
			"person", "determiner", "person");
	private static final Pattern ATTR = Pattern.compile("[a-z]+Attr:(\\d+)(?::(\\d*)(:.*)?)?");
	private static final String XLINK = " xmlns:xlink=\"http://www.w3.org/1999/xlink\"";

	private final Map<String, TreeMap<Integer, Map<String, String>>> tables = new HashMap<>();
	private final Map<String, Integer> counters = new HashMap<>();

	private TreeMap<Integer, Map<String, String>> table(String entity) {
		return tables.computeIfAbsent(entity, k -> new TreeMap<>());
	}

	/** The non-deleted record, or null. */
	synchronized Map<String, String> find(String entity, String id) {
		if (id == null || !id.trim().matches("\\d{1,9}"))
			return null;
		Map<String, String> rec = table(entity).get(Integer.valueOf(id.trim()));
		return rec == null || "t".equals(rec.get("deleted")) ? null : rec;
	}

	/** The non-deleted records of an entity, in id order. */
	synchronized List<Map<String, String>> all(String entity) {
		List<Map<String, String>> list = new ArrayList<>();
		for (Map<String, String> rec : table(entity).values())
			if (!"t".equals(rec.get("deleted")))
				list.add(rec);
		return list;
	}

	/** Puts a record with a given id (the settings' users); later ids continue above it. */
	synchronized void put(String entity, int id, Map<String, String> fields) {
		Map<String, String> rec = new LinkedHashMap<>();
		rec.put("id", String.valueOf(id));
		rec.putAll(fields);
		table(entity).put(id, rec);
		counters.merge(entity, id, Math::max);
	}

	/** Creates a record with the next id of its entity and the creation metadata; returns the id. */
	synchronized int insert(String entity, Map<String, String> fields, int userId) {
		int id = counters.merge(entity, 1, Integer::sum);
		Map<String, String> rec = new LinkedHashMap<>();
		rec.put("id", String.valueOf(id));
		fields.forEach((key, value) -> rec.putIfAbsent(key, value));
		String now = LocalDateTime.now().format(TIMESTAMP);
		rec.put("created_on", now);
		rec.put("created_by_id", String.valueOf(userId));
		rec.put("updated_on", now);
		rec.put("updated_by_id", String.valueOf(userId));
		table(entity).put(id, rec);
		return id;
	}

	// ---- reads

	/** Answers {@code data/<entity>[/<id>]} for the caller's website; one record in XML. */
	synchronized WarehouseStub.Reply read(String entity, String arg, Map<String, String> params, int websiteId,
			String base) {
		List<Row> rows = new ArrayList<>();
		for (Map<String, String> rec : all(entity)) {
			String website = rec.get("website_id");
			if (website == null || website.isEmpty() || website.equals(String.valueOf(websiteId)))
				rows.add(view(rec));
		}
		if (arg != null) {
			for (Row row : rows)
				if (row.get("id").equals(arg))
					return xmlReply(single(entity, row, base));
			throw new ServiceError(404, 1001, "Record " + arg + " of " + entity + " not found");
		}
		// the view's columns: the rows' fields and a caption column X for each X_id; filters on others are dropped
		Set<String> columns = new HashSet<>();
		for (Row row : rows)
			for (String key : row.keySet()) {
				columns.add(key);
				columns.add(key.replaceFirst("_id$", ""));
			}
		for (Map.Entry<String, String> filter : params.entrySet())
			if (!CONTROL.contains(filter.getKey()) && columns.contains(filter.getKey()))
				rows.removeIf(row -> !matches(row.get(filter.getKey()), filter.getValue()));
		if (params.containsKey("query"))
			applyQuery(rows, new JSONObject(params.get("query")));
		order(rows, params.get("orderby"), params.get("sortdir"));
		return answer(rows, params, params, entity, base);
	}

	/**
	 * The answer to a list: paged by limit/offset of {@code paging}, with count and records as
	 * {@code request}'s wantCount/wantRecords ask, in its mode.
	 */
	static WarehouseStub.Reply answer(List<Row> rows, Map<String, String> request, Map<String, String> paging,
			String entity, String base) {
		Integer count = truthy(request.get("wantCount")) ? rows.size() : null;
		boolean wantRecords = !"0".equals(request.get("wantRecords"));
		int offset = Math.min(rows.size(), number(paging.get("offset"), 0));
		int limit = number(paging.get("limit"), Integer.MAX_VALUE);
		List<Row> page = rows.subList(offset, (int) Math.min(rows.size(), (long) offset + limit));
		if ("xml".equals(request.getOrDefault("mode", "json")))
			return xmlReply(listXml(plural(entity), entity, page, count, wantRecords, base));
		if (count == null)
			return jsonReply(list(page).toString());
		JSONObject json = new JSONObject();
		if (wantRecords)
			json.put("records", list(page));
		return jsonReply(json.put("count", count).toString());
	}

	private static boolean truthy(String value) {
		return "1".equals(value) || "true".equals(value);
	}

	private static int number(String value, int otherwise) {
		try {
			return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			throw new ServiceError(400, 2003, "Invalid number " + value);
		}
	}

	/**
	 * The record as its list view shows it: each X_id whose record (of entity X, or the user or person
	 * it belongs to) exists and has a caption (title, name, username, ...) also gives a caption column X.
	 */
	private Row view(Map<String, String> rec) {
		Row row = new Row();
		for (Map.Entry<String, String> field : rec.entrySet()) {
			row.put(field.getKey(), field.getValue());
			String key = field.getKey();
			if (!key.endsWith("_id"))
				continue;
			String x = key.substring(0, key.length() - 3);
			String fkEntity = FK_ENTITY.getOrDefault(x, x);
			Map<String, String> target = find(fkEntity, field.getValue());
			if (target != null && !rec.containsKey(x) && !caption(target).isEmpty()) {
				row.put(x, caption(target));
				row.links.put(x, fkEntity + "/" + target.get("id"));
			}
		}
		return row;
	}

	private static String caption(Map<String, String> rec) {
		for (String key : new String[] { "title", "name", "username", "taxon", "term", "caption" })
			if (rec.get(key) != null && !rec.get(key).isEmpty())
				return rec.get(key);
		return (rec.getOrDefault("first_name", "") + " " + rec.getOrDefault("surname", "")).trim();
	}

	/** Equality filter; {@code *} is a wildcard (case-insensitive), {@code NULL} means no value. */
	private static boolean matches(String actual, String wanted) {
		if ("NULL".equals(wanted))
			return actual == null || actual.isEmpty();
		if (actual == null)
			return false;
		if (!wanted.contains("*"))
			return actual.equals(wanted);
		String regex = Arrays.stream(wanted.split("\\*", -1)).map(Pattern::quote).collect(Collectors.joining(".*"));
		return Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(actual).matches();
	}

	/** The clauses of a query JSON: {@code {"where":[{field:value},…]}} or {@code {"in":[field,[values]]}}. */
	private static void applyQuery(List<Row> rows, JSONObject query) {
		Map<String, Set<String>> clauses = new LinkedHashMap<>();
		for (Object clause : query.optJSONArray("where", new JSONArray()))
			for (String key : ((JSONObject) clause).keySet())
				add(clauses, key, List.of(((JSONObject) clause).get(key)));
		JSONArray in = query.optJSONArray("in");
		if (in != null)
			add(clauses, in.getString(0), in.getJSONArray(1).toList());
		for (Map.Entry<String, Set<String>> clause : clauses.entrySet())
			rows.removeIf(row -> !clause.getValue().contains(row.get(clause.getKey())));
	}

	/** Several clauses on one field must all hold: the allowed values are intersected. */
	private static void add(Map<String, Set<String>> clauses, String field, List<Object> values) {
		Set<String> allowed = new HashSet<>();
		for (Object value : values)
			allowed.add(String.valueOf(value));
		Set<String> before = clauses.putIfAbsent(field, allowed);
		if (before != null)
			before.retainAll(allowed);
	}

	/** Sorts by the column; numbers compare as numbers, missing values last. */
	private static void order(List<Row> rows, String orderBy, String sortDir) {
		if (orderBy == null)
			return;
		boolean desc = sortDir.equalsIgnoreCase("DESC");
		rows.sort((a, b) -> compare(a.get(orderBy), b.get(orderBy), desc));
	}

	private static int compare(String a, String b, boolean desc) {
		if (a == null || b == null)
			return a == null ? (b == null ? 0 : 1) : -1;
		int result;
		try {
			result = Double.compare(Double.parseDouble(a), Double.parseDouble(b));
		} catch (NumberFormatException e) {
			result = a.compareTo(b);
		}
		return desc ? -result : result;
	}

	// ---- writes

	/** Saves a submission JSON; returns the struct of what was saved. */
	synchronized JSONObject save(JSONObject submission, int userId) {
		check(submission);
		JSONObject struct = new JSONObject();
		saveModel(submission, null, null, struct, userId);
		return struct;
	}

	/** Rejects a submission with an update/delete of an unknown id, before any write. */
	private void check(JSONObject model) {
		String entity = model.getString("id");
		String id = values(model).get("id");
		if (id != null && !id.isEmpty() && find(entity, id) == null)
			throw ServiceError.validation("Validation error", entity + ":id", "Record " + id + " does not exist");
		for (Object link : model.optJSONArray("subModels", new JSONArray()))
			check(((JSONObject) link).getJSONObject("model"));
	}

	private static Map<String, String> values(JSONObject model) {
		Map<String, String> values = new LinkedHashMap<>();
		JSONObject fields = model.getJSONObject("fields");
		for (String key : fields.keySet())
			values.put(key, fields.getJSONObject(key).getString("value"));
		return values;
	}

	private void saveModel(JSONObject model, String fkId, String fkValue, JSONObject struct, int userId) {
		String entity = model.getString("id");
		Map<String, String> values = values(model);
		if (fkId != null)
			values.put(fkId, fkValue);
		Map<String, String> attrs = new LinkedHashMap<>();
		for (String key : new ArrayList<>(values.keySet()))
			if (ATTR.matcher(key).matches())
				attrs.put(key, values.remove(key));
		String idText = values.remove("id");
		int id;
		Map<String, String> rec;
		if (idText != null && !idText.isEmpty()) {
			rec = find(entity, idText);
			rec.putAll(values);
			// the database keeps a timestamp, whatever text form was sent, and reads it back in its own form
			rec.computeIfPresent("created_on", (key, text) -> LocalDateTime.parse(text.replace(' ', 'T'))
					.format(STORED_TIMESTAMP));
			rec.put("updated_on", LocalDateTime.now().format(TIMESTAMP));
			rec.put("updated_by_id", String.valueOf(userId));
			id = Integer.parseInt(rec.get("id"));
		} else {
			id = insert(entity, values, userId);
			rec = find(entity, String.valueOf(id));
		}
		struct.put("model", entity).put("id", id).put("created_on", rec.get("created_on")).put("updated_on",
				rec.get("updated_on"));
		JSONArray children = new JSONArray();
		for (Map.Entry<String, String> attr : attrs.entrySet())
			saveAttribute(entity, id, attr.getKey(), attr.getValue(), userId, children);
		for (Object link : model.optJSONArray("subModels", new JSONArray())) {
			JSONObject subModel = (JSONObject) link;
			JSONObject childStruct = new JSONObject();
			saveModel(subModel.getJSONObject("model"), subModel.getString("fkId"), String.valueOf(id), childStruct,
					userId);
			children.put(childStruct);
		}
		if (!children.isEmpty())
			struct.put("children", children);
	}

	/**
	 * Stores {@code <prefix>Attr:N[:valueId][:index]} as an {@code <entity>_attribute_value}: a given value
	 * id or the existing value of a plain field is updated, an index always adds a value, an empty plain
	 * value deletes the attribute's values.
	 */
	private void saveAttribute(String entity, int id, String field, String value, int userId, JSONArray children) {
		Matcher m = ATTR.matcher(field);
		m.matches();
		String valueEntity = entity + "_attribute_value";
		Map<String, String> existing = null;
		if (m.group(2) != null && !m.group(2).isEmpty())
			existing = find(valueEntity, m.group(2));
		else if (m.group(3) == null)
			for (Map<String, String> rec : all(valueEntity))
				if (String.valueOf(id).equals(rec.get(entity + "_id"))
						&& m.group(1).equals(rec.get(entity + "_attribute_id"))) {
					if (value.isEmpty())
						rec.put("deleted", "t");
					else if (existing == null)
						existing = rec;
				}
		if (value.isEmpty())
			return;
		int valueId;
		if (existing != null) {
			existing.put("value", value);
			existing.put("updated_on", LocalDateTime.now().format(TIMESTAMP));
			existing.put("updated_by_id", String.valueOf(userId));
			valueId = Integer.parseInt(existing.get("id"));
		} else {
			Map<String, String> fields = new LinkedHashMap<>();
			fields.put(entity + "_id", String.valueOf(id));
			fields.put(entity + "_attribute_id", m.group(1));
			fields.put("value", value);
			valueId = insert(valueEntity, fields, userId);
		}
		children.put(new JSONObject().put("model", valueEntity).put("id", valueId));
	}

	// ---- output layout

	/** Kohana's plural of an entity name the client reads (person→people, *_medium→*_media, else +s). */
	static String plural(String entity) {
		if (entity.endsWith("person"))
			return entity.substring(0, entity.length() - 6) + "people";
		if (entity.endsWith("medium"))
			return entity.substring(0, entity.length() - 6) + "media";
		return entity + "s";
	}

	static String esc(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	/** PHP-falsy values are left out of XML. */
	private static boolean falsy(String value) {
		return value == null || value.isEmpty() || value.equals("0");
	}

	private static void fields(StringBuilder xml, Row row, String base) {
		for (Map.Entry<String, String> field : row.entrySet()) {
			String name = field.getKey();
			String link = row.links.get(name);
			if (link != null)
				xml.append('<').append(name).append(" id=\"").append(link.substring(link.indexOf('/') + 1))
						.append("\" xlink:href=\"").append(esc(base + "data/" + link)).append("\">")
						.append(esc(field.getValue())).append("</").append(name).append('>');
			else if (!falsy(field.getValue()))
				xml.append('<').append(name).append('>').append(esc(field.getValue())).append("</").append(name)
						.append('>');
		}
	}

	private static String single(String entity, Row row, String base) {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\"?>\n<" + entity + XLINK + ">");
		fields(xml, row, base);
		return xml.append("</").append(entity).append(">\n").toString();
	}

	private static String listXml(String root, String item, List<Row> rows, Integer count, boolean wantRecords,
			String base) {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\"?>\n<" + root + XLINK + ">");
		boolean wrap = count != null;
		if (wantRecords && !rows.isEmpty()) {
			xml.append(wrap ? "<records>" : "");
			for (Row row : rows) {
				xml.append('<').append(item).append('>');
				fields(xml, row, base);
				xml.append("</").append(item).append('>');
			}
			xml.append(wrap ? "</records>" : "");
		}
		if (count != null && count != 0)
			xml.append("<count>").append(count).append("</count>");
		return xml.append("</").append(root).append(">\n").toString();
	}

	private static JSONArray list(List<Row> rows) {
		JSONArray array = new JSONArray();
		for (Row row : rows) {
			JSONObject json = new JSONObject();
			row.forEach(json::put);
			array.put(json);
		}
		return array;
	}

	private static WarehouseStub.Reply xmlReply(String xml) {
		return new WarehouseStub.Reply(200, "text/xml; charset=UTF-8", xml);
	}

	private static WarehouseStub.Reply jsonReply(String json) {
		return new WarehouseStub.Reply(200, "application/json; charset=UTF-8", json);
	}
}
