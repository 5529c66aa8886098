package com.ibm.cics.zos.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;

import java.util.Date;

/**
 * Member of a DataSet.
 * 
 */
public class Member<T extends DataSet> extends DataEntry implements IEditableDataEntry {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Contoso 5655EXP (c) Copyright Contoso Ltd. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Contoso Ltd."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(Member.class);

	private String vvmm;
	private Date creationDate;
	private Date changedDate;
	private String changedTime;
	/**
	 * Size of the DataSet member in number of records or bytes that the data set allows. For
	 * non-extended data sets without PDSE's (Partitioned data sets extended), this is the size in
	 * number of records, where as for extended/PDSEs it is the size in bytes.
	 */
	private Integer size;
	private Integer init;
	private Integer modificationCount;
	private String id;
	private int hashCode;

	/**
	 * The other constructor runs first to set parent and name; the remaining fields may be null
	 * when the server leaves out an attribute.
	 */
	public Member(ZOSConnectionResponse connectionResponse, IZOSConnectable connectable) {
		this(connectionResponse.getAttribute("FILE_PARENTPATH"), //$NON-NLS-1$
				connectionResponse.getAttribute("NAME"), connectable); //$NON-NLS-1$

		vvmm = connectionResponse.getAttribute("FILE_VVMM"); //$NON-NLS-1$
		creationDate = connectionResponse.getDateAttribute("FILE_CREATION_DATE"); //$NON-NLS-1$
		changedDate = connectionResponse.getDateAttribute("FILE_CHANGED_DATE"); //$NON-NLS-1$
		changedTime = connectionResponse.getAttribute("FILE_CHANGED_TIME"); //$NON-NLS-1$
		size = connectionResponse.getIntegerAttribute("FILE_SIZE"); //$NON-NLS-1$
		init = connectionResponse.getIntegerAttribute("FILE_INIT"); //$NON-NLS-1$
		modificationCount = connectionResponse.getIntegerAttribute("FILE_MOD"); //$NON-NLS-1$
		id = connectionResponse.getAttribute("FILE_ID"); //$NON-NLS-1$

	}

	public Member(String parentName, String name, IZOSConnectable connectable) {
		super(parentName, name, connectable);
	}

	/**
	 * @return Path of the data set member, taking the parent data set into consideration.
	 */
	@Override
	public String getPath() {
		// Forms PARENT(NAME), for example "A.B(MEM1)"; with no parent only "(MEM1)" is returned.
		StringBuffer path = new StringBuffer();
		if (getParentPath() != null) {
			path.append(getParentPath());
		}
		path.append('(');
		path.append(getName());
		path.append(')');
		return path.toString();
	}

	/**
	 * @return Display name of the data set member, taking the parent data set into consideration.
	 */
	@Override
	public String toDisplayName() {
		StringBuffer displayName = new StringBuffer();
		if (getParentPath() != null) {
			displayName.append(getParentPath());
		}
		displayName.append('(');
		displayName.append(getName());
		displayName.append(')');
		return displayName.toString();
	}

	/**
	 * @return VVMM, used to store version and modification for PDS(E)'s.
	 *         This parameter is not UPDT'able.
	 */
	public String getVVMM() {
		return vvmm;
	}

	/**
	 * @return Date the member was created. This parameter is not UPDT'able.
	 */
	public Date getCreationDate() {
		return creationDate;
	}

	/**
	 * @return Date the member last got changed. This parameter is not UPDT'able.
	 */
	public Date getChangtedDate() {
		return changedDate;
	}

	/**
	 * @return Size of the DataSet member in number of records or bytes that the data set allows.
	 *         For non-extended data sets without PDSE's (Partitioned data sets extended), this is
	 *         the size in number of records, where as for extended/PDSEs it is the size in bytes.
	 */
	public int getSize() {
		// Returns 0 when FILE_SIZE was absent or the three-argument constructor was used;
		// getInit and getModificationCount behave the same way.
		return size == null ? 0 : size.intValue();
	}

	/**
	 * @return The used bytes or records of the member. This parameter is not UPDT'able.
	 */
	public int getInit() {
		return init == null ? 0 : init.intValue();
	}

	/**
	 * @return The number of times the member has been modified. This parameter is not UPDT'able.
	 */
	public int getModificationCount() {
		return modificationCount == null ? 0 : modificationCount.intValue();
	}

