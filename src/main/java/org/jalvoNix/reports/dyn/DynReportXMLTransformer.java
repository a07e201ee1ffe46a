/*
 * Builds one JAXBContext for the package once, when the class loads, and shares it between two
 * static converters; each call creates its own Unmarshaller or Marshaller rather than reusing one.
 * fromXML reads the string as UTF-8 bytes, toXML writes indented text, and any failure in either
 * direction is rethrown as an IndiciaException.
 */
package org.jalvoNix.reports.dyn;

import de.lordarel.indicia.ReportType;

import java.io.StringWriter;
import java.io.Writer;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.jalvoNix.exception.IndiciaException;

/**
 * Converts between ReportType objects and their XML text using JAXB bindings for the
 * de.lordarel.indicia package.
 */
public class DynReportXMLTransformer {

  private static final Logger LOGGER = Logger.getLogger(DynReportXMLTransformer.class);

  private static final JAXBContext CONTEXT;

  static {
    try {
      CONTEXT = JAXBContext.newInstance("de.lordarel.indicia", DynReportXMLTransformer.class.getClassLoader(),
          null);
    } catch (JAXBException e) {
      // A context that cannot be built makes class initialization fail, so no call can ever run
      // with a null CONTEXT.
      throw new Error(e);
    }
  }

  public static ReportType fromXML(String xml) {
    try {
      return (ReportType) CONTEXT.createUnmarshaller().unmarshal(IOUtils.toInputStream(xml, "utf-8"));
    } catch (Exception e) {
      throw new IndiciaException("Error unmarshalling xml string: \n" + xml + "\n", e);
    }
  }

  public static String toXML(ReportType reportType) {
    try {
      Writer writer = new StringWriter();
      Marshaller marshaller = CONTEXT.createMarshaller();
      marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
      marshaller.marshal(reportType, writer);
      return writer.toString();
    } catch (Exception e) {
      throw new IndiciaException("Error marshalling reportType", e);
    }
  }
}
