package org.jalvoNix.types;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.apache.log4j.Logger;

/**
 * Way to deserialize a Java Time string (java unmarshal) and serialize into a
 * string from a LocalDateTime. Expected format from indicia service:
 * <blockquote><code>yyyy-mm-dd hh:mm:ss.miliseconds</code></blockquote>
 */
public class LocalDateTimeAdapter extends XmlAdapter<String, LocalDateTime> {
	private static final Logger logger = Logger.getLogger(LocalDateTimeAdapter.class);

	/**
	 * Input length selects the pattern. 19 is seconds only, 23 has three fraction digits, 25 has
	 * five and 26 has six. Any other length, such as four digits (24), is logged and rejected.
	 * Null input throws NullPointerException.
	 */
	@Override
	public LocalDateTime unmarshal(String v) throws Exception {
		if (v.length() == 19) {
			return LocalDateTime.parse(v, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
		}
		if (v.length() == 23) {
			return LocalDateTime.parse(v, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS"));
		}
		if (v.length() == 25) {
			return LocalDateTime.parse(v, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSS"));
		}
		if (v.length() == 26) {
			return LocalDateTime.parse(v, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS"));
		}
		logger.error("unkown LocalDateTime pattern: " + v);
		throw new Exception("unkown LocalDateTime pattern: " + v);
	}

	@Override
	public String marshal(LocalDateTime v) throws Exception {
		// Writes the LocalDateTime.toString form with a 'T' separator, dropping seconds when zero,
		// not the space-separated input form.
		return v.toString();
	}

}
