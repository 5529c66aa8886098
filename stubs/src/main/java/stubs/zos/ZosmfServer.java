/*
 * Stand-in for the z/OSMF REST jobs interface (/zosmf/restjobs/jobs) of a z/OS system, on
 * localhost, with the JDK's HTTP server. Jobs are kept in memory: a job PUT as JCL text is
 * "run" at once and ends with CC 0000, with two spool files, JESMSGLG (a run log) and JESJCL
 * (the JCL it was given). Requests are checked against one user and password (Basic
 * authentication); others get 401. Start: java stubs.zos.ZosmfServer [PORT] [USER] [PASSWORD]
 */
package stubs.zos;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

public class ZosmfServer implements AutoCloseable {

	private static final String JOBS = "/zosmf/restjobs/jobs";

	private final HttpServer http;
	private final String user;
	private final String password;
	private final Map<String, Job> jobs = new LinkedHashMap<>();
	private int nextJob = 1;

	private static class Job {
		String id, name, owner, jcl;
	}

	public ZosmfServer(int port, String user, String password) throws IOException {
		this.user = user.toUpperCase();
		this.password = password;
		// Serves plain HTTP on the loopback address only, whereas z/OSMF is reached over HTTPS.
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext(JOBS, this::handle);
		http.start();
	}

	public int getPort() {
		return http.getAddress().getPort();
	}

	@Override
	public void close() {
		http.stop(0);
	}

	private synchronized void handle(HttpExchange ex) throws IOException {
		try (ex) {
			String auth = ex.getRequestHeaders().getFirst("Authorization");
			String expected = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
			if (auth == null || !auth.equalsIgnoreCase(expected) && !auth.equals(expected)) {
				answer(ex, 401, "");
				return;
			}
			String[] path = ex.getRequestURI().getPath().substring(JOBS.length()).split("/");
			String method = ex.getRequestMethod();
			if (method.equals("PUT") && path.length <= 1) {
				// The submitted job is never executed: it is stored and at once reported as
				// finished with CC 0000, whereas z/OSMF runs the JCL and reports the job's actual
				// status and return code.
				answer(ex, 201, json(submit(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1))));
			} else if (method.equals("GET") && path.length <= 1) {
				answer(ex, 200, list(query(ex.getRequestURI().getRawQuery())));
			} else {
				Job job = path.length >= 3 ? jobs.get(path[2]) : null;
				if (job == null || !job.name.equals(path[1])) {
					answer(ex, 400, "{\"rc\":4,\"reason\":10,\"category\":6,\"message\":\"No job found for reference: " + (path.length >= 3 ? path[2] : "") + "\"}");
				} else if (method.equals("DELETE") && path.length == 3) {
					jobs.remove(job.id);
					answer(ex, 200, "{\"jobid\":\"" + job.id + "\",\"jobname\":\"" + job.name + "\",\"status\":0}");
				} else if (method.equals("GET") && path.length == 4 && path[3].equals("files")) {
					answer(ex, 200, "[" + file(job, 2, "JESMSGLG") + "," + file(job, 3, "JESJCL") + "]");
				} else if (method.equals("GET") && path.length == 6 && path[5].equals("records")) {
					// Any spool file id other than 3 gives the same one-line log here, rather than
					// that file's own records.
					answer(ex, 200, path[4].equals("3") ? job.jcl : " $HASP395 " + job.name + " ENDED - RC=0000\n");
				} else {
					answer(ex, 400, "{\"rc\":4,\"reason\":7,\"category\":6,\"message\":\"Unsupported request\"}");
				}
			}
		}
	}

	private Job submit(String jcl) {
		Job job = new Job();
		job.id = String.format("JOB%05d", nextJob++);
		int end = jcl.indexOf(' ');
		job.name = jcl.startsWith("//") && end > 2 ? jcl.substring(2, end) : "UNKNOWN";
		job.owner = user;
		job.jcl = jcl;
		jobs.put(job.id, job);
		return job;
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> q = new LinkedHashMap<>();
		if (raw != null) {
			for (String p : raw.split("&")) {
				int eq = p.indexOf('=');
				if (eq > 0) q.put(p.substring(0, eq), URLDecoder.decode(p.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return q;
	}

	/** The jobs matching owner, prefix and job id ("*" matches any owner). */
	private String list(Map<String, String> q) {
		StringJoiner out = new StringJoiner(",", "[", "]");
		// Query parameters other than owner, prefix and jobid, such as max-jobs, are ignored here,
		// unlike z/OSMF.
		String owner = q.getOrDefault("owner", user).toUpperCase();
		String prefix = q.getOrDefault("prefix", "*").toUpperCase().replace("*", "");
		for (Job job : jobs.values()) {
			if ((owner.equals("*") || owner.equals(job.owner)) && job.name.startsWith(prefix)
					&& (!q.containsKey("jobid") || q.get("jobid").equalsIgnoreCase(job.id))) {
				out.add(json(job));
			}
		}
		return out.toString();
	}

	private static String json(Job job) {
		return "{\"jobid\":\"" + job.id + "\",\"jobname\":\"" + job.name + "\",\"owner\":\"" + job.owner
				+ "\",\"status\":\"OUTPUT\",\"type\":\"JOB\",\"class\":\"A\",\"retcode\":\"CC 0000\"}";
	}

	private static String file(Job job, int id, String ddname) {
		return "{\"jobname\":\"" + job.name + "\",\"jobid\":\"" + job.id + "\",\"ddname\":\"" + ddname
				+ "\",\"stepname\":\"JES2\",\"id\":" + id + ",\"recfm\":\"F\",\"lrecl\":80}";
	}

	private static void answer(HttpExchange ex, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.ISO_8859_1);
		ex.getResponseHeaders().set("Content-Type", body.startsWith("[") || body.startsWith("{") ? "application/json" : "text/plain");
		ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(bytes);
		}
	}

	public static void main(String[] args) throws Exception {
		ZosmfServer server = new ZosmfServer(args.length > 0 ? Integer.parseInt(args[0]) : 7443,
				args.length > 1 ? args[1] : "USER1", args.length > 2 ? args[2] : "secret");
		System.out.println("z/OSMF stand-in on http://localhost:" + server.getPort() + JOBS);
		Thread.currentThread().join();
	}
}
