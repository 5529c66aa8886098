package com.ibm.cics.cda.ui.adapters;

import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.CMAS;
import com.ibm.cph.common.model.damodel.CMASNetwork;
import com.ibm.cph.common.model.damodel.CPSMServer;
import com.ibm.cph.common.model.damodel.ICMAS;
import com.ibm.cph.common.model.damodel.IManagedCICSRegion;
import com.ibm.cph.common.model.damodel.IManagedCICSRegionDefinition;
import com.ibm.cph.common.model.damodel.MONSpec;
import com.ibm.cph.common.model.damodel.ManagedCICSRegionDefinition;
import com.ibm.cph.common.model.damodel.RTASpec;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.Tag;
import com.ibm.cph.common.model.damodel.WLMSpec;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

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
 * A {@link CICSplex} adapter class. It represents a platform definition
 * within a CICSplex, grouping the CICS region types that belong to it.
 * 
 */
@SuppressWarnings("restriction")
public class CICSPlatform implements CICSplex {

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y29 (c) Copyright Sample Vendor 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; 

	private String cicsplexId;
	
	private String platDef;
	
	private List<CICSRegionType> regionTypes;
	
	private CICSplex cicsPlex;
	
	
	
	/**
	 * Only a group whose isValid check passes sets the fields. Otherwise cicsPlex, cicsplexId,
	 * platDef and regionTypes all stay null, and getDisplayName or any delegating method then
	 * throws a NullPointerException.
	 */
	public CICSPlatform(CICSGroup cicsSystemGroup){
		if (isValid(cicsSystemGroup)){
			this.cicsPlex = cicsSystemGroup.getCICSplex();
			this.cicsplexId = cicsPlex.getId();
			this.platDef = cicsSystemGroup.getPlatDef();
			
			CICSRegionType newCICSRegionType = new CICSRegionType(cicsSystemGroup);
			newCICSRegionType.setParent(this);
			this.regionTypes = new ArrayList<CICSRegionType>();
			
			this.regionTypes.add(newCICSRegionType);
		}
	}
	
	
	/**
	 * Adds the given {@link CICSGroup} to this {@link CICSPlatform}
	 * @param cicsSystemGroup
	 * @return true if the group was added as a new region type
	 */
	public boolean add (CICSGroup cicsSystemGroup){
		boolean added = false;
		
		// A group is only accepted when its platform definition and CICSplex id match this
		// platform, as checked by equals. Adding the same group twice adds two region types,
		// because nothing checks for duplicates.
		if (isValid(cicsSystemGroup) && this.equals(cicsSystemGroup)){
			// When regionTypes is null, this platform was built from an invalid group, and the add
			// is refused.
			if (regionTypes != null){
				
				added = true;
				
				CICSRegionType newCICSRegionType = new CICSRegionType(cicsSystemGroup);
				newCICSRegionType.setParent(this);
				
				this.regionTypes.add(newCICSRegionType);
			}
		}
		
		return added;
	}
	
	
	/**
	 * Checks if the given {@link CICSGroup} has a platform definition and a region type
	 * @param cicsSystemGroup
	 * @return true if both the platform definition and the region type are set
	 */
	public static boolean isValid(CICSGroup cicsSystemGroup){
		// Both checks are needed. A null or empty platform definition, or a null or empty region
		// type, makes the group invalid. The group itself must not be null.
		if (cicsSystemGroup.getPlatDef() != null && 
				!cicsSystemGroup.getPlatDef().equals("") &&
				CICSRegionType.isValid(cicsSystemGroup)){
			return true;
		}else{
			return false;
		}
	}
	

	
	/**
	 * Finds the given {@link CICSPlatform} in the list of {@link CICSPlatform}
	 * @param cicsPlatforms
	 * @param cicsPlatform
	 * @return the matching platform, or null if none matches
	 */
	public static CICSPlatform findPlatform(List<CICSPlatform> cicsPlatforms, CICSPlatform cicsPlatform){
		// This uses equals, so a match means the same platform definition and CICSplex id, not the
		// same instance.
		for (CICSPlatform platform : cicsPlatforms) {
			if (platform.equals(cicsPlatform)){
				return platform;
			}
		}
		return null;
	}
	
	
	/**
	 * Finds the given {@link CICSGroup} in the list of {@link CICSPlatform}
	 * @param cicsPlatforms
	 * @param cicsSystemGroup
	 * @return the matching platform, or null if none matches
	 */
	public static CICSPlatform findPlatform(List<CICSPlatform> cicsPlatforms, CICSGroup cicsSystemGroup){
		for (CICSPlatform platform : cicsPlatforms) {
			// This matches on the same two keys that equals uses. It throws if the platform at
			// this position was built from an invalid group, because its platDef is then null.
			if (platform.platDef.equals(cicsSystemGroup.getPlatDef()) &&
					platform.cicsplexId.equals(cicsSystemGroup.getCICSplex().getId())){
				return platform;
			}
		}
		return null;
	}
	
	
	/**
	 * Get the list of CICS region types (i.e. list of {@link CICSRegionType}) in this {@link CICSPlatform}.
	 * Every CICS region type in this {@link CICSPlatform} is represented as a
	 * CICSRegionType instance wrapping a CICSGroup with getRegionType() != null and 
	 * getRegionType() != ""
	 * @return the region types, or null if this platform was created from an invalid group
	 */
	public List<CICSRegionType> getCICSRegionTypes(){
		return this.regionTypes;
	}
	
	
	
