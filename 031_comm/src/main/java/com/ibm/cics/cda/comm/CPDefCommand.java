/*
 * Builds one command as text: a header line holding the table, context and operation after a fixed
 * keyword, then one line per added parameter in the order the parameters were added.
 */
package com.ibm.cics.cda.comm;

import java.util.ArrayList;
import java.util.List;

public class CPDefCommand {

	private String table;
	private String context;
	private String operation;
	private List<String> parameterName;
	private List<String> parameterValue;

	public CPDefCommand(String table, String context, String operation) {
		this.table = table;
		this.context = context;
		this.operation = operation;
		this.parameterName = new ArrayList<String>();
		this.parameterValue = new ArrayList<String>();
	}

	public StringBuffer toExecutableForm() {
		StringBuffer result = new StringBuffer();
		/* CPHCMD WEBREPOSITORY documentname ADD CONNECT = 'MQCN' */
		result.append("CPHCMD").append(" ").append(table).append(" ").append(context)
				.append(" ").append(operation).append("\n");
		for (int i = 0; i < parameterName.size(); i++) {
			String name = parameterName.get(i);
			String value = parameterValue.get(i);
			// A null value is written as the bare name, so addParameter("MODE","'A'") then
			// addFlag("NOWAIT") give the lines "MODE = 'A'" and "NOWAIT". An addParameter call
			// with a null value prints the same way as a flag.
			if (value != null) {
				result.append(name).append(" = ").append(value).append("\n");
			} else {
				result.append(name).append("\n");
			}
		}
		return result;
	}

	public void addParameter(String name, String value) {
		parameterName.add(name);
		parameterValue.add(value);
	}

	public void addFlag(String flag) {
		parameterName.add(flag);
		parameterValue.add(null);
	}
}
