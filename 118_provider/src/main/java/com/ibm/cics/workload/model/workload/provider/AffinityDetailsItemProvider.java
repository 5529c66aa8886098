/*
 * Supplies the editor-facing view of AffinityDetails objects: a fixed icon and label, four
 * property-sheet entries, and viewer refreshes when the model changes. The descriptor list is
 * filled on the first getPropertyDescriptors call and cached in the inherited
 * itemPropertyDescriptors field for later calls. Notifications for features 2 to 5 become label
 * updates, and any other feature goes to the CreatableItemProvider superclass.
 */
package com.ibm.cics.workload.model.workload.provider;

import com.ibm.cics.workload.model.workload.AffinityDetails;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import java.util.Collection;
import java.util.List;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * The item provider (labels, properties, children) of {@link com.ibm.cics.workload.model.workload.AffinityDetails} objects.
 */
public class AffinityDetailsItemProvider extends CreatableItemProvider {

	public AffinityDetailsItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The superclass call creates the list and adds its own entries first, and the four below
		// are appended after them; because the block runs only while the list is null, each entry
		// is added once.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);
			addAutomaticAffinityCreationPropertyDescriptor(object);
			addRelationshipPropertyDescriptor(object);
			addLifetimePropertyDescriptor(object);
			addAffinitySpecifiedPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addAutomaticAffinityCreationPropertyDescriptor(Object object) {
		// The flags after the feature mean the value is settable, edited on a single line and
		// shown with unsorted choices. A generic value icon is used, with no category and no
		// filter flags. The description is formatted from a shared template with this feature's
		// label and the type label inserted.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_AffinityDetails_automaticAffinityCreation_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_AffinityDetails_automaticAffinityCreation_feature", "_UI_AffinityDetails_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.AFFINITY_DETAILS__AUTOMATIC_AFFINITY_CREATION, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addRelationshipPropertyDescriptor(Object object) {
		// Built with the same flags and template as the previous descriptor, differing only in its
		// feature and label key.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_AffinityDetails_relationship_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_AffinityDetails_relationship_feature", "_UI_AffinityDetails_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.AFFINITY_DETAILS__RELATIONSHIP, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addLifetimePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_AffinityDetails_lifetime_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_AffinityDetails_lifetime_feature", "_UI_AffinityDetails_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.AFFINITY_DETAILS__LIFETIME, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addAffinitySpecifiedPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_AffinityDetails_affinitySpecified_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_AffinityDetails_affinitySpecified_feature", "_UI_AffinityDetails_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.AFFINITY_DETAILS__AFFINITY_SPECIFIED, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	@Override
	public Object getImage(Object object) {
		// The icon goes through overlayImage so any overlay decoration is drawn on top.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/AffinityDetails")); //$NON-NLS-1$
	}

	@Override
	public String getText(Object object) {
		// The label is the type name alone, so it stays the same for every instance and never
		// changes with field values.
		return getString("_UI_AffinityDetails_type"); //$NON-NLS-1$
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Child bookkeeping runs before the switch, so it happens for every notification,
		// including the ones handled here.
		updateChildren(notification);
		switch (notification.getFeatureID(AffinityDetails.class)) {
		case 2:
		case 3:
		case 4:
		case 5:
			// For features 2 to 5 the viewer is told to update labels without refreshing content,
			// and returning skips the superclass handler.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Adds no child descriptors beyond those from the superclass.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}
}
