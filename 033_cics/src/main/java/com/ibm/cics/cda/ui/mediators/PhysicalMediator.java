/*
 * Defines the physical-view navigation of the deployment model, where child and parent links
 * follow where things run. getChildren treats only the root specially: it lists the primary
 * sysplex and the orphaned MVS images, and hands any other element to the superclass. getParent
 * climbs from an element to its MVS image, from an image or CSD to its sysplex, and from an
 * orphaned image to the root. Cases it does not handle fall back to the superclass, so the two
 * methods must agree for a tree view to expand and reveal elements consistently.
 */
package com.ibm.cics.cda.ui.mediators;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.model.damodel.CICSTG;
import com.ibm.cph.common.model.damodel.CSD;
import com.ibm.cph.common.model.damodel.DB2;
import com.ibm.cph.common.model.damodel.IAddressSpace;
import com.ibm.cph.common.model.damodel.IDB2Subcomponent;
import com.ibm.cph.common.model.damodel.IMQSubcomponent;
import com.ibm.cph.common.model.damodel.IMS;
import com.ibm.cph.common.model.damodel.IMSRegionSubcomponent;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.MQ;
import com.ibm.cph.common.model.damodel.MVSImage;
import com.ibm.cph.common.model.damodel.OrphanedMVSImage;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.Sysplex;

import java.util.ArrayList;
import java.util.List;

/**
 * A PhysicalMediator is an IMediator providing access across the physical view
 * of the resources.
 */
public class PhysicalMediator extends AbstractDAMediator implements IMediator
{

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind 5655-Y29 (c) Copyright Northwind Ltd. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd."; //$NON-NLS-1$

	private static final Debug debug = new Debug(PhysicalMediator.class);

	/**
	 * Construct a PhysicalMediator.
	 * @param typed whether children are grouped into typed lists
	 */
	public PhysicalMediator(boolean typed) {
		// The flag is read later as the inherited typed field in getChildren, which decides how
		// orphaned images are grouped.
		super(typed);
	}

	@Override
	public List<IModelElement> getChildren(IModelElement modelElement) {
		// A new list is built on every call, so callers may change the root's children without
		// touching the model.
		List<IModelElement> children = new ArrayList<IModelElement>();
		if (modelElement instanceof RootModelElement) {
			RootModelElement rootModelElement = (RootModelElement)modelElement;
			Sysplex sysplex = rootModelElement.getPrimarySysplex();
			// With no primary sysplex the root's children are only the orphaned images.
			if (sysplex != null) {
				children.add(sysplex);
			}
			// Typed mode passes the orphans to addTypedList under the ORPHAN_MVS_IMAGES key along
			// with the model root; untyped mode adds each orphan directly beside the sysplex.
			if (typed) {
				addTypedList(children,CDAUIActivator.ORPHAN_MVS_IMAGES,rootModelElement.getOrphanedMVSImages(),modelElement.getRoot());
			}
			else {
				addChildren(children,rootModelElement.getOrphanedMVSImages());
			}
			return children;
		}
		else {
			// Non-root elements use the superclass's children, so only the top level differs
			// between mediators.
			return super.getChildren(modelElement);
		}
	}

	@Override
	public IModelElement getParent(IModelElement modelElement) {
		// DB2 and MQ subcomponents are tested before IAddressSpace, so any subcomponent that is
		// also an address space keeps the superclass's parent instead of its MVS image.
		if (modelElement instanceof IDB2Subcomponent) {
			return super.getParent(modelElement);
		}
		else if (modelElement instanceof IMQSubcomponent) {
			return super.getParent(modelElement);
		}
		else if (modelElement instanceof IAddressSpace) {
			// An address space sits under the MVS image it reports.
			IAddressSpace application = (IAddressSpace)modelElement;
			return application.getIMVSImage();
		}
		else if (modelElement instanceof MQ) {
			MQ mq = (MQ)modelElement;
			return mq.getMVSImage();
		}
		else if (modelElement instanceof DB2) {
			DB2 db2 = (DB2)modelElement;
			return db2.getMVSImage();
		}
		else if (modelElement instanceof IMS) {
			IMS ims = (IMS)modelElement;
			return ims.getMVSImage();
		}
		else if (modelElement instanceof IMSRegionSubcomponent) {
			IMSRegionSubcomponent imsRegion = (IMSRegionSubcomponent)modelElement;
			return imsRegion.getMVSImage();
		}
		else if (modelElement instanceof CICSTG) {
			CICSTG cicstg = (CICSTG)modelElement;
			return cicstg.getMVSImage();
		}
		else if (modelElement instanceof MVSImage) {
			// MVS images and CSDs both sit directly under their sysplex.
			MVSImage mvsImage = (MVSImage)modelElement;
			return mvsImage.getSysplex();
		}
		else if (modelElement instanceof CSD) {
			CSD csd = (CSD)modelElement;
			return csd.getSysplex();
		}
		else if (modelElement instanceof OrphanedMVSImage) {
			// The orphaned image's parent is the root, which matches the root listing orphans in
			// getChildren.
			OrphanedMVSImage mvsImage = (OrphanedMVSImage)modelElement;
			return mvsImage.getRoot();
		}
		else {
			return super.getParent(modelElement);
		}
	}
}
