/*
 * Stand-in for the dependency analyser's stored procedures CIUSPTSR (threadsafe report), CIUSPAFF
 * (affinity report), CIUSPTF1 (program flows) and CIUSPDPG (purge of a program's older versions)
 * on the database host: H2 Java procedures (CREATE ALIAS in 067_ia/db/ia-schema.sql) that compute
 * their result sets from the analyser's tables in schema CIU (the columns in the order the commands
 * read them) and, for CIUSPTF1 and CIUSPDPG, write the tables the client reads after the call.
 * A call the procedure refuses ends in an SQLException; the driver stand-in hands its SQL state,
 * code and text back in the output parameters (com.ibm.db2.jcc.ProcedureCalls).
 */
package stubs.db2;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.h2.tools.SimpleResultSet;

public final class AnalyserProcedures {

	private static final String[] SUMMARY = { "COLLECTION_ID", "APPLID", "PROGRAM", "LINKEDIT_DATE", "LIBRARY_DSN", "APIST", "CONCURRENCY", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
			"EXECKEY", "CICS_RELEASE", "CICS_VERSION", "STORAGE_PROTECT", "CICS_CMDS", "DB2_CMDS", "MQ_CMDS", "IMS_CMDS", "DYNAMIC_CALLS", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
			"THREADSAFE_CMDS", "NONTHREADSAFE_CMDS", "INHIBITOR_CALLS", "INDETERMINATE_CMDS", "CPSM_CMDS", "THREADSAFE_CPSM_CMDS", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			"NONTHREADSAFE_CPSM_CMDS", "REENTRANT" }; //$NON-NLS-1$ //$NON-NLS-2$
	private static final String[] DETAIL = { "COMMAND_TYPE", "FUNCTION", "TYPE", "OBJECT", "TRANSID", "OFFSET", "APPLID", "USE_COUNT", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
			"THREADSAFE", "INHIBITOR" }; //$NON-NLS-1$ //$NON-NLS-2$
	private static final String[] GROUP = { "APPLID", "TRANGROUP", "AFFTYPE", "GROUPTYPE", "AFFINITY", "AFFWORSENED", "LIFETIME", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
			"LIFEWORSENED", "RECOVERY", "RESOURCE", "RESERVED", "TYPE", "TRANCOUNT", "PROGCOUNT", "BUILD" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
	private static final String[] COMMAND = { "APPLID", "TRANSID", "PROGRAM", "OFFSET", "COMMAND", "RESTYPE", "AFFGROUP", "TERMINAL", "BTS", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
			"LINK3270", "USAGE" }; //$NON-NLS-1$ //$NON-NLS-2$

	private static final String[] TASK = { "ID_TASK_ROOT", "ID_TREE_GROUP", "CMDFLOW_ID", "APPLID", "TRANSID", "TASKID" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
	private static final String[] PURGE = { "COLLECTION_ID", "APPLID", "PROGRAM", "PROGLEN", "FIRST_RUN", "LAST_RUN" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

	private AnalyserProcedures() {
	}

	/**
	 * CIUSPTSR: PGMS lists a summary per program whose name matches the query argument, TRNS per
	 * program run by a matching transaction, PGMD the calls of one program. Collection and region
	 * are patterns (% and _). A CICS command is threadsafe when the commands table names the level
	 * it became threadsafe at, and the level asked for (or, when blank, the program's own) reaches it;
	 * DB2 and MQ calls are indeterminate.
	 */
	public static ResultSet ciusptsr(Connection connection, String callType, String collectionId, String applId, String queryArg, String level)
			throws SQLException {
		boolean detail = "PGMD".equals(callType); //$NON-NLS-1$
		SimpleResultSet result = columns(detail ? DETAIL : SUMMARY);
		if (isColumnList(connection)) {
			return result;
		}
		if (!detail && !"PGMS".equals(callType) && !"TRNS".equals(callType)) { //$NON-NLS-1$ //$NON-NLS-2$
			throw new SQLException("Unknown call type " + callType, "99100", -438); //$NON-NLS-1$ //$NON-NLS-2$
		}
		Map<String, String[]> commands = new HashMap<>();
		for (Object[] row : rows(connection, "SELECT FUNCTION, COALESCE(THREADSAFE_FROM, ''), INHIBITOR FROM CIU.CIU_THREADSAFE_CMD")) { //$NON-NLS-1$
			commands.put((String) row[0], new String[] { (String) row[1], (String) row[2] });
		}
		Map<String, Object[]> programs = new HashMap<>();
		for (Object[] row : rows(connection, "SELECT COLLECTION_ID, APPLID, PROGRAM_NAME, LINKEDIT_DATE, LIB_DATASET_NAME, APIST, CONCURRENCY, EXECUTION_KEY," //$NON-NLS-1$
				+ " CICS_RELEASE, CICS_VERSION, STORAGE_PROTECT, REENTRANT FROM CIU.CIU_PROGRAM_DETAIL")) { //$NON-NLS-1$
			programs.put(row[0] + "/" + row[1] + "/" + row[2], row); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// The calls of the programs: CICS commands, then DB2, MQ and IMS calls, each with its kind.
		List<Object[]> calls = rows(connection, "SELECT 'CICS', COLLECTION_ID, APPLID, TRANSID, PROGRAM, FUNCTION, TYPE, OBJECT, USE_COUNT FROM CIU.CIU_CICS_DATA" //$NON-NLS-1$
				+ " UNION ALL SELECT 'DB2', COLLECTION_ID, APPLID, TRANSID, PROGRAM, FUNCTION, RESTYPE, RESNAME, USE_COUNT FROM CIU.CIU_DB2_DATA" //$NON-NLS-1$
				+ " UNION ALL SELECT 'MQ', COLLECTION_ID, APPLID, TRANSID, PROGRAM, FUNCTION, TYPE, OBJECT, USE_COUNT FROM CIU.CIU_MQ_DATA" //$NON-NLS-1$
				+ " UNION ALL SELECT 'IMS', COLLECTION_ID, APPLID, TRANSID, PROGRAM, FUNCTION, TYPE, OBJECT, USE_COUNT FROM CIU.CIU_IMS_DATA"); //$NON-NLS-1$
		Map<String, List<Object[]>> byProgram = new TreeMap<>();
		for (Object[] call : calls) {
			if (like((String) call[1], collectionId) && like((String) call[2], applId)) {
				byProgram.computeIfAbsent(call[1] + "/" + call[2] + "/" + call[4], k -> new ArrayList<>()).add(call); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		for (Map.Entry<String, List<Object[]>> entry : byProgram.entrySet()) {
			Object[] first = entry.getValue().get(0);
			boolean matches = false;
			for (Object[] call : entry.getValue()) {
				matches |= like((String) (detail || "PGMS".equals(callType) ? call[4] : call[3]), queryArg); //$NON-NLS-1$
			}
			if (!matches) {
				continue;
			}
			Object[] program = programs.getOrDefault(entry.getKey(), new Object[12]);
			String programLevel = level == null || level.isBlank() ? text(program[9]) : level;
			int[] counts = new int[12];
			for (Object[] call : entry.getValue()) {
				String kind = (String) call[0];
				String[] command = commands.get(call[5]);
				boolean cpsm = "CPSM".equals(call[6]); //$NON-NLS-1$
				boolean threadsafe = command != null && !command[0].isEmpty() && programLevel.compareTo(command[0]) >= 0;
				boolean inhibitor = command != null && "Y".equals(command[1]); //$NON-NLS-1$
				if ("CICS".equals(kind)) { //$NON-NLS-1$
					counts[cpsm ? 9 : 0]++;
					counts[cpsm ? (threadsafe ? 10 : 11) : (threadsafe ? 5 : 6)]++;
					counts[4] += "CALL".equals(call[5]) ? 1 : 0; //$NON-NLS-1$
					counts[7] += inhibitor ? 1 : 0;
				} else {
					counts["DB2".equals(kind) ? 1 : "MQ".equals(kind) ? 2 : 3]++; //$NON-NLS-1$ //$NON-NLS-2$
					counts[8] += "IMS".equals(kind) ? 0 : 1; //$NON-NLS-1$
				}
				if (detail) {
					String safe = "CICS".equals(kind) ? (threadsafe ? "Y" : "N") : "IMS".equals(kind) ? "N" : "?"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
					result.addRow(kind, call[5], call[6], call[7], call[3], "", call[2], call[8], safe, inhibitor ? "Y" : "N"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
			}
			if (!detail) {
				result.addRow(first[1], first[2], first[4], program[3], text(program[4]), text(program[5]), text(program[6]), text(program[7]),
						text(program[8]), text(program[9]), text(program[10]), counts[0], counts[1], counts[2], counts[3], counts[4], counts[5],
						counts[6], counts[7], counts[8], counts[9], counts[10], counts[11], text(program[11]));
			}
		}
		return result;
	}

	/**
	 * CIUSPAFF: RGN lists the affinity groups of a region (CIU_AFF_GRP_DATA) whose transaction group
	 * name matches the pattern, GRP the commands of one group of a region (CIU_AFF_CMD_DATA).
	 */
	public static ResultSet ciuspaff(Connection connection, String callType, String region, String argument) throws SQLException {
		boolean commands = "GRP".equals(callType); //$NON-NLS-1$
		SimpleResultSet result = columns(commands ? COMMAND : GROUP);
		if (isColumnList(connection)) {
			return result;
		}
		if (!commands && !"RGN".equals(callType)) { //$NON-NLS-1$
			throw new SQLException("Unsupported call type " + callType, "99100", -438); //$NON-NLS-1$ //$NON-NLS-2$
		}
		String sql = commands
				? "SELECT APPLID, TRANSID, PROGRAM, \"OFFSET\", COMMAND, RESTYPE, AFFGROUP, TERMINAL, BTS, LINK3270, USAGE FROM CIU.CIU_AFF_CMD_DATA" //$NON-NLS-1$
						+ " WHERE APPLID = ? AND AFFGROUP = ? ORDER BY TRANSID, PROGRAM, \"OFFSET\"" //$NON-NLS-1$
				: "SELECT APPLID, TRANGROUP, AFFTYPE, GROUPTYPE, AFFINITY, AFFWORSENED, LIFETIME, LIFEWORSENED, RECOVERY, RESOURCE, ''," //$NON-NLS-1$
						+ " TYPE, TRANCOUNT, PROGCOUNT, BUILD FROM CIU.CIU_AFF_GRP_DATA WHERE APPLID = ? AND TRANGROUP LIKE ? ORDER BY TRANGROUP"; //$NON-NLS-1$
		for (Object[] row : rows(connection, sql, region, argument)) {
			result.addRow(row);
		}
		return result;
	}

	/**
	 * CIUSPTF1: indexes the recorded tasks of the command flows, regions and transactions matching
	 * the patterns (CIU_TASK_FLOW_INDEX) and writes each task's program tree (CIU_PROGRAM_FLOW): the
	 * transaction's start (S), its first program (P), and for each LINK to a program a LINK node (L)
	 * with the linked program below it; a command of a program lower in the tree returns to it, one of
	 * a program not in the tree transfers control to it. Tasks with the same tree share a tree group.
	 * Each call replaces the tables' rows; the result set lists the tasks with their groups.
	 */
	public static ResultSet ciusptf1(Connection connection, Integer runId, Integer keptRunId, String cmdFlowId, String applId, String transaction)
			throws SQLException {
		SimpleResultSet result = columns(TASK);
		if (isColumnList(connection)) {
			return result;
		}
		update(connection, "DELETE FROM CIU.CIU_PROGRAM_FLOW"); //$NON-NLS-1$
		update(connection, "DELETE FROM CIU.CIU_TASK_FLOW_INDEX"); //$NON-NLS-1$
		Map<String, List<Object[]>> tasks = new TreeMap<>();
		for (Object[] row : rows(connection, "SELECT CMDFLOW_ID, APPLID, TRACE_ID, TRANSID, TASKID, PROGRAM, FUNCTION, TYPE, RESOURCE_NAME" //$NON-NLS-1$
				+ " FROM CIU.CIU_CMDFLOW_DATA WHERE CMDFLOW_ID LIKE ? AND APPLID LIKE ? AND TRANSID LIKE ? ORDER BY CMD_TIME_LOCAL", //$NON-NLS-1$
				pattern(cmdFlowId), pattern(applId), pattern(transaction))) {
			tasks.computeIfAbsent(row[0] + "/" + row[1] + "/" + row[2] + "/" + row[4], k -> new ArrayList<>()).add(row); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		Map<String, Integer> groups = new HashMap<>();
		int taskId = 0;
		int nodeId = 0;
		for (List<Object[]> commands : tasks.values()) {
			Object[] first = commands.get(0);
			// the nodes: name, type, source function, index of the parent node
			List<Object[]> nodes = new ArrayList<>();
			nodes.add(new Object[] { first[3], "T", "S", -1 }); //$NON-NLS-1$ //$NON-NLS-2$
			nodes.add(new Object[] { first[5], "P", "S", 0 }); //$NON-NLS-1$ //$NON-NLS-2$
			List<Integer> stack = new ArrayList<>(List.of(1));
			for (Object[] command : commands) {
				int top = stack.get(stack.size() - 1);
				if (!command[5].equals(nodes.get(top)[0])) {
					int caller = stack.size() - 1;
					while (caller >= 0 && !command[5].equals(nodes.get(stack.get(caller))[0])) {
						caller--;
					}
					if (caller >= 0) {
						stack.subList(caller + 1, stack.size()).clear();
					} else {
						nodes.add(new Object[] { command[5], "P", "X", nodes.get(top)[3] }); //$NON-NLS-1$ //$NON-NLS-2$
						stack.set(stack.size() - 1, nodes.size() - 1);
					}
					top = stack.get(stack.size() - 1);
				}
				if ("LINK".equals(command[6]) && "PROGRAM".equals(command[7])) { //$NON-NLS-1$ //$NON-NLS-2$
					nodes.add(new Object[] { command[8], "C", "L", top }); //$NON-NLS-1$ //$NON-NLS-2$
					nodes.add(new Object[] { command[8], "P", "L", nodes.size() - 1 }); //$NON-NLS-1$ //$NON-NLS-2$
					stack.add(nodes.size() - 1);
				}
			}
			StringBuilder tree = new StringBuilder();
			nodes.forEach(node -> tree.append(java.util.Arrays.toString(node)));
			Integer group = groups.computeIfAbsent(tree.toString(), k -> groups.size() + 1);
			taskId++;
			update(connection, "INSERT INTO CIU.CIU_TASK_FLOW_INDEX VALUES (?, ?, NULL, ?, ?, ?, ?, ?, ?)", taskId, taskId, group, first[0], first[1], //$NON-NLS-1$
					first[2], first[3], first[4]);
			result.addRow(taskId, group, first[0], first[1], first[3], first[4]);
			int base = nodeId;
			for (Object[] node : nodes) {
				int parent = (Integer) node[3];
				update(connection, "INSERT INTO CIU.CIU_PROGRAM_FLOW VALUES (?, ?, ?, ?, ?, ?)", ++nodeId, parent < 0 ? null : base + parent + 1, taskId, //$NON-NLS-1$
						node[0], node[1], node[2]);
			}
		}
		return result;
	}

	/**
	 * CIUSPDPG: the rows of one data table (CIU_CICS_DATA, ...) that a program left in the matching
	 * regions and collections with another program length than the one it last ran with (older
	 * versions of the program). L lists them into CIU_PROGRAM_TEMP2 (one row per collection, region
	 * and length, with the first and last run) and returns them; D deletes them from the table.
	 */
	public static ResultSet ciuspdpg(Connection connection, String callType, String collectionId, String applId, String program, String table)
			throws SQLException {
		SimpleResultSet result = columns(PURGE);
		if (isColumnList(connection)) {
			return result;
		}
		if (!"L".equals(callType) && !"D".equals(callType)) { //$NON-NLS-1$ //$NON-NLS-2$
			throw new SQLException("Unknown call type " + callType, "99100", -438); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (table == null || !table.matches("CIU_\\w+_DATA")) { //$NON-NLS-1$
			throw new SQLException("Not a data table: " + table, "42704", -204); //$NON-NLS-1$ //$NON-NLS-2$
		}
		String where = " FROM CIU." + table + " WHERE COLLECTION_ID LIKE ? AND APPLID LIKE ? AND PROGRAM = ?"; //$NON-NLS-1$ //$NON-NLS-2$
		List<Object[]> versions = rows(connection, "SELECT COLLECTION_ID, APPLID, PROGRAM, PROGLEN, MIN(FIRST_RUN), MAX(LAST_RUN)" + where //$NON-NLS-1$
				+ " GROUP BY COLLECTION_ID, APPLID, PROGRAM, PROGLEN ORDER BY COLLECTION_ID, APPLID, MAX(LAST_RUN) DESC NULLS LAST", //$NON-NLS-1$
				pattern(collectionId), pattern(applId), program);
		if ("L".equals(callType)) { //$NON-NLS-1$
			update(connection, "DELETE FROM CIU.CIU_PROGRAM_TEMP2"); //$NON-NLS-1$
		}
		String current = null;
		for (Object[] version : versions) {
			String region = version[0] + "/" + version[1]; //$NON-NLS-1$
			if (!region.equals(current)) {
				// the latest version of the program in this collection and region stays
				current = region;
				continue;
			}
			if ("L".equals(callType)) { //$NON-NLS-1$
				update(connection, "INSERT INTO CIU.CIU_PROGRAM_TEMP2 VALUES (?, ?, ?, ?, ?, ?)", version); //$NON-NLS-1$
				result.addRow(version);
			} else {
				update(connection, "DELETE" + where.replace("LIKE ?", "= ?") + " AND PROGLEN IS NOT DISTINCT FROM ?", version[0], version[1], version[2], version[3]); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			}
		}
		return result;
	}

	/** A pattern argument: blank or missing matches everything. */
	private static String pattern(String value) {
		return value == null || value.isBlank() ? "%" : value.trim(); //$NON-NLS-1$
	}

	private static void update(Connection connection, String sql, Object... values) throws SQLException {
		try (PreparedStatement statement = connection.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				statement.setObject(i + 1, values[i]);
			}
			statement.executeUpdate();
		}
	}

	private static SimpleResultSet columns(String[] names) {
		SimpleResultSet result = new SimpleResultSet();
		for (String name : names) {
			boolean count = name.endsWith("_CMDS") || name.endsWith("_CALLS") || "USE_COUNT".equals(name); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			result.addColumn(name, count ? Types.INTEGER : Types.VARCHAR, count ? 10 : 254, 0);
		}
		return result;
	}

	/** H2 calls a procedure once with a connection of this URL to learn its columns. */
	private static boolean isColumnList(Connection connection) throws SQLException {
		return "jdbc:columnlist:connection".equals(connection.getMetaData().getURL()); //$NON-NLS-1$
	}

	private static List<Object[]> rows(Connection connection, String sql, Object... values) throws SQLException {
		List<Object[]> rows = new ArrayList<>();
		try (PreparedStatement statement = connection.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				statement.setObject(i + 1, values[i]);
			}
			try (ResultSet rs = statement.executeQuery()) {
				int columns = rs.getMetaData().getColumnCount();
				while (rs.next()) {
					Object[] row = new Object[columns];
					for (int i = 0; i < columns; i++) {
						row[i] = rs.getObject(i + 1);
						row[i] = row[i] instanceof String ? ((String) row[i]).trim() : row[i];
					}
					rows.add(row);
				}
			}
		}
		return rows;
	}

	/** Whether a value matches an SQL LIKE pattern (% any characters, _ one). */
	private static boolean like(String value, String pattern) {
		StringBuilder regex = new StringBuilder();
		for (char c : (pattern == null ? "%" : pattern.trim()).toCharArray()) { //$NON-NLS-1$
			regex.append(c == '%' ? ".*" : c == '_' ? "." : java.util.regex.Pattern.quote(String.valueOf(c))); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return (value == null ? "" : value.trim()).matches(regex.toString()); //$NON-NLS-1$
	}

	private static String text(Object value) {
		return value == null ? "" : value.toString(); //$NON-NLS-1$
	}
}
