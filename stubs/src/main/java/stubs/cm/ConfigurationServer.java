/*
 * Stand-in for the configuration server (the configuration manager's command API that
 * com.ibm.cics.cm.model.runtime.CMConnection talks to), which cannot be had here. A small HTTP
 * server (the JDK's) on localhost that takes the SOAP requests the connection posts and keeps a
 * repository in memory: configurations and other repository objects, and the resource
 * definitions of each configuration (with the CSD's defaults of what they are not given, from
 * stubs.cmci.Definitions). It answers the API level query, the server information list,
 * LIST (with OBJTYPE/OBJNAME/OBJGROUP and restriction criteria), INQUIRE, CREATE, UPDATE (checked
 * against the integrity token) and DELETE, with return and reason codes and error elements; and
 * the change package actions: ADD of definitions to a package, READY/UNREADY of a package for a
 * migration scheme, MIGRATE (copies the package's definitions from each of the scheme's source
 * configurations to its target, one event each) and BACKOUT of such an event, and the ready list of
 * a package (LIST of OBJTYPE READYLST by CPID: its members with their ready states). Each change is
 * written to a journal (changes of definitions and objects, each definition a migrate or back-out
 * writes in its target configuration, and the package events), which LIST at the JOURNAL location
 * reads by its journal criteria and restrictions. Names match patterns with * anywhere.
 * DEPLOY (a deployment analysis): each COLLECT list element gathers the definitions of a
 * configuration (of its groups, if named) into a report set, and the REPORT compares report set 1
 * with report set 2 (a compare type) or lists report set 1, answered as the report's data sources,
 * report sets and report lines.
 * Users are checked with HTTP basic authentication.
 */
package stubs.cm;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import stubs.cmci.Definitions;

public class ConfigurationServer {

	static final String API_LEVEL = "CCV540";
	static final String NOT_FOUND = "00000003", EXISTS = "00000029", TOKEN_MISMATCH = "00000007", INVALID = "00000001";
	private static final String CODE_PAGE = "cp037";

	/** Repository objects by type (CCONFIG, SCHEME, ...), each by name. */
	private final Map<String, Map<String, Map<String, String>>> repository = new LinkedHashMap<>();
	/** Resource definitions by configuration name. */
	private final Map<String, List<Map<String, String>>> definitions = new HashMap<>();
	/** The definitions added to each change package (with the configuration they come from). */
	private final Map<String, List<Map<String, String>>> packages = new HashMap<>();
	/** The checksum of each package member's definition when the package was made ready. */
	private final Map<Map<String, String>, String> readied = new IdentityHashMap<>();
	/** Each migrate event: the target configuration's definitions (copied, and replaced) and its name. */
	private final Map<String, Object[]> events = new HashMap<>();
	/** The journal: one record a change or event, oldest first. */
	private final List<Map<String, String>> journal = new ArrayList<>();
	private String user = "";
	private final Map<Map<String, String>, Integer> versions = new IdentityHashMap<>();
	private final Map<String, String> users = new HashMap<>();
	private final int requestedPort;
	private HttpServer server;

	public ConfigurationServer(int port) {
		this.requestedPort = port;
	}

	public void addUser(String user, String password) {
		users.put(user, password);
	}

	/** Adds a configuration (the CSD file of the given data set name) with no definitions. */
	public synchronized void addConfiguration(String name, String description, String csdName) {
		Map<String, String> config = new LinkedHashMap<>();
		config.put("NAME", name);
		config.put("TYPE", "CCONFIG");
		config.put("CHANGETIME", now());
		config.put("DESCRIPTION", description);
		config.put("FILETYPE", "CSD");
		config.put("CSDNAME", csdName);
		config.put("CSDRLS", "NOTRLS");
		config.put("AUDCSDUP", "NO");
		store("CCONFIG", config);
		definitions.put(name, new ArrayList<>());
	}

	/** Adds a resource definition of the given type, group and name to a configuration. */
	public synchronized void addDefinition(String configuration, String type, String group, String name, String... attributeValues) {
		Map<String, String> definition = new LinkedHashMap<>();
		definition.put("NAME", name);
		definition.put("TYPE", type);
		definition.put("GROUP", group);
		if (type.equals("RESDESC")) {
			definition.put("RESDESC", name); // a list carries its name as RESDESC, as a group does RESGROUP
		}
		for (int i = 0; i + 1 < attributeValues.length; i += 2) {
			definition.put(attributeValues[i], attributeValues[i + 1]);
		}
		definitions.get(configuration).add(signed(definition));
	}

	/**
	 * A new definition with the attributes every definition of the CSD has: its create and change
	 * times, a description, the status of a program or transaction (enabled unless given), and the
	 * CSD's defaults of what it leaves out (the full set of values the server answers).
	 */
	private static Map<String, String> signed(Map<String, String> definition) {
		String time = stamp();
		definition.putIfAbsent("CREATETIME", time);
		definition.putIfAbsent("CHANGETIME", time);
		definition.putIfAbsent("DESCRIPTION", "");
		if (List.of("PROGDEF", "TRANDEF").contains(definition.get("TYPE"))) {
			definition.putIfAbsent("STATUS", "ENABLED");
		}
		Definitions.completeCsd(definition);
		return definition;
	}

	/** Adds a repository object (a change package CHGPKG, a migration scheme SCHEME, ...) with its attributes. */
	public synchronized void addObject(String type, String name, String... attributeValues) {
		Map<String, String> object = new LinkedHashMap<>();
		object.put("NAME", name);
		object.put("TYPE", type);
		object.put("CHANGETIME", now());
		if (type.equals("SCHEME")) {
			object.put("SCHEME", name);
		}
		for (int i = 0; i + 1 < attributeValues.length; i += 2) {
			object.put(attributeValues[i], attributeValues[i + 1]);
		}
		store(type, object);
	}

