/*
 * Keeps, for each chosen bundle project, a yes/no choice for each platform region type, and turns
 * those choices into a deployment model or a validation status. rebase reconciles the stored table
 * with a new list of bundles and region types, keeping earlier choices where the same project and
 * region type survive. Callers then read or flip the booleans through getRegionTypeSelectionData.
 * validate and validateSingleBundle check that each bundle has at least one region type chosen,
 * and getDeploymentModel emits one deploy entry per chosen pair, all of them working on the single
 * valuesMap table.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.platform.model.deployment.DeployBundle;
import com.ibm.cics.platform.model.deployment.Deployment;
import com.ibm.cics.platform.model.deployment.DeploymentFactory;
import com.ibm.cics.platform.model.deployment.DeploymentPackage;
import com.ibm.cics.platform.model.platform.RegionType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.EList;

public class DeploymentValues  {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private static final Debug debug = new Debug(DeploymentValues.class);
	
	/**
	 * The outer key is the bundle choice and the inner map holds one flag per region type; a true
	 * flag means the bundle is deployed to that region type.
	 */
	private HashMap<BundleChoiceValue, HashMap<RegionType, Boolean>> valuesMap = new HashMap<BundleChoiceValue, HashMap<RegionType, Boolean>>();
	
	public DeploymentValues() {
		
	}
	
	/**
	 * A null bundle list empties the table. Otherwise the first pass drops bundles whose project
	 * is no longer listed and prunes or extends the region types of those kept, and the second
	 * pass adds listed projects not yet present with every region type set to false. For example,
	 * a kept bundle with {X=true, Y=false} rebased onto types [X, Z] ends as {X=true, Z=false}.
	 */
	public void rebase(List<BundleChoiceValue> bundles, EList<RegionType> regionTypes) {
		if(bundles == null) {
			valuesMap.clear();
			return;
		}
		//remove unwanted bundles
		Iterator<BundleChoiceValue> existBundleIterator = valuesMap.keySet().iterator();
		while(existBundleIterator.hasNext()) {
			BundleChoiceValue existbundle = (BundleChoiceValue)existBundleIterator.next();
			boolean existedInNewBundles = false;
			for(BundleChoiceValue newBundle : bundles) {
				// Bundles are matched by project equality, not by the choice object, so the
				// existing key and its flags are kept even when a new choice object wraps the same
				// project.
				if (newBundle.getProject().equals(existbundle.getProject())) {
					existedInNewBundles = true;
					HashMap<RegionType, Boolean> selection = valuesMap.get(existbundle);
					Iterator<RegionType> existedRegionTypeIterator = selection.keySet().iterator();
					// With no region types, the kept bundle stays in the table with all of its
					// flags cleared.
					if(regionTypes == null) {
						selection.clear();
						continue;
					}
					while(existedRegionTypeIterator.hasNext()) {
						RegionType existedRegionType = existedRegionTypeIterator.next();
						boolean existedInRegionTypes = false;
						for(RegionType newRegionType : regionTypes) {
							// Region types are compared by identity, so only the same instance
							// counts as still present.
							if(existedRegionType == newRegionType) {
								existedInRegionTypes = true;
								break;
							}
						}
						if(!existedInRegionTypes) {
							existedRegionTypeIterator.remove();
						}
					}
					//Add new region type
					for(RegionType newRegionType : regionTypes) {
						// Only missing types get a false flag, so existing choices keep their
						// values.
						if(selection.get(newRegionType) == null) {
							selection.put(newRegionType, new Boolean(false));
						}
					}
					break;
				}				
			}
			if(!existedInNewBundles) {
				// Removing through the iterator avoids a ConcurrentModificationException while
				// walking the key set.
				existBundleIterator.remove();
			}						
		}
		
		//Add new checked bundles
		for(BundleChoiceValue newBundle : bundles) {
			boolean existed = false;
			for(Map.Entry<BundleChoiceValue, HashMap<RegionType, Boolean>> entry : valuesMap.entrySet()){
				// This uses the same project-equality test as the first pass, so a project already
				// in the table is not added twice.
				if(entry.getKey().getProject().equals(newBundle.getProject())) {
					existed = true;
					break;
				}
			}
			if(!existed) {
				HashMap<RegionType, Boolean> regionTypeTable = new HashMap<RegionType, Boolean>();
				// When region types are null, a new bundle gets no entry at all, whereas a kept
				// bundle stays with an empty map.
				if(regionTypes == null) {
					regionTypeTable.clear();
					continue;
				}
				for(RegionType regionType : regionTypes) {
					regionTypeTable.put(regionType, new Boolean(false));
				}
				valuesMap.put(newBundle, regionTypeTable);
			}
		}
	}

	/**
	 * Returns the map's live key view, so it reflects later rebase calls.
	 */
	public Set<BundleChoiceValue> getBundles(){
		return valuesMap.keySet();
	}
	
	/**
	 * Returns the stored inner map itself, or null for an unknown bundle; setting a flag in it
	 * changes what validate and getDeploymentModel see.
	 */
	public Map<RegionType, Boolean> getRegionTypeSelectionData (BundleChoiceValue bundle){
		return valuesMap.get(bundle);
	}
	
	public Deployment getDeploymentModel() throws CICSBundleException{
		//Start packages
		DeploymentPackage.eINSTANCE.eClass();
		
		Deployment deployment = DeploymentFactory.eINSTANCE.createDeployment();
		deployment.setDeploymentRelease(0);
		deployment.setDeploymentVersion(1);
		
		// With no bundles, the model is returned with no deploy bundles.
		if(valuesMap.size() == 0){
			return deployment;
		}
		
		Iterator<BundleChoiceValue> bundleIterator = valuesMap.keySet().iterator();
		while(bundleIterator.hasNext()){
			BundleChoiceValue bundleChoiceValue = bundleIterator.next();
			Iterator<Map.Entry<RegionType, Boolean>> selectedRegionTypeItor = valuesMap.get(bundleChoiceValue).entrySet().iterator();
			while(selectedRegionTypeItor.hasNext()){
				Map.Entry<RegionType, Boolean> selection = selectedRegionTypeItor.next();
				// Each true flag yields its own DeployBundle, so a bundle with region types X and
				// Z checked produces two entries that differ only in region type name.
				if(selection.getValue().booleanValue()){
					DeployBundle deployBundle = DeploymentFactory.eINSTANCE.createDeployBundle();
					deployBundle.setRegionTypeName(selection.getKey().getName());
					ICICSBundleProject bundleProject = (ICICSBundleProject)bundleChoiceValue.getProject().getAdapter(ICICSBundleProject.class);
					
					// If the project does not adapt to a CICS bundle project, the entry is still
					// added but carries only the region type name, without id or version.
					if (bundleProject!=null) { 						
						ManifestImpl manifest = (ManifestImpl)bundleProject.getManifestImpl();
						deployBundle.setId(manifest.getId());
						deployBundle.setMajorVersion(manifest.getBundleMajorVer());	
	 					deployBundle.setMinorVersion(manifest.getBundleMinorVer());
	 					deployBundle.setMicroVersion(manifest.getBundleMicroVer());
					}
					deployment.getDeployBundle().add(deployBundle);
				}
			}
		}
		
		return deployment;
	}
	
	/**
	 * Returns OK when the table is empty. Otherwise it checks bundles in key-set order and stops
	 * at the first one that fails, naming it by manifest id and version in the error.
	 */
	public IStatus validate() {
		if(valuesMap.size() == 0){
			return ValidationStatus.ok();
		}
		StringBuffer bundleNameBuf = new StringBuffer();
		Iterator<BundleChoiceValue> bundleIterator = valuesMap.keySet().iterator();
		while(bundleIterator.hasNext()){
			BundleChoiceValue oneBundle = bundleIterator.next();
			IStatus checkOneBundle = validateSingleBundle(oneBundle);
			if(!checkOneBundle.isOK()) {
				ICICSBundleProject bundleProject = (ICICSBundleProject)oneBundle.getProject().getAdapter(ICICSBundleProject.class);
				if (bundleProject!=null){
					try {
						ManifestImpl manifest = bundleProject.getManifestImpl();
						bundleNameBuf.append(manifest.getId() + "(");
						bundleNameBuf.append(manifest.getBundleMajorVer() + ".");
						bundleNameBuf.append(manifest.getBundleMinorVer() + ".");
						bundleNameBuf.append(manifest.getBundleMicroVer() + "), ");
					} catch (CICSBundleException e) {
						debug.warning("convert", "Couldn't read bundle manifest " + bundleProject, e); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
				// Only the first failing bundle is reported, even if several fail.
				break;
			}
		}
		if(!bundleNameBuf.toString().equals("")) { //$NON-NLS-1$
			// Strips the trailing ", " appended after the last name, so "B1(1.0.0), " becomes
			// "B1(1.0.0)".
			String bundlelistString = bundleNameBuf.substring(0, bundleNameBuf.length() - 2);
			return ValidationStatus.error(bundlelistString + " " + BundleUIMessages.DeploymentValues_doesntSpecifyAnyRegionType); //$NON-NLS-1$
		}
		return ValidationStatus.ok();
	}
	
	
	/**
	 * Returns an error for a bundle missing from the table, and for a bundle whose flags are all
	 * false or which has no region types at all; an OK result needs at least one true flag.
	 */
	public IStatus validateSingleBundle(BundleChoiceValue bundle) {
		HashMap<RegionType, Boolean> value = valuesMap.get(bundle);
		if(value == null){
			return ValidationStatus.error(BundleUIMessages.bind(BundleUIMessages.DeploymentValues_invalidBundle, getBundleChoiceValueName(bundle)));
		}
		Iterator<Map.Entry<RegionType, Boolean>> selectedRegionTypeItor = value.entrySet().iterator();
		boolean regionTypeSelected = false;
		while(selectedRegionTypeItor.hasNext()){
			Map.Entry<RegionType, Boolean> selection = selectedRegionTypeItor.next();
			if(selection.getValue().booleanValue()){
				regionTypeSelected = true;
				break;
			}
		}
		if(!regionTypeSelected){
			return ValidationStatus.error(getBundleChoiceValueName(bundle) + " " + BundleUIMessages.DeploymentValues_doesntSpecifyAnyRegionType); //$NON-NLS-1$
		}
		return ValidationStatus.ok();
	}
	
	/**
	 * Grayed choices are named by project name; others are named by manifest id, falling back to
	 * the project name when the manifest cannot be read.
	 */
	private String getBundleChoiceValueName(BundleChoiceValue bundle) {
		if(bundle.isGrayed()) {
			return bundle.getProject().getName();
		} 
		try {
			return getCICSBundleProject(bundle).getManifestImpl().getId();
		} catch (CICSBundleException e) {
			debug.warning("getBundleChoiceValueName", "Couldn't read bundle manifest for " + bundle); //$NON-NLS-1$ //$NON-NLS-2$
			return bundle.getProject().getName();
		}
	}
	
	/**
	 * Adapts the choice's project to a CICS bundle project; the result is null when the project
	 * offers no such adapter.
	 */
	private ICICSBundleProject getCICSBundleProject(BundleChoiceValue projectValue) {
		IProject project = projectValue.getProject();
		return (ICICSBundleProject)project.getAdapter(ICICSBundleProject.class);
	}	
}
