package org.jalvoNix.types;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.jalvoNix.IndiciaApi;

/**
 * Converts a java.util.Date to and from the warehouse date text (yyyy-MM-dd), in the default time
 * zone.
 */
public class DateAdapter extends XmlAdapter<String, Date> {

	@Override
	public Date unmarshal(String v) throws Exception {
		return new SimpleDateFormat(IndiciaApi.INDICIA_DATE_FORMAT).parse(v);
	}

	@Override
	public String marshal(Date v) throws Exception {
		return new SimpleDateFormat(IndiciaApi.INDICIA_DATE_FORMAT).format(v);
	}

}
