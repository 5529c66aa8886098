package com.ibm.cics.appbinding.model.appbinding.provider;

import com.ibm.cics.appbinding.model.appbinding.Appbinding;
import com.ibm.cics.appbinding.model.appbinding.AppbindingFactory;
import com.ibm.cics.appbinding.model.appbinding.AppbindingPackage;
import com.ibm.cics.application.model.application.ApplicationFactory;
import com.ibm.cics.application.model.application.ApplicationPackage;
import com.ibm.cics.platform.model.platform.PlatformFactory;
import com.ibm.cics.platform.model.platform.PlatformPackage;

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
 * This is the item provider adapter for a
 * {@link com.ibm.cics.appbinding.model.appbinding.Appbinding} object. <!--
 * begin-user-doc --> <!-- end-user-doc -->
 * 
 */
public class AppbindingItemProvider extends ItemProviderAdapter implements
		IEditingDomainItemProvider, IStructuredItemContentProvider,
		ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * This constructs an instance from a factory and a notifier. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	public AppbindingItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The descriptor list is built only on the first call and cached for this provider
		// instance, so the object passed on later calls is ignored. The add order below sets the
		// order in which properties are listed.
		if (itemPropertyDescriptors == null) {
			// The superclass call creates the empty itemPropertyDescriptors list that the add
			// methods append to, so it must run before them.
			super.getPropertyDescriptors(object);

			addAppbindingReleasePropertyDescriptor(object);
			addAppbindingVersionPropertyDescriptor(object);
			addBundleListPathPropertyDescriptor(object);
			addDeploymentPathPropertyDescriptor(object);
			addDescriptionPropertyDescriptor(object);
			addMajorVersionPropertyDescriptor(object);
			addMicroVersionPropertyDescriptor(object);
			addMinorVersionPropertyDescriptor(object);
			addNamePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Appbinding Release feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	protected void addAppbindingReleasePropertyDescriptor(Object object) {
		// The cast assumes adapterFactory is a ComposeableAdapterFactory, and a ClassCastException
		// follows otherwise. The root factory is passed so that values of other model types get
		// their item providers from the whole composed factory. The flags mean settable,
		// single-line and unsorted choices, with no category and no filter flags. Integer features
		// use the integral value image.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_Appbinding_appbindingRelease_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Appbinding_appbindingRelease_feature", "_UI_Appbinding_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				AppbindingPackage.Literals.APPBINDING__APPBINDING_RELEASE, true,
				false, false, ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				null, null));
	}

	/**
	 * This adds a property descriptor for the Appbinding Version feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	protected void addAppbindingVersionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_Appbinding_appbindingVersion_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Appbinding_appbindingVersion_feature", "_UI_Appbinding_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				AppbindingPackage.Literals.APPBINDING__APPBINDING_VERSION,
				true, false, false,
				ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Bundle List Path feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	protected void addBundleListPathPropertyDescriptor(Object object) {
		// Text-valued features use the generic value image rather than the integral one used for
		// the version numbers.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_Appbinding_bundleListPath_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Appbinding_bundleListPath_feature", "_UI_Appbinding_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				AppbindingPackage.Literals.APPBINDING__BUNDLE_LIST_PATH, true,
				false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null,
				null));
	}

	/**
	 * This adds a property descriptor for the Deployment Path feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	protected void addDeploymentPathPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_Appbinding_deploymentPath_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Appbinding_deploymentPath_feature", "_UI_Appbinding_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				AppbindingPackage.Literals.APPBINDING__DEPLOYMENT_PATH, true,
				false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null,
				null));
	}

	/**
	 * This adds a property descriptor for the Description feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	protected void addDescriptionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_Appbinding_description_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Appbinding_description_feature", "_UI_Appbinding_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				AppbindingPackage.Literals.APPBINDING__DESCRIPTION, true,
				false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null,
				null));
	}

	/**
	 * This adds a property descriptor for the Major Version feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	protected void addMajorVersionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_Appbinding_majorVersion_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Appbinding_majorVersion_feature", "_UI_Appbinding_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				AppbindingPackage.Literals.APPBINDING__MAJOR_VERSION, true,
				false, false, ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				null, null));
	}

	/**
	 * This adds a property descriptor for the Micro Version feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	protected void addMicroVersionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_Appbinding_microVersion_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Appbinding_microVersion_feature", "_UI_Appbinding_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				AppbindingPackage.Literals.APPBINDING__MICRO_VERSION, true,
				false, false, ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				null, null));
	}

	/**
	 * This adds a property descriptor for the Minor Version feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	protected void addMinorVersionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_Appbinding_minorVersion_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Appbinding_minorVersion_feature", "_UI_Appbinding_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				AppbindingPackage.Literals.APPBINDING__MINOR_VERSION, true,
				false, false, ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				null, null));
	}

	/**
	 * This adds a property descriptor for the Name feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	protected void addNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_Appbinding_name_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Appbinding_name_feature", "_UI_Appbinding_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				AppbindingPackage.Literals.APPBINDING__NAME, true, false, false,
				ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This specifies how to implement
	 * {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand},
	 * {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in
	 * {@link #createCommand}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(
			Object object) {
		// This is cached like the property descriptors. getChildren and the feature deduction for
		// add, remove and move commands both rely on these three features.
		if (childrenFeatures == null) {
			// The superclass call creates the empty childrenFeatures list, so it must run before
			// the adds.
			super.getChildrenFeatures(object);
			childrenFeatures.add(AppbindingPackage.Literals.APPBINDING__APPLICATION);
			childrenFeatures.add(AppbindingPackage.Literals.APPBINDING__PLATFORM);
			// ANY is a feature map, so children under it are entries that pair a feature with a
			// value, not plain objects.
			childrenFeatures.add(AppbindingPackage.Literals.APPBINDING__ANY);
		}
		return childrenFeatures;
	}

	/**
	 * This override only delegates and changes no behaviour. It gives a place to pick a specific
	 * feature for a child when several children features could accept it.
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the Appbinding image. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 */
	@Override
	public Object getImage(Object object) {
		// overlayImage lets the base image get extra decorations, so callers must not assume the
		// plain icon comes back.
		return overlayImage(object, getResourceLocator().getImage(
				"full/obj16/Appbinding")); //$NON-NLS-1$
	}

	/**
	 * This returns the label text for the adapted class. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 */
	@Override
	public String getText(Object object) {
		// This assumes the object is an Appbinding, and a ClassCastException follows otherwise.
		String label = ((Appbinding) object).getName();
		// A null or empty name gives the type label alone. A name such as "app1" gives the type
		// label, a space, then "app1".
		return label == null || label.length() == 0 ? getString("_UI_Appbinding_type") : //$NON-NLS-1$
				new StringBuilder(getString("_UI_Appbinding_type")).append(" ").append(label).toString(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to
	 * update any cached children and by creating a viewer notification, which
	 * it passes to {@link #fireNotifyChanged}. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are updated before any viewer is told, so a refresh sees the current
		// children.
		updateChildren(notification);

		// Feature IDs 0-2 refresh content; 3-11 only update labels.
		switch (notification.getFeatureID(Appbinding.class)) {
		// The first flag requests a content refresh and the second a label update. Each handled
		// case returns, so super.notifyChanged runs only for feature IDs not listed here.
		case 0:
		case 1:
		case 2:
			fireNotifyChanged(new ViewerNotification(notification, notification
					.getNotifier(), true, false));
			return;
		// These features change only how the element is described, so a label update is enough and
		// the children are not reloaded.
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
			fireNotifyChanged(new ViewerNotification(notification, notification
					.getNotifier(), false, true));
			return;
		}
		// IDs outside 0-11 reach the superclass, which passes them on unchanged.
		super.notifyChanged(notification);
	}

	/**
	 * This adds to the collection of {@link org.eclipse.emf.edit.command.CommandParameter}
	 * s describing all of the children that can be created under this object. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	@Override
	protected void collectNewChildDescriptors(
			Collection<Object> newChildDescriptors, Object object) {
		// The superclass adds nothing model-specific, and calling it first keeps any inherited
		// descriptors ahead of these.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors
				.add(createChildParameter(
						AppbindingPackage.Literals.APPBINDING__APPLICATION,
						AppbindingFactory.eINSTANCE.createApplication()));

		newChildDescriptors
				.add(createChildParameter(
						AppbindingPackage.Literals.APPBINDING__PLATFORM,
						AppbindingFactory.eINSTANCE.createPlatform()));

		// The ANY feature map can hold a nested Appbinding, Application or Platform document root
		// element, each wrapped as a feature map entry keyed by that package's document-root
		// feature.
		newChildDescriptors
				.add(createChildParameter(
						AppbindingPackage.Literals.APPBINDING__ANY,
						FeatureMapUtil
								.createEntry(
										AppbindingPackage.Literals.DOCUMENT_ROOT__APPBINDING,
										AppbindingFactory.eINSTANCE
												.createAppbinding())));

		// These entries use the Application package's own factory and document-root feature,
		// unlike the APPBINDING__APPLICATION child above, which is created by AppbindingFactory.
		newChildDescriptors
				.add(createChildParameter(
						AppbindingPackage.Literals.APPBINDING__ANY,
						FeatureMapUtil
								.createEntry(
										ApplicationPackage.Literals.DOCUMENT_ROOT__APPLICATION,
										ApplicationFactory.eINSTANCE
												.createApplication())));

		newChildDescriptors
				.add(createChildParameter(
						AppbindingPackage.Literals.APPBINDING__ANY,
						FeatureMapUtil
								.createEntry(
										PlatformPackage.Literals.DOCUMENT_ROOT__PLATFORM,
										PlatformFactory.eINSTANCE
												.createPlatform())));
	}

	/**
	 * Return the resource locator for this item provider's resources. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// All getString labels and the images above are looked up through this plug-in, so the
		// _UI_ keys must exist in its resources.
		return AppbindingEditPlugin.INSTANCE;
	}

}
