package com.ibm.cics.zos.model;

import java.io.IOException;
import java.text.MessageFormat;

/**
 * Thrown when a member with the given name already exists in a data set
 */
public class DuplicateMemberException extends IOException {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights " + //$NON-NLS-1$
            "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final long serialVersionUID = 3630437808472650905L;
	
	private String dataSetName;
	private String memberName;

	/**
	 * @param aDataSetName the data set concerned 
	 * @param aMemberName the named member that is being duplicated
	 */
	public DuplicateMemberException(String aDataSetName, String aMemberName) {
		dataSetName = aDataSetName;
		memberName = aMemberName;
	}
	
	/**
	 * The message is built on every call from the two stored names, so it always reflects them; no
	 * message is passed to the IOException constructor.
	 */
	@Override
	public String getMessage() {
		String message = Messages.ExceptionDuplicate_Data_Set_Member;
		// The data set name fills placeholder {0} and the member name fills {1} of the message
		// template.
		message = MessageFormat.format(message, dataSetName, memberName);
		return message;
	}

}
