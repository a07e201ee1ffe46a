/*
 * Implements the warehouse client by turning each typed call into an HTTP request through a lazily
 * built connector, then mapping the reply back into beans. Reads go through read(), which adds
 * mode=xml and read authentication; the XML transformer unmarshals the reply, and find() takes the
 * records out of the resulting container with the given accessor. Writes marshal a bean to XML,
 * copy its simple text children into a JSON submission and post it to data/save, returning
 * outer_id. Reports, spatial conversions, user lookup, authentication and uploads call their own
 * services, and sealed authentication replies are opened with the website password.
 */
package org.jalvoNix;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.xml.bind.JAXB;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.dom.DOMSource;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.bouncycastle.crypto.engines.RijndaelEngine;
import org.bouncycastle.crypto.params.KeyParameter;
import org.jalvoNix.exception.IndiciaException;
import org.jalvoNix.filter.LocationFields;
import org.jalvoNix.filter.OccurrenceAttributeFields;
import org.jalvoNix.filter.OccurrenceFields;
import org.jalvoNix.filter.OccurrenceMediumFields;
import org.jalvoNix.filter.PersonAttributeFields;
import org.jalvoNix.filter.PersonFields;
import org.jalvoNix.filter.SampleAttributeFields;
import org.jalvoNix.filter.SampleFields;
import org.jalvoNix.filter.SampleMediumFields;
import org.jalvoNix.filter.SurveyAttributeFields;
import org.jalvoNix.filter.SurveyFields;
import org.jalvoNix.filter.SurveyMediumFields;
import org.jalvoNix.filter.TaxaTaxonListFields;
import org.jalvoNix.filter.TermListTermFields;
import org.jalvoNix.filter.TermlistFields;
import org.jalvoNix.filter.WebsiteFields;
import org.jalvoNix.http.IndiciaHttpConnector;
import org.jalvoNix.reports.Report;
import org.jalvoNix.types.IndiciaType;
import org.jalvoNix.types.Location;
import org.jalvoNix.types.LocationContainer;
import org.jalvoNix.types.Mode;
import org.jalvoNix.types.Occurrence;
import org.jalvoNix.types.OccurrenceAttribute;
import org.jalvoNix.types.OccurrenceAttributeContainer;
import org.jalvoNix.types.OccurrenceAttributeValue;
import org.jalvoNix.types.OccurrenceAttributeValueContainer;
import org.jalvoNix.types.OccurrenceComment;
import org.jalvoNix.types.OccurrenceCommentContainer;
import org.jalvoNix.types.OccurrenceContainer;
import org.jalvoNix.types.OccurrenceMediaContainer;
import org.jalvoNix.types.OccurrenceMedium;
import org.jalvoNix.types.Person;
import org.jalvoNix.types.PersonAttribute;
import org.jalvoNix.types.PersonAttributeContainer;
import org.jalvoNix.types.PersonAttributeValue;
import org.jalvoNix.types.PersonAttributeValueContainer;
import org.jalvoNix.types.PersonContainer;
import org.jalvoNix.types.ReportSource;
import org.jalvoNix.types.Sample;
import org.jalvoNix.types.SampleAttribute;
import org.jalvoNix.types.SampleAttributeContainer;
import org.jalvoNix.types.SampleAttributeValue;
import org.jalvoNix.types.SampleAttributeValueContainer;
import org.jalvoNix.types.SampleComment;
import org.jalvoNix.types.SampleCommentContainer;
import org.jalvoNix.types.SampleContainer;
import org.jalvoNix.types.SampleMediaContainer;
import org.jalvoNix.types.SampleMedium;
import org.jalvoNix.types.SampleSubmissionContainer;
import org.jalvoNix.types.Survey;
import org.jalvoNix.types.SurveyAttribute;
import org.jalvoNix.types.SurveyAttributeContainer;
import org.jalvoNix.types.SurveyAttributeValue;
import org.jalvoNix.types.SurveyAttributeValueContainer;
import org.jalvoNix.types.SurveyContainer;
import org.jalvoNix.types.SurveyMediaContainer;
import org.jalvoNix.types.SurveyMedium;
import org.jalvoNix.types.SurveySubmissionContrainer;
import org.jalvoNix.types.TaxaTaxonList;
import org.jalvoNix.types.TaxaTaxonListContainer;
import org.jalvoNix.types.TermList;
import org.jalvoNix.types.TermListTerm;
import org.jalvoNix.types.TermListTermContainer;
import org.jalvoNix.types.User;
import org.jalvoNix.types.UserAuthResponse;
import org.jalvoNix.types.UserIdentifier;
import org.jalvoNix.types.Website;
import org.jalvoNix.types.WebsiteContainer;
import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * {@link IndiciaApi} over the web services of an Indicia warehouse
 * (<code>http://&lt;host&gt;/&lt;path&gt;/index.php/services/</code>). Records are read as XML
 * into the JAXB beans and saved as submissions built from the marshalled beans. The HTTP
 * connector and the transformers are not serialisable: they are transient and rebuilt on use.
 */
public class IndiciaApiImpl implements IndiciaApi {

	private static final long serialVersionUID = 1L;
	/**
	 * Marker that may lead a sealed reply; unseal() strips it before base64 decoding, and
	 * removeStart leaves text without the marker unchanged.
	 */
	private static final String SEALED_PREFIX = "secure_msg::__sealed";

	/**
	 * Ends in a slash, so service paths such as data/sample/5 are appended to it directly.
	 */
	private final String connectionUrl;
	private final int websiteId;
	/**
	 * The connector derives auth tokens from it, and unseal() derives its decryption key from the
	 * SHA-1 of it.
	 */
	private final String password;
	/**
	 * After deserialisation these three fields are null, which is why every use goes through
	 * http(), xml() or reports() instead of the field.
	 */
	private transient IndiciaHttpConnector connector;
	private transient XMLTransformer xmlTransformer;
	private transient ReportXMLTransformer reportXMLTransformer;

	/**
	 * @param host
	 *            the warehouse host, may carry a port (<code>localhost:8080</code>)
	 * @param path
	 *            the warehouse's path below the host, e.g. <code>indicia</code>
	 */
	public IndiciaApiImpl(String host, String path, int websiteId, String password) {
		this.connectionUrl = "http://" + host + "/" + path + "/index.php/services/";
		this.websiteId = websiteId;
		this.password = password;
	}

	@Override
	public int getWebsiteId() {
		return websiteId;
	}

	@Override
	public String getConnectionURL() {
		return connectionUrl;
	}

	// ---- reads

	@Override
	public TaxaTaxonList getTaxaTaxonList(int id) {
		// Each single-record read goes to data/<entity>/<id>; for example, id 12 reads
		// data/taxa_taxon_list/12.
		return get("taxa_taxon_list", id);
	}

	@Override
	public Sample getSample(int id) {
		return get("sample", id);
	}

	@Override
	public Occurrence getOccurrence(int id) {
		return get("occurrence", id);
	}

	@Override
	public Person getPerson(int id) {
		return get("person", id);
	}

	@Override
	public SampleAttributeValue getSampleAttributeValue(int id) {
		return get("sample_attribute_value", id);
	}

	@Override
	public Location getLocation(int id) {
		return get("location", id);
	}

	@Override
	public Survey getSurvey(int id, SharingOption sharingOption) {
		// A null sharingOption sends no sharing parameter at all.
		return get("survey", id, sharing(sharingOption));
	}

	@Override
	public Website getWebsite(int websiteId, SharingOption sharingOption) {
		return get("website", websiteId, sharing(sharingOption));
	}

	@Override
	public User getUser(int id) {
		return get("user", id);
	}

	@Override
	public List<TaxaTaxonList> findTaxaTaxonList(Filter<TaxaTaxonListFields> filter) {
		// The filter supplies the query pairs, and the container accessor pulls the record list
		// out of the unmarshalled container.
		return find("taxa_taxon_list", filter.getParams(), TaxaTaxonListContainer::getList);
	}

	@Override
	public List<Person> findPerson(Filter<PersonFields> filter) {
		return find("person", filter.getParams(), PersonContainer::getList);
	}

	@Override
	public List<Sample> findSample(Filter<SampleFields> filter) {
		return find("sample", filter.getParams(), SampleContainer::getList);
	}

	/**
	 * XMLTransformer knows no termlist list, so each <code>termlist</code> element is bound on
	 * its own.
	 */
	@Override
	public List<TermList> findTermList(Filter<TermlistFields> filter) {
		List<TermList> termLists = new ArrayList<>();
		// Only direct element children of the reply's root are bound, so whitespace text between
		// them is skipped.
		for (Element element : elements(parse(read("data/termlist", filter.getParams()))))
			termLists.add(JAXB.unmarshal(new DOMSource(element), TermList.class));
		return termLists;
	}

	@Override
	public List<TermListTerm> findTermListTerm(Filter<TermListTermFields> filter) {
		return find("termlists_term", filter.getParams(), TermListTermContainer::getList);
	}

	@Override
	public List<Website> findWebsites(Filter<WebsiteFields> filter, SharingOption sharing) {
		// The sharing pair is appended to the list the filter returned, so getParams() must give a
		// modifiable list.
		List<NameValuePair> params = filter.getParams();
		params.addAll(sharing(sharing));
		return find("website", params, WebsiteContainer::getList);
	}

	@Override
	public List<SampleAttributeValue> findSampleAttributeValues(Filter<SampleAttributeFields> filter) {
		return find("sample_attribute_value", filter.getParams(), SampleAttributeValueContainer::getList);
	}

	@Override
	public List<SurveyAttributeValue> findSurveyAttributeValues(Filter<SurveyAttributeFields> filter) {
		return find("survey_attribute_value", filter.getParams(), SurveyAttributeValueContainer::getList);
	}

	@Override
	public List<Location> findLocations(Filter<LocationFields> filter) {
		return find("location", filter.getParams(), LocationContainer::getList);
	}

	@Override
	public List<OccurrenceAttributeValue> findOccurrenceAttributeValues(
			Filter<OccurrenceAttributeFields> filter) {
		return find("occurrence_attribute_value", filter.getParams(), OccurrenceAttributeValueContainer::getList);
	}

	@Override
	public List<OccurrenceAttribute> findOccurrenceAttributes(Filter<OccurrenceAttributeFields> filter) {
		return find("occurrence_attribute", filter.getParams(), OccurrenceAttributeContainer::getList);
	}

	@Override
	public List<Survey> findSurveys(Filter<SurveyFields> filter) {
		return find("survey", filter.getParams(), SurveyContainer::getList);
	}

	@Override
	public List<OccurrenceComment> findOccurrenceComments(int occurrenceId) {
		// Comments are filtered only by occurrence_id, sent as decimal text; for example,
		// occurrence 42 sends occurrence_id=42.
		return find("occurrence_comment", param("occurrence_id", occurrenceId), OccurrenceCommentContainer::getList);
	}

	@Override
	public List<Occurrence> findOccurrences(Filter<OccurrenceFields> filter) {
		return find("occurrence", filter.getParams(), OccurrenceContainer::getOccurenceList);
	}

	@Override
	public List<SampleComment> findSampleComments(int sampleId) {
		return find("sample_comment", param("sample_id", sampleId), SampleCommentContainer::getList);
	}

	@Override
	public List<PersonAttributeValue> findPersonAttributeValues(Filter<PersonAttributeFields> filter) {
		return find("person_attribute_value", filter.getParams(), PersonAttributeValueContainer::getList);
	}

	@Override
	public List<OccurrenceMedium> findOccurrenceMedia(Filter<OccurrenceMediumFields> filter) {
		return find("occurrence_medium", filter.getParams(), OccurrenceMediaContainer::getList);
	}

	@Override
	public List<SampleMedium> findSampleMedia(Filter<SampleMediumFields> filter) {
		return find("sample_medium", filter.getParams(), SampleMediaContainer::getList);
	}

	@Override
	public List<SurveyMedium> findSurveyMedia(Filter<SurveyMediumFields> filter) {
		return find("survey_medium", filter.getParams(), SurveyMediaContainer::getList);
	}

	@Override
	public List<SampleAttribute> findSampleAttributes(Filter<SampleAttributeFields> filter) {
		return find("sample_attribute", filter.getParams(), SampleAttributeContainer::getList);
	}

	@Override
	public List<SurveyAttribute> findSurveyAttributes() {
		// With no filter pairs, the request carries only mode and the read authentication pair.
		return find("survey_attribute", List.of(), SurveyAttributeContainer::getList);
	}

	@Override
	public List<PersonAttribute> findPersonAttributes() {
		return find("person_attribute", List.of(), PersonAttributeContainer::getList);
	}

	@Override
	public int countTaxaTaxonList(Filter<TaxaTaxonListFields> filter) {
		// Uses the same data service as findTaxaTaxonList, but count() asks for the count alone.
		return count("taxa_taxon_list", filter);
	}

	@Override
	public int countOccurrences(Filter<OccurrenceFields> filter) {
		return count("occurrence", filter);
	}

	// ---- writes

	@Override
	public int saveOccurence(Occurrence occurrence, Map<String, Object> parameters) {
		// Parameter keys are custom attribute ids: with prefix occAttr:, key 7 becomes the field
		// occAttr:7. Null values are dropped.
		return submit(submission(occurrence, "occAttr:", parameters));
	}

	@Override
	public int saveSample(Sample sample, Map<String, Object> parameters) {
		return submit(submission(sample, "smpAttr:", parameters));
	}

	@Override
	public int savePerson(Person person, Map<String, Object> parameters) {
		return submit(submission(person, "psnAttr:", parameters));
	}

	@Override
	public int saveSampleAttributeValue(SampleAttributeValue sampleAttributeValue) {
		// With no prefix and no attributes, only the marshalled bean fields are sent.
		return submit(submission(sampleAttributeValue, null, null));
	}

	@Override
	public int saveLocation(Location location) {
		return submit(submission(location, null, null));
	}

	@Override
	public int saveOccurrenceComment(OccurrenceComment occurrenceComment) {
		return submit(submission(occurrenceComment, null, null));
	}

	@Override
	public int saveSampleComment(SampleComment sampleComment) {
		return submit(submission(sampleComment, null, null));
	}

	@Override
	public int save(Survey survey) {
		return submit(submission(survey, null, null));
	}

	@Override
	public int save(SampleSubmissionContainer container) {
		// Each medium becomes a sub-model linked to the saved sample through the foreign key
		// sample_id; subModels is added beside the id and fields keys that submission() writes.
		return submit(submission(container.getSample(), "smpAttr:", container.getAdditionalAttributes())
				.put("subModels", subModels("sample_id", container.getMedia())));
	}

	@Override
	public int save(SurveySubmissionContrainer container) {
		return submit(submission(container.getSurvey(), "srvAttr:", container.getAdditionalAttributes())
				.put("subModels", subModels("survey_id", container.getMedia())));
	}

	@Override
	public void delete(Survey survey) {
		// Each delete overload funnels into remove(), which needs only the model name and id.
		remove(survey);
	}

	@Override
	public void delete(Person person) {
		remove(person);
	}

	@Override
	public void delete(IndiciaType record) {
		remove(record);
	}

	/** Soft-deletes a record: its id with deleted = t. */
	private void remove(IndiciaType record) {
		// Only id and deleted are sent, and value() wraps each one; for example, id 15 gives
		// {"id":{"value":"15"},"deleted":{"value":"t"}}.
		JSONObject fields = new JSONObject().put("id", value(record.getId())).put("deleted", value("t"));
		// The model name chooses the record type; the outer id that submit() returns is discarded
		// here.
		submit(new JSONObject().put("id", record.getModelName()).put("fields", fields));
	}

	// ---- reports

	@Override
	public Report getReport(String reportName, ReportSource reportSource, Mode mode, Map<String, Object> parameters) {
		// Passing false lets a wantCount the caller put into the parameters through as the
		// warehouse flag.
		return report(reportName, reportSource, mode, parameters, false);
	}

	@Override
	public Report countReport(String reportName, ReportSource reportSource, Mode mode,
			Map<String, Object> parameters) {
		// Passing true forces wantCount=1 and wantRecords=0, whatever the parameters hold.
		return report(reportName, reportSource, mode, parameters, true);
	}

	// ---- spatial, users, media

	@Override
	public String srefToWkt(String sref, String system) {
		// A plain GET without a nonce. Only the wkt member of the JSON reply is returned, and
		// getString throws JSONException if it is absent.
		return new JSONObject(http().doGet("spatial/sref_to_wkt",
				List.of(new BasicNameValuePair("sref", sref), new BasicNameValuePair("system", system))))
				.getString("wkt");
	}

	@Override
	public String wktToSref(String wkt, String system) {
		return new JSONObject(http().doGet("spatial/wkt_to_sref",
				List.of(new BasicNameValuePair("wkt", wkt), new BasicNameValuePair("system", system))))
				.getString("sref");
	}

	/**
	 * Finds or creates the warehouse user of the given identifiers (type → identifier; one must
	 * be an email).
	 * 
	 * @param firstName
	 *            the person's first name
	 * @param surname
	 *            the person's surname, which the warehouse requires
	 * @param websiteId
	 *            the website the user belongs to; null for this API's
	 */
	@Override
	public UserIdentifier identifyUser(Map<String, String> identifiers, String firstName, String surname,
			Integer websiteId) {
		// Each map entry becomes {type, identifier}, and the whole array is sent as one JSON
		// string in the identifiers parameter.
		JSONArray list = new JSONArray();
		identifiers.forEach((key, identifier) -> list.put(new JSONObject().put("type", key).put("identifier", identifier)));
		List<NameValuePair> params = new ArrayList<>(List.of(new BasicNameValuePair("identifiers", list.toString()),
				new BasicNameValuePair("surname", surname),
				new BasicNameValuePair(KEY_WEBSITE_ID, String.valueOf(websiteId == null ? this.websiteId : websiteId))));
		// first_name is left out when null, whereas surname is always sent.
		if (firstName != null)
			params.add(new BasicNameValuePair("first_name", firstName));
		// Posted with a fresh write nonce; the userId member of the JSON reply becomes the result.
		return new UserIdentifier(new JSONObject(http().doWrite("user_identifier/get_user_id", params)).getInt("userId"));
	}

	@Override
	public UserAuthResponse userAuthByName(String name, String password) {
		// The third argument becomes options.nameormail, which tells the service whether user is a
		// login name or an e-mail.
		return userAuth(name, password, "name");
	}

	@Override
	public UserAuthResponse userAuthByEmail(String email, String password) {
		return userAuth(email, password, "mail");
	}

	/**
	 * @return the stored name to send as a medium's <code>path</code>
	 */
	@Override
	public String uploadFile(InputStream inputStream, String originalFileName) {
		// trim() removes surrounding whitespace and line breaks from the reply body, leaving only
		// the stored name.
		return http().doUpload("data/handle_media", inputStream, originalFileName).trim();
	}

	// ---- helpers

	private IndiciaHttpConnector http() {
		if (connector == null)
			connector = new IndiciaHttpConnector(connectionUrl, websiteId, password);
		return connector;
	}

	private XMLTransformer xml() {
		if (xmlTransformer == null)
			xmlTransformer = new XMLTransformer();
		return xmlTransformer;
	}

	/** Reads a data service as XML with read authentication. */
	private String read(String service, List<NameValuePair> params) {
		// The list is copied so the caller's list, which may be an immutable List.of(), is never
		// changed.
		List<NameValuePair> all = new ArrayList<>(params);
		// Asks for XML, which xml2Bean and extractCountFromXml parse.
		all.add(new BasicNameValuePair("mode", Mode.xml.name()));
		return http().doRead(service, all);
	}

	@SuppressWarnings("unchecked")
	private <T> T get(String entity, int id, List<NameValuePair> params) {
		// The cast is unchecked. A reply that unmarshals to another type fails with
		// ClassCastException where the caller assigns the result.
		return (T) xml().xml2Bean(read("data/" + entity + "/" + id, params));
	}

	private <T> T get(String entity, int id) {
		return get(entity, id, List.of());
	}

	@SuppressWarnings("unchecked")
	private <C, T> List<T> find(String entity, List<NameValuePair> params, Function<C, List<T>> list) {
		// C is inferred from the accessor; for example, SampleContainer::getList makes C
		// SampleContainer.
		return list.apply((C) xml().xml2Bean(read("data/" + entity, params)));
	}

	private int count(String entity, Filter<?> filter) {
		List<NameValuePair> params = filter.getParams();
		// Adds to the filter's own list, so that list must be modifiable. wantRecords=0 asks for
		// no rows, only the count.
		params.add(new BasicNameValuePair("wantCount", "1"));
		params.add(new BasicNameValuePair("wantRecords", "0"));
		return xml().extractCountFromXml(read("data/" + entity, params));
	}

	private static List<NameValuePair> param(String name, int value) {
		return List.of(new BasicNameValuePair(name, String.valueOf(value)));
	}

	private static List<NameValuePair> sharing(SharingOption sharing) {
		// For example, PEER_REVIEW sends sharing=peer_review, since toString returns the enum's
		// code.
		return sharing == null ? List.of() : List.of(new BasicNameValuePair("sharing", sharing.toString()));
	}

	/**
	 * The submission of a bean: model = its model name, fields = each plain-text child of its
	 * marshalled element (id only when set), custom attribute values as
	 * <code>&lt;prefix&gt;&lt;attribute id&gt;</code>.
	 */
	private JSONObject submission(IndiciaType bean, String attributePrefix, Map<String, Object> attributes) {
		JSONObject fields = new JSONObject();
		// The bean is marshalled to XML and reparsed, and its root's element children are the
		// candidate fields.
		for (Element field : elements(parse(xml().bean2String(bean)))) {
			Node text = field.getFirstChild();
			// A child is kept only if it has no attributes and exactly one child, a text node, so
			// nested, attributed or empty elements are skipped. An id of 0 counts as unset:
			// <id>0</id> is dropped, while <id>5</id> becomes id = {"value":"5"}.
			if (!field.hasAttributes() && text != null && text.getNodeType() == Node.TEXT_NODE
					&& text.getNextSibling() == null && !("id".equals(field.getNodeName()) && "0".equals(text.getNodeValue())))
				fields.put(field.getNodeName(), value(text.getNodeValue()));
		}
		if (attributes != null)
			attributes.forEach((id, value) -> {
				// Null attribute values are skipped; for example, with prefix smpAttr:, key 3 and
				// value 12 give smpAttr:3 = {"value":"12"}.
				if (value != null)
					fields.put(attributePrefix + id, value(value));
			});
		// id holds the model name, and fields holds every field wrapped by value().
		return new JSONObject().put("id", bean.getModelName()).put("fields", fields);
	}

	private JSONArray subModels(String fkId, Collection<? extends IndiciaType> beans) {
		JSONArray subModels = new JSONArray();
		// A null media collection yields an empty array. Each bean becomes {fkId, model}, and its
		// model is built by submission() without custom attributes.
		if (beans != null)
			for (IndiciaType bean : beans)
				subModels.put(new JSONObject().put("fkId", fkId).put("model", submission(bean, null, null)));
		return subModels;
	}

	private static JSONObject value(Object value) {
		// Every value is sent as text via String.valueOf; for example, the number 3 becomes
		// {"value":"3"}.
		return new JSONObject().put("value", String.valueOf(value));
	}

	/** Posts a submission to data/save and returns the id of the saved (outer) record. */
	private int submit(JSONObject submission) {
		// The reply must be JSON with an integer outer_id, or getInt throws JSONException.
		return new JSONObject(http().doWrite("data/save",
				List.of(new BasicNameValuePair("submission", submission.toString())))).getInt("outer_id");
	}

	private static Element parse(String xml) {
		try {
			// Parses the string as UTF-8 bytes and returns the root element. Any parser or I/O
			// failure is wrapped, with the full XML text in the message.
			return DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
		} catch (Exception e) {
			throw new IndiciaException("Error parsing xml:\n" + xml, e);
		}
	}

	private static List<Element> elements(Element parent) {
		List<Element> elements = new ArrayList<>();
		NodeList nodes = parent.getChildNodes();
		// Keeps only direct children that are elements, in document order; text, comments and
		// deeper descendants are skipped.
		for (int i = 0; i < nodes.getLength(); i++)
			if (nodes.item(i) instanceof Element)
				elements.add((Element) nodes.item(i));
		return elements;
	}

	/**
	 * Runs a report. The parameters go as the <code>params</code> JSON, except a
	 * <code>wantCount</code> among them, which is the warehouse's count flag; counting asks for
	 * the count only.
	 */
	private Report report(String reportName, ReportSource reportSource, Mode mode, Map<String, Object> parameters,
			boolean countOnly) {
		// Copies the map so removing wantCount never changes the caller's map; a null map is
		// treated as empty.
		Map<String, Object> reportParams = new HashMap<>(parameters == null ? Map.of() : parameters);
		// When counting, wantCount is always 1. Otherwise the caller's wantCount, if any, is taken
		// out of the params JSON and sent as its own request parameter.
		Object wantCount = countOnly ? "1" : reportParams.remove("wantCount");
		JSONObject json = new JSONObject();
		reportParams.forEach((key, value) -> {
			// Null values are dropped, and the rest are sent as toString text; for example, 5
			// becomes "5".
			if (value != null)
				json.put(key, value.toString());
		});
		List<NameValuePair> params = new ArrayList<>(Arrays.asList(new BasicNameValuePair("report", reportName),
				new BasicNameValuePair("reportSource", reportSource.name()),
				new BasicNameValuePair("mode", mode.name()), new BasicNameValuePair("params", json.toString())));
		if (wantCount != null)
			params.add(new BasicNameValuePair("wantCount", wantCount.toString()));
		if (countOnly)
			params.add(new BasicNameValuePair("wantRecords", "0"));
		String response = http().doRead("report/requestReport", params);
		// Only Mode.json is parsed here; any other mode goes to the XML report transformer.
		return mode == Mode.json ? jsonReport(response) : reports().xml2Report(response);
	}

	private ReportXMLTransformer reports() {
		if (reportXMLTransformer == null)
			reportXMLTransformer = new ReportXMLTransformer();
		return reportXMLTransformer;
	}

	/** A JSON report reply: an array of rows, or an object with records and/or count. */
	private static Report jsonReport(String response) {
		Report report = new Report();
		JSONArray rows;
		// A leading [ means a bare array of rows. Otherwise the reply is an object whose count
		// defaults to 0 through optInt and whose records default to an empty array.
		if (response.trim().startsWith("[")) {
			rows = new JSONArray(response);
		} else {
			JSONObject object = new JSONObject(response);
			report.setCount(object.optInt("count"));
			rows = object.optJSONArray("records", new JSONArray());
		}
		for (int i = 0; i < rows.length(); i++) {
			JSONObject row = rows.getJSONObject(i);
			Map<String, String> record = new HashMap<>();
			for (String key : row.keySet())
				record.put(key, row.optString(key, null));
			report.addRecord(record);
		}
		return report;
	}

	/**
	 * Checks a user's name (nameOrMail "name") or e-mail ("mail") and password; the reply is
	 * sealed with the website password.
	 */
	private UserAuthResponse userAuth(String user, String userPassword, String nameOrMail) {
		// Sent with read authentication, so a kept read nonce may be reused.
		String sealed = http().doRead("site_user/authenticate_user",
				List.of(new BasicNameValuePair("username", user), new BasicNameValuePair("password", userPassword),
						new BasicNameValuePair("options", new JSONObject().put("nameormail", nameOrMail).toString())));
		// user_id is read only after unseal() has checked the reply against its digest.
		return new UserAuthResponse(new JSONObject(unseal(sealed)).getInt("user_id"));
	}

	/**
	 * Opens a sealed reply: base64 of Rijndael (256-bit block, ECB, zero padding) with the first
	 * 32 characters of sha1(website password) as key, over <code>sha1(json):json</code>.
	 */
	private String unseal(String sealed) {
		// Surrounding whitespace and the marker are removed before decoding; text that is not
		// valid base64 makes decode throw IllegalArgumentException.
		byte[] data = Base64.getDecoder().decode(StringUtils.removeStart(sealed.trim(), SEALED_PREFIX));
		// A 256-bit block size means 32-byte blocks, not the 16-byte AES block.
		RijndaelEngine engine = new RijndaelEngine(256);
		// sha1Hex gives 40 hex characters, and the first 32 as ASCII bytes form a 32-byte key. The
		// false argument selects decryption.
		engine.init(false, new KeyParameter(DigestUtils.sha1Hex(password).substring(0, 32).getBytes(StandardCharsets.US_ASCII)));
		byte[] plain = new byte[data.length];
		// Each 32-byte block is decrypted alone into the same offset of plain; for example, 96
		// decoded bytes are three blocks, and a trailing partial block makes processBlock throw.
		for (int offset = 0; offset < data.length; offset += engine.getBlockSize())
			engine.processBlock(data, offset, plain, offset);
		// Strips the trailing zero bytes of the padding before splitting.
		String message = StringUtils.stripEnd(new String(plain, StandardCharsets.UTF_8), "\0");
		// The message is digest:json. substringAfter splits at the first colon, so colons inside
		// the JSON are kept.
		String json = StringUtils.substringAfter(message, ":");
		// The SHA-1 hex of the JSON part must equal the text before the first colon; otherwise the
		// reply is rejected.
		if (!DigestUtils.sha1Hex(json).equals(StringUtils.substringBefore(message, ":")))
			throw new IndiciaException("Sealed reply does not match its digest: " + sealed, null);
		return json;
	}

}
