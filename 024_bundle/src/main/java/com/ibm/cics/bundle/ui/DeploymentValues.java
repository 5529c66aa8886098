package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.core.BundleHelper;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.DefineWrapperList;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.runtime.internal.ObservableCollectionsDecorationFactory;
import com.ibm.cics.platform.model.deployment.DeployBundle;
import com.ibm.cics.platform.model.deployment.Deployment;
import com.ibm.cics.platform.model.deployment.DeploymentFactory;
import com.ibm.cics.platform.model.deployment.DeploymentPackage;
import com.ibm.cics.platform.model.platform.RegionType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.EList;

/**
 * Class holding all the information needed to create a deployment
 *
 * Currently it holds the details in normal java classes, that are separate from the
 * UI widgets contained in other classes here.
 *
 * It can provide some validation of the values, as well as produce the target model
 * Objects that will be used to generate the contents of the archive.
 */
public class DeploymentValues {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012, 2015 All Rights Reserved. " // //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	private static final Debug debug = new Debug(DeploymentValues.class);

	// Main data: each key has a collection of all the RegionTypes, each with boolean
	// value which is true if the bundle is meant to be deployed to that region type
	private HashMap<BundleChoiceValue, HashMap<RegionType, Boolean>> valuesMap = new HashMap<BundleChoiceValue, HashMap<RegionType, Boolean>>();

	/**
	 * Update the values to the new map of bundles / regions
	 *
	 * Overall method which builds the new list of bundle choices, with all region types from the given list preserving
	 * existing values for deployment triggers when they have not changed. Initializes new values to [false]
	 *
	 * @param bundles
	 *           list of bundles in workspace that should be shown to the user to choose
	 * @param regionTypes
	 *           list of RegionTypes that should be shown to the user
	 *
	 */
	public void rebase(List<BundleChoiceValue> bundles, EList<RegionType> regionTypes) {
		// A null bundle list clears all choices, dropping every selection made so far.
		if(bundles == null) {
			valuesMap.clear();
			return;
		}
		
		//iterate through the source bundle list
		//first check if those bundles are in the target bundle list.
		//if the bundle is not in the other list, just remove it from source list.
		//if it is in the target list, iterate through the source region type list and
		//check if those region types are in the target region type list. 
		//if not, just remove it from the source region type list,
		//otherwise, leave the value we have had.
		
		Iterator<BundleChoiceValue> existBundleIterator = valuesMap.keySet().iterator();
		while(existBundleIterator.hasNext()){
			BundleChoiceValue existbundle = existBundleIterator.next();
			boolean existedInNewBundles = false;
			for(BundleChoiceValue newBundle : bundles){
				// Bundles are matched by project, not by BundleChoiceValue identity, so the
				// existing key object and its selections are kept.
				if(newBundle.getProject().equals(existbundle.getProject())){
					existedInNewBundles = true;
					HashMap<RegionType, Boolean> selection = valuesMap.get(existbundle);
					Iterator<RegionType> existedRegionTypeIterator = selection.keySet().iterator();
					// With null region types, the selections of a kept bundle are emptied;
					// continue goes on with the remaining new bundles.
					if(regionTypes == null){
						selection.clear();
						continue;
					}
					while(existedRegionTypeIterator.hasNext()){
						RegionType existedRegionType = existedRegionTypeIterator.next();
						boolean existedInRegionTypes = false;
						for(RegionType newRegionType : regionTypes){
							// Region types are compared by reference, so an equal but different
							// instance counts as removed, and its selection is lost.
							if(existedRegionType == newRegionType){
								existedInRegionTypes = true;
								break;
							}
						}
						if(!existedInRegionTypes){
							existedRegionTypeIterator.remove();
						}
					}
					//extend the target region type list.
					for(RegionType newRegionType : regionTypes){
						// Region types not seen before start unchecked; existing choices are left
						// as they are.
						if(selection.get(newRegionType)== null){
							selection.put(newRegionType, new Boolean(false));
						}
					}
					break;
					
				}	
			}
			if(!existedInNewBundles){
				existBundleIterator.remove();
			}
		}
		
		//generally for all bundle in the target list, except those existing bundles we have already checked.
		for(BundleChoiceValue newBundle : bundles){
			boolean existed = false;
			for(Map.Entry<BundleChoiceValue, HashMap<RegionType, Boolean>> entry : valuesMap.entrySet()){
				if(entry.getKey().getProject().equals(newBundle.getProject())){
					existed = true;
					break;
				}
			}
			if(!existed){
				HashMap<RegionType, Boolean> regionTypeTable = new HashMap<RegionType, Boolean>();
				if(regionTypes == null){
					regionTypeTable.clear();
					// With null region types, a bundle that is new is not added at all, unlike a
					// kept bundle, which stays with an empty map.
					continue;
				}
				for(RegionType regionType : regionTypes){
					regionTypeTable.put(regionType, new Boolean(false));
				}
				valuesMap.put(newBundle, regionTypeTable);
			}
		}
	}

