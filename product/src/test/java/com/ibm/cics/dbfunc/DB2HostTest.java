/*
 * Checks that when DB2Host runs a new query, it closes the statement behind a result set the
 * caller has already closed and removes that statement from resultSetToStatement, leaving one
 * entry. The plugin's static field is swapped for a bare instance by reflection and restored in
 * finally, and the host's connection is opened directly to a local DatabaseServer.
 */
package com.ibm.cics.dbfunc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.testing.BareWorkbench;

import java.lang.reflect.Field;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import stubs.db2.DatabaseServer;

/** Queries run through the host over the database driver stand-in. */
class DB2HostTest {

	@Test
	void aQueryTheCallerHasClosedReleasesItsStatement() throws Exception {
		DatabaseServer server = new DatabaseServer(0, "HOSTQUERIES", List.of(), Map.of("PAUSER", "SECRET"));
		Field plugin = DBFuncPlugin.class.getDeclaredField("plugin");
		plugin.setAccessible(true);
		Object before = plugin.get(null);
		plugin.set(null, BareWorkbench.allocate(DBFuncPlugin.class));
		try {
			Class.forName("com.ibm.db2.jcc.DB2Driver");
			DB2Host host = DB2Host.getDefault(getClass().getName());
			host.db2Conn = DriverManager.getConnection("jdbc:db2://localhost:" + server.getPort() + "/HOSTQUERIES", "PAUSER", "SECRET");
			// as the query engine does with a result set it has read to the end
			ResultSet first = host.runQuery("VALUES 1");
			// The statement is captured before the close, because its map entry is expected to be
			// gone afterwards.
			Statement statement = host.resultSetToStatement.get(first);
			first.close();
			host.runQuery("VALUES 2");
			assertTrue(statement.isClosed());
			// Only the second query's entry remains.
			assertEquals(1, host.resultSetToStatement.size());
		} finally {
			plugin.set(null, before);
			server.stop();
		}
	}
}
