/*
 * Compares an existing MVS image with one rediscovered through an IDAConnectable and produces its
 * MVSImageChanges. A caller either sets the new image directly or sets a connectable and calls
 * discoverNewMVSImage. getMVSImageChanges then computes the result once and caches it until a new
 * image is set, so a new image must be present before that call.
 */
package com.ibm.cics.cda.discovery.model;

import com.ibm.cics.cda.comm.IDiscoveryMonitor;
import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.core.comm.ConnectionException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MVSImageChangesBuilder {
	
	private MVSImage oldMVSImage;
	private MVSImage newMVSImage;
	private IDAConnectable connectable;
	private MVSImageChanges mvsImageChanges;
	private boolean hasRun;

	
	public MVSImageChangesBuilder(MVSImage aExistingImage) {
		oldMVSImage = aExistingImage;
	}
	
	/**
	 * Each discovered subsystem is matched against the old ones by file type and name. Unmatched
	 * ones become new subsystems. For a matched one, every attribute key of the discovered
	 * subsystem is compared by equals, and a key missing from the old subsystem counts as changed
	 * from null. Subsystems found only in the old image are not reported. For example, old PORT=1
	 * and new PORT=2 gives one AttributeChange for PORT from 1 to 2.
	 */
	public MVSImageChanges getMVSImageChanges(){
		if (mvsImageChanges == null){
			List<ISubSystem> oldISubSystems = oldMVSImage.getSubSystems();
			List<ISubSystem> discoveredISubSystems = newMVSImage.getSubSystems();
			mvsImageChanges = new MVSImageChanges();
			List<ISubSystem> newISubSystems = new ArrayList<ISubSystem>();
			for (ISubSystem discoveredSubSystem : discoveredISubSystems){
				ISubSystem oldSubSystem = null;
				for (ISubSystem filedSubSystem : oldISubSystems){
					if (discoveredSubSystem.getFileType().equals(filedSubSystem.getFileType())
							&& discoveredSubSystem.getName().equals(filedSubSystem.getName())){
						oldSubSystem = filedSubSystem;
						break;
					}
				}
				if (oldSubSystem == null) {
					
					newISubSystems.add(discoveredSubSystem);
					
				} else {
					Map<String, Object> discoveredAttributes = discoveredSubSystem.getAttributes();
					List<AttributeChange> attributeChanges = new ArrayList<AttributeChange>();
					
					for (String key :discoveredAttributes.keySet()){
						Object existingAttribute = oldSubSystem.getAttributes().get(key);
						Object foundAttribute = discoveredAttributes.get(key);
						if (! foundAttribute.equals(existingAttribute)){
							attributeChanges.add(new AttributeChange(key, existingAttribute, foundAttribute));
						}
					}
					
					if (! attributeChanges.isEmpty()){
						SubSystemChange subSystemChange = new SubSystemChange(oldSubSystem, discoveredSubSystem);
						subSystemChange.setChangedAttributes(attributeChanges);
						mvsImageChanges.addSubSystemChange(subSystemChange);
					}
					
				}
			}
			
			mvsImageChanges.addNewSubSystems(newISubSystems);
			
		}
		return mvsImageChanges;
	}

	public MVSImage getDiscoveredMVSImage() {
		return newMVSImage;
	}

	public void setNewMVSImage(MVSImage aRediscoveredImage) {
		newMVSImage = aRediscoveredImage;
		// Drops the cached result so that the next getMVSImageChanges compares against this image.
		mvsImageChanges = null;
	}

	public MVSImage getExistingMVSImage() {
		return oldMVSImage;
	}


	public void setConnectable(IDAConnectable aConnectable) {
		connectable = aConnectable;
	}

	public void discoverNewMVSImage(IDiscoveryMonitor aDiscoveryMonitor) throws ConnectionException, InterruptedException {
		// Without a connectable this does nothing and hasRun stays false.
		if (connectable != null){
			hasRun = true;
			setNewMVSImage(connectable.discoverMVSImage(oldMVSImage, aDiscoveryMonitor));
		}
	}

	public IDAConnectable getConnectable() {
		return connectable;
	}

	public boolean hasRun() {
		return hasRun;
	}

}
