/*
 * Supplies parent and child navigation for a tree over the deployment model by dispatching on each
 * element's runtime type. getChildren answers some containers directly. It routes sysplexes, CMAS
 * networks, MVS images and CICSplexes either to the untyped listing, which mixes members of every
 * kind in one list, or to the typed listing, which wraps each non-empty kind in a named ModelGroup
 * category. Expanding a category comes back through getChildren's ModelGroup branch to show its
 * members, so a typed tree has one extra level. The typed flag set at construction picks the
 * variant for the mediator's whole life.
 */
package com.ibm.cics.cda.ui.mediators;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.adapters.CICSPlatform;
import com.ibm.cics.cda.ui.adapters.CICSRegionType;
import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.CMASNetwork;
import com.ibm.cph.common.model.damodel.DAModelFactory;
import com.ibm.cph.common.model.damodel.DB2;
import com.ibm.cph.common.model.damodel.IDB2Subcomponent;
import com.ibm.cph.common.model.damodel.IMQSubcomponent;
import com.ibm.cph.common.model.damodel.IMVSImage;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.ISpec;
import com.ibm.cph.common.model.damodel.MQ;
import com.ibm.cph.common.model.damodel.ModelGroup;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.Sysplex;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base mediator used for navigating the tree hierarchy
 */
