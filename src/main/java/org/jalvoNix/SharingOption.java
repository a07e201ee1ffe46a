package org.jalvoNix;

/**
 * The sharing task a read runs for; {@link #toString()} is the warehouse's
 * <code>sharing</code> value.
 */
public enum SharingOption {
	REPORTING("reporting"), PEER_REVIEW("peer_review"), VERIFICATION("verification"), DATA_FLOW(
			"data_flow"), MODERATION("moderation"), EDITING("editing");

	private final String code;

	private SharingOption(String code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return code;
	}
}
