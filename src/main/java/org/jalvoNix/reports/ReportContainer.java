/*
 * JAXB root element "records" whose list is written as repeated "record" elements; with field
 * access JAXB reads the field directly rather than getReports or setSamples, and setSamples swaps
 * in the caller's list reference itself.
 */
package org.jalvoNix.reports;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "records")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReportContainer {

	@XmlElement(name = "record")
	private List<OccurencesByWebsite> reports = new ArrayList<OccurencesByWebsite>();

	public List<OccurencesByWebsite> getReports() {
		return reports;
	}

	public void setSamples(List<OccurencesByWebsite> reports) {
		this.reports = reports;
	}

}
