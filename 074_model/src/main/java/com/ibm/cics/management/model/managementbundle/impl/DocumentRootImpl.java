/*
 * Implements the document root of this EMF model: it holds a mixed feature map, two
 * string-to-string maps for namespace prefixes and schema locations, and the manifest. The
 * manifest has no field of its own and is stored as an entry inside the mixed feature map, so
 * getManifest, setManifest and basicSetManifest all work through getMixed. Each collection is
 * created on its first access and reused after that. The reflective methods eGet, eSet, eUnset,
 * eIsSet and eInverseRemove switch on the feature ids 0 to 3 from ManagementbundlePackage, and
 * hand any other id to the superclass.
 */
package com.ibm.cics.management.model.managementbundle.impl;

import com.ibm.cics.management.model.managementbundle.DocumentRoot;
import com.ibm.cics.management.model.managementbundle.ManagementbundlePackage;
import com.ibm.cics.management.model.managementbundle.Manifest;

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

/**
 * An implementation of the model object '<em><b>Document Root</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.management.model.managementbundle.impl.DocumentRootImpl#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.ibm.cics.management.model.managementbundle.impl.DocumentRootImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.ibm.cics.management.model.managementbundle.impl.DocumentRootImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.ibm.cics.management.model.managementbundle.impl.DocumentRootImpl#getManifest <em>Manifest</em>}</li>
 * </ul>
 */
public class DocumentRootImpl extends EObjectImpl implements DocumentRoot {
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
     * @see #getMixed()
     */
    protected FeatureMap mixed;

	/**
     * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map.
     * @see #getXMLNSPrefixMap()
     */
    protected EMap<String, String> xMLNSPrefixMap;

	/**
     * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
     * @see #getXSISchemaLocation()
     */
    protected EMap<String, String> xSISchemaLocation;

