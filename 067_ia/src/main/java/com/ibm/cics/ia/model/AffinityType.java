/*
 * Lists the affinity type codes used in reports, and writes and reads the AffinityType element
 * that stores one code in its Type attribute. Display names come from message lookups keyed by the
 * constant name and are computed once, when the enum class is initialized.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.Utilities;

import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public enum AffinityType {
	
	CW,
	EQ,
	GM,
	GU,
	G6,
	G4,
	CA,
	LF,
	LU,
	LD,
	RW,
	TS,
	
	CO,
	CR,
	CS,
	DI,
	EN,
	EX,
	IN,
	PE,
	RE,
	UN,
	WA;
	
	static final String COPYRIGHT =
	"Licensed Materials - Property of Example Corp " +
	"5655-Y22 " +
	"(c) Copyright Example Corp. 2009, 2014 All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
	"by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	public static final String XML_AFFINITY_TYPE = "AffinityType"; //$NON-NLS-1$
	private static final String XML_TYPE = "Type"; //$NON-NLS-1$
	
	private static final Logger logger = Logger.getLogger(AffinityType.class.getPackage().getName());
	
	/**
	 * Looks up the message key AffinityType plus the constant name, for example AffinityType.TS
	 * for TS.
	 */
	public String getName() {
		return Messages.getString("AffinityType." + this); //$NON-NLS-1$
	}
	
	public Element persist(Document doc, Element parent) {
		Debug.enter(logger, AffinityType.class.getName(), "persist", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		Element element = doc.createElement(XML_AFFINITY_TYPE);
		if(parent != null) {
			parent.appendChild(element);
		} else {
			doc.appendChild(element);
		}
		
		element.setAttribute(XML_TYPE, toString()); 
		
		Debug.exit(logger, AffinityType.class.getName(), "persist", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		return element;
	}
	
	/**
	 * Returns null when the Type attribute has no content. A value that names no constant makes
	 * valueOf throw IllegalArgumentException.
	 */
	public static AffinityType parseDOM(Element item) {
		String type = item.getAttribute(XML_TYPE);
		AffinityType result = null;
		if(Utilities.hasContent(type)) {
			result = valueOf(type);
		}
		return result;
	}
	
	/**
	 * Filled in declaration order, so names[i] is the display name of values()[i]. getNames
	 * returns this same array on every call.
	 */
	private static final String[] names = new String[values().length];
	
	static {
		for(int i = 0; i < values().length; i++) {
			names[i] = values()[i].getName();
		}
	}
	
	/**
	 * @return the display names of all affinity types
	 */
	public static String[] getNames() {
		return names;
	}
}
