package com.ibm.cics.platform.model.regiontypelinks.provider;

import com.ibm.cics.platform.model.regions.RegionsFactory;
import com.ibm.cics.platform.model.regions.RegionsPackage;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksFactory;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage;
import com.ibm.cics.platform.model.regiontypes.RegionTypesFactory;
import com.ibm.cics.platform.model.regiontypes.RegionTypesPackage;
import com.ibm.cics.platform.model.smw2int.CICSRegionDefinitionFactory;
import com.ibm.cics.platform.model.smw2int.CICSRegionDefinitionPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.FeatureMapUtil;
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
 * This is the item provider adapter for a {@link com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks} object.
 * <!-- begin-user-doc --> 
 * <!-- end-user-doc -->
 */
public class RegionTypeLinksItemProvider extends ItemProviderAdapter implements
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
	public RegionTypeLinksItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Built once on the first call and reused for every links container this provider adapts.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addLinksReleasePropertyDescriptor(object);
			addLinksVersionPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Links Release feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addLinksReleasePropertyDescriptor(Object object) {
		// Settable, single-line, with unsorted choices, shown with the integer value icon and with
		// no category or filter flags.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_RegionTypeLinks_linksRelease_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_RegionTypeLinks_linksRelease_feature", "_UI_RegionTypeLinks_type"),
				 RegionTypeLinksPackage.Literals.REGION_TYPE_LINKS__LINKS_RELEASE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Links Version feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addLinksVersionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_RegionTypeLinks_linksVersion_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_RegionTypeLinks_linksVersion_feature", "_UI_RegionTypeLinks_type"),
				 RegionTypeLinksPackage.Literals.REGION_TYPE_LINKS__LINKS_VERSION,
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
			// The order of these features sets the order of the child groups in the tree: region
			// links first, then wildcard content.
			childrenFeatures.add(RegionTypeLinksPackage.Literals.REGION_TYPE_LINKS__REGION_LINK);
			childrenFeatures.add(RegionTypeLinksPackage.Literals.REGION_TYPE_LINKS__ANY);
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
	 * This returns RegionTypeLinks.gif.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public Object getImage(Object object) {
		// The RegionTypeLinks icon receives whatever overlay the superclass adds for this object.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/RegionTypeLinks"));
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public String getText(Object object) {
		RegionTypeLinks regionTypeLinks = (RegionTypeLinks)object;
		// The label is the type name followed by the links release, with no check for an unset
		// value.
		return getString("_UI_RegionTypeLinks_type") + " " + regionTypeLinks.getLinksRelease();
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
		// it only. These cases must match the feature IDs of RegionTypeLinks, and any other ID
		// goes to the superclass.
		switch (notification.getFeatureID(RegionTypeLinks.class)) {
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

		// Region links can be created directly under the container.
		newChildDescriptors.add
			(createChildParameter
				(RegionTypeLinksPackage.Literals.REGION_TYPE_LINKS__REGION_LINK,
				 RegionTypeLinksFactory.eINSTANCE.createRegionLink()));

		// The wildcard feature accepts three document root kinds: a region definition, a Regions
		// container and a RegionTypes container. Each is wrapped as a feature map entry because
		// the wildcard holds nothing else.
		newChildDescriptors.add
			(createChildParameter
				(RegionTypeLinksPackage.Literals.REGION_TYPE_LINKS__ANY,
				 FeatureMapUtil.createEntry
					(CICSRegionDefinitionPackage.Literals.DOCUMENT_ROOT__CICSREGIONDEFINITION,
					 CICSRegionDefinitionFactory.eINSTANCE.createCicsregiondefinitionType())));

		newChildDescriptors.add
			(createChildParameter
				(RegionTypeLinksPackage.Literals.REGION_TYPE_LINKS__ANY,
				 FeatureMapUtil.createEntry
					(RegionsPackage.Literals.DOCUMENT_ROOT__REGIONS,
					 RegionsFactory.eINSTANCE.createRegions())));

		newChildDescriptors.add
			(createChildParameter
				(RegionTypeLinksPackage.Literals.REGION_TYPE_LINKS__ANY,
				 FeatureMapUtil.createEntry
					(RegionTypesPackage.Literals.DOCUMENT_ROOT__REGION_TYPES,
					 RegionTypesFactory.eINSTANCE.createRegionTypes())));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public ResourceLocator getResourceLocator() {
		// This uses the same plug-in as RegionLinkItemProvider, so both providers draw on one set
		// of strings and images.
		return RegionTypeLinksEditPlugin.INSTANCE;
	}

}
