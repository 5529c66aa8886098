package com.ibm.cics.platform.model.regiontypes.provider;

import com.ibm.cics.platform.model.IPlatformModelConstants;
import com.ibm.cics.platform.model.Messages;
import com.ibm.cics.platform.model.deployment.DeployBundle;
import com.ibm.cics.platform.model.deployment.Deployment;
import com.ibm.cics.platform.model.deployment.DeploymentPackage;
import com.ibm.cics.platform.model.platform.DocumentRoot;
import com.ibm.cics.platform.model.platform.PlatformFactory;
import com.ibm.cics.platform.model.platform.PlatformPackage;
import com.ibm.cics.platform.model.regions.Region;
import com.ibm.cics.platform.model.regions.Regions;
import com.ibm.cics.platform.model.regions.RegionsFactory;
import com.ibm.cics.platform.model.regions.RegionsPackage;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksFactory;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage;
import com.ibm.cics.platform.model.regiontypes.RegionType;
import com.ibm.cics.platform.model.regiontypes.RegionTypes;
import com.ibm.cics.platform.model.regiontypes.RegionTypesFactory;
import com.ibm.cics.platform.model.regiontypes.RegionTypesPackage;
import com.ibm.cics.platform.model.smw2int.CICSRegionDefinitionFactory;
import com.ibm.cics.platform.model.smw2int.CICSRegionDefinitionPackage;
import com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType;

import java.math.BigInteger;
import java.util.ArrayList;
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
import org.eclipse.emf.ecore.util.FeatureMapUtil;
import org.eclipse.emf.edit.command.AddCommand;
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

