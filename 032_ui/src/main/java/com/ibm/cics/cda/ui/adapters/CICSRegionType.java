/*
 * Wraps a CICSGroup so it can stand as a region type inside a CICSPlatform, keeping the group's
 * region type string as its own label. The constructor records the group and snapshots its region
 * type, and CICSPlatform then links the adapter back to itself through setParent. Almost every
 * CICSGroup method forwards unchanged to the wrapped group, so reads and writes reach that group's
 * model state. getDisplayName is the one method that adds its own output, and createAndSetID does
 * nothing.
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

/*
 * This class represents a CICS region type. It adapts a {@link CICSGroup}
 * that does not represent a CICS region (or systems) group but a CICS
 * region type group.
 *
 */
@SuppressWarnings("restriction")
public class CICSRegionType implements CICSGroup {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y29 (c) Copyright Sample Vendor 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; 
		
	
	/**
	 * Snapshot taken once in the constructor, and null when the group failed isValid.
	 * getDisplayName uses this copy, while getRegionType reads the wrapped group live, so a later
	 * setRegionType changes one but not the other.
	 */
	private String regionType;
	
	/**
	 * Every delegating method acts on this instance, so setters called on the adapter change the
	 * wrapped group itself.
	 */
	private CICSGroup cicsGroup;
	
	/**
	 * Stays null until setParent is called; CICSPlatform calls it right after building each region
	 * type.
	 */
	private CICSPlatform parent;
	
	
	public CICSRegionType(CICSGroup cicsSystemGroup){
		// The group is stored before validation, so even an adapter without a region type still
		// forwards calls. A null argument makes the isValid call below throw NullPointerException.
		this.cicsGroup = cicsSystemGroup;
		
		if (isValid(cicsSystemGroup)){
			this.regionType = cicsSystemGroup.getRegionType();
		}
	}
	
	
	public void setParent(CICSPlatform parent){
		this.parent = parent;
	}
	
	/**
	 * 
	 * @return The {@link CICSPlatform} which holds this {@link CICSRegionType}
	 */
	public CICSPlatform getParent(){
		return this.parent;
	}
	
	
	/**
	 * Checks if the given {@link CICSGroup} is valid to be a {@link CICSRegionType}
	 * That means if the given {@link CICSGroup} has getRegionType() != null 
	 * and getRegionType() != ""
	 * @param cicsSystemGroup
	 * @return true if the group has a region type
	 */
	public static boolean isValid(CICSGroup cicsSystemGroup){
		// The null test comes first so equals is never called on null; both a null and an empty
		// region type give false, and any other string gives true.
		if (cicsSystemGroup.getRegionType() != null && !cicsSystemGroup.getRegionType().equals("")){
			return true;
		}else{
			return false;
		}
	}

	public String getDisplayName() {
		StringBuilder builder = new StringBuilder();
		
		// For a region type "T" and a group display name "G" the result is "T (G)". When the
		// snapshot is null, StringBuilder appends the text null in its place.
		builder.append(this.regionType)
		.append(" (")
		.append(cicsGroup.getDisplayName())
		.append(")");
		return builder.toString();
	}

	/**
	 * This method and the accessors that follow forward straight to the wrapped group and keep no
	 * state of their own.
	 */
	public String getDescription() {
		return cicsGroup.getDescription();
	}

	public void setDescription(String value) {
		cicsGroup.setDescription(value);
	}

	public String getId() {
		return cicsGroup.getId();
	}

	public void setId(String value) {
		cicsGroup.setId(value);
	}

	public EList<Tag> getTags() {
		return cicsGroup.getTags();
	}

	public RootModelElement getRoot() {
		return cicsGroup.getRoot();
	}

	public void setRoot(RootModelElement value) {
		cicsGroup.setRoot(value);
	}

	/**
	 * Has no body, so calling it neither creates nor changes an ID; getId still returns the
	 * wrapped group's value.
	 */
	public void createAndSetID() {
	}

	public String getClassSpecificID() {
		return cicsGroup.getClassSpecificID();
	}

