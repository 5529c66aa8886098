package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/**
 * Class containing information that remains constant for a given resource specific error code.
 */
public class ResourceErrorCode implements IResourceErrorCode {

	/**
	 * Package-private and otherwise unused by this class's methods.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	
	/**
	 * Both fields are final, so an instance never changes after construction and can be shared as
	 * a static constant.
	 */
	private final String label;
	private final int errorCode;
	
	/**
	 * Arguments are stored as given; no check rejects a null label or a duplicate code number.
	 */
	public ResourceErrorCode(int errorCode, String label) {
		super();
		this.label = label;
		this.errorCode = errorCode;
	}


	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.IResourceErrorCode#getErrorCode()
	 */
	@Override
	public int getErrorCode() {
		return errorCode;
	}

	

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.IResourceErrorCode#getLabel()
	 */
	@Override
	public String getLabel() {
		return label;
	}

	/****
	 * Returns the label of this error code
	 ******/
	@Override
	public String toString() {
		// The label, not the number, is what appears in string form, so logs built from toString
		// show names such as SESSDEF_INV_DATA.
		return getLabel();
	}
}
