/*
 * Part of the stand-in for the database maker's JDBC driver: the host's CALL of a stored procedure
 * with output parameters and a result set, over H2, whose CALL has neither. The connection handed
 * on by DB2Driver gives such a call statement for "CALL name(?, ...)": on execute it calls the H2
 * procedure (stubs.db2.AnalyserProcedures) with the input parameters only and takes its result set;
 * the output parameters, registered after the inputs as the analyser's procedures declare them
 * (return code, SQL code, [SQL state,] error message), are 0, 0, 00000 and blank, or, when the
 * procedure refuses the call, 8 and the SQL code, state and text of its exception; counts a procedure
 * gives in the session variable @COUNTS (CIUSPCFL, CIUSPDEL) are the integer outputs before those. A procedure with
 * more than one result set stands as one H2 procedure per set: NAME gives the first, NAME_2 the
 * second and so on, each called with the same inputs when the caller asks for more results.
 * A result set's getter asked for a column the result set does not have fails as the driver's does
 * (client error codes 10150 and 10300 in brackets), which callers take as an optional column missing;
 * an unnamed COUNT column's value is an Integer, as the host's COUNT is an INTEGER. A query whose
 * select list starts with the column OFFSET names it quoted, as H2 reads OFFSET there as its clause.
 */
package com.ibm.db2.jcc;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ProcedureCalls {

	private static final Pattern CALL = Pattern.compile("\\s*CALL\\s+([\\w.\"]+)\\s*\\(([?,\\s]*)\\)\\s*", Pattern.CASE_INSENSITIVE); //$NON-NLS-1$
	private static final Pattern FIRST_OFFSET = Pattern.compile("(\\bSELECT\\s+(?:DISTINCT\\s+|ALL\\s+)?)OFFSET\\b", Pattern.CASE_INSENSITIVE); //$NON-NLS-1$

	private ProcedureCalls() {
	}

	/** The connection, with prepareCall of a procedure call answered by a call statement of this class. */
	static Connection wrap(Connection connection) {
		return (Connection) Proxy.newProxyInstance(ProcedureCalls.class.getClassLoader(), new Class<?>[] { Connection.class }, (proxy, method, args) -> {
			Matcher call = "prepareCall".equals(method.getName()) ? CALL.matcher((String) args[0]) : null; //$NON-NLS-1$
			if (call != null && call.matches()) {
				return new Call(connection, call.group(1), call.group(2).replaceAll("[^?]", "").length()).proxy(); //$NON-NLS-1$ //$NON-NLS-2$
			}
			return withDriverErrors(invoke(method, connection, args), method.getReturnType());
		});
	}

	/** The statement or result set, its result sets answering an unknown column name as the driver does. */
	private static Object withDriverErrors(Object target, Class<?> type) {
		if (target == null || !type.isInterface() || !(Statement.class.isAssignableFrom(type) || ResultSet.class.isAssignableFrom(type))) {
			return target;
		}
		return Proxy.newProxyInstance(ProcedureCalls.class.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			if (target instanceof Statement && method.getName().startsWith("execute") && args != null && args[0] instanceof String) { //$NON-NLS-1$
				args[0] = FIRST_OFFSET.matcher((String) args[0]).replaceAll("$1\"OFFSET\""); //$NON-NLS-1$
			}
			try {
				Object value = invoke(method, target, args);
				if (value instanceof Long && (Long) value == ((Long) value).intValue() && "getObject".equals(method.getName()) && args.length == 1 //$NON-NLS-1$
						&& isCount((ResultSet) target, args[0])) {
					return ((Long) value).intValue();
				}
				return withDriverErrors(value, method.getReturnType());
			} catch (SQLException e) {
				if (target instanceof ResultSet && e.getErrorCode() == 42122 && args != null && args[0] instanceof String) {
					throw new DB2Exception("[jcc][t4][10150][10300][4.19.26] Invalid parameter: Unknown column name " + args[0] //$NON-NLS-1$
							+ ". ERRORCODE=-4460, SQLSTATE=null", null, -4460, null, e); //$NON-NLS-1$
				}
				throw e;
			}
		});
	}

	/**
	 * Whether the column is an unnamed expression such as COUNT(*), labelled by its position, which the
	 * host's database gives as an INTEGER where H2 gives a BIGINT.
	 */
	private static boolean isCount(ResultSet resultSet, Object column) throws SQLException {
		return column instanceof Integer && String.valueOf(column).equals(resultSet.getMetaData().getColumnLabel((Integer) column));
	}

	private static Object invoke(Method method, Object target, Object[] args) throws Throwable {
		try {
			return method.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	private static final class Call {
		private final Connection connection;
		private final String procedure;
		private final int parameters;
		private final Map<Integer, Object> inputs = new TreeMap<>();
		private final Map<Integer, Integer> outputs = new TreeMap<>();
		private final Map<Integer, Object> outputValues = new TreeMap<>();
		private PreparedStatement statement;
		private ResultSet resultSet;
		private List<Object> values;
		private int sets = 1;
		private boolean wasNull;

		Call(Connection connection, String procedure, int parameters) {
			this.connection = connection;
			this.procedure = procedure;
			this.parameters = parameters;
		}

		CallableStatement proxy() {
			return (CallableStatement) Proxy.newProxyInstance(ProcedureCalls.class.getClassLoader(), new Class<?>[] { CallableStatement.class },
					(proxy, method, args) -> {
						switch (method.getName()) {
						case "setString": case "setInt": case "setObject": //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							inputs.put((Integer) args[0], args[1]);
							return null;
						case "setNull": //$NON-NLS-1$
							inputs.put((Integer) args[0], null);
							return null;
						case "registerOutParameter": //$NON-NLS-1$
							outputs.put((Integer) args[0], (Integer) args[1]);
							return null;
						case "execute": //$NON-NLS-1$
							return execute();
						case "getResultSet": //$NON-NLS-1$
							return resultSet;
						case "getMoreResults": //$NON-NLS-1$
							if (resultSet != null) {
								resultSet.close();
							}
							resultSet = resultSet == null ? null : next();
							return resultSet != null;
						case "getUpdateCount": //$NON-NLS-1$
							return -1;
						case "getObject": case "getString": case "getInt": //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							Object value = outputValues.get(args[0]);
							wasNull = value == null;
							return "getInt".equals(method.getName()) && value == null ? 0 : value; //$NON-NLS-1$
						case "wasNull": //$NON-NLS-1$
							return wasNull;
						case "close": //$NON-NLS-1$
							if (statement != null) {
								statement.close();
							}
							return null;
						case "isClosed": //$NON-NLS-1$
							return statement != null && statement.isClosed();
						case "getConnection": //$NON-NLS-1$
							return connection;
						default:
							// A method not named above, such as executeQuery, setLong or
							// setTimestamp, fails here, though the driver's call statement
							// supports it.
							throw new SQLFeatureNotSupportedException(method.getName());
						}
					});
		}

		private boolean execute() throws SQLException {
			values = new ArrayList<>();
			for (int i = 1; i <= parameters; i++) {
				if (!outputs.containsKey(i)) {
					values.add(inputs.get(i));
				}
			}
			SQLException refused = null;
			try {
				resultSet = call(procedure);
			} catch (SQLException e) {
				refused = e;
				resultSet = null;
			}
			List<Object> numbers = new ArrayList<>(List.of(refused == null ? 0 : 8, refused == null ? 0 : refused.getErrorCode()));
			try (Statement counts = connection.createStatement(); ResultSet given = counts.executeQuery("SELECT @COUNTS")) { //$NON-NLS-1$
				numbers.addAll(0, given.next() && given.getArray(1) != null ? List.of((Object[]) given.getArray(1).getArray()) : List.of());
				counts.execute("SET @COUNTS = NULL"); //$NON-NLS-1$
			}
			String text = refused == null ? "" : refused.getMessage().replaceAll("(?s)[;\\s]*SQL statement:.*", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			long strings = outputs.values().stream().filter(type -> type != Types.INTEGER).count();
			List<Object> texts = new ArrayList<>(strings > 1 ? List.of(refused == null ? "00000" : refused.getSQLState(), text) : List.of(text)); //$NON-NLS-1$
			for (Map.Entry<Integer, Integer> output : outputs.entrySet()) {
				List<Object> from = output.getValue() == Types.INTEGER ? numbers : texts;
				outputValues.put(output.getKey(), from.isEmpty() ? null : from.remove(0));
			}
			return resultSet != null;
		}

		private ResultSet call(String name) throws SQLException {
			if (statement != null) {
				statement.close();
			}
			String markers = String.join(", ", Collections.nCopies(values.size(), "?")); //$NON-NLS-1$ //$NON-NLS-2$
			statement = connection.prepareStatement("CALL " + name + "(" + markers + ")", ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			for (int i = 0; i < values.size(); i++) {
				statement.setObject(i + 1, values.get(i));
			}
			return statement.executeQuery();
		}

		/** The procedure's next result set: that of NAME_n, or null when there is no such procedure. */
		private ResultSet next() throws SQLException {
			try {
				return call(procedure + "_" + ++sets); //$NON-NLS-1$
			} catch (SQLException e) {
				if (e.getErrorCode() == 90022) { // H2: function not found
					return null;
				}
				throw e;
			}
		}
	}
}
