/*
 * Stand-in for the deployment server on z/OS that the deployment tools' connection (031,
 * DAConnection with ZOSHttpConnection) talks to over HTTP, on localhost with the JDK's HTTP
 * server. It holds a small system in memory: a sysplex with one MVS image, a CMAS in a CMAS
 * network, a CICSplex managed by it with a CPSM server and a managed region, and an unmanaged
 * region. It answers:
 *   /CPHSpool/Ping               the server's level and system (spool response, XMI)
 *   /CPHSpool/JobList, /Job, /Dataset   the jobs its commands submitted, their steps and output (JES's
 *                                message log: a running region's job is active and its log holds the
 *                                startup messages with the region's SIT overrides from SYSIN)
 *   /CPHSpool/Syslog             the system log: the lines those jobs and z/OS commands wrote
 *   /CPH/Model, /CPH/Discovery   the model (model response), discovery (discovery report)
 *   /CPH/Start/..., /CPH/Stop/...    start or stop an address space: its status changes; a
 *                                region already in that state, or without a policy, is refused
 *   /CPH/Ping, /CPH/Statuses, /CPH/Region/Attributes, /CPH/ZOSCommand (D A,name: its status)
 *   /CPH/Tag/..., /CPH/Group/..., /CPH/Element/..., /CPH/CICSplex/Create, /CPH/CMASNetwork/Name
 *   /CPH/Clone/PreClone, /CPH/Clone/Clone, /CPH/Clone/Plexify, /CPH/Clone/Deprovision
 * each answer computed from what it holds, in the response model's XMI. A refused request gets
 * HTTP 400 and a command error response with its message code and inserts. Users are checked
 * with Basic authentication (401 otherwise).
 * Start: java stubs.cda.DeploymentServer [PORT] [USER] [PASSWORD]   (default 28400 ADMIN ADMIN)
 */
