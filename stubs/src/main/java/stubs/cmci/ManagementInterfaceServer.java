/*
 * Stand-in for the transaction server's system management interface over HTTP/XML (the server
 * side that com.ibm.cics.sm.comm.sm.SMConnection talks to), which cannot be had here. It runs a
 * single region on localhost, keeps its resource tables in memory and answers the requests the
 * connection sends: reads into a result cache (SUMMONLY/NODISCARD), fetches and discards of the
 * cache, actions, updates, creates and deletes, with filters given as CRITERIA, in the XML the
 * connection's response handler parses. Users are checked with HTTP basic authentication.
 * It also stands in for the region's VT service (the HTTP endpoint /CICSVT/VIDCAUDP that the VT
 * view reads): the region's TCP/IP service VIDCATCP names this server's host and port, and the
 * endpoint lists the VT file records it holds. CSD groups join CSD lists (the CSDADD action) and
 * leave them (a DELETE of their membership record, CICSCSDGroupInList); definitions are copied
 * into another CSD group (CSDCOPY), and CSD groups locked and unlocked. The region's SIT parameters
 * are read by type and source (SYSPARM).
 * In its CICSplex mode the region is managed by a CMAS in a CICSplex: the CMAS and CICSplex tables
 * answer, requests in the CICSplex's context reach the region's tables, and the CICSplex holds
 * the workload management tables (stubs.cmci.Workloads) and the cloud tables (stubs.cmci.Cloud): its
 * platform, application, region types, management parts and policy rules. A request in the scope
 * of a system group keeps the records of the group's regions.
 */
package stubs.cmci;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

public class ManagementInterfaceServer {

	static final int OK = 1024, NODATA = 1027, INVALIDPARM = 1028, FAILED = 1029, NOTPERMIT = 1031;
	static final int CONTEXT = 1282, CRITERIA = 1299, ACTION = 1301, USRID = 1345, DUPE_REASON = 0;
	private static final String PREFIX = "/CICSSystemManagement/";
	private static final String CACHE = "CICSResultCache";
	private static final String VT = "VTFile", VT_PATH = "/CICSVT/", VT_SERVICE = "VIDCATCP";
	private static final String IN_LIST = "CICSCSDGroupInList";
	private static final Pattern SYSPARM = Pattern.compile("PARMTYPE\\((\\w+)\\)[ +]PARMSRCE\\((\\w+)\\)");
	private static final String VT_EYECATCHER = "VIDCAUDTTDUACDIV", VT_INACTIVE = "VIDCINACCANICDIV";

	private final Map<String, List<Map<String, String>>> tables = new HashMap<>();
	private final Map<String, List<Map<String, String>>> caches = new HashMap<>();
	private final Map<String, String> cacheModels = new HashMap<>();
	private final Map<String, String[]> users = new HashMap<>();
	private final AtomicInteger tokens = new AtomicInteger();
	private final String region;
	private final int requestedPort;
	private String cicsplex, cmas;
	private HttpServer server;

	/**
	 * A server for one region, with the given port (0 for any free port) and no users yet.
	 */
	public ManagementInterfaceServer(int port, String region) {
		this.requestedPort = port;
		this.region = region;
	}

	/**
	 * Adds a user; a read-only user may read but not change resources.
	 */
	public ManagementInterfaceServer user(String userID, String password, boolean readOnly) {
		users.put(userID.toUpperCase(Locale.ENGLISH), new String[] { password, readOnly ? "R" : "W" });
		return this;
	}

	/**
	 * Adds a record (attribute names in lower case) to the table of a resource type given by its
	 * model name, e.g. CICSProgram.
	 */
	public synchronized ManagementInterfaceServer add(String modelName, String... attributeValuePairs) {
		Map<String, String> record = new LinkedHashMap<>();
		for (int i = 0; i + 1 < attributeValuePairs.length; i += 2) {
			record.put(attributeValuePairs[i].toLowerCase(Locale.ENGLISH), attributeValuePairs[i + 1]);
		}
		Definitions.complete(modelName, record);
		table(modelName).add(record);
		return this;
	}

