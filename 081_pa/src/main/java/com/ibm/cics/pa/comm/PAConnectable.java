package com.ibm.cics.pa.comm;

import com.ibm.cics.core.comm.AbstractConnectable;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnection;

/**
 * Ties connections of the category "com.ibm.cics.pa.connection" to the database connection that
 * fills the shared DB2Host of that category; one shared instance comes from getDefault.
 */
public class PAConnectable extends AbstractConnectable {

	/**
	 * Created once when the class loads; getDefault always returns this instance.
	 */
	private static final PAConnectable singleton = new PAConnectable();

	public Class<? extends IConnection> getConnectionType() {
		// The framework creates connections of this class for this connectable.
		return DB2DataConnection.class;
	}

	public static IConnectable getDefault() {
		return singleton;
	}
}
