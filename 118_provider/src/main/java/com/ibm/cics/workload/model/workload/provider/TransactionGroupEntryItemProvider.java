/*
 * Provides the editor's view of a TransactionGroupEntry: a fixed label, an icon, and four property
 * descriptors, two for references and two for attributes. Its superclass is CreatableItemProvider,
 * and it adds no children features or create-child options of its own. Descriptors are built on
 * the first request and cached in the inherited itemPropertyDescriptors field. Changes to two
 * feature ids cause a label-only viewer update, and other changes go to the superclass.
 */
package com.ibm.cics.workload.model.workload.provider;

import com.ibm.cics.workload.model.workload.TransactionGroupEntry;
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
 * The item provider (labels, properties, children) of {@link com.ibm.cics.workload.model.workload.TransactionGroupEntry} objects.
 */
public class TransactionGroupEntryItemProvider extends CreatableItemProvider {

	/**
	 * The factory handed to the superclass is later cast to ComposeableAdapterFactory by every
	 * descriptor method, so it must be of that kind.
	 */
	public TransactionGroupEntryItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The four descriptors are built only on the first call, and the same cached list is
		// returned afterwards for any object.
		if (itemPropertyDescriptors == null) {
			// The superclass call comes first so the list exists before the add calls append to
			// it.
			super.getPropertyDescriptors(object);
			// The two references come before the two attributes in the returned list, following
			// the call order.
			addWorkloadsModelPropertyDescriptor(object);
			addGroupPropertyDescriptor(object);
			addTransactionPropertyDescriptor(object);
			addPseudoConversationalModePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * References are settable with sorted choices and no static icon; the root adapter factory
	 * supplies the labels for the objects offered.
	 */
	protected void addWorkloadsModelPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_TransactionGroupEntry_workloadsModel_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_TransactionGroupEntry_workloadsModel_feature", "_UI_TransactionGroupEntry_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.TRANSACTION_GROUP_ENTRY__WORKLOADS_MODEL, true, false, true, null, null, null));
	}

	protected void addGroupPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_TransactionGroupEntry_group_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_TransactionGroupEntry_group_feature", "_UI_TransactionGroupEntry_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.TRANSACTION_GROUP_ENTRY__GROUP, true, false, true, null, null, null));
	}

	/**
	 * Attributes use single-line editing, unsorted choices and the generic value icon; the
	 * description text fills the shared _UI_PropertyDescriptor_description pattern.
	 */
	protected void addTransactionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_TransactionGroupEntry_transaction_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_TransactionGroupEntry_transaction_feature", "_UI_TransactionGroupEntry_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.TRANSACTION_GROUP_ENTRY__TRANSACTION, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addPseudoConversationalModePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_TransactionGroupEntry_pseudoConversationalMode_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_TransactionGroupEntry_pseudoConversationalMode_feature", "_UI_TransactionGroupEntry_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.TRANSACTION_GROUP_ENTRY__PSEUDO_CONVERSATIONAL_MODE, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	@Override
	public Object getImage(Object object) {
		// The icon path is resolved through the resource locator and may be decorated by
		// overlayImage.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/TransactionGroupEntry")); //$NON-NLS-1$
	}

	@Override
	public String getText(Object object) {
		// The label is the type string alone, so every entry shows the same text whatever its
		// field values.
		return getString("_UI_TransactionGroupEntry_type"); //$NON-NLS-1$
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Updates child wrappers before the switch so viewers see current children when notified.
		updateChildren(notification);
		// Feature ids are relative to TransactionGroupEntry; a feature not in that class gives -1
		// and falls through to the superclass.
		switch (notification.getFeatureID(TransactionGroupEntry.class)) {
		case 4:
		case 5:
			// Ids 4 and 5 cause a label-only update with no content refresh, and the superclass is
			// not called for them.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// No create-child options are added beyond those the superclass collects.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}
}
