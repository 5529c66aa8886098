package com.ibm.cics.ia.model;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The author of an Atom feed or entry (its name, email and uri elements).
 */
public class AtomAuthor {

	/**
	 * Fields start blank, so an author element without one of these children yields "" and not
	 * null.
	 */
	public String name = ""; //$NON-NLS-1$
	public String email = ""; //$NON-NLS-1$
	public String uri = ""; //$NON-NLS-1$

	/** The author held by an author element. */
	public static AtomAuthor parse(Element element) {
		AtomAuthor author = new AtomAuthor();
		NodeList children = element.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			// Only element children are read. Text and comment nodes between them are skipped.
			if (child instanceof Element) {
				// Trimming drops the indentation that surrounds element text in formatted XML.
				String text = child.getTextContent().trim();
				if ("name".equals(child.getNodeName())) { //$NON-NLS-1$
					author.name = text;
				} else if ("email".equals(child.getNodeName())) { //$NON-NLS-1$
					author.email = text;
				} else if ("uri".equals(child.getNodeName())) { //$NON-NLS-1$
					author.uri = text;
				}
			}
		}
		return author;
	}
}
