/*
 * Turns the XML text of a report response into a Report by reading StAX events in one pass. A
 * stack of element kinds tracks nesting: record and count are recognised by tag, any element
 * directly inside a record is treated as a key, and everything else is other. Text under a key is
 * stored in the current record's map, text under count becomes the report count, and each closing
 * record adds its map to the report. Any failure is logged together with the input and rethrown as
 * IndiciaException.
 */
package org.jalvoNix;

import java.io.InputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.events.Characters;
import javax.xml.stream.events.XMLEvent;

import org.apache.commons.io.IOUtils;
import org.jalvoNix.exception.IndiciaException;
import org.jalvoNix.reports.Report;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class to transform the xml response of a report call to a
 * {@link org.jalvoNix.reports.Report}.
 * 
 */
public class ReportXMLTransformer implements Serializable {

	/**
	 * KEY is never returned by fromXMLTag; only updateStack assigns it, to children of a record.
	 */
	private enum ElementType {
		RECORD, COUNT, KEY, OTHER;
		public static ElementType fromXMLTag(String xmlTag) {
			if ("record".equals(xmlTag)) {
				return RECORD;
			} else if ("count".equals(xmlTag)) {
				return COUNT;
			} else { // basically a key or something
				return OTHER;
			}
		}
	}

	private static final Logger LOGGER = LoggerFactory.getLogger(ReportXMLTransformer.class);
	private XMLInputFactory factory = createFactory();

	// DTDs and external entities are not needed for reports
	private static XMLInputFactory createFactory() {
		XMLInputFactory factory = XMLInputFactory.newInstance();
		factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
		factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		return factory;
	}

	public Report xml2Report(String xmlString) {
		InputStream inputStream = null;
		try {
			inputStream = IOUtils.toInputStream(xmlString, "utf-8");
			XMLEventReader parser = factory.createXMLEventReader(inputStream);
			// Parsing state carried between events: the map of the record being read and the tag
			// name of the current key.
			Map<String, String> thisMap = null;
			String thisKey = null;
			Report report = new Report();

			Stack<ElementType> elementStack = new Stack<ElementType>();

			while (parser.hasNext()) {
				XMLEvent event = parser.nextEvent();
				switch (event.getEventType()) {
				case XMLStreamConstants.START_ELEMENT:
					String elementName = event.asStartElement().getName().toString();
					LOGGER.debug("START_ELEMENT {}", event.asStartElement());
					ElementType thisElementType = ElementType.fromXMLTag(elementName);
					// The stack is updated first so that the switch below acts on the kind chosen
					// for this element, not on its parent's.
					updateStack(elementStack, thisElementType);
					switch (elementStack.peek()) { // state is updated, now read
													// the thing
					case RECORD:
						thisMap = new HashMap<String, String>();
						LOGGER.debug("Found record element");
						break;
					case COUNT:
						LOGGER.debug("Found count element");
						break;
					case KEY:
						thisKey = elementName;
						LOGGER.debug("Found key \"{}\"", thisKey);
						break;
					default:
						break;
					}
					break;
				case XMLStreamConstants.END_ELEMENT:
					ElementType type = elementStack.pop();
					LOGGER.debug("END_ELEMENT {} ", event.asEndElement());
					if (type == ElementType.RECORD) {
						LOGGER.debug("Found end of record element, putting it into report");
						report.addRecord(thisMap);
					}
					break;

				case XMLStreamConstants.CHARACTERS:

					if (!elementStack.isEmpty()) 
					{
						LOGGER.debug("CHARACTERS - currentElementType: {}", elementStack.peek());
						Characters characters = event.asCharacters();
						String data = characters.getData();
						
						if (elementStack.peek() == ElementType.KEY) {
							// A key's text may arrive in more than one CHARACTERS event, so later
							// pieces are appended to what is already stored.
							if (thisMap.containsKey(thisKey)) {
								thisMap.put(thisKey, thisMap.get(thisKey) + data);
								LOGGER.debug("Appending value \"{}\" to \"{}\"", data, thisKey);
							} else {
								LOGGER.debug("Found value: \"{}\" -> \"{}\"", thisKey, data);
								thisMap.put(thisKey, data);
							}
						} else if (elementStack.peek() == ElementType.COUNT) {
							// Non-numeric count text makes parseInt throw; the catch below wraps
							// that in IndiciaException.
							report.setCount(Integer.parseInt(data));
							LOGGER.debug("Found count value");
						}
					}
					break;
				case XMLStreamConstants.START_DOCUMENT:
					LOGGER.debug("START_DOCUMENT");
					break;
				case XMLStreamConstants.END_DOCUMENT:
					LOGGER.debug("END_DOCUMENT");
					parser.close();
					break;
				}
			}
			inputStream.close();
			return report;
		} catch (Exception e) {
			LOGGER.error("Failure parsing report: {}", xmlString, e);
			throw new IndiciaException("Failure parsing report", e);
		} finally {
			IOUtils.closeQuietly(inputStream);
		}
	}

	/**
	 * Example: for <report><record><id>7</id></record><count>1</count></report>, report and count
	 * get their kinds from the tag, record becomes RECORD and id becomes KEY; an element nested
	 * inside id gets OTHER, so its text is ignored.
	 */
	protected void updateStack(Stack<ElementType> elementStack, ElementType thisElementType) {
		if (!elementStack.isEmpty() && elementStack.peek() == ElementType.RECORD)
			elementStack.push(ElementType.KEY);
		else
			elementStack.push(thisElementType);
	}

}
