package org.jalvoNix.types;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoField;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.apache.log4j.Logger;

/**
 * Way to deserialize a Java Time string (java unmarshal) and serialize into a
 * string from a LocalDateTime. Expected format from indicia service:
 * <blockquote><code>yyyy-mm-dd hh:mm:ss[.ffffff]</code></blockquote>
 */
public class LocalDateTimeAdapter extends XmlAdapter<String, LocalDateTime> {
	private static final Logger logger = Logger.getLogger(LocalDateTimeAdapter.class);

	/**
	 * yyyy-MM-dd HH:mm:ss with 0 to 6 fraction digits (PostgreSQL drops trailing zeros).
	 */
	private static final DateTimeFormatter FORMAT = new DateTimeFormatterBuilder().appendPattern("yyyy-MM-dd HH:mm:ss")
			.appendFraction(ChronoField.NANO_OF_SECOND, 0, 6, true).toFormatter();

	/**
	 * Text in any other form is logged and rejected. Null input throws NullPointerException.
	 */
	@Override
	public LocalDateTime unmarshal(String v) throws Exception {
		try {
			return LocalDateTime.parse(v, FORMAT);
		} catch (DateTimeParseException e) {
			logger.error("unkown LocalDateTime pattern: " + v);
			throw new Exception("unkown LocalDateTime pattern: " + v, e);
		}
	}

	@Override
	public String marshal(LocalDateTime v) throws Exception {
		// Writes the LocalDateTime.toString form with a 'T' separator, dropping seconds when zero,
		// not the space-separated input form.
		return v.toString();
	}

}
