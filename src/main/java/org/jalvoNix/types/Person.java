/*
 * Binds a warehouse person record to XML through JAXB fields and builds a one-line text form of
 * its main fields. ReportPerson fills these same fields through the setters.
 */
package org.jalvoNix.types;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A warehouse person. The last name is the surname field.
 */
@XmlRootElement(name = "person")
public class Person extends IndiciaTypeImpl {

	@XmlElement(name = "first_name")
	private String firstName;

	@XmlElement(name = "surname")
	private String lastName;

	@XmlElement(name = "initials")
	private String initials;

	@XmlElement(name = "email_address")
	private String emailAddress;

	@XmlElement(name = "address")
	private String address;

	@XmlElement(name = "external_key")
	private String externalKey;

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getInitials() {
		return initials;
	}

	public void setInitials(String initials) {
		this.initials = initials;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getExternalKey() {
		return externalKey;
	}

	public void setExternalKey(String externalKey) {
		this.externalKey = externalKey;
	}

	@Override
	public String getModelName() {
		// Model name, which ReportPerson inherits unchanged.
		return "person";
	}

	@Override
	public String toString() {
		// Uses the id inherited from IndiciaTypeImpl and leaves out initials and address. A
		// missing name part prints as the word null, as in "Person [id=5, Ann null, email=null,
		// externalKey=null]".
		return "Person [id=" + id + ", " + firstName + " " + lastName + ", email=" + emailAddress + ", externalKey="
				+ externalKey + "]";
	}

}
