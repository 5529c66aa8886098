package com.ibm.cics.cda.discovery.model.xml;

import com.ibm.cics.cda.comm.handlers.MessageHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Handler for a model file. This will only return information for the root of the file and its
 * children.
 * 
 */
public class FileHandler extends MessageHandler {

	/**
	 * A node of the tree below the root; attributes keep the XML names exactly as written.
	 */
	public class Element {
		public String name;
		Map<String, Object> attributes;
		public List<Element> children;

		Element(String aName) {
			children = new ArrayList<FileHandler.Element>();
			attributes = new HashMap<String, Object>();
			name = aName;
		}

		public String getAttribute(String key) {
			return (String) attributes.get(key);
		}

		@Override
		public String toString() {
			return new StringBuilder(String.valueOf(name)).append(" [").append(attributes.toString()).append("]").toString();
		}

	}

	/**
	 * Set once on the first element matching type, so nested elements with the same name are
	 * treated as ordinary children.
	 */
	boolean inParent = false;
	private List<Map<String, Object>> attributesList = new ArrayList<Map<String, Object>>();
	private String type;
	private Map<String, List<Map<String, Object>>> children = new HashMap<String, List<Map<String, Object>>>();
	private Map<String, List<Element>> elements = new HashMap<String, List<Element>>();

	Element openChildElement = null;
	Stack<Element> childStack = new Stack<FileHandler.Element>();

	/**
	 * @param type
	 *            Type of element being parsed.
	 */
	public FileHandler(String type) {
		this.type = type;
	}

	/*
	 * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String, java.lang.String,
	 * java.lang.String, org.xml.sax.Attributes)
	 */
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		// Only the first matching element becomes the root; its attributes are the single entry
		// that getAttributesList().get(0) relies on.
		if (type.equals(qName) && !inParent) {
			inParent = true;
			HashMap<String, Object> map = getAttributesMap(attributes);
			attributesList.add(map);
		} else {
			HashMap<String, Object> map = getAttributesMap(attributes);
			// Every non-root element, at any depth, is added to the flat children map as well as
			// to the tree.
			List<Map<String, Object>> list = children.get(qName);
			if (list == null) {
				list = new ArrayList<Map<String, Object>>();
				children.put(qName, list);
			}
			list.add(map);
			// An empty stack means a top-level child, which starts a new tree entry under its
			// name.
			if (childStack.isEmpty()) {
				openChildElement = new Element(qName);
				openChildElement.attributes = map;
				List<Element> elementsList = elements.get(qName);
				if (elementsList == null) {
					elementsList = new ArrayList<FileHandler.Element>();
					elements.put(qName, elementsList);
				}
				elementsList.add(openChildElement);
				childStack.push(openChildElement);
			} else {
				Element childElement = new Element(qName);
				// Deeper elements are attached to the open top-level child, not to their direct
				// parent, so the tree is only two levels deep.
				openChildElement.children.add(childElement);
				childElement.attributes = map;
				childStack.push(childElement);
			}

		}
	}

	/*
	 * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String, java.lang.String,
	 * java.lang.String)
	 */
	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		super.endElement(uri, localName, qName);
		Element element;
		// The stack is never pushed for the root, so its end tag sees an empty stack; nested
		// elements pop in matching order.
		if (!childStack.isEmpty()) {
			element = childStack.pop();
		}
	}

	/**
	 * @return List of attributes.
	 */
	public List<Map<String, Object>> getAttributesList() {
		return attributesList;
	}

	/**
	 * @return Map of Children. Key=tagname, value=List of attributes for children with this tagname.
	 */
	public Map<String, List<Map<String, Object>>> getChildren() {
		return children;
	}

	/**
	 * Returns the element list, which contains the tree structure.
	 * 
	 * @return Map of Children. Key=tagname, value=List of Elements with this tagname.
	 */
	public Map<String, List<Element>> getElements() {
		return elements;
	}
}