	public int start() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
		server.createContext("/", this::handle);
		server.start();
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** The time of a change as the server writes it. */
	private static String now() {
		return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date());
	}

	/** The time of a change of a definition or of a journal record: with hundredths of a second. */
	private static String stamp() {
		Date time = new Date();
		return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(time) + String.format(".%02d", time.getTime() % 1000 / 10);
	}

	private void store(String type, Map<String, String> object) {
		if ("CHGPKG".equals(type)) {
			// a change package's last action fields are there, blank, until an action runs
			for (String field : new String[] { "LC_APICMD", "LC_SCHEME", "LC_DATIME", "LC_RC", "LC_RSN", "LC_USERID" }) {
				object.putIfAbsent(field, "");
			}
		}
		repository.computeIfAbsent(type, t -> new LinkedHashMap<>()).put(object.get("NAME"), object);
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			if (!authorized(exchange.getRequestHeaders().getFirst("Authorization"))) {
				exchange.sendResponseHeaders(401, -1);
				return;
			}
			if (!"POST".equals(exchange.getRequestMethod())) {
				exchange.sendResponseHeaders(405, -1);
				return;
			}
			String header = exchange.getRequestHeaders().getFirst("Authorization");
			user = header == null ? "" : new String(Base64.getDecoder().decode(header.substring(6)), StandardCharsets.UTF_8).split(":")[0];
			byte[] body = exchange.getRequestBody().readAllBytes();
			String answer;
			try {
				answer = answer(body);
			} catch (Exception e) {
				exchange.sendResponseHeaders(400, -1);
				return;
			}
			byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
			exchange.sendResponseHeaders(200, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		} finally {
			exchange.close();
		}
	}

	private boolean authorized(String header) {
		if (users.isEmpty()) {
			return true;
		}
		if (header == null || !header.startsWith("Basic ")) {
			return false;
		}
		String[] pair = new String(Base64.getDecoder().decode(header.substring(6)), StandardCharsets.UTF_8).split(":", 2);
		return pair.length == 2 && pair[1].equals(users.get(pair[0]));
	}

	/** The answer to one request: the wrapper (API level) element holds the verb element. */
	synchronized String answer(byte[] body) throws Exception {
		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(body));
		Element body0 = first(document.getDocumentElement(), null);
		Element wrapper = first(body0, null);
		Element verb = first(wrapper, null);
		Reply reply = new Reply(wrapper.getTagName(), verb.getTagName());
		Map<String, String> location = values(first(verb, "LOCATIONCRITERIA"));
		Map<String, String> criteria = values(first(verb, "OBJECTCRITERIA"));
		switch (verb.getTagName()) {
		case "QUERYVRM":
			reply.object(Map.of("APILEVEL", API_LEVEL));
			break;
		case "LIST":
			if ("SVRINFO".equals(criteria.get("OBJTYPE"))) {
				reply.object(Map.of("CICSREL", "710", "CMREL", "540"));
				break;
			}
			if ("JOURNAL".equals(location.get("LOCATIONTYPE"))) {
				Map<String, String> wanted = values(first(verb, "JNLCRITERIA"));
				journal.stream().filter(r -> journaled(wanted, r) && restricted(first(verb, "RESTRICTIONCRITERIA"), r)).forEach(reply::object);
				break;
			}
			if ("READYLST".equals(criteria.get("OBJTYPE"))) {
				readyList(reply, String.valueOf(criteria.get("CPID")));
				break;
			}
			if ("RESGROUP".equals(criteria.get("OBJTYPE")) && "CCONFIG".equals(location.get("LOCATIONTYPE"))) {
				groups(reply, location, criteria);
				break;
			}
			// with a hashing scope, each definition comes with the checksum of its values (HASHINGVALUE)
			boolean hashing = values(first(verb, "PROCESSPARMS")).containsKey("HASHINGSCOPE");
			List<Map<String, String>> found = select(reply, location, criteria, first(verb, "RESTRICTIONCRITERIA"));
			if (found != null) {
				found.forEach(o -> reply.object(hashing ? hashed(withToken(o), o) : withToken(o)));
			}
			break;
		case "INQUIRE":
			List<Map<String, String>> matches = select(reply, location, criteria, null);
			if (matches != null && matches.isEmpty()) {
				reply.fail(8, NOT_FOUND, criteria.get("OBJNAME"), "No object matches the criteria");
			} else if (matches != null) {
				reply.token(token(matches.get(0)));
				reply.object(withToken(matches.get(0)));
			}
			break;
		case "CREATE":
			create(reply, location, criteria, values(first(first(verb, "INPUTDATA"), "OBJECTDATA")));
			break;
		case "UPDATE":
			update(reply, location, criteria, values(first(verb, "PROCESSPARMS")).get("INTEGRITYTOKEN"),
					values(first(first(verb, "INPUTDATA"), "OBJECTDATA")));
			break;
		case "DELETE":
			List<Map<String, String>> victims = select(reply, location, criteria, null);
			if (victims != null && victims.isEmpty()) {
				reply.fail(8, NOT_FOUND, criteria.get("OBJNAME"), "No object matches the criteria");
			} else if (victims != null) {
				container(location).removeAll(victims);
				victims.forEach(v -> journal("DELETE", location, v, null));
			}
			break;
		case "ADD":
			add(reply, "CCONFIG".equals(location.get("LOCATIONTYPE")) ? location
					: Map.of("LOCATIONTYPE", "CCONFIG", "LOCATIONNAME", String.valueOf(criteria.get("CCONFIG"))),
					first(verb, "OBJECTCRITERIA"), values(first(verb, "CONTAINERDATA")));
			break;
		case "READY":
		case "UNREADY":
		case "MIGRATE":
		case "BACKOUT":
			act(reply, verb.getTagName(), values(first(verb, "SELECTIONCRITERIA")));
			break;
		case "DEPLOY":
			deploy(reply, verb);
			break;
		default:
			// Any other command fails here with return code 8 and reason INVALID, including
			// commands the configuration server itself carries out, such as COPY or INSTALL.
			reply.fail(8, INVALID, verb.getTagName(), "Request not supported");
		}
		return reply.toString();
	}

	/** A deployment analysis: the collected report sets, then the report of set 1 against set 2 (or of set 1). */
	private void deploy(Reply reply, Element request) {
		Map<String, List<Map<String, String>>> sets = new TreeMap<>();
		Map<String, String[]> sources = new TreeMap<>();
		Element collect = first(request, "COLLECT");
		for (Element list = first(collect, "LISTELEMENT"); list != null; list = next(list)) {
			Element input = first(list, "INPUTCRITERIA");
			Map<String, String> criteria = values(input);
			String configuration = criteria.get("CCONFIG");
			if (configuration == null || !definitions.containsKey(configuration)) {
				reply.fail(8, NOT_FOUND, configuration, "No configuration " + configuration + " to collect from");
				return;
			}
			List<String> groups = new ArrayList<>();
			for (Element group = first(input, "GRPLISTELEMENT"); group != null; group = next(group)) {
				if (group.getTagName().equals("GRPLISTELEMENT")) {
					groups.add(values(group).getOrDefault("GROUPNAME", values(group).get("GRPLISTNAME")));
				}
			}
			String set = criteria.getOrDefault("REPORTSET", "1");
			List<Map<String, String>> collected = definitions.get(configuration).stream()
					.filter(d -> !d.get("TYPE").equals("RESDESC") && (groups.isEmpty() || groups.contains(d.get("GROUP")))).collect(Collectors.toList());
			sets.put(set, collected);
			sources.put(set, new String[] { criteria.getOrDefault("COLLECTORTYPE", "CLCS"), configuration, String.valueOf(collected.size()) });
		}
		if (sets.isEmpty()) {
			reply.fail(8, INVALID, "DEPLOY", "Nothing was collected");
			return;
		}
		String type = values(first(request, "REPORT")).getOrDefault("REPORTTYPE", "");
		StringBuilder report = new StringBuilder("<REPORT>");
		String date = new SimpleDateFormat("yyyy/MM/dd").format(new Date()), time = new SimpleDateFormat("HH:mm:ss").format(new Date());
		sources.forEach((set, source) -> report.append("<DATASOURCEELEMENT>").append(tag("DATASOURCEID", set)).append(tag("COLLECTIONTYPE", source[0]))
				.append(tag("RECORDCOUNT", source[2])).append(tag("REPORTSETID", set)).append(tag("DATE", date)).append(tag("TIME", time))
				.append("<TARGETREGION>").append(tag("APPLID", source[1])).append("</TARGETREGION></DATASOURCEELEMENT>"));
		List<Map<String, String>> one = sets.getOrDefault("1", sets.values().iterator().next());
		List<Map<String, String>> two = type.endsWith("COMPARE") ? sets.getOrDefault("2", List.of()) : null;
		int[] counts = new int[4];
		StringBuilder lines = new StringBuilder();
		for (Map<String, String> definition : one) {
			Map<String, String> other = two == null ? null : two.stream().filter(d -> sameDefinition(d, definition)).findFirst().orElse(null);
			// classes: 00 matched, 01 only in set 2, 02 only in set 1, 03 mismatched, 05 listed (a report of one set)
			String classification = two == null ? "05" : other == null ? "02" : valuesOf(other).equals(valuesOf(definition)) ? "00" : "03";
			StringBuilder differences = new StringBuilder();
			if (classification.equals("03")) {
				int n = 0;
				for (String attribute : new java.util.TreeSet<>(union(valuesOf(definition).keySet(), valuesOf(other).keySet()))) {
					if (!String.valueOf(definition.get(attribute)).equals(String.valueOf(other.get(attribute)))) {
						differences.append("<REPORTDIFFELEMENT>").append(tag("ATTR", attribute)).append(tag("VALUE", String.valueOf(definition.getOrDefault(attribute, ""))))
								.append("</REPORTDIFFELEMENT>").append("<REPORTDIFFELEMENT>").append(tag("ATTR", attribute))
								.append(tag("VALUE", String.valueOf(other.getOrDefault(attribute, "")))).append("</REPORTDIFFELEMENT>");
						n += 2;
					}
				}
				differences.insert(0, "<REPORTDIFFERENCES>" + tag("REPORTDIFFCOUNT", String.valueOf(n))).append("</REPORTDIFFERENCES>");
				counts[1]++;
			} else if (classification.equals("00")) {
				counts[0]++;
			}
			lines.append(line(definition, classification, "1")).append(differences).append("</REPORTLINEELEMENT>");
		}
		if (two != null) {
			for (Map<String, String> definition : two) {
				if (one.stream().noneMatch(d -> sameDefinition(d, definition))) {
					lines.append(line(definition, "01", "2")).append("</REPORTLINEELEMENT>");
					counts[2]++;
				}
			}
			counts[3] = one.size() - counts[0] - counts[1];
		}
		sets.keySet().forEach(set -> report.append("<REPORTSETELEMENT>").append(tag("REPORTSETID", set))
				.append(tag("MATCHEDCOUNT", String.valueOf(counts[0]))).append(tag("MISMATCHEDCOUNT", String.valueOf(counts[1])))
				.append(tag("MATCHFILTEREDCOUNT", String.valueOf(counts[0]))).append(tag("NEWFILTEREDCOUNT", String.valueOf(counts[2])))
				.append(tag("MISSINGFILTEREDCOUNT", String.valueOf(counts[3]))).append(tag("MISMATCHFILTERCOUNT", String.valueOf(counts[1])))
				.append(tag("LISTFILTEREDCOUNT", String.valueOf(two == null ? one.size() : 0))).append("</REPORTSETELEMENT>"));
		reply.raw(report.append(lines).append("</REPORT>").toString());
	}

	private static boolean sameDefinition(Map<String, String> a, Map<String, String> b) {
		return a.get("TYPE").equals(b.get("TYPE")) && a.get("GROUP").equals(b.get("GROUP")) && a.get("NAME").equals(b.get("NAME"));
	}

	private static List<String> union(java.util.Set<String> a, java.util.Set<String> b) {
		List<String> all = new ArrayList<>(a);
		b.stream().filter(k -> !a.contains(k)).forEach(all::add);
		return all;
	}

	/**
	 * A report line: its ID is the data source (the report set) it came from; LOCAL is NO for a
	 * definition of a remote resource (REMOTESYSTEM), ENABLED is NO for one with STATUS DISABLED.
	 */
	private static String line(Map<String, String> definition, String classification, String set) {
		boolean remote = definition.get("REMOTESYSTEM") != null && !definition.get("REMOTESYSTEM").isBlank();
		return "<REPORTLINEELEMENT>" + tag("ID", set) + tag("OBJNAME", definition.get("NAME")) + tag("OBJTYPE", definition.get("TYPE"))
				+ tag("OBJGROUP", definition.get("GROUP")) + tag("CLASSIFICATION", classification) + tag("SUBCLASSIFICATION", "00")
				+ tag("LOCAL", remote ? "NO" : "YES") + tag("ENABLED", "DISABLED".equals(definition.get("STATUS")) ? "NO" : "YES")
				+ tag("REPORTSETID", set);
	}

	private static String tag(String name, String value) {
		return "<" + name + ">" + encode(value) + "</" + name + ">";
	}

	private void create(Reply reply, Map<String, String> location, Map<String, String> criteria, Map<String, String> data) {
		Map<String, String> object = new LinkedHashMap<>(data);
		// a change package is named by its package ID (CPID), other objects by OBJNAME
		object.putIfAbsent("NAME", criteria.get("OBJNAME") != null ? criteria.get("OBJNAME") : criteria.get("CPID"));
		if (criteria.get("CPID") != null) {
			object.putIfAbsent("CPID", criteria.get("CPID"));
		}
		object.putIfAbsent("TYPE", criteria.get("OBJTYPE"));
		if ("RESDESC".equals(object.get("TYPE")) || "SCHEME".equals(object.get("TYPE"))) {
			object.putIfAbsent(object.get("TYPE"), object.get("NAME")); // a scheme is asked for by SCHEME too
		}
		object.putIfAbsent("CHANGETIME", now());
		if (criteria.get("OBJGROUP") != null) {
			object.putIfAbsent("GROUP", criteria.get("OBJGROUP"));
		}
		List<Map<String, String>> existing = select(reply, location, exact(object), null);
		if (existing == null) {
			return;
		}
		if (!existing.isEmpty()) {
			reply.fail(8, EXISTS, object.get("NAME"), "The object already exists");
			return;
		}
		if ("REPOSITORY".equals(location.get("LOCATIONTYPE"))) {
			store(object.get("TYPE"), object);
			if ("CCONFIG".equals(object.get("TYPE"))) {
				definitions.put(object.get("NAME"), new ArrayList<>());
			}
		} else {
			object.remove("CHANGETIME");
			definitions.get(location.get("LOCATIONNAME")).add(signed(object));
		}
		reply.token(token(object));
		reply.object(object);
		journal("CREATE", location, object, null);
	}

	private void update(Reply reply, Map<String, String> location, Map<String, String> criteria, String token, Map<String, String> data) {
		List<Map<String, String>> matches = select(reply, location, criteria, null);
		if (matches == null) {
			return;
		}
		if (matches.isEmpty()) {
			reply.fail(8, NOT_FOUND, criteria.get("OBJNAME"), "No object matches the criteria");
			return;
		}
		Map<String, String> object = matches.get(0);
		if (!token(object).equals(token)) {
			reply.fail(16, TOKEN_MISMATCH, object.get("NAME"), "The object was changed since it was read");
			return;
		}
		String before = crc(object);
		object.putAll(data);
		if ("CCONFIG".equals(location.get("LOCATIONTYPE"))) {
			object.put("CHANGETIME", stamp());
		}
		versions.put(object, versions.getOrDefault(object, 1) + 1);
		journal("UPDATE", location, object, Map.of("B_CRC", before));
		reply.token(token(object));
	}

	/** Adds definitions of a configuration to a change package: one answer object each, with its codes. */
	private void add(Reply reply, Map<String, String> location, Element criteria, Map<String, String> container) {
		String name = container.get("CONTAINERNAME");
		Map<String, String> cp = changePackage(name);
		if (cp == null || definitions.get(location.get("LOCATIONNAME")) == null) {
			reply.fail(8, NOT_FOUND, cp == null ? name : location.get("LOCATIONNAME"), "Change package or configuration not found");
			return;
		}
		List<Map<String, String>> members = packages.computeIfAbsent(name, n -> new ArrayList<>());
		boolean failed = false;
		NodeList keys = criteria.getElementsByTagName("KEYA");
		for (int i = 0; i < keys.getLength(); i++) {
			Map<String, String> key = values((Element) keys.item(i));
			List<Map<String, String>> found = select(reply, location, key, null);
			Map<String, String> answer = new LinkedHashMap<>(key);
			if (found.isEmpty()) {
				answer.put("RETURNCODE", "8");
				answer.put("REASONCODE", NOT_FOUND);
				failed = true;
			} else {
				Map<String, String> member = new LinkedHashMap<>(found.get(0));
				member.put("CCONFIG", location.get("LOCATIONNAME"));
				members.add(member);
				journal("ADD", location, member, Map.of("JNLCPID", name));
				answer.put("RETURNCODE", "0");
				answer.put("REASONCODE", "00000000");
			}
			reply.object(answer);
		}
		cp.put("CHANGETIME", now());
		if (failed) {
			reply.fail(8, NOT_FOUND, name, "Some objects were not added");
		}
	}

	/** The groups of a configuration: those its definitions name. */
	private void groups(Reply reply, Map<String, String> location, Map<String, String> criteria) {
		List<Map<String, String>> all = container(location);
		if (all == null) {
			reply.fail(8, NOT_FOUND, location.get("LOCATIONNAME"), "Configuration not found");
			return;
		}
		all.stream().map(d -> d.get("GROUP")).distinct().filter(g -> matches(criteria.get("OBJNAME"), g))
				.forEach(g -> reply.object(Map.of("NAME", g, "TYPE", "RESGROUP", "RESGROUP", g, "CHANGETIME", now(), "HASHINGVALUE",
						String.format("%08X", all.stream().filter(d -> g.equals(d.get("GROUP"))).map(d -> d.get("TYPE") + d.get("NAME") + checksum(d))
								.sorted().collect(Collectors.toList()).hashCode()))));
	}

	/** Writes a journal record of a command on an object at a location. */
	private void journal(String command, Map<String, String> location, Map<String, String> object, Map<String, String> more) {
		Map<String, String> record = new LinkedHashMap<>();
		record.put("JNLRECTYPE", "BAIMAGE");
		record.put("JNLAPI_COMMAND", command);
		// a change of a definition is in its configuration's journal, a change of a configuration in its own
		record.put("JNLCCONFIG", "CCONFIG".equals(location.get("LOCATIONTYPE")) ? location.get("LOCATIONNAME")
				: "CCONFIG".equals(object.get("TYPE")) ? object.get("NAME") : "");
		record.put("JNLOBJTYPE", object.get("TYPE"));
		record.put("JNLOBJNAME", object.get("NAME"));
		record.put("JNLOBJGROUP", object.getOrDefault("GROUP", ""));
		record.put("JNLUSERID", user);
		record.put("JNLRET_CODE", "0000");
		record.put("JNLCPID", ""); // the package and scheme of a package event, blank otherwise
		record.put("JNLSCHEME", "");
		boolean gone = command.equals("DELETE");
		record.put("B_CRC", gone ? crc(object) : "00000000");
		record.put("A_CRC", gone ? "00000000" : crc(object));
		record.put("JNLCREATETIME", stamp()); // journal times carry hundredths
		if (more != null) {
			record.putAll(more);
		}
		record.put("NAME", object.get("NAME"));
		record.put("TYPE", "JOURNAL");
		journal.add(record);
	}

	/** The checksum of an object's values, as the journal keeps it for its before and after images. */
	private static String crc(Map<String, String> object) {
		return String.format("%08X", object.hashCode());
	}

	/** Whether a journal record is one the journal criteria ask for (a configuration's, a group's or an object's). */
	private static boolean journaled(Map<String, String> wanted, Map<String, String> record) {
		String type = wanted.get("JNLOBJTYPE");
		boolean whole = "CCONFIG".equals(type), group = "RESGROUP".equals(type);
		return matches(wanted.get("JNLRECTYPE"), record.get("JNLRECTYPE")) && matches(wanted.get("JNLCCONFIG"), record.get("JNLCCONFIG"))
				&& (whole || matches(wanted.get("JNLOBJGROUP"), record.get("JNLOBJGROUP")))
				&& (whole || group || matches(type, record.get("JNLOBJTYPE")) && matches(wanted.get("JNLOBJNAME"), record.get("JNLOBJNAME")));
	}

	/**
	 * The ready list of a change package: a row for each member (SEL_ fields, the configuration's
	 * kind CC_TYPE) with its own codes: ready, or 0058 gone from its configuration, 004E never made
	 * ready, 0018 changed since. If any member is not ready the list is answered with return code 8.
	 */
	private void readyList(Reply reply, String cpid) {
		Map<String, String> cp = changePackage(cpid);
		if (cp == null) {
			reply.fail(8, NOT_FOUND, cpid, "Change package not found");
			return;
		}
		String notReady = null;
		for (Map<String, String> member : packages.getOrDefault(cp.get("NAME"), List.of())) {
			Map<String, String> source = source(member);
			String reason = source == null ? "00000058" : !readied.containsKey(member) ? "0000004E"
					: readied.get(member).equals(checksum(source)) ? null : "00000018";
			Map<String, String> row = new LinkedHashMap<>();
			row.put("SEL_CPID", cp.get("NAME"));
			row.put("SEL_CCONFIG", member.get("CCONFIG"));
			row.put("SEL_GROUP", member.get("GROUP"));
			row.put("SEL_OBJTYPE", member.get("TYPE"));
			row.put("SEL_OBJNAME", member.get("NAME"));
			row.put("CC_TYPE", "D");
			row.put("RETURNCODE", reason == null ? "00000000" : "00000008");
			row.put("REASONCODE", reason == null ? "00000000" : reason);
			reply.object(row);
			notReady = notReady == null ? reason : notReady;
		}
		if (notReady != null) {
			reply.fail(8, notReady, cp.get("NAME"), "Some objects of the change package are not ready");
		}
	}

	/** The definition a package member was added from, as its configuration holds it now, or null. */
	private Map<String, String> source(Map<String, String> member) {
		return definitions.getOrDefault(member.get("CCONFIG"), List.of()).stream().filter(d -> exact(d).equals(exact(member))).findFirst().orElse(null);
	}

	private Map<String, String> changePackage(String name) {
		for (Map<String, String> cp : repository.getOrDefault("CHGPKG", Map.of()).values()) {
			if (name.equals(cp.get("CPID")) || name.equals(cp.get("NAME"))) {
				return cp;
			}
		}
		return null;
	}

	/** READY, UNREADY, MIGRATE or BACKOUT of a change package for a migration scheme. */
	private void act(Reply reply, String action, Map<String, String> selection) {
		Map<String, String> cp = changePackage(selection.get("CPID"));
		Map<String, String> scheme = repository.getOrDefault("SCHEME", Map.of()).get(selection.get("SCHEME"));
		if (cp == null || scheme == null) {
			reply.fail(8, NOT_FOUND, cp == null ? selection.get("CPID") : selection.get("SCHEME"), "Change package or scheme not found");
			return;
		}
		String state = cp.get("LC_APICMD");
		String eventId = selection.get("EVENTID");
		if (action.equals("MIGRATE") && !("READY".equals(state) && scheme.get("NAME").equals(cp.get("LC_SCHEME")))) {
			reply.fail(8, "0000004E", cp.get("NAME"), "The change package is not ready for this scheme");
			return;
		}
		if (action.equals("BACKOUT") && !events.containsKey(eventId)) {
			reply.fail(8, NOT_FOUND, eventId, "No such migrate event");
			return;
		}
		if (action.equals("MIGRATE")) {
			for (int i = 0; scheme.get("S_CCONFIG" + i) != null; i++) {
				String targetName = scheme.get("T_CCONFIG" + i);
				List<Map<String, String>> target = definitions.get(targetName);
				List<Map<String, String>> copied = new ArrayList<>(), replaced = new ArrayList<>();
				for (Map<String, String> member : packages.getOrDefault(cp.get("NAME"), List.of())) {
					if (member.get("CCONFIG").equals(scheme.get("S_CCONFIG" + i))) {
						Map<String, String> copy = new LinkedHashMap<>(member);
						copy.remove("CCONFIG");
						copy.put("CHANGETIME", stamp());
						Map<String, String> old = target.stream().filter(d -> exact(d).equals(exact(copy))).findFirst().orElse(null);
						if (old != null) {
							replaced.add(old);
							target.remove(old);
						}
						target.add(copy);
						copied.add(copy);
						journal("MIGRATE", Map.of("LOCATIONTYPE", "CCONFIG", "LOCATIONNAME", targetName), copy,
								Map.of("B_CRC", old == null ? "00000000" : crc(old), "JNLCPID", cp.get("NAME"), "JNLSCHEME", scheme.get("NAME")));
					}
				}
				String id = String.valueOf(events.size() + 1);
				events.put(id, new Object[] { target, copied, replaced, targetName });
				eventId = id;
				reply.object(Map.of("CH_EVID", id, "T_CCONFIG", scheme.get("T_CCONFIG" + i), "COUNT", String.valueOf(copied.size())));
			}
		} else if (action.equals("BACKOUT")) {
			Object[] event = events.remove(eventId);
			@SuppressWarnings("unchecked")
			List<Map<String, String>> target = (List<Map<String, String>>) event[0];
			target.removeAll((List<?>) event[1]);
			target.addAll((List<Map<String, String>>) event[2]);
			// each definition the migrate wrote is in the target's journal again, as restored (or removed)
			for (Map<String, String> copy : (List<Map<String, String>>) event[1]) {
				Map<String, String> restored = ((List<Map<String, String>>) event[2]).stream().filter(d -> exact(d).equals(exact(copy))).findFirst().orElse(null);
				journal("BACKOUT", Map.of("LOCATIONTYPE", "CCONFIG", "LOCATIONNAME", (String) event[3]), restored == null ? copy : restored,
						Map.of("B_CRC", crc(copy), "A_CRC", restored == null ? "00000000" : crc(restored), "JNLCPID", cp.get("NAME"), "JNLSCHEME", scheme.get("NAME")));
			}
		} else {
			// a member is ready while its definition is as it was when the package was made ready
			for (Map<String, String> member : packages.getOrDefault(cp.get("NAME"), List.of())) {
				Map<String, String> source = source(member);
				if (action.equals("READY") && source != null) {
					readied.put(member, checksum(source));
				} else {
					readied.remove(member);
				}
			}
		}
		packageSchemeEvent(cp.get("NAME"), scheme.get("NAME"), action, action.equals("MIGRATE") ? eventId : "E" + journal.size());
		journal(action, Map.of("LOCATIONTYPE", "CCONFIG", "LOCATIONNAME", scheme.get("T_CCONFIG0")), cp,
				Map.of("JNLRECTYPE", "EVENTDATA", "JNLCPID", cp.get("NAME"), "JNLSCHEME", scheme.get("NAME")));
		cp.put("LC_APICMD", action);
		cp.put("LC_SCHEME", scheme.get("NAME"));
		cp.put("LC_DATIME", now());
		cp.put("LC_RC", "0");
		cp.put("LC_USERID", user);
		cp.put("CHANGETIME", now());
	}

	/**
	 * Records an action in the package scheme object (type PSCHEME) of a package and a scheme: the
	 * n-th event is held in the fields CH_APICMDn, CH_DATIMEn, CH_USERIDn, CH_EVIDn, CH_RCn, CH_RSNn.
	 */
	private void packageSchemeEvent(String cpid, String schemeName, String action, String eventId) {
		Map<String, String> ps = repository.getOrDefault("PSCHEME", Map.of()).get(cpid + "." + schemeName);
		if (ps == null) {
			ps = new LinkedHashMap<>(Map.of("NAME", cpid + "." + schemeName, "TYPE", "PSCHEME", "CPID", cpid, "SCHEME", schemeName));
			store("PSCHEME", ps);
		}
		int n = 0;
		while (ps.containsKey("CH_EVID" + n)) {
			n++;
		}
		ps.putAll(Map.of("CH_APICMD" + n, action, "CH_DATIME" + n, now(), "CH_USERID" + n, user, "CH_EVID" + n, eventId, "CH_RC" + n, "0", "CH_RSN" + n, ""));
	}

	private static Map<String, String> exact(Map<String, String> object) {
		Map<String, String> criteria = new HashMap<>();
		criteria.put("OBJNAME", object.get("NAME"));
		criteria.put("OBJTYPE", object.get("TYPE"));
		criteria.put("OBJGROUP", object.get("GROUP"));
		return criteria;
	}

	/** The checksum of a definition's values (not of its name, group or change time). */
	private static String checksum(Map<String, String> definition) {
		return String.format("%08X", valuesOf(definition).hashCode());
	}

	private static Map<String, String> valuesOf(Map<String, String> definition) {
		Map<String, String> values = new TreeMap<>(definition);
		values.keySet().removeAll(List.of("NAME", "GROUP", "CHANGETIME", "CREATETIME", "CCONFIG", "INTEGRITYTOKEN"));
		return values;
	}

	private static Map<String, String> hashed(Map<String, String> answer, Map<String, String> definition) {
		answer.put("HASHINGVALUE", checksum(definition));
		return answer;
	}

	/** An object as it is answered: with its integrity token, which the client hands back to update it. */
	private Map<String, String> withToken(Map<String, String> object) {
		Map<String, String> answer = new LinkedHashMap<>(object);
		answer.put("INTEGRITYTOKEN", token(object));
		return answer;
	}

	private String token(Map<String, String> object) {
		return object.get("NAME") + "." + versions.getOrDefault(object, 1);
	}

	private List<Map<String, String>> container(Map<String, String> location) {
		if ("CCONFIG".equals(location.get("LOCATIONTYPE"))) {
			return definitions.get(location.get("LOCATIONNAME"));
		}
		List<Map<String, String>> all = new ArrayList<>();
		repository.values().forEach(byName -> all.addAll(byName.values()));
		return all;
	}

	/** The objects the criteria select, or null (with the failure set) if the location is unknown. */
	private List<Map<String, String>> select(Reply reply, Map<String, String> location, Map<String, String> criteria, Element restrictions) {
		List<Map<String, String>> container = container(location);
		if (container == null) {
			reply.fail(8, NOT_FOUND, location.get("LOCATIONNAME"), "Configuration not found");
			return null;
		}
		List<Map<String, String>> selected = new ArrayList<>();
		for (Map<String, String> object : container) {
			if (matches(criteria.get("OBJTYPE"), object.get("TYPE")) && matches(criteria.get("OBJNAME"), object.get("NAME"))
					&& matches(criteria.get("OBJGROUP"), object.get("GROUP")) && matches(criteria.get("CPID"), object.get("CPID")) && matches(criteria.get("SCHEME"), object.get("SCHEME"))
					&& restricted(restrictions, object)) {
				selected.add(object);
			}
		}
		return selected;
	}

	private static boolean matches(String pattern, String value) {
		if (pattern == null || pattern.equals("*")) {
			return true;
		}
		if (value == null) {
			return false;
		}
		// a * stands for any characters, wherever it stands (PAY*, *PGM1, P*1)
		return value.matches(java.util.regex.Pattern.quote(pattern).replace("*", "\\E.*\\Q"));
	}

	/** True if the object meets every restriction (field, operator, value) of the request. */
	private static boolean restricted(Element restrictions, Map<String, String> object) throws IllegalArgumentException {
		if (restrictions == null) {
			return true;
		}
		NodeList elements = restrictions.getElementsByTagName("LISTELEMENT");
		for (int i = 0; i < elements.getLength(); i++) {
			Map<String, String> restriction = values((Element) elements.item(i));
			String value = object.get(restriction.get("RESTRICTIONFIELD"));
			String wanted = restriction.get("RESTRICTIONVALUE");
			int order = value == null ? -1 : value.compareTo(wanted);
			boolean ok;
			switch (restriction.get("RESTRICTIONOPERATOR")) {
			case "EQ": ok = matches(wanted, value); break;
			case "NE": ok = !matches(wanted, value); break;
			case "LT": ok = value != null && order < 0; break;
			case "LE": ok = value != null && order <= 0; break;
			case "GT": ok = value != null && order > 0; break;
			case "GE": ok = value != null && order >= 0; break;
			default: throw new IllegalArgumentException(restriction.get("RESTRICTIONOPERATOR"));
			}
			if (!ok) {
				return false;
			}
		}
		return true;
	}

	private static Element first(Element parent, String tag) {
		if (parent == null) {
			return null;
		}
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element && (tag == null || tag.equals(((Element) node).getTagName()))) {
				return (Element) node;
			}
		}
		return null;
	}

	/** The text children of an element, decoded as the connection encodes values. */
	private static Map<String, String> values(Element parent) {
		Map<String, String> values = new LinkedHashMap<>();
		for (Element child = first(parent, null); child != null; child = next(child)) {
			if (first(child, null) == null) {
				values.put(child.getTagName(), decode(child.getTextContent().trim()));
			} else if (child.getTagName().equals("RGroup")) {
				// a repeated group (a scheme's paths, variables): the n-th element's fields as FIELDn, as answers carry them
				int n = 0;
				for (Element member = first(child, "RGroupElement"); member != null; member = next(member)) {
					if (member.getTagName().equals("RGroupElement")) {
						for (Element field = first(member, null); field != null; field = next(field)) {
							values.put(field.getTagName() + n, decode(field.getTextContent().trim()));
						}
						n++;
					}
				}
			}
		}
		return values;
	}

	private static Element next(Element element) {
		for (Node node = element.getNextSibling(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				return (Element) node;
			}
		}
		return null;
	}

	private static String decode(String value) {
		try {
			return URLDecoder.decode(value.replace("+", "%4E"), CODE_PAGE);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String encode(String value) {
		try {
			return URLEncoder.encode(value, CODE_PAGE).replace("+", "%40");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/** An answer in the envelope and wrapper the request came in. */
	private static final class Reply {
		private final String wrapper, verb;
		private int returnCode;
		private String reasonCode = "00000000";
		private String token;
		private final StringBuilder objects = new StringBuilder();
		private String error = "";

		Reply(String wrapper, String verb) {
			this.wrapper = wrapper;
			this.verb = verb;
		}

		void object(Map<String, String> attributes) {
			objects.append("<LISTELEMENT><OBJECTDATA>");
			attributes.forEach((k, v) -> objects.append('<').append(k).append('>').append(encode(v)).append("</").append(k).append('>'));
			objects.append("</OBJECTDATA></LISTELEMENT>");
		}

		void raw(String xml) {
			objects.append(xml);
		}

		void token(String aToken) {
			token = aToken;
		}

		void fail(int rc, String reason, String target, String message) {
			returnCode = rc;
			reasonCode = reason;
			error = "<ERRORELEMENT><TARGET><OBJNAME>" + encode(String.valueOf(target)) + "</OBJNAME></TARGET><MESSAGES><MSGELEMENT>"
					+ encode(message) + "</MSGELEMENT></MESSAGES></ERRORELEMENT>";
		}

		@Override
		public String toString() {
			return "<?xml version=\"1.0\"?><SOAP-ENV:Envelope xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\"><SOAP-ENV:Body><"
					+ wrapper + "><" + verb + "><OUTPUTDATA><RETURNCODE>" + returnCode + "</RETURNCODE><REASONCODE>" + reasonCode
					+ "</REASONCODE>" + (token == null ? "" : "<INTEGRITYTOKEN>" + token + "</INTEGRITYTOKEN>") + error
					+ objects + "</OUTPUTDATA></" + verb + "></" + wrapper + "></SOAP-ENV:Body></SOAP-ENV:Envelope>";
		}
	}

	public static void main(String[] args) throws IOException {
		int port = 28400;
		ConfigurationServer server = new ConfigurationServer(port);
		for (int i = 0; i < args.length - 1; i += 2) {
			if (args[i].equals("--port")) {
				port = Integer.parseInt(args[i + 1]);
				server = new ConfigurationServer(port);
			}
		}
		for (int i = 0; i < args.length - 1; i += 2) {
			if (args[i].equals("--user")) {
				String[] pair = args[i + 1].split(":", 2);
				server.addUser(pair[0], pair[1]);
			}
		}
		if (server.users.isEmpty()) {
			server.addUser("ADMIN", "ADMIN");
		}
		server.addConfiguration("PRODCSD", "Production regions", "CICS.PROD.DFHCSD");
		server.addDefinition("PRODCSD", "PROGDEF", "PAYROLL", "PAYPGM1", "LANGUAGE", "COBOL", "DESCRIPTION", "Payroll calculation");
		server.addDefinition("PRODCSD", "TRANDEF", "PAYROLL", "PAY1", "PROGRAM", "PAYPGM1", "DESCRIPTION", "Payroll run");
		server.addDefinition("PRODCSD", "PROGDEF", "ACCOUNTS", "ACCPGM1", "LANGUAGE", "COBOL", "DESCRIPTION", "Accounts posting");
		server.addDefinition("PRODCSD", "RESDESC", "", "PRODLIST", "DESCRIPTION", "Production groups");
		server.addConfiguration("TESTCSD", "Test regions", "CICS.TEST.DFHCSD");
		server.addDefinition("TESTCSD", "PROGDEF", "PAYROLL", "PAYPGM1", "LANGUAGE", "PLI", "DESCRIPTION", "Payroll calculation");
		server.addDefinition("TESTCSD", "TRANDEF", "PAYROLL", "PAY1", "PROGRAM", "PAYPGM1", "PRIORITY", "10", "DESCRIPTION", "Payroll run");
		server.addDefinition("TESTCSD", "RESDESC", "", "TESTLIST", "DESCRIPTION", "Test groups");
		server.addObject("CHGPKG", "PAYFIX", "CPID", "PAYFIX", "DESCRIPTION", "Payroll fix");
		server.addObject("SCHEME", "PROMOTE", "DESCRIPTION", "Test to production", "S_CCONFIG0", "TESTCSD", "T_CCONFIG0", "PRODCSD",
				"XFORMRSET0", "", "SCE_DEL_OPT0", "NO");
		System.out.println("configuration server on localhost:" + server.start());
	}
}
