/*
 * Snapshot of a transaction resource taken from a CPSM record. The constructor copies each
 * attribute into a field once, the getters return those copies, and the is-methods turn status
 * strings into booleans. The TRANID attribute becomes the resource name.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSResource;
import com.ibm.cics.model.ITransaction;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * A transaction resource
 *
 */
public class Transaction extends CICSResource implements ITransaction {

	private static final String ENABLED = "ENABLED"; //$NON-NLS-1$
	private static final String PURGEABLE = "PURGEABLE"; //$NON-NLS-1$
	private static final String TRANDUMP = "TRANDUMP"; //$NON-NLS-1$
	private static final String SHUTENABLED = "SHUTENABLED"; //$NON-NLS-1$
	public static final String SPECTRACE = "SPECTRACE"; //$NON-NLS-1$
	public static final String STANTRACE = "STANTRACE"; //$NON-NLS-1$
	public static final String SPRSTRACE = "SPRSTRACE"; //$NON-NLS-1$
	public static final String SYSTEM = "SYSTEM"; //$NON-NLS-1$
	public static final String USER = "USER"; //$NON-NLS-1$
	/**
	 * The constructor reads these four keys. The Java names differ from the attribute names: for
	 * example, REMOTEUSECOUNT reads REMOTECNT and REMOTESYSTEMNAME reads REMOTESYSTEM.
	 */
	public static final String REMOTENAME = "REMOTENAME"; //$NON-NLS-1$
	public static final String REMOTESYSTEMNAME = "REMOTESYSTEM"; //$NON-NLS-1$
	public static final String REMOTEUSECOUNT = "REMOTECNT"; //$NON-NLS-1$
	public static final String TRANSACTIONROUTINGPROFILE = "TRPROF"; //$NON-NLS-1$

	private String status;
	private int useCount;
	private String programName;
	private int priority;
	private String purgeability;
	private String dumping;
	private String routing;
	private String shutdown;
	private String tracingType;
	private String transactionClass;
	private String runaway;
	private String remoteName;
	private String remoteSystemName;
	private int remoteUseCount;
	private String transactionRoutingProfile;	

	public Transaction(ICPSM cpsm, SMConnectionRecord record) {
		super(cpsm, null, record, record.get("TRANID"));  //$NON-NLS-1$
		status = record.get("STATUS"); //$NON-NLS-1$
		// Integer counts are read with getInt and -1 as the second argument, and PRIORITY and
		// REMOTECNT follow the same pattern.
		useCount = record.getInt("USECOUNT",Integer.valueOf("-1")); //$NON-NLS-1$ //$NON-NLS-2$
		programName = record.get("PROGRAM"); //$NON-NLS-1$
		priority = record.getInt("PRIORITY",Integer.valueOf("-1")); //$NON-NLS-1$ //$NON-NLS-2$
		purgeability = record.get("PURGEABILITY"); //$NON-NLS-1$
		dumping = record.get("DUMPING"); //$NON-NLS-1$
		routing = record.get("ROUTING"); //$NON-NLS-1$
		shutdown = record.get("SHUTDOWN"); //$NON-NLS-1$
		tracingType = record.get("TRACING"); //$NON-NLS-1$
		transactionClass = record.get("TRANCLASS"); //$NON-NLS-1$
		runaway = record.get("RUNAWAY"); //$NON-NLS-1$
		remoteName = record.get(REMOTENAME);
		remoteSystemName = record.get(REMOTESYSTEMNAME);
		remoteUseCount = record.getInt(REMOTEUSECOUNT,Integer.valueOf("-1")); //$NON-NLS-1$ //$NON-NLS-2$
		transactionRoutingProfile = record.get(TRANSACTIONROUTINGPROFILE);
	}

	public void dispose() {
		// We don't currently have anything to dispose
	}
	
	@Override
	public String toString(){
		return new StringBuilder("Transaction") //$NON-NLS-1$
		.append("['") //$NON-NLS-1$
		.append(getName())
		.append("']") //$NON-NLS-1$
		.toString();
	}

	public String getStatus() {
		return status;
	}
	
	public boolean isEnabled(){
		// Trims before comparing, so a padded value such as "ENABLED " gives true, while
		// "DISABLED" gives false. The status must be non-null, because trim is called on it
		// directly.
		return status.trim().equals(ENABLED);
	}
	
	public String getProgramName() {
		return programName;
	}

	public int getUseCount() {
		return useCount;
	}

	public int getPriority() {
		return priority;
	}

	public String getPurgeability() {
		return purgeability;
	}

	public String getDumping() {
		return dumping;
	}

	public String getRouting() {
		return routing;
	}
	
	public boolean isPurgeable(){
		// Uses the same trim-and-compare rule: the result is true only for PURGEABLE, ignoring
		// surrounding whitespace. A null purgeability throws NullPointerException.
		return purgeability.trim().equals(PURGEABLE);
	}
	
	public boolean isShutdown(){
		// The result is true only when the shutdown value trims to SHUTENABLED. Like the other
		// is-methods, this needs a non-null field.
		return shutdown.trim().equals(SHUTENABLED);
	}
	
	public boolean isDump(){
		// The result is true only when the dumping value trims to TRANDUMP, and any other text
		// gives false.
		return dumping.trim().equals(TRANDUMP);
	}

	public String getTracing() {
		return tracingType;
	}

	public String getTransactionClass() {
		return transactionClass;
	}

	public String getRunaway() {
		return runaway;
	}

	public String getRemoteName() {
		return remoteName;
	}

	public String getRemoteSystemName() {
		return remoteSystemName;
	}

	public int getRemoteUseCount() {
		return remoteUseCount;
	}

	public String getTransactionRoutingProfile() {
		return transactionRoutingProfile;
	}
	
}
