package org.jalvoNix.types;

/**
 * A person as a report row gives it, with the website it was found on and its job.
 */
public class ReportPerson extends Person {

	private long websiteId;

	private String job;

	public ReportPerson(int id, String firstName, String surname, String initials, String email, String externalKey,
			long websiteId) {
		setId(id);
		setFirstName(firstName);
		setLastName(surname);
		setInitials(initials);
		setEmailAddress(email);
		setExternalKey(externalKey);
		this.websiteId = websiteId;
	}

	public long getWebsiteId() {
		return websiteId;
	}

	public String getJob() {
		return job;
	}

	public void setJob(String job) {
		this.job = job;
	}

}
