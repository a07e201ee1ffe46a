/*
 * Checks XMLTransformer in both directions. It reads warehouse XML for a list, a single sample and
 * a count, and writes a new sample as plain fields with derived dates. A list root yields a
 * SampleContainer and a single sample root yields a Sample, so callers cast according to what they
 * asked for.
 */
package org.jalvoNix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.time.LocalDateTime;

import org.jalvoNix.types.Sample;
import org.jalvoNix.types.SampleContainer;
import org.junit.jupiter.api.Test;

class XMLTransformerTest {

	/**
	 * Declares the xlink prefix on the root element. Without it, the xlink:href attributes in
	 * SAMPLE_FIELDS would use an unbound prefix and the XML would not be namespace well-formed.
	 */
	private static final String XLINK = " xmlns:xlink=\"http://www.w3.org/1999/xlink\"";

	/**
	 * survey appears twice beside survey_id, once as plain text and once with an id and link, and
	 * the reader must still give surveyId 3. created_by carries id 1 as an attribute and the name
	 * admin as its text.
	 */
	private static final String SAMPLE_FIELDS = "<id>7</id><survey>Survey A</survey>"
			+ "<survey id=\"3\" xlink:href=\"http://localhost/services/data/survey/3\">Survey A</survey>"
			+ "<survey_id>3</survey_id><website_id>2</website_id><date_start>2012-06-05</date_start>"
			+ "<date_end>2012-06-05</date_end><date_type>D</date_type><entered_sref>1944/2</entered_sref>"
			+ "<entered_sref_system>mtbqqq</entered_sref_system><created_on>2012-02-10 17:41:03.12</created_on>"
			+ "<created_by id=\"1\" xlink:href=\"http://localhost/services/data/user/1\">admin</created_by>";

	private final XMLTransformer transformer = new XMLTransformer();

	@Test
	void readsWarehouseListSingleRecordAndCount() {
		SampleContainer container = (SampleContainer) transformer.xml2Bean("<?xml version=\"1.0\"?><samples"
				+ XLINK + "><sample>" + SAMPLE_FIELDS + "</sample><sample><id>8</id></sample></samples>");
		assertEquals(2, container.getList().size());
		assertSample(container.getList().get(0));
		// The second sample has only an id, so the reader has to cope with missing fields.
		assertEquals(8, container.getList().get(1).getId());

		assertSample((Sample) transformer.xml2Bean("<?xml version=\"1.0\"?><sample" + XLINK + ">" + SAMPLE_FIELDS
				+ "</sample>"));

		assertEquals(12, transformer.extractCountFromXml("<?xml version=\"1.0\"?><samples" + XLINK
				+ "><count>12</count></samples>"));
	}

	private static void assertSample(Sample sample) {
		assertEquals(7, sample.getId());
		assertEquals(3, sample.getSurveyId());
		assertEquals(2, sample.getWebsiteId());
		assertEquals(LocalDate.of(2012, 6, 5), sample.getStartDate());
		assertEquals(LocalDate.of(2012, 6, 5), sample.getEndDate());
		assertEquals("D", sample.getDateType());
		assertEquals("1944/2", sample.getEnteredSref());
		assertEquals("mtbqqq", sample.getEnteredSrefSystem());
		// The .12 fraction in created_on is read as 120 milliseconds, which is 120_000_000
		// nanoseconds.
		assertEquals(LocalDateTime.of(2012, 2, 10, 17, 41, 3, 120_000_000), sample.getCreatedOn());
		assertEquals(1, sample.getCreatedById());
		assertEquals("admin", sample.getCreatedByName());
	}

	@Test
	void marshalsNewSampleAsPlainFields() {
		Sample sample = new Sample();
		sample.setDateType("Y");
		// With date type Y and year 1987, writing derives date_start 1987-01-01 and date_end
		// 1987-12-31.
		sample.setYear("1987");
		sample.setSurveyId(3);
		sample.setWebsiteId(2);
		sample.setEnteredSref("1944/2");
		sample.setEnteredSrefSystem("mtbqqq");
		String xml = transformer.bean2String(sample);
		for (String field : new String[] { "<survey_id>3</survey_id>", "<website_id>2</website_id>",
				"<date_start>1987-01-01</date_start>", "<date_end>1987-12-31</date_end>", "<date_type>Y</date_type>",
				"<entered_sref>1944/2</entered_sref>", "<entered_sref_system>mtbqqq</entered_sref_system>" }) {
			assertTrue(xml.contains(field), field + " in " + xml);
		}
		// unset foreign keys are left out rather than sent as 0
		assertFalse(xml.contains("parent_id"), xml);

		Sample day = new Sample();
		// Given only a start date, the writer sets date_end to the same day and date_type to D.
		day.setStartDate(LocalDate.of(2001, 5, 4));
		xml = transformer.bean2String(day);
		assertTrue(xml.contains("<date_start>2001-05-04</date_start><date_end>2001-05-04</date_end>"
				+ "<date_type>D</date_type>"), xml);
	}

}
