package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Object representation of all parsed feed elements  
 *
 */
public class AtomContentElement {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-YB1 (c) Copyright Example Vendor Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	
	private static final Logger logger = Logger.getLogger(AtomContentElement.class.getPackage().getName()); 
	
	/**
	 * LinkedHashMap keeps attributes in document order, so toString writes them back in the order
	 * they were parsed.
	 */
	private LinkedHashMap<String, String> attributes;
	private ArrayList<AtomContentElement>  elements;
	private String name = "";
	private String value = "";

	public AtomContentElement(){
		attributes = new LinkedHashMap<String, String>();
		elements = new ArrayList<AtomContentElement>();
	}
	
	public String getAttribute(String attributeName) {
		return attributes.get(attributeName);
	}
	
	public void setAttribute(String attributeName, String attributeValue){
		this.attributes.put(attributeName, attributeValue);
	}
	
	public String getName() {
		return name;
	}

	public void setName(String aName) {
		name = aName;
	}
	
	public void setValue(String value){
		this.value = value;
	}
	
	public String getValue(){
		return this.value;
	}
	
	/** The child elements with the name, as getChildElementsByName. */
	public List<AtomContentElement> getElementsByName(String aName){
		return getChildElementsByName(aName);
	}

	public List<AtomContentElement> getChildElementsByName(String aName){
		Debug.enter(logger, AtomContentElement.class.getName(), "getElementsByName", "Thread ID: " + Thread.currentThread().getId());
		ArrayList<AtomContentElement> newElements = new ArrayList<AtomContentElement>();
		for (AtomContentElement element : elements){
			// Only direct children are searched, not deeper descendants.
			if (aName.equals(element.getName())) {
				newElements.add(element);
			}
		}
		Debug.exit(logger, AtomContentElement.class.getName(), "getElementsByName");
		return newElements;
		
	}
	
	public AtomContentElement getFirstElementByName(String aName){
		Debug.enter(logger, AtomContentElement.class.getName(), "getFirstElementByName", "Thread ID: " + Thread.currentThread().getId());
		AtomContentElement result = null;
		for (AtomContentElement element : elements){
			if (aName.equals(element.getName())) {
				result = element;
				break;
			}
		}
		Debug.exit(logger, AtomContentElement.class.getName(), "getFirstElementByName");
		return result;
		
	}


	public void addElement(AtomContentElement newElement) {
		this.elements.add(newElement);
	}

	/**
	 * Unlike getFirstElementByName, this keeps scanning after a match. The result is the same.
	 */
	public boolean containsElement(String aName) {
		Debug.enter(logger, AtomContentElement.class.getName(), "containsElement", "Thread ID: " + Thread.currentThread().getId());
		boolean result = false;
		for (AtomContentElement element : elements){
			if (aName.equals(element.getName())) {
				result = true;
			}
		}
		Debug.exit(logger, AtomContentElement.class.getName(), "containsElement");
		return result;
	}
	
	public boolean containsAttribute(String name) {
		return attributes.containsKey(name);
	}
	
	public Map<String, String> getAttributes() {
		// This returns the live map, so callers that change it change this element.
		return this.attributes;
	}

	/*
	 *  Parses a generic w3c XML element model and transforms into a simpler model
	 */
	public static AtomContentElement parse(Element elem) {
		Debug.enter(logger, AtomContentElement.class.getName(), "parse", "Thread ID: " + Thread.currentThread().getId());
		AtomContentElement element = new AtomContentElement();
		element.setName(elem.getNodeName());

		NamedNodeMap map = elem.getAttributes();
		for (int j=0; j<map.getLength(); j++) {
			Attr attr = (Attr) map.item(j);
			// Attribute values are trimmed, so surrounding whitespace in the feed is lost.
			element.setAttribute(attr.getName(), attr.getValue().trim());
		}
		
	
		NodeList nodeList = elem.getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++) {

			Node node = nodeList.item(i);
			if (node instanceof Element) {

				Element child = (Element) node;
				AtomContentElement newElement = parse(child);
				element.addElement(newElement);
				
			} 
			else if (node instanceof Text) {
				Text text = (Text) node;
				if (text.getData() != null) {
					// All direct text nodes are trimmed and concatenated without separators. For
					// example, "a <b/> c" gives the value "ac". Child element text goes to the
					// child, not here.
					element.value = element.value + text.getData().trim();
				}
			}
		}
		Debug.exit(logger, AtomContentElement.class.getName(), "parse");
		return element;
	}
	

	/**
	 * Produces an XML representation of the element,
	 * escaping characters if necessary
	 */
	public String toString() {
		
		Debug.enter(logger, AtomContentElement.class.getName(), "toString", "Thread ID: " + Thread.currentThread().getId());
		//Create a StringBuilder for arbitrary length feeds
		StringBuilder sb = new StringBuilder();
        
        // name starts as "" and is only replaced by setName, so null appears only if null is set
        // explicitly.
        if (name!= null){
	        sb.append("<");
	        sb.append(getName());
	        
	        if (attributes != null && !attributes.isEmpty()){
	                        
	            //separate keys from map into a separate set
	            Set<String> keys = attributes.keySet();
	            for (String key : keys){
	            
	                sb.append(" ");
	                sb.append(key);
	                sb.append("=");
	                sb.append("\"");
	                sb.append(escape(attributes.get(key)));
	                sb.append("\"");
	            }
	        }
	        sb.append(">");
	        
	        //Element content (entry items, links, etc)
	        if (elements != null && elements.size()!= 0){
	        	for (AtomContentElement element : elements){
	        		sb.append(element.toString());
	        	}
	        }
	        
	        if (value != null){
	        	//Take out any invalid xml
	        	//Element content (value)
	        	sb.append(escape(value));
	        }
	        
	        //Append end tag</element>
	        sb.append("<");
	        sb.append("/");
	        sb.append(getName());
	        sb.append(">");
        
        } else {
        	Debug.exit(logger, AtomContentElement.class.getName(), "toString");
        	return null;
        }
        Debug.exit(logger, AtomContentElement.class.getName(), "toString");
        return sb.toString();
        
	}

	/**
	 * Method for replacing special characters invalid to be read by an xml parser
	 * @param input - The string which contains special characters in input that we want to escape
	 * @return output - The string with the escaped characters replacing the special characters
	 */
	public static String escape(String input) {
		Debug.enter(logger, AtomContentElement.class.getName(), "escape", "Thread ID: " + Thread.currentThread().getId());
		// "&" must be replaced first. Otherwise the "&" inside the entities added by later
		// replacements would be escaped again, for example "<" would become "&amp;lt;". A null
		// input throws.
		String amps =  input.replaceAll("&", "&amp;");
		String quotes = amps.replaceAll("\"", "&quot;");
		String lts = quotes.replaceAll("<", "&lt;");
		String gts = lts.replaceAll(">", "&gt;");
		
		Debug.exit(logger, AtomContentElement.class.getName(), "escape");
		return gts;
	}

}
