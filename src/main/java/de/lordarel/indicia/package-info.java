/**
 * Sets the XML namespace for this package's JAXB root elements and types.
 */
@XmlSchema(namespace = "http://www.indicia.org.uk/report/1.0")
package de.lordarel.indicia;

import javax.xml.bind.annotation.XmlSchema;
