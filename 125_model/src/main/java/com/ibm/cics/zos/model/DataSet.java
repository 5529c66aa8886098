/*
 * Holds the metadata of one data set, filled either from connection-response attributes or, in the
 * name-only constructor, left mostly at defaults. refreshFrom copies another instance's metadata
 * in place. equals and hashCode compare every metadata field, so their results change after a
 * refresh or a call to setSize.
 */
package com.ibm.cics.zos.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;

import java.util.Date;

/**
 * The DataSet class represents a data set on the host. The possible data
 * set organizations are represented.
 *
 */
public class DataSet extends DataEntry {

	public enum NewDatasetType {
		UNKNOWN,
		PDS,
		PDSE,
		PS
	};

	public enum SpaceUnits {
		UNKNOWN,
		BLOCKS,
		CYLINDERS,
		TRACKS
	};

	/**
	 * This interface defines the possible data set organization values that the ZOS connector
	 * can return.
	 */
	public interface Organization {
		/**
		 * Interface fields are implicitly public static final. Of these, only UNKNOWN is used in
		 * this class, as the fallback organization.
		 */
		public static String PO = "PO";
		public static String PS = "PS";
		public static String VSAM = "VSAM";
		public static String NONE = "NONE";
		public static String UNKNOWN = "UNKNOWN";
		public static String DA = "DA";
		public static String PATH = "PATH";
	}
	
	/**
	 * This enumeration defines the possible record formats that a data set can
	 * have.
	 */
	public enum RecordFormat {
		F, FM, FA, FS, FSA, FSM, FB, FBM, FBA, FBS, FBSM, FBSA, V, VM, VA, VS, VSM, VSA, VB, VBM, VBA, VBS, VBSA, VBSM, U, UA, UM, NONE, QUESTIONMARK, UNKNOWN;

		/**
		 * Maps a raw format string to a constant: null gives UNKNOWN, and "?" gives QUESTIONMARK
		 * because '?' cannot be a constant name. Any name valueOf rejects, such as "XYZ" or
		 * lowercase "fb", is caught and gives UNKNOWN.
		 */
		public static RecordFormat getRecordFormat(String name) {
			if (name == null) {
				return UNKNOWN;
			}
			try {
				if (name.equals("?")) {
					return QUESTIONMARK;
				}
				return valueOf(name);
			} catch (Exception e) {
				return UNKNOWN;
			}
		}
	}

	private static final Debug DEBUG = new Debug(DataSet.class);
	private int numberOfExtents;
	private Date referredDate;
	private String organization;
	private Integer blockSize;
	private Integer recordLength;
	private RecordFormat recordFormat;
	private String unit;
	private String volumeName;
	private int allocated;
	/**
	 * size is never set from connection attributes; it stays 0 until setSize is called.
	 */
	private int size;
	/**
	 * Holds the last value computed by hashCode; it is overwritten on each call and not read
	 * anywhere else.
	 */
	private int hashCode;

	/**
	 * Instantiate a new DataSet object wrapping the supplied meta data returned from the
	 * ZOS connector.
	 * @param dataSetMember
	 * @param aConnectable
	 */
	public DataSet(ZOSConnectionResponse dataSetMember,
			IZOSConnectable aConnectable) {
		// The FILE_HLQ attribute becomes the parent path and FILE_NAME becomes the name.
		super(dataSetMember.getAttribute("FILE_HLQ"),
				dataSetMember.getAttribute("FILE_NAME"),
				aConnectable);
		DEBUG.enter("DataSet", dataSetMember, aConnectable);
		setUnit(dataSetMember.getAttribute("FILE_UNIT"));
		String recordFormatStr = dataSetMember.getAttribute("FILE_RECORD_FORMAT");
		setRecordFormat(RecordFormat.getRecordFormat(recordFormatStr));
		setRecordLength(dataSetMember.getIntegerAttribute("FILE_RECORD_LENGTH"));
		setBlockSize(dataSetMember.getIntegerAttribute("FILE_BLOCK_SIZE"));
		String organizationStr = dataSetMember.getAttribute("FILE_DSORG");
		// A missing organization is stored as "UNKNOWN", so this constructor never leaves
		// organization null.
		if (organizationStr == null) {
			organizationStr = Organization.UNKNOWN;
		}
		setOrganization(organizationStr);
		setVolumeName(dataSetMember.getAttribute("FILE_VOLUME"));
		setReferredDate(dataSetMember.getDateAttribute("FILE_REFERRED_DATE"));
		setNumberOfExtents(dataSetMember.getIntegerAttribute("FILE_EXT"));
		setAllocated(dataSetMember.getIntegerAttribute("FILE_ALLOCATED"));
		DEBUG.exit("DataSet");
		
	}

