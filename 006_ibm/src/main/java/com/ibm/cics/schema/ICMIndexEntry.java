/*
 * Declares one node of an index tree over ICM entries: each node links to its parent, keeps child
 * nodes keyed by element QName, and carries a target offset, an entry number and the ICMEntry it
 * currently refers to.
 */
package com.ibm.cics.schema;

import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Class to represent an Entry in the ICMIndex Hierarchy
 */

public interface ICMIndexEntry {
	/**
	 * @suppress Management information
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Acme Works 5655-YA1 (c) Copyright Acme Works 2004, 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Works.";
	/**
	 * @suppress Management information
	 */
	public static final String SCCSID = "%Z% %W% %I% %E% %U%";
	
	void setTargetOffset(long offset);
	
	void addChildTag(QName element, ICMIndexEntry entry);
	
	QName getLastChildTag();
	
	void setParent(ICMIndexEntry entry);
	
	ICMIndexEntry getParent();
	
	int getEntryNum();
	
	/**
	 * Because children are returned as a Map keyed by QName, there is at most one child per
	 * element name.
	 */
	Map<QName, ICMIndexEntry> getChildren();
	
	ICMEntry getCurrentEntryInICM();
}
