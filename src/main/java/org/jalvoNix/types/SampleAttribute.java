/*
 * JAXB root element sample_attribute; its members come from AbstractAttribute.
 */
package org.jalvoNix.types;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "sample_attribute")
public class SampleAttribute extends AbstractAttribute implements Attribute {

}
