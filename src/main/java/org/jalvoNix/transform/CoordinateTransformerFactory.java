package org.jalvoNix.transform;

import java.io.Serializable;

/**
 * Creates {@link CoordinateTransformer}s between EPSG coordinate systems. Holds
 * no state, so it serialises with the objects that keep it.
 */
public class CoordinateTransformerFactory implements Serializable {

	private static final long serialVersionUID = 1L;

	public CoordinateTransformer getCoordinateTransformer(int fromEpsg, int toEpsg) {
		return new CoordinateTransformer(fromEpsg, toEpsg);
	}
}
