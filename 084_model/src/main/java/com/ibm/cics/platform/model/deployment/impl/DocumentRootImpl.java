/*
 * Runtime object for the root of a deployment XML document. It keeps the document's mixed content
 * as a feature map, plus two string maps for namespace prefixes and schema locations; each is
 * created on first access. The deployment element has no field: getDeployment, setDeployment and
 * basicSetDeployment work on its entry in the mixed feature map. The reflective eGet, eSet,
 * eUnset, eIsSet and eInverseRemove switch on DeploymentPackage feature IDs and pass any other ID
 * to EObjectImpl.
 */
package com.ibm.cics.platform.model.deployment.impl;

import com.ibm.cics.platform.model.deployment.Deployment;
import com.ibm.cics.platform.model.deployment.DeploymentPackage;
import com.ibm.cics.platform.model.deployment.DocumentRoot;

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
	 * Null until first requested; eIsSet treats null and empty alike.
	 */
	protected FeatureMap mixed;

	protected EMap<String, String> xMLNSPrefixMap;

	protected EMap<String, String> xSISchemaLocation;

	protected DocumentRootImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.DOCUMENT_ROOT;
	}

	public FeatureMap getMixed() {
		if (mixed == null) {
			// The map is bound to this object and the mixed feature ID, which it uses for
			// containment and change notifications.
			mixed = new BasicFeatureMap(this, DeploymentPackage.DOCUMENT_ROOT__MIXED);
		}
		return mixed;
	}

	public EMap<String, String> getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			// Entries are EStringToStringMapEntryImpl objects contained by this root under the
			// prefix map's feature ID.
			xMLNSPrefixMap = new EcoreEMap<String,String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, DeploymentPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		}
		return xMLNSPrefixMap;
	}

	public EMap<String, String> getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap<String,String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, DeploymentPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		}
		return xSISchemaLocation;
	}

	public Deployment getDeployment() {
		// Reads the deployment entry from the mixed map, resolving a proxy if one is stored, and
		// returns null when there is none.
		return (Deployment)getMixed().get(DeploymentPackage.Literals.DOCUMENT_ROOT__DEPLOYMENT, true);
	}

	public NotificationChain basicSetDeployment(Deployment newDeployment, NotificationChain msgs) {
		// Gathers notifications in msgs instead of sending them, for callers that batch
		// containment changes.
		return ((FeatureMap.Internal)getMixed()).basicAdd(DeploymentPackage.Literals.DOCUMENT_ROOT__DEPLOYMENT, newDeployment, msgs);
	}

	public void setDeployment(Deployment newDeployment) {
		((FeatureMap.Internal)getMixed()).set(DeploymentPackage.Literals.DOCUMENT_ROOT__DEPLOYMENT, newDeployment);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DeploymentPackage.DOCUMENT_ROOT__MIXED:
				return ((InternalEList<?>)getMixed()).basicRemove(otherEnd, msgs);
			case DeploymentPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				return ((InternalEList<?>)getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
			case DeploymentPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				return ((InternalEList<?>)getXSISchemaLocation()).basicRemove(otherEnd, msgs);
			case DeploymentPackage.DOCUMENT_ROOT__DEPLOYMENT:
				// The deployment has no list of its own, so null is passed to basicSetDeployment,
				// with notifications kept in msgs.
				return basicSetDeployment(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DeploymentPackage.DOCUMENT_ROOT__MIXED:
				if (coreType) return getMixed();
				// Callers asking for the core type get the feature map itself; other callers get
				// its wrapper.
				return ((FeatureMap.Internal)getMixed()).getWrapper();
			case DeploymentPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				// Each string map returns the EMap itself for the core type, and its java.util.Map
				// view otherwise.
				if (coreType) return getXMLNSPrefixMap();
				else return getXMLNSPrefixMap().map();
			case DeploymentPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				if (coreType) return getXSISchemaLocation();
				else return getXSISchemaLocation().map();
			case DeploymentPackage.DOCUMENT_ROOT__DEPLOYMENT:
				return getDeployment();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// Each list case replaces the whole content through set(Object).
			case DeploymentPackage.DOCUMENT_ROOT__MIXED:
				((FeatureMap.Internal)getMixed()).set(newValue);
				return;
			case DeploymentPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				((EStructuralFeature.Setting)getXMLNSPrefixMap()).set(newValue);
				return;
			case DeploymentPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				((EStructuralFeature.Setting)getXSISchemaLocation()).set(newValue);
				return;
			case DeploymentPackage.DOCUMENT_ROOT__DEPLOYMENT:
				setDeployment((Deployment)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DeploymentPackage.DOCUMENT_ROOT__MIXED:
				getMixed().clear();
				return;
			case DeploymentPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				getXMLNSPrefixMap().clear();
				return;
			case DeploymentPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				getXSISchemaLocation().clear();
				return;
			// Unsetting the deployment sets its entry to null in the mixed map.
			case DeploymentPackage.DOCUMENT_ROOT__DEPLOYMENT:
				setDeployment((Deployment)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DeploymentPackage.DOCUMENT_ROOT__MIXED:
				// A list counts as set only once it exists and is non-empty, so a getter that
				// created an empty map does not make eIsSet true.
				return mixed != null && !mixed.isEmpty();
			case DeploymentPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case DeploymentPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case DeploymentPackage.DOCUMENT_ROOT__DEPLOYMENT:
				return getDeployment() != null;
		}
		return super.eIsSet(featureID);
	}
}
