/*
 * Supplies the editor's view of a System: a label built from its name, an icon, and six property
 * descriptors covering two attributes and four references, including its system groups and router
 * links. It declares no children features and adds no create-child options, leaving both to
 * ItemProviderAdapter. Descriptors are created once on the first request and cached in the
 * inherited itemPropertyDescriptors field. Notifications for two feature ids redraw only the
 * label, and all others go to the superclass. The model type must be named with its full package
 * everywhere, because the simple name System means java.lang.System here.
 */
package com.ibm.cics.workload.model.workload.provider;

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
 * The item provider (labels, properties, children) of {@link com.ibm.cics.workload.model.workload.System} objects.
 */
public class SystemItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider,
		ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * The adapter factory is held by the superclass and cast to ComposeableAdapterFactory by each
	 * descriptor method, so it must be composeable.
	 */
	public SystemItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Building happens only while the inherited list is null; later calls return that cached
		// list whatever object is passed.
		if (itemPropertyDescriptors == null) {
			// Must run before the add calls, because the superclass sets up the list they append
			// to.
			super.getPropertyDescriptors(object);
			// The entries appear in the returned list in the order of these calls.
			addNamePropertyDescriptor(object);
			addDescriptionPropertyDescriptor(object);
			addSystemGroupsPropertyDescriptor(object);
			addRouterAssociationPropertyDescriptor(object);
			addRouterInheritancePropertyDescriptor(object);
			addWorkloadsModelPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * Name and description are settable, single-line attributes with unsorted choices and the
	 * generic value icon; their description text fills the shared
	 * _UI_PropertyDescriptor_description pattern.
	 */
	protected void addNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_System_name_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_System_name_feature", "_UI_System_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.SYSTEM__NAME, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addDescriptionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_System_description_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_System_description_feature", "_UI_System_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.SYSTEM__DESCRIPTION, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * Reference descriptors set sortChoices to true and pass no static icon; the root adapter
	 * factory they receive supplies labels for the objects offered as choices.
	 */
	protected void addSystemGroupsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_System_systemGroups_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_System_systemGroups_feature", "_UI_System_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.SYSTEM__SYSTEM_GROUPS, true, false, true, null, null, null));
	}

	protected void addRouterAssociationPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_System_routerAssociation_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_System_routerAssociation_feature", "_UI_System_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.SYSTEM__ROUTER_ASSOCIATION, true, false, true, null, null, null));
	}

	/**
	 * Router inheritance is a settable reference like router association, built the same way with
	 * sorted choices.
	 */
	protected void addRouterInheritancePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_System_routerInheritance_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_System_routerInheritance_feature", "_UI_System_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.SYSTEM__ROUTER_INHERITANCE, true, false, true, null, null, null));
	}

	protected void addWorkloadsModelPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_System_workloadsModel_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_System_workloadsModel_feature", "_UI_System_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.SYSTEM__WORKLOADS_MODEL, true, false, true, null, null, null));
	}

	@Override
	public Object getImage(Object object) {
		// The icon path is resolved by the plugin's resource locator and may be decorated by
		// overlayImage.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/System")); //$NON-NLS-1$
	}

	@Override
	public String getText(Object object) {
		// The fully qualified cast is needed because the simple name System would refer to
		// java.lang.System.
		String label = ((com.ibm.cics.workload.model.workload.System) object).getName();
		// A null or empty name leaves just the type string; a name such as SYS1 gives the type
		// string, a space, then SYS1.
		return label == null || label.length() == 0 ? getString("_UI_System_type") : getString("_UI_System_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Child wrappers are refreshed before the switch so viewers see current children when they
		// react.
		updateChildren(notification);
		// Feature ids are taken relative to the model's System class, again named in full; a
		// feature outside that class gives -1 and goes to the superclass.
		switch (notification.getFeatureID(com.ibm.cics.workload.model.workload.System.class)) {
		case 0:
		case 1:
			// Ids 0 and 1 trigger a label-only update, with no content refresh, and return without
			// calling the superclass.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Nothing is added here, so the create-child choices are only those ItemProviderAdapter
		// collects.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	@Override
	public ResourceLocator getResourceLocator() {
		// Every string key and image path in this class is resolved through
		// WorkloadEditPlugin.INSTANCE.
		return WorkloadEditPlugin.INSTANCE;
	}
}
