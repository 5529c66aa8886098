/*
 * Supplies the editor-facing behaviour shared by model objects that carry a save error and a
 * state: property sheet entries, an icon, a fixed label and viewer refresh rules. The property
 * descriptor list is built lazily on the first getPropertyDescriptors call and cached in the
 * inherited itemPropertyDescriptors field. Subclasses in this package extend that list and inherit
 * getResourceLocator, so their strings and images come from the same plugin. Model change
 * notifications arrive through notifyChanged and are turned into label or content refreshes for
 * any attached viewers.
 */
package com.ibm.cics.workload.model.workload.provider;

import com.ibm.cics.workload.model.workload.Creatable;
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
 * The item provider (labels, properties, children) of {@link com.ibm.cics.workload.model.workload.Creatable} objects.
 */
public class CreatableItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider,
		ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * The factory is kept by the base class, and every descriptor method later casts it to
	 * ComposeableAdapterFactory, so a factory of another kind fails with a ClassCastException when
	 * properties are first requested.
	 */
	public CreatableItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The list is null only before the first call, so it is built once and later calls return
		// the same cached list whatever object they pass.
		if (itemPropertyDescriptors == null) {
			// The base call creates the empty list, so it must come before the add calls below or
			// they would hit a null list.
			super.getPropertyDescriptors(object);
			addSaveErrorPropertyDescriptor(object);
			addStatePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addSaveErrorPropertyDescriptor(Object object) {
		// In the argument order, the property is settable, is not multi-line, sorts its choices
		// and has no static image, which is the pattern this package uses for reference-valued
		// features.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Creatable_saveError_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Creatable_saveError_feature", "_UI_Creatable_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.CREATABLE__SAVE_ERROR, true, false, true, null, null, null));
	}

	protected void addStatePropertyDescriptor(Object object) {
		// Unlike the save error entry, this one shows the generic value icon and leaves its
		// choices unsorted, which is the pattern used here for attribute-valued features.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Creatable_state_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Creatable_state_feature", "_UI_Creatable_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.CREATABLE__STATE, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Creatable")); //$NON-NLS-1$
	}

	@Override
	public String getText(Object object) {
		return getString("_UI_Creatable_type"); //$NON-NLS-1$
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);
		// The ID is taken relative to Creatable, and only ID 1 is handled specially. Any other ID,
		// including the no-feature value for non-feature notifications, is passed to the base
		// class.
		switch (notification.getFeatureID(Creatable.class)) {
		case 1:
			// The flags ask viewers for no content refresh but a label update, since only the
			// notifier's displayed text or icon can have changed.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	@Override
	public ResourceLocator getResourceLocator() {
		// Every string key and image path used by this class and its subclasses in this package
		// resolves against this plugin's resources.
		return WorkloadEditPlugin.INSTANCE;
	}
}
