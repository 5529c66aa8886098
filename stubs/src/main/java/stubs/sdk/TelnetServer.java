/*
 * Stand-in for the z/OS UNIX telnet server that the SDK's Telnet connection example (005) talks to,
 * on localhost. It asks for the user (EZYTE27I) and password (EZYTE28I), refuses others with
 * EZYTE32W, and then runs each line it is sent as a shell command in the session's working
 * directory (cd changes it; an absolute path is taken under FOLDER, like the z/OS FTP stand-in's
 * z/OS UNIX paths), answering with the command's output and the prompt "DIR:>".
 * Start: java stubs.sdk.TelnetServer FOLDER [PORT] [USER] [PASSWORD]
 */
package stubs.sdk;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class TelnetServer implements AutoCloseable {

	private static final int IAC = 255;

	private final File home;
	private final String user;
	private final String password;
	private final ServerSocket server;

	public TelnetServer(File home, int port, String user, String password) throws IOException {
		this.home = home;
		this.user = user;
		this.password = password;
		this.server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread t = new Thread(this::acceptLoop, "telnet");
		t.setDaemon(true);
		t.start();
	}

	public int getPort() {
		return server.getLocalPort();
	}

	@Override
	public void close() throws IOException {
		server.close();
	}

	private void acceptLoop() {
		while (!server.isClosed()) {
			try {
				Socket s = server.accept();
				Thread t = new Thread(() -> session(s), "telnet-session");
				t.setDaemon(true);
				t.start();
			} catch (IOException e) {
				// closed
			}
		}
	}

	private void session(Socket s) {
		try (Socket socket = s; InputStream in = s.getInputStream(); OutputStream out = s.getOutputStream()) {
			send(out, "EZYTE27I login: ");
			String id = readLine(in);
			send(out, "EZYTE28I Password: ");
			String pw = readLine(in);
			if (id == null || pw == null || !user.equalsIgnoreCase(id) || !password.equals(pw)) {
				send(out, "EZYTE32W Login incorrect.\r\n");
				return;
			}
			File dir = home.getAbsoluteFile();
			send(out, "Welcome " + id.toUpperCase() + "\r\n" + dir + ":> ");
			for (String line; (line = readLine(in)) != null;) {
				String command = line.trim();
				StringBuilder answer = new StringBuilder();
				if (command.matches("cd( +[^ ;&|]+)?")) {
					File to = command.length() > 2 ? new File(command.substring(3).trim()) : home;
					// a z/OS UNIX path (/u/user1/...) is one under the folder, as the FTP stand-in has it
					to = to.isAbsolute() ? new File(home, to.getPath()) : new File(dir, to.getPath());
					if (to.isDirectory()) {
						dir = to.getCanonicalFile();
					} else {
						answer.append("cd: ").append(to).append(": not a directory\r\n");
					}
				} else if (!command.isEmpty()) {
					answer.append(run(command, dir));
				}
				send(out, answer + dir.getPath() + ":> ");
			}
		} catch (IOException e) {
			// session ended
		}
	}

	private static String run(String command, File dir) throws IOException {
		// Commands run in this host's sh, not the z/OS UNIX shell.
		Process p = new ProcessBuilder("sh", "-c", command).directory(dir).redirectErrorStream(true).start();
		String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		try {
			p.waitFor();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return output.replace("\r\n", "\n").replace("\n", "\r\n");
	}

	/** A line the client sent, without its line end and without telnet option negotiation. */
	private static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		for (int b; (b = in.read()) != -1;) {
			// Option negotiation is dropped and never answered, unlike a telnet server per RFC
			// 854, which accepts or refuses each WILL and DO.
			if (b == IAC) {
				int verb = in.read();
				if (verb >= 251 && verb <= 254) {
					in.read();
				}
			} else if (b == '\n') {
				return line.toString(StandardCharsets.UTF_8.name()).replace("\r", "");
			} else {
				line.write(b);
			}
		}
		return null;
	}

	private static void send(OutputStream out, String text) throws IOException {
		out.write(text.getBytes(StandardCharsets.UTF_8));
		out.flush();
	}

	public static void main(String[] args) throws Exception {
		TelnetServer server = new TelnetServer(new File(args.length > 0 ? args[0] : "."), args.length > 1 ? Integer.parseInt(args[1]) : 2323,
				args.length > 2 ? args[2] : "USER", args.length > 3 ? args[3] : "PASSWORD");
		System.out.println("telnet stand-in on localhost:" + server.getPort() + ", home " + server.home.getAbsolutePath());
		Thread.currentThread().join();
	}
}
