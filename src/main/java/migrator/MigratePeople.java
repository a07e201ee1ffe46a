package migrator;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.apache.commons.lang.StringUtils;
import org.jalvoNix.IndiciaApi;
import org.jalvoNix.IndiciaApiImpl;
import org.jalvoNix.types.Person;

public class MigratePeople {

	public static void main(String[] args) throws Exception {
		IndiciaApi indiciaApi = new IndiciaApiImpl("api-live.example", "indicia", 2, "<API_PASSWORD>");
		
		Class.forName("com.mysql.jdbc.Driver");
		Connection connection = DriverManager.getConnection("jdbc:mysql://db-server.example/floradaten?user=dbuser&password=<DB_PASSWORD>"); 
				
		Statement stmt = connection.createStatement();
	
		ResultSet rs = stmt.executeQuery("SELECT u.ID, u.Nachname, u.Vorname, u.Email1, u.Adresse1, u.Adresse2, u.PLZ, u.Ort "
				+ "FROM additional__pseudo_user AS u "
				+ "ORDER BY u.ID DESC");		
		
		while(rs.next()) {
			Person person = new Person();
			StringBuilder address = new StringBuilder();
			
			address.append(StringUtils.defaultString(rs.getString("Adresse1"))).append(" ").append(StringUtils.defaultString(rs.getString("Adresse2"))).append("\n");
			address.append(StringUtils.defaultString(rs.getString("PLZ"))).append(" ").append(StringUtils.defaultString(rs.getString("Ort")));
			// Gives two lines, "Adresse1 Adresse2" and then "PLZ Ort", a NULL part left empty. The
			// trim removes only whitespace at the very start and end.
			String add = address.toString().trim();
			
			// The source ID becomes the external key as decimal text. MigrateOccurence finds
			// people by this key through its Finder column.
			person.setExternalKey(String.valueOf(rs.getInt("ID")));
			person.setFirstName(StringUtils.trimToEmpty(rs.getString("Vorname")));
			// Blank or NULL first names are replaced with "XXX", so no person is saved with an empty
			// first name.
			if(person.getFirstName().isEmpty()) person.setFirstName("XXX");
			
			// Every "Ortsgruppe" in the surname becomes "OG", so "Ortsgruppe Nord" becomes "OG
			// Nord".
			person.setLastName(StringUtils.trimToEmpty(rs.getString("Nachname")).replace("Ortsgruppe", "OG"));
			if(person.getLastName().isEmpty()) person.setLastName("XXX");		
					
			String email = StringUtils.trimToEmpty(rs.getString("Email1"));
			person.setEmailAddress(email);
			person.setAddress(add);
			
			// The catch is per person, so a failing save is printed and the loop moves on.
			try {				
				long id = indiciaApi.savePerson(person, null);					
				if (id == 0){
					System.out.println(person);
				}				
			} catch (Exception e) {
				System.out.println("Problem with Person " + person);
				e.printStackTrace();
			}
		}
	}
}
