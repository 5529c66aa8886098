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
 * Class to wrap up CICS platform and sub groups within the platform.
 */
public class CICSPlatform implements CICSplex {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y29 (c) Copyright Example Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * ID of the CICSplex associated with the platform.
	 */
	private String cicsplexId;
	/**
	 * Name of the platform.
	 */
	private String platDef;
	/**
	 * List of the sub groups.
	 */
	private List<CICSRegionType> regionTypes;
	private CICSplex cicsPlex;
	
	/**
	 * Only a group with a non-empty platdef and region type initialises the platform; otherwise
	 * every field stays null, so getDisplayName, the delegating methods and add all fail or refuse
	 * to act on such an instance.
	 */
	public CICSPlatform(CICSGroup cicsSystemGroup) {
		if (isValid(cicsSystemGroup)) {
			cicsPlex = cicsSystemGroup.getCICSplex();
			cicsplexId = cicsPlex.getId();
			this.platDef = cicsSystemGroup.getPlatDef();
			CICSRegionType newCICSRegionType = new CICSRegionType(cicsSystemGroup);
			newCICSRegionType.setParent(this);
			this.regionTypes = new ArrayList<CICSRegionType>();
			this.regionTypes.add(newCICSRegionType);
		}
	}

	/**
	 * Add a sub group to the list.
	 * @param cicsSystemGroup
	 * @return true if group is added.
	 */
	public boolean add(CICSGroup cicsSystemGroup) {
		boolean added = false;
		// The group is added only when it has the same platdef and CICSplex ID as this platform,
		// so one platform never mixes region types from different platdefs or plexes. Duplicates
		// are not checked: adding the same group twice gives two region types.
		if (isValid(cicsSystemGroup) && equals(cicsSystemGroup)) {
			// The list is null when the constructor rejected its group, so add then returns false
			// instead of throwing.
			if (regionTypes != null) {
				added = true;
				CICSRegionType newCICSRegionType = new CICSRegionType(cicsSystemGroup); 
				newCICSRegionType.setParent(this);
				this.regionTypes.add(newCICSRegionType);
			}
		}
		return added;
	}
	
	/**
	 * Check if the group is valid.
	 * @param cicsSystemGroup
	 * @return true if group is valid.
	 */
	public static boolean isValid(CICSGroup cicsSystemGroup) {
		// Both an empty and a null platdef make the group invalid; the region type must then also
		// be non-empty.
		if (cicsSystemGroup.getPlatDef() != null && !cicsSystemGroup.getPlatDef().equals("")) {
			return CICSRegionType.isValid(cicsSystemGroup);
		} else {
			return false;
		}
	}
	
	/**
	 * Find platform, if not found return null.
	 * @param cicsPlatforms
	 * @param cicsPlatform
	 * @return cicsPlatform
	 */
	public static CICSPlatform findPlatform(List<CICSPlatform> cicsPlatforms, CICSPlatform cicsPlatform) {
		for (CICSPlatform platform : cicsPlatforms) {
			if (platform.equals(cicsPlatform)) {
				return platform;
			}
		}
		return null;		
	}
	
	/**
	 * Find platform, if not found return null.
	 * @param cicsPlatforms
	 * @param cicsSystemGroup
	 * @return cicsPlatform
	 */
	public static CICSPlatform findPlatform(List<CICSPlatform> cicsPlatforms, CICSGroup cicsSystemGroup) {
		for (CICSPlatform platform : cicsPlatforms) {
			// Matches on platdef plus CICSplex ID, the same key equals uses, so callers can look
			// up a platform before deciding whether to create a new one. A platform built from an
			// invalid group has a null platdef and throws here.
			if (platform.platDef.equals(cicsSystemGroup.getPlatDef()) && platform.cicsplexId.equals(cicsSystemGroup.getCICSplex().getId())){
				return platform;
			}
		}
		return null;		
	}

	
	public List<CICSRegionType> getCICSRegionTypes() {
		return this.regionTypes;
	}

	/**
	 * Return the display name based on platdef and CICSplex.
	 * @return displayName
	 */
	@Override
	public String getDisplayName() {
		// For example platdef "PD1" in a plex shown as "PLEX1" gives "PD1 (PLEX1)".
		return platDef + " (" + cicsPlex.getDisplayName() + ")"; 
	}

	// Just delegate back to the cicsplex for this bit.
	
	/**
	 * The simple ID of the platform.
	 * @return The simple ID of the model element.
	 */
	@Override
	public String getClassSpecificID() {
		// Identity, containment and EMF behaviour all come from the wrapped CICSplex, so several
		// platforms of one plex report the same ID and the same model object.
		return cicsPlex.getClassSpecificID();
	}
	
	/**
	 * The ID of the platform's CICSplex.
	 * @return The ID of the model element.
	 */
	@Override
	public String getId() {
		return cicsPlex.getId();
	}
	
	/**
	 * @see com.ibm.cph.common.model.damodel.ModelElement#setId(java.lang.String)
	 */
	@Override
	public void setId(String value) {
		cicsPlex.setId(value);
	}
	