	public void setAllocated(int anAllocated) {
		allocated = anAllocated;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public int getSize() {
		return size;
	}

	public int getAllocated() {
		return allocated;
	}

	public Date getLastUsedDate() {
		return referredDate;
	}

	public Integer getBlockSize() {
		return blockSize;
	}

	public String getVolumeName() {
		return volumeName;
	}

	public String getUnit() {
		return unit;
	}

	public Integer getRecordLength() {
		return recordLength;
	}

	/**
	 * Name-only form: the parent path passed up is null. volumeName receives the data set name,
	 * and every other field keeps its default of null or zero.
	 */
	public DataSet(String dataSetName, IZOSConnectable aConnectable) {
		super(null, dataSetName, aConnectable);
		DEBUG.enter("DataSet", dataSetName, aConnectable);
		setVolumeName(dataSetName);
		DEBUG.exit("DataSet");
	}

	public RecordFormat getRecordFormat() {
		return recordFormat;
	}

	public String getOrganization() {
		return organization;
	}

	private void setNumberOfExtents(int aNumberOfExtents) {
		numberOfExtents = aNumberOfExtents;
	}

	public int getNumberOfExtents() {
		return numberOfExtents;
	}

	private void setReferredDate(Date aDate) {
		referredDate = aDate;
	}

	private void setOrganization(String anOrganization) {
		organization = anOrganization;
	}

	private void setBlockSize(Integer aBlockSize) {
		blockSize = aBlockSize;
	}

	private void setRecordLength(Integer aRecordLength) {
		recordLength = aRecordLength;
	}

	private void setRecordFormat(RecordFormat aRecordFormat) {
		recordFormat = aRecordFormat;
	}

	private void setUnit(String aUnit) {
		unit = aUnit;
	}

	private void setVolumeName(String aVolumeName) {
		volumeName = aVolumeName;
	}

	/**
	 * Returns a new String equal to getPath; the buffer adds nothing to it.
	 */
	public String getFullPath() {
		StringBuffer fullPath = new StringBuffer();
		fullPath.append(getPath());
		return fullPath.toString();
	}

	/**
	 * Copies the name, parent path and every metadata field from ds in place. size is not among
	 * them, so this object keeps its own size, and its equality with other objects may change
	 * afterwards.
	 */
	public void refreshFrom(DataSet ds) {
		DEBUG.enter("refreshFrom", ds);
		setName(ds.getName());
		setParentPath(ds.getParentPath());
		setUnit(ds.getUnit());
		setRecordFormat(ds.getRecordFormat());
		setRecordLength(ds.getRecordLength());
		setBlockSize(ds.getBlockSize());
		setOrganization(ds.getOrganization());
		setVolumeName(ds.getVolumeName());
		setReferredDate(ds.getLastUsedDate());
		setNumberOfExtents(ds.getNumberOfExtents());
		setAllocated(ds.getAllocated());
		DEBUG.exit("refreshFrom");
	}

	@Override
	public boolean equals(Object obj) {

		boolean equals = true;

		// The assignment inside the condition stores each test's outcome, so the initial true is
		// always replaced. The result is false for null or a different class, false for a
		// different path, and otherwise the outcome of the field comparison.
		if (equals = obj != null && obj.getClass() == getClass()) {
			if (equals = getPath().equals(((ZOSObject) obj).getPath())) {
				// Every metadata field, including size, must match; nullable fields match only
				// when both are null or when equals holds.
				equals = this.numberOfExtents == ((DataSet) obj).numberOfExtents
						&& size == ((DataSet) obj).size
						&& (this.referredDate == null ? this.referredDate == ((DataSet) obj).referredDate
								: this.referredDate
										.equals(((DataSet) obj).referredDate))
						&& (this.organization == null ? this.organization == ((DataSet) obj).organization
								: this.organization
										.equals(((DataSet) obj).organization))
						&& (this.blockSize == null ? this.blockSize == ((DataSet) obj).blockSize
								: this.blockSize
										.equals(((DataSet) obj).blockSize))
						&& (this.recordLength == null ? this.recordLength == ((DataSet) obj).recordLength
								: this.recordLength
										.equals(((DataSet) obj).recordLength))
						&& (this.recordFormat == null ? this.recordFormat == ((DataSet) obj).recordFormat
								: this.recordFormat
										.equals(((DataSet) obj).recordFormat))
						&& (this.unit == null ? this.unit == ((DataSet) obj).unit
								: this.unit.equals(((DataSet) obj).unit))
						&& (this.volumeName == null ? this.volumeName == ((DataSet) obj).volumeName
								: this.volumeName
										.equals(((DataSet) obj).volumeName))
						&& this.allocated == ((DataSet) obj).allocated;
			}

		}

		return equals;

	}

	/**
	 * Folds the same fields that equals compares, except the path, using the 17/37 scheme, with
	 * null fields adding 0. For example, numberOfExtents 2 gives 37*17+2 = 631 after the first
	 * step, and later steps may overflow and wrap.
	 */
	@Override
	public int hashCode() {
		// The hash is computed again on every call, so later changes from refreshFrom or setSize
		// are reflected.
		{
			int result = 17;
			result = 37 * result + this.numberOfExtents;
			result = 37 * result + size;
			result = 37 * result
					+ (this.referredDate == null ? 0 : this.referredDate
							.hashCode());
			result = 37 * result
					+ (this.organization == null ? 0 : this.organization
							.hashCode());
			result = 37 * result
					+ (this.blockSize == null ? 0 : this.blockSize.hashCode());
			result = 37
					* result
					+ (this.recordLength == null ? 0 : this.recordLength
							.hashCode());
			result = 37
					* result
					+ (this.recordFormat == null ? 0 : this.recordFormat
							.hashCode());
			result = 37 * result
					+ (this.unit == null ? 0 : this.unit.hashCode());
			result = 37
					* result
					+ (this.volumeName == null ? 0 : this.volumeName.hashCode());
			result = 37 * result + this.allocated;
			hashCode = result;
		}

		return hashCode;

	}

}
