package com.ibm.cics.cm.model.runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * One XML element of a message sent to the configuration server: a tag with either text or child
 * elements, written out by {@link #appendTo(MessageBuffer)}.
 */
public class Element {

	private final String name;

	private String value;

	private final List<Element> children = new ArrayList<Element>();

	public Element(String aName) {
		name = aName;
	}

	public Element(String aName, String aValue) {
		name = aName;
		value = aValue;
	}

	/** Adds an empty child element with the given tag and returns it. */
	public Element createChild(String aName) {
		Element child = new Element(aName);
		children.add(child);
		return child;
	}

	/** Adds a child element holding the given text and returns it. */
	public Element createChild(String aName, String aValue) {
		Element child = new Element(aName, aValue);
		children.add(child);
		return child;
	}

	/** Lets the node add its own element under this one; a null node adds nothing. */
	public Element createElement(INode aNode) {
		return aNode == null ? null : aNode.createElement(this);
	}

	public void setValue(String aValue) {
		value = aValue;
	}

	public String getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	/** Writes this element and its children, one tag per line. */
	public void appendTo(MessageBuffer aBuffer) {
		if (children.isEmpty()) {
			aBuffer.append("<" + name + ">" + escape(value) + "</" + name + ">");
			return;
		}
		aBuffer.append("<" + name + ">");
		for (Element child : children) {
			child.appendTo(aBuffer);
		}
		aBuffer.append("</" + name + ">");
	}

	private static String escape(String aValue) {
		if (aValue == null) {
			return "";
		}
		return aValue.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
