/*
 * Supplies the editor view of group objects: property entries, a name-based label, one kind of
 * tree child and refresh rules. The property list is built lazily in the order Creatable entries,
 * then name, description, group-in-specifications and workloads model. The rules-in-group feature
 * is both the tree children feature and the only new-child choice. Notifications are mapped by
 * feature ID relative to Group to label updates or a content refresh, and the rest go to the
 * Creatable handling.
 */
package com.ibm.cics.workload.model.workload.provider;

import com.ibm.cics.workload.model.workload.Group;
import com.ibm.cics.workload.model.workload.WorkloadFactory;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import java.util.Collection;
import java.util.List;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * The item provider (labels, properties, children) of {@link com.ibm.cics.workload.model.workload.Group} objects.
 */
public class GroupItemProvider extends CreatableItemProvider {

	/**
	 * The factory must be composeable, because each descriptor method casts it before use.
	 */
	public GroupItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The superclass call creates the list and adds its two entries first, so this builds six
		// entries on the first call and returns the cached list afterwards.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);
			addNamePropertyDescriptor(object);
			addDescriptionPropertyDescriptor(object);
			addGroupInSpecificationsPropertyDescriptor(object);
			addWorkloadsModelPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addNamePropertyDescriptor(Object object) {
		// Name and description use the attribute-style pattern with the generic value icon and
		// unsorted choices.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Group_name_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Group_name_feature", "_UI_Group_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.GROUP__NAME, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addDescriptionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Group_description_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Group_description_feature", "_UI_Group_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.GROUP__DESCRIPTION, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addGroupInSpecificationsPropertyDescriptor(Object object) {
		// Group-in-specifications and workloads model use the reference-style pattern: sorted
		// choices and no static icon.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Group_groupInSpecifications_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Group_groupInSpecifications_feature", "_UI_Group_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.GROUP__GROUP_IN_SPECIFICATIONS, true, false, true, null, null, null));
	}

	protected void addWorkloadsModelPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Group_workloadsModel_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Group_workloadsModel_feature", "_UI_Group_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.GROUP__WORKLOADS_MODEL, true, false, true, null, null, null));
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// Built once and cached. The single feature added makes rule-in-group entries appear under
		// a group in trees.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(WorkloadPackage.Literals.GROUP__RULES_IN_GROUP);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Delegates unchanged to the base lookup.
		return super.getChildFeature(object, child);
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Group")); //$NON-NLS-1$
	}

	@Override
	public String getText(Object object) {
		// The cast assumes this provider is only asked about Group objects.
		String label = ((Group) object).getName();
		// A null or empty name gives the type name alone, and otherwise the name is appended after
		// a space. If the type string were "Group" and the name "PAYROLL", the result would be
		// "Group PAYROLL".
		return label == null || label.length() == 0 ? getString("_UI_Group_type") : getString("_UI_Group_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);
		// IDs are relative to Group, and unlisted ones fall to
		// CreatableItemProvider.notifyChanged, which reads them again relative to Creatable.
		switch (notification.getFeatureID(Group.class)) {
		case 2:
		case 3:
			// IDs 2 and 3 ask viewers for a label update only.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		case 4:
			// ID 4 asks for a content refresh and no label update, so the group's subtree is
			// reloaded.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
		// A fresh rule-in-group from the factory is the prototype offered as a new child under the
		// rules-in-group feature.
		newChildDescriptors.add(createChildParameter(WorkloadPackage.Literals.GROUP__RULES_IN_GROUP, WorkloadFactory.eINSTANCE.createRuleInGroup()));
	}
}
