package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.TransactionDefinitionType;

/**
 * Builds a transaction definition ("TRANDEF" record) that runs a program, is routed to a remote
 * system, or both. A null program or remote system leaves that attribute unset.
 */
public class TransactionDefinitionBuilder extends RecordCICSDefinitionBuilder {

	public TransactionDefinitionBuilder(String _name, Long _version, String _programName, String _remotesystem) {
		super("TRANDEF", _name, _version);
		setProgramName(_programName);
		setRemotesystem(_remotesystem);
	}

	public TransactionDefinitionBuilder(String _name, Long _version, String _programName) {
		this(_name, _version, _programName, null);
	}

	/**
	 * A transaction routed to a remote system; note the version follows the system name.
	 */
	public TransactionDefinitionBuilder(String _name, String _remotesystem, Long _version) {
		this(_name, _version, null, _remotesystem);
	}

	public void setProgramName(String _programName) {
		set(TransactionDefinitionType.PROGRAM_NAME, _programName);
	}

	public String getProgramName() {
		return get(TransactionDefinitionType.PROGRAM_NAME);
	}

	public void setRemotesystem(String _remotesystem) {
		set(TransactionDefinitionType.REMOTESYSTEM, _remotesystem);
	}

	public String getRemotesystem() {
		return get(TransactionDefinitionType.REMOTESYSTEM);
	}

	public TransactionDefinitionType getObjectType() {
		return TransactionDefinitionType.getInstance();
	}
}
