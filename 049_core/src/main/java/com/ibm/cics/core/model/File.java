/*
 * Abstract base for a CICS file resource. The constructor copies eleven attributes out of a
 * connection record, keyed by the public constants, and the getters return them unchanged as raw
 * strings with no parsing or checks. The FILE attribute becomes the resource name, passed with the
 * scope and record to the superclass. Nothing is held that needs releasing, so dispose is empty.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSResource;
import com.ibm.cics.model.IFile;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public abstract class File extends CICSResource implements IFile {

	/**
	 * Attribute keys into the connection record; each key other than FILE fills the field behind
	 * the matching getter.
	 */
	public static final String NAME = "FILE";
	public static final String STATUS = "ENABLESTATUS";
	public static final String OPEN_STATUS = "OPENSTATUS";
	public static final String ADD_OPTION = "ADD";
	public static final String BROWSE_OPTION = "BROWSE";
	public static final String DELETE_OPTION = "DELETE";
	public static final String READ_OPTION = "READ";
	public static final String UPDATE_OPTION = "UPDATE";
	public static final String LSRPOOL_ID = "LSRPOOLID";
	/**
	 * getDatasetName returns the BASEDSNAME value, not a separate dataset attribute.
	 */
	public static final String DATASET_NAME = "BASEDSNAME";
	public static final String REMOTE_NAME = "REMOTENAME";
	public static final String REMOTE_SYSTEM_NAME = "REMOTESYSTEM";

	private String enabledStatus;
	private String openStatus;
	private String addOption;
	private String browseOption;
	private String deleteOption;
	private String readOption;
	private String updateOption;
	private String lsrPoolId;
	private String datasetName;
	private String remoteName;
	private String remoteSystemName;

	public File(ICPSM scope, SMConnectionRecord record) {
		super(scope, record, record.get(NAME));
		this.enabledStatus = record.get(STATUS);
		this.openStatus = record.get(OPEN_STATUS);
		// Each of the five option fields holds the record's value for the matching operation key,
		// unchanged.
		this.addOption = record.get(ADD_OPTION);
		this.browseOption = record.get(BROWSE_OPTION);
		this.deleteOption = record.get(DELETE_OPTION);
		this.readOption = record.get(READ_OPTION);
		this.updateOption = record.get(UPDATE_OPTION);
		this.lsrPoolId = record.get(LSRPOOL_ID);
		this.datasetName = record.get(DATASET_NAME);
		this.remoteName = record.get(REMOTE_NAME);
		this.remoteSystemName = record.get(REMOTE_SYSTEM_NAME);
		
	}

	public Class getObjectType() {
		return IFile.class;
	}

	public void dispose() {}

	/**
	 * Returns the ENABLESTATUS value; the open state is kept separately in getOpenStatus.
	 */
	public String getStatus() {
		return enabledStatus;
	}

	public String getOpenStatus() {
		return openStatus;
	}

	public String getAddOption() {
		return addOption;
	}

	public String getBrowseOption() {
		return browseOption;
	}

	public String getDeleteOption() {
		return deleteOption;
	}

	public String getReadOption() {
		return readOption;
	}

	public String getUpdateOption() {
		return updateOption;
	}

	public String getLsrPoolId() {
		return lsrPoolId;
	}

	public String getDatasetName() {
		return datasetName;
	}

	public String getRemoteName() {
		return remoteName;
	}

	public String getRemoteSystemName() {
		return remoteSystemName;
	}
}