	/**
	 * @return the list of bundle choices
	 */
	public Set<BundleChoiceValue> getBundles() {
		// Returns the live key set, not a copy; later rebase calls change what holders of it see.
		return valuesMap.keySet();
	}

	/**
	 * Get the region type selection map for a bundle
	 * @param bundle
	 * bundle choice value which is used as the key of valuesMap
	 *
	 * @return all the region types selection and whether a deployment trigger is defined for a region type
	 */
	public Map<RegionType, Boolean> getRegionTypeSelectionData(BundleChoiceValue bundle) {
		// Returns null for a bundle that is not a key, and the live map otherwise, so changes to
		// it are written back.
		return valuesMap.get(bundle);
	}

	/**
	 * Construct a Deployment model object from the current values
	 * @return Deployment model object
	 */
	public Deployment getDeploymentModel() throws CICSBundleException{
		// make sure the deployment package is initialized
		DeploymentPackage.eINSTANCE.eClass();
		Deployment deployment = DeploymentFactory.eINSTANCE.createDeployment();
		// Fixed at version 1, release 0, for every deployment built here.
		deployment.setDeploymentRelease(0);
		deployment.setDeploymentVersion(1);
		// With no bundles the deployment has its version set but no DeployBundle entries.
		if(valuesMap.size() == 0){
			return deployment;
		}
		//Add deployment trigger when checked
		for(Map.Entry<BundleChoiceValue, HashMap<RegionType, Boolean>> entry : valuesMap.entrySet()) {
			BundleChoiceValue bundleChoiceValue = entry.getKey();
			// One DeployBundle is made for each checked region type, so a bundle deployed to three
			// region types gives three entries.
			for(Map.Entry<RegionType, Boolean> selection : entry.getValue().entrySet()) {
				if(selection.getValue().booleanValue()) {
					DeployBundle deployBundle = DeploymentFactory.eINSTANCE.createDeployBundle();
					deployBundle.setRegionTypeName(selection.getKey().getName());
					
					ICICSBundleProject bundleProject = bundleChoiceValue.getProject().getAdapter(ICICSBundleProject.class);
					// A project that does not adapt still adds a DeployBundle with only the region
					// type name set.
					if (bundleProject != null) {
						ManifestImpl manifest = bundleProject.getManifestImpl();
						deployBundle.setId(manifest.getId());
						// Version parts are converted to ints by BundleHelper.
						deployBundle.setMajorVersion(BundleHelper.getVersionAsInt(manifest.getBundleMajorVer()));
						deployBundle.setMinorVersion(BundleHelper.getVersionAsInt(manifest.getBundleMinorVer()));
						deployBundle.setMicroVersion(BundleHelper.getVersionAsInt(manifest.getBundleMicroVer()));
					}
					
					deployment.getDeployBundle().add(deployBundle);
				}
			}
		}
		
		return deployment;
	}

