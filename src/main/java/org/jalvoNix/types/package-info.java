/**
 * JAXB beans of the warehouse records. LocalDateTime fields (created_on, updated_on) go through
 * LocalDateTimeAdapter.
 */
@XmlJavaTypeAdapters({ @XmlJavaTypeAdapter(value = LocalDateTimeAdapter.class, type = LocalDateTime.class) })
package org.jalvoNix.types;

import java.time.LocalDateTime;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapters;
