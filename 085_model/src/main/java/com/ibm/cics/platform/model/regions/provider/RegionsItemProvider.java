package com.ibm.cics.platform.model.regions.provider;

import com.ibm.cics.platform.model.regions.Region;
import com.ibm.cics.platform.model.regions.Regions;
import com.ibm.cics.platform.model.regions.RegionsFactory;
import com.ibm.cics.platform.model.regions.RegionsPackage;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage;
import com.ibm.cics.platform.model.smw2int.CICSRegionDefinitionFactory;
import com.ibm.cics.platform.model.smw2int.CICSRegionDefinitionPackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.FeatureMapUtil;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.ibm.cics.platform.model.regions.Regions} object.
 * <!-- begin-user-doc --> 
 * <!-- end-user-doc --> 
 *
 */
public class RegionsItemProvider 
	extends ItemProviderAdapter 
	implements
		IEditingDomainItemProvider, 	
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider, 
		IItemPropertySource {
	
    /**
     * copyright statement
     */
    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04" 
    	+ " (c) Copyright Example Corp. 2013 All Rights Reserved. " 
    	+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " 
    	+ "GSA ADP Schedule Contract with Example Corp.";
    
 	/**
	 * This constructs an instance from a factory and a notifier.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public RegionsItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The descriptor list is built once on the first call and then reused for every object
		// this provider adapts.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addRegionsReleasePropertyDescriptor(object);
			addRegionsVersionPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Regions Release feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addRegionsReleasePropertyDescriptor(Object object) {
		// Settable, single-line, with unsorted choices, shown with the integer value icon and with
		// no category or filter flags.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Regions_regionsRelease_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Regions_regionsRelease_feature", "_UI_Regions_type"),
				 RegionsPackage.Literals.REGIONS__REGIONS_RELEASE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Regions Version feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addRegionsVersionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Regions_regionsVersion_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Regions_regionsVersion_feature", "_UI_Regions_type"),
				 RegionsPackage.Literals.REGIONS__REGIONS_VERSION,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			// The order of these features sets the order of the child groups in the tree.
			childrenFeatures.add(RegionsPackage.Literals.REGIONS__REGION);
			childrenFeatures.add(RegionsPackage.Literals.REGIONS__ANY);
		}
		return childrenFeatures;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Check the type of the specified child object and return the proper feature to use for
		// adding (see {@link AddCommand}) it as a child.
		return super.getChildFeature(object, child);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	protected boolean shouldComposeCreationImage() {
		// Creation icons for new children are composed with this object's image.
		return true;
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public String getText(Object object) {
		Regions regions = (Regions)object;
		return getString("_UI_Regions_type") + " " + regions.getRegionsRelease();
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// IDs 0 and 1 refresh the element's children without relabelling it; IDs 2 and 3 relabel
		// it only. These cases must match the feature IDs of Regions, and any other ID goes to the
		// superclass.
		switch (notification.getFeatureID(Regions.class)) {
			case 0:
			case 1:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
			case 2:
			case 3:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(RegionsPackage.Literals.REGIONS__REGION,
				 RegionsFactory.eINSTANCE.createRegion()));

		// The wildcard feature holds only feature map entries, so the new region definition is
		// wrapped together with its document root feature.
		newChildDescriptors.add
			(createChildParameter
				(RegionsPackage.Literals.REGIONS__ANY,
				 FeatureMapUtil.createEntry
					(CICSRegionDefinitionPackage.Literals.DOCUMENT_ROOT__CICSREGIONDEFINITION,
					 CICSRegionDefinitionFactory.eINSTANCE.createCicsregiondefinitionType())));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public ResourceLocator getResourceLocator() {
		return RegionsEditPlugin.INSTANCE;
	}
	
	/**
	 * Removing regions also removes every region link that names a removed region, in the first
	 * region type links document of the resource set, so those links are not left pointing at
	 * nothing. Removal from any other feature uses the default command.
	 */
	@Override
	protected Command createRemoveCommand
    (final EditingDomain domain,
    	EObject owner, 
    	EStructuralFeature feature, 
    	Collection<?> collection) {
		Command result;
		// Only the region containment feature, matched by feature ID, takes the extended path
		// below.
		final int ss = feature.getFeatureID();
		
		if (ss == RegionsPackage.Literals.REGIONS__REGION.getFeatureID()) {
			
			// collect removing region names
			final List<String> removingRegionNames = new ArrayList<String>();			
			// Items that are not a Region, or that have a null id, are still removed by the
			// RemoveCommand. They add no name, so no links are removed for them.
			for (Object item : collection) {
				if (item instanceof Region) {
					final String name = ((Region)item).getId();
					if (name != null) {
						removingRegionNames.add(name);
					}
				}
			}

			// Both removals go into one compound command so that undo and redo treat them as a
			// single step. The regions are removed before the links.
			final CompoundCommand compoundCommand = new CompoundCommand();
			
			// remove regions (default eCore model edit behavior)
			compoundCommand.append(new RemoveCommand(domain, owner, feature, collection));
			
			// also remove the region links that reference a removed region
			// from the first region type links document found
			
 			EList<Resource> resourceList = domain.getResourceSet().getResources();
			// Only the first region type links document root across all resources is updated. Link
			// documents found after it are left unchanged.
			boolean regionTypeLinksResourceFound = false;
			Resource eRes;
 			for (Iterator<Resource> resListIt = resourceList.iterator(); resListIt.hasNext();) {
 				eRes = resListIt.next();
 				EList<EObject> resListElement;
 				
 				if ((resListElement = eRes.getContents()) != null) {
 					for (Iterator<EObject> resListElementIt = resListElement.iterator(); resListElementIt.hasNext();) {
 						final EObject eObj = resListElementIt.next();
 						if (!regionTypeLinksResourceFound && eObj instanceof com.ibm.cics.platform.model.regiontypelinks.DocumentRoot) {
 		 					// Document root of region links update
 		 					regionTypeLinksResourceFound = true;
 		 					// Each call receives its own copy of the name list.
 		 					removeRegionTypeLinksRegionReferences(domain, new ArrayList<String>(removingRegionNames), compoundCommand, ((com.ibm.cics.platform.model.regiontypelinks.DocumentRoot)eObj));
 						}
 	 				}
 				}
 			}
			
			// When no link document is found, this command removes the regions only.
			result = compoundCommand;
		// default eCore model behavior
		} else {
			result = super.createRemoveCommand(domain, owner, feature, collection);
		}
		return result;
	}

	/**
	 * Appends a removal of each region link whose region equals one of the given names. A link
	 * with a null region never matches, and nothing is appended when no link matches.
	 */
	private void removeRegionTypeLinksRegionReferences(EditingDomain domain, List<String> removingRegionNames, CompoundCommand compoundCommand, com.ibm.cics.platform.model.regiontypelinks.DocumentRoot documentRoot) {
		RegionTypeLinks regionTypeLinks = null;
		if ((regionTypeLinks = documentRoot.getRegionTypeLinks()) != null) {
			EList<com.ibm.cics.platform.model.regiontypelinks.RegionLink> regionLinks = null;
			if ((regionLinks = regionTypeLinks.getRegionLink()) != null) {
				final List<com.ibm.cics.platform.model.regiontypelinks.RegionLink> regionLinksToRemove = new ArrayList<com.ibm.cics.platform.model.regiontypelinks.RegionLink>();
				for (com.ibm.cics.platform.model.regiontypelinks.RegionLink link : regionLinks) {
					if (!removingRegionNames.isEmpty()) {
						for (String regionName : removingRegionNames) {
							if (regionName.equals(link.getRegion())) {
								regionLinksToRemove.add(link);
							}
						}
					}
				}
				// An empty RemoveCommand cannot execute, and a single unexecutable member would
				// make the whole compound command unexecutable.
				if (!regionLinksToRemove.isEmpty()) {
					compoundCommand.append(new RemoveCommand(domain, regionTypeLinks, RegionTypeLinksPackage.Literals.REGION_TYPE_LINKS__REGION_LINK, regionLinksToRemove));
				}
			}
		}
	}



}