	/**
	 * Validate values entered by user
	 *
	 * @return IStatus indicating the status of the current values
	 */
	public IStatus validate() {
		// No bundles at all counts as valid.
		if(valuesMap.size() == 0) {
			return ValidationStatus.ok();
		}
		StringBuffer bundleNameBuf = new StringBuffer();
		for(BundleChoiceValue oneBundle:valuesMap.keySet()){
			IStatus checkOneBundle = validateSingleBundle(oneBundle);
			if(!checkOneBundle.isOK()) {
				ICICSBundleProject bundleProject = oneBundle.getProject().getAdapter(ICICSBundleProject.class);
				if (bundleProject != null) {
					try {
						ManifestImpl manifest = bundleProject.getManifestImpl();
						bundleNameBuf.append(manifest.getId()+"("); //$NON-NLS-1$
						bundleNameBuf.append(manifest.getBundleMajorVer()+"."); //$NON-NLS-1$
						bundleNameBuf.append(manifest.getBundleMinorVer()+"."); //$NON-NLS-1$
						bundleNameBuf.append(manifest.getBundleMicroVer()+"), "); //$NON-NLS-1$
					} catch (CICSBundleException e) {
						debug.warning("validate", "Couldn't read bundle manifest " + bundleProject, e); //$NON-NLS-1$ //$NON-NLS-2$
				   }
				}			   
				// Stops at the first bundle that fails, so at most one name is listed even though
				// the buffer is built as a list.
				break;
			}
		}
		if(!bundleNameBuf.toString().equals("")){ //$NON-NLS-1$
			// Strips the trailing ", ", so "ID(1.0.0), " becomes "ID(1.0.0)".
			String bundlelistString = bundleNameBuf.substring(0,bundleNameBuf.length()-2);
			return ValidationStatus.error(bundlelistString + " " + BundleUIMessages.DeploymentValues_doesntSpecifyAnyRegionType); //$NON-NLS-1$
		}
		
		//validate that no more than one packageset bundle is deployed to a region type
		String validatePackagesetBundleDeployToRegionType = validatePackagesetBundleDeployToRegionType();
		if (validatePackagesetBundleDeployToRegionType != null){
			return ValidationStatus.error(validatePackagesetBundleDeployToRegionType);
		}
		return ValidationStatus.ok();
	}
	
