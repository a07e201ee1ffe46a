/*
 * Builds a report definition with one parameter, one sort expression and one hidden column, turns
 * it into XML with DynReportXMLTransformer.toXML, checks that the text holds the expected elements
 * and attributes, and then parses it back with fromXML to compare it with the starting object.
 */
package org.jalvoNix.reports.dyn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import de.lordarel.indicia.ColumnType;
import de.lordarel.indicia.ColumnsType;
import de.lordarel.indicia.OrderByType;
import de.lordarel.indicia.OrderBysType;
import de.lordarel.indicia.ParamType;
import de.lordarel.indicia.ParamsType;
import de.lordarel.indicia.QueryType;
import de.lordarel.indicia.ReportType;

class DynReportXMLTransformerTest {

	@Test
	void roundTripsAReportDefinition() {
		ParamType param = new ParamType();
		param.setName("survey_id");
		param.setDisplay("Survey");
		param.setDatatype("integer");
		param.setDescription("Survey to list");
		// An empty default must still be written, as default="", which the fragment checks below
		// expect.
		param.setDefault("");
		ParamsType params = new ParamsType();
		params.getParam().add(param);
		OrderByType orderBy = new OrderByType();
		orderBy.setValue("s.date_start DESC");
		OrderBysType orderBys = new OrderBysType();
		orderBys.getOrderBy().add(orderBy);
		ColumnType column = new ColumnType();
		column.setName("id");
		column.setDisplay("ID");
		column.setSql("o.id");
		column.setDatatype("integer");
		// The false flag is expected to appear as visible="false" in the column element.
		column.setVisible(false);
		ColumnsType columns = new ColumnsType();
		columns.getColumn().add(column);
		ReportType report = new ReportType(new QueryType().withValue("SELECT #columns# FROM occurrences o")
				.withWebsiteFilterField("o.website_id"), params, "o.id", orderBys, columns, "Occurrences", "All");

		String xml = DynReportXMLTransformer.toXML(report);
		for (String part : new String[] { "<params>", "<param name=\"survey_id\" display=\"Survey\" datatype=\"integer\"",
				"default=\"\"", "<order_bys>", "<order_by>s.date_start DESC</order_by>", "<columns>",
				"<column name=\"id\" display=\"ID\" sql=\"o.id\" datatype=\"integer\" visible=\"false\"/>" }) {
			// The message carries the whole XML, so a failing fragment can be read against what
			// was written.
			assertTrue(xml.contains(part), part + " in " + xml);
		}
		// Round trip: a field that either direction drops or alters makes the parsed report differ
		// here.
		assertEquals(report, DynReportXMLTransformer.fromXML(xml));
	}
}
