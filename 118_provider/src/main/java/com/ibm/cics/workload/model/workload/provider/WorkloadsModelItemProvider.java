package com.ibm.cics.workload.model.workload.provider;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.workload.model.workload.WorkloadFactory;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import com.ibm.cics.workload.model.workload.WorkloadsModel;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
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
 * This is the item provider adapter for a {@link com.ibm.cics.workload.model.workload.WorkloadsModel} object.
 */
public class WorkloadsModelItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider,
		IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	public static final String copyright = "Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor Corp. All Rights Reserved.";

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor Corp. All Rights Reserved.";

	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public WorkloadsModelItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Descriptors are built once and cached in itemPropertyDescriptors. Because this provider
		// is shared, the first object passed decides the list for all WorkloadsModel instances.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addSpecificationsPropertyDescriptor(object);
			addGroupsPropertyDescriptor(object);
			addRulesPropertyDescriptor(object);
			addTargetSpecificationPropertyDescriptor(object);
			addRouterCommandsPropertyDescriptor(object);
			addModelCompatibilityPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Specifications feature.
	 */
	protected void addSpecificationsPropertyDescriptor(Object object) {
		// The root adapter factory is passed so that referenced objects get their labels from
		// whichever factory in the composition handles their type.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_WorkloadsModel_specifications_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_WorkloadsModel_specifications_feature",
						"_UI_WorkloadsModel_type"), WorkloadPackage.Literals.WORKLOADS_MODEL__SPECIFICATIONS, true, false,
				true, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Groups feature.
	 */
	protected void addGroupsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_WorkloadsModel_groups_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_WorkloadsModel_groups_feature",
						"_UI_WorkloadsModel_type"), WorkloadPackage.Literals.WORKLOADS_MODEL__GROUPS, true, false, true, null,
				null, null));
	}

	/**
	 * This adds a property descriptor for the Rules feature.
	 */
	protected void addRulesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_WorkloadsModel_rules_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_WorkloadsModel_rules_feature",
						"_UI_WorkloadsModel_type"), WorkloadPackage.Literals.WORKLOADS_MODEL__RULES, true, false, true, null,
				null, null));
	}

	/**
	 * This adds a property descriptor for the Target Specification feature.
	 */
	protected void addTargetSpecificationPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_WorkloadsModel_targetSpecification_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_WorkloadsModel_targetSpecification_feature",
						"_UI_WorkloadsModel_type"), WorkloadPackage.Literals.WORKLOADS_MODEL__TARGET_SPECIFICATION, true,
				false, true, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Router Commands feature.
	 */
	protected void addRouterCommandsPropertyDescriptor(Object object) {
		// Not multi-line, and shown with the generic value image, unlike the reference properties
		// above.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_WorkloadsModel_routerCommands_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_WorkloadsModel_routerCommands_feature",
						"_UI_WorkloadsModel_type"), WorkloadPackage.Literals.WORKLOADS_MODEL__ROUTER_COMMANDS, true, false,
				false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Model Compatibility feature.
	 */
	protected void addModelCompatibilityPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_WorkloadsModel_modelCompatibility_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_WorkloadsModel_modelCompatibility_feature",
						"_UI_WorkloadsModel_type"), WorkloadPackage.Literals.WORKLOADS_MODEL__MODEL_COMPATIBILITY, true, false,
				false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an {@link org.eclipse.emf.edit.command.AddCommand},
	 * {@link org.eclipse.emf.edit.command.RemoveCommand} or {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// Built once and cached. These containment features supply the tree children and the
		// features used for add, remove and move commands.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(WorkloadPackage.Literals.WORKLOADS_MODEL__TRANSACTION_GROUPS);
			childrenFeatures.add(WorkloadPackage.Literals.WORKLOADS_MODEL__SAVE_ERRORS);
			childrenFeatures.add(WorkloadPackage.Literals.WORKLOADS_MODEL__SYSTEM_GROUPS);
			childrenFeatures.add(WorkloadPackage.Literals.WORKLOADS_MODEL__SYSTEMS);
			childrenFeatures.add(WorkloadPackage.Literals.WORKLOADS_MODEL__TRANSACTION_GROUP_ENTRIES);
		}
		return childrenFeatures;
	}

	/**
	 * This returns the feature to use when adding the given child.
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns WorkloadsModel.gif.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/WorkloadsModel"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		CICSRelease labelValue = ((WorkloadsModel) object).getModelCompatibility();
		// When no compatibility release is set, the label is just the type name. Otherwise the
		// release text follows after a space.
		String label = labelValue == null ? null : labelValue.toString();
		StringBuilder builder = new StringBuilder(getString("_UI_WorkloadsModel_type"));
		if (label != null && label.length() != 0)
			builder.append(" ").append(label);
		return builder.toString();

	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating a viewer notification, which it
	 * passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached child wrappers must be updated before viewers are told to refresh, or they would
		// render stale children.
		updateChildren(notification);

		// Listed feature IDs get a viewer notification and return early. Any other ID falls
		// through to the superclass handling.
		switch (notification.getFeatureID(WorkloadsModel.class)) {
		case 3:
		case 5:
		case 6:
		case 7:
		case 10:
			// The flags true, false request a content refresh of the notifier's subtree without a
			// label update.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		case 8:
		case 9:
			// The flags false, true request only a label update, with no structural refresh.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// The superclass descriptors come first. Each added entry pairs a children feature with a
		// fresh instance the user may create under the model.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add(createChildParameter(WorkloadPackage.Literals.WORKLOADS_MODEL__TRANSACTION_GROUPS,
				WorkloadFactory.eINSTANCE.createTransactionGroup()));

		newChildDescriptors.add(createChildParameter(WorkloadPackage.Literals.WORKLOADS_MODEL__SAVE_ERRORS,
				WorkloadFactory.eINSTANCE.createSaveError()));

		newChildDescriptors.add(createChildParameter(WorkloadPackage.Literals.WORKLOADS_MODEL__SYSTEM_GROUPS,
				WorkloadFactory.eINSTANCE.createSystemGroup()));

		newChildDescriptors.add(createChildParameter(WorkloadPackage.Literals.WORKLOADS_MODEL__SYSTEMS,
				WorkloadFactory.eINSTANCE.createSystem()));

		newChildDescriptors.add(createChildParameter(WorkloadPackage.Literals.WORKLOADS_MODEL__TRANSACTION_GROUP_ENTRIES,
				WorkloadFactory.eINSTANCE.createTransactionGroupEntry()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return WorkloadEditPlugin.INSTANCE;
	}

}