	/**
	 * A region with a few programs, transactions and definitions, and installed event bindings
	 * (stubs.cmci.EventBindings).
	 */
	public ManagementInterfaceServer withSampleRegion() {
		add("CICSRegion", "eyu_cicsname", region, "eyu_cicsrel", "0730", "sysid", region.substring(0, Math.min(4, region.length())),
				"applid", region, "jobname", region, "ctslevel", "050200", "release", "0730", "cicsstatus", "ACTIVE", "gmmtext", "Stand-in region");
		for (String[] p : new String[][] { { "PAYROLL", "ENABLED", "COBOL" }, { "PAYCALC", "ENABLED", "COBOL" }, { "ORDERS", "DISABLED", "JAVA" } }) {
			add("CICSProgram", "eyu_cicsname", region, "program", p[0], "status", p[1], "language", p[2], "newcopycnt", "0", "usecount", "0",
					"installagent", "CSDAPI", "operation", "");
		}
		for (String[] t : new String[][] { { "PAY1", "PAYROLL" }, { "ORD1", "ORDERS" } }) {
			add("CICSLocalTransaction", "eyu_cicsname", region, "tranid", t[0], "program", t[1], "status", "ENABLED");
		}
		for (String[] d : new String[][] { { "PAYROLL", "COBOL", "Payroll main program" }, { "PAYCALC", "COBOL", "Payroll calculations" } }) {
			add("CICSDefinitionProgram", "eyu_cicsname", region, "name", d[0], "csdgroup", "PAYGRP", "defver", "0", "status", "ENABLED",
					"language", d[1], "description", d[2]);
		}
		for (String[] t : new String[][] { { "PAY1", "PAYROLL" }, { "PAY2", "PAYCALC" } }) {
			add("CICSDefinitionTransaction", "eyu_cicsname", region, "name", t[0], "csdgroup", "PAYGRP", "defver", "0", "program", t[1], "status", "ENABLED");
		}
		for (String[] f : new String[][] { { "PAYFILE", "OPEN", "PAY.DATA.KSDS" }, { "ORDFILE", "CLOSED", "ORD.DATA.KSDS" } }) {
			add("CICSLocalFile", "eyu_cicsname", region, "file", f[0], "openstatus", f[1], "enablestatus", "ENABLED", "dsname", f[2]);
		}
		Definitions.addSamples(this, region);
		add("CICSCSDGroup", "eyu_cicsname", region, "name", "PAYGRP", "csdgroup", "PAYGRP");
		add("CICSCSDGroup", "eyu_cicsname", region, "name", "ORDGRP", "csdgroup", "ORDGRP");
		// CSD lists: PAYLIST holds PAYGRP, ORDLIST is empty
		add("CICSCSDList", "eyu_cicsname", region, "name", "PAYLIST");
		add("CICSCSDList", "eyu_cicsname", region, "name", "ORDLIST");
		add(IN_LIST, "eyu_cicsname", region, "csdlist", "PAYLIST", "csdgroup", "PAYGRP");
		// system groups: PAYSYS holds ORDSYS and the region, ORDSYS holds the region
		add("CICSRegionDefinition", "name", region, "applid", region, "sysid", region.substring(0, Math.min(4, region.length())));
		add("CICSRegionDefinition", "name", "REGION2", "applid", "REGION2", "sysid", "REG2");
		add("CICSRegionGroup", "group", "PAYSYS", "desc", "Payroll systems");
		add("CICSRegionGroup", "group", "ORDSYS", "desc", "Order systems");
		add("CICSSystemGroupToSystemGroup", "togroup", "PAYSYS", "group", "ORDSYS");
		add("CICSSystemToSystemGroup", "group", "PAYSYS", "cicsname", region);
		add("CICSSystemToSystemGroup", "group", "ORDSYS", "cicsname", region);
		// tasks and their associations: PAY1 (from a web client) started PAYC in the same
		// transaction group and unit of work; ORD1 is on its own (a task with no previous one is
		// its own origin)
		String start = "2026-12-13T01:00:00.000+0000";
		for (String[] t : new String[][] { { "0000101", "PAY1", "G1", "N1", "", "" }, { "0000102", "PAYC", "G1", "N1", "0000101", "PAY1" },
				{ "0000103", "ORD1", "G2", "N2", "", "" } }) {
			add("CICSTask", "eyu_cicsname", region, "task", t[0], "tranid", t[1], "netuowid", t[3], "runstatus", "RUNNING", "ostart", start);
			add("CICSTaskAssociation", "eyu_cicsname", region, "taskid", t[0], "transaction", t[1], "trngrpid", t[2], "applid", region,
					"starttm", "2026-12-13", "starttime", start, "odtaskid", t[4].isEmpty() ? t[0] : t[4], "odapplid", region, "odstarttime", start,
					"odclntipaddr", t[2].equals("G1") ? "127.0.0.1" : "127.0.0.2", "clientipaddr", t[1].equals("PAY1") ? "127.0.0.1" : "",
					"tcpipservice", t[1].equals("PAY1") ? "PAYHTTP" : "", "pttaskid", t[4], "pttransid", t[5],
					"ptcount", t[4].isEmpty() ? "0" : "1", "ptstarttm", t[4].isEmpty() ? "" : "2026-12-13", "ptstarttime", t[4].isEmpty() ? "" : start);
		}
		// the files of the VT service (DD name, DIM name, migration status)
		add(VT, "ddname", "PAYFILE", "dimname", "PAYDIM01", "status", "ACTIVE");
		add(VT, "ddname", "ORDFILE", "dimname", "ORDDIM01", "status", "INACTIVE");
		// system initialization parameters: from the SIT table, and MXT overridden in SYSIN
		for (String[] p : new String[][] { { "APPLID", region, "TABLE" }, { "SYSIDNT", region.substring(0, Math.min(4, region.length())), "TABLE" },
				{ "GRPLIST", "DFHLIST", "TABLE" }, { "MXT", "250", "SYSIN" }, { "EDSALIM", "800M", "TABLE" } }) {
			add("CICSSystemParameter", "eyu_cicsname", region, "keyword", p[0], "type", "SIT", "source", p[2], "value", p[1], "segnum", "1",
					"segtot", "1", "valuelen", String.valueOf(p[1].length()), "totallen", String.valueOf(p[1].length()));
		}
		EventBindings.addSamples(this, region);
		return this;
	}

