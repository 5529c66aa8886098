/*
 * Holds the root of a region-type-links XML document as an EMF object. It keeps a mixed feature
 * map for the document's content, plus two string-to-string maps for namespace prefixes and schema
 * locations. The region type links element has no field of its own: its getter, setter and basic
 * setter all read or write an entry in the mixed map, which is its only storage. The reflective
 * eGet, eSet, eUnset, eIsSet and eInverseRemove methods map feature IDs onto these accessors, and
 * each collection is created lazily on first access.
 */
package com.ibm.cics.platform.model.regiontypelinks.impl;

import com.ibm.cics.platform.model.regiontypelinks.DocumentRoot;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage;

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
	 * Created by the first call to getMixed under feature ID 0, and null until then, which eIsSet
	 * treats as unset.
	 */
	protected FeatureMap mixed;

	protected EMap<String,String> xMLNSPrefixMap;

	protected EMap<String,String> xSISchemaLocation;

	protected DocumentRootImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RegionTypeLinksPackage.Literals.DOCUMENT_ROOT;
	}

	public FeatureMap getMixed() {
		if (mixed == null) {
			mixed = new BasicFeatureMap(this, 0);
		}
		return mixed;
	}

	public EMap<String,String> getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			// Entries are EStringToStringMapEntryImpl objects owned by this object under feature
			// ID 1; the schema location map below follows the same pattern with ID 2.
			xMLNSPrefixMap = new EcoreEMap< String,String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 1);
		}
		return xMLNSPrefixMap;
	}

	public EMap<String,String> getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap< String,String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 2);
		}
		return xSISchemaLocation;
	}

	public RegionTypeLinks getRegionTypeLinks() {
		// Looks up the region type links feature inside the mixed map with proxy resolution on
		// (true), so the result comes from mixed content rather than a field.
		return (RegionTypeLinks)getMixed().get(RegionTypeLinksPackage.Literals.DOCUMENT_ROOT__REGION_TYPE_LINKS, true);
	}

	public NotificationChain basicSetRegionTypeLinks(RegionTypeLinks newRegionTypeLinks, NotificationChain msgs) {
		// Adds the value to the mixed map without the normal inverse handshake and chains any
		// notifications into msgs for the caller to dispatch; eInverseRemove calls it with null.
		return ((FeatureMap.Internal)getMixed()).basicAdd(RegionTypeLinksPackage.Literals.DOCUMENT_ROOT__REGION_TYPE_LINKS, newRegionTypeLinks, msgs);
	}

	public void setRegionTypeLinks(RegionTypeLinks newRegionTypeLinks) {
		((FeatureMap.Internal)getMixed()).set(RegionTypeLinksPackage.Literals.DOCUMENT_ROOT__REGION_TYPE_LINKS, newRegionTypeLinks);
	}

	// Feature IDs: 0 mixed, 1 xmlns prefix map, 2 xsi schema location, 3 region type links
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList<?>)getMixed()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList<?>)getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList<?>)getXSISchemaLocation()).basicRemove(otherEnd, msgs);
			case 3:
				// The links element lives inside the mixed map, so detaching it goes through
				// basicSetRegionTypeLinks with null rather than a list removal.
				return basicSetRegionTypeLinks(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				// Core-type callers get the FeatureMap itself; other callers get its wrapper view.
				if (coreType) return getMixed();
				return ((FeatureMap.Internal)getMixed()).getWrapper();
			case 1:
				// Non-core callers get a plain java.util.Map view through map().
				if (coreType) return getXMLNSPrefixMap();
				else return getXMLNSPrefixMap().map();
			case 2:
				if (coreType) return getXSISchemaLocation();
				else return getXSISchemaLocation().map();
			case 3:
				return getRegionTypeLinks();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				((FeatureMap.Internal)getMixed()).set(newValue);
				return;
			case 1:
				((EStructuralFeature.Setting)getXMLNSPrefixMap()).set(newValue);
				return;
			case 2:
				((EStructuralFeature.Setting)getXSISchemaLocation()).set(newValue);
				return;
			case 3:
				setRegionTypeLinks((RegionTypeLinks)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getMixed().clear();
				return;
			case 1:
				getXMLNSPrefixMap().clear();
				return;
			case 2:
				getXSISchemaLocation().clear();
				return;
			case 3:
				// Stores null for this one feature through the mixed map; the other mixed content
				// is not cleared.
				setRegionTypeLinks((RegionTypeLinks)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Reads the field directly so the check does not create the map; both null and
				// empty count as unset.
				return mixed != null && !mixed.isEmpty();
			case 1:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case 2:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case 3:
				// No field backs this feature, so whether it is present is decided by looking it
				// up in the mixed map.
				return getRegionTypeLinks() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		// Only the mixed map is printed; it shows as null if it was never created.
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

}
