/*
 * Checks which request parameters a Filter produces for field filters, sorting, paging and query
 * filters, comparing them as name=value strings.
 */
package org.jalvoNix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.jalvoNix.filter.InQueryFilter;
import org.jalvoNix.filter.SampleFields;
import org.infinitenature.commons.pagination.SortOrder;
import org.junit.jupiter.api.Test;

class FilterTest {

	/**
	 * Turns the parameters into name=value strings and fails if any appears twice, since the set
	 * comparison alone would hide a repeated parameter.
	 */
	private static Set<String> params(Filter<SampleFields> filter) {
		List<String> list = filter.getParams().stream().map(p -> p.getName() + "=" + p.getValue())
				.collect(Collectors.toList());
		Set<String> set = new LinkedHashSet<>(list);
		assertEquals(list.size(), set.size(), "no parameter twice: " + list);
		return set;
	}

	@Test
	void fieldFiltersWhereSortAndPaging() {
		// Filtering survey_id by the int 3 and then by the string 3 must yield a single
		// survey_id=3. The empty website_id value sends no parameter at all.
		Filter<SampleFields> filter = new Filter<SampleFields>().withFilter(SampleFields.survey_id, 3)
				.withFilter(SampleFields.survey_id, "3").withFilter(SampleFields.website_id, "");
		filter.setSortField(SampleFields.date_start);
		filter.setSortOrder(SortOrder.DESC);
		filter.setLimint(10);
		filter.setOffset(20);
		WhereQueryFilter<SampleFields> where = new WhereQueryFilter<>();
		where.addWhereClause(SampleFields.entered_sref, "54N 13E");
		filter.setQueryFilter(where);
		assertEquals(Set.of("survey_id=3", "orderby=date_start", "sortdir=DESC", "limit=10", "offset=20",
				"query={\"where\":[{\"entered_sref\":\"54N 13E\"}]}"), params(filter));
	}

	@Test
	void inQueryWithoutSortOrPaging() {
		Filter<SampleFields> filter = new Filter<>();
		// A sort field with no sort order and no paging adds nothing, so the query parameter is
		// the only one sent.
		filter.setSortField(SampleFields.id);
		filter.setQueryFilter(new InQueryFilter<>(SampleFields.website_id, new LinkedHashSet<>(List.of("1", "2"))));
		assertEquals(Set.of("query={\"in\":[\"website_id\",[\"1\",\"2\"]]}"), params(filter));
	}
}
