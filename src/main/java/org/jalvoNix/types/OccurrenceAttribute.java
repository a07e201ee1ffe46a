/*
 * JAXB root element occurrence_attribute; its members come from AbstractAttribute.
 */
package org.jalvoNix.types;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "occurrence_attribute")
public class OccurrenceAttribute extends AbstractAttribute implements Attribute {

}
