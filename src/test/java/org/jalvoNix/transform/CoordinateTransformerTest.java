package org.jalvoNix.transform;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.jalvoNix.exception.IndiciaException;
import org.junit.jupiter.api.Test;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.io.WKTReader;

class CoordinateTransformerTest {

	private static final String POINT = "POINT (13.4 54.1)";
	private static final String POLYGON = "POLYGON ((13 54, 13.1666 54, 13.1666 54.1, 13 54.1, 13 54))";
	private final CoordinateTransformerFactory factory = new CoordinateTransformerFactory();

	/** Spherical mercator by hand: x = R·λ, y = R·ln(tan(π/4 + φ/2)), R = 6378137. */
	private static Coordinate mercator(Coordinate c) {
		double r = 6378137;
		return new Coordinate(r * Math.toRadians(c.x), r * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(c.y) / 2)));
	}

	private static Coordinate[] coords(String wkt) throws Exception {
		return new WKTReader().read(wkt).getCoordinates();
	}

	@Test
	void wgs84ToWebMercatorFollowsTheFormulasAndBack() throws Exception {
		for (String wkt : new String[] { POINT, POLYGON }) {
			String mercator = factory.getCoordinateTransformer(4326, 900913).convert(wkt);
			Coordinate[] in = coords(wkt), out = coords(mercator), back = coords(
					factory.getCoordinateTransformer(900913, 4326).convert(mercator));
			assertEquals(in.length, out.length);
			for (int i = 0; i < in.length; i++) {
				assertEquals(0, mercator(in[i]).distance(out[i]), 0.001, mercator);
				assertEquals(0, in[i].distance(back[i]), 1e-9);
			}
		}
	}

	/**
	 * DHDN (Bessel, Potsdam datum) lies some 100-200 m off WGS84 in Germany, so the result must
	 * differ from the formulas applied to the raw DHDN figures by more than 50 m on the ground (the
	 * datum shift is applied) but less than 250 m (no wrong axis or unit, which would be kilometres
	 * off); mercator metres are ground metres times sec φ. The way back must hit the start within
	 * 1e-7° (about 1 cm).
	 */
	@Test
	void dhdnToWebMercatorShiftsTheDatumAndRoundTrips() throws Exception {
		for (String wkt : new String[] { POINT, POLYGON }) {
			String mercator = factory.getCoordinateTransformer(4314, 900913).convert(wkt);
			Coordinate[] in = coords(wkt), out = coords(mercator), back = coords(
					factory.getCoordinateTransformer(900913, 4314).convert(mercator));
			for (int i = 0; i < in.length; i++) {
				double offset = mercator(in[i]).distance(out[i]) * Math.cos(Math.toRadians(in[i].y));
				assertTrue(offset > 50 && offset < 250, "offset " + offset);
				assertEquals(0, in[i].distance(back[i]), 1e-7);
			}
		}
		assertThrows(IndiciaException.class, () -> factory.getCoordinateTransformer(4314, 900913).convert("no wkt"));
	}
}
