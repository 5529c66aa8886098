/*
 * Stand-in for the relational database server the analysers read (reached through the maker's
 * JDBC driver, stood in for by com.ibm.db2.jcc.DB2Driver): an H2 TCP server on localhost whose
 * in-memory databases are created on start, each with the tables of the given schema files.
 *
 * Users sign on with the IDs and passwords given (--user ID:PASSWORD, default PAUSER:PAUSER).
 *
 *   java -cp stubs/target/classes:h2.jar stubs.db2.DatabaseServer [--port 50000] [--database NAME] [--user ID:PASSWORD]... [schema.sql]...
 */
package stubs.db2;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.h2.tools.Server;

public class DatabaseServer {

	private final Server server;
	private final List<Connection> keepOpen = new ArrayList<>();

	/** Starts the server on the port (0: any free port) and creates the database with the schemas and users. */
	public DatabaseServer(int port, String database, List<String> schemas, Map<String, String> users) throws SQLException {
		server = Server.createTcpServer("-tcpPort", String.valueOf(port), "-ifNotExists").start(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// MODE=DB2 makes H2 accept only part of DB2's SQL and behaviour, so schema files must keep
		// to what H2 runs.
		Connection connection = DriverManager.getConnection("jdbc:h2:mem:" + database.toUpperCase() + ";MODE=DB2;DB_CLOSE_DELAY=-1"); //$NON-NLS-1$ //$NON-NLS-2$
		keepOpen.add(connection);
		try (Statement statement = connection.createStatement()) {
			for (Map.Entry<String, String> user : users.entrySet()) {
				statement.execute("CREATE USER IF NOT EXISTS \"" + user.getKey().toUpperCase().replace("\"", "") + "\" PASSWORD '" //$NON-NLS-1$ //$NON-NLS-2$
						+ user.getValue().replace("'", "''") + "' ADMIN"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			}
			for (String schema : schemas) {
				for (String sql : schema.split(";\\s*(\\r?\\n|$)")) { //$NON-NLS-1$
					if (!sql.isBlank()) {
						statement.execute(sql);
					}
				}
			}
		}
	}

	public int getPort() {
		return server.getPort();
	}

	public void stop() throws SQLException {
		for (Connection connection : keepOpen) {
			connection.close();
		}
		server.stop();
	}

	public static void main(String[] args) throws SQLException, IOException {
		int port = 50000;
		String database = "PA"; //$NON-NLS-1$
		List<String> schemas = new ArrayList<>();
		Map<String, String> users = new LinkedHashMap<>();
		for (int i = 0; i < args.length; i++) {
			if ("--port".equals(args[i])) { //$NON-NLS-1$
				port = Integer.parseInt(args[++i]);
			} else if ("--user".equals(args[i])) { //$NON-NLS-1$
				String[] user = args[++i].split(":", 2); //$NON-NLS-1$
				users.put(user[0], user[1]);
			} else if ("--database".equals(args[i])) { //$NON-NLS-1$
				database = args[++i];
			} else {
				schemas.add(Files.readString(Path.of(args[i]), StandardCharsets.UTF_8));
			}
		}
		if (users.isEmpty()) {
			users.put("PAUSER", "PAUSER"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		DatabaseServer server = new DatabaseServer(port, database, schemas, users);
		System.out.println("Database " + database + " on localhost:" + server.getPort()); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
