/*
 * Turns a parsed content element into a model object chosen by which child element it holds. A
 * region child gives a CintCollector; a group, cincuser, added or deleted child gives a
 * CincCollector; anything else gives a plain AtomContent. Collectors are registered in
 * ResourceFactory's singleton, keyed by connection ID plus applid or user ID. When one is already
 * registered, it is updated from the new one and returned instead, so callers keep getting the
 * same collector object.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.w3c.dom.Element;

public class AtomContent  {

	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp " + //$NON-NLS-1$
		"5655-Y22 " + //$NON-NLS-1$
		"(c) Copyright Example Corp. 2009, 2013 All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted " + //$NON-NLS-1$
		"by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private static final Logger logger = Logger.getLogger(AtomContent.class.getPackage().getName());
	
	private String atomConnection;
	/**
	 * Starts as an empty AtomContentElement; parse replaces it with the element that was read.
	 */
	protected AtomContentElement contentElement = new AtomContentElement();
	private AtomContentElement updateElement;
	
	public void setConnectionID(String connectionID) {
		atomConnection = connectionID;
	}
	public String getConnectionID() {
		return atomConnection;
	}
	
	protected AtomContent() {
		// Instances are created by parse and by subclasses
	}
	
	public AtomContentElement getContentElement() {
		return contentElement;
	}
	
	public static AtomContent parse(Element elem, String connectionID) {
		return parse(AtomContentElement.parse(elem), connectionID);
	}

	/** The content of an element already read, or built by a request. */
	public static AtomContent parse(AtomContentElement contentElement, String connectionID) {
		Debug.enter(logger, AtomContent.class.getName(), "parse", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		AtomContent result = null;
		
		// The checks run in this order, so an element holding both region and group children
		// becomes a CintCollector. Only group yields a controllable collector, and only deleted
		// marks it deleted.
		if(contentElement.containsElement("region")) { //$NON-NLS-1$
			result = new CintCollector();
		} else if(contentElement.containsElement("group")) { //$NON-NLS-1$
			result = new CincCollector();
			((CincCollector)result).setControllable(true);
			((CincCollector)result).setDeleted(false);
		} else if(contentElement.containsElement("cincuser")) { //$NON-NLS-1$
			result = new CincCollector();
			((CincCollector)result).setControllable(false);
			((CincCollector)result).setDeleted(false);
		} else if(contentElement.containsElement("added")) {
			result = new CincCollector();
			((CincCollector)result).setControllable(false);
			((CincCollector)result).setDeleted(false);
		} else if(contentElement.containsElement("deleted")) {
			result = new CincCollector();
			((CincCollector)result).setControllable(false);
			((CincCollector)result).setDeleted(true);
		} else if(contentElement.containsElement("details")) {
			result = new AtomContent();		
		} else if(contentElement.containsElement("flow")) {
			result = new AtomContent();	
		} else if(contentElement.containsElement("message")) {
			result = new AtomContent();
		} else {
			result = new AtomContent();
		}
		// If no known child element is present, result is a plain content object.
		result.contentElement = contentElement;
		result.setConnectionID(connectionID);
		
		// The applid comes from the first region child, and that region is linked to this
		// collector. If a collector for the same connection and applid already exists, it takes on
		// the new data and is returned in place of this one.
		if(result instanceof CintCollector) {
			CintCollector collector = (CintCollector)result;
			AtomContentElement element = collector.getContentElement().getFirstElementByName("region"); //$NON-NLS-1$
			String applid = element.getAttribute("applid"); //$NON-NLS-1$
			if(applid != null) {
				Region region = ResourceFactory.getSingleton().getRegion(applid);
				collector.setRegion(region);
				region.setCintCollector(collector);
				
			}
			CintCollector oldCollector = ResourceFactory.getSingleton().getCintCollector(connectionID, applid);
			if(oldCollector != null) {
				oldCollector.updateWith(collector);
				result = oldCollector;
			} else {
				ResourceFactory.getSingleton().putCintCollector(connectionID, applid, collector);
			}
		} 
		
		if(result instanceof CincCollector){
			CincCollector collector = (CincCollector)result;
			// The user ID comes from the first of group, cincuser, added or deleted that is
			// present, checked in that order. Without any of them, the collector gets no user ID
			// and is not registered.
			AtomContentElement element = collector.getContentElement().getFirstElementByName("group"); //$NON-NLS-1$
			
			if(element == null){
				element = collector.getContentElement().getFirstElementByName("cincuser");				 //$NON-NLS-1$
			}
			if(element == null){
				element = collector.getContentElement().getFirstElementByName("added"); //$NON-NLS-1$
			}
			if(element == null){
				element = collector.getContentElement().getFirstElementByName("deleted"); //$NON-NLS-1$
			}

			if(element != null){
				String userId = element.getAttribute("nameid"); //$NON-NLS-1$
				collector.setUserId(userId);
			
				if(contentElement.containsElement("cincstate")){
					// Each cincstate child becomes an entry keyed by its number attribute, holding
					// app, sysid, cf_total and curr_state in that order. Entries with an empty app
					// are skipped, and a repeated number keeps the later entry. For example, two
					// cincstate children both numbered 1 leave one entry, taken from the second.
					Map regionMap = new HashMap();
					
					List<AtomContentElement> elements = contentElement.getElementsByName("cincstate"); //$NON-NLS-1$
					
					for(int i=0; i<elements.size(); i++){
						String applid = elements.get(i).getAttribute("app"); //$NON-NLS-1$
						String sysid = elements.get(i).getAttribute("sysid"); //$NON-NLS-1$
						String cf_total = elements.get(i).getAttribute("cf_total"); //$NON-NLS-1$
						String curr_state = elements.get(i).getAttribute("curr_state"); //$NON-NLS-1$
						String number = elements.get(i).getAttribute("number"); //$NON-NLS-1$
						
						if(!applid.equals("")){ //$NON-NLS-1$
							regionMap.put(number, new String[]{applid, sysid, cf_total, curr_state});
						}		
					}
					
					HashMap properties = new HashMap();
					properties.put("cincstate", regionMap); //$NON-NLS-1$
					// This reads the group element; details are only set when a group is present.
					AtomContentElement groupElement = contentElement.getFirstElementByName("group"); //$NON-NLS-1$
					if(groupElement != null){
						properties.put("details", groupElement.getAttributes()); //$NON-NLS-1$
					}
					// setProperties is only called when cincstate children exist.
					collector.setProperties(properties);
				}	
				
				// Lookup and registration use the same connection ID and user ID pair, so a later
				// message for that user updates the first collector.
				CincCollector oldCollector = ResourceFactory.getSingleton().getCincCollector(connectionID, userId);		
			
				if(oldCollector != null) {
					oldCollector.updateWith(collector);
					result = oldCollector;
				} else {
					ResourceFactory.getSingleton().putCincCollector(connectionID, userId, collector);
				}
			}
		}
		Debug.exit(logger, AtomContent.class.getName(), "parse"); //$NON-NLS-1$
		return result;
	}
	public void setUpdateElement(AtomContentElement element) {
		updateElement = element;
		
	}
	public AtomContentElement getUpdateElement() {
		return updateElement;
	}

	/**
	 * @return whether the connection this content came from is the collectors' Atom feed service
	 */
	public boolean isConnectedToAtom() {
		// Looks up the connection by the stored connection ID and returns true only for an
		// IAtomConnection whose isAtomService is true.
		com.ibm.cics.core.comm.IConnection connection = com.ibm.cics.ia.runtime.AtomController.getInstance().getConnection(atomConnection);
		return connection instanceof com.ibm.cics.ia.sm.comm.IAtomConnection && ((com.ibm.cics.ia.sm.comm.IAtomConnection) connection).isAtomService();
	}
}