	/**
	 * Does nothing for a platform.
	 */
	public void createAndSetID() {
		// Do nothing for platform 
	}
	
	
	/**
	 * Compares the platform names of the obj.
	 * If the obj is a group it returns true if the group platdef is same as platform platdef 
	 * and the group's CICSplex ID same as the platform's CICSplex ID.
	 * If the obj is a platform and platdef and CICSplex are same as the current platform
	 * then return true.
	 * @param platformOrGroup
	 * @return true if same.
	 */
	@Override
	public boolean equals(Object platformOrGroup) {
		// A platform also equals a CICSGroup with the same platdef and CICSplex ID, so equality is
		// not symmetric and hashCode is not overridden; platforms should not be used as hash keys.
		// Comparing a platform whose fields are null throws NullPointerException.
		if ((platformOrGroup instanceof CICSPlatform && ((CICSPlatform)platformOrGroup).platDef.equals(this.platDef) &&
				((CICSPlatform)platformOrGroup).cicsplexId.equals(this.cicsplexId)) ||
				(platformOrGroup instanceof CICSGroup && ((CICSGroup)platformOrGroup).getPlatDef().equals(this.platDef) && 
						((CICSGroup)platformOrGroup).getCICSplex().getId().equals(this.cicsplexId))) {
			return true;
		}
		return false;
	}
	
	@Override
	public EClass eClass() {
		// Every EObject call below passes straight to the CICSplex, so changes made through the
		// platform change the shared plex for all of its platforms.
		return this.cicsPlex.eClass();
	}

	@Override
	public Resource eResource() {
		return this.cicsPlex.eResource();
	}

	@Override
	public EObject eContainer() {
		return this.cicsPlex.eContainer();
	}

	@Override
	public EStructuralFeature eContainingFeature() {
		return this.cicsPlex.eContainingFeature();
	}

	@Override
	public EReference eContainmentFeature() {
		return this.cicsPlex.eContainmentFeature();
	}

	@Override
	public EList<EObject> eContents() {
		return this.cicsPlex.eContents();
	}

	@Override
	public TreeIterator<EObject> eAllContents() {
		return this.cicsPlex.eAllContents();
	}

	@Override
	public boolean eIsProxy() {
		return this.cicsPlex.eIsProxy();
	}

	@Override
	public EList<EObject> eCrossReferences() {
		return this.cicsPlex.eCrossReferences();
	}

	@Override
	public Object eGet(EStructuralFeature feature) {
		return this.cicsPlex.eGet(feature);
	}

	@Override
	public Object eGet(EStructuralFeature feature, boolean resolve) {
		return this.cicsPlex.eGet(feature, resolve);
	}

	@Override
	public void eSet(EStructuralFeature feature, Object newValue) {
		this.cicsPlex.eSet(feature, newValue);
	}

	@Override
	public boolean eIsSet(EStructuralFeature feature) {
		return this.cicsPlex.eIsSet(feature);
	}

	@Override
	public void eUnset(EStructuralFeature feature) {
		this.cicsPlex.eUnset(feature);
	}

	@Override
	public Object eInvoke(EOperation operation, EList<?> arguments) throws InvocationTargetException {
		return this.cicsPlex.eInvoke(operation, arguments);
	}

	@Override
	public EList<Adapter> eAdapters() {
		return this.cicsPlex.eAdapters();
	}

	@Override
	public boolean eDeliver() {
		return this.cicsPlex.eDeliver();
	}

	@Override
	public void eSetDeliver(boolean deliver) {
		this.cicsPlex.eSetDeliver(deliver);
	}

	@Override
	public void eNotify(Notification notification) {
		this.cicsPlex.eNotify(notification);
	}

	@Override
	public String getDescription() {
		return this.cicsPlex.getDescription();
	}

	@Override
	public void setDescription(String value) {
		this.cicsPlex.setDescription(value);
	}

	@Override
	public EList<Tag> getTags() {
		return this.cicsPlex.getTags();
	}

	@Override
	public RootModelElement getRoot() {
		return this.cicsPlex.getRoot();
	}

	@Override
	public void setRoot(RootModelElement value) {
		this.cicsPlex.setRoot(value);
	}

	@Override
	public EList<IManagedCICSRegionDefinition> getIManagedRegionDefinitions() {
		return this.cicsPlex.getIManagedRegionDefinitions();
	}

	@Override
	public String getName() {
		return this.cicsPlex.getName();
	}

	@Override
	public void setName(String value) {
		this.cicsPlex.setName(value);
	}

	@Override
	public EList<IManagedCICSRegion> getCICSRegions() {
		return this.cicsPlex.getCICSRegions();
	}

	@Override
	public EList<ManagedCICSRegionDefinition> getCICSRegionDefinitions() {
		return this.cicsPlex.getCICSRegionDefinitions();
	}

	@Override
	public EList<CICSGroup> getCICSGroups() {
		return this.cicsPlex.getCICSGroups();
	}

	@Override
	public EList<ICMAS> getManagingCMASes() {
		return this.cicsPlex.getManagingCMASes();
	}

	@Override
	public ICMAS getMpCMAS() {
		return this.cicsPlex.getMpCMAS();
	}

	@Override
	public void setMpCMAS(ICMAS value) {
		this.cicsPlex.setMpCMAS(value);
	}

	@Override
	public EList<CPSMServer> getCPSMServers() {
		return this.cicsPlex.getCPSMServers();
	}

	@Override
	public CMASNetwork getCmasNetwork() {
		return this.cicsPlex.getCmasNetwork();
	}

	@Override
	public void setCmasNetwork(CMASNetwork value) {
		this.cicsPlex.setCmasNetwork(value);
	}

	@Override
	public EList<MONSpec> getMONSpecs() {
		return this.cicsPlex.getMONSpecs();
	}

	@Override
	public EList<RTASpec> getRTASpecs() {
		return this.cicsPlex.getRTASpecs();
	}

	@Override
	public EList<WLMSpec> getWLMSpecs() {
		return this.cicsPlex.getWLMSpecs();
	}

	@Override
	public EList<CMAS> getFullCMASes() {
		return this.cicsPlex.getFullCMASes();
	}

	@Override
	public EList<ICMAS> getCMASes() {
		return this.cicsPlex.getCMASes();
	}

}
