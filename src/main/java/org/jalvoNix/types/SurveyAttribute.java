/*
 * JAXB root element survey_attribute; its members come from AbstractAttribute.
 */
package org.jalvoNix.types;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "survey_attribute")
public class SurveyAttribute extends AbstractAttribute implements Attribute {


}