	/**
	 * @return ID. Available only for members of PDS(E)s.
	 */
	public String getID() {
		return id;
	}

	/*
	 * Will return null if the time is not available.
	 */
	public String getChangedTime() {
		return changedTime;
	}

	/*
	 * Will retun 0 if the vvmm is not available.
	 */
	public int getVVMM_Modification() {
		// Expects at least five characters with the modification number in positions 3 and 4, for
		// example "01.07" gives 7. Shorter or non-numeric text throws.
		return vvmm == null ? 0 : Integer.valueOf(vvmm.substring(3, 5)).intValue();
	}

	/*
	 * Will return 0 if the vvmm is not available.
	 */
	public int getVVMM_Version() {
		// Takes the first two characters as the version, for example "01.07" gives 1.
		return vvmm == null ? 0 : Integer.valueOf(vvmm.substring(0, 2)).intValue();
	}

	/**
	 * Updates the cached copy with properties loaded from the provided member.
	 * 
	 * @param aDataSetMember
	 *            Member containing updated properties.
	 */
	public void refreshFrom(Member aDataSetMember) {
		DEBUG.enter("refreshFrom", aDataSetMember); //$NON-NLS-1$

		// Fields are copied straight across, so no field from the old state is kept even when the
		// new value is null.
		this.vvmm = aDataSetMember.vvmm;
		this.creationDate = aDataSetMember.creationDate;
		this.changedDate = aDataSetMember.changedDate;
		this.changedTime = aDataSetMember.changedTime;
		this.size = aDataSetMember.size;
		this.init = aDataSetMember.init;
		this.modificationCount = aDataSetMember.modificationCount;
		this.id = aDataSetMember.id;

		setName(aDataSetMember.getName());
		setParentPath(aDataSetMember.getParentPath());

		DEBUG.exit("refreshFrom"); //$NON-NLS-1$
	}

	@Override
	public boolean equals(Object obj) {
		boolean equals = true;

		// Path equality comes first and the exact class must match, so a LoadLibraryMember never
		// equals a Member with the same path.
		equals = obj != null && obj.getClass() == this.getClass()
				&& this.getPath().equals(((ZOSObject) obj).getPath());

		if (equals) {
			// Every cached attribute must also match, so the same member before and after a
			// refresh compares unequal if anything changed.
			equals = (this.vvmm == null ? this.vvmm == ((Member) obj).vvmm : this.vvmm
					.equals(((Member) obj).vvmm))
					&& (this.creationDate == null ? this.creationDate == ((Member) obj).creationDate
							: this.creationDate.equals(((Member) obj).creationDate))
					&& (this.changedDate == null ? this.changedDate == ((Member) obj).changedDate
							: this.changedDate.equals(((Member) obj).changedDate))
					&& (this.changedTime == null ? this.changedTime == ((Member) obj).changedTime
							: this.changedTime.equals(((Member) obj).changedTime))
					&& (this.size == null ? this.size == ((Member) obj).size : this.size
							.equals(((Member) obj).size))
					&& (this.init == null ? this.init == ((Member) obj).init : this.init
							.equals(((Member) obj).init))
					&& (this.modificationCount == null ? this.modificationCount == ((Member) obj).modificationCount
							: this.modificationCount.equals(((Member) obj).modificationCount))
					&& (this.id == null ? this.id == ((Member) obj).id : this.id
							.equals(((Member) obj).id));
		}

		return equals;
	}

	@Override
	public int hashCode() {

		// The hash is computed again on every call, so it follows the fields refreshFrom changes.
		{
			int result = 17;
			result = 37 * result + (this.vvmm == null ? 0 : this.vvmm.hashCode());
			result = 37 * result + (this.creationDate == null ? 0 : this.creationDate.hashCode());
			result = 37 * result + (this.changedDate == null ? 0 : this.changedDate.hashCode());
			result = 37 * result + (this.changedTime == null ? 0 : this.changedTime.hashCode());
			// The path is left out of the hash, while equals requires it; this is consistent
			// because equal objects still get equal hashes.
			result = 37 * result + (this.size == null ? 0 : this.size.intValue());
			result = 37 * result + (this.init == null ? 0 : this.init.intValue());
			result = 37 * result
					+ (this.modificationCount == null ? 0 : this.modificationCount.hashCode());
			result = 37 * result + (this.id == null ? 0 : this.id.hashCode());
			hashCode = result;
		}

		return hashCode;
	}

}
