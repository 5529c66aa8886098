/*
 * Builds a two-level view of the model. Asking the root for children collects each kind of element
 * from all MVS images, from the primary sysplex and orphaned, and from all CICSplexes of every
 * CMAS network. Each kind becomes one category node or part of one mixed list, depending on the
 * inherited typed flag. Connection groups, DB2 and MQ items and CICS platforms get their children
 * from the superclass, and other elements get null. getParent matches this by sending most
 * elements straight to the root.
 */
package com.ibm.cics.cda.ui.mediators;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.adapters.CICSPlatform;
import com.ibm.cph.common.model.damodel.CICSCFDataTable;
import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.CICSNameCounter;
import com.ibm.cph.common.model.damodel.CICSTG;
import com.ibm.cph.common.model.damodel.CICSTSQueueServer;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.CMAS;
import com.ibm.cph.common.model.damodel.CMASNetwork;
import com.ibm.cph.common.model.damodel.CPSMServer;
import com.ibm.cph.common.model.damodel.DB2;
import com.ibm.cph.common.model.damodel.IDB2Subcomponent;
import com.ibm.cph.common.model.damodel.IMQSubcomponent;
import com.ibm.cph.common.model.damodel.IMS;
import com.ibm.cph.common.model.damodel.IMSRegionSubcomponent;
import com.ibm.cph.common.model.damodel.IMVSImage;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.MONSpec;
import com.ibm.cph.common.model.damodel.MQ;
import com.ibm.cph.common.model.damodel.ManagedCICSRegion;
import com.ibm.cph.common.model.damodel.ModelGroup;
import com.ibm.cph.common.model.damodel.OrphanedMVSImage;
import com.ibm.cph.common.model.damodel.RTASpec;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.Sysplex;
import com.ibm.cph.common.model.damodel.UnmanagedCICSRegion;
import com.ibm.cph.common.model.damodel.WLMSpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A mediator for structural UI content.
 * 
 *
 */
