/*
 * Stand-in for the z/OS FTP server (MVS data sets and JES jobs reached over FTP), on localhost.
 * Data sets are kept in a folder: a sub-folder "HLQ.PDS" is a partitioned data set whose files
 * are its members, a plain file "HLQ.SEQ" a sequential data set. Jobs are kept in memory: a job
 * stored with SITE FILETYPE=JES is "submitted", gets a JOBnnnnn id and one spool file (JESJCL)
 * holding the JCL it was given; LIST of a job ID lists that job with its spool file. Paths that start with "/" are z/OS UNIX (zFS) files and folders
 * under the same folder (listed as "ls -l" lines; MKD, RMD, DELE, RETR and STOR work on them).
 * One user and password are accepted; others get reply 530.
 * Passive data connections only. Start: java stubs.zos.ZosFtpServer FOLDER [PORT] [USER] [PASSWORD]
 */
package stubs.zos;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ZosFtpServer implements AutoCloseable {

	private final File root;
	private final String user;
	private final String password;
	private final ServerSocket control;
	private final Map<String, String> jobs = new LinkedHashMap<>();
	private int nextJob = 1;

	public ZosFtpServer(File root, int port, String user, String password) throws IOException {
		this.root = root;
		this.user = user.toUpperCase();
		this.password = password;
		this.control = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread t = new Thread(this::acceptLoop, "zos-ftp");
		t.setDaemon(true);
		t.start();
	}

	public int getPort() {
		return control.getLocalPort();
	}

	@Override
	public void close() throws IOException {
		control.close();
	}

	private void acceptLoop() {
		while (!control.isClosed()) {
			try {
				Socket s = control.accept();
				Thread t = new Thread(() -> session(s), "zos-ftp-session");
				t.setDaemon(true);
				t.start();
			} catch (IOException e) {
				return;
			}
		}
	}

	/** One control connection: the commands the z/OS FTP client sends. */
	private void session(Socket s) {
		try (s; BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
				PrintWriter out = new PrintWriter(s.getOutputStream(), true)) {
			Session st = new Session();
			reply(out, "220 z/OS FTP stand-in ready");
			String line;
			while ((line = in.readLine()) != null) {
				int sp = line.indexOf(' ');
				String cmd = (sp < 0 ? line : line.substring(0, sp)).toUpperCase();
				String arg = sp < 0 ? "" : line.substring(sp + 1).trim();
				if (!st.loggedIn && !cmd.equals("USER") && !cmd.equals("PASS") && !cmd.equals("QUIT")) {
					reply(out, "530 Not logged in");
					continue;
				}
				switch (cmd) {
				case "USER": st.user = arg.toUpperCase(); reply(out, "331 Send password please."); break;
				case "PASS":
					st.loggedIn = user.equals(st.user) && password.equals(arg);
					reply(out, st.loggedIn ? "230 " + st.user + " is logged on.  Working directory is \"" + st.user + ".\"."
							: "530 PASS command failed");
					break;
				case "SYST": reply(out, "215 MVS is the operating system of this server. FTP Server is running on z/OS."); break;
				case "STAT": reply(out, "211-server status\r\n211-JESINTERFACELEVEL is 2\r\n211-JESLRECL is 80\r\n211 *** end of status ***"); break;
				case "SITE":
					if (arg.toUpperCase().contains("FILETYPE=JES")) st.jes = true;
					if (arg.toUpperCase().contains("FILETYPE=SEQ")) st.jes = false;
					reply(out, "200 SITE command was accepted");
					break;
				// The argument is ignored: data goes both ways as the stored bytes, with no
				// ASCII/EBCDIC or record conversion, whatever type is set.
				case "TYPE": case "MODE": case "STRU": case "SBDATACONN": reply(out, "200 Representation type is Ascii NonPrint"); break;
				case "PWD": reply(out, "257 \"'" + st.cwd + "'\" is working directory."); break;
				case "CWD": cwd(out, st, unquote(arg)); break;
				case "PASV": pasv(out, st); break;
				case "LIST": case "NLST":
					if (st.jes && jobId(arg) != null && !jobs.containsKey(jobId(arg))) { reply(out, "550 No jobs found for " + arg); break; }
					send(out, st, listing(st, arg, cmd.equals("NLST")).getBytes(StandardCharsets.ISO_8859_1)); break;
				case "RETR": retrieve(out, st, unquote(arg)); break;
				case "STOR": case "STOU": store(out, st, unquote(arg)); break;
				case "DELE": delete(out, st, unquote(arg)); break;
				case "MKD": reply(out, dataFile(st, unquote(arg)).mkdirs() ? "257 \"" + arg + "\" created." : "550 " + arg + " not created"); break;
				case "RMD": reply(out, dataFile(st, unquote(arg)).delete() ? "250 " + arg + " removed." : "550 " + arg + " not removed"); break;
				case "NOOP": reply(out, "200 OK"); break;
				case "QUIT": reply(out, "221 Quit command received. Goodbye."); return;
				default: reply(out, "502 Command not implemented");
				}
			}
		} catch (IOException e) {
			// the client went away
		}
	}

	private static class Session {
		String user;
		boolean loggedIn;
		boolean jes;
		String cwd = "";
		ServerSocket passive;
	}

	private static void reply(PrintWriter out, String text) {
		out.print(text + "\r\n");
		out.flush();
	}

	private static String unquote(String name) {
		return name.startsWith("'") && name.endsWith("'") && name.length() > 1 ? name.substring(1, name.length() - 1) : name;
	}

	private void cwd(PrintWriter out, Session st, String path) {
		String target = path.startsWith("/") ? path : (path.contains(".") || st.cwd.isEmpty() ? path : st.cwd + "." + path);
		target = target.endsWith(".") ? target.substring(0, target.length() - 1) : target;
		if (new File(root, target).isDirectory()) {
			st.cwd = target;
			reply(out, "250 The working directory \"" + target + "\" is a partitioned data set");
		} else if (hasPrefix(target)) {
			st.cwd = target;
			reply(out, "250 \"" + target + ".\" is the working directory name prefix.");
		} else {
			reply(out, "550 " + target + " is not a data set name prefix or a partitioned data set.");
		}
	}

	private boolean hasPrefix(String prefix) {
		String[] names = root.list();
		return names != null && Arrays.stream(names).anyMatch(n -> n.startsWith(prefix + "."));
	}

	private void pasv(PrintWriter out, Session st) throws IOException {
		if (st.passive != null) st.passive.close();
		st.passive = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		int p = st.passive.getLocalPort();
		reply(out, "227 Entering Passive Mode (127,0,0,1," + (p / 256) + "," + (p % 256) + ")");
	}

	private void send(PrintWriter out, Session st, byte[] data) throws IOException {
		if (st.passive == null) { reply(out, "425 Use PASV first"); return; }
		reply(out, "125 Sending data set");
		try (Socket d = st.passive.accept(); OutputStream os = d.getOutputStream()) {
			os.write(data);
		}
		st.passive.close();
		st.passive = null;
		reply(out, "250 Transfer completed successfully.");
	}

	private byte[] receive(Session st) throws IOException {
		try (Socket d = st.passive.accept(); InputStream is = d.getInputStream()) {
			return is.readAllBytes();
		} finally {
			st.passive.close();
			st.passive = null;
		}
	}

	/** The job ID a JES listing asks for (LIST JOBnnnnn), or null for the list of all jobs. */
	private static String jobId(String arg) {
		return arg.isEmpty() || arg.startsWith("-") || arg.equals("*") ? null : unquote(arg).toUpperCase();
	}

	/**
	 * Member list of a partitioned data set, data set list of a prefix, or the job list; a job
	 * asked for by its ID is listed with its spool files (step number, step name, DD name and byte
	 * count in the columns the connection reads).
	 */
	private String listing(Session st, String arg, boolean namesOnly) {
		StringBuilder b = new StringBuilder();
		if (st.jes) {
			String id = jobId(arg);
			b.append("JOBNAME  JOBID    OWNER    STATUS CLASS\r\n");
			for (Map.Entry<String, String> j : jobs.entrySet()) {
				if (id != null && !id.equals(j.getKey())) continue;
				// The JCL is never run: every job is listed at once as finished with RC=0000 and
				// one JESJCL spool file, unlike JES, which runs it.
				b.append(String.format("%-8s %-8s %-8s OUTPUT A        RC=0000 1 spool files\r\n", jobName(j.getValue()), j.getKey(), user));
				if (id != null) {
					b.append("--------\r\n         ID  STEPNAME PROCSTEP C DDNAME   BYTE-COUNT\r\n");
					b.append(String.format("%12s %-8s %-8s %s %-8s %9d \r\n", "001", "JES2", "", "A", "JESJCL",
							j.getValue().getBytes(StandardCharsets.ISO_8859_1).length));
					b.append("1 spool files\r\n");
				}
			}
			return b.toString();
		}
		File dir = new File(root, st.cwd);
		if (st.cwd.startsWith("/")) {
			for (String n : sorted(dir.list())) {
				File f = new File(dir, n);
				// Link count, group, date and the 8192 size of folders are fixed values, not read
				// from the file.
				b.append(String.format("%s   1 %-8s %-8s %8d Jan  2  2026 %s\r\n", f.isDirectory() ? "drwxr-xr-x" : "-rw-r--r--", user, "SYS1",
						f.isDirectory() ? 8192 : f.length(), n));
			}
			return b.toString();
		}
		String pattern = arg.isEmpty() || arg.startsWith("-") ? "*" : unquote(arg);
		if (dir.isDirectory()) {
			if (!namesOnly) b.append(" Name     VV.MM   Created       Changed      Size  Init   Mod   Id\r\n");
			for (String m : sorted(dir.list())) {
				if (!matches(m, pattern)) continue;
				int lines = lines(new File(dir, m));
				// Version, dates and time are fixed values; only the line count comes from the
				// member.
				b.append(namesOnly ? m : String.format("%-8s  %5s %10s %10s %5s %5d %5d %5d %s", m, "01.00", "2026/01/01",
						"2026/01/02", "10:00", lines, lines, 0, user)).append("\r\n");
			}
			return b.toString();
		}
		if (!namesOnly) b.append("Volume Unit    Referred Ext Used Recfm Lrecl BlkSz Dsorg Dsname\r\n");
		for (String n : sorted(root.list())) {
			if (!n.startsWith(st.cwd + ".") || !matches(n.substring(st.cwd.length() + 1), pattern)) continue;
			boolean pds = new File(root, n).isDirectory();
			// names are listed relative to the working directory prefix, as z/OS does
			String name = n.substring(st.cwd.length() + 1);
			b.append(namesOnly ? name : String.format("%-7s%-4s   %10s %2s %5s %-4s%6s %6s%-4s %s", "WRK001", "3390", "2026/01/02",
					"1", "15", "FB", "80", "27920", pds ? "PO" : "PS", name)).append("\r\n");
		}
		return b.toString();
	}

	private static List<String> sorted(String[] names) {
		List<String> l = new ArrayList<>(names == null ? List.of() : Arrays.asList(names));
		l.sort(null);
		return l;
	}

	private static boolean matches(String name, String pattern) {
		return name.matches(pattern.replace(".", "\\.").replace("*", ".*").replace("%", "."));
	}

	private static int lines(File f) {
		try {
			return (int) Files.lines(f.toPath(), StandardCharsets.ISO_8859_1).count();
		} catch (IOException e) {
			return 0;
		}
	}

	private File dataFile(Session st, String name) {
		if (name.startsWith("/") || st.cwd.startsWith("/")) {
			return name.startsWith("/") ? new File(root, name) : new File(new File(root, st.cwd), name);
		}
		if (name.contains(".") || st.cwd.isEmpty()) {
			int open = name.indexOf('(');
			return open < 0 ? new File(root, name) : new File(new File(root, name.substring(0, open)), name.substring(open + 1, name.length() - 1));
		}
		File dir = new File(root, st.cwd);
		return dir.isDirectory() ? new File(dir, name) : new File(root, st.cwd + "." + name);
	}

	private void retrieve(PrintWriter out, Session st, String name) throws IOException {
		if (st.jes) {
			// JOBnnnnn.n: spool file n of a job; JOBnnnnn: all of its spool
			String id = name.contains(".") ? name.substring(0, name.indexOf('.')) : name;
			String jcl = jobs.get(id.toUpperCase());
			if (jcl == null) { reply(out, "550 No jobs found for " + name); return; }
			send(out, st, jcl.getBytes(StandardCharsets.ISO_8859_1));
			return;
		}
		File f = dataFile(st, name);
		if (!f.isFile()) { reply(out, "550 Data set " + name + " not found"); return; }
		send(out, st, Files.readAllBytes(f.toPath()));
	}

	private void store(PrintWriter out, Session st, String name) throws IOException {
		if (st.passive == null) { reply(out, "425 Use PASV first"); return; }
		reply(out, "125 Storing data set " + name);
		byte[] data = receive(st);
		if (st.jes) {
			String jcl = new String(data, StandardCharsets.ISO_8859_1);
			if (!jcl.startsWith("//") || !jcl.contains(" JOB")) {
				reply(out, "250-It is known to JES as *UNKNOWN\r\n250 Transfer completed successfully.");
				return;
			}
			String id;
			synchronized (jobs) {
				id = String.format("JOB%05d", nextJob++);
				jobs.put(id, jcl);
			}
			reply(out, "250-It is known to JES as " + id + "\r\n250 Transfer completed successfully.");
			return;
		}
		File f = dataFile(st, name);
		if (f.getParentFile() != null) f.getParentFile().mkdirs();
		Files.write(f.toPath(), data);
		reply(out, "250 Transfer completed successfully.");
	}

	private void delete(PrintWriter out, Session st, String name) throws IOException {
		if (st.jes) {
			reply(out, jobs.remove(name.toUpperCase()) != null ? "250 Cancel successful" : "550 No jobs found for " + name);
			return;
		}
		File f = dataFile(st, name);
		// a z/OS UNIX folder, once empty, is deleted with DELE as a file is (the connection deletes folders so)
		reply(out, f.exists() && f.delete() ? "250 " + name + " deleted." : "550 Data set " + name + " not found");
	}

	private static String jobName(String jcl) {
		String first = jcl.substring(2, Math.max(2, jcl.indexOf(' ')));
		return first.isEmpty() ? "UNKNOWN" : first;
	}

	public static void main(String[] args) throws Exception {
		ZosFtpServer server = new ZosFtpServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 2121,
				args.length > 2 ? args[2] : "USER1", args.length > 3 ? args[3] : "secret");
		System.out.println("z/OS FTP stand-in on localhost:" + server.getPort() + ", data sets in " + args[0]);
		Thread.currentThread().join();
	}
}
