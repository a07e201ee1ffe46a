/*
 * JAXB root element person_attribute; its members come from AbstractAttribute.
 */
package org.jalvoNix.types;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "person_attribute")
public class PersonAttribute extends AbstractAttribute implements Attribute {

}
