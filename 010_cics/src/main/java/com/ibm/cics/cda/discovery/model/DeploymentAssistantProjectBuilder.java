/*
 * Holds the state of one discovery project: the discovered sysplex, its MVS images keyed by name,
 * the images queued for discovery with their MVSImageChangesBuilder objects, the WUI regions,
 * per-region CICSplex lists, operations managers and per-subsystem errors. Call setSysplex before
 * addMVSImage, because setSysplex clears the image map. The operations managers run either against
 * the discovered sysplex itself through apply() or against a newly built sysplex through
 * getNewSysplex(). commitChangesInMemory copies subsystems from each builder's discovered image
 * into its existing image.
 */
package com.ibm.cics.cda.discovery.model;

import com.ibm.cics.cda.connectable.DAConnectable;
import com.ibm.cics.cda.discovery.model.operations.OperationsManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Simple class to encapsulate the project being discovered
 */
public class DeploymentAssistantProjectBuilder
{
    private DAConnectable connectable;

    /**
     * Keyed by image name, so adding a second image with the same name replaces the first.
     */
    private Map<String, MVSImage> mvsImages =  new HashMap<String, MVSImage>();

    private String            projectName;

    private Sysplex           discoveredSysplex;

    private List<MVSImage>    mvsImagesToDiscover = new ArrayList<MVSImage>();

    private List<MVSImageChangesBuilder> imageChangeBuilders = new ArrayList<MVSImageChangesBuilder>();
    
    /**
     * A second putError for the same subsystem overwrites the earlier exception, and getException
     * returns null when nothing was recorded.
     */
    private Map<ISubSystem, Exception> subSystemErrors =   new HashMap<ISubSystem, Exception>();
    
    public Exception getException(ISubSystem aSubSystem){
    	return subSystemErrors.get(aSubSystem);
    }

    private Map<CICSSubSystem, List<CICSPlexElement>> cicsplexMap = new HashMap<CICSSubSystem, List<CICSPlexElement>>();
    private List<CICSSubSystem>                       wuis        = new ArrayList<CICSSubSystem>();
    private Map<CICSSubSystem,OperationsManager>                      operationsManagers = new HashMap<CICSSubSystem, OperationsManager>();

    public DAConnectable getConnectable()
    {
        return connectable;
    }

    public void setConnectable(DAConnectable aConnectable)
    {
        this.connectable = aConnectable;
    }

    public List<MVSImageChangesBuilder> getMVSImageChangesBuilders(){
        return this.imageChangeBuilders;
    }

    /**
     * Sets the discovered Sysplex and clears the underlying mvsImages Follow with addMVSImage methods.
     * 
     * @param aSysplx the discovered sysplex
     */
    public void setSysplex(Sysplex aSysplx)
    {
        this.discoveredSysplex = aSysplx;
        this.mvsImages.clear();
    }

    public List<MVSImage> getMVSImages()
    {
        // Returns a new list, so callers changing it do not change the map; the order follows
        // HashMap iteration and is not fixed.
        return new ArrayList<MVSImage>(mvsImages.values());
    }

    public void setProjectName(String projectName)
    {
        this.projectName = projectName;
    }

    public Sysplex getSysplex()
    {
        return discoveredSysplex;
    }

    /**
     * Returns a new Sysplex - the result of imposing the operations on the existing Sysplex. This
     * will not impose any changes contained in the mvsImageChangeBuilders.
     * 
     * @return the new sysplex
     */
    public Sysplex getNewSysplex()
    {
        // Builds a separate Sysplex with the same name and current images before running the
        // operations, so discoveredSysplex is not the sysplex passed to the managers here.
        Sysplex fromSysplex = new Sysplex(discoveredSysplex.getName());

        List<MVSImage> mvsImages = getMVSImages();
        fromSysplex.addMVSImages(mvsImages);
        
        apply(fromSysplex);
        return fromSysplex;
    }
    
    private Set<IModelElement> apply(Sysplex sysplex){
    	Set<IModelElement> changes = new HashSet<IModelElement>();
    	// Changes from every manager are merged into one set, so an element changed by several
    	// managers appears once; the managers run in HashMap order.
    	for (OperationsManager operationsManager : operationsManagers.values()) {
    		changes.addAll(operationsManager.perform(sysplex));
        }
        return changes;
    }

    public Map<CICSSubSystem, OperationsManager> getOperationsManagers(){
        return this.operationsManagers;
    }

    public void addMVSImage(MVSImage mvsImage)
    {
        mvsImages.put(mvsImage.getName(), mvsImage);
        // wuis is a list, so adding the same image twice adds its WUI regions twice.
        wuis.addAll(mvsImage.getWuis().values());
    }