	/**
	 * Checks if this {@link CICSPlatform} is equal to the given platform or group
	 */
	public boolean equals(Object platformOrGroup){
		// A platform can be equal to either another platform or a CICSGroup with the same platform
		// definition and CICSplex id. This is not symmetric: a CICSGroup does not necessarily
		// consider itself equal to a platform. hashCode is not overridden, so hash-based
		// collections will not honour this equality.
		if ((platformOrGroup instanceof CICSPlatform && 
				((CICSPlatform) platformOrGroup).platDef.equals(this.platDef) &&
				((CICSPlatform) platformOrGroup).cicsplexId.equals(this.cicsplexId)) ||
				(platformOrGroup instanceof CICSGroup && 
				((CICSGroup) platformOrGroup).getPlatDef().equals(this.platDef) &&
				((CICSGroup) platformOrGroup).getCICSplex().getId().equals(this.cicsplexId))){
			
			return true;
		}else{
			return false;
		}
	}
	
	
	
	/**
	 * The result looks like "PLAT1 (plexName)": the platform definition, then the CICSplex display
	 * name in brackets.
	 */
	public String getDisplayName() {
		StringBuilder builder = new StringBuilder();
		
		builder.append(this.platDef)
		.append(" (")
		.append(cicsPlex.getDisplayName())
		.append(")");
		return builder.toString();
		
	}

	/**
	 * Every member from here on delegates to the wrapped CICSplex, so changes made through this
	 * adapter alter the shared model object.
	 */
	public String getDescription() {
		return cicsPlex.getDescription();
	}

	public void setDescription(String value) {
		cicsPlex.setDescription(value);
	}

	public String getId() {
		return cicsPlex.getId();
	}

	public void setId(String value) {
		cicsPlex.setId(value);
	}

	public EList<Tag> getTags() {
		return cicsPlex.getTags();
	}

	public RootModelElement getRoot() {
		return cicsPlex.getRoot();
	}

	public void setRoot(RootModelElement value) {
		cicsPlex.setRoot(value);
	}

	/**
	 * This is intentionally empty. The ID belongs to the wrapped CICSplex and is not generated
	 * here.
	 */
	public void createAndSetID() {
	}

	public String getClassSpecificID() {
		return cicsPlex.getClassSpecificID();
	}

	public EClass eClass() {
		return cicsPlex.eClass();
	}