package stubs.cda;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeploymentServer implements AutoCloseable {

	static final String NS = "http://www.ibm.com/cph/common/model/damodel";
	static final String SYSTEM = "SYS1";

	/** One element of the held model: its class, attributes and references (by ID). */
	static class Element {
		final String id, type;
		final Map<String, String> attributes = new LinkedHashMap<>();
		final Map<String, List<String>> references = new LinkedHashMap<>();
		String status, startPolicy, startType, stopPolicy, stopType;
		/** The ports of a CPSM server's CMCI and CPSM data connections (0: none). */
		int cmciPort, dataPort;
		final Map<String, String> sit = new LinkedHashMap<>();

		Element(String id, String type) {
			this.id = id;
			this.type = type;
		}

		Element set(String name, String value) {
			attributes.put(name, value);
			return this;
		}

		Element ref(String name, String... ids) {
			references.computeIfAbsent(name, k -> new ArrayList<>()).addAll(List.of(ids));
			return this;
		}

		boolean addressSpace() {
			return status != null;
		}
	}

	static class Job {
		/**
		 * Every job is owned by ADMIN, whatever user signed in; JES records the user a job ran
		 * under.
		 */
		String id, name, owner = "ADMIN", output, time;
		/** The ID of the region the job runs as (its address space), else null. */
		String region;
	}

	/** A request refused with a message code and inserts. */
	static class Refused extends Exception {
		final String code;
		final String[] inserts;

		Refused(String code, String... inserts) {
			super(code);
			this.code = code;
			this.inserts = inserts;
		}
	}

	private final HttpServer http;
	private final String user, password;
	final Map<String, Element> elements = new LinkedHashMap<>();
	final Map<String, String> tags = new LinkedHashMap<>();
	private final Map<String, Job> jobs = new LinkedHashMap<>();
	/** The system log: the time (yyyyMMddHHmmss and hundredths) and record of each line the jobs and commands wrote. */
	private final List<String[]> syslog = new ArrayList<>();
	private int next = 100;

	public DeploymentServer(int port, String user, String password) throws IOException {
		this.user = user.toUpperCase();
		this.password = password;
		system();
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/", this::handle);
		http.start();
	}

	public int getPort() {
		return http.getAddress().getPort();
	}

	@Override
	public void close() {
		http.stop(0);
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 28400;
		DeploymentServer server = new DeploymentServer(port, args.length > 1 ? args[1] : "ADMIN", args.length > 2 ? args[2] : "ADMIN");
		System.out.println("deployment server stand-in on localhost:" + server.getPort());
	}

	/** The system held at the start. */
	private void system() {
		add(new Element("SYSPLEX1", "Sysplex").set("name", "PLEX01").ref("MVSImages", "MVS1"));
		add(new Element("MVS1", "MVSImage").set("name", SYSTEM).set("sysid", SYSTEM).set("smfid", SYSTEM).ref("sysplex", "SYSPLEX1"));
		add(new Element("NET1", "CMASNetwork").set("name", "NETWORK1"));
		Element cmas = add(region("CMAS1", "CMAS", "IYCMAS1", "CM1"));
		cmas.set("CMASName", "IYCMAS1").ref("cmasNetwork", "NET1");
		add(new Element("PLEX1", "CICSplex").set("name", "DAPLEX1").ref("cmasNetwork", "NET1").ref("mpCMAS", "CMAS1").ref("managingCMASes", "CMAS1"));
		Element wui = add(region("WUI1", "CPSMServer", "IYWUI1", "WU1").set("hostAddress", "localhost").set("MASName", "IYWUI1")
				.ref("CICSplex", "PLEX1").ref("managingCICSplex", "PLEX1").ref("managingCMAS", "CMAS1"));
		wui.cmciPort = 28300;
		wui.dataPort = 28301;
		add(region("REG1", "ManagedCICSRegion", "IYREG1", "RG1").set("MASName", "IYREG1").ref("CICSplex", "PLEX1")
				.ref("managingCICSplex", "PLEX1").ref("managingCMAS", "CMAS1"));
		add(region("REG2", "UnmanagedCICSRegion", "IYREG2", "RG2"));
		elements.get("REG2").sit.put("EDSALIM", "400M");
		elements.get("REG2").sit.put("MXT", "250");
		// each running region is the job its start ran as
		for (Element region : elements.values()) {
			if (region.addressSpace()) {
				start(region, "S " + region.attributes.get("applid"));
			}
		}
	}

	private Element region(String id, String type, String applid, String sysid) {
		Element region = new Element(id, type).set("applid", applid).set("sysid", sysid).set("jobName", applid)
				.set("CICSVersion", "0740").ref("MVSImage", "MVS1");
		region.status = "ACTIVE";
		region.startType = "StartedTaskStartStopPolicy";
		region.startPolicy = "S " + applid;
		region.sit.put("APPLID", applid);
		region.sit.put("SYSIDNT", sysid);
		region.sit.put("EDSALIM", "500M");
		region.sit.put("MXT", "200");
		return region;
	}

	private Element add(Element element) {
		elements.put(element.id, element);
		return element;
	}

	// ---------------------------------------------------------------------------------------
	// HTTP

	private synchronized void handle(HttpExchange ex) throws IOException {
		try (ex) {
			String auth = ex.getRequestHeaders().getFirst("Authorization");
			String expected = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
			if (auth == null || !auth.equals(expected)) {
				answer(ex, 401, "text/plain", "");
				return;
			}
			Map<String, String> p = form(ex.getRequestURI().getRawQuery());
			p.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
			String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
			try {
				String body = path.startsWith("/CPHSpool/") ? spool(path.substring(10), p) : command(path.replaceFirst("^/CPH/", ""), p);
				if (body == null) {
					answer(ex, 404, "text/plain", "");
				} else {
					answer(ex, 200, "application/xml", body);
				}
			} catch (Refused r) {
				answer(ex, 400, "application/xml", response("CommandErrorResponse", r.code, "", r.inserts));
			}
		}
	}

	private static Map<String, String> form(String text) {
		Map<String, String> map = new LinkedHashMap<>();
		if (text == null || text.isEmpty()) {
			return map;
		}
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return map;
	}

	private static void answer(HttpExchange ex, int code, String type, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

	// ---------------------------------------------------------------------------------------
	// spool

	private String spool(String what, Map<String, String> p) {
		switch (what) {
		case "Ping":
			return open("SpoolResponse", "CPHSP000", "") + "<zosConnectionResponses><attributeMap key=\"CICSDA_INTERFACE_LEVEL\" value=\"2.0.0\"/>"
					+ "<attributeMap key=\"SYSNAME\" value=\"" + SYSTEM + "\"/></zosConnectionResponses>" + close("SpoolResponse");
		case "JobList": {
			StringBuilder out = new StringBuilder("<spool>");
			for (Job job : jobs.values()) {
				String name = p.get("JOBNAME"), status = p.get("STATUS");
				if ((name == null || name.isEmpty() || name.equals("*") || job.name.startsWith(name.replace("*", "")))
						&& (status == null || phase(job).startsWith(status))) {
					out.append(spoolfile(job));
				}
			}
			return out.append("</spool>").toString();
		}
		// A job here has one spool file, JESMSGLG; a JES2 job also has JESJCL and JESYSMSG.
		case "Job": {
			Job job = jobs.get(p.get("JOBID"));
			if (job == null) {
				return "<spool><error message_num=\"CPHSP029\" debug1=\"" + esc(p.get("JOBID")) + "\"/></spool>";
			}
			// the job itself (with its name), then its steps' spool files (without)
			return "<spool jobname=\"" + job.name + "\" jobid=\"" + job.id + "\">" + spoolfile(job)
					+ "<spoolfile step=\"STEP1\" ddname=\"JESMSGLG\" dsname=\"" + job.id + ".JESMSGLG\"/></spool>";
		}
		case "Syslog": {
			int count = Integer.parseInt(p.getOrDefault("COUNT", "-1"));
			int from = 0;
			if ("TRUE".equals(p.get("LAST"))) {
				from = count < 0 ? 0 : Math.max(0, syslog.size() - count);
			} else if (p.get("TIME") != null) {
				while (from < syslog.size() && syslog.get(from)[0].compareTo(p.get("TIME")) < 0) {
					from++;
				}
			} else if (p.get("START") != null) {
				from = Math.min(syslog.size(), Math.max(0, Integer.parseInt(p.get("START"))));
			}
			int to = count < 0 ? syslog.size() : Math.min(syslog.size(), from + count);
			long now = System.currentTimeMillis();
			StringBuilder out = new StringBuilder("<spool LAST_REC=\"" + syslog.size() + "\" START_TIME=\"" + now + "\" END_TIME=\"" + now + "\">");
			for (int i = from; i < to; i++) {
				out.append("<record key=\"").append(i + 1).append("\" value=\"").append(esc(syslog.get(i)[1])).append("\" time=\"")
						.append(syslog.get(i)[0]).append("\"/>");
			}
			return out.append("</spool>").toString();
		}
		case "Dataset": {
			String ds = p.getOrDefault("DSNAME", "");
			Job job = jobs.get(ds.split("\\.")[0]);
			StringBuilder out = new StringBuilder("<spool><spoolfile dsname=\"" + esc(ds) + "\">");
			if (job != null) {
				// Every record carries the job's submit time; JES stamps each message with the
				// time it was written.
				for (String line : job.output.split("\n")) {
					// as JES writes its message log: the time and the job's ID before each message
					out.append("<record value=\"").append(esc(" " + job.time + " " + job.id + "  " + line)).append("\"/>");
				}
			}
			return out.append("</spoolfile></spool>").toString();
		}
		default:
			return null;
		}
	}

	/** ACTIVE while the job is the running region it runs as (STATUS A of a job list), else OUTPUT (O). */
	private String phase(Job job) {
		Element region = job.region == null ? null : elements.get(job.region);
		return region != null && "ACTIVE".equals(region.status) && job.id.equals(region.attributes.get("jobID")) ? "ACTIVE" : "OUTPUT";
	}

	private String spoolfile(Job job) {
		return "<spoolfile jobname=\"" + job.name + "\" jobid=\"" + job.id + "\" userid=\"" + job.owner + "\" phase=\"" + phase(job)
				+ "\" class=\"A\" comptype=\"N/A\" compval=\"0\"/>";
	}

	private Job submit(String name, String output) {
		Job job = new Job();
		// Every job gets a JOB ID, even a region started with an S command; under JES2 a started
		// task's ID begins with STC.
		job.id = "JOB" + String.format("%05d", next++);
		job.name = name.length() > 8 ? name.substring(0, 8) : name;
		job.output = output;
		job.time = new SimpleDateFormat("HH.mm.ss").format(new Date());
		jobs.put(job.id, job);
		// Started tasks get this line too; JES2 logs a started task as ON STCINRDR, not ON INTRDR.
		log("$HASP100 " + job.name + " ON INTRDR");
		for (String line : output.split("\n")) {
			log(line);
		}
		return job;
	}

	/**
	 * The region's start: it runs as a job of its job name, whose log has the startup messages
	 * (DFHPA1102, then a DFHPA1927 for each SIT override of SYSIN, up to .END).
	 */
	private Job start(Element region, String command) {
		String applid = region.attributes.get("applid");
		StringBuilder log = new StringBuilder(command + "\nDFHPA1102 " + applid + " OVERRIDE PARAMETERS FROM SYSIN:\n");
		region.sit.forEach((k, v) -> log.append("DFHPA1927 ").append(applid).append(' ').append(k).append('=').append(v).append('\n'));
		Job job = submit(region.attributes.get("jobName"), log + "DFHPA1927 " + applid + " .END\n" + applid + " IS NOW ACTIVE");
		job.region = region.id;
		region.set("jobID", job.id);
		return job;
	}

	/** A log record: a prefix of 25 characters (system name, time) that the reader skips, then the text. */
	private void log(String text) {
		Date now = new Date();
		String time = new SimpleDateFormat("yyyyMMddHHmmss").format(now) + String.format("%02d", now.getTime() % 1000 / 10);
		// The prefix here is only the system name and time; a z/OS system log line also carries
		// the record type, date and job ID before the text.
		syslog.add(new String[] { time, String.format("%-8s %-16s", SYSTEM, time) + text });
	}

	// ---------------------------------------------------------------------------------------
	// commands

	private Element element(String id) throws Refused {
		Element element = id == null ? null : elements.get(id);
		if (element == null) {
			throw new Refused("CPHSV0001", String.valueOf(id));
		}
		return element;
	}

	private String command(String what, Map<String, String> p) throws Refused {
		switch (what) {
		case "Model":
			return open("ModelResponse", "CPHSV0000", "") + "<root id=\"ROOT1\" lastModifiedDate=\"" + System.currentTimeMillis() + "\">"
					+ model() + "</root>" + close("ModelResponse");
		case "Discovery":
			return discovery();
		case "Start/StartedTask":
		case "Start/BatchJob":
			return startStop(p, "ACTIVE", what.endsWith("BatchJob"));
		case "Stop/StartedTask":
		case "Stop/BatchJob":
			return startStop(p, "NOT_ACTIVE", what.endsWith("BatchJob"));
		case "Ping": {
			StringBuilder out = new StringBuilder(open("PingResponse", "CPHSV0000", ""));
			for (String id : p.getOrDefault("ELEMENTIDS", "").split(",")) {
				Element element = elements.get(id);
				if (element != null && element.addressSpace()) {
					out.append("<statuses key=\"").append(id).append("\" value=\"").append(element.status).append("\"/>");
				}
			}
			return out.append(close("PingResponse")).toString();
		}
		case "Statuses":
			return response("CPHResponse", "CPHSV0000", "");
		case "Region/Attributes": {
			Element region = element(p.get("ELEMENTID"));
			StringBuilder out = new StringBuilder(open("CICSRegionAttributesResponse", "CPHSV0000", ""));
			region.sit.forEach((k, v) -> out.append("<sitOverridesMap key=\"").append(k).append("\" value=\"").append(esc(v)).append("\"/>"));
			return out.append(close("CICSRegionAttributesResponse")).toString();
		}
		case "ZOSCommand":
			return zosCommand(p.getOrDefault("COMMAND", ""), p.getOrDefault("SYSID", SYSTEM));
		case "Tag/Create":
			if (tags.containsKey(p.get("TAG"))) {
				throw new Refused("CPHMC0003", p.get("TAG"));
			}
			tags.put(p.get("TAG"), "TAG" + next++);
			add(new Element(tags.get(p.get("TAG")), "Tag").set("name", p.get("TAG")));
			return ok(p.get("TAG"));
		case "Tag/Add":
		case "Tag/Remove": {
			Element element = element(p.get("ELEMENTID"));
			String tag = tags.get(p.get("TAG"));
			if (tag == null) {
				throw new Refused("CPHSV0001", p.get("TAG"));
			}
			List<String> list = element.references.computeIfAbsent("tags", k -> new ArrayList<>());
			list.remove(tag);
			if (what.equals("Tag/Add")) {
				list.add(tag);
			}
			return ok(p.get("TAG"));
		}
		case "Element/StartPolicy":
		case "Element/StopPolicy": {
			Element element = element(p.get("ELEMENTID"));
			String type = "BATCH_JOB".equals(p.get("TYPE")) ? "BatchJobStartStopPolicy" : "StartedTaskStartStopPolicy";
			if (what.endsWith("StartPolicy")) {
				element.startType = type;
				element.startPolicy = p.get("VALUE");
			} else {
				element.stopType = type;
				element.stopPolicy = p.get("VALUE");
			}
			return ok(element.id);
		}
		case "Element/JESMemberName":
			element(p.get("ELEMENTID")).set("JESMemberName", p.get("VALUE"));
			return ok(p.get("VALUE"));
		case "CMASNetwork/Name":
			element(p.get("ELEMENTID")).set("name", p.get("VALUE"));
			return ok(p.get("VALUE"));
		case "Element/Delete":
		case "Group/Delete":
			elements.remove(element(p.get("ELEMENTID")).id);
			return ok(p.get("ELEMENTID"));
		case "Element/PreDelete":
			return open("PreDeleteModelElementResponse", "CPHSV0000", "") + "<cascadeDeleteTree id=\"" + element(p.get("ELEMENTID")).id
					+ "\"/>" + close("PreDeleteModelElementResponse");
		case "Group/Create": {
			Element group = add(new Element("GRP" + next++, "CICSGroup").set("name", p.get("NAME")).ref("CICSplex", element(p.get("CICSPLEXID")).id));
			return ok(group.id);
		}
		case "Group/AddRegion":
		case "Group/RemoveRegion":
		case "Group/AddGroup":
		case "Group/RemoveGroup": {
			Element group = element(p.get("GROUPID"));
			String member = element(p.get("ELEMENTID")).id;
			List<String> list = group.references.computeIfAbsent(what.endsWith("Region") ? "IManagedRegionDefinitions" : "childGroups", k -> new ArrayList<>());
			list.remove(member);
			if (what.contains("/Add")) {
				list.add(member);
			}
			return ok(member);
		}
		case "CICSplex/Create": {
			String id = "PLEX" + next++;
			add(new Element(id, "CICSplex").set("name", p.get("NAME")).ref("cmasNetwork", element(p.get("NETWORKID")).id)
					.ref("mpCMAS", element(p.get("MPCMASID")).id).ref("managingCMASes", p.get("MPCMASID")));
			return ok(p.get("NAME"), id);
		}
		case "Clone/PreClone":
			return preClone(p.getOrDefault("REQUEST", ""));
		case "Clone/Clone":
			return cloneRegion(p.getOrDefault("REQUEST", ""));
		case "Clone/Plexify":
			return plexify(p.getOrDefault("REQUEST", ""));
		case "Clone/Deprovision":
			return deprovision(p.getOrDefault("REQUEST", ""));
		default:
			return null;
		}
	}

	private String startStop(Map<String, String> p, String status, boolean batch) throws Refused {
		Element element = element(p.get("ELEMENTID"));
		if (!element.addressSpace()) {
			throw new Refused("CPHSV0002", element.attributes.getOrDefault("name", element.id));
		}
		String name = element.attributes.get("applid");
		if (p.get("VALUE") == null || p.get("VALUE").isBlank()) {
			throw new Refused("CPHMC0005", name);
		}
		if (status.equals(element.status)) {
			throw new Refused("ACTIVE".equals(status) ? "CPHSV0003" : "CPHSV0004", name);
		}
		element.status = status;
		String command = (batch ? "SUBMIT " : "COMMAND ") + p.get("VALUE");
		Job job = "ACTIVE".equals(status) ? start(element, command)
				: submit(batch ? element.attributes.get("jobName") : "CMD" + SYSTEM, command + "\n" + name + " HAS ENDED");
		return ok(name, job.id);
	}

	private String zosCommand(String command, String sysid) {
		StringBuilder out = new StringBuilder();
		Date now = new Date();
		out.append("<cmdresp date=\"").append(new SimpleDateFormat("yyyy-MM-dd").format(now)).append("\" time=\"")
				.append(new SimpleDateFormat("HH:mm:ss").format(now)).append("\" system=\"").append(esc(sysid)).append("\">");
		log(command);
		int lines = out.length();
		Matcher display = Pattern.compile("^D(ISPLAY)?\\s+A,(\\S+)$", Pattern.CASE_INSENSITIVE).matcher(command.trim());
		if (display.matches()) {
			String name = display.group(2).toUpperCase();
			boolean found = false;
			for (Element element : elements.values()) {
				if (element.addressSpace() && name.equals(element.attributes.get("jobName"))) {
					found = true;
					// A found address space gives the one line "name ACTIVE" or "name NOT ACTIVE";
					// z/OS answers D A,name with an IEE115I activity display.
					out.append("<cmdout value=\"").append(esc(name + " " + ("ACTIVE".equals(element.status) ? "ACTIVE" : "NOT ACTIVE"))).append("\"/>");
				}
			}
			if (!found) {
				out.append("<cmdout value=\"IEE115I NO ACTIVE JOB NAMED ").append(esc(name)).append("\"/>");
			}
		} else {
			out.append("<cmdout value=\"IEE305I ").append(esc(command)).append(" COMMAND INVALID\"/>");
		}
		for (Matcher line = Pattern.compile("<cmdout value=\"([^\"]*)\"").matcher(out.substring(lines)); line.find();) {
			log(unesc(line.group(1)));
		}
		out.append("</cmdresp>");
		return open("CommandInfoResponse", "CPHSV0000", " zosCommandResult=\"" + esc(out.toString()) + "\"") + close("CommandInfoResponse");
	}

	private String discovery() {
		StringBuilder report = new StringBuilder("<report sysplexMVSImageJobId=\"" + submit("DISCOVER", "DISCOVERY OF " + SYSTEM).id
				+ "\" sysplexMVSImageResultMessageCode=\"CPHDI0001\"><sysplexMVSImageResultInsertList>" + SYSTEM + "</sysplexMVSImageResultInsertList>");
		for (Element element : elements.values()) {
			if ("MVSImage".equals(element.type)) {
				report.append("<mvsImageResults smfId=\"").append(element.attributes.get("smfid"))
						.append("\" auth=\"true\" addrSpaceResultMessageCode=\"CPHDI0002\"><addrSpaceResultInsertList>")
						.append(count(true)).append("</addrSpaceResultInsertList></mvsImageResults>");
			}
			if ("CPSMServer".equals(element.type)) {
				report.append("<cpsmResults applid=\"").append(element.attributes.get("applid"))
						.append("\" cmciConnectionHost=\"localhost\" cmciConnectionPort=\"").append(element.cmciPort)
						.append("\" resultMessageCode=\"CPHDI0003\"/>");
			}
		}
		return open("DiscoveryResponse", "CPHDI0000", "") + report + "</report>" + close("DiscoveryResponse");
	}

	private String count(boolean addressSpaces) {
		return Long.toString(elements.values().stream().filter(e -> e.addressSpace() == addressSpaces).count());
	}

	// ---------------------------------------------------------------------------------------
	// clone, plexify, deprovision: the requests are XMI objects of the model

	private static String attribute(String xml, String name) {
		Matcher m = Pattern.compile("\\s" + name + "=\"([^\"]*)\"").matcher(xml);
		return m.find() ? unesc(m.group(1)) : null;
	}

	private Element regionByApplid(String applid) {
		for (Element element : elements.values()) {
			if (applid != null && applid.equalsIgnoreCase(element.attributes.get("applid"))) {
				return element;
			}
		}
		return null;
	}

	private void checkNewNames(String applid, String sysid) throws Refused {
		if (applid == null || applid.isBlank() || sysid == null || sysid.isBlank()) {
			throw new Refused("CPHMC0002", "APPLID");
		}
		if (regionByApplid(applid) != null) {
			throw new Refused("CPHMC0003", applid);
		}
	}

	private String preClone(String request) throws Refused {
		Element source = element(attribute(request, "sourceID"));
		String applid = attribute(request, "newApplid"), sysid = attribute(request, "newSysid");
		checkNewNames(applid, sysid);
		String hlq = "CICS." + applid;
		StringBuilder out = new StringBuilder(open("PreCloneResponse", "CPHCL0001", " sourceID=\"" + source.id + "\" newApplid=\"" + applid
				+ "\" newSysid=\"" + sysid + "\" newJobName=\"" + applid + "\" newJCLLocation=\"" + hlq + ".JCL(" + applid + ")\""
				+ echo(request, "newMASName", "newMASName") + echo(request, "cmasID", "newManagingCMASID")
				+ (source.references.containsKey("CICSplex") ? " newCICSplexID=\"" + source.references.get("CICSplex").get(0) + "\"" : "")));
		// the policies the request gave, else a start of the new region
		String[] start = policyOf(request, "newStartPolicy"), stop = policyOf(request, "newStopPolicy");
		out.append(policy("newStartPolicy", start != null ? start : new String[] { "StartedTaskStartStopPolicy", "S " + applid }));
		if (stop != null) {
			out.append(policy("newStopPolicy", stop));
		}
		out.append("<clonableCICSDatasets key=\"DFHCSD\"><value oldDSN=\"CICS.").append(source.attributes.get("applid"))
				.append(".DFHCSD\" newDSN=\"").append(hlq).append(".DFHCSD\" sharingStatus=\"SHARE_SUGGESTED\"/></clonableCICSDatasets>");
		out.append("<SITMemberChanges key=\"").append(applid).append("\"><value oldDSN=\"CICS.SYSIN(").append(source.attributes.get("applid"))
				.append(")\" newDSN=\"CICS.SYSIN(").append(applid).append(")\"/></SITMemberChanges>");
		return out.append(close("PreCloneResponse")).toString();
	}

	/** The request's attribute {@code name} as the response's attribute {@code as}, when the request has it. */
	private String echo(String request, String name, String as) {
		String value = attribute(request, name);
		return value == null || value.isBlank() ? "" : " " + as + "=\"" + esc(value) + "\"";
	}

	/** The type and value of the request's policy {@code name}, or null. */
	private static String[] policyOf(String xml, String name) {
		Matcher m = Pattern.compile("<" + name + "(\\s[^>]*?)/?>").matcher(xml);
		if (!m.find()) {
			return null;
		}
		String type = attribute(m.group(1), "xsi:type");
		return new String[] { type == null ? "StartedTaskStartStopPolicy" : type.substring(type.indexOf(':') + 1), attribute(m.group(1), "value") };
	}

	private static String policy(String name, String[] policy) {
		return "<" + name + " xsi:type=\"damodel:" + policy[0] + "\" value=\"" + esc(policy[1]) + "\"/>";
	}

	/** The clone as the request gives it: its MVS image, CICSplex, CMAS, policies and CICS groups (else the source's). */
	private String cloneRegion(String request) throws Refused {
		Element source = element(attribute(request, "sourceID"));
		String applid = attribute(request, "newApplid"), sysid = attribute(request, "newSysid");
		checkNewNames(applid, sysid);
		Element clone = region("REG" + next++, source.type, applid, sysid);
		source.references.forEach((k, v) -> {
			if (!k.equals("tags")) {
				clone.references.put(k, new ArrayList<>(v));
			}
		});
		String image = attribute(request, "newLPARID"), plex = attribute(request, "newCICSplexID"), cmas = attribute(request, "newManagingCMASID");
		if (image != null) {
			clone.references.put("MVSImage", new ArrayList<>(List.of(element(image).id)));
		}
		if (plex != null) {
			clone.references.put("CICSplex", new ArrayList<>(List.of(element(plex).id)));
			clone.references.put("managingCICSplex", new ArrayList<>(List.of(plex)));
		}
		if (cmas != null) {
			clone.references.put("managingCMAS", new ArrayList<>(List.of(element(cmas).id)));
		}
		String[] start = policyOf(request, "newStartPolicy"), stop = policyOf(request, "newStopPolicy");
		if (start != null) {
			clone.startType = start[0];
			clone.startPolicy = start[1];
		}
		if (stop != null) {
			clone.stopType = stop[0];
			clone.stopPolicy = stop[1];
		}
		List<Element> groups = new ArrayList<>();
		for (Matcher m = Pattern.compile("<newCPSMGroupIDs>([^<]*)</newCPSMGroupIDs>").matcher(request); m.find();) {
			groups.add(element(unesc(m.group(1))));
		}
		if (source.attributes.containsKey("MASName")) {
			String mas = attribute(request, "newMASName");
			clone.set("MASName", mas == null || mas.isBlank() ? applid : mas);
		}
		clone.status = "NOT_ACTIVE";
		clone.sit.putAll(source.sit);
		clone.sit.put("APPLID", applid);
		clone.sit.put("SYSIDNT", sysid);
		add(clone);
		Job job = submit(applid, "CLONE OF " + source.attributes.get("applid") + " AS " + applid + "\nDATA SETS COPIED");
		// the clone's CICSplex, CMAS and groups, as the clone report lists them
		Element cicsplex = clone.references.containsKey("CICSplex") ? elements.get(clone.references.get("CICSplex").get(0)) : null;
		StringBuilder out = new StringBuilder(open("CloneResponse", null, " newRegionIdentifier=\"" + clone.id + "\" JCLCreated=\"true\" newJCLLocation=\"CICS."
				+ applid + ".JCL(" + applid + ")\" onCloneFinishUserActionJobID=\"" + job.id + "\""
				+ (cicsplex == null ? "" : " CICSPlexName=\"" + esc(cicsplex.attributes.get("name")) + "\"")
				+ (clone.references.containsKey("managingCMAS") ? " newManagingCMASID=\"" + clone.references.get("managingCMAS").get(0) + "\"" : "")));
		for (Element group : groups) {
			group.references.computeIfAbsent("IManagedRegionDefinitions", k -> new ArrayList<>()).add(clone.id);
			out.append("<CICSGroups>").append(esc(group.attributes.get("name"))).append("</CICSGroups>");
		}
		return out.append("<insertList>").append(esc(applid)).append("</insertList>").append(close("CloneResponse")).toString();
	}

	private String plexify(String request) throws Refused {
		Element region = element(attribute(request, "unmanagedRegionID"));
		if (!"UnmanagedCICSRegion".equals(region.type)) {
			throw new Refused("CPHMC0004", region.attributes.get("applid"), "Clone/Plexify");
		}
		Element plex = element(attribute(request, "cicsplexID"));
		Element cmas = element(attribute(request, "managingCMASID"));
		elements.remove(region.id);
		String applid = region.attributes.get("applid");
		Element managed = region(region.id, "ManagedCICSRegion", applid, region.attributes.get("sysid"));
		managed.set("MASName", attribute(request, "newMASName") != null ? attribute(request, "newMASName") : applid).ref("CICSplex", plex.id)
				.ref("managingCICSplex", plex.id).ref("managingCMAS", cmas.id);
		managed.status = region.status;
		managed.sit.putAll(region.sit);
		add(managed);
		return open("PlexifyResponse", "CPHRC0032", " managedRegionID=\"" + managed.id + "\" newMASName=\"" + managed.attributes.get("MASName")
				+ "\" startCommand=\"S " + applid + "\"") + "<datasetsAddedToSTEPLIB>CPSM.SEYUAUTH</datasetsAddedToSTEPLIB>"
				+ "<datasetsAddedToDFHRPL>CPSM.SEYULOAD</datasetsAddedToDFHRPL>" + close("PlexifyResponse");
	}

	private String deprovision(String request) throws Refused {
		Element region = element(attribute(request, "elementID"));
		if (!region.addressSpace()) {
			throw new Refused("CPHMC0004", region.id, "Clone/Deprovision");
		}
		if ("ACTIVE".equals(region.status)) {
			throw new Refused("CPHSV0003", region.attributes.get("applid"));
		}
		if ("true".equals(attribute(request, "removeSystemDefinition"))) {
			elements.remove(region.id);
		}
		String applid = region.attributes.get("applid");
		return open("DeprovisionResponse", null, "") + "<jclDeleteResult datasetName=\"CICS." + applid + ".JCL(" + applid
				+ ")\" result=\"OK\"/>" + close("DeprovisionResponse");
	}

	// ---------------------------------------------------------------------------------------
	// XMI of the responses

	/**
	 * The two-way references whose other end is a list: the class, its reference and the list. The
	 * model reads such a pair from the list (EMF loads a one-to-many pair from its many end), so
	 * each element is written with the lists of the elements that refer to it.
	 */
	private static final String[][] MANY_ENDS = { { "CMAS", "cmasNetwork", "CMASes" }, { "CICSplex", "cmasNetwork", "CICSplexes" },
			{ "CICSplex", "mpCMAS", "maintenancePointCICSplexes" }, { "CICSGroup", "CICSplex", "CICSGroups" } };

	/** The model's elements, the tags first (an element refers to its tags by ID). */
	private String model() {
		StringBuilder out = new StringBuilder();
		Map<String, Map<String, List<String>>> manyEnds = new LinkedHashMap<>();
		for (Element element : elements.values()) {
			for (String[] end : MANY_ENDS) {
				if (element.type.equals(end[0])) {
					for (String target : element.references.getOrDefault(end[1], List.of())) {
						manyEnds.computeIfAbsent(target, k -> new LinkedHashMap<>()).computeIfAbsent(end[2], k -> new ArrayList<>()).add(element.id);
					}
				}
			}
		}
		for (Map.Entry<String, String> tag : tags.entrySet()) {
			out.append("<tagMap key=\"").append(esc(tag.getKey())).append("\" value=\"").append(tag.getValue()).append("\"/>");
		}
		List<Element> ordered = new ArrayList<>();
		elements.values().stream().filter(e -> e.type.equals("Tag")).forEach(ordered::add);
		elements.values().stream().filter(e -> !e.type.equals("Tag")).forEach(ordered::add);
		for (Element element : ordered) {
			// the sysplex is the model's primary sysplex and the CMAS networks are its networks, which
			// the root holds by themselves (where the explorer reads the CICSplexes from)
			String feature = element.type.equals("Sysplex") ? "primarySysplex" : element.type.equals("CMASNetwork") ? "cmasNetworks" : "modelElements";
			out.append('<').append(feature).append(" xsi:type=\"damodel:").append(element.type).append('"')
					.append(" id=\"").append(element.id).append("\" root=\"ROOT1\"");
			element.attributes.forEach((k, v) -> out.append(' ').append(k).append("=\"").append(esc(v)).append('"'));
			element.references.forEach((k, v) -> out.append(' ').append(k).append("=\"").append(String.join(" ", v)).append('"'));
			manyEnds.getOrDefault(element.id, Map.of()).forEach((k, v) -> out.append(' ').append(k).append("=\"").append(String.join(" ", v)).append('"'));
			out.append('>');
			if (element.addressSpace()) {
				out.append("<status status=\"").append(element.status).append("\"/>");
				out.append("<startPolicy xsi:type=\"damodel:").append(element.startType).append("\" value=\"").append(esc(element.startPolicy)).append("\"/>");
				if (element.stopPolicy != null) {
					out.append("<stopPolicy xsi:type=\"damodel:").append(element.stopType).append("\" value=\"").append(esc(element.stopPolicy)).append("\"/>");
				}
			}
			// the WUI's connections, each in the root and naming the WUI it belongs to (the CMCI one also
			// the type of the program's connection to it: the management interface)
			if (element.cmciPort != 0) {
				out.append("<CMCIConnection xsi:type=\"damodel:CMCIConnection\" id=\"").append(element.id).append("CMCI\" root=\"ROOT1\" SMConnectionID=\"com.ibm.cics.sm.comm.sm.connection\" CPSMServer=\"").append(element.id).append("\" port=\"")
						.append(element.cmciPort).append("\"/>");
			}
			if (element.dataPort != 0) {
				out.append("<CPSMDataConnection xsi:type=\"damodel:CPSMDataConnection\" id=\"").append(element.id).append("DATA\" root=\"ROOT1\" CPSMServer=\"").append(element.id).append("\" port=\"")
						.append(element.dataPort).append("\"/>");
			}
			out.append("</").append(feature).append('>');
		}
		return out.toString();
	}

	private String ok(String... inserts) {
		return response("CPHResponse", "CPHSV0000", "", inserts);
	}

	private static String open(String type, String code, String attributes) {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<damodel:" + type + " xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\""
				+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:damodel=\"" + NS + "\"" + (code == null ? "" : " responseCode=\"" + code + "\"") + " date=\""
				+ new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date()) + "\"" + attributes + ">";
	}

	private static String close(String type) {
		return "</damodel:" + type + ">";
	}

	private static String response(String type, String code, String attributes, String... inserts) {
		StringBuilder out = new StringBuilder(open(type, code, attributes));
		for (String insert : inserts) {
			out.append("<insertList>").append(esc(insert)).append("</insertList>");
		}
		return out.append(close(type)).toString();
	}

	static String esc(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	static String unesc(String s) {
		return s.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&#xA;", "\n").replace("&amp;", "&");
	}
}
