/*
 * Substitutes variables throughout an XML DOM document. resolve works on a deep clone, so the
 * caller's document is left as it was, and hands the root element to processElement.
 * processElement walks the tree depth-first and rewrites attribute values and text nodes in place
 * with what resolveString returns, recording each result in a shared map. Failures are gathered
 * into a shared list rather than thrown at once, so one pass reports every problem; resolve then
 * throws them all together.
 */
package com.ibm.cics.bundle.core;

import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLBundlePartVariableResolver extends VariableResolver<Document> {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	private static final Debug debug = new Debug(XMLBundlePartVariableResolver.class);
	
	@Override
	public ResolutionResult<Document> resolve(Document toResolve, Variables variables, IVariableScope scope) throws VariableResolutionMultiException {
		
		List<VariableResolutionException> exceptions = new ArrayList<VariableResolutionException>();
		
		// The deep clone takes all attributes and descendants, so every substitution below lands
		// in the copy only.
		Document resolved = (Document)toResolve.cloneNode(true);
		
		Map<String, ResolutionResult<String>> results = new HashMap<String, ResolutionResult<String>>();
		
		processElement(resolved.getDocumentElement(), variables, scope, exceptions, results);
		
		// This is checked only after the whole tree has been walked, so a partly resolved copy is
		// dropped rather than returned.
		if (exceptions.size() > 0) {
			throw new VariableResolutionMultiException(exceptions);
		}
		
		return new ResolutionResult<Document>(resolved, results);
		
	}
	
	/**
	 * Process the element, its attributes and its children recursively,
	 * collecting resolution failures into the supplied list
	 * 
	 * @param element
	 */
	protected void processElement(Element element, Variables variables, IVariableScope scope, List<VariableResolutionException> exceptions, Map<String, ResolutionResult<String>> results) {
		NamedNodeMap attrs = element.getAttributes();
		for (int i = 0; i < attrs.getLength(); i++) {
			Attr attr = (Attr)attrs.item(i);
			
			// An attribute that containsVariable rejects is neither rewritten nor recorded in
			// results.
			if (!containsVariable(attr.getValue())) continue;
			
			try {
				ResolutionResult<String> result = resolveAttribute(attr, variables, scope);
				// The key holds only the attribute name, so a same-named attribute on a later
				// element replaces this entry.
				results.put(Messages.XMLBundlePartVariableResolver_attribute + attr.getName(), result);
				// Replacing the value of an existing attribute keeps the attribute count the same,
				// so the index loop over the live map stays in step.
				element.setAttribute(attr.getName(), result.getResolvedValue());
			} catch (DOMException e) {
				debug.error("processElement", e);
			} catch (VariableResolutionMultiException e) {
				// The location is set on the wrapper, then its children are added to the shared
				// list one by one.
				e.setLocation(attr.getName());
				exceptions.addAll(e.getChildren());
			} catch (VariableResolutionException e) {
				e.setLocation(attr.getName());
				exceptions.add(e);
			}
		}
		
		NodeList childNodes = element.getChildNodes();
		for (int i = 0; i < childNodes.getLength(); i++) {
			Node child = childNodes.item(i);
			// Child elements are processed in document order before the next sibling, so results
			// are filled depth-first.
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				processElement((Element)child, variables, scope, exceptions, results);
			} else if (child.getNodeType() == Node.TEXT_NODE) {
				// variables here - but the content could be one variable
				try {
					// Unlike attributes, text is not pre-checked, so every text node, including
					// whitespace between elements, is resolved and recorded.
					ResolutionResult<String> result = resolveElementContent(element, child.getTextContent(), variables, scope);
					// The key holds only the parent's local name, so a later text node under a
					// same-named element replaces this entry.
					results.put(Messages.XMLBundlePartVariableResolver_element + element.getLocalName(), result); 
					child.setTextContent(result.getResolvedValue());
				} catch (DOMException e) {
					debug.error("processElement", e);
				} catch (VariableResolutionMultiException e) {
					e.setLocation(child.getLocalName());
					exceptions.addAll(e.getChildren());
				}
			}
		}
	}

	/**
	 * This may throw a single exception or a multi-exception, which is why processElement catches
	 * both.
	 */
	protected ResolutionResult resolveAttribute(Attr attr, Variables variables, IVariableScope scope) throws VariableResolutionException {
		return resolveString(attr.getValue(), variables, scope);
	}
	
	protected ResolutionResult resolveElementContent(Element element, String content, Variables variables, IVariableScope scope) throws VariableResolutionMultiException {
		return resolveString(content, variables, scope);
	}
	
}
