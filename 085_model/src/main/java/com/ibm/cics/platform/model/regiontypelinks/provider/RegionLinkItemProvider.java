package com.ibm.cics.platform.model.regiontypelinks.provider;

import com.ibm.cics.platform.model.regiontypelinks.RegionLink;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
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
 * This is the item provider adapter for a {@link com.ibm.cics.platform.model.regiontypelinks.RegionLink} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 *
 */
public class RegionLinkItemProvider 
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
	public RegionLinkItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Built once on the first call and reused for every region link this provider adapts.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addRegionPropertyDescriptor(object);
			addRegionTypePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Region feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addRegionPropertyDescriptor(Object object) {
		// Settable, single-line, with unsorted choices, shown with the generic value icon and with
		// no category or filter flags.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_RegionLink_region_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_RegionLink_region_feature", "_UI_RegionLink_type"),
				 RegionTypeLinksPackage.Literals.REGION_LINK__REGION,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Region Type feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addRegionTypePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_RegionLink_regionType_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_RegionLink_regionType_feature", "_UI_RegionLink_type"),
				 RegionTypeLinksPackage.Literals.REGION_LINK__REGION_TYPE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This returns RegionLink.gif.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public Object getImage(Object object) {
		// The RegionLink icon receives whatever overlay the superclass adds for this object.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/RegionLink"));
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public String getText(Object object) {
		String label = ((RegionLink)object).getRegion();
		// A null or empty region yields the type name alone, with no trailing space.
		return label == null || label.length() == 0 ?
			getString("_UI_RegionLink_type") :
			getString("_UI_RegionLink_type") + " " + label;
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

		// IDs 0 and 1 relabel the element without refreshing its content. These cases must match
		// the feature IDs of RegionLink, and any other ID goes to the superclass.
		switch (notification.getFeatureID(RegionLink.class)) {
			case 0:
			case 1:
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
		// A region link offers no child descriptors of its own.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public ResourceLocator getResourceLocator() {
		// Strings and images come from the region type links edit plug-in, which is shared with
		// the links container provider.
		return RegionTypeLinksEditPlugin.INSTANCE;
	}

}