    public void removeMVSImage(MVSImage mvsImage)
    {
        mvsImages.remove(mvsImage.getName());
        // removeAll drops every occurrence of these regions, and each region's CICSplex list and
        // operations manager are removed too, so they no longer feed getCICSPlexes or apply.
        Collection<CICSSubSystem> remove = mvsImage.getWuis().values();
        wuis.removeAll(remove);
        for (CICSSubSystem del : remove)
        {
            cicsplexMap.remove(del);
            operationsManagers.remove(del);
        }
    }

    public Collection<CICSPlexElement> getCICSPlexes()
    {
        // The TreeSet sorts by the natural ordering of CICSPlexElement and keeps one of any
        // elements that compare equal, so a CICSplex listed under two WUI regions appears once.
        TreeSet<CICSPlexElement> result = new TreeSet<CICSPlexElement>();

        Collection<List<CICSPlexElement>> cicsplexes = cicsplexMap.values();
        for (List<CICSPlexElement> plexes : cicsplexes)
            for (CICSPlexElement cicsplex : plexes)
                result.add(cicsplex);
        return result;
    }

    public List<CICSSubSystem> getWUIs()
    {
        return wuis;
    }

    public MVSImage getMVSImage(String mvsLoc)
    {
        return mvsImages.get(mvsLoc);
    }

	/**
	 * puts the ssid subSystem error cause into the map
	 * 
	 * @param aSubSystem
	 * @param anException
	 */
    public void putError(ISubSystem aSubSystem, Exception anException){
    	subSystemErrors.put(aSubSystem, anException);
    }

    /**
     * Adds operations to this project discovery. Operations can be included from a different
     * project before selection is performed
     * 
     * @param subsystems
     */
    public void addOperationsManagers(Map<CICSSubSystem, OperationsManager> subsystems)
    {
        // putAll replaces any manager already held for the same region.
        operationsManagers.putAll(subsystems);
    }

    public List<MVSImage> getMvsImagesToDiscover()
    {
        return mvsImagesToDiscover;
    }

    public void addMVSImageToDiscover(MVSImage anMVSImage)
    {
        // The image is added to the list even when already present, but the loop below creates at
        // most one builder per image, matched by equals.
        mvsImagesToDiscover.add(anMVSImage);
        // check that we don't already have a builder for this mvsImage
        boolean create = true;
        for(MVSImageChangesBuilder builder: imageChangeBuilders){
            if(builder.getExistingMVSImage().equals(anMVSImage)){
                create = false;
                break;
            }
        }
        if(create){
            MVSImageChangesBuilder mvsImageChangesBuilder = new MVSImageChangesBuilder(anMVSImage);
            imageChangeBuilders.add(mvsImageChangesBuilder);
        }
    }

    public void removeMVSImageToDiscover(MVSImage anMVSImage)
    {
        // List.remove drops only the first occurrence; the break below stops the for-each right
        // after removing from the list it iterates, which could otherwise throw
        // ConcurrentModificationException.
        mvsImagesToDiscover.remove(anMVSImage);
        // check and remove any existing builders for this image
        for(MVSImageChangesBuilder builder: this.imageChangeBuilders){
            if(builder.getExistingMVSImage().equals(anMVSImage)){
                this.imageChangeBuilders.remove(builder);
                break;
            }
        }
    }

    /**
     * @param wuiRegion the WUI region to add
     */
    public void addWUI(CICSSubSystem wuiRegion)
    {
        wuis.add(wuiRegion);
    }

    /**
     * Performs the operations on the discovered sysplex
     * @return the changed model elements
     */
    public Set<IModelElement> apply()
    {
       // Unlike getNewSysplex, this changes discoveredSysplex in place.
       return apply(discoveredSysplex);
    }

	public void commitChangesInMemory() {
		// Each subsystem of a builder's discovered image is added to its existing image, so
		// discovered subsystems are merged into the existing model.
		for (MVSImageChangesBuilder builder : getMVSImageChangesBuilders()) {
			MVSImage existingMVSImage = builder.getExistingMVSImage();
			MVSImage newMVSImage = builder.getDiscoveredMVSImage();
			
			Collection<ISubSystem> subSystems = newMVSImage.getSubSystems();
			for (ISubSystem subSystem : subSystems) {
				existingMVSImage.addSubSystem(subSystem);
			}
		}
	}

	public CPSMHelper getCPSMRegistry() {
		// Creates a new CPSMHelper on every call from the connection's configuration, so
		// setConnectable must have been called first.
		return new CPSMHelper(getConnectable().getConnection().getConfiguration());
	}
}