	/**
	 * Check that no region type has more than one packageset bundle deployed to it
	 * @return an error message for the first such region type found, or null if there is none
	 */
	public String validatePackagesetBundleDeployToRegionType(){
		HashMap<RegionType, List<BundleChoiceValue>> valuesMapRegionType = getPackagesetBundleDeploymentMap();
		for (RegionType oneRegionType : valuesMapRegionType.keySet()){
			int packagesetBundlesNumber = valuesMapRegionType.get(oneRegionType).size();
			// The first region type found, in hash order, with two or more packageset bundles is
			// reported.
			if(packagesetBundlesNumber > 1){
				return BundleUIMessages.bind(BundleUIMessages.DeploymentValues_moreThanOnePackagesetOnRegionType,packagesetBundlesNumber,oneRegionType.getName());
			}
		}
		return null;
	}
	
	
	/**
	 * Return a map which between regionTypes and packageset bundles that needs to deploy to this RegionType
	 * @return map from each region type to the packageset bundles selected for it
	 */
	public HashMap<RegionType, List<BundleChoiceValue>> getPackagesetBundleDeploymentMap(){
		HashMap<RegionType, List<BundleChoiceValue>> valuesMapRegionType = new HashMap<RegionType, List<BundleChoiceValue>>();
		for(BundleChoiceValue oneBundle : valuesMap.keySet()){
			HashMap<RegionType, Boolean> value = valuesMap.get(oneBundle);
			for(RegionType oneRegionType : value.keySet()) {
				// containsPackageset reads the manifest once for every checked region type; only
				// checked pairs are listed.
				if(value.get(oneRegionType).booleanValue() && containsPackageset(oneBundle)){
					List<BundleChoiceValue> bundleList = null;
					if (valuesMapRegionType.containsKey(oneRegionType)){
						bundleList = valuesMapRegionType.get(oneRegionType);
						bundleList.add(oneBundle);
					}else{
						bundleList = new ArrayList<BundleChoiceValue>();
						bundleList.add(oneBundle);
						valuesMapRegionType.put(oneRegionType, bundleList);
					}
				}
			}
		}
		return valuesMapRegionType;
	}
	
      
	/**
	 * Check if a bundle contains at least one packageset
	 * @param oneBundleChoiceValue
	 * @return true if the bundle's manifest defines at least one packageset
	 */
	public boolean containsPackageset(BundleChoiceValue oneBundleChoiceValue){
		ICICSBundleProject bundleProject = oneBundleChoiceValue.getProject().getAdapter(ICICSBundleProject.class);
		if (bundleProject != null) {
			try {
				ManifestImpl manifest = bundleProject.getManifestImpl();
				// A fresh throwaway list is loaded from the manifest only to search it for
				// packagesets.
				DefineWrapperList definesList = new DefineWrapperList(ObservableCollectionsDecorationFactory.decorate(new ArrayList<>()), null);
				definesList.rebase(manifest);
				if(definesList.findPackagesets().size()>0){
					return true;
				}		
			} catch (CICSBundleException e) {
				// A manifest that cannot be read counts as having no packagesets, so it cannot
				// trigger the one per region type error.
				debug.warning("containsPackageset", "Couldn't read bundle manifest " + bundleProject, e); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}		
		return false;
	}


	/**
	 * Validate a single bundle choice
	 * @param bundle  the bundle to be validated.
	 * @return IStatus indicating the status for that bundle
	 */
	public IStatus validateSingleBundle(BundleChoiceValue bundle) {
		IStatus ret;
		HashMap<RegionType, Boolean> value = valuesMap.get(bundle);
		// A bundle not in the current map, for example one removed by rebase, is reported as
		// invalid rather than as unchecked.
		if(value == null) {
			ret = ValidationStatus.error(BundleUIMessages.bind(BundleUIMessages.DeploymentValues_invalidBundle, new Object[] { getBundleChoiceValueName(bundle)}));
		} else {
			boolean regionTypeSelected = false;
			for(Map.Entry<RegionType, Boolean> entry : value.entrySet()) {
				if(entry.getValue().booleanValue()) {
					regionTypeSelected = true;
					break;
				}
			}
			// Valid when at least one region type is checked; an empty map, as left by rebase with
			// null region types, is an error.
			ret = (regionTypeSelected) ? ValidationStatus.ok() : ValidationStatus.error(getBundleChoiceValueName(bundle) + " " + BundleUIMessages.DeploymentValues_doesntSpecifyAnyRegionType); //$NON-NLS-1$
		}
		return ret;
	}
	
	/**
	 * Get the display name we use for the BundleChoiceValue
	 * -- we'll use the bundle ID if ready, if not the project name
	 */
	private String getBundleChoiceValueName(BundleChoiceValue bundle) {
		if(bundle.isGrayed()) {
			return bundle.getProject().getName();
		}
		try {
			return getCICSBundleProject(bundle).getManifestImpl().getId();
		} catch (CICSBundleException e) {
			debug.warning("getBundleChoiceValueName", "Couldn't read bundle manifest for " + bundle); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// A manifest read failure falls back to the project name, so building a message never
		// fails.
		return bundle.getProject().getName(); // don't throw exception
	}
	
	private ICICSBundleProject getCICSBundleProject(BundleChoiceValue projectValue) {
		IProject project = projectValue.getProject();
		return project.getAdapter(ICICSBundleProject.class);
	}
}