	/**
	 * Puts the region in a CICSplex managed by a CMAS, with the CICSplex's workload management
	 * tables.
	 */
	public ManagementInterfaceServer inCICSplex(String plexName, String cmasName) {
		cicsplex = plexName;
		cmas = cmasName;
		String sysid = region.substring(0, Math.min(4, region.length()));
		add("CICSCICSManagingAddressSpace", "name", cmasName, "cmasname", cmasName, "cpsmver", "0520", "sysid", "CMAS", "applid", cmasName,
				"mvsloc", "SYS1");
		// the CMAS is the CICSplex's maintenance point and active, so its repository may be browsed
		add("CICSCICSplex", "plexname", plexName, "cmasname", cmasName, "mpstatus", "YES", "status", "ACTIVE", "sysid", "CMAS");
		add("CICSManagedRegion", "cicsname", region, "cmasname", cmasName, "plexname", plexName, "sysid", sysid, "cicsstate", "ACTIVE",
				"desc", "Stand-in region");
		Workloads.addSamples(this, region, sysid);
		Cloud.addSamples(this, region, cmasName, plexName);
		return this;
	}

	public void start() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
		server.createContext(PREFIX, this::handle);
		server.createContext(VT_PATH, this::handleVT);
		server.start();
		add("CICSTCPIPService", "eyu_cicsname", region, "name", VT_SERVICE, "ipaddress", "localhost", "port", String.valueOf(getPort()),
				"status", "OPEN");
	}

	public void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	List<Map<String, String>> records(String modelName) {
		return table(modelName);
	}

	private List<Map<String, String>> table(String modelName) {
		return tables.computeIfAbsent(modelName.toLowerCase(Locale.ENGLISH), k -> new ArrayList<>());
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			String[] user = authenticate(exchange);
			if (user == null) {
				exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"management interface\"");
				send(exchange, 401, "");
				return;
			}
			synchronized (this) {
				answer(exchange, user);
			}
		} catch (RuntimeException e) {
			send(exchange, 500, String.valueOf(e));
		} finally {
			exchange.close();
		}
	}

	/**
	 * The VT service's list: the eyecatcher (its fifth character is the active status byte), four
	 * blanks, then 20 bytes per file (DD name and DIM name, 8 characters each, and the status
	 * byte), then the eyecatcher again; with no files the service answers that it is inactive.
	 */
	private void handleVT(HttpExchange exchange) throws IOException {
		try {
			if (authenticate(exchange) == null) {
				send(exchange, 401, "");
				return;
			}
			if (!exchange.getRequestURI().getPath().equals(VT_PATH + "VIDCAUDP")) {
				send(exchange, 404, "");
				return;
			}
			StringBuilder line;
			synchronized (this) {
				List<Map<String, String>> files = table(VT);
				line = new StringBuilder(files.isEmpty() ? VT_INACTIVE : VT_EYECATCHER).append("    ");
				for (Map<String, String> file : files) {
					line.append(String.format("%-8.8s%-8.8s", file.get("ddname"), file.get("dimname")))
							.append("ACTIVE".equals(file.get("status")) ? VT_EYECATCHER.charAt(4) : 'I').append("   ");
				}
				line.append(VT_EYECATCHER).append('\n');
			}
			send(exchange, 200, line.toString());
		} finally {
			exchange.close();
		}
	}

	private String[] authenticate(HttpExchange exchange) {
		String header = exchange.getRequestHeaders().getFirst("Authorization");
		if (header == null || !header.startsWith("Basic ")) {
			return null;
		}
		String[] pair = new String(Base64.getDecoder().decode(header.substring(6)), StandardCharsets.UTF_8).split(":", 2);
		String[] user = users.get(pair[0].toUpperCase(Locale.ENGLISH));
		return user != null && pair.length == 2 && user[0].equals(pair[1]) ? user : null;
	}

	private void answer(HttpExchange exchange, String[] user) throws IOException {
		String method = exchange.getRequestMethod();
		String[] path = exchange.getRequestURI().getRawPath().substring(PREFIX.length()).split("/", -1);
		Map<String, List<String>> query = query(exchange.getRequestURI().getRawQuery());
		if (path[0].equals(CACHE)) {
			answerCache(exchange, method, path);
			return;
		}
		String model = path[0];
		if (!tables.containsKey(model.toLowerCase(Locale.ENGLISH)) && !model.startsWith("CICS")) {
			send(exchange, 404, "");
			return;
		}
		if (cicsplex == null && (model.equalsIgnoreCase("CICSCICSManagingAddressSpace") || model.equalsIgnoreCase("CICSCICSPlex"))) {
			// a single region is not managed by a CMAS, so the CICSplex tables are not there
			send(exchange, 404, "");
			return;
		}
		String context = path.length > 1 ? decode(path[1]) : "";
		if (!context.isEmpty() && !context.equalsIgnoreCase(region) && !context.equalsIgnoreCase(cicsplex) && !context.equalsIgnoreCase(cmas)) {
			send(exchange, 200, summary(model, INVALIDPARM, CONTEXT, 0, null, null, ""));
			return;
		}
		List<Map<String, String>> matches = new ArrayList<>();
		try {
			Criteria criteria = query.containsKey("CRITERIA") ? new Criteria(query.get("CRITERIA").get(0)) : null;
			for (Map<String, String> record : table(model)) {
				if (criteria == null || criteria.matches(record)) {
					matches.add(record);
				}
			}
		} catch (IllegalArgumentException e) {
			send(exchange, 200, summary(model, INVALIDPARM, CRITERIA, 0, null, null, ""));
			return;
		}
		// in the scope of a system group: the records of its regions
		String scope = path.length > 2 ? decode(path[2]) : "";
		if (!scope.isEmpty() && table("CICSRegionGroup").stream().anyMatch(group -> scope.equals(group.get("group")))) {
			List<String> regions = Cloud.regionsOf(this, scope);
			boolean managedRegions = model.equalsIgnoreCase(Cloud.MAS);
			matches.removeIf(record -> {
				String name = record.containsKey("eyu_cicsname") ? record.get("eyu_cicsname") : managedRegions ? record.get("cicsname") : null;
				return name != null && !regions.contains(name);
			});
		}
		// in an application's context (PARAMETER=PLATFORM(name) APPLICATION(name) ...): its resources
		List<String> parameters = query.getOrDefault("PARAMETER", new ArrayList<>());
		matches.removeIf(record -> !Cloud.inApplicationContext(model, record, parameters));
		// the groups of a CSD list (ASSOCIATION=CICSCSDList=name): those with a membership record
		for (String association : query.getOrDefault("ASSOCIATION", new ArrayList<>())) {
			String list = association.regionMatches(true, 0, "CICSCSDList=", 0, 12) ? association.substring(12) : null;
			matches.removeIf(record -> list == null || !inList(list, record.get("name")));
		}
		// the system parameters of a type from a source (PARAMETER=PARMTYPE(t) PARMSRCE(s)); COMBINED
		// gives each parameter from whichever source set it
		for (String parameter : query.getOrDefault("PARAMETER", new ArrayList<>())) {
			Matcher parm = SYSPARM.matcher(parameter);
			if (parm.matches()) {
				matches.removeIf(record -> !parm.group(1).equals(record.get("type"))
						|| !parm.group(2).equals("COMBINED") && !parm.group(2).equals(record.get("source")));
			}
		}
		if (method.equals("GET")) {
			// With NODISCARD this stub sends only the summary and the cache token, as if SUMMONLY
			// were also given; the real interface returns the records as well unless SUMMONLY is
			// given.
			if (query.containsKey("NODISCARD")) {
				String token = String.format("%016X", tokens.incrementAndGet());
				// A kept result stays here until a DELETE of its token; the real interface also
				// discards a result cache after a period of inactivity.
				caches.put(token, new ArrayList<>(matches));
				cacheModels.put(token, model);
				send(exchange, 200, summary(model, matches.isEmpty() ? NODATA : OK, 0, matches.size(), token, null, ""));
			} else {
				send(exchange, 200, summary(model, matches.isEmpty() ? NODATA : OK, 0, matches.size(), null, matches.size(), records(model, matches)));
			}
			return;
		}
		if (user[1].equals("R")) {
			send(exchange, 200, summary(model, NOTPERMIT, USRID, 0, null, null, ""));
			return;
		}
		Element request = body(exchange);
		if (method.equals("DELETE")) {
			table(model).removeAll(matches);
			send(exchange, 200, summary(model, matches.isEmpty() ? NODATA : OK, 0, matches.size(), null, 0, ""));
		} else if (method.equals("POST")) {
			create(exchange, model, request);
		} else if (method.equals("PUT") && matches.isEmpty()) {
			send(exchange, 200, summary(model, NODATA, 0, 0, null, null, ""));
		} else if (method.equals("PUT")) {
			Element action = first(request, "action");
			Element update = first(request, "update");
			Boolean cloud = action == null ? null : Cloud.perform(this, model, action.getAttribute("name"), parameters(action), matches);
			if (action != null && !(cloud != null ? cloud : model.startsWith("CICSWLM") ? Workloads.perform(this, model, action.getAttribute("name"), parameters(action), matches)
					: action.getAttribute("name").equals("CSDADD") ? addToList(parameters(action).get("TO_CSDLIST"), matches)
					: action.getAttribute("name").equals("CSDCOPY") ? copyToGroup(model, parameters(action), matches)
					: perform(action.getAttribute("name"), matches))) {
				send(exchange, 200, summary(model, INVALIDPARM, ACTION, 0, null, null, ""));
				return;
			}
			if (update != null) {
				Element attributes = first(update, "attributes");
				NamedNodeMap values = attributes.getAttributes();
				for (Map<String, String> record : matches) {
					for (int i = 0; i < values.getLength(); i++) {
						record.put(values.item(i).getNodeName().toLowerCase(Locale.ENGLISH), values.item(i).getNodeValue());
					}
				}
			}
			send(exchange, 200, summary(model, OK, 0, matches.size(), null, matches.size(), records(model, matches)));
		} else {
			send(exchange, 405, "");
		}
	}

	/**
	 * The actions of the sample resources: enabling and disabling, a new copy of a program,
	 * opening and closing; any other action is an invalid parameter.
	 */
	private static boolean perform(String action, List<Map<String, String>> records) {
		for (Map<String, String> record : records) {
			switch (action) {
			case "ENABLE": record.put("status", "ENABLED"); break;
			case "DISABLE": record.put("status", "DISABLED"); break;
			case "NEWCOPY": case "PHASEIN":
				record.put("newcopycnt", String.valueOf(Integer.parseInt(record.getOrDefault("newcopycnt", "0")) + 1)); break;
			case "OPEN": record.put("openstatus", "OPEN"); break;
			case "CLOSE": record.put("openstatus", "CLOSED"); break;
			case "INSTALL": break;
			case "CSDLOCK": record.put("lockstatus", "LOCKED"); break;
			case "CSDUNLOCK": record.put("lockstatus", "UNLOCKED"); break;
			default: return false;
			}
		}
		return true;
	}

	private boolean inList(String list, String group) {
		for (Map<String, String> member : table(IN_LIST)) {
			if (list.equals(member.get("csdlist")) && member.get("csdgroup").equals(group)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * CSDADD of CSD groups: each becomes a member of the list (which must exist) unless it is one.
	 */
	private boolean addToList(String list, List<Map<String, String>> groups) {
		if (list == null || table("CICSCSDList").stream().noneMatch(l -> list.equals(l.get("name")))) {
			return false;
		}
		for (Map<String, String> group : groups) {
			if (!inList(list, group.get("name"))) {
				add(IN_LIST, "eyu_cicsname", region, "csdlist", list, "csdgroup", group.get("name"));
			}
		}
		return true;
	}

	/**
	 * CSDCOPY of definitions: each is copied into the CSD group TO_CSDGROUP (under the name
	 * AS_RESOURCE when given); a group that has a definition of that name already refuses it.
	 */
	private boolean copyToGroup(String model, Map<String, String> parameters, List<Map<String, String>> definitions) {
		String group = parameters.get("TO_CSDGROUP");
		if (group == null) {
			return false;
		}
		List<Map<String, String>> copies = new ArrayList<>();
		for (Map<String, String> definition : definitions) {
			Map<String, String> copy = new LinkedHashMap<>(definition);
			copy.put("csdgroup", group);
			copy.put("name", parameters.getOrDefault("AS_RESOURCE", definition.get("name")));
			if (table(model).stream().anyMatch(d -> group.equals(d.get("csdgroup")) && copy.get("name").equals(d.get("name")))) {
				return false;
			}
			copies.add(copy);
		}
		table(model).addAll(copies);
		return true;
	}

	private static Map<String, String> parameters(Element action) {
		Map<String, String> parameters = new HashMap<>();
		NodeList list = action.getElementsByTagName("parameter");
		for (int i = 0; i < list.getLength(); i++) {
			Element parameter = (Element) list.item(i);
			parameters.put(parameter.getAttribute("name"), parameter.hasAttribute("value") ? parameter.getAttribute("value") : "");
		}
		return parameters;
	}

	private void create(HttpExchange exchange, String model, Element request) throws IOException {
		Element create = first(request, "create");
		Element attributes = create == null ? null : first(create, "attributes");
		if (attributes == null) {
			send(exchange, 200, summary(model, INVALIDPARM, 0, 0, null, null, ""));
			return;
		}
		Map<String, String> record = new LinkedHashMap<>();
		record.put("eyu_cicsname", region);
		NamedNodeMap values = attributes.getAttributes();
		for (int i = 0; i < values.getLength(); i++) {
			record.put(values.item(i).getNodeName().toLowerCase(Locale.ENGLISH), values.item(i).getNodeValue());
		}
		// a definition is created in the CSD group the request names (PARAMETER=CSDGROUP(name))
		for (String parameter : query(exchange.getRequestURI().getRawQuery()).getOrDefault("PARAMETER", new ArrayList<>())) {
			if (parameter.startsWith("CSDGROUP(") && parameter.endsWith(")")) {
				record.put("csdgroup", parameter.substring("CSDGROUP(".length(), parameter.length() - 1));
			}
		}
		for (Map<String, String> other : table(model)) {
			if (other.equals(record) || record.get("name") != null && record.get("name").equals(other.get("name"))
					&& String.valueOf(other.get("csdgroup")).equals(String.valueOf(record.get("csdgroup")))) {
				send(exchange, 200, summary(model, FAILED, 0, 0, null, null,
						"<errors><feedback action=\"CREATE\" errorcode=\"3\" attribute1=\"NAME\" resp=\"14\" resp_alt=\"DUPREC\" resp2=\"0\" eibfn_alt=\"CREATE\"/></errors>"));
				return;
			}
		}
		Definitions.complete(model, record);
		table(model).add(record);
		List<Map<String, String>> created = new ArrayList<>();
		created.add(record);
		send(exchange, 200, summary(model, OK, 0, 1, null, 1, records(model, created)));
	}

	/**
	 * Fetches records position..position+count-1 (1-based; all remaining without a count) of a
	 * kept result, or discards it.
	 */
	private void answerCache(HttpExchange exchange, String method, String[] path) throws IOException {
		List<Map<String, String>> cached = path.length > 1 ? caches.get(path[1]) : null;
		if (cached == null) {
			send(exchange, 200, summary(CACHE, INVALIDPARM, 0, 0, null, null, ""));
			return;
		}
		if (method.equals("DELETE")) {
			caches.remove(path[1]);
			cacheModels.remove(path[1]);
			send(exchange, 200, summary(CACHE, OK, 0, 0, null, null, ""));
			return;
		}
		int position = path.length > 2 ? Integer.parseInt(path[2]) : 1;
		int count = path.length > 3 ? Integer.parseInt(path[3]) : cached.size() - position + 1;
		List<Map<String, String>> page = cached.subList(Math.min(position - 1, cached.size()), Math.min(position - 1 + count, cached.size()));
		String model = cacheModels.get(path[1]);
		send(exchange, 200, summary(CACHE, OK, 0, cached.size(), path[1], page.size(), records(model, page)));
	}

	private String records(String model, List<Map<String, String>> records) {
		StringBuilder xml = new StringBuilder("<records>");
		for (Map<String, String> record : records) {
			xml.append('<').append(model.toLowerCase(Locale.ENGLISH));
			for (Map.Entry<String, String> e : record.entrySet()) {
				xml.append(' ').append(e.getKey()).append("=\"").append(escape(e.getValue())).append('"');
			}
			xml.append("/>");
		}
		return xml.append("</records>").toString();
	}

	private static String summary(String model, int response, int reason, int recordCount, String token, Integer displayed, String content) {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><response version=\"3.0\" connect_version=\"0730\">"
				+ "<resultsummary api_response1=\"" + response + "\" api_response2=\"" + reason + "\" recordcount=\"" + recordCount + "\""
				+ (displayed != null ? " displayed_recordcount=\"" + displayed + "\"" : "") + (token != null ? " cachetoken=\"" + token + "\"" : "")
				+ " api_function=\"" + model + "\"/>" + content + "</response>";
	}

	private static String escape(String value) {
		return value.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
	}

	private static Element body(HttpExchange exchange) throws IOException {
		byte[] bytes = exchange.getRequestBody().readAllBytes();
		if (bytes.length == 0) {
			return null;
		}
		try (InputStream in = new ByteArrayInputStream(bytes)) {
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
			return document.getDocumentElement();
		} catch (Exception e) {
			throw new IllegalStateException("bad request body", e);
		}
	}

	private static Element first(Element parent, String name) {
		if (parent == null) {
			return null;
		}
		NodeList list = parent.getElementsByTagName(name);
		return list.getLength() == 0 ? null : (Element) list.item(0);
	}

	private static Map<String, List<String>> query(String rawQuery) {
		Map<String, List<String>> query = new HashMap<>();
		if (rawQuery != null) {
			for (String part : rawQuery.split("&")) {
				int eq = part.indexOf('=');
				String key = eq == -1 ? part : part.substring(0, eq);
				query.computeIfAbsent(key.toUpperCase(Locale.ENGLISH), k -> new ArrayList<>()).add(eq == -1 ? "" : decode(part.substring(eq + 1)));
			}
		}
		return query;
	}

	private static String decode(String s) {
		return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
	}

	private static void send(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		if (bytes.length > 0) {
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		}
	}

	/**
	 * Starts the stand-in: [--port N] [--region NAME] [--cicsplex NAME] [--user ID:PASSWORD[:readonly]]...; with no
	 * user, ADMIN:ADMIN may change resources and VIEWER:VIEWER only read them.
	 */
	public static void main(String[] args) throws IOException {
		int port = 28300;
		String region = "IYK2Z1V1";
		String cicsplex = null;
		List<String[]> userArgs = new ArrayList<>();
		for (int i = 0; i + 1 < args.length; i += 2) {
			switch (args[i]) {
			case "--port": port = Integer.parseInt(args[i + 1]); break;
			case "--region": region = args[i + 1]; break;
			case "--cicsplex": cicsplex = args[i + 1]; break;
			case "--user": userArgs.add(args[i + 1].split(":")); break;
			default: throw new IllegalArgumentException("unknown option " + args[i]);
			}
		}
		ManagementInterfaceServer server = new ManagementInterfaceServer(port, region).withSampleRegion();
		if (cicsplex != null) {
			server.inCICSplex(cicsplex, "IYK2CMAS");
		}
		if (userArgs.isEmpty()) {
			server.user("ADMIN", "ADMIN", false).user("VIEWER", "VIEWER", true);
		}
		for (String[] u : userArgs) {
			server.user(u[0], u[1], u.length > 2 && u[2].equals("readonly"));
		}
		server.start();
		System.out.println("management interface stand-in for region " + region + " on http://localhost:" + server.getPort() + PREFIX);
	}
}
