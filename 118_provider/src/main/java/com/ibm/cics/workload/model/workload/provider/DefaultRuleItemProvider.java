/*
 * Supplies property sheet entries, tree children, child-creation choices and refresh rules for
 * default-rule objects, layered on the Creatable behaviour it inherits. Its property list starts
 * with the two inherited entries and appends five of its own, giving seven in a fixed order. Two
 * containment features are declared as tree children, and the same two are offered as new-child
 * choices. Change notifications are mapped to either a label refresh or a content refresh by
 * feature ID, and every ID not listed here goes to the Creatable handling.
 */
package com.ibm.cics.workload.model.workload.provider;

import com.ibm.cics.workload.model.workload.DefaultRule;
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
 * The item provider (labels, properties, children) of {@link com.ibm.cics.workload.model.workload.DefaultRule} objects.
 */
public class DefaultRuleItemProvider extends CreatableItemProvider {

	/**
	 * Passes the factory up unchanged; it must be composeable for the descriptor methods to work.
	 */
	public DefaultRuleItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Both this check and the one in the superclass see null on the first call, so the
		// superclass builds the list with its two entries before the five below are appended.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);
			// The call order fixes the display order: target scope, algorithm, primary search
			// criterion, event, then specification.
			addTargetScopePropertyDescriptor(object);
			addAlgorithmPropertyDescriptor(object);
			addPrimarySearchCriterionPropertyDescriptor(object);
			addEventPropertyDescriptor(object);
			addSpecificationPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addTargetScopePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_DefaultRule_targetScope_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_DefaultRule_targetScope_feature", "_UI_DefaultRule_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.DEFAULT_RULE__TARGET_SCOPE, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addAlgorithmPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_DefaultRule_algorithm_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_DefaultRule_algorithm_feature", "_UI_DefaultRule_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.DEFAULT_RULE__ALGORITHM, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addPrimarySearchCriterionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_DefaultRule_primarySearchCriterion_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_DefaultRule_primarySearchCriterion_feature", "_UI_DefaultRule_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.DEFAULT_RULE__PRIMARY_SEARCH_CRITERION, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addEventPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_DefaultRule_event_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_DefaultRule_event_feature", "_UI_DefaultRule_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.DEFAULT_RULE__EVENT, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This is the only one of the five that sorts its choices and has no icon, matching the
	 * reference-style pattern. The four before it use the attribute-style pattern.
	 */
	protected void addSpecificationPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_DefaultRule_specification_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_DefaultRule_specification_feature", "_UI_DefaultRule_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.DEFAULT_RULE__SPECIFICATION, true, false, true, null, null, null));
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// The children list is built once and cached like the property list. The features added
		// here are the ones shown as tree children and the ones the base class treats as children
		// when it builds commands.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			// Insertion order is tree order, so affinity details appear before abend details.
			childrenFeatures.add(WorkloadPackage.Literals.DEFAULT_RULE__AFFINITY_DETAILS);
			childrenFeatures.add(WorkloadPackage.Literals.DEFAULT_RULE__ABEND_DETAILS);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Delegates unchanged to the base lookup of which children feature holds a given child.
		return super.getChildFeature(object, child);
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/DefaultRule")); //$NON-NLS-1$
	}

	@Override
	public String getText(Object object) {
		// The label is the translated type name alone, so every default rule shows the same text.
		return getString("_UI_DefaultRule_type"); //$NON-NLS-1$
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);
		// IDs are relative to DefaultRule. Unlisted IDs fall to
		// CreatableItemProvider.notifyChanged, which reads the ID again relative to Creatable, so
		// a change it numbers 1 still gets a label refresh there.
		switch (notification.getFeatureID(DefaultRule.class)) {
		case 2:
		case 3:
		case 4:
		case 5:
			// IDs 2 through 5 only alter what is displayed for the notifier, so a label update
			// without content refresh is enough.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		case 6:
		case 7:
			// IDs 6 and 7 ask for a content refresh of the notifier's subtree instead of a label
			// update, so the viewer reloads its children.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
		// Each call asks the factory for a fresh instance to use as the prototype child, and each
		// choice is paired with the feature it would be added to. Affinity details are listed
		// first, then abend details.
		newChildDescriptors.add(createChildParameter(WorkloadPackage.Literals.DEFAULT_RULE__AFFINITY_DETAILS, WorkloadFactory.eINSTANCE.createAffinityDetails()));
		newChildDescriptors.add(createChildParameter(WorkloadPackage.Literals.DEFAULT_RULE__ABEND_DETAILS, WorkloadFactory.eINSTANCE.createAbendDetails()));
	}
}
