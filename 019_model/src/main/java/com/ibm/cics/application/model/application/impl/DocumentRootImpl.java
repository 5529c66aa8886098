/*
 * Holds the root of an XML document of the application model in EMF's document-root form. A mixed
 * feature map carries the document content. The application element is read and written as an
 * entry of that map, not as a field of its own, and two string maps hold the namespace prefixes
 * and schema locations. Each collection is made lazily by its getter. The reflective eGet, eSet,
 * eUnset and eInverseRemove go through the getters, while eIsSet mostly reads the fields directly
 * so that asking does not create an empty collection.
 */
package com.ibm.cics.application.model.application.impl;

import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.application.model.application.ApplicationPackage;
import com.ibm.cics.application.model.application.DocumentRoot;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

public class DocumentRootImpl extends EObjectImpl implements DocumentRoot {
	/**
	 * Stays null until the first call to getMixed; eIsSet treats null the same as empty.
	 */
	protected FeatureMap mixed;

	protected EMap<String, String> xMLNSPrefixMap;

	protected EMap<String, String> xSISchemaLocation;

	protected DocumentRootImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ApplicationPackage.Literals.DOCUMENT_ROOT;
	}

	/**
	 * The map is owned by this object under the mixed feature ID, so changes made through it
	 * notify as changes of that feature.
	 */
	public FeatureMap getMixed() {
		if (mixed == null) {
			mixed = new BasicFeatureMap(this, ApplicationPackage.DOCUMENT_ROOT__MIXED);
		}
		return mixed;
	}

	/**
	 * Lazily makes a map whose entries are string-to-string map entry objects contained in this
	 * object; getXSISchemaLocation builds its map the same way under its own feature ID.
	 */
	public EMap<String, String> getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			xMLNSPrefixMap = new EcoreEMap<String,String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, ApplicationPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		}
		return xMLNSPrefixMap;
	}

	public EMap<String, String> getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap<String,String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, ApplicationPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		}
		return xSISchemaLocation;
	}

	/**
	 * Looks the application up in the mixed map with resolve set to true, so a proxy is resolved;
	 * returns null when the map holds no application entry.
	 */
	public Application getApplication() {
		return (Application)getMixed().get(ApplicationPackage.Literals.DOCUMENT_ROOT__APPLICATION, true);
	}

	/**
	 * Adds the entry without dispatching a notification itself; any notification is chained into
	 * msgs for the caller to dispatch, as eInverseRemove does when the application is detached.
	 */
	public NotificationChain basicSetApplication(Application newApplication, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(ApplicationPackage.Literals.DOCUMENT_ROOT__APPLICATION, newApplication, msgs);
	}

	/**
	 * Goes through the feature map's own set for a single-valued feature, so the new application
	 * takes the place of any earlier entry and listeners are notified.
	 */
	public void setApplication(Application newApplication) {
		((FeatureMap.Internal)getMixed()).set(ApplicationPackage.Literals.DOCUMENT_ROOT__APPLICATION, newApplication);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ApplicationPackage.DOCUMENT_ROOT__MIXED:
				// Runs when a contained object leaves this object; each case removes it from the
				// collection of its feature and returns the notifications in the chain rather than
				// firing them.
				return ((InternalEList<?>)getMixed()).basicRemove(otherEnd, msgs);
			case ApplicationPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				return ((InternalEList<?>)getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
			case ApplicationPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				return ((InternalEList<?>)getXSISchemaLocation()).basicRemove(otherEnd, msgs);
			case ApplicationPackage.DOCUMENT_ROOT__APPLICATION:
				// Detaching the application clears its entry by setting null through the
				// non-notifying path.
				return basicSetApplication(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ApplicationPackage.DOCUMENT_ROOT__MIXED:
				if (coreType) return getMixed();
				// Without coreType the caller gets the feature map's wrapper instead of the map
				// itself.
				return ((FeatureMap.Internal)getMixed()).getWrapper();
			case ApplicationPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				// The non-core form of a map feature is the EMap's plain java.util.Map view; the
				// schema-location case below works the same way.
				if (coreType) return getXMLNSPrefixMap();
				else return getXMLNSPrefixMap().map();
			case ApplicationPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				if (coreType) return getXSISchemaLocation();
				else return getXSISchemaLocation().map();
			case ApplicationPackage.DOCUMENT_ROOT__APPLICATION:
				return getApplication();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ApplicationPackage.DOCUMENT_ROOT__MIXED:
				((FeatureMap.Internal)getMixed()).set(newValue);
				return;
			case ApplicationPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				((EStructuralFeature.Setting)getXMLNSPrefixMap()).set(newValue);
				return;
			case ApplicationPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				((EStructuralFeature.Setting)getXSISchemaLocation()).set(newValue);
				return;
			case ApplicationPackage.DOCUMENT_ROOT__APPLICATION:
				setApplication((Application)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ApplicationPackage.DOCUMENT_ROOT__MIXED:
				// Unsetting a many-valued feature only empties it; the collection object itself
				// stays.
				getMixed().clear();
				return;
			case ApplicationPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				getXMLNSPrefixMap().clear();
				return;
			case ApplicationPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				getXSISchemaLocation().clear();
				return;
			case ApplicationPackage.DOCUMENT_ROOT__APPLICATION:
				setApplication((Application)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ApplicationPackage.DOCUMENT_ROOT__MIXED:
				// Reads the field, not the getter, so a check never creates the collection; null
				// and empty both count as unset.
				return mixed != null && !mixed.isEmpty();
			case ApplicationPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case ApplicationPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case ApplicationPackage.DOCUMENT_ROOT__APPLICATION:
				// Unlike the other cases this goes through getMixed, so asking may create an empty
				// mixed map.
				return getApplication() != null;
		}
		return super.eIsSet(featureID);
	}
}
