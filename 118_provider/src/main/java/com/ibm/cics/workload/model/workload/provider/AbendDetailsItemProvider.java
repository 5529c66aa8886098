/*
 * Supplies the editor-facing view of AbendDetails objects: an icon, a label and three
 * property-sheet entries. It also turns model changes into viewer refreshes. The property list is
 * built on the first getPropertyDescriptors call and reused afterwards. Change notifications for
 * the three shown features update labels only, while every other feature goes to the
 * CreatableItemProvider superclass.
 */
package com.ibm.cics.workload.model.workload.provider;

import com.ibm.cics.workload.model.workload.AbendDetails;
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
 * The item provider (labels, properties, children) of {@link com.ibm.cics.workload.model.workload.AbendDetails} objects.
 */
public class AbendDetailsItemProvider extends CreatableItemProvider {

	public AbendDetailsItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The superclass call creates the list and adds its own descriptors before the three below
		// are appended; later calls return the cached list, so descriptors are never added twice.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);
			addSpecifiesAbendThresholdsPropertyDescriptor(object);
			addThresholdPropertyDescriptor(object);
			addCriticalPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addSpecifiesAbendThresholdsPropertyDescriptor(Object object) {
		// The flags after the feature mean settable, single-line and unsorted choices, followed by
		// a generic value icon, no category and no filter flags. The description is formatted from
		// a template with the feature and type labels inserted, and the next two descriptors
		// follow the same pattern.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_AbendDetails_specifiesAbendThresholds_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_AbendDetails_specifiesAbendThresholds_feature", "_UI_AbendDetails_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.ABEND_DETAILS__SPECIFIES_ABEND_THRESHOLDS, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addThresholdPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_AbendDetails_threshold_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_AbendDetails_threshold_feature", "_UI_AbendDetails_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.ABEND_DETAILS__THRESHOLD, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addCriticalPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_AbendDetails_critical_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_AbendDetails_critical_feature", "_UI_AbendDetails_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.ABEND_DETAILS__CRITICAL, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	@Override
	public Object getImage(Object object) {
		// The icon goes through overlayImage so any overlay decoration is drawn on top.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/AbendDetails")); //$NON-NLS-1$
	}

	@Override
	public String getText(Object object) {
		// Every instance gets the same type label; no field values appear in it.
		return getString("_UI_AbendDetails_type"); //$NON-NLS-1$
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Child bookkeeping runs before the switch, so it happens for every notification.
		updateChildren(notification);
		switch (notification.getFeatureID(AbendDetails.class)) {
		case 2:
		case 3:
		case 4:
			// Features 2 to 4 trigger a label-only update with no content refresh; returning here
			// keeps the superclass from handling them too.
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
