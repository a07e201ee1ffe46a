package org.torvovan.mtbhelper;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the maker's MTB library (org.torvovan.mtbhelper): parses codes
 * and finds neighbouring cells of the TK25 grid, see {@link MTB}.
 */
public class MTBHelper {

	private static final Pattern CODE = Pattern.compile("(\\d{2})(\\d{2})(?:/([1-4]+))?");

	private MTBHelper() {
	}

	/**
	 * @param mtb
	 *            a code such as <code>1944</code> or <code>1944/23</code>
	 * @throws IllegalArgumentException
	 *             if it is no such code
	 */
	public static MTB toMTB(String mtb) {
		Matcher matcher = CODE.matcher(mtb);
		if (!matcher.matches() || "00".equals(matcher.group(2))) {
			throw new IllegalArgumentException("Not an MTB code: " + mtb);
		}
		int x = Integer.parseInt(matcher.group(2)) - 1;
		int y = Integer.parseInt(matcher.group(1));
		String quadrants = matcher.group(3) == null ? "" : matcher.group(3);
		for (char quadrant : quadrants.toCharArray()) {
			int q = quadrant - '1';
			x = 2 * x + (q & 1);
			y = 2 * y + (q >> 1);
		}
		return new MTB(x, y, quadrants.length());
	}

	/**
	 * @return the cell and the cells of its level sharing an edge or a corner
	 *         with it (within the grid's numbering)
	 */
	public static Set<MTB> getIntersectingMTBs(MTB mtb) {
		int size = 1 << mtb.level;
		Set<MTB> mtbs = new HashSet<>();
		for (int dx = -1; dx <= 1; dx++) {
			for (int dy = -1; dy <= 1; dy++) {
				int x = mtb.x + dx;
				int y = mtb.y + dy;
				if (x >= 0 && y >= 0 && x < 99 * size && y < 100 * size) {
					mtbs.add(new MTB(x, y, mtb.level));
				}
			}
		}
		return mtbs;
	}
}
