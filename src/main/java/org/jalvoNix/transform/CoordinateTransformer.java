package org.jalvoNix.transform;

import org.jalvoNix.exception.IndiciaException;
import org.locationtech.jts.geom.CoordinateSequence;
import org.locationtech.jts.geom.CoordinateSequenceFilter;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.io.ParseException;
import org.locationtech.jts.io.WKTReader;
import org.locationtech.jts.io.WKTWriter;
import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateTransform;
import org.locationtech.proj4j.CoordinateTransformFactory;
import org.locationtech.proj4j.ProjCoordinate;

/**
 * Converts WKT geometries from one EPSG coordinate system to another.
 * Geographic systems take longitude as x and latitude as y. EPSG:900913 (the
 * code Indicia stores geometries in) is the spherical web mercator, which
 * proj4j knows as EPSG:3857.
 */
public class CoordinateTransformer {

	private final CoordinateTransform transform;

	CoordinateTransformer(int fromEpsg, int toEpsg) {
		CRSFactory crsFactory = new CRSFactory();
		transform = new CoordinateTransformFactory().createTransform(
				crsFactory.createFromName(crsName(fromEpsg)), crsFactory.createFromName(crsName(toEpsg)));
	}

	private static String crsName(int epsg) {
		return "EPSG:" + (epsg == 900913 ? 3857 : epsg);
	}

	/**
	 * @return the geometry in the target system, as WKT
	 * @throws IndiciaException
	 *             if the text is no WKT
	 */
	public String convert(String wkt) {
		Geometry geometry;
		try {
			geometry = new WKTReader().read(wkt);
		} catch (ParseException e) {
			throw new IndiciaException("Not a WKT geometry: " + wkt, e);
		}
		geometry.apply(new CoordinateSequenceFilter() {

			@Override
			public void filter(CoordinateSequence seq, int i) {
				ProjCoordinate target = transform.transform(
						new ProjCoordinate(seq.getX(i), seq.getY(i)), new ProjCoordinate());
				seq.setOrdinate(i, CoordinateSequence.X, target.x);
				seq.setOrdinate(i, CoordinateSequence.Y, target.y);
			}

			@Override
			public boolean isGeometryChanged() {
				return true;
			}

			@Override
			public boolean isDone() {
				return false;
			}
		});
		return new WKTWriter().write(geometry);
	}
}
