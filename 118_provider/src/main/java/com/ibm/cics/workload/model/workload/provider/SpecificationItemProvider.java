/*
 * Supplies the editor's view of a Specification: its tree label and icon, property-sheet entries
 * for two attributes and three references, two containment features shown as tree children, and
 * the two kinds of child object it can create. Property descriptors and children features are
 * built on first request and cached in inherited fields. Model changes arrive through
 * notifyChanged, which refreshes child wrappers first and then tells viewers whether to redraw a
 * label or re-read children. The create-child options use the same two features as
 * getChildrenFeatures, so a change to one list needs the same change in the other.
 */
package com.ibm.cics.workload.model.workload.provider;

import com.ibm.cics.workload.model.workload.Specification;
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
 * The item provider (labels, properties, children) of {@link com.ibm.cics.workload.model.workload.Specification} objects.
 */
public class SpecificationItemProvider extends CreatableItemProvider {

	/**
	 * The factory passed in becomes the inherited adapterFactory field, which every descriptor
	 * method below casts to ComposeableAdapterFactory, so a factory of any other kind fails on the
	 * first property request.
	 */
	public SpecificationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The list is built only while the inherited field is still null; later calls return the
		// cached list whatever object they are given.
		if (itemPropertyDescriptors == null) {
			// The superclass call must come first because it sets up the list that the add calls
			// below append to; without it they would hit a null field.
			super.getPropertyDescriptors(object);
			// The order of these calls is the order of entries in the returned list.
			addNamePropertyDescriptor(object);
			addDescriptionPropertyDescriptor(object);
			addWorkloadsModelPropertyDescriptor(object);
			addRouterSystemAssociationsPropertyDescriptor(object);
			addRouterGroupAssociationsPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * Registers name as a settable, single-line attribute with unsorted choices, the generic value
	 * icon, and no category or filter flags; its description fills the shared
	 * _UI_PropertyDescriptor_description pattern with the feature and type strings.
	 */
	protected void addNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Specification_name_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Specification_name_feature", "_UI_Specification_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.SPECIFICATION__NAME, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addDescriptionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Specification_description_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Specification_description_feature", "_UI_Specification_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.SPECIFICATION__DESCRIPTION, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * References are built with sortChoices set to true and no static icon, unlike the two
	 * attributes; passing the root of the composed factory lets the choice list label objects of
	 * any model type.
	 */
	protected void addWorkloadsModelPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Specification_workloadsModel_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Specification_workloadsModel_feature", "_UI_Specification_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.SPECIFICATION__WORKLOADS_MODEL, true, false, true, null, null, null));
	}

	protected void addRouterSystemAssociationsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Specification_routerSystemAssociations_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Specification_routerSystemAssociations_feature", "_UI_Specification_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.SPECIFICATION__ROUTER_SYSTEM_ASSOCIATIONS, true, false, true, null, null, null));
	}

	protected void addRouterGroupAssociationsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Specification_routerGroupAssociations_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Specification_routerGroupAssociations_feature", "_UI_Specification_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.SPECIFICATION__ROUTER_GROUP_ASSOCIATIONS, true, false, true, null, null, null));
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// These two features are what the tree shows as children and what updateChildren watches,
		// and like the descriptors they are computed once and then cached.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(WorkloadPackage.Literals.SPECIFICATION__GROUPS_IN_SPECIFICATION);
			childrenFeatures.add(WorkloadPackage.Literals.SPECIFICATION__DEFAULT_RULE);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * The icon is looked up by its path key through the resource locator and passed to
	 * overlayImage, which may add a decoration to it.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Specification")); //$NON-NLS-1$
	}

	@Override
	public String getText(Object object) {
		String label = ((Specification) object).getName();
		// A null or empty name gives the bare type string; a name such as ABC gives the type
		// string, one space, then ABC.
		return label == null || label.length() == 0 ? getString("_UI_Specification_type") : getString("_UI_Specification_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Runs before the switch so wrappers for a changed child feature are updated before
		// viewers are told to refresh.
		updateChildren(notification);
		// getFeatureID gives the feature's id within Specification, or -1 when the feature does
		// not belong to that class, in which case no case matches.
		switch (notification.getFeatureID(Specification.class)) {
		case 2:
		case 3:
			// For ids 2 and 3 only the item's label is redrawn (content refresh false, label
			// update true), and the superclass handling is skipped.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		case 4:
		case 5:
			// For ids 4 and 5 the item's children are re-read without redrawing its label.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		}
		// Every other feature id is left to the superclass's handling.
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
		// A new GroupInSpecification and a new DefaultRule are made from the factory each time
		// choices are collected, each paired with the containment feature it would be added under.
		newChildDescriptors.add(createChildParameter(WorkloadPackage.Literals.SPECIFICATION__GROUPS_IN_SPECIFICATION, WorkloadFactory.eINSTANCE.createGroupInSpecification()));
		newChildDescriptors.add(createChildParameter(WorkloadPackage.Literals.SPECIFICATION__DEFAULT_RULE, WorkloadFactory.eINSTANCE.createDefaultRule()));
	}
}
