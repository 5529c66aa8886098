/*
 * Supplies the editor's view of a TransactionGroup: a name-based label, an icon, nine property
 * descriptors, two containment features shown as tree children, and matching create-child options.
 * The descriptors cover three references and six attributes, and like the children features they
 * are built on the first request and cached in inherited fields. notifyChanged refreshes child
 * wrappers and then sorts each change into a label-only update, a children-only update, or the
 * superclass's handling. The children features and the create-child options name the same two
 * features, so a new child kind needs an entry in both. Its superclass is CreatableItemProvider.
 */
package com.ibm.cics.workload.model.workload.provider;

import com.ibm.cics.workload.model.workload.TransactionGroup;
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
 * The item provider (labels, properties, children) of {@link com.ibm.cics.workload.model.workload.TransactionGroup} objects.
 */
public class TransactionGroupItemProvider extends CreatableItemProvider {

	/**
	 * The factory kept by the superclass is cast to ComposeableAdapterFactory in each descriptor
	 * method, so it has to be composeable.
	 */
	public TransactionGroupItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The nine descriptors are created only on the first call, and later calls return the
		// cached list whatever object they are given.
		if (itemPropertyDescriptors == null) {
			// The superclass call sets up the list that the add calls append to, so it must come
			// first.
			super.getPropertyDescriptors(object);
			// The order of these calls is the order of entries in the returned list, starting with
			// the entries reference.
			addEntriesPropertyDescriptor(object);
			addNamePropertyDescriptor(object);
			addDescriptionPropertyDescriptor(object);
			addRulesPropertyDescriptor(object);
			addWorkloadsModelPropertyDescriptor(object);
			addAlgorithmPropertyDescriptor(object);
			addPrimarySearchCriterionPropertyDescriptor(object);
			addStatusPropertyDescriptor(object);
			addEventPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * Entries is a settable reference with sorted choices and no static icon; the root adapter
	 * factory supplies labels for the objects offered.
	 */
	protected void addEntriesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_TransactionGroup_entries_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_TransactionGroup_entries_feature", "_UI_TransactionGroup_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.TRANSACTION_GROUP__ENTRIES, true, false, true, null, null, null));
	}

	/**
	 * Attributes are settable, single-line, with unsorted choices and the generic value icon; the
	 * description text fills the shared _UI_PropertyDescriptor_description pattern with the
	 * feature and type strings.
	 */
	protected void addNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_TransactionGroup_name_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_TransactionGroup_name_feature", "_UI_TransactionGroup_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.TRANSACTION_GROUP__NAME, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addDescriptionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_TransactionGroup_description_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_TransactionGroup_description_feature", "_UI_TransactionGroup_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.TRANSACTION_GROUP__DESCRIPTION, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * Rules and workloadsModel follow the same reference pattern as entries, with sorted choices.
	 */
	protected void addRulesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_TransactionGroup_rules_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_TransactionGroup_rules_feature", "_UI_TransactionGroup_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.TRANSACTION_GROUP__RULES, true, false, true, null, null, null));
	}

	protected void addWorkloadsModelPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_TransactionGroup_workloadsModel_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_TransactionGroup_workloadsModel_feature", "_UI_TransactionGroup_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.TRANSACTION_GROUP__WORKLOADS_MODEL, true, false, true, null, null, null));
	}

	/**
	 * Algorithm, primarySearchCriterion, status and event are all built with the attribute
	 * pattern: single line, generic value icon, no category or filter flags.
	 */
	protected void addAlgorithmPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_TransactionGroup_algorithm_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_TransactionGroup_algorithm_feature", "_UI_TransactionGroup_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.TRANSACTION_GROUP__ALGORITHM, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addPrimarySearchCriterionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_TransactionGroup_primarySearchCriterion_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_TransactionGroup_primarySearchCriterion_feature", "_UI_TransactionGroup_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.TRANSACTION_GROUP__PRIMARY_SEARCH_CRITERION, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addStatusPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_TransactionGroup_status_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_TransactionGroup_status_feature", "_UI_TransactionGroup_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.TRANSACTION_GROUP__STATUS, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addEventPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_TransactionGroup_event_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_TransactionGroup_event_feature", "_UI_TransactionGroup_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.TRANSACTION_GROUP__EVENT, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// The children features are computed once and cached; they decide what the tree shows
		// under a group and what updateChildren tracks.
		if (childrenFeatures == null) {
			// The superclass call prepares the collection the two adds rely on, so it must run
			// first.
			super.getChildrenFeatures(object);
			childrenFeatures.add(WorkloadPackage.Literals.TRANSACTION_GROUP__AFFINITY_DETAILS);
			childrenFeatures.add(WorkloadPackage.Literals.TRANSACTION_GROUP__ABEND_DETAILS);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	@Override
	public Object getImage(Object object) {
		// The icon is looked up by path through the resource locator and passed to overlayImage,
		// which may decorate it.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/TransactionGroup")); //$NON-NLS-1$
	}

	@Override
	public String getText(Object object) {
		String label = ((TransactionGroup) object).getName();
		// A null or empty name gives the type string alone; a name such as TG1 gives the type
		// string, a space, then TG1.
		return label == null || label.length() == 0 ? getString("_UI_TransactionGroup_type") : getString("_UI_TransactionGroup_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Refreshes child wrappers before the switch so viewers that react to the notifications
		// below see current children.
		updateChildren(notification);
		// Ids are relative to TransactionGroup; a feature from another class gives -1, matches no
		// case and reaches the superclass.
		switch (notification.getFeatureID(TransactionGroup.class)) {
		case 3:
		case 4:
		case 9:
		case 10:
		case 11:
		case 12:
			// Six ids, 3, 4 and 9 through 12, cause a label-only update with no content refresh
			// and skip the superclass.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		case 7:
		case 8:
			// Ids 7 and 8 cause the item's children to be re-read without a label update.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		}
		// Every other id is left to the superclass's handling.
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
		// Each collection pass creates a new AffinityDetails and a new AbendDetails from the
		// factory, pairing each with the containment feature that getChildrenFeatures also lists.
		newChildDescriptors.add(createChildParameter(WorkloadPackage.Literals.TRANSACTION_GROUP__AFFINITY_DETAILS, WorkloadFactory.eINSTANCE.createAffinityDetails()));
		newChildDescriptors.add(createChildParameter(WorkloadPackage.Literals.TRANSACTION_GROUP__ABEND_DETAILS, WorkloadFactory.eINSTANCE.createAbendDetails()));
	}
}
