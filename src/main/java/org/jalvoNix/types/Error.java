/*
 * Maps the warehouse's XML error body onto two fields that JAXB fills directly, because field
 * access is chosen; callers read the message and code after unmarshalling.
 */
package org.jalvoNix.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The warehouse's XML error body: <code>&lt;error&gt;&lt;message&gt;…&lt;/message&gt;&lt;code&gt;…&lt;/code&gt;&lt;/error&gt;</code>
 * (code left out when 0).
 */
@XmlRootElement(name = "error")
@XmlAccessorType(XmlAccessType.FIELD)
public class Error {

	@XmlElement(name = "message")
	private String message;

	@XmlElement(name = "code")
	private int code;

	public String getMessage() {
		return message;
	}

	public int getCode() {
		// An absent code element leaves this at 0.
		return code;
	}

}
