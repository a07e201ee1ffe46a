package migrator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.jalvoNix.Filter;
import org.jalvoNix.filter.PersonFields;
import org.junit.jupiter.api.Test;

class MigratePeopleTest extends MigratorTestBase {

	@Test
	void savesEachUserUnderItsIdWithMendedNames() throws Exception {
		// Row 7 has a blank first name, row 8 a trailing space in the surname, and row 9 a null
		// second address line, postcode and place.
		rows("additional__pseudo_user", "ID, Nachname, Vorname, Email1, Adresse1, Adresse2, PLZ, Ort",
				new Object[] { 7, "Ortsgruppe Nord", " ", "og@example.org", "Seeweg 1", "", "17033", "Neubrandenburg" },
				new Object[] { 8, "Schmidt ", "Anna", "anna@example.org", "Hof 2", "", "18055", "Rostock" },
				new Object[] { 9, "Meier", "Jan", "jan@example.org", "Dorfstr. 3", null, null, null });
		MigratePeople.main(new String[0]);
		// The blank first name is expected to become XXX and the surname to read "OG Nord".
		assertEquals(List.of("XXX OG Nord og@example.org"), people("7"));
		// The trailing space of "Schmidt " is expected to be gone.
		assertEquals(List.of("Anna Schmidt anna@example.org"), people("8"));
		// With Adresse2, PLZ and Ort null, the address is expected to be Adresse1 alone.
		assertEquals("Dorfstr. 3", api.findPerson(new Filter<PersonFields>().withFilter(PersonFields.external_key, "9")).get(0).getAddress());
	}

	/**
	 * Formats each matching person as "first last email". Comparing with a one-element list also
	 * asserts that exactly one person has the key.
	 */
	private static List<String> people(String externalKey) {
		return api.findPerson(new Filter<PersonFields>().withFilter(PersonFields.external_key, externalKey)).stream()
				.map(p -> p.getFirstName() + " " + p.getLastName() + " " + p.getEmailAddress()).toList();
	}
}
