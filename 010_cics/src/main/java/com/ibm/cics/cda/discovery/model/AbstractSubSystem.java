/*
 * Base class for subsystems that belong to an MVS image. It holds the subsystem's attribute map
 * and a separate map of transient values that are kept out of those attributes. It also holds
 * two-way links to other model elements, grouped by a type string, and a set of listeners that
 * receive resource events.
 */
package com.ibm.cics.cda.discovery.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Superclass used by all subsystem types
 */
public abstract class AbstractSubSystem extends AbstractChild implements ISubSystem, ILinkedModelElement, IPersistableModelElement {

	private Map<String, List<ILinkedModelElement>> links = new HashMap<String, List<ILinkedModelElement>>();
	/**
	 * Keys moved out of the attributes at construction; getTransientAttributeKeys returns them as
	 * a fixed-size list backed by this array.
	 */
	private static String[] transientAttributeKeys = new String[] { "JOBID", "USERID" };
	private Map<String, Object> attributes;
	private Map<String, Object> transientAttributes = new HashMap<String, Object>();
	
	private MVSImage mvsImage;

	private ModelElementListeners modelElementListeners;

	public AbstractSubSystem(Map<String, Object> aMap, MVSImage anMVSImage) {
		modelElementListeners = new ModelElementListeners(this);
		// Must come before setAttributes: createPrimaryAttributes calls getFileName, and
		// subclasses build that name from the parent's file name.
		setParent(anMVSImage);
		setAttributes(aMap);
		
		// move transient values out of the persisted attributes
		for (String transientAttributeKey : transientAttributeKeys) {
			// Absent keys are skipped; a key that is present but mapped to null is still moved,
			// leaving a null transient value.
			if (attributes.containsKey(transientAttributeKey)) {
				Object remove = attributes.remove(transientAttributeKey);
				setTransientAttribute(transientAttributeKey, remove);
			}
		}
	
	}

	/**
	 * The map is kept as given, not copied, and the primary attributes are rebuilt so that "id"
	 * follows the current file name.
	 */
	public void setAttributes(Map<String, Object> aMap) {
		attributes = aMap;
		createPrimaryAttributes();
	}
	

	public void setParent(MVSImage aMVSImage) {
		mvsImage = aMVSImage;
	}
	
	public MVSImage getParent() {
		return mvsImage;
	}

	public Map<String, Object> getAttributes() {
		return attributes;
	}

	public String getJobID() {
		return (String) getTransientAttributes().get("JOBID");
	}

	public void setJobID(String aJobID) {
		getTransientAttributes().put("JOBID", aJobID);
	}

	public void setUserID(String userID) {
		setTransientAttribute("USERID", userID);
	}

	public String getUserID() {
		return (String) getTransientAttributes().get("USERID");
	}

	public void setTransientAttribute(String aName, Object anAttribute) {
		getTransientAttributes().put(aName, anAttribute);
	}
	
	public Map<String, Object> getTransientAttributes() {
		return transientAttributes;
	}

	public void addLink(ILinkedModelElement modelElement, String type) {
		List<ILinkedModelElement> list = getLinks().get(type);
		if (list == null) {
			list = new ArrayList<ILinkedModelElement>();
			getLinks().put(type, list);
		}
		// The element is added before the reverse addLink call, so when the other side links back
		// to this subsystem, the contains check finds it and the mutual calls stop.
		if (!list.contains(modelElement)) {
			list.add(modelElement);
			modelElement.addLink(this, getFileType());
		}
	}

	/**
	 * Replaces the whole list for the type without making the reverse links that addLink makes;
	 * each element must implement ILinkedModelElement or the cast throws ClassCastException.
	 */
	public void setLinks(String type, Collection<IModelElement> resourcesForLink) {
		List<ILinkedModelElement> modelElementLinks = new ArrayList<ILinkedModelElement>(resourcesForLink.size());
		for (IModelElement modelElement : resourcesForLink) {
			modelElementLinks.add((ILinkedModelElement) modelElement);
		}
		links.put(type, modelElementLinks);
	}

	public void clearLinks() {
		links.clear();
	}
	
	public Map<String, List<ILinkedModelElement>> getLinks() {
		return links;
	}
	
	public List<String> getTransientAttributeKeys() {
		return Arrays.asList(transientAttributeKeys);
	}

	public void addListener(IModelElementListener aModelElementListener) {
		modelElementListeners.addListener(aModelElementListener);
	}
	
	public void removeListener(IModelElementListener aModelElementListener) {
		modelElementListeners.removeListener(aModelElementListener);
	}
	
	/**
	 * Event code 2 removes this subsystem from its parent MVS image and passes event code 4 to
	 * that image before this subsystem's own listeners are told; other codes only reach the
	 * listeners.
	 */
	public void resourceEvent(int anEvent) {
		if (anEvent == 2) {
			getParent().removeSubSystem(this);
			getParent().resourceEvent(4);
		}
		modelElementListeners.resourceEvent(anEvent);
	}
	
	/**
	 * A type with no list is ignored; the other element's link back to this subsystem is left in
	 * place.
	 */
	protected void removeLink(String type, ILinkedModelElement aCommonResource) {
		List<ILinkedModelElement> list = getLinks().get(type);
		if (list != null) {
			list.remove(aCommonResource);
		}
	}
	
	/**
	 * Subclasses should always override this method if they wish to participate in the serialization mechanism.
	 */
	public String getFileName() {
		return getName();
	}
}
