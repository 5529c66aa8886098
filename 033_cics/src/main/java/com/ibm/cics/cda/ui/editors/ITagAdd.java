package com.ibm.cics.cda.ui.editors;

import com.ibm.cph.common.model.damodel.Tag;

/**
 * Tag update event for adding an existing Tag; the constructor is package-private, so only editors
 * in this package create it.
 */
public class ITagAdd extends ITagUpdate {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y29 (c) Copyright Example Corp. 2012 " + //$NON-NLS-1$
	"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + //$NON-NLS-1$
	"GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	public Tag tag;

	ITagAdd(Tag aTag) {
		this.tag = aTag;
	}
	
	/**
	 * Returns the class name followed by the tag name in brackets.
	 * 
	 */
	public String toString() {
		// Throws a NullPointerException if tag is null. For a tag named "prod" this gives
		// "com.ibm.cics.cda.ui.editors.ITagAdd(prod)".
		return new StringBuilder(getClass().getName()).append("(").append(tag.getName()).append(")").toString(); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