	public Resource eResource() {
		return cicsPlex.eResource();
	}

	public EObject eContainer() {
		return cicsPlex.eContainer();
	}

	public EStructuralFeature eContainingFeature() {
		return cicsPlex.eContainingFeature();
	}

	public EReference eContainmentFeature() {
		return cicsPlex.eContainmentFeature();
	}

	public EList<EObject> eContents() {
		return cicsPlex.eContents();
	}

	public TreeIterator<EObject> eAllContents() {
		return cicsPlex.eAllContents();
	}

	public boolean eIsProxy() {
		return cicsPlex.eIsProxy();
	}

	public EList<EObject> eCrossReferences() {
		return cicsPlex.eCrossReferences();
	}

	public Object eGet(EStructuralFeature feature) {
		return cicsPlex.eGet(feature);
	}

	public Object eGet(EStructuralFeature feature, boolean resolve) {
		return cicsPlex.eGet(feature, resolve);
	}

	public void eSet(EStructuralFeature feature, Object newValue) {
		cicsPlex.eSet(feature, newValue);
	}

	public boolean eIsSet(EStructuralFeature feature) {
		return cicsPlex.eIsSet(feature);
	}

	public void eUnset(EStructuralFeature feature) {
		cicsPlex.eUnset(feature);
	}

	public Object eInvoke(EOperation operation, EList<?> arguments) throws InvocationTargetException {
		return cicsPlex.eInvoke(operation, arguments);
	}

	public EList<Adapter> eAdapters() {
		return cicsPlex.eAdapters();
	}

	public boolean eDeliver() {
		return cicsPlex.eDeliver();
	}

	public void eSetDeliver(boolean deliver) {
		cicsPlex.eSetDeliver(deliver);
	}

	public void eNotify(Notification notification) {
		cicsPlex.eNotify(notification);
	}

	public EList<IManagedCICSRegionDefinition> getIManagedRegionDefinitions() {
		return cicsPlex.getIManagedRegionDefinitions();
	}

	public String getName() {
		return cicsPlex.getName();
	}

	public void setName(String value) {
		cicsPlex.setName(value);
	}

	public EList<IManagedCICSRegion> getCICSRegions() {
		return cicsPlex.getCICSRegions();
	}

	public EList<ManagedCICSRegionDefinition> getCICSRegionDefinitions() {
		return cicsPlex.getCICSRegionDefinitions();
	}

	public EList<CICSGroup> getCICSGroups() {
		return cicsPlex.getCICSGroups();
	}

	public EList<ICMAS> getManagingCMASes() {
		return cicsPlex.getManagingCMASes();
	}

	public ICMAS getMpCMAS() {
		return cicsPlex.getMpCMAS();
	}

	public void setMpCMAS(ICMAS value) {
		cicsPlex.setMpCMAS(value);
	}

	public EList<CPSMServer> getCPSMServers() {
		return cicsPlex.getCPSMServers();
	}

	public CMASNetwork getCmasNetwork() {
		return cicsPlex.getCmasNetwork();
	}

	public void setCmasNetwork(CMASNetwork value) {
		cicsPlex.setCmasNetwork(value);
	}

	public EList<MONSpec> getMONSpecs() {
		return cicsPlex.getMONSpecs();
	}

	public EList<RTASpec> getRTASpecs() {
		return cicsPlex.getRTASpecs();
	}

	public EList<WLMSpec> getWLMSpecs() {
		return cicsPlex.getWLMSpecs();
	}

	public EList<CMAS> getFullCMASes() {
		return cicsPlex.getFullCMASes();
	}

	public EList<ICMAS> getCMASes() {
		return cicsPlex.getCMASes();
	}

	public long getLastModifiedDate() {
		return cicsPlex.getLastModifiedDate();
	}

	public void setLastModifiedDate(long value) {
		cicsPlex.setLastModifiedDate(value);
	}
	
}
