package org.torvovan.mtbhelper;

/**
 * Stand-in for the maker's MTB library (org.torvovan.mtbhelper): a cell of the
 * German TK25 grid ("Messtischblatt") on EPSG:4314. A sheet <code>RRCC</code>
 * spans 6' of latitude, row RR counted from 56°N southwards (row 00 ends at
 * 56°N), and 10' of longitude, column CC counted from 5°50'E eastwards (column
 * 01 starts there). Each quadrant digit after a <code>/</code> halves the cell:
 * 1 = NW, 2 = NE, 3 = SW, 4 = SE, e.g. <code>1944/23</code>.
 */
public class MTB {

	private final String mtb;
	/** Cell indices at this cell's level: x eastwards from 5°50'E, y southwards from 56°N. */
	final int x;
	final int y;
	/** Number of quadrant digits. */
	final int level;

	MTB(int x, int y, int level) {
		this.x = x;
		this.y = y;
		this.level = level;
		int size = 1 << level;
		StringBuilder code = new StringBuilder(String.format("%02d%02d", y / size, x / size + 1));
		if (level > 0) {
			code.append('/');
			for (int i = level - 1; i >= 0; i--) {
				code.append(1 + ((x >> i) & 1) + 2 * ((y >> i) & 1));
			}
		}
		this.mtb = code.toString();
	}

	/** @return the EPSG code of the grid's coordinate system, DHDN */
	public static int getEpsgNumber() {
		return 4314;
	}

	/** @return the code, e.g. <code>1944</code> or <code>1944/2</code> */
	public String getMtb() {
		return mtb;
	}

	/** @return the cell as a WKT polygon, longitude/latitude on EPSG:4314 */
	public String toWkt() {
		int size = 1 << level;
		double west = (35.0 * size + x) / (6.0 * size);
		double east = (35.0 * size + x + 1) / (6.0 * size);
		double north = 56.0 - y / (10.0 * size);
		double south = 56.0 - (y + 1) / (10.0 * size);
		return "POLYGON((" + west + " " + south + ", " + east + " " + south + ", " + east + " " + north + ", " + west
				+ " " + north + ", " + west + " " + south + "))";
	}

	@Override
	public int hashCode() {
		return mtb.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof MTB && mtb.equals(((MTB) obj).mtb);
	}

}
