/*
 * Wraps one CICSGroup so it can appear as a region-type entry beneath a CICSPlatform, and forwards
 * nearly every CICSGroup and EObject call straight to the wrapped group. Only three things belong
 * to the wrapper itself: the region type captured when it is built, the parent platform link, and
 * createAndSetID, which does nothing. CICSPlatform builds each instance from a group it has
 * already validated and then calls setParent, so getParent returns null until that call.
 * getDisplayName combines the captured region type with the group's own display name.
 */
package com.ibm.cics.cda.ui.adapters;

import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.IManagedCICSRegionDefinition;
import com.ibm.cph.common.model.damodel.MONSpec;
import com.ibm.cph.common.model.damodel.RTASpec;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.Tag;
import com.ibm.cph.common.model.damodel.WLMSpec;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Wrapper for group class.
 */
public class CICSRegionType implements CICSGroup {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y29 (c) Copyright Example Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Copied from the group only when the constructor finds the group valid, and never updated
	 * afterwards, so it stays null for a group whose region type is null or empty.
	 */
	private String regionType;
	/**
	 * The wrapped group, which every delegating method reads and writes through, so changes made
	 * via the wrapper land on the original model object.
	 */
	private CICSGroup cicsGroup;
	/**
	 * Set only through setParent; CICSPlatform sets it right after creating the wrapper.
	 */
	private CICSPlatform parent;
	
	/**
	 * The group is stored even when it is invalid, so delegation still works; only regionType is
	 * left null in that case.
	 */
	public CICSRegionType(CICSGroup cicsSystemGroup) {
		cicsGroup = cicsSystemGroup;
		if (isValid(cicsSystemGroup)) {
			this.regionType = cicsSystemGroup.getRegionType();
		}
	}

	public void setParent(CICSPlatform platform){
		parent = platform;
	}
	
	public CICSPlatform getParent(){
		return parent;
	}
	
