package com.ibm.cics.platform.model.regiontypes.provider;

import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.platform.model.deployment.DeployBundle;
import com.ibm.cics.platform.model.deployment.Deployment;
import com.ibm.cics.platform.model.deployment.DeploymentPackage;
import com.ibm.cics.platform.model.platform.DocumentRoot;
import com.ibm.cics.platform.model.platform.Platform;
import com.ibm.cics.platform.model.platform.PlatformPackage;
import com.ibm.cics.platform.model.regiontypelinks.RegionLink;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage;
import com.ibm.cics.platform.model.regiontypes.RegionType;
import com.ibm.cics.platform.model.regiontypes.RegionTypesFactory;
import com.ibm.cics.platform.model.regiontypes.RegionTypesPackage;
import com.ibm.cics.platform.model.smw2int.CICSRegionDefinitionFactory;
import com.ibm.cics.platform.model.smw2int.CICSRegionDefinitionPackage;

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
import org.eclipse.emf.edit.command.CommandParameter;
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

/**
 * This is the item provider adapter for a {@link com.ibm.cics.platform.model.regiontypes.RegionType} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class RegionTypeItemProvider
	extends ItemProviderAdapter
	implements	
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	/**
	 * This constructs an instance from a factory and a notifier.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public RegionTypeItemProvider(AdapterFactory adapterFactory) {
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

			addCreatePropertyDescriptor(object);
			addIdPropertyDescriptor(object);
			addNamePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Create feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addCreatePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_RegionType_create_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_RegionType_create_feature", "_UI_RegionType_type"),
				 RegionTypesPackage.Literals.REGION_TYPE__CREATE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Id feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addIdPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_RegionType_id_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_RegionType_id_feature", "_UI_RegionType_type"),
				 RegionTypesPackage.Literals.REGION_TYPE__ID,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Name feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_RegionType_name_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_RegionType_name_feature", "_UI_RegionType_type"),
				 RegionTypesPackage.Literals.REGION_TYPE__NAME,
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
			childrenFeatures.add(RegionTypesPackage.Literals.REGION_TYPE__REGION_MODEL);
			childrenFeatures.add(RegionTypesPackage.Literals.REGION_TYPE__ANY);
		}
		return childrenFeatures;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This composes the creation image with the child image.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	protected boolean shouldComposeCreationImage() {
		return true;
	}

	/**
	 * This returns the region group definition table image for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Object getImage(Object object) {
		return UIPlugin.getTableImage(CICSRegionGroupDefinitionType.getInstance().getResourceTableName());
	}


	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getText(Object object) {
		return ((RegionType)object).getName();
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

		switch (notification.getFeatureID(RegionType.class)) {
			case 0:
			case 1:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
			case 2:
			case 3:
			case 4:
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
				(RegionTypesPackage.Literals.REGION_TYPE__REGION_MODEL,
				 RegionTypesFactory.eINSTANCE.createRegionModel()));

		newChildDescriptors.add
			(createChildParameter
				(RegionTypesPackage.Literals.REGION_TYPE__ANY,
				 FeatureMapUtil.createEntry
					(CICSRegionDefinitionPackage.Literals.DOCUMENT_ROOT__CICSREGIONDEFINITION,
					 CICSRegionDefinitionFactory.eINSTANCE.createCicsregiondefinitionType())));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ResourceLocator getResourceLocator() {
		return RegionTypesEditPlugin.INSTANCE;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.emf.edit.provider.ItemProviderAdapter#createSetCommand(org.eclipse.emf.edit.domain.EditingDomain, org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.EStructuralFeature, java.lang.Object)
	 * @generated NOT
	 */
	@Override
	protected Command createSetCommand(EditingDomain domain, EObject owner,
			EStructuralFeature feature, Object value) {
		if (feature.getFeatureID() == RegionTypesPackage.Literals.REGION_TYPE__NAME.getFeatureID()){
			Object oldName = owner.eGet(feature);
			
			CompoundCommand compoundCommand = new CompoundCommand();
            compoundCommand.append(new SetCommand(domain, owner, feature, value));
            
            updateRegionTypeName(domain, compoundCommand, value, oldName, owner);
            
			return compoundCommand;
		}
		return super.createSetCommand(domain, owner,
				feature, value);
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.emf.edit.provider.ItemProviderAdapter#createSetCommand(org.eclipse.emf.edit.domain.EditingDomain, org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.EStructuralFeature, java.lang.Object, int)
	 * @generated NOT
	 */
	@Override
	protected Command createSetCommand(EditingDomain domain, EObject owner,
			EStructuralFeature feature, Object value, int index) {
		if (feature.getFeatureID() == RegionTypesPackage.Literals.REGION_TYPE__NAME.getFeatureID()){
			if (index == CommandParameter.NO_INDEX){
				return createSetCommand(domain, owner, feature, value);
			}
			
			Object oldName = owner.eGet(feature);
			
			CompoundCommand compoundCommand = new CompoundCommand();
            compoundCommand.append(new SetCommand(domain, owner, feature, value, index));            
            
            updateRegionTypeName(domain, compoundCommand, value, oldName, owner);
            
			return compoundCommand;
		}
		return super.createSetCommand(domain, owner, feature, value, index);
	}

	/**
	 * Appends commands that rename references to the region type in the first platform,
	 * region type links and deployment documents found in the resource set.
	 */
	private void updateRegionTypeName(EditingDomain domain, CompoundCommand compoundCommand, Object value, Object oldName, EObject owner) {
		EList<Resource> resources = domain.getResourceSet().getResources();
		boolean updateRegionTypeLinks = false;
		boolean updatePlatform = false;
		boolean updateDeployment = false;
		for (Resource resource : resources) {
			EList<EObject> contents = resource.getContents();
			if (contents != null){
				Iterator<EObject> iterator = contents.iterator();
				while (iterator.hasNext()) {
					EObject eObject = iterator.next();
					if (!updatePlatform){
						if (eObject instanceof DocumentRoot){
							//Platform
							updatePlatform = true;
							setForPlatform(domain, compoundCommand, value, oldName, (DocumentRoot)eObject);
							continue;
						}
					}
					if (!updateRegionTypeLinks){
						if (eObject instanceof com.ibm.cics.platform.model.regiontypelinks.DocumentRoot){
		            		//RegionTypeLinks
		            		updateRegionTypeLinks = true;
		            		setForRegionLinks(domain, compoundCommand, value, oldName, (com.ibm.cics.platform.model.regiontypelinks.DocumentRoot)eObject, owner);
		            		continue;
		            	}
					}
					if (!updateDeployment){
						if (eObject instanceof com.ibm.cics.platform.model.deployment.DocumentRoot){
		            		//Deployment
		            		updateDeployment = true;
		            		setForDeployment(domain, compoundCommand, value, oldName, (com.ibm.cics.platform.model.deployment.DocumentRoot) eObject);
		            		continue;
		            	}
					}
				}
			}
		}
	}
	
	/**
	 * Appends commands that rename the region type in region links referencing the owner.
	 */
	private void setForRegionLinks(EditingDomain domain, CompoundCommand compoundCommand, Object value,
			Object oldName, com.ibm.cics.platform.model.regiontypelinks.DocumentRoot documentRoot, EObject owner) {
		RegionTypeLinks regionTypeLinks = documentRoot.getRegionTypeLinks();
		if (regionTypeLinks != null){
			EList<RegionLink> regionLinks = regionTypeLinks.getRegionLink();
			if (regionLinks != null){
				Iterator<RegionLink> iterator = regionLinks.iterator();
				while (iterator.hasNext()) {
					RegionLink regionLink = iterator.next();
					RegionType regionTypeReference = regionLink.getRegionTypeReference();
					if (regionTypeReference != null){
						if (regionTypeReference == owner){
							compoundCommand.append(new SetCommand(domain, regionLink, RegionTypeLinksPackage.Literals.REGION_LINK__REGION_TYPE, value));
						}
					}
				}
			}
		}
	}

	/**
	 * Appends commands that rename platform region types whose name matches the old name.
	 */
	private void setForPlatform(EditingDomain domain, CompoundCommand compoundCommand, Object value,
			Object oldName, DocumentRoot documentRoot) {
		Platform platform = documentRoot.getPlatform();
		if (platform != null){
			EList<com.ibm.cics.platform.model.platform.RegionType> regionType = platform.getRegionType();
			if (regionType != null){
				Iterator<com.ibm.cics.platform.model.platform.RegionType> iterator = regionType.iterator();
				while (iterator.hasNext()) {
					com.ibm.cics.platform.model.platform.RegionType regionType2 = iterator.next();
					String name2 = regionType2.getName();
					if (name2 != null){
						if (name2.equals(oldName)){
							compoundCommand.append(new SetCommand(domain, regionType2, PlatformPackage.Literals.REGION_TYPE__NAME, value));
						}
					}
				}
			}
		}
	}
	
	/**
	 * Appends commands that rename the region type of deploy bundles whose region type name matches the old name.
	 */
	private void setForDeployment(EditingDomain domain, CompoundCommand compoundCommand, Object value,
			Object oldName, com.ibm.cics.platform.model.deployment.DocumentRoot documentRoot) {
		Deployment deployment = documentRoot.getDeployment();
		if (deployment != null){
			EList<DeployBundle> deployBundle = deployment.getDeployBundle();
			if (deployBundle != null){
				Iterator<DeployBundle> iterator = deployBundle.iterator();
				while (iterator.hasNext()) {
					DeployBundle bundle = iterator.next();
					String regionTypeName = bundle.getRegionTypeName();
					if (regionTypeName != null){
						if (regionTypeName.equals(oldName)){
							compoundCommand.append(new SetCommand(domain, bundle,
									DeploymentPackage.Literals.DEPLOY_BUNDLE__REGION_TYPE_NAME, value));
						}
					}
				}
			}
		}
	}

}