public class RegionTypesItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider,
		ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	static final String        COPYRIGHT = 
			"Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights -"
			+ " Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; ; //$NON-NLS-1$

	public static final String DEFAULT_REGION_ID = "$REGION"; //$NON-NLS-1$
	public static final String DEFAULT_REGION_APPLID = "$REGION"; //$NON-NLS-1$
	public static final String DEFAULT_REGION_SYSID = "CICS"; //$NON-NLS-1$
	public static final String DEFAULT_TIMEZONE = "*"; //$NON-NLS-1$
	public static final BigInteger DEFAULT_TIMEZONEO = BigInteger.valueOf(255);

	/**
	 * This constructs an instance from a factory and a notifier.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public RegionTypesItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addRegionTypesReleasePropertyDescriptor(object);
			addRegionTypesVersionPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Region Types Release feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addRegionTypesReleasePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_RegionTypes_regionTypesRelease_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_RegionTypes_regionTypesRelease_feature", "_UI_RegionTypes_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				RegionTypesPackage.Literals.REGION_TYPES__REGION_TYPES_RELEASE,
				true,
				false,
				false,
				ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				null,
				null));
	}

	/**
	 * This adds a property descriptor for the Region Types Version feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addRegionTypesVersionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_RegionTypes_regionTypesVersion_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_RegionTypes_regionTypesVersion_feature", "_UI_RegionTypes_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				RegionTypesPackage.Literals.REGION_TYPES__REGION_TYPES_VERSION,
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
	 * @generated NOT
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(RegionTypesPackage.Literals.REGION_TYPES__REGION_TYPE);
			childrenFeatures.add(RegionTypesPackage.Literals.REGION_TYPES__ANY);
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
	 * This indicates that the creation image should be composed.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected boolean shouldComposeCreationImage() {
		return true;
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		RegionTypes regionTypes = (RegionTypes) object;
		return getString("_UI_RegionTypes_type") + " " + regionTypes.getRegionTypesRelease(); //$NON-NLS-1$ //$NON-NLS-2$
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

		switch (notification.getFeatureID(RegionTypes.class)) {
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
	 * @generated
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
		(createChildParameter
				(RegionTypesPackage.Literals.REGION_TYPES__REGION_TYPE,
						RegionTypesFactory.eINSTANCE.createRegionType()));

		newChildDescriptors.add
		(createChildParameter
				(RegionTypesPackage.Literals.REGION_TYPES__ANY,
						FeatureMapUtil.createEntry
						(CICSRegionDefinitionPackage.Literals.DOCUMENT_ROOT__CICSREGIONDEFINITION,
								CICSRegionDefinitionFactory.eINSTANCE.createCicsregiondefinitionType())));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return RegionTypesEditPlugin.INSTANCE;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	protected Command createAddCommand(EditingDomain domain, EObject owner,EStructuralFeature feature,
			Collection<?> collection, int index){
		if (feature.getFeatureID() == RegionTypesPackage.Literals.REGION_TYPES__REGION_TYPE.getFeatureID()) {
			List<RegionType> addingRegionTypes = new ArrayList<RegionType>();
			for (Object o : collection) {
				if (o instanceof RegionType) {
					RegionType rt = (RegionType) o;
					if (rt.getName() != null) {
						addingRegionTypes.add(rt);
					}
				} 
			}
			if (!addingRegionTypes.isEmpty()) {
				//There are real Region Types to add
				CompoundCommand compoundCommand = new CompoundCommand();
				compoundCommand.append(new AddCommand(domain,
						owner,
						feature,
						collection));
				EList<Resource> resources = domain.getResourceSet().getResources();
				Regions regions = null;
				RegionTypeLinks regionTypeLinks = null;
				boolean regionResourceFound = false;
				boolean regionLinkResourceFound = false;
				boolean platformResourceFound = false;
				Region defaultRegion = null;
				for (Resource resource : resources) {
					EList<EObject> contents = resource.getContents();
					if (contents != null) {
						for (EObject eObject : contents) {
							if (!platformResourceFound && eObject instanceof com.ibm.cics.platform.model.platform.DocumentRoot) {
								platformResourceFound = true;
								com.ibm.cics.platform.model.platform.Platform platform = ((com.ibm.cics.platform.model.platform.DocumentRoot) eObject).getPlatform();
								createPlatformRegionTypes(domain, compoundCommand,
										addingRegionTypes, platform);
							} else if (!regionResourceFound && eObject instanceof com.ibm.cics.platform.model.regions.DocumentRoot) {
								regionResourceFound = true;
								regions = ((com.ibm.cics.platform.model.regions.DocumentRoot) eObject).getRegions();
								defaultRegion = createDefaultRegion(domain, compoundCommand, addingRegionTypes,
										regions);
							}
						}
					}
				}
				//Must add all regions before adding links
				for (Resource resource : resources) {
					EList<EObject> contents = resource.getContents();
					if (contents != null) {
						for (EObject eObject : contents) {
							if (!regionLinkResourceFound && eObject instanceof com.ibm.cics.platform.model.regiontypelinks.DocumentRoot) {
								regionLinkResourceFound = true;
								regionTypeLinks = ((com.ibm.cics.platform.model.regiontypelinks.DocumentRoot) eObject).getRegionTypeLinks();
								createRegionLinks(domain, compoundCommand, addingRegionTypes,
										regionTypeLinks, defaultRegion);
							}
						}
					}
				}
				return compoundCommand;
			}
		}
		return super.createAddCommand(domain, owner, feature, collection, index);
	}

	private void createPlatformRegionTypes(EditingDomain domain,
			CompoundCommand compoundCommand,
			List<RegionType> addingRegionTypes,
			com.ibm.cics.platform.model.platform.Platform platform) {
		if (platform != null) {
			ArrayList<com.ibm.cics.platform.model.platform.RegionType> platformRegionTypesToAdd = new ArrayList<com.ibm.cics.platform.model.platform.RegionType>();
			for (RegionType addingRegionType : addingRegionTypes) {
				com.ibm.cics.platform.model.platform.RegionType regionType = PlatformFactory.eINSTANCE.createRegionType();
				regionType.setName(addingRegionType.getName());
				platformRegionTypesToAdd.add(regionType);
			}
			if(!platformRegionTypesToAdd.isEmpty()) {
				compoundCommand.append(new AddCommand(domain, 
						platform, 
						PlatformPackage.Literals.PLATFORM__REGION_TYPE, 
						platformRegionTypesToAdd));
			}
		}
	}

	private void createRegionLinks(EditingDomain domain,
			CompoundCommand compoundCommand,
			List<RegionType> addingRegionTypes,
			RegionTypeLinks regionTypeLinks, Region defaultRegion) {
		for (RegionType newRegionType : addingRegionTypes) {
			if (newRegionType.isCreate()) {
				com.ibm.cics.platform.model.regiontypelinks.RegionLink regionLink = RegionTypeLinksFactory.eINSTANCE.createRegionLink();
				regionLink.setRegionType(newRegionType.getName());
				regionLink.setRegion(DEFAULT_REGION_ID);
				regionLink.setRegionTypeReference(newRegionType);
				regionLink.setRegionReference(defaultRegion);
				List<com.ibm.cics.platform.model.regiontypelinks.RegionLink> regionLinksList = new ArrayList<com.ibm.cics.platform.model.regiontypelinks.RegionLink>();
				regionLinksList.add(regionLink);
				compoundCommand.append(new AddCommand(domain,
						regionTypeLinks,
						RegionTypeLinksPackage.Literals.REGION_TYPE_LINKS__REGION_LINK,
						regionLinksList));
			}
		}
	}

	private Region createDefaultRegion(EditingDomain domain,
			CompoundCommand compoundCommand,
			List<RegionType> addingRegionTypes, Regions regions) {
		//We need to create a region if none exist
		boolean regionToCreate = false;
		for (RegionType newRegionType : addingRegionTypes) {
			if (newRegionType.isCreate()) {
				regionToCreate = true;
				break;
			}
		}
		if (regionToCreate) {
			Region region = getDefaultRegion(regions.getRegion());
			if (region == null) {
				CicsregiondefinitionType cicsDefinition = CICSRegionDefinitionFactory.eINSTANCE.createCicsregiondefinitionType();
				cicsDefinition.setApplid(DEFAULT_REGION_APPLID);
				cicsDefinition.setSysid(DEFAULT_REGION_SYSID);
				cicsDefinition.setDaylghtsv(IPlatformModelConstants.DEFAULT_DAYLGHTSV);
				cicsDefinition.setTmezone(DEFAULT_TIMEZONE);
				cicsDefinition.setTmezoneo(IPlatformModelConstants.DEFAULT_TIMEZONEO);
				cicsDefinition.setDesc(Messages.NewPlatformRegionTypePage_defaultRegionDescription);
				region = RegionsFactory.eINSTANCE.createRegion();
				region.setId(DEFAULT_REGION_ID);
				region.setCicsregiondefinition(cicsDefinition);
				List<Region> regionsList = new ArrayList<Region>();
				regionsList.add(region);
				compoundCommand.append(new AddCommand(domain,
						regions,
						RegionsPackage.Literals.REGIONS__REGION,
						regionsList));
			}
			return region;
		}
		return null;
	}

	private static Region getDefaultRegion(List<Region> regions) {
		Region defRegion = null;
		for (Region r : regions) {
			if (r.getId().equals(DEFAULT_REGION_ID)) {
				defRegion = r;
				break;
			}
		}
		return defRegion;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	protected Command createRemoveCommand(EditingDomain domain,
			EObject owner,EStructuralFeature feature,
			Collection<?> collection) {
		if (feature.getFeatureID() == RegionTypesPackage.Literals.REGION_TYPES__REGION_TYPE.getFeatureID()) {

			List<RegionType> removingRegionType = new ArrayList<RegionType>();
			for (Object o : collection) {
				if (o instanceof RegionType) {
					RegionType rt = (RegionType) o;
					if (rt.getName() != null) {
						removingRegionType.add(rt);
					}
				} 
			}

			CompoundCommand compoundCommand = new CompoundCommand();
			compoundCommand.append(new RemoveCommand(domain,
					owner,
					feature,
					collection));

			EList<Resource> resources = domain.getResourceSet().getResources();
			DocumentRoot platformDocumentRoot = null;
			com.ibm.cics.platform.model.deployment.DocumentRoot deploymentDocumentRoot = null;
			Regions regions = null;
			RegionTypeLinks regionTypeLinks = null;
			List<String> regionNamesToBeRemoved = null;
			boolean platformResourceFound = false;
			boolean deploymentResourceFound = false;
			boolean regionResourceFound = false;
			boolean regionLinkResourceFound = false;
			for (Resource resource : resources) {
				EList<EObject> contents = resource.getContents();
				if (contents != null) {
					for (EObject eObject : contents) {
						if (!platformResourceFound && eObject instanceof com.ibm.cics.platform.model.platform.DocumentRoot) {
							platformResourceFound = true;
							platformDocumentRoot = (DocumentRoot) eObject;
							removePlatformRegionTypeReferences(domain,
									new ArrayList<RegionType>(removingRegionType), compoundCommand,
									platformDocumentRoot);
							break;
						} else if (!deploymentResourceFound && eObject instanceof com.ibm.cics.platform.model.deployment.DocumentRoot) {
							deploymentResourceFound = true;
							deploymentDocumentRoot = (com.ibm.cics.platform.model.deployment.DocumentRoot) eObject;
							removeDeploymentRegionTypeReferences(domain,
									new ArrayList<RegionType>(removingRegionType), compoundCommand,
									deploymentDocumentRoot);
							break;
						} else if (!regionResourceFound && eObject instanceof com.ibm.cics.platform.model.regions.DocumentRoot) {
							regionResourceFound = true;
							regions = ((com.ibm.cics.platform.model.regions.DocumentRoot) eObject).getRegions();
						} else if (!regionLinkResourceFound && eObject instanceof com.ibm.cics.platform.model.regiontypelinks.DocumentRoot) {
							regionLinkResourceFound = true;
							regionTypeLinks = ((com.ibm.cics.platform.model.regiontypelinks.DocumentRoot) eObject).getRegionTypeLinks();
							regionNamesToBeRemoved = removeRegionLinks(domain,
									compoundCommand, removingRegionType,
									regionTypeLinks);
						}
					}
				}
			}
			//Remove Regions
			removeRegions(domain, compoundCommand, regions,
					regionNamesToBeRemoved);
			return compoundCommand;
		}
		return super.createRemoveCommand(domain, owner, feature, collection);
	}

	private void removeRegions(EditingDomain domain,
			CompoundCommand compoundCommand, Regions regions,
			List<String> regionNamesToBeRemoved) {
		List<Region> regionsToBeRemoved = new ArrayList<Region>();
		for (Region r : regions.getRegion()) {
			if (regionNamesToBeRemoved.contains(r.getId())) {
				regionsToBeRemoved.add(r);
			}
		}
		compoundCommand.append(new RemoveCommand(domain,
				regions,
				RegionsPackage.Literals.REGIONS__REGION,
				regionsToBeRemoved));
	}

	private List<String> removeRegionLinks(EditingDomain domain,
			CompoundCommand compoundCommand,
			List<RegionType> removingRegionType,
			RegionTypeLinks regionTypeLinks) {
		List<String> regionNamesToBeRemoved = new ArrayList<String>();
		List<com.ibm.cics.platform.model.regiontypelinks.RegionLink> linksToBeRemoved = new ArrayList<com.ibm.cics.platform.model.regiontypelinks.RegionLink>();
		//First remove the links
		for (RegionType reg : removingRegionType) {
			if (reg.isCreate()) {
				for (com.ibm.cics.platform.model.regiontypelinks.RegionLink rl : regionTypeLinks.getRegionLink()) {
					if (rl.getRegionType().equals(reg.getName())) {
						linksToBeRemoved.add(rl);
						if (!regionNamesToBeRemoved.contains(rl.getRegion())) {
							regionNamesToBeRemoved.add(rl.getRegion());
						}
					}
				}
			}
		}
		//Only remove region names from these lists, if we are removing them and are not using them on a remaining link
		for (com.ibm.cics.platform.model.regiontypelinks.RegionLink rl : regionTypeLinks.getRegionLink()) {
			if (linksToBeRemoved.contains(rl)) {
				//Fine, its being removed
			} else {
				regionNamesToBeRemoved.remove(rl.getRegion());
			}
		}
		compoundCommand.append(new RemoveCommand(domain,
				regionTypeLinks,
				RegionTypeLinksPackage.Literals.REGION_TYPE_LINKS__REGION_LINK,
				linksToBeRemoved));
		return regionNamesToBeRemoved;
	}

	private void removePlatformRegionTypeReferences(EditingDomain domain,
			List<RegionType> removingRegionType, CompoundCommand command,
			DocumentRoot platformDocumentRoot) {
		com.ibm.cics.platform.model.platform.Platform platform = platformDocumentRoot.getPlatform();
		if (platform != null) {
			EList<com.ibm.cics.platform.model.platform.RegionType> regionTypes = platform.getRegionType();
			if (regionTypes != null) {
				List<com.ibm.cics.platform.model.platform.RegionType> platformRegionTypesToRemove = new ArrayList<com.ibm.cics.platform.model.platform.RegionType>();
				for (com.ibm.cics.platform.model.platform.RegionType regionType : regionTypes) {
					if (!removingRegionType.isEmpty()) {
						String name = regionType.getName();
						String matched = null;
						for (RegionType removingRegionTypeName : removingRegionType) {
							if (removingRegionTypeName.getName().equals(name)) {
								matched = removingRegionTypeName.getName();
								platformRegionTypesToRemove.add(regionType);
							}
						}
						if (matched != null) {
							removingRegionType.remove(matched);
						}
					}
				}
				if(!platformRegionTypesToRemove.isEmpty()) {
					command.append(new RemoveCommand(domain, 
							platform, 
							PlatformPackage.Literals.PLATFORM__REGION_TYPE,
							platformRegionTypesToRemove));
				}
			}
		}
	}

	private void removeDeploymentRegionTypeReferences(EditingDomain domain,
			List<RegionType> removingRegionTypeNames, CompoundCommand command,
			com.ibm.cics.platform.model.deployment.DocumentRoot deploymentDocumentRoot) {
		Deployment deployment = deploymentDocumentRoot.getDeployment();
		if (deployment != null) { 
			EList<DeployBundle> deployBundles = deployment.getDeployBundle();
			if (deployBundles != null) {
				List<DeployBundle> deployBundlesToRemove = new ArrayList<DeployBundle>();
				for (DeployBundle deployBundle : deployBundles) {
					if (!removingRegionTypeNames.isEmpty()) {
						String name = deployBundle.getRegionTypeName();
						String matched = null;
						for (RegionType removingRegionType : removingRegionTypeNames) {
							if (removingRegionType.getName().equals(name)) {
								matched = removingRegionType.getName();
								deployBundlesToRemove.add(deployBundle);
							}
						}
						if (matched != null) {
							removingRegionTypeNames.remove(matched);
						}
					}
				}
				if (!deployBundlesToRemove.isEmpty()) {
					command.append(new RemoveCommand(domain,
							deployment,
							DeploymentPackage.Literals.DEPLOYMENT__DEPLOY_BUNDLE,
							deployBundlesToRemove));
				}
			}
		}
	}
}
