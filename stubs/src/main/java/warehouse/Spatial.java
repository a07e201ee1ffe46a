/*
 * Only systems given as a numeric EPSG code are handled, and coordinates are converted in-process
 * with proj4j. The Indicia warehouse also accepts grid notations such as OSGB and does its
 * transforms in PostGIS.
 */
package warehouse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateReferenceSystem;
import org.locationtech.proj4j.CoordinateTransform;
import org.locationtech.proj4j.CoordinateTransformFactory;
import org.locationtech.proj4j.ProjCoordinate;
import org.locationtech.proj4j.proj.LongLatProjection;

/**
 * The spatial services of the Indicia warehouse stand-in for numeric EPSG systems:
 * projected srefs are written {@code x, y}, lat/long ones {@code 51.50123N 0.12345W} (lat first, the
 * letters optional); the internal system is 900913 (spherical mercator, EPSG:3857).
 */
class Spatial {

	private static final String INTERNAL = "900913";
	private static final CRSFactory CRS = new CRSFactory();
	private static final CoordinateTransformFactory TRANSFORMS = new CoordinateTransformFactory();
	private static final Pattern NUMBER_PAIR = Pattern
			.compile("(-?\\d+(?:\\.\\d+)?(?:[eE][-+]?\\d+)?)\\s+(-?\\d+(?:\\.\\d+)?(?:[eE][-+]?\\d+)?)");
	private static final Pattern LAT_LONG = Pattern
			.compile("\\s*([-+]?\\d*\\.?\\d+)\\s*([NS]?)\\s*[, ]\\s*([-+]?\\d*\\.?\\d+)\\s*([EW]?)\\s*");

	/** {@code sref_to_wkt?sref&system} → {"wkt":…}. */
	static WarehouseStub.Reply srefToWkt(Map<String, String> query) {
		String sref = query.getOrDefault("sref", "");
		String system = query.getOrDefault("system", "");
		CoordinateReferenceSystem crs = crs(system);
		double x, y;
		if (crs.getProjection() instanceof LongLatProjection) {
			Matcher m = LAT_LONG.matcher(sref);
			if (!m.matches())
				throw notRecognised(sref);
			y = Double.parseDouble(m.group(1)) * ("S".equals(m.group(2)) ? -1 : 1);
			x = Double.parseDouble(m.group(3)) * ("W".equals(m.group(4)) ? -1 : 1);
		} else {
			String[] parts = sref.split(",");
			try {
				x = Double.parseDouble(parts[0].trim());
				y = Double.parseDouble(parts[1].trim());
			} catch (RuntimeException e) {
				throw notRecognised(sref);
			}
		}
		String wkt = convert("POINT(" + text(x) + " " + text(y) + ")", system, INTERNAL);
		return WarehouseStub.json(new JSONObject().put("wkt", wkt));
	}

	/**
	 * {@code wkt_to_sref?wkt&system} (the WKT in the internal system) → {"sref":…,"wkt":…}: lat/long to 5
	 * decimals, projected to whole units.
	 */
	static WarehouseStub.Reply wktToSref(Map<String, String> query) {
		String wkt = query.getOrDefault("wkt", "");
		String system = query.getOrDefault("system", "");
		double[] centre = centre(convert(wkt, INTERNAL, system));
		String sref;
		if (crs(system).getProjection() instanceof LongLatProjection)
			sref = String.format(Locale.ROOT, "%.5f%s %.5f%s", Math.abs(centre[1]), centre[1] < 0 ? "S" : "N",
					Math.abs(centre[0]), centre[0] < 0 ? "W" : "E");
		else
			sref = round(centre[0]) + ", " + round(centre[1]);
		return WarehouseStub.json(new JSONObject().put("sref", sref).put("wkt", wkt));
	}

	private static CoordinateReferenceSystem crs(String system) {
		String code = INTERNAL.equals(system) ? "3857" : system.trim();
		if (!code.matches("\\d+"))
			throw new ServiceError(400, 4001, "Spatial reference system " + system + " is not supported.");
		try {
			return CRS.createFromName("EPSG:" + code);
		} catch (RuntimeException e) {
			throw new ServiceError(400, 4001, "Spatial reference system " + system + " is not supported.");
		}
	}

	/** Converts every coordinate pair of a WKT text from one EPSG system to another. */
	private static String convert(String wkt, String from, String to) {
		if (from.equals(to))
			return wkt;
		CoordinateTransform transform = TRANSFORMS.createTransform(crs(from), crs(to));
		Matcher m = NUMBER_PAIR.matcher(wkt);
		StringBuilder out = new StringBuilder();
		while (m.find()) {
			ProjCoordinate target = transform.transform(
					new ProjCoordinate(Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2))),
					new ProjCoordinate());
			m.appendReplacement(out, text(target.x) + " " + text(target.y));
		}
		return m.appendTail(out).toString();
	}

	/** The middle of the bounding box of a WKT's coordinates. */
	private static double[] centre(String wkt) {
		double[] box = { Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE };
		Matcher m = NUMBER_PAIR.matcher(wkt);
		boolean any = false;
		while (m.find()) {
			any = true;
			double x = Double.parseDouble(m.group(1)), y = Double.parseDouble(m.group(2));
			box = new double[] { Math.min(box[0], x), Math.min(box[1], y), Math.max(box[2], x), Math.max(box[3], y) };
		}
		if (!any)
			throw new ServiceError(400, 4001, "WKT " + wkt + " is not recognisable.");
		return new double[] { (box[0] + box[2]) / 2, (box[1] + box[3]) / 2 };
	}

	private static ServiceError notRecognised(String sref) {
		return new ServiceError(400, 4001, "Spatial reference " + sref + " is not a recognisable grid square.");
	}

	private static String text(double value) {
		return BigDecimal.valueOf(value).toPlainString();
	}

	private static String round(double value) {
		return BigDecimal.valueOf(value).setScale(0, RoundingMode.HALF_UP).toPlainString();
	}
}
