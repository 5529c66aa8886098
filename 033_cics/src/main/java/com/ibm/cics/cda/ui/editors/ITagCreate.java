package com.ibm.cics.cda.ui.editors;

/**
 * Tag update event for creating a tag, which is held as a plain string rather than a Tag.
 */
public class ITagCreate extends ITagUpdate {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y29 (c) Copyright Example Corp. 2012 " + //$NON-NLS-1$
	"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + //$NON-NLS-1$
	"GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	public String tag;

	public ITagCreate(String aTag) {
		this.tag = aTag;
	}
	
	/**
	 * Returns the class name followed by the tag in brackets.
	 * 
	 */
	public String toString() {
		// A null tag prints as "null" rather than throwing.
		return new StringBuilder(getClass().getName()).append("(").append(tag).append(")").toString(); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
