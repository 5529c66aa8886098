/*
 * Stand-in for the dependency analyser's stored procedures CIUSPTSR (threadsafe report), CIUSPAFF
 * (affinity report), CIUSPTF1 (program flows), CIUSPDPG (purge of a program's older versions),
 * CIUSPEPS, CIUSPEP2 and CIUSPEP3 (a bundle's entry points by a resource used, by the resources of a
 * program, transaction or web service, of a platform, application or operation), CIUSPDEP (the
 * resources such an application depends on), CIUSPAP1 (its platforms, applications and their
 * resources; delete an application's data), CIUSPAPP (the applications defined in the analyser),
 * CIUSPCFL and CIUSPDEL (delete a command flow's or a collection's data) on the database host: H2 Java
 * procedures (CREATE ALIAS in 067_ia/db/ia-schema.sql) that compute their result sets from the
 * analyser's tables in schema CIU (the columns in the order the commands read them) and, for CIUSPTF1
 * and CIUSPDPG, write the tables the client reads after the call. A procedure with several result
 * sets has one alias per set (NAME, NAME_2, ...), which the driver stand-in calls in turn.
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
import java.util.Collections;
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
	private static final String[] SCOPE = { "COLLECTION_ID", "APPLID", "PLATFORM", "APPL_NAME", "APPL_VER1", "APPL_VER2", "APPL_VER3", "APPL_OPER" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
	private static final String[] APPLICATION = { "PLATFORM", "APPL_NAME", "APPL_VER1", "APPL_VER2", "APPL_VER3", "APPL_OPER" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
	/** The columns of a data row D's scope: collection, region, platform, application with its version, operation. */
	private static final String SCOPE_OF_D = "D.COLLECTION_ID, D.APPLID, COALESCE(D.PLATFORM, ''), COALESCE(D.APPL_NAME, ''), D.APPL_VER1, D.APPL_VER2, D.APPL_VER3, "; //$NON-NLS-1$
	/** The CICS data row U through whose URIMAP a web request started the transaction of data row D. */
	private static final String URIMAP_OF_D = "U.COLLECTION_ID = D.COLLECTION_ID AND U.APPLID = D.APPLID AND U.TRANSID = D.TRANSID AND U.TYPE = 'URIMAP'"; //$NON-NLS-1$
	/** The resource types of the CICS data that a bundle imports, as the bundle part types name them. */
	private static final String BUNDLE_TYPE = "CASE D.TYPE WHEN 'TSQUEUE' THEN 'TSQMODEL' ELSE D.TYPE END"; //$NON-NLS-1$
	private static final String BUNDLE_TYPES = "('FILE', 'TDQUEUE', 'TSQUEUE', 'MAPSET', 'PROGRAM', 'PIPELINE')"; //$NON-NLS-1$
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

	/**
	 * CIUSPEPS: the entry points by a resource used (its name, category CICS, DB2, IMS or MQ, and type) in
	 * the matching collections and regions: for each use, T (or P) the transaction, its initial program
	 * and the program that used the resource; U the program that received the web request through a
	 * URIMAP, the URIMAP and the program that used the resource.
	 */
	public static ResultSet ciuspeps(Connection connection, String callType, String collectionId, String applId, String object, String category,
			String type) throws SQLException {
		boolean web = "U".equals(callType); //$NON-NLS-1$
		SimpleResultSet result = entryPointColumns(web, false);
		if (isColumnList(connection)) {
			return result;
		}
		if (!web && !"T".equals(callType) && !"P".equals(callType)) { //$NON-NLS-1$ //$NON-NLS-2$
			throw unknownCallType(callType);
		}
		String[] table = table(category);
		return entryPoints(connection, result, table, web, false, "D.COLLECTION_ID LIKE ? AND D.APPLID LIKE ? AND D." + table[1] + " = ? AND D." + table[2] //$NON-NLS-1$ //$NON-NLS-2$
				+ " = ?", pattern(collectionId), pattern(applId), type, object); //$NON-NLS-1$
	}

	/**
	 * CIUSPEP2: the entry points of the runs of a transaction (T), program (P) or web service (U) that
	 * used resources of a category and type, as CIUSPEPS gives them, each with the resource used.
	 */
	public static ResultSet ciuspep2(Connection connection, String callType, String collectionId, String applId, String object, String category,
			String type) throws SQLException {
		boolean web = "U".equals(callType); //$NON-NLS-1$
		SimpleResultSet result = entryPointColumns(web, true);
		if (isColumnList(connection)) {
			return result;
		}
		String runs;
		switch (String.valueOf(callType)) {
		case "T": //$NON-NLS-1$
			runs = "D.TRANSID = ?"; //$NON-NLS-1$
			break;
		case "P": //$NON-NLS-1$
			runs = "D.PROGRAM = ?"; //$NON-NLS-1$
			break;
		case "U": //$NON-NLS-1$
			runs = "EXISTS (SELECT 1 FROM CIU.CIU_CICS_DATA W WHERE W.COLLECTION_ID = D.COLLECTION_ID AND W.APPLID = D.APPLID" //$NON-NLS-1$
					+ " AND W.TRANSID = D.TRANSID AND W.TYPE = 'WEBSERVICE' AND W.OBJECT = ?)"; //$NON-NLS-1$
			break;
		default:
			throw unknownCallType(callType);
		}
		String[] table = table(category);
		return entryPoints(connection, result, table, web, true, "D.COLLECTION_ID LIKE ? AND D.APPLID LIKE ? AND D." + table[1] + " = ? AND " + runs, //$NON-NLS-1$ //$NON-NLS-2$
				pattern(collectionId), pattern(applId), type, object);
	}

	/**
	 * CIUSPEP3: the entry points of a platform (P), application (A) or operation (O) in the matching
	 * collections: per transaction that ran in it, the transaction, its initial program and each program
	 * that ran under it. Its second result set (CIUSPEP3_2) has those of the transactions that web
	 * requests started through a URIMAP.
	 */
	public static ResultSet ciuspep3(Connection connection, String callType, String collectionId, String platform, String application, Integer v1,
			Integer v2, Integer v3, String operation) throws SQLException {
		return applicationEntryPoints(connection, false, callType, collectionId, platform, application, v1, v2, v3, operation);
	}

	public static ResultSet ciuspep3Urimaps(Connection connection, String callType, String collectionId, String platform, String application,
			Integer v1, Integer v2, Integer v3, String operation) throws SQLException {
		return applicationEntryPoints(connection, true, callType, collectionId, platform, application, v1, v2, v3, operation);
	}

	private static ResultSet applicationEntryPoints(Connection connection, boolean web, String callType, String collectionId, String platform,
			String application, Integer v1, Integer v2, Integer v3, String operation) throws SQLException {
		SimpleResultSet result = entryPointColumns(web, false);
		if (isColumnList(connection)) {
			return result;
		}
		String[] scope = scopeOf(callType, application, operation);
		List<Object> values = new ArrayList<>();
		String condition = inScope(values, table("CICS"), collectionId, platform, scope[0], v1, v2, v3, scope[1], true); //$NON-NLS-1$
		return entryPoints(connection, result, table("CICS"), web, false, condition, values.toArray()); //$NON-NLS-1$
	}

	/**
	 * CIUSPDEP: the resources a platform (P), application (A) or operation (O) depends on, each result set
	 * one kind: the CICS resources its programs used that a bundle imports (programs that ran in it
	 * left out); CIUSPDEP_2 the libraries its programs were loaded from (other than DFHRPL);
	 * CIUSPDEP_3 the DB2 subsystems it called; CIUSPDEP_4 its MQ calls (an MQ connection).
	 */
	public static ResultSet ciuspdep(Connection connection, String callType, String collectionId, String platform, String application, Integer v1,
			Integer v2, Integer v3, String operation) throws SQLException {
		return dependencies(connection, 1, callType, collectionId, platform, application, v1, v2, v3, operation);
	}

	public static ResultSet ciuspdepLibraries(Connection connection, String callType, String collectionId, String platform, String application,
			Integer v1, Integer v2, Integer v3, String operation) throws SQLException {
		return dependencies(connection, 2, callType, collectionId, platform, application, v1, v2, v3, operation);
	}

	public static ResultSet ciuspdepDb2(Connection connection, String callType, String collectionId, String platform, String application, Integer v1,
			Integer v2, Integer v3, String operation) throws SQLException {
		return dependencies(connection, 3, callType, collectionId, platform, application, v1, v2, v3, operation);
	}

	public static ResultSet ciuspdepMq(Connection connection, String callType, String collectionId, String platform, String application, Integer v1,
			Integer v2, Integer v3, String operation) throws SQLException {
		return dependencies(connection, 4, callType, collectionId, platform, application, v1, v2, v3, operation);
	}

	private static ResultSet dependencies(Connection connection, int kind, String callType, String collectionId, String platform, String application,
			Integer v1, Integer v2, Integer v3, String operation) throws SQLException {
		List<String> names = new ArrayList<>(List.of("DEPENDENCY")); //$NON-NLS-1$
		names.addAll(List.of(SCOPE));
		names.addAll(kind == 1 ? List.of("TRANSID", "PROGRAM", "TYPE", "OBJECT") : kind == 2 ? List.of("PROGRAM", "LIBRARY", "LIB_DATASET_NAME") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
				: kind == 3 ? List.of("DB2ID") : List.of()); //$NON-NLS-1$
		SimpleResultSet result = columns(names.toArray(new String[0]));
		if (isColumnList(connection)) {
			return result;
		}
		String[] scope = scopeOf(callType, application, operation);
		String[] table = table(kind == 3 ? "DB2" : kind == 4 ? "MQ" : "CICS"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		List<Object> values = new ArrayList<>();
		String condition = inScope(values, table, collectionId, platform, scope[0], v1, v2, v3, scope[1], true);
		String select = "SELECT DISTINCT '" + (kind == 1 ? "RESOURCE" : kind == 2 ? "LIBRARY" : kind == 3 ? "DB2CONN" : "MQCONN") + "', " + SCOPE_OF_D + table[3]; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		String from = " FROM CIU." + table[0] + " D"; //$NON-NLS-1$ //$NON-NLS-2$
		String sql;
		if (kind == 1) {
			sql = select + ", D.TRANSID, D.PROGRAM, " + BUNDLE_TYPE + ", D.OBJECT" + from + " WHERE " + condition + " AND D.TYPE IN " + BUNDLE_TYPES //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					+ " AND NOT (D.TYPE = 'PROGRAM' AND EXISTS (SELECT 1 FROM CIU.CIU_CICS_DATA P WHERE P.COLLECTION_ID = D.COLLECTION_ID" //$NON-NLS-1$
					+ " AND P.APPLID = D.APPLID AND P.PROGRAM = D.OBJECT AND P.APPL_NAME = D.APPL_NAME))"; //$NON-NLS-1$
		} else if (kind == 2) {
			sql = select + ", D.PROGRAM, L.LIB_NAME, L.LIB_DATASET_NAME" + from + " JOIN CIU.CIU_PROGRAM_DETAIL L ON L.COLLECTION_ID = D.COLLECTION_ID" //$NON-NLS-1$ //$NON-NLS-2$
					+ " AND L.APPLID = D.APPLID AND L.PROGRAM_NAME = D.PROGRAM WHERE " + condition + " AND COALESCE(L.LIB_NAME, 'DFHRPL') <> 'DFHRPL'"; //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			sql = select + (kind == 3 ? ", COALESCE(D.DB2ID, '')" : "") + from + " WHERE " + condition; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
		for (Object[] row : rows(connection, sql + " ORDER BY 2, 3", values.toArray())) { //$NON-NLS-1$
			result.addRow(row);
		}
		return result;
	}

	/**
	 * CIUSPAP1: LIST the platforms and applications (with their operations) whose names match the
	 * patterns; RES, CICS, DB2, IMS, MQ or NAT the resources of those kinds that a platform, application
	 * (with its version) or operation used (blank: all); DEL deletes the recorded uses of a platform,
	 * application or operation.
	 */
	public static ResultSet ciuspap1(Connection connection, String callType, String platform, String application, Integer v1, Integer v2, Integer v3,
			String operation) throws SQLException {
		boolean list = "LIST".equals(callType); //$NON-NLS-1$
		SimpleResultSet result = columns(list ? APPLICATION : new String[] { "TYPE", "OBJECT" }); //$NON-NLS-1$ //$NON-NLS-2$
		if (isColumnList(connection)) {
			return result;
		}
		List<String> kinds = List.of("CICS", "DB2", "IMS", "MQ"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		if ("DEL".equals(callType)) { //$NON-NLS-1$
			if (blank(platform) && blank(application)) {
				throw new SQLException("No platform or application to delete", "99101", -438); //$NON-NLS-1$ //$NON-NLS-2$
			}
			// the CICS data last: the other tables' rows of an operation are found through it
			for (String kind : List.of("DB2", "IMS", "MQ", "CICS")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				List<Object> values = new ArrayList<>();
				String condition = inScope(values, table(kind), "%", platform, application, v1, v2, v3, operation, true); //$NON-NLS-1$
				update(connection, "DELETE FROM CIU." + table(kind)[0] + " D WHERE " + condition, values.toArray()); //$NON-NLS-1$ //$NON-NLS-2$
			}
			return result;
		}
		if (!list && !"RES".equals(callType) && !kinds.contains(callType) && !"NAT".equals(callType)) { //$NON-NLS-1$ //$NON-NLS-2$
			throw unknownCallType(callType);
		}
		List<Object> values = new ArrayList<>();
		StringBuilder sql = new StringBuilder();
		for (String kind : kinds) {
			if (list || "RES".equals(callType) || kind.equals(callType)) { //$NON-NLS-1$
				String[] table = table(kind);
				sql.append(sql.length() == 0 ? "" : " UNION ").append("SELECT DISTINCT ") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						.append(list ? "COALESCE(D.PLATFORM, ''), D.APPL_NAME, D.APPL_VER1, D.APPL_VER2, D.APPL_VER3, " + table[3] //$NON-NLS-1$
								: "D." + table[1] + ", D." + table[2]) //$NON-NLS-1$ //$NON-NLS-2$
						.append(" FROM CIU.").append(table[0]).append(" D WHERE ") //$NON-NLS-1$ //$NON-NLS-2$
						.append(inScope(values, table, "%", platform, application, v1, v2, v3, operation, !list)); //$NON-NLS-1$
			}
		}
		if (sql.length() > 0) { // NAT: the Natural data records no platform or application
			for (Object[] row : rows(connection, sql.append(" ORDER BY 1, 2").toString(), values.toArray())) { //$NON-NLS-1$
				result.addRow(row);
			}
		}
		return result;
	}

	/** CIUSPAPP LIST: the defined applications (code and name) whose code matches the pattern (blank: all). */
	public static ResultSet ciuspapp(Connection connection, String callType, String appCode, String resType) throws SQLException {
		SimpleResultSet result = columns(new String[] { "APPLIC_CODE", "APPLIC_NAME" }); //$NON-NLS-1$ //$NON-NLS-2$
		if (isColumnList(connection)) {
			return result;
		}
		if (!"LIST".equals(callType)) { //$NON-NLS-1$
			throw unknownCallType(callType);
		}
		for (Object[] row : rows(connection, "SELECT APPLIC_CODE, APPLIC_NAME FROM CIU.CIU_APPLS_DESC WHERE APPLIC_CODE LIKE ? ORDER BY 1", //$NON-NLS-1$
				blank(appCode) ? "%" : appCode)) { //$NON-NLS-1$
			result.addRow(row);
		}
		return result;
	}

	/**
	 * CIUSPCFL C: deletes a command flow's runs (CIU_CMDFLOW_INDEX) and commands (CIU_CMDFLOW_DATA); their
	 * counts are its first integer outputs, which it gives the driver stand-in in the session variable @COUNTS.
	 */
	public static ResultSet ciuspcfl(Connection connection, String callType, String cmdFlowId) throws SQLException {
		SimpleResultSet result = columns(new String[] { "CMDFLOW_ID" }); //$NON-NLS-1$
		if (isColumnList(connection)) {
			return result;
		}
		if (!"C".equals(callType)) { //$NON-NLS-1$
			throw unknownCallType(callType);
		}
		int runs = update(connection, "DELETE FROM CIU.CIU_CMDFLOW_INDEX WHERE CMDFLOW_ID = ?", cmdFlowId); //$NON-NLS-1$
		update(connection, "SET @COUNTS = ARRAY[?, ?]", runs, update(connection, "DELETE FROM CIU.CIU_CMDFLOW_DATA WHERE CMDFLOW_ID = ?", cmdFlowId)); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	/**
	 * CIUSPDEL D: deletes a collection's rows from the tables that hold a COLLECTION_ID. The rows deleted
	 * from the CICS, DB2, MQ and IMS data, the program and transaction details, the TS queue, TD queue,
	 * web service, file, exit and event details (0: the database has no such tables), the regions, the
	 * Natural data and the resources are its first integer outputs, which it gives the driver stand-in
	 * in the session variable @COUNTS.
	 */
	public static ResultSet ciuspdel(Connection connection, String callType, String collectionId) throws SQLException {
		SimpleResultSet result = columns(new String[] { "COLLECTION_ID" }); //$NON-NLS-1$
		if (isColumnList(connection)) {
			return result;
		}
		if (!"D".equals(callType)) { //$NON-NLS-1$
			throw unknownCallType(callType);
		}
		update(connection, "DELETE FROM CIU.CIU_PROGRAM_TEMP2 WHERE COLLECTION_ID = ?", collectionId); //$NON-NLS-1$
		List<Object> counts = new ArrayList<>();
		for (String table : new String[] { "CICS_DATA", "DB2_DATA", "MQ_DATA", "IMS_DATA", "PROGRAM_DETAIL", "TRANSID_DETAIL", null, null, null, null, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				null, null, "REGION_INFO", "NATURAL_DATA", "RESOURCE" }) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			counts.add(table == null ? 0 : update(connection, "DELETE FROM CIU.CIU_" + table + " WHERE COLLECTION_ID = ?", collectionId)); //$NON-NLS-1$ //$NON-NLS-2$
		}
		update(connection, "SET @COUNTS = ARRAY[" + String.join(", ", Collections.nCopies(counts.size(), "?")) + "]", counts.toArray()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		return result;
	}

	/** The data table of a resource category: name, type and name columns, the operation column's value. */
	private static String[] table(String category) {
		switch (String.valueOf(category)) {
		case "DB2": //$NON-NLS-1$
			return new String[] { "CIU_DB2_DATA", "RESTYPE", "RESNAME", "''" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		case "IMS": //$NON-NLS-1$
			return new String[] { "CIU_IMS_DATA", "TYPE", "OBJECT", "''" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		case "MQ": //$NON-NLS-1$
			return new String[] { "CIU_MQ_DATA", "TYPE", "OBJECT", "''" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		default:
			return new String[] { "CIU_CICS_DATA", "TYPE", "OBJECT", "COALESCE(D.APPL_OPER, '')" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
	}

	/** The application and operation that a call type P (platform), A (application) or O (operation) selects by. */
	private static String[] scopeOf(String callType, String application, String operation) throws SQLException {
		switch (String.valueOf(callType)) {
		case "P": //$NON-NLS-1$
			return new String[] { null, null };
		case "A": //$NON-NLS-1$
			return new String[] { application, null };
		case "O": //$NON-NLS-1$
			return new String[] { application, operation };
		default:
			throw unknownCallType(callType);
		}
	}

	/**
	 * The condition selecting the data rows D (of a table of table(...)) that ran in an application, in
	 * the platform, application (with its version when versions) and operation given (blank: any), with
	 * its markers' values added to values. A table without operations takes the rows of the transactions
	 * that ran the operation in the CICS data.
	 */
	private static String inScope(List<Object> values, String[] table, String collectionId, String platform, String application, Integer v1,
			Integer v2, Integer v3, String operation, boolean versions) {
		StringBuilder sql = new StringBuilder("COALESCE(D.APPL_NAME, '') <> '' AND D.COLLECTION_ID LIKE ?"); //$NON-NLS-1$
		values.add(pattern(collectionId));
		if (!blank(platform)) {
			sql.append(" AND D.PLATFORM LIKE ?"); //$NON-NLS-1$
			values.add(platform.trim());
		}
		if (!blank(application)) {
			sql.append(" AND D.APPL_NAME LIKE ?"); //$NON-NLS-1$
			values.add(application.trim());
			if (versions) {
				sql.append(" AND D.APPL_VER1 = ? AND D.APPL_VER2 = ? AND D.APPL_VER3 = ?"); //$NON-NLS-1$
				values.addAll(java.util.Arrays.asList(v1, v2, v3));
			}
		}
		if (!blank(operation)) {
			sql.append("''".equals(table[3]) ? " AND EXISTS (SELECT 1 FROM CIU.CIU_CICS_DATA C WHERE C.COLLECTION_ID = D.COLLECTION_ID" //$NON-NLS-1$ //$NON-NLS-2$
					+ " AND C.APPLID = D.APPLID AND C.TRANSID = D.TRANSID AND C.APPL_OPER = ?)" : " AND D.APPL_OPER = ?"); //$NON-NLS-1$ //$NON-NLS-2$
			values.add(operation.trim());
		}
		return sql.toString();
	}

	/** The columns of entry point rows: the scope, then the transaction's or the web request's entry points, [the resource used]. */
	private static SimpleResultSet entryPointColumns(boolean web, boolean object) {
		List<String> names = new ArrayList<>(List.of(SCOPE));
		names.addAll(web ? List.of("TRANSID", "URIMAP_PROGRAM", "URIMAP", "PROGRAM") : List.of("TRANSACTION", "INITIAL_PROGRAM", "PROGRAM")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
		if (object) {
			names.add("OBJECT"); //$NON-NLS-1$
		}
		return columns(names.toArray(new String[0]));
	}

	/**
	 * The entry point rows of the data rows D the condition selects: the transaction, its initial program
	 * (else the row's program) and the row's program; for web (only transactions a URIMAP started, which
	 * otherwise are left out) the transaction, the program that received the request, the URIMAP and the
	 * row's program; with object, the resource the row used.
	 */
	private static ResultSet entryPoints(Connection connection, SimpleResultSet result, String[] table, boolean web, boolean object, String condition,
			Object... values) throws SQLException {
		String sql = "SELECT DISTINCT " + SCOPE_OF_D + table[3] + ", D.TRANSID, " + (web ? "U.PROGRAM, U.OBJECT, " : "COALESCE(T.INITIAL_PROGRAM, D.PROGRAM), ") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				+ "D.PROGRAM" + (object ? ", D." + table[2] : "") + " FROM CIU." + table[0] + " D " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				+ (web ? "JOIN CIU.CIU_CICS_DATA U ON " + URIMAP_OF_D //$NON-NLS-1$
						: "LEFT JOIN CIU.CIU_TRANSID_DETAIL T ON T.COLLECTION_ID = D.COLLECTION_ID AND T.APPLID = D.APPLID AND T.TRANSID = D.TRANSID") //$NON-NLS-1$
				+ " WHERE " + condition + (web ? "" : " AND NOT EXISTS (SELECT 1 FROM CIU.CIU_CICS_DATA U WHERE " + URIMAP_OF_D + ")") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				+ " ORDER BY 1, 2, 9, 10, 11"; //$NON-NLS-1$
		for (Object[] row : rows(connection, sql, values)) {
			result.addRow(row);
		}
		return result;
	}

	private static SQLException unknownCallType(String callType) {
		return new SQLException("Unknown call type " + callType, "99100", -438); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static boolean blank(String value) {
		return value == null || value.isBlank();
	}

	/** A pattern argument: blank or missing matches everything. */
	private static String pattern(String value) {
		return value == null || value.isBlank() ? "%" : value.trim(); //$NON-NLS-1$
	}

	private static int update(Connection connection, String sql, Object... values) throws SQLException {
		try (PreparedStatement statement = connection.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				statement.setObject(i + 1, values[i]);
			}
			return statement.executeUpdate();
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
