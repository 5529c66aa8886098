package com.ibm.cics.platform.model.regions.provider;

import com.ibm.cics.core.model.CICSRegionDefinitionType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.platform.model.regions.Region;
import com.ibm.cics.platform.model.regions.RegionsPackage;
import com.ibm.cics.platform.model.regiontypelinks.DocumentRoot;
import com.ibm.cics.platform.model.regiontypelinks.RegionLink;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage;
import com.ibm.cics.platform.model.smw2int.CICSRegionDefinitionFactory;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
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
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.edit.command.SetCommand;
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
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.DecorationOverlayIcon;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.swt.graphics.Image;

/**
 * This is the item provider adapter for a {@link com.ibm.cics.platform.model.regions.Region} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 */
public class RegionItemProvider
	extends ItemProviderAdapter
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. All Rights Reserved."; //$NON-NLS-1$

	private Image errorIcon;

	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public RegionItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
		try {
			errorIcon = new DecorationOverlayIcon(
					UIPlugin.getTableImage(CICSRegionDefinitionType
							.getInstance().getResourceTableName()),
					ImageDescriptor
							.createFromURL(new URL(
									"platform:/plugin/com.ibm.cics.management.ui/icons/ovr16/error_co_buildpath.gif")), IDecoration.BOTTOM_LEFT).createImage(); //$NON-NLS-1$
		} catch (MalformedURLException e) {
			// do nothing
		}
		
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * 
	 * @generated
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addIdPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Id feature.
	 * 
	 * @generated
	 */
	protected void addIdPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Region_id_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Region_id_feature", "_UI_Region_type"),
				 RegionsPackage.Literals.REGION__ID,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(RegionsPackage.Literals.REGION__CICSREGIONDEFINITION);
			childrenFeatures.add(RegionsPackage.Literals.REGION__ANY);
		}
		return childrenFeatures;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns true if the item provider supports creation images that should be composed.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected boolean shouldComposeCreationImage() {
		return true;
	}

	/**
	 * This returns the image for the adapted class, with an error overlay when
	 * the region type links document has no link to the region.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public Object getImage(Object object) {
		if (object instanceof Region) {
			Region region = (Region) object;
			Resource resource = region.eResource();
			if (resource != null) {
				ResourceSet resourceSet = resource.getResourceSet();
				if (resourceSet != null) {
					EList<Resource> resources = resourceSet.getResources();
					for (Resource res : resources) {
						EList<EObject> contents = res.getContents();
						if (contents != null && !contents.isEmpty()) {
							EObject eObject = contents.get(0);
							// Find the region type links document root
							if (eObject instanceof DocumentRoot) {
								DocumentRoot documentRoot = (DocumentRoot) eObject;
								RegionTypeLinks regionTypeLinks = documentRoot
										.getRegionTypeLinks();
								if (regionTypeLinks != null) {
									EList<RegionLink> regionLinks = regionTypeLinks
											.getRegionLink();
									if (regionLinks != null) {
										for (RegionLink regionLink : regionLinks) {
											Region regionRef = regionLink
													.getRegionReference();
											// If there exists a link to this region
											// it is ok and doesn't need a special icon.
											if (regionRef != null) {
												if (regionRef == region) {
													return UIPlugin
															.getTableImage(CICSRegionDefinitionType
																	.getInstance()
																	.getResourceTableName());
												}
											}
										}
										// If no reference matches then return the error icon
										return errorIcon;
									}
								}
								// Only the first region type links document is examined.
								break;
							}
						}
					}
				}
			}
		}
		return UIPlugin.getTableImage(CICSRegionDefinitionType.getInstance().getResourceTableName());
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		String label = ((Region) object).getId();
		return label == null ? "" : label; //$NON-NLS-1$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(Region.class)) {
			case 0:
			case 1:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
			case 2:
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
	 * @generated
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(RegionsPackage.Literals.REGION__CICSREGIONDEFINITION,
				 CICSRegionDefinitionFactory.eINSTANCE.createCicsregiondefinitionType()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return RegionsEditPlugin.INSTANCE;
	}

	@Override
	public void dispose() {
		errorIcon.dispose();
		super.dispose();
	}

	/**
	 * Renaming a region also updates the region links that refer to it.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	protected Command createSetCommand(EditingDomain domain, EObject owner, EStructuralFeature feature, Object value, int index) {
		if (feature.getFeatureID() == RegionsPackage.Literals.REGION__ID.getFeatureID()) {
			CompoundCommand command = new CompoundCommand();
			command.append(super.createSetCommand(domain, owner, feature, value, index));

			EList<Resource> resources = domain.getResourceSet().getResources();
			boolean regionTypeLinksResourceFound = false;
			loop: for (Resource res : resources) {
				EList<EObject> contents = res.getContents();
				if (contents != null) {
					for (EObject eObject : contents) {
						if (!regionTypeLinksResourceFound && eObject instanceof DocumentRoot) {
							regionTypeLinksResourceFound = true;
							DocumentRoot documentRoot = (DocumentRoot) eObject;
							RegionTypeLinks regionTypeLinks = documentRoot.getRegionTypeLinks();
							if (regionTypeLinks != null) {
								EList<RegionLink> regionLinks = regionTypeLinks.getRegionLink();
								if (regionLinks != null) {
									for (RegionLink regionLink : regionLinks) {
										Region regionRef = regionLink.getRegionReference();
										if (regionRef != null) {
											if (regionRef == owner) {
												command.append(new SetCommand(domain, regionLink, RegionTypeLinksPackage.Literals.REGION_LINK__REGION, value));
											}
										}
									}
									break loop;
								}
							}
						}
					}
				}
			}
			return command;
		}
		return super.createSetCommand(domain, owner, feature, value, index);
	}

}
