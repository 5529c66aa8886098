/*
 * Builds an in-memory entry from the DOM element of an Atom entry: parse walks the element's
 * direct children, replacing the default author, parsing the content, and storing each link's href
 * under its rel and every other child's text under its tag name. The connection ID given to parse
 * is stored on the entry and passed to the content parser; setConnectionID later updates both.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;

import java.util.HashMap;
import java.util.logging.Logger;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class AtomEntry {

	static final String					COPYRIGHT		=
																"Licensed Materials - Property of IBM 5655-Y22"
																		+ " (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved."
																		+ " US Government Users Restricted Rights - Use, duplication or disclosure restricted"
																		+ " by GSA ADP Schedule Contract with IBM Corp.";

	private final static Logger			logger			= Logger.getLogger(AtomEntry.class.getPackage().getName());

	/**
	 * Keyed by link rel or child tag name; a later child with the same key overwrites the earlier
	 * value.
	 */
	public HashMap<String, String>		values			= new HashMap<String, String>();
	/**
	 * Stays null when parse finds no content child; setConnectionID then throws
	 * NullPointerException, so call it only on entries that have content.
	 */
	public AtomContent					atomContent		= null;
	public AtomAuthor					author;

	private String						atomConnection;

	/**
	 * Starts with an empty author, so author is non-null even when the element has no author
	 * child.
	 */
	AtomEntry() {
		this.author = new AtomAuthor();
	}

	public void setConnectionID(String connectionID) {
		Debug.enter(logger, AtomEntry.class.getName(), "setConnectionID", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		this.atomConnection = connectionID;
		this.atomContent.setConnectionID(connectionID);
		Debug.enter(logger, AtomEntry.class.getName(), "setConnectionID", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @return the atomConnection
	 */
	public String getConnectionName() {
		return this.atomConnection;
	}

	public static AtomEntry parse(Element elem, String connectionID) {
		Debug.enter(logger, AtomEntry.class.getName(), "parse", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		AtomEntry entry = new AtomEntry();
		entry.atomConnection = connectionID;
		// Returns every descendant in document order, not just the children, which is why the
		// parent check below is needed.
		NodeList nodeList = elem.getElementsByTagName("*"); //$NON-NLS-1$
		for (int i = 0; i < nodeList.getLength(); i++) {
			Element child = ((Element) (nodeList.item(i)));
			// only direct children of the entry element are considered
			if (child.getParentNode() != elem) {
				continue;
			}
			if (child.getTagName() == AtomDefinitions.AUTHOR_ELEMENT) {
				// Parses from the author child.
				entry.author = AtomAuthor.parse(child);
			} else if (child.getTagName() == AtomDefinitions.CONTENT_ELEMENT) {
				entry.atomContent = AtomContent.parse(child, connectionID);
			} else if (child.getTagName() == AtomDefinitions.LINK_ELEMENT) {
				entry.values.put(child.getAttribute(AtomDefinitions.LINK_REL), child.getAttribute(AtomDefinitions.LINK_HREF));
			} else {
				entry.values.put(child.getTagName(), child.getTextContent());
			}
		}
		Debug.exit(logger, AtomEntry.class.getName(), "parse"); //$NON-NLS-1$
		return entry;
	}

}
