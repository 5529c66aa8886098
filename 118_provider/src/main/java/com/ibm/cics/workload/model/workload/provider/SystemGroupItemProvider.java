/*
 * Provides the editor's view of a SystemGroup: a name-based label, an icon, and seven property
 * descriptors covering two attributes and five references, among them separate parent and child
 * group links. It adds no children features and no create-child options of its own, relying on
 * ItemProviderAdapter for both. Descriptors are built on the first request and cached in the
 * inherited itemPropertyDescriptors field. Change notifications for two feature ids only redraw
 * the label; every other change goes to ItemProviderAdapter. All strings and images are resolved
 * through WorkloadEditPlugin.INSTANCE.
 */
package com.ibm.cics.workload.model.workload.provider;

import com.ibm.cics.workload.model.workload.SystemGroup;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import java.util.Collection;
import java.util.List;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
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
 * The item provider (labels, properties, children) of {@link com.ibm.cics.workload.model.workload.SystemGroup} objects.
 */
public class SystemGroupItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider,
		ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * ItemProviderAdapter keeps this factory as adapterFactory; each descriptor method casts it to
	 * ComposeableAdapterFactory to reach the root factory, so it has to be composeable.
	 */
	public SystemGroupItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Descriptors are created only on the first call, so the object argument affects only that
		// first build and later calls return the same cached list.
		if (itemPropertyDescriptors == null) {
			// The superclass call prepares the list the seven add calls append to, so it has to
			// run before them.
			super.getPropertyDescriptors(object);
			// The call order fixes the order of entries in the returned list: two attributes
			// first, then five references.
			addNamePropertyDescriptor(object);
			addDescriptionPropertyDescriptor(object);
			addChildSystemGroupsPropertyDescriptor(object);
			addParentSystemGroupsPropertyDescriptor(object);
			addSystemsPropertyDescriptor(object);
			addRouterAssociationPropertyDescriptor(object);
			addWorkloadsModelPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * Name is a settable, single-line attribute with unsorted choices and the generic value icon;
	 * the description fills the shared _UI_PropertyDescriptor_description pattern with this
	 * feature's string and the SystemGroup type string.
	 */
	protected void addNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_SystemGroup_name_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_SystemGroup_name_feature", "_UI_SystemGroup_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.SYSTEM_GROUP__NAME, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addDescriptionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_SystemGroup_description_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_SystemGroup_description_feature", "_UI_SystemGroup_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.SYSTEM_GROUP__DESCRIPTION, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * Child and parent group links are two distinct reference features with their own descriptors;
	 * both are settable and offer sorted choices drawn through the root adapter factory.
	 */
	protected void addChildSystemGroupsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_SystemGroup_childSystemGroups_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_SystemGroup_childSystemGroups_feature", "_UI_SystemGroup_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.SYSTEM_GROUP__CHILD_SYSTEM_GROUPS, true, false, true, null, null, null));
	}

	protected void addParentSystemGroupsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_SystemGroup_parentSystemGroups_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_SystemGroup_parentSystemGroups_feature", "_UI_SystemGroup_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.SYSTEM_GROUP__PARENT_SYSTEM_GROUPS, true, false, true, null, null, null));
	}

	/**
	 * Systems, routerAssociation and workloadsModel follow the same reference pattern: settable,
	 * sorted choices, no static icon, no category.
	 */
	protected void addSystemsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_SystemGroup_systems_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_SystemGroup_systems_feature", "_UI_SystemGroup_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.SYSTEM_GROUP__SYSTEMS, true, false, true, null, null, null));
	}

	protected void addRouterAssociationPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_SystemGroup_routerAssociation_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_SystemGroup_routerAssociation_feature", "_UI_SystemGroup_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.SYSTEM_GROUP__ROUTER_ASSOCIATION, true, false, true, null, null, null));
	}

	protected void addWorkloadsModelPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_SystemGroup_workloadsModel_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_SystemGroup_workloadsModel_feature", "_UI_SystemGroup_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.SYSTEM_GROUP__WORKLOADS_MODEL, true, false, true, null, null, null));
	}

	@Override
	public Object getImage(Object object) {
		// The image key is a path resolved by WorkloadEditPlugin.INSTANCE; overlayImage may
		// decorate the result before it is returned.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/SystemGroup")); //$NON-NLS-1$
	}

	@Override
	public String getText(Object object) {
		String label = ((SystemGroup) object).getName();
		// An empty or null name falls back to the type string alone; a name such as G1 yields the
		// type string, a space, then G1.
		return label == null || label.length() == 0 ? getString("_UI_SystemGroup_type") : getString("_UI_SystemGroup_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Runs before any viewer notification so child wrappers held by the superclass are brought
		// up to date first.
		updateChildren(notification);
		// Ids are those of features within SystemGroup; a feature from another class yields -1 and
		// reaches the superclass call.
		switch (notification.getFeatureID(SystemGroup.class)) {
		case 0:
		case 1:
			// For ids 0 and 1 only the label is refreshed, with no content refresh, and the
			// superclass is not called.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
		// Each other id is handed unchanged to ItemProviderAdapter.
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Contributes no new-child descriptors beyond what ItemProviderAdapter collects.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * Every string key and image path used above is looked up through this locator, so a key such
	 * as _UI_SystemGroup_type must be present in that plugin's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return WorkloadEditPlugin.INSTANCE;
	}
}
