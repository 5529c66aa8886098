/*
 * Base for data set and member entries whose path is the parent path and the name joined by a dot.
 * Its two static newFrom factories pick the concrete subclass, either from a name string or from
 * the attributes of a connection response. Equality is decided by runtime class plus path.
 */
package com.ibm.cics.zos.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;

public abstract class DataEntry extends ZOSObject {

	private static final Debug DEBUG = new Debug(DataEntry.class);

	public DataEntry(String aParentPath, String aName,
			IZOSConnectable aZOSConnectable) {
		super(aParentPath, aName, aZOSConnectable);
	}

	@Override
	public String toDisplayName() {
		return getPath();
	}

	@Override
	protected String toPath(String lowLevelPath) {
		StringBuffer buffer = new StringBuffer();
		if (getParentPath() != null) {
			buffer.append(getParentPath());
			buffer.append('.');
		}
		buffer.append(lowLevelPath);
		return buffer.toString();
	}

	/**
	 * Without '(' the whole name is a sequential data set. Otherwise "A.B(MEM)" splits into data
	 * set "A.B" and member "MEM", with the final character dropped as the closing parenthesis.
	 */
	public static DataEntry newFrom(String dsnName,
			IZOSConnectable aConnectable) {
		if (dsnName.indexOf('(') == -1) {
			DEBUG.event("newFrom", "Creating SequentialDataSet", dsnName,
					aConnectable);
			return new SequentialDataSet(dsnName, aConnectable);
		}
		int indexOfOpenParen = dsnName.indexOf('(');
		String dataSetName = dsnName.substring(0, indexOfOpenParen);
		String memberName = dsnName.substring(indexOfOpenParen + 1,
				dsnName.length() - 1);
		DEBUG.event("newFrom", "Creating Member", new Object[] { dataSetName,
				memberName, aConnectable });
		return new Member(dataSetName, memberName, aConnectable);
	}

	public static DataEntry newFrom(ZOSConnectionResponse dataSetMember,
			IZOSConnectable aConnectable) {
		// A missing FILE_DSORG is treated as either an unavailable data set or a member, so those
		// cases are tested before any organization value.
		String organization = dataSetMember.getAttribute("FILE_DSORG");
		if (organization == null) {
			IZOSConstants.Unavailable isUnavailableDataSet = (IZOSConstants.Unavailable) dataSetMember
					.getRawAttribute("FILE_UNAVAILABLE");

			// Unavailable reasons not covered by the three cases fall through to the member checks
			// below.
			if (isUnavailableDataSet != null) {
				switch (isUnavailableDataSet) {
				case VolumeUnavailable:
					DEBUG.event("newFrom", "Creating UnavailableDataSet",
							dataSetMember, aConnectable);
					return new UnavailableDataSet(dataSetMember, aConnectable);
				case Migrated:
					DEBUG.event("newFrom", "Creating MigratedDataSet",
							dataSetMember, aConnectable);
					return new MigratedDataSet(dataSetMember, aConnectable);
				case NotMounted:
					DEBUG.event("newFrom", "Creating UnMountedDataSet",
							dataSetMember, aConnectable);
					return new UnMountedDataSet(dataSetMember, aConnectable);
				}
			}

			// Only the presence of IS_LOAD_LIBRARY matters here, not its value.
			if (dataSetMember
					.getRawAttribute("IS_LOAD_LIBRARY") == null) {
				DEBUG.event("newFrom", "Creating Member", dataSetMember,
						aConnectable);
				return new Member(dataSetMember, aConnectable);
			} else {
				DEBUG.event("newFrom", "Creating LoadLibraryMember",
						dataSetMember, aConnectable);
				return new LoadLibraryMember(dataSetMember, aConnectable);
			}
		} else if (organization.equals("PS")) {
			DEBUG.event("newFrom", "Creating SequentialDataSet", dataSetMember,
					aConnectable);
			return new SequentialDataSet(dataSetMember, aConnectable);
		} else if (organization.equals("VSAM")) {
			DEBUG.event("newFrom", "Creating VSAMData", dataSetMember,
					aConnectable);
			return new VSAMData(dataSetMember, aConnectable);
		} else if (organization.equals("PO")) {
			DEBUG.event("newFrom", "Creating PartitionedDataSet",
					dataSetMember, aConnectable);
			return new PartitionedDataSet(dataSetMember, aConnectable);
		} else if (organization.equals("GDG")) {
			DEBUG.event("newFrom", "Creating GenerationDataGroup",
					dataSetMember, aConnectable);
			return new GenerationDataGroup(dataSetMember, aConnectable);
		}
		// Any other organization, such as "DA" or "NONE", becomes a plain DataSet.
		DEBUG.event("newFrom", "Creating DataSet", dataSetMember, aConnectable);
		return new DataSet(dataSetMember, aConnectable);
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(getClass().getName());
		buffer.append('(');
		if (getParentPath() != null) {
			buffer.append(getParentPath());
			buffer.append('.');
		}
		buffer.append(getName());
		buffer.append(')');
		return buffer.toString();
	}
	
	/**
	 * Two entries are equal only when they share the same runtime class and have equal paths, so a
	 * Member and a DataSet with the same path are not equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj != null && obj.getClass() == getClass()) {
			if (getPath().equals(((DataEntry) obj).getPath())) {
				return true;
			}
		}
		return false;
	}

}
