package com.ibm.cics.management.model.bundlelist.provider;

import com.ibm.cics.management.core.ValidationUtil;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.BundlelistFactory;
import com.ibm.cics.management.model.bundlelist.BundlelistPackage;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.platform.model.deployment.DeployBundle;
import com.ibm.cics.platform.model.deployment.Deployment;
import com.ibm.cics.platform.model.deployment.DeploymentPackage;
import com.ibm.cics.platform.model.deployment.DocumentRoot;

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
 * This is the item provider adapter for a {@link com.ibm.cics.management.model.bundlelist.BundleList} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class BundleListItemProvider 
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
	public BundleListItemProvider(AdapterFactory adapterFactory) {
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

			addBundleVersionPropertyDescriptor(object);
			addBundleReleasePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Bundle Version feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addBundleVersionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_BundleList_bundleVersion_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_BundleList_bundleVersion_feature", "_UI_BundleList_type"),
				 BundlelistPackage.Literals.BUNDLE_LIST__BUNDLE_VERSION,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Bundle Release feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addBundleReleasePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_BundleList_bundleRelease_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_BundleList_bundleRelease_feature", "_UI_BundleList_type"),
				 BundlelistPackage.Literals.BUNDLE_LIST__BUNDLE_RELEASE,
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
	 * @generated
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(BundlelistPackage.Literals.BUNDLE_LIST__BUNDLE);
			childrenFeatures.add(BundlelistPackage.Literals.BUNDLE_LIST__ANY);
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
		// Check the type of the specified child object and return the proper feature to use for
		// adding (see {@link AddCommand}) it as a child.

		return super.getChildFeature(object, child);
	}

	/**
	 * This returns BundleList.gif.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/BundleList")); //$NON-NLS-1$
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		BundleList bundleList = (BundleList) object;
		return getString("_UI_BundleList_type") + " " + bundleList.getBundleVersion();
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

		switch (notification.getFeatureID(BundleList.class)) {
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
				(BundlelistPackage.Literals.BUNDLE_LIST__BUNDLE,
				 BundlelistFactory.eINSTANCE.createCICSBundle()));

		newChildDescriptors.add
			(createChildParameter
				(BundlelistPackage.Literals.BUNDLE_LIST__ANY,
				 FeatureMapUtil.createEntry
					(BundlelistPackage.Literals.DOCUMENT_ROOT__BUNDLE_LIST,
					 BundlelistFactory.eINSTANCE.createBundleList())));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return BundlelistEditPlugin.INSTANCE;
	}
	
	@Override
	protected Command createRemoveCommand(EditingDomain domain, EObject owner,
			EStructuralFeature feature, Collection<?> collection) {
		
		// if the value is being removed from the model 'as deployed on CICS'
		if (feature.getFeatureID() == BundlelistPackage.Literals.BUNDLE_LIST__BUNDLE.getFeatureID()) {
			// get the bundles that are about to be removed from the 'as deployed' model which have ids
			List<CICSBundle> removingCICSBundles = new ArrayList<CICSBundle>();
			for (Object object : collection) {
				if (object instanceof CICSBundle) {
					CICSBundle cicsBundle = (CICSBundle) object;
					if (cicsBundle.getId() != null) {
						// the value can be removed
						removingCICSBundles.add(cicsBundle);
					}
				}
			}
			CompoundCommand compoundCommand = new CompoundCommand();
			compoundCommand.append(new RemoveCommand(domain, owner, feature, collection));
			// in addition to removing the bundle from the as 'deployed on CICS' model, we need to
			// remove the deployed bundle from the 'desired state' model so that it isn't redeployed
			// search for matching deployment entity in deployment model
			
			EList<Resource> resources = domain.getResourceSet().getResources();
			boolean deploymentResourceFound = false;
			resourceNavigator : for (Resource res: resources) {
				EList<EObject> contents = res.getContents();
				if (contents != null) {
					for (EObject eObject: contents) {
						if (!deploymentResourceFound && eObject instanceof DocumentRoot) {
							deploymentResourceFound = true;
							removeDeploymentCICSBundleReferences(domain, new ArrayList<>(removingCICSBundles), compoundCommand, (DocumentRoot)eObject);
							// in case there exists more than one entry in resource set just use the first deployment document root
							break resourceNavigator;
						}
					}
				}
			}
			
			return compoundCommand;
		}
		return super.createRemoveCommand(domain, owner, feature, collection);
	}

	private void removeDeploymentCICSBundleReferences(EditingDomain domain,
			List<CICSBundle> removingCICSBundles, CompoundCommand compoundCommand, DocumentRoot docRoot) {
		
		Deployment deployment = docRoot.getDeployment();
		if (deployment != null) {
			EList<DeployBundle> deployBundles = deployment.getDeployBundle();
			if (deployBundles != null) {
				List<DeployBundle> deployBundlesToRemove = new ArrayList<DeployBundle>();
				for (DeployBundle deployBundle: deployBundles) {
					if (!removingCICSBundles.isEmpty()) {
						for (CICSBundle removingCICSBundle: removingCICSBundles) {
							if (ValidationUtil.sameBundle(deployBundle, removingCICSBundle)) {
								// the bundle should be removed
								deployBundlesToRemove.add(deployBundle);
								break;
							}
						}
					}
				}
				if (!deployBundlesToRemove.isEmpty()) {
					// there are bundles to remove
					compoundCommand.append(new RemoveCommand(domain,
							deployment,
							DeploymentPackage.Literals.DEPLOYMENT__DEPLOY_BUNDLE,
							deployBundlesToRemove));
				}
			}
		}
	}

}