	/**
	 * Check if the group is valid.
	 * @param cicsSystemGroup
	 * @return true if group is valid.
	 */
	public static boolean isValid(CICSGroup cicsSystemGroup) {
		// Both null and the empty string fail, while a single space would pass, because no
		// trimming is done.
		if (cicsSystemGroup.getRegionType() != null && !cicsSystemGroup.getRegionType().equals("")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Gets the display name for the sub group based on the region type
	 * and the group display name.
	 * @return displayName
	 */
	@Override
	public String getDisplayName() {
		// Uses the cached regionType, not the group's current value: a group with region type AOR
		// and display name G1 shows as "AOR (G1)", and a group that was invalid at construction
		// shows as "null (G1)".
		return regionType + " (" + cicsGroup.getDisplayName() + ")"; 
	}

	// Just delegate back to the group for this bit.
	
	/**
	 * The simple ID of this model element.
	 * @return The simple ID of the model element.
	 */
	@Override
	public String getClassSpecificID() {
		return cicsGroup.getClassSpecificID();
	}
	
	/**
	 * The ID of the wrapped group.
	 * @return The ID of the model element.
	 */
	@Override
	public String getId() {
		return cicsGroup.getId();
	}
	
	/**
	 * @see com.ibm.cph.common.model.damodel.ModelElement#setId(java.lang.String)
	 */
	@Override
	public void setId(String value) {
		cicsGroup.setId(value);
	}
	
	/**
	 * Does nothing for a region type.
	 */
	public void createAndSetID() {
		// Do nothing for region type
	}
	
	
	/**
	 * EMF reflection sees the wrapper as having the wrapped group's class and features, which is
	 * what lets the eGet and eSet calls below act on it.
	 */
	@Override
	public EClass eClass() {
		return this.cicsGroup.eClass();
	}

	@Override
	public Resource eResource() {
		return this.cicsGroup.eResource();
	}

	@Override
	public EObject eContainer() {
		return this.cicsGroup.eContainer();
	}

	@Override
	public EStructuralFeature eContainingFeature() {
		return this.cicsGroup.eContainingFeature();
	}

	@Override
	public EReference eContainmentFeature() {
		return this.cicsGroup.eContainmentFeature();
	}

	@Override
	public EList<EObject> eContents() {
		return this.cicsGroup.eContents();
	}

	@Override
	public TreeIterator<EObject> eAllContents() {
		return this.cicsGroup.eAllContents();
	}

	@Override
	public boolean eIsProxy() {
		return this.cicsGroup.eIsProxy();
	}

	@Override
	public EList<EObject> eCrossReferences() {
		return this.cicsGroup.eCrossReferences();
	}

	@Override
	public Object eGet(EStructuralFeature feature) {
		return this.cicsGroup.eGet(feature);
	}

	@Override
	public Object eGet(EStructuralFeature feature, boolean resolve) {
		return this.cicsGroup.eGet(feature, resolve);
	}

	@Override
	public void eSet(EStructuralFeature feature, Object newValue) {
		this.cicsGroup.eSet(feature, newValue);
	}

	@Override
	public boolean eIsSet(EStructuralFeature feature) {
		return this.cicsGroup.eIsSet(feature);
	}

	@Override
	public void eUnset(EStructuralFeature feature) {
		this.cicsGroup.eUnset(feature);
	}

	@Override
	public Object eInvoke(EOperation operation, EList<?> arguments) throws InvocationTargetException {
		return this.cicsGroup.eInvoke(operation, arguments);
	}

	/**
	 * Adapters are attached to the group's own list, so listeners added through the wrapper
	 * receive the underlying group's notifications.
	 */
	@Override
	public EList<Adapter> eAdapters() {
		return this.cicsGroup.eAdapters();
	}

	@Override
	public boolean eDeliver() {
		return this.cicsGroup.eDeliver();
	}

	@Override
	public void eSetDeliver(boolean deliver) {
		this.cicsGroup.eSetDeliver(deliver);
	}

	@Override
	public void eNotify(Notification notification) {
		this.cicsGroup.eNotify(notification);
	}

	@Override
	public String getDescription() {
		return this.cicsGroup.getDescription();
	}

	@Override
	public void setDescription(String value) {
		this.cicsGroup.setDescription(value);
	}

	@Override
	public EList<Tag> getTags() {
		return this.cicsGroup.getTags();
	}

	@Override
	public RootModelElement getRoot() {
		return this.cicsGroup.getRoot();
	}

	@Override
	public void setRoot(RootModelElement value) {
		this.cicsGroup.setRoot(value);
	}

	@Override
	public EList<IManagedCICSRegionDefinition> getIManagedRegionDefinitions() {
		return this.cicsGroup.getIManagedRegionDefinitions();
	}

	@Override
	public EList<CICSGroup> getChildGroups() {
		return this.cicsGroup.getChildGroups();
	}

	@Override
	public EList<CICSGroup> getParentGroups() {
		return this.cicsGroup.getParentGroups();
	}

	@Override
	public CICSplex getCICSplex() {
		return this.cicsGroup.getCICSplex();
	}

	@Override
	public void setCICSplex(CICSplex value) {
		this.cicsGroup.setCICSplex(value);
	}

	@Override
	public String getName() {
		return this.cicsGroup.getName();
	}

	@Override
	public void setName(String value) {
		this.cicsGroup.setName(value);
	}

	@Override
	public String getPlatDef() {
		return this.cicsGroup.getPlatDef();
	}

	@Override
	public void setPlatDef(String value) {
		this.cicsGroup.setPlatDef(value);
	}

	@Override
	public String getRegionType() {
		// Reads the group's live value, which can differ from the regionType field captured at
		// construction.
		return this.cicsGroup.getRegionType();
	}

	@Override
	public void setRegionType(String value) {
		// Changes only the wrapped group, so getDisplayName keeps showing the region type captured
		// when the wrapper was built.
		this.cicsGroup.setRegionType(value);
	}

	@Override
	public MONSpec getMonSpec() {
		return this.cicsGroup.getMonSpec();
	}

	@Override
	public void setMonSpec(MONSpec value) {
		this.cicsGroup.setMonSpec(value);
	}

	@Override
	public RTASpec getRtaSpec() {
		return this.cicsGroup.getRtaSpec();
	}

	@Override
	public void setRtaSpec(RTASpec value) {
		this.cicsGroup.setRtaSpec(value);
	}

	@Override
	public WLMSpec getWlmSpec() {
		return this.cicsGroup.getWlmSpec();
	}

	@Override
	public void setWlmSpec(WLMSpec value) {
		// Like the other setters, this writes straight to the wrapped group, and the wrapper keeps
		// no copy of the spec.
		this.cicsGroup.setWlmSpec(value);
	}

}