public class FlatLevelMediator  extends AbstractDAMediator implements IMediator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public FlatLevelMediator(boolean typed) {
		super(typed);
	}

	/**
	 * The root's list is rebuilt on every call, in a fixed order: sysplex and CSDs, MVS images,
	 * subsystem categories, CICSplex-related items, then CICS platforms.
	 */
	public List<IModelElement> getChildren(IModelElement modelElement) {
		
		List<IModelElement> children = new ArrayList<IModelElement>();
		RootModelElement root = modelElement.getRoot();
		
		if(modelElement instanceof RootModelElement){
			RootModelElement rootModelElement = (RootModelElement) modelElement;
			Sysplex sysplex = rootModelElement.getPrimarySysplex();

			List<IMVSImage> mvses = new ArrayList<IMVSImage>();			

			// With no primary sysplex there is no sysplex node and no CSD category, and only
			// orphaned images supply MVS images and their subsystems.
			if(sysplex != null){
				children.add(sysplex);
				
				addChildren(children, CDAUIActivator.CSDS, sysplex.getCSDs(), typed, root);
		
				mvses.addAll(sysplex.getMVSImages());
			}
			
			// build a list of orphans
			List<OrphanedMVSImage> orphans = new ArrayList<OrphanedMVSImage>();			
			addChildren(orphans, rootModelElement.getOrphanedMVSImages());
			// Orphaned images join the same list as sysplex images, so their subsystems appear in
			// the shared categories below.
			mvses.addAll(rootModelElement.getOrphanedMVSImages());
			
			addChildren(children, CDAUIActivator.MVS_IMAGES, mvses, typed, root);
			
			List<CICSCFDataTable> cfdts = new ArrayList<CICSCFDataTable>();
			List<CICSNameCounter> nameCounters = new ArrayList<CICSNameCounter>();
			List<ManagedCICSRegion> regions = new ArrayList<ManagedCICSRegion>();
			List<UnmanagedCICSRegion> unmanagedRegions = new ArrayList<UnmanagedCICSRegion>(); 
			List<CICSTSQueueServer> tsqs = new ArrayList<CICSTSQueueServer>();
			List<CMAS> cmases = new ArrayList<CMAS>();
			List<CPSMServer> wuis = new ArrayList<CPSMServer>();
			List<DB2> db2 = new ArrayList<DB2>();
			List<MQ> mq = new ArrayList<MQ>();
			List<IMS> ims = new ArrayList<IMS>();
			List<IMSRegionSubcomponent> imsRegions = new ArrayList<IMSRegionSubcomponent>();
			List<CICSTG> cicstg = new ArrayList<CICSTG>();

			// Pools each subsystem kind from every image into one list, so each kind forms a
			// single category across all images.
			for(IMVSImage mvsImage: mvses){
				addChildren(cfdts, mvsImage.getCICSCFDataTables());
				addChildren(nameCounters, mvsImage.getCICSNameCounters());
				addChildren(regions, mvsImage.getManagedCICSRegions());
				addChildren(unmanagedRegions, mvsImage.getUnmanagedCICSRegions());
				addChildren(tsqs, mvsImage.getCICSTSQueueServers());
				addChildren(cmases, mvsImage.getCMASes());
				addChildren(wuis, mvsImage.getCPSMServers());
				addChildren(db2, mvsImage.getDB2s());
				addChildren(mq, mvsImage.getMQs());
				addChildren(ims, mvsImage.getIMSes());
				addChildren(imsRegions, mvsImage.getIMSRegionSubcomponents());
				addChildren(cicstg, mvsImage.getCICSTGs());
			}
			
			// Unmanaged regions are listed before managed ones.
			addChildren(children, CDAUIActivator.CICS_CF_DATA_TABLES, cfdts, typed, root);
			addChildren(children, CDAUIActivator.CICS_NAME_COUNTERS, nameCounters, typed, root);
			addChildren(children, CDAUIActivator.REGIONS_UNMANAGED, unmanagedRegions, typed, root);
			addChildren(children, CDAUIActivator.REGIONS_MANAGED, regions, typed, root);
			addChildren(children, CDAUIActivator.CICS_TSQS, tsqs, typed, root);
			addChildren(children, CDAUIActivator.CMASES, cmases, typed, root);
			addChildren(children, CDAUIActivator.WUIS, wuis, typed, root);
			addChildren(children, CDAUIActivator.DB2S, db2, typed, root);
			addChildren(children, CDAUIActivator.MQS, mq, typed, root);
			addChildren(children, CDAUIActivator.IMSES, ims, typed, root);
			addChildren(children, CDAUIActivator.IMS_REGIONS, imsRegions, typed, root);
			addChildren(children, CDAUIActivator.CICSTGS, cicstg, typed, root);
			
			List<CMASNetwork> networks = new ArrayList<CMASNetwork>();
			networks.addAll(rootModelElement.getCmasNetworks());
			
			List<CICSplex> cicsplexes = new ArrayList<CICSplex>();
			
			// CICSplexes from every network are merged, and their groups and specs are then pooled
			// the same way.
			for(CMASNetwork network: networks){
				cicsplexes.addAll(network.getCICSplexes());
			}
			
			List<CICSGroup> cicsgroups = new ArrayList<CICSGroup>();
			List<CICSPlatform> cicsPlatDefs = new ArrayList<CICSPlatform>();
			List<WLMSpec> wlmSpecs = new ArrayList<WLMSpec>();
			List<RTASpec> rtaSpecs = new ArrayList<RTASpec>();
			List<MONSpec> monSpecs = new ArrayList<MONSpec>();
			
			for(CICSplex cicSplex: cicsplexes){
				addChildren(cicsgroups, cicSplex.getCICSGroups());
				addChildren(wlmSpecs, cicSplex.getWLMSpecs());
				addChildren(rtaSpecs, cicSplex.getRTASpecs());
				addChildren(monSpecs, cicSplex.getMONSpecs());
			}
			
			// Only groups passing CICSPlatform.isValid are used. A group that findPlatform matches
			// to an existing platform joins it, and otherwise starts a new one. Example: for G1,
			// G2, G3, where G2 matches G1's platform, the result is two platforms, [G1, G2] and
			// [G3].
			for(CICSGroup cicsGroup : cicsgroups){
				if (CICSPlatform.isValid(cicsGroup)) {
					CICSPlatform existingPlatform = CICSPlatform.findPlatform(cicsPlatDefs, cicsGroup);
					
					if(existingPlatform == null){
						existingPlatform = new CICSPlatform(cicsGroup);
						cicsPlatDefs.add(existingPlatform);
					} else {
						existingPlatform.add(cicsGroup);
					}
				}
			}
						
			// The typed flag decides between labelled category nodes and one plain mixed list. The
			// platforms built above are added afterwards in the same way.
			if(typed){
				addTypedList(children, CDAUIActivator.CMAS_NETWORKS, networks, root);
				addTypedList(children, CDAUIActivator.CICSPLEXES, cicsplexes, root);				
				addTypedList(children, CDAUIActivator.CICS_SYS_GRPS, cicsgroups, root);
				addTypedList(children, CDAUIActivator.WLM_SPECS, wlmSpecs, root);
				addTypedList(children, CDAUIActivator.RTA_SPECS, rtaSpecs, root);
				addTypedList(children, CDAUIActivator.MON_SPECS, monSpecs, root);
			} else {
				addChildren(children,networks);
				addChildren(children,cicsplexes);
				addChildren(children,cicsgroups);
				addChildren(children, wlmSpecs);
				addChildren(children, rtaSpecs);
				addChildren(children, monSpecs);				
			}
			// Platforms are always the last entry, whichever way typed is set.
			addChildren(children, CDAUIActivator.CICS_PLATFORMDEFS, cicsPlatDefs, typed, root);
			return children;
		} else if(modelElement instanceof ModelGroup){
			// (child) connections groups
			return super.getChildren(modelElement);			
		} else if(modelElement instanceof DB2 || modelElement instanceof MQ) {
			// top-level DB2/MQ items
			return super.getChildren(modelElement);			
		} else if(modelElement instanceof CICSPlatform){ 
			// CICS platform children
			return super.getChildren(modelElement);
		}
		
		// Elements of any other kind get null rather than an empty list, so callers must handle
		// null.
		return null;
	}

	<E extends IModelElement> void addChildren(List<IModelElement> children, String typeName, Collection<E> values, boolean typed, RootModelElement root) {
		// When typed, values go under one category node named by typeName; otherwise they are
		// appended directly to children.
		if (typed) {
			addTypedList(children, typeName, values, root);
		} else {
			addChildren(children, values);
		}
	}

	/**
	 * The root has no parent, and DB2 and MQ subcomponents keep their parent from the superclass.
	 * Every other element, including DB2 and MQ items themselves, returns its root, matching the
	 * flat child list above.
	 */
	public IModelElement getParent(IModelElement modelElement) {
		if(modelElement instanceof RootModelElement){
			return null;
		} else if (modelElement instanceof IDB2Subcomponent || modelElement instanceof IMQSubcomponent){
			return super.getParent(modelElement);
		} else {
			return modelElement.getRoot();
		}
	}
}
