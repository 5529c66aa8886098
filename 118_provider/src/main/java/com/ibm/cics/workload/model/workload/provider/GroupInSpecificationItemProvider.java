/*
 * Supplies the editor view of objects that link a group to a specification. It adds two
 * reference-style properties after the two inherited from Creatable and uses a fixed label and
 * icon. It declares no tree children of its own and has no switch in notifyChanged, so every
 * change is left to the Creatable handling.
 */
package com.ibm.cics.workload.model.workload.provider;

import com.ibm.cics.workload.model.workload.GroupInSpecification;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import java.util.Collection;
import java.util.List;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * The item provider (labels, properties, children) of {@link com.ibm.cics.workload.model.workload.GroupInSpecification} objects.
 */
public class GroupInSpecificationItemProvider extends CreatableItemProvider {

	/**
	 * The factory must be composeable, because the descriptor methods cast it.
	 */
	public GroupInSpecificationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// On the first call the superclass adds save error and state, and then specification and
		// group are appended, giving four entries in that order.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);
			addSpecificationPropertyDescriptor(object);
			addGroupPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addSpecificationPropertyDescriptor(Object object) {
		// Both entries here are settable, single-line and sort their choices, with no static icon,
		// which is the reference-style pattern.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_GroupInSpecification_specification_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_GroupInSpecification_specification_feature", "_UI_GroupInSpecification_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.GROUP_IN_SPECIFICATION__SPECIFICATION, true, false, true, null, null, null));
	}

	protected void addGroupPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_GroupInSpecification_group_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_GroupInSpecification_group_feature", "_UI_GroupInSpecification_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.GROUP_IN_SPECIFICATION__GROUP, true, false, true, null, null, null));
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/GroupInSpecification")); //$NON-NLS-1$
	}

	@Override
	public String getText(Object object) {
		// The text is the translated type name only, so every instance shows the same label.
		return getString("_UI_GroupInSpecification_type"); //$NON-NLS-1$
	}

	@Override
	public void notifyChanged(Notification notification) {
		// With no switch of its own, this class passes every notification to
		// CreatableItemProvider.notifyChanged, which turns a change it numbers 1 into a label
		// update and hands the rest to the framework.
		updateChildren(notification);
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Adds nothing beyond the base choices, so no new-child entries are offered for this type.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}
}
