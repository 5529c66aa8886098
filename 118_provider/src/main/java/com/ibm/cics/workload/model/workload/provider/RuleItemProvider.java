/*
 * Supplies the editor view of rule objects: a long list of property entries, a name-based label
 * and label-refresh rules. The descriptor list is built lazily once, with the two Creatable
 * entries first and nine rule entries after them, eleven in all. Three of the rule entries are
 * reference-style, with sorted choices and no icon, and the other six are attribute-style with the
 * generic value icon. No tree children or new-child choices are declared, and notifyChanged only
 * ever asks for label updates, leaving unlisted features to the Creatable handling.
 */
package com.ibm.cics.workload.model.workload.provider;

import com.ibm.cics.workload.model.workload.Rule;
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
 * The item provider (labels, properties, children) of {@link com.ibm.cics.workload.model.workload.Rule} objects.
 */
public class RuleItemProvider extends CreatableItemProvider {

	/**
	 * The factory must be composeable, because each descriptor method casts it.
	 */
	public RuleItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The superclass call both creates the list and adds save error and state, so the nine
		// calls below are appended after them.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);
			// The call order is the display order: name, description, rule-in-groups, workloads
			// model, target scope, transaction group, BTS process type, user ID, terminal LU name.
			addNamePropertyDescriptor(object);
			addDescriptionPropertyDescriptor(object);
			addRuleInGroupsPropertyDescriptor(object);
			addWorkloadsModelPropertyDescriptor(object);
			addTargetScopePropertyDescriptor(object);
			addTransactionGroupPropertyDescriptor(object);
			addBTSProcessTypePropertyDescriptor(object);
			addUserIDPropertyDescriptor(object);
			addTerminalLUNamePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addNamePropertyDescriptor(Object object) {
		// This is the attribute-style pattern: settable, single-line, unsorted choices and the
		// generic value icon.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Rule_name_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Rule_name_feature", "_UI_Rule_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.RULE__NAME, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addDescriptionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Rule_description_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Rule_description_feature", "_UI_Rule_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.RULE__DESCRIPTION, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addRuleInGroupsPropertyDescriptor(Object object) {
		// This is the reference-style pattern: sorted choices and no static icon. Workloads model
		// and transaction group use it as well.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Rule_ruleInGroups_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Rule_ruleInGroups_feature", "_UI_Rule_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.RULE__RULE_IN_GROUPS, true, false, true, null, null, null));
	}

	protected void addWorkloadsModelPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Rule_workloadsModel_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Rule_workloadsModel_feature", "_UI_Rule_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.RULE__WORKLOADS_MODEL, true, false, true, null, null, null));
	}

	protected void addTargetScopePropertyDescriptor(Object object) {
		// Target scope, BTS process type, user ID and terminal LU name all return to the
		// attribute-style pattern.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Rule_targetScope_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Rule_targetScope_feature", "_UI_Rule_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.RULE__TARGET_SCOPE, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addTransactionGroupPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Rule_transactionGroup_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Rule_transactionGroup_feature", "_UI_Rule_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.RULE__TRANSACTION_GROUP, true, false, true, null, null, null));
	}

	protected void addBTSProcessTypePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Rule_BTSProcessType_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Rule_BTSProcessType_feature", "_UI_Rule_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.RULE__BTS_PROCESS_TYPE, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addUserIDPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Rule_userID_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Rule_userID_feature", "_UI_Rule_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.RULE__USER_ID, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addTerminalLUNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Rule_terminalLUName_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Rule_terminalLUName_feature", "_UI_Rule_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.RULE__TERMINAL_LU_NAME, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	@Override
	public Object getImage(Object object) {
		// The plain icon goes through overlayImage so the framework can add its own decoration for
		// this object.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Rule")); //$NON-NLS-1$
	}

	@Override
	public String getText(Object object) {
		// The cast assumes the provider is only asked about Rule objects.
		String label = ((Rule) object).getName();
		// A null or empty name yields the type name alone, and otherwise the name is appended
		// after one space. With a type string of "Rule" and a name of "R1", the label is "Rule
		// R1".
		return label == null || label.length() == 0 ? getString("_UI_Rule_type") : getString("_UI_Rule_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);
		// IDs are relative to Rule. This switch has no content-refresh branch, and IDs outside the
		// six listed go to CreatableItemProvider.notifyChanged.
		switch (notification.getFeatureID(Rule.class)) {
		case 2:
		case 3:
		case 6:
		case 8:
		case 9:
		case 10:
			// IDs 2, 3, 6, 8, 9 and 10 all get the same label-only update, with no content
			// refresh.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Adds nothing, so rules offer no new-child choices of their own.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}
}
