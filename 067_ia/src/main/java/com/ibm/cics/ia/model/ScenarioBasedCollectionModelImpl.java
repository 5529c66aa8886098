/*
 * Checks one region's interactive collector (CINT) through its web service and, if it is free,
 * starts a scenario based collection on it. The constructor runs a GET request for the collector
 * feed in the calling thread. It finds the entry whose collector region is named by the applid and
 * throws when that collector is not stopped. The flag setters and setCollectionType then shape the
 * START action that startScenarioBasedCollection posts. Every flag starts false and the type
 * starts as T, so a caller who sets nothing asks for that type with every data kind off.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.ia.commands.CintGetRequest;
import com.ibm.cics.ia.commands.CintPostRequest;

/**
 * A scenario based collection on one region's interactive collector (CINT): the data kinds to
 * collect and the collection type, sent to the collector's web service as a START action.
 */
public class ScenarioBasedCollectionModelImpl implements ScenarioBasedCollectionModel {

	private static final String STATE_STOPPED = "STOPPED"; //$NON-NLS-1$

	private final String applId;
	private final String sysId;
	private final IConnection connection;
	private final AtomContent atomContent;

	private boolean db2Enabled;
	private boolean mqEnabled;
	private boolean imsEnabled;
	private boolean cpsmEnabled;
	private boolean natEnabled;
	private boolean optEnabled;
	private CollectionType collectionType = CollectionType.T;

	/**
	 * Reads the region's collector from the web service.
	 * 
	 * @throws CintAlreadyInUseException when the collector is not stopped
	 */
	public ScenarioBasedCollectionModelImpl(String applId, String sysId, IConnection connection) throws CintAlreadyInUseException {
		this.applId = applId;
		this.sysId = sysId;
		this.connection = connection;
		CintGetRequest request = new CintGetRequest(applId, connection);
		// The request has finished before the feed is read, because the state check below needs
		// its result.
		request.run(new org.eclipse.core.runtime.NullProgressMonitor());
		AtomContent found = null;
		if (request.getFeed() != null && request.getFeed().atomEntries != null) {
			for (AtomEntry entry : request.getFeed().atomEntries) {
				// The loop does not break, so when several entries name the region, the last one
				// is kept.
				if (entry.atomContent instanceof CintCollector
						&& ((CintCollector) entry.atomContent).getRegion() != null
						&& applId.equals(((CintCollector) entry.atomContent).getRegion().getName())) {
					found = entry.atomContent;
				}
			}
		}
		if (found instanceof CintCollector) {
			String state = ((CintCollector) found).getState();
			// A null, empty or STOPPED state (case and surrounding blanks ignored, so " stopped "
			// passes) lets the model be built. A state such as ACTIVE throws with the message
			// "applid ACTIVE".
			if (state != null && state.length() > 0 && !STATE_STOPPED.equalsIgnoreCase(state.trim())) {
				throw new CintAlreadyInUseException(applId + " " + state); //$NON-NLS-1$
			}
		}
		// Null when no entry of the feed is a collector of this region.
		this.atomContent = found;
	}

	/**
	 * Each setter unboxes its Boolean, so passing null throws a NullPointerException.
	 */
	public void setDb2Enabled(Boolean enabled) {
		db2Enabled = enabled;
	}

	public void setMqEnabled(Boolean enabled) {
		mqEnabled = enabled;
	}

	public void setImsEnabled(Boolean enabled) {
		imsEnabled = enabled;
	}

	public void setCpsmEnabled(Boolean enabled) {
		cpsmEnabled = enabled;
	}

	public void setNatEnabled(Boolean enabled) {
		natEnabled = enabled;
	}

	public void setOptEnabled(Boolean enabled) {
		optEnabled = enabled;
	}

	public boolean isDb2Enabled() {
		return db2Enabled;
	}

	public boolean isMqEnabled() {
		return mqEnabled;
	}

	public boolean isImsEnabled() {
		return imsEnabled;
	}

	public boolean isCpsmEnabled() {
		return cpsmEnabled;
	}

	public boolean isNatEnabled() {
		return natEnabled;
	}

	public boolean isOptEnabled() {
		return optEnabled;
	}

	public void setCollectionType(CollectionType collectionType) {
		this.collectionType = collectionType;
	}

	public CollectionType getCollectionType() {
		return collectionType;
	}

	public void startScenarioBasedCollection() {
		AtomContentElement action = new AtomContentElement();
		action.setName("action"); //$NON-NLS-1$
		action.setAttribute("applid", applId); //$NON-NLS-1$
		action.setAttribute("sysid", sysId); //$NON-NLS-1$
		// The enum constant's name is sent, for example T for the default type.
		action.setAttribute("type", collectionType.name()); //$NON-NLS-1$
		action.setAttribute("db2", flag(db2Enabled)); //$NON-NLS-1$
		action.setAttribute("mq", flag(mqEnabled)); //$NON-NLS-1$
		action.setAttribute("ims", flag(imsEnabled)); //$NON-NLS-1$
		action.setAttribute("cpsm", flag(cpsmEnabled)); //$NON-NLS-1$
		action.setAttribute("nat", flag(natEnabled)); //$NON-NLS-1$
		action.setAttribute("opt", flag(optEnabled)); //$NON-NLS-1$
		action.setValue("START"); //$NON-NLS-1$
		// The action carries the applid, sysid, type and one Y or N attribute for each data kind.
		// Its value is START.
		new CintPostRequest(applId, action, connection).schedule();
	}

	public String getApplId() {
		return applId;
	}

	public AtomContent getAtomContent() {
		return atomContent;
	}

	/**
	 * Turns a flag into the Y or N the action attributes take.
	 */
	private static String flag(boolean enabled) {
		return enabled ? "Y" : "N"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
