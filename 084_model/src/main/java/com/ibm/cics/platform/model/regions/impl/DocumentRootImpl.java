/*
 * Implements the regions document root, where the top-level Regions element lives inside the mixed
 * feature map rather than in a field of its own. The three collections are created lazily on first
 * get. The reflective eGet, eSet, eUnset and eIsSet methods route RegionsPackage feature IDs to
 * those getters, so generic EMF code such as XML loading and saving goes through the same paths as
 * typed callers.
 */
package com.ibm.cics.platform.model.regions.impl;

import com.ibm.cics.platform.model.regions.DocumentRoot;
import com.ibm.cics.platform.model.regions.Regions;
import com.ibm.cics.platform.model.regions.RegionsPackage;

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
	 * Ordered text and element entries of the document; null until getMixed is first called.
	 */
	protected FeatureMap mixed;

	/**
	 * Map from xmlns prefix to namespace, held as string-to-string entries owned by this object.
	 */
	protected EMap<String, String> xMLNSPrefixMap;

	protected EMap<String, String> xSISchemaLocation;

	protected DocumentRootImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RegionsPackage.Literals.DOCUMENT_ROOT;
	}

	public FeatureMap getMixed() {
		if (mixed == null) {
			mixed = new BasicFeatureMap(this, RegionsPackage.DOCUMENT_ROOT__MIXED);
		}
		return mixed;
	}

	public EMap<String, String> getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			xMLNSPrefixMap = new EcoreEMap<String,String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, RegionsPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		}
		return xMLNSPrefixMap;
	}

	public EMap<String, String> getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap<String,String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, RegionsPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		}
		return xSISchemaLocation;
	}

	/**
	 * Reads the regions entry out of the mixed map with proxy resolution on; returns null when the
	 * map has no such entry.
	 */
	public Regions getRegions() {
		return (Regions)getMixed().get(RegionsPackage.Literals.DOCUMENT_ROOT__REGIONS, true);
	}

	/**
	 * Adds the entry through the internal map, so the caller's notification chain collects the
	 * events instead of dispatching them at once.
	 */
	public NotificationChain basicSetRegions(Regions newRegions, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(RegionsPackage.Literals.DOCUMENT_ROOT__REGIONS, newRegions, msgs);
	}

	/**
	 * Sets through the feature map, which replaces an earlier regions entry rather than adding a
	 * second one.
	 */
	public void setRegions(Regions newRegions) {
		((FeatureMap.Internal)getMixed()).set(RegionsPackage.Literals.DOCUMENT_ROOT__REGIONS, newRegions);
	}

	/**
	 * Called when a contained object is detached from this root; each case drops it from the
	 * collection that held it without another inverse call.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RegionsPackage.DOCUMENT_ROOT__MIXED:
				return ((InternalEList<?>)getMixed()).basicRemove(otherEnd, msgs);
			case RegionsPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				return ((InternalEList<?>)getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
			case RegionsPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				return ((InternalEList<?>)getXSISchemaLocation()).basicRemove(otherEnd, msgs);
			case RegionsPackage.DOCUMENT_ROOT__REGIONS:
				return basicSetRegions(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RegionsPackage.DOCUMENT_ROOT__MIXED:
				// coreType asks for the raw FeatureMap; other callers get its wrapper view.
				if (coreType) return getMixed();
				return ((FeatureMap.Internal)getMixed()).getWrapper();
			case RegionsPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				// For the maps, the core form is the EMap of entries and the other form is the
				// java.util.Map view from map().
				if (coreType) return getXMLNSPrefixMap();
				else return getXMLNSPrefixMap().map();
			case RegionsPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				if (coreType) return getXSISchemaLocation();
				else return getXSISchemaLocation().map();
			case RegionsPackage.DOCUMENT_ROOT__REGIONS:
				return getRegions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// The map and feature-map cases replace the whole content with the entries of newValue.
		switch (featureID) {
			case RegionsPackage.DOCUMENT_ROOT__MIXED:
				((FeatureMap.Internal)getMixed()).set(newValue);
				return;
			case RegionsPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				((EStructuralFeature.Setting)getXMLNSPrefixMap()).set(newValue);
				return;
			case RegionsPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				((EStructuralFeature.Setting)getXSISchemaLocation()).set(newValue);
				return;
			case RegionsPackage.DOCUMENT_ROOT__REGIONS:
				setRegions((Regions)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RegionsPackage.DOCUMENT_ROOT__MIXED:
				getMixed().clear();
				return;
			case RegionsPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				getXMLNSPrefixMap().clear();
				return;
			case RegionsPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				getXSISchemaLocation().clear();
				return;
			case RegionsPackage.DOCUMENT_ROOT__REGIONS:
				setRegions((Regions)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RegionsPackage.DOCUMENT_ROOT__MIXED:
				// Reads the field directly, so asking about a never-used collection does not
				// create it; null and empty both count as unset.
				return mixed != null && !mixed.isEmpty();
			case RegionsPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case RegionsPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case RegionsPackage.DOCUMENT_ROOT__REGIONS:
				// Unlike the other cases this goes through getMixed, so it may create an empty
				// mixed map.
				return getRegions() != null;
		}
		return super.eIsSet(featureID);
	}
}
