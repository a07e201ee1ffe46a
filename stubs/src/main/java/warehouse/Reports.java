package warehouse;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * {@code report/requestReport} of the Indicia warehouse stand-in. It runs no report SQL:
 * a report is answered with the rows of its report-output file
 * {@code <records><record><col>val</col>…</record>…</records>} under the report-output folder.
 */
class Reports {

	private final File dir;

	Reports(File dir) {
		this.dir = dir;
	}

	/** @param request the merged request fields; the report parameters are its {@code params} JSON */
	WarehouseStub.Reply answer(Map<String, String> request) throws Exception {
		String report = request.getOrDefault("report", "");
		String source = request.getOrDefault("reportSource", "local");
		String path;
		if (source.equals("local"))
			path = report;
		else if (source.equals("remote"))
			path = new URI(report).getPath().replaceFirst("^/", "");
		else // provided
			path = parse(report.getBytes(StandardCharsets.UTF_8)).getAttribute("title") + ".xml";
		File file = new File(dir, path);
		if (report.isEmpty() || !file.isFile())
			throw new ServiceError(404, 404, "Unable to find report " + report + ".");
		Map<String, String> params = new LinkedHashMap<>();
		new JSONObject(request.get("params")).toMap().forEach((key, value) -> params.put(key, String.valueOf(value)));
		List<DataStore.Row> rows = new ArrayList<>();
		NodeList records = parse(Files.readAllBytes(file.toPath())).getElementsByTagName("record");
		for (int i = 0; i < records.getLength(); i++) {
			DataStore.Row row = new DataStore.Row();
			for (Node col = records.item(i).getFirstChild(); col != null; col = col.getNextSibling())
				if (col instanceof Element)
					row.put(col.getNodeName(), col.getTextContent());
			rows.add(row);
		}
		return DataStore.answer(rows, request, params, "record", "");
	}

	private static Element parse(byte[] xml) throws Exception {
		DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		return builder.parse(new ByteArrayInputStream(xml)).getDocumentElement();
	}
}