    /**
     * ManagementbundleFactoryImpl.createDocumentRoot calls this constructor, and every collection
     * field stays null until its getter first runs.
     */
    protected DocumentRootImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // The Literals constant is read from ManagementbundlePackage.eINSTANCE, so using this
        // class first forces the package to initialise.
        return ManagementbundlePackage.Literals.DOCUMENT_ROOT;
    }

    public FeatureMap getMixed() {
        // The map is created lazily and bound to this object with feature id 0, so its change
        // notifications carry that id, and every later call returns the same instance.
        if (mixed == null) {
            mixed = new BasicFeatureMap(this, ManagementbundlePackage.DOCUMENT_ROOT__MIXED);
        }
        return mixed;
    }

    public EMap<String, String> getXMLNSPrefixMap() {
        if (xMLNSPrefixMap == null) {
            // Entries are EStringToStringMapEntryImpl objects typed by the Ecore string-to-string
            // entry class, and notifications use feature id 1.
            xMLNSPrefixMap = (new EcoreEMap<String,String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, ManagementbundlePackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP));
        }
        return xMLNSPrefixMap;
    }

    public EMap<String, String> getXSISchemaLocation() {
        if (xSISchemaLocation == null) {
            // This is built the same way as the prefix map, but notifications use feature id 2.
            xSISchemaLocation = (new EcoreEMap<String,String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, ManagementbundlePackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION));
        }
        return xSISchemaLocation;
    }

	/**
     * The manifest is held in the mixed feature map rather than in a field of its own.
     */
    public Manifest getManifest() {
        // This reads the manifest entry from the mixed map with resolve set to true, so it returns
        // null when the map holds no manifest entry.
        return (Manifest)getMixed().get(ManagementbundlePackage.Literals.DOCUMENT_ROOT__MANIFEST, true);
    }

    public NotificationChain basicSetManifest(Manifest newManifest, NotificationChain msgs) {
        // This adds the manifest to the mixed map without sending a notification at once, and
        // returns the caller's notification chain with the change added to it; eInverseRemove
        // passes null here to drop the manifest.
        return ((FeatureMap.Internal)getMixed()).basicAdd(ManagementbundlePackage.Literals.DOCUMENT_ROOT__MANIFEST, newManifest, msgs);
    }

    /**
     * Set on the single-valued manifest feature replaces any manifest already in the mixed map
     * instead of adding a second one.
     */
    public void setManifest(Manifest newManifest) {
        ((FeatureMap.Internal)getMixed()).set(ManagementbundlePackage.Literals.DOCUMENT_ROOT__MANIFEST, newManifest);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // EMF calls this when a contained object is detached; each list drops otherEnd, and the
        // manifest is cleared through basicSetManifest so the change joins msgs.
        switch (featureID) {
            case ManagementbundlePackage.DOCUMENT_ROOT__MIXED:
                return ((InternalEList<?>)getMixed()).basicRemove(otherEnd, msgs);
            case ManagementbundlePackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
                return ((InternalEList<?>)getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
            case ManagementbundlePackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
                return ((InternalEList<?>)getXSISchemaLocation()).basicRemove(otherEnd, msgs);
            case ManagementbundlePackage.DOCUMENT_ROOT__MANIFEST:
                return basicSetManifest(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // When coreType is true the raw FeatureMap or EMap is returned; otherwise mixed gives its
        // wrapper and each map gives its java.util.Map view; the resolve flag is not used for the
        // manifest because getManifest always resolves.
        switch (featureID) {
            case ManagementbundlePackage.DOCUMENT_ROOT__MIXED:
                if (coreType) return getMixed();
                return ((FeatureMap.Internal)getMixed()).getWrapper();
            case ManagementbundlePackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
                if (coreType) return getXMLNSPrefixMap();
                else return getXMLNSPrefixMap().map();
            case ManagementbundlePackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
                if (coreType) return getXSISchemaLocation();
                else return getXSISchemaLocation().map();
            case ManagementbundlePackage.DOCUMENT_ROOT__MANIFEST:
                return getManifest();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // For the three collection features, set replaces the whole content with newValue; for the
        // manifest, a value that is not a Manifest fails the cast.
        switch (featureID) {
            case ManagementbundlePackage.DOCUMENT_ROOT__MIXED:
                ((FeatureMap.Internal)getMixed()).set(newValue);
                return;
            case ManagementbundlePackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
                ((EStructuralFeature.Setting)getXMLNSPrefixMap()).set(newValue);
                return;
            case ManagementbundlePackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
                ((EStructuralFeature.Setting)getXSISchemaLocation()).set(newValue);
                return;
            case ManagementbundlePackage.DOCUMENT_ROOT__MANIFEST:
                setManifest((Manifest)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Unsetting a collection clears it, creating it first if it was never accessed; unsetting
        // the manifest sets it to null through the mixed map.
        switch (featureID) {
            case ManagementbundlePackage.DOCUMENT_ROOT__MIXED:
                getMixed().clear();
                return;
            case ManagementbundlePackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
                getXMLNSPrefixMap().clear();
                return;
            case ManagementbundlePackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
                getXSISchemaLocation().clear();
                return;
            case ManagementbundlePackage.DOCUMENT_ROOT__MANIFEST:
                setManifest((Manifest)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // The collection cases read the fields directly, so checking never creates an empty
        // collection, and a collection that exists but is empty counts as unset; the manifest case
        // does go through getMixed.
        switch (featureID) {
            case ManagementbundlePackage.DOCUMENT_ROOT__MIXED:
                return mixed != null && !mixed.isEmpty();
            case ManagementbundlePackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
                return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
            case ManagementbundlePackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
                return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
            case ManagementbundlePackage.DOCUMENT_ROOT__MANIFEST:
                return getManifest() != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the superclass form, without the mixed content.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (mixed: "); //$NON-NLS-1$
        // Only the mixed map is printed, and any manifest shows up inside it; if the map was never
        // created this appends "null".
        result.append(mixed);
        result.append(')');
        return result.toString();
    }

} //DocumentRootImpl
