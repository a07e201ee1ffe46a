/*
 * Converts XML strings to and from the bean types listed in the constructor, and reads a numeric
 * count element from XML responses. The constructor builds one JAXBContext over all those types.
 * xml2Bean and bean2String share that context, and each call creates its own Unmarshaller or
 * Marshaller. extractCountFromXml does not use JAXB; it parses with DOM through a factory field
 * that lives as long as the instance. Exceptions in each method are wrapped in IndiciaException,
 * and the XML text is added to the message where the input was XML.
 */
package org.jalvoNix;

import java.io.InputStream;
import java.io.StringWriter;
import java.io.Writer;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.jalvoNix.exception.IndiciaException;
import org.jalvoNix.types.Location;
import org.jalvoNix.types.LocationContainer;
import org.jalvoNix.types.Occurrence;
import org.jalvoNix.types.OccurrenceAttribute;
import org.jalvoNix.types.OccurrenceAttributeContainer;
import org.jalvoNix.types.OccurrenceAttributeValue;
import org.jalvoNix.types.OccurrenceAttributeValueContainer;
import org.jalvoNix.types.OccurrenceComment;
import org.jalvoNix.types.OccurrenceCommentContainer;
import org.jalvoNix.types.OccurrenceContainer;
import org.jalvoNix.types.OccurrenceMediaContainer;
import org.jalvoNix.types.OccurrenceMedium;
import org.jalvoNix.types.Person;
import org.jalvoNix.types.PersonAttribute;
import org.jalvoNix.types.PersonAttributeContainer;
import org.jalvoNix.types.PersonAttributeValue;
import org.jalvoNix.types.PersonAttributeValueContainer;
import org.jalvoNix.types.PersonContainer;
import org.jalvoNix.types.Sample;
import org.jalvoNix.types.SampleAttribute;
import org.jalvoNix.types.SampleAttributeContainer;
import org.jalvoNix.types.SampleAttributeValue;
import org.jalvoNix.types.SampleAttributeValueContainer;
import org.jalvoNix.types.SampleComment;
import org.jalvoNix.types.SampleCommentContainer;
import org.jalvoNix.types.SampleContainer;
import org.jalvoNix.types.SampleMediaContainer;
import org.jalvoNix.types.SampleMedium;
import org.jalvoNix.types.Survey;
import org.jalvoNix.types.SurveyAttribute;
import org.jalvoNix.types.SurveyAttributeContainer;
import org.jalvoNix.types.SurveyAttributeValue;
import org.jalvoNix.types.SurveyAttributeValueContainer;
import org.jalvoNix.types.SurveyContainer;
import org.jalvoNix.types.SurveyMediaContainer;
import org.jalvoNix.types.SurveyMedium;
import org.jalvoNix.types.TaxaTaxonList;
import org.jalvoNix.types.TaxaTaxonListContainer;
import org.jalvoNix.types.TermListTerm;
import org.jalvoNix.types.TermListTermContainer;
import org.jalvoNix.types.UserAsMainElement;
import org.jalvoNix.types.UserContainer;
import org.jalvoNix.types.Website;
import org.jalvoNix.types.WebsiteAsSubelement;
import org.jalvoNix.types.WebsiteContainer;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLTransformer {

	private static final Logger LOGGER = Logger.getLogger(XMLTransformer.class);

	/**
	 * Shared by every extractCountFromXml call; the doctype feature is set on it again before each
	 * new builder is made.
	 */
	private final DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

	/**
	 * Assigned once by the constructor; if building it fails the constructor throws, so a
	 * constructed instance always has a context.
	 */
	private JAXBContext context;

	public XMLTransformer() {
		// initialize the JAXB context with all bean types
		try {
			// Every bean type that xml2Bean or bean2String handles must be listed here; a root
			// element or bean class the context does not know makes those calls fail. Error is
			// fully qualified because the bare name would mean java.lang.Error.
			context = JAXBContext.newInstance(TaxaTaxonList.class, TaxaTaxonListContainer.class, Occurrence.class,
					OccurrenceContainer.class, Sample.class, SampleContainer.class, Person.class, PersonContainer.class,
					TermListTerm.class, TermListTermContainer.class, SampleAttributeValue.class,
					SampleAttributeValueContainer.class, Location.class, LocationContainer.class,
					OccurrenceAttributeValue.class, OccurrenceAttributeValueContainer.class, Survey.class,
					WebsiteAsSubelement.class, SurveyContainer.class, UserAsMainElement.class, UserContainer.class,
					OccurrenceComment.class, OccurrenceCommentContainer.class, SampleComment.class,
					SampleCommentContainer.class, PersonAttributeValue.class, PersonAttributeValueContainer.class,
					org.jalvoNix.types.Error.class, SampleMedium.class, SampleMediaContainer.class,
					OccurrenceMediaContainer.class, OccurrenceMedium.class, SurveyMedium.class,
					SurveyMediaContainer.class, OccurrenceAttribute.class, OccurrenceAttributeContainer.class,
					SampleAttribute.class, SampleAttributeContainer.class, SurveyAttributeValue.class,
					SurveyAttributeValueContainer.class, SurveyAttributeContainer.class, SurveyAttribute.class,
					PersonAttributeContainer.class, PersonAttribute.class, Website.class, WebsiteContainer.class);
		} catch (Exception e) {

			LOGGER.error("Error constructing XMLTransformer", e);
			// The constructor declares no throws clause, so IndiciaException is unchecked; the
			// JAXB cause is logged first and then attached.
			throw new IndiciaException("Error constructing XMLTransformer", e);
		}
	}

	/**
	 * tries to unmarshal an xml string into bean object by using JAXB
	 * 
	 * @param xml
	 * @return Object the bean containing the data
	 */
	public Object xml2Bean(String xml) {

		// The string becomes a UTF-8 byte stream for the unmarshaller, and try-with-resources
		// closes it whether parsing succeeds or throws.
		try (InputStream inputStream = IOUtils.toInputStream(xml, "utf-8");) {
			// A new Unmarshaller per call keeps calls independent while the context is shared.
			Unmarshaller u = context.createUnmarshaller();
			// The result's class is whichever listed type is mapped to the root element, so
			// callers must cast it.
			return u.unmarshal(inputStream);

		} catch (Exception e) {
			// Unlike the other methods, this path does not log; the full input XML goes into the
			// exception message instead.
			StringBuilder builder = new StringBuilder("Error unmarshalling xml string: \n");
			builder.append(xml);
			builder.append("\n");
			throw new IndiciaException(builder.toString(), e);
		}
	}

	/**
	 * marshals a bean into an xml string by using JAXB
	 * 
	 * @param bean
	 * @return the xml string
	 */
	public String bean2String(Object bean) {

		try {
			Writer writer = new StringWriter();
			Marshaller marshaller = context.createMarshaller();
			// Marshaller defaults apply: the output is unformatted and starts with an XML
			// declaration. A bean whose class the context does not know throws, which ends in
			// IndiciaException below.
			marshaller.marshal(bean, writer);
			return writer.toString();

		} catch (Exception e) {

			LOGGER.error("Error marshalling bean", e);

			throw new IndiciaException("Error marshalling bean", e);
		}
	}

	/**
	 * gets the count attribute from the xml response. The count attribute is part of some indicia pages.
	 * 
	 * @param xml
	 * @return the int of the found count value
	 */
	public int extractCountFromXml(String xml) {

		DocumentBuilder db;
		// Stays 0 when there is no count element; a parsing failure is rethrown.
		int count = 0;

		try {
			LOGGER.debug(xml);
			// reject doctype declarations to prevent external entity resolution
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			// A fresh builder per call picks up the factory feature just set.
			db = dbf.newDocumentBuilder();

			// The string is encoded as UTF-8 bytes, as in xml2Bean.
			Document doc = db.parse(IOUtils.toInputStream(xml, "utf-8"));

			// Normalizing merges adjacent text nodes, so getFirstChild below returns the full
			// number text rather than a fragment.
			doc.getDocumentElement().normalize();
			// Matches count elements at any depth, in document order.
			NodeList countElements = doc.getElementsByTagName("count");
			// Each match overwrites count, so the last one wins: counts 3 then 7 return 7.
			for (int i = 0; i < countElements.getLength(); i++) {
				Node countElement = countElements.item(i);
				LOGGER.debug(countElement.getFirstChild().getNodeValue());
				// An empty element or non-numeric text throws here.
				count = Integer.parseInt(countElement.getFirstChild().getNodeValue());
			}
		} catch (Exception e) {
			// Any exception from parsing, a missing child or Integer.parseInt lands here; the XML
			// is logged and wrapped with the same message.
			StringBuilder builder = new StringBuilder();
			builder.append("Error extracting count from xml response:\n");
			builder.append(xml);
			LOGGER.error(builder.toString(), e);
			throw new IndiciaException(builder.toString(), e);
		}
		return count;

	}
}