public abstract class AbstractDAMediator implements IMediator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y29 " +
			"(c) Copyright Example Corp. 2012, 2014 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication " +
			"or disclosure restricted by GSA ADP Schedule Contract " +
			"with Example Corp."; //$NON-NLS-1$

	/**
	 * When true, the four container types that getChildren delegates get category groups;
	 * otherwise their members are listed directly.
	 */
	protected final boolean typed;

	public AbstractDAMediator(boolean typed) {
		this.typed = typed;
	}

	/**
	 * Tests the element against each type in turn and returns at the first match, so an element of
	 * several tested types takes the earliest branch. Handled types give a list, possibly empty;
	 * any other type gives null.
	 */
	@Override
	public List<IModelElement> getChildren(IModelElement modelElement) {

		// Filled only by the branches that build their result inline; the delegated branches
		// return their own list.
		List<IModelElement> children = new ArrayList<IModelElement>();

		if (modelElement instanceof Sysplex) {
			Sysplex sysplex = (Sysplex) modelElement;
			return typed ? getTypedChildren(sysplex) : getUntypedChildren(sysplex);

		} else if (modelElement instanceof CMASNetwork) {
			CMASNetwork network = (CMASNetwork) modelElement;
			return typed ? getTypedChildren(network) : getUntypedChildren(network);

		} else if (modelElement instanceof CICSGroup) {
			CICSGroup cicsGroup = (CICSGroup) modelElement;

			// Child groups are added before managed region definitions, so nested groups come
			// first among the children.
			addChildren(children, cicsGroup.getChildGroups());
			addChildren(children, cicsGroup.getIManagedRegionDefinitions());

			return children;
		} else if (modelElement instanceof ISpec) {
			ISpec spec = (ISpec) modelElement;

			// Same groups-first order as the CICSGroup branch.
			addChildren(children, spec.getCICSSystemGroups());
			addChildren(children, spec.getRegions());

			return children;
		} else if (modelElement instanceof DB2) {
			DB2 db2 = (DB2) modelElement;
			addChildren(children, db2.getSubcomponents());
			return children;

		} else if (modelElement instanceof MQ) {
			MQ mq = (MQ) modelElement;
			addChildren(children, mq.getSubcomponents());
			return children;

		} else if (modelElement instanceof ModelGroup) {
			// Reached when a category node built by addTypedList is expanded; it returns the
			// elements that were copied into that group.
			ModelGroup<?> group = (ModelGroup<?>) modelElement;
			addChildren(children, group.getChildElements());
			return children;

		} else if (modelElement instanceof IMVSImage) {
			IMVSImage mvsImage = (IMVSImage) modelElement;
			return typed ? getTypedChildren(mvsImage) : getUntypedChildren(mvsImage);

		} else if (modelElement instanceof CICSPlatform) {
			CICSPlatform cicsPlatform = (CICSPlatform) modelElement;
			addChildren(children, cicsPlatform.getCICSRegionTypes());
			return children;
		} else if (modelElement instanceof CICSplex) {
			CICSplex cicsplex = (CICSplex) modelElement;
			return typed ? getTypedChildren(cicsplex) : getUntypedChildren(cicsplex);
		}

		return null;
	}

	/**
	 * Mostly follows the model's own back reference for each type. A ModelGroup category, an MVS
	 * image and any other type not tested here return null, even though getChildren can produce
	 * them.
	 */
	@Override
	public IModelElement getParent(IModelElement modelElement) {

		// the root has no parent
		if (modelElement instanceof RootModelElement) {
			return null;
		}

		if (modelElement instanceof Sysplex) {
			Sysplex sysplex = (Sysplex) modelElement;
			return sysplex.getRoot();
		} else if (modelElement instanceof CICSplex) {
			CICSplex cicsplex = (CICSplex) modelElement;
			// Matches getChildren, where CMASNetwork lists its CICSplexes.
			return cicsplex.getCmasNetwork();
		} else if (modelElement instanceof CICSRegionType) {
			CICSRegionType cicsRegionType = (CICSRegionType) modelElement;
			return cicsRegionType.getParent();
		} else if (modelElement instanceof CICSGroup) {
			CICSGroup cicsGroup = (CICSGroup) modelElement;
			// Uses getCICSplex even when getChildren reached this group as a child of another
			// group.
			return cicsGroup.getCICSplex();
		} else if (modelElement instanceof ISpec) {
			ISpec iSpec = (ISpec) modelElement;
			return iSpec.getCICSplex();
		} else if (modelElement instanceof IDB2Subcomponent) {
			IDB2Subcomponent db2 = (IDB2Subcomponent) modelElement;
			return db2.getDB2();
		} else if (modelElement instanceof IMQSubcomponent) {
			IMQSubcomponent mq = (IMQSubcomponent) modelElement;
			return mq.getMQ();
		} else if (modelElement instanceof CICSPlatform) {
			CICSPlatform cicsPlatform = (CICSPlatform) modelElement;
			return cicsPlatform.getRoot();
		}
		return null;

	}

	/**
	 * UNTYPED Hierarchy
	 *
	 * A series of hierarchies that contain mixed elements, typically of type
	 * IModelElement
	 *
	 * @param modelElement the element whose children are wanted
	 * @return the children, or null if the element type is not handled
	 */
	private List<IModelElement> getUntypedChildren(IModelElement modelElement) {

		List<IModelElement> children = new ArrayList<IModelElement>();

		if (modelElement instanceof Sysplex) {
			Sysplex sysplex = (Sysplex) modelElement;
			// MVS images come before CSDs; the typed variant keeps this order for its two
			// categories.
			addChildren(children, sysplex.getMVSImages());
			addChildren(children, sysplex.getCSDs());
			return children;

		} else if (modelElement instanceof IMVSImage) {
			IMVSImage mvsImage = (IMVSImage) modelElement;
			// Twelve collections are appended in a fixed order. Null or empty ones add nothing, so
			// the list length is the sum of the non-empty sizes.
			addChildren(children, mvsImage.getCICSCFDataTables());
			addChildren(children, mvsImage.getCICSNameCounters());
			addChildren(children, mvsImage.getManagedCICSRegions());
			addChildren(children, mvsImage.getUnmanagedCICSRegions());
			addChildren(children, mvsImage.getCICSTSQueueServers());
			addChildren(children, mvsImage.getCMASes());
			addChildren(children, mvsImage.getCPSMServers());
			addChildren(children, mvsImage.getDB2s());
			addChildren(children, mvsImage.getMQs());
			addChildren(children, mvsImage.getCICSTGs());
			addChildren(children, mvsImage.getIMSes());
			addChildren(children, mvsImage.getIMSRegionSubcomponents());
			return children;

		} else if (modelElement instanceof CICSplex) {
			CICSplex cicsplex = (CICSplex) modelElement;
			// Unlike the typed branch, this listing includes no CPSM servers.
			addChildren(children, cicsplex.getCICSGroups());
			addChildren(children, cicsplex.getCICSRegions());
			addChildren(children, cicsplex.getWLMSpecs());
			addChildren(children, cicsplex.getMONSpecs());
			addChildren(children, cicsplex.getRTASpecs());
			return children;

		} else if (modelElement instanceof CMASNetwork) {
			CMASNetwork network = (CMASNetwork) modelElement;
			addChildren(children, network.getCICSplexes());
			addChildren(children, network.getCMASes());
			addChildren(children, network.getCPSMServers());
			return children;
		}

		// Only the four types that getChildren delegates here are handled.
		return null;
	}

	/**
	 * TYPED Hierarchy
	 *
	 * A series of hierarchies that have a typed structure where categories for
	 * components of the same type are grouped together.
	 *
	 * @param modelElement the element whose children are wanted
	 * @return the children, or null if the element type is not handled
	 */
	private List<IModelElement> getTypedChildren(IModelElement modelElement) {

		List<IModelElement> children = new ArrayList<IModelElement>();

		if (modelElement instanceof Sysplex) {
			Sysplex sysplex = (Sysplex) modelElement;
			// Example: three MVS images and no CSDs give one child, a group named MVS_IMAGES
			// holding the three images, and no CSD category.
			addTypedList(children, CDAUIActivator.MVS_IMAGES, sysplex.getMVSImages(), modelElement);
			addTypedList(children, CDAUIActivator.CSDS, sysplex.getCSDs(), modelElement);
			return children;

		} else if (modelElement instanceof IMVSImage) {
			IMVSImage mvsImage = (IMVSImage) modelElement;
			// Same twelve collections as the untyped branch, each in its own category. Here
			// gateways come last, after IMS regions; the untyped listing puts them before IMS.
			addTypedList(children, CDAUIActivator.CICS_CF_DATA_TABLES, mvsImage.getCICSCFDataTables(),
					modelElement);
			addTypedList(children, CDAUIActivator.CICS_NAME_COUNTERS, mvsImage.getCICSNameCounters(),
					modelElement);
			addTypedList(children, CDAUIActivator.REGIONS_MANAGED, mvsImage.getManagedCICSRegions(),
					modelElement);
			addTypedList(children, CDAUIActivator.REGIONS_UNMANAGED, mvsImage.getUnmanagedCICSRegions(),
					modelElement);
			addTypedList(children, CDAUIActivator.CICS_TSQS, mvsImage.getCICSTSQueueServers(), modelElement);
			addTypedList(children, CDAUIActivator.CMASES, mvsImage.getCMASes(), modelElement);
			addTypedList(children, CDAUIActivator.WUIS, mvsImage.getCPSMServers(), modelElement);
			addTypedList(children, CDAUIActivator.DB2S, mvsImage.getDB2s(), modelElement);
			addTypedList(children, CDAUIActivator.MQS, mvsImage.getMQs(), modelElement);
			addTypedList(children, CDAUIActivator.IMSES, mvsImage.getIMSes(), modelElement);
			addTypedList(children, CDAUIActivator.IMS_REGIONS, mvsImage.getIMSRegionSubcomponents(),
					modelElement);
			addTypedList(children, CDAUIActivator.CICSTGS, mvsImage.getCICSTGs(), modelElement);
			return children;

		} else if (modelElement instanceof CICSplex) {
			CICSplex cicsplex = (CICSplex) modelElement;
			// CICS groups are not categorised and come ahead of every category node, so the group
			// tree sits directly below the CICSplex.
			addChildren(children, cicsplex.getCICSGroups());
			addTypedList(children, CDAUIActivator.REGIONS_MANAGED, cicsplex.getCICSRegions(), modelElement);
			addTypedList(children, CDAUIActivator.WUIS, cicsplex.getCPSMServers(), modelElement);
			addTypedList(children, CDAUIActivator.WLM_SPECS, cicsplex.getWLMSpecs(), modelElement);
			addTypedList(children, CDAUIActivator.RTA_SPECS, cicsplex.getRTASpecs(), modelElement);
			addTypedList(children, CDAUIActivator.MON_SPECS, cicsplex.getMONSpecs(), modelElement);
			return children;

		} else if (modelElement instanceof CMASNetwork) {
			CMASNetwork network = (CMASNetwork) modelElement;
			addTypedList(children, CDAUIActivator.CICSPLEXES, network.getCICSplexes(), modelElement);
			addTypedList(children, CDAUIActivator.CMASES, network.getCMASes(), modelElement);
			addTypedList(children, CDAUIActivator.WUIS, network.getCPSMServers(), modelElement);
			return children;
		}
		return null;
	}

	/**
	 * Creates a ModelGroup from the model factory singleton only for a non-empty collection and
	 * appends it to types. A null or empty collection adds no category node at all.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected void addTypedList(List<IModelElement> types, String name,
			Collection<? extends IModelElement> values, IModelElement parent) {

		if (values != null && values.size() > 0) {
			DAModelFactory factory = DAModelFactory.eINSTANCE;
			ModelGroup<IModelElement> group = factory.createModelGroup();
			group.setName(name);
			// The group holds the value objects themselves, so expanding it through getChildren
			// returns the same elements.
			group.getChildElements().addAll(values);

			// The group hangs from the element's root, not from the element passed in. It stays
			// without a parent when either is null.
			if (parent != null && parent.getRoot() != null) {
				group.setParent(parent.getRoot());
			}

			// Categories are appended in call order, so the sequence of addTypedList calls sets
			// the order of category nodes.
			types.add(group);
		}
	}

	/**
	 * The F-extends-E bound lets a getter's specific collection type feed a List of IModelElement
	 * without casts. Null or empty collections are skipped.
	 */
	protected <E extends IModelElement, F extends E> void addChildren(List<E> children,
			Collection<F> values) {
		if (values != null && values.size() > 0) {
			children.addAll(values);
		}
	}

}