	public EClass eClass() {
		return cicsGroup.eClass();
	}

	public Resource eResource() {
		return cicsGroup.eResource();
	}

	public EObject eContainer() {
		return cicsGroup.eContainer();
	}

	public EStructuralFeature eContainingFeature() {
		return cicsGroup.eContainingFeature();
	}

	public EReference eContainmentFeature() {
		return cicsGroup.eContainmentFeature();
	}

	public EList<EObject> eContents() {
		return cicsGroup.eContents();
	}

	public TreeIterator<EObject> eAllContents() {
		return cicsGroup.eAllContents();
	}

	public boolean eIsProxy() {
		return cicsGroup.eIsProxy();
	}

	public EList<EObject> eCrossReferences() {
		return cicsGroup.eCrossReferences();
	}

	public Object eGet(EStructuralFeature feature) {
		return cicsGroup.eGet(feature);
	}

	public Object eGet(EStructuralFeature feature, boolean resolve) {
		return cicsGroup.eGet(feature, resolve);
	}

	public void eSet(EStructuralFeature feature, Object newValue) {
		cicsGroup.eSet(feature, newValue);
	}

	public boolean eIsSet(EStructuralFeature feature) {
		return cicsGroup.eIsSet(feature);
	}

	public void eUnset(EStructuralFeature feature) {
		cicsGroup.eUnset(feature);
	}

	public Object eInvoke(EOperation operation, EList<?> arguments) throws InvocationTargetException {
		return cicsGroup.eInvoke(operation, arguments);
	}

	public EList<Adapter> eAdapters() {
		return cicsGroup.eAdapters();
	}

	public boolean eDeliver() {
		return cicsGroup.eDeliver();
	}

	public void eSetDeliver(boolean deliver) {
		cicsGroup.eSetDeliver(deliver);
	}

	public void eNotify(Notification notification) {
		cicsGroup.eNotify(notification);
	}

	public EList<IManagedCICSRegionDefinition> getIManagedRegionDefinitions() {
		return cicsGroup.getIManagedRegionDefinitions();
	}

	public EList<CICSGroup> getChildGroups() {
		return cicsGroup.getChildGroups();
	}

	public EList<CICSGroup> getParentGroups() {
		return cicsGroup.getParentGroups();
	}

	public CICSplex getCICSplex() {
		return cicsGroup.getCICSplex();
	}

	public void setCICSplex(CICSplex value) {
		cicsGroup.setCICSplex(value);
	}

	public String getName() {
		return cicsGroup.getName();
	}

	public void setName(String value) {
		cicsGroup.setName(value);
	}

	/**
	 * Reads the live value of the wrapped group, which is the same group CICSPlatform matched on
	 * platform definition and CICSplex ID.
	 */
	public String getPlatDef() {
		return cicsGroup.getPlatDef();
	}

	public void setPlatDef(String value) {
		cicsGroup.setPlatDef(value);
	}

	/**
	 * Unlike getDisplayName, this reads the wrapped group on each call and so reflects later
	 * changes.
	 */
	public String getRegionType() {
		return cicsGroup.getRegionType();
	}

	public void setRegionType(String value) {
		cicsGroup.setRegionType(value);
	}

	public MONSpec getMonSpec() {
		return cicsGroup.getMonSpec();
	}

	public void setMonSpec(MONSpec value) {
		cicsGroup.setMonSpec(value);
	}

	public RTASpec getRtaSpec() {
		return cicsGroup.getRtaSpec();
	}

	public void setRtaSpec(RTASpec value) {
		cicsGroup.setRtaSpec(value);
	}

	public WLMSpec getWlmSpec() {
		return cicsGroup.getWlmSpec();
	}

	public void setWlmSpec(WLMSpec value) {
		cicsGroup.setWlmSpec(value);
	}

	public long getLastModifiedDate() {
		return cicsGroup.getLastModifiedDate();
	}

	/**
	 * Writes straight through to the wrapped group; the adapter holds no copy of the date.
	 */
	public void setLastModifiedDate(long value) {
		cicsGroup.setLastModifiedDate(value);
	}

}
