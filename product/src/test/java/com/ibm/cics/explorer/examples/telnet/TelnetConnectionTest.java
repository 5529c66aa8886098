package com.ibm.cics.explorer.examples.telnet;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;

import stubs.sdk.TelnetServer;

/** The Telnet connection example against the telnet stand-in on localhost. */
class TelnetConnectionTest {

	@TempDir
	Path home;

	@Test
	void commandsRunInTheSessionAndAWrongPasswordIsRefused() throws Exception {
		Files.createDirectory(home.resolve("bin"));
		Files.writeString(home.resolve("bin/hello.sh"), "echo hello from $(basename $(pwd))\n");
		home.resolve("bin/hello.sh").toFile().setExecutable(true);
		try (TelnetServer server = new TelnetServer(home.toFile(), 0, "USER1", "SECRET")) {
			TelnetConnection connection = new TelnetConnection();
			connection.setConfiguration(new ConnectionConfiguration("telnet", "localhost", server.getPort(), "USER1", "SECRET"));
			connection.connect();
			try {
				String out = connection.getOperation().execute("ls bin");
				assertTrue(out.contains("hello.sh"), out);
				assertTrue(connection.runExecutableFile(home.resolve("bin").toString(), "hello.sh").contains("hello from bin"));
			} finally {
				connection.disconnect();
			}

			TelnetConnection refused = new TelnetConnection();
			refused.setConfiguration(new ConnectionConfiguration("telnet", "localhost", server.getPort(), "USER1", "WRONG"));
			assertThrows(ConnectionException.class, refused::connect);
		}
	}
}
