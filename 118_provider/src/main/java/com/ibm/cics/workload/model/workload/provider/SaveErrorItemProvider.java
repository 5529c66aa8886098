/*
 * Supplies the editor view of save error objects. It extends the framework base directly rather
 * than CreatableItemProvider, so it defines its own getResourceLocator and starts its property
 * list empty. The list is built once, in the order feature, message, workloads model, object, and
 * then cached. Message uses the attribute-style pattern and the other three use the
 * reference-style pattern. Change notifications for ID 1 relative to SaveError become label
 * updates, and everything else goes to the framework base class.
 */
package com.ibm.cics.workload.model.workload.provider;

import com.ibm.cics.workload.model.workload.SaveError;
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
 * The item provider (labels, properties, children) of {@link com.ibm.cics.workload.model.workload.SaveError} objects.
 */
public class SaveErrorItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider,
		ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * The factory must be composeable, because each descriptor method casts it to reach the root
	 * factory.
	 */
	public SaveErrorItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Here the superclass is the framework base, which only creates the empty list, so the
		// four entries below are the whole list.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);
			addFeaturePropertyDescriptor(object);
			addMessagePropertyDescriptor(object);
			addWorkloadsModelPropertyDescriptor(object);
			addObjectPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addFeaturePropertyDescriptor(Object object) {
		// This entry is settable and single-line, sorts its choices and has no static icon.
		// Workloads model and object use the same flags.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_SaveError_feature_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_SaveError_feature_feature", "_UI_SaveError_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.SAVE_ERROR__FEATURE, true, false, true, null, null, null));
	}

	protected void addMessagePropertyDescriptor(Object object) {
		// Message is the one attribute-style entry here: generic value icon and unsorted choices.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_SaveError_message_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_SaveError_message_feature", "_UI_SaveError_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.SAVE_ERROR__MESSAGE, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addWorkloadsModelPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_SaveError_workloadsModel_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_SaveError_workloadsModel_feature", "_UI_SaveError_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.SAVE_ERROR__WORKLOADS_MODEL, true, false, true, null, null, null));
	}

	protected void addObjectPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_SaveError_object_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_SaveError_object_feature", "_UI_SaveError_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				WorkloadPackage.Literals.SAVE_ERROR__OBJECT, true, false, true, null, null, null));
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/SaveError")); //$NON-NLS-1$
	}

	@Override
	public String getText(Object object) {
		// The label is the translated type name only, with no detail from the error itself.
		return getString("_UI_SaveError_type"); //$NON-NLS-1$
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);
		// IDs are relative to SaveError, and unlisted IDs go straight to the framework base class
		// because this class has no Creatable layer.
		switch (notification.getFeatureID(SaveError.class)) {
		case 1:
			// A change to ID 1 asks viewers for a label update without a content refresh.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Adds nothing, so no new-child choices are offered for save errors.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	@Override
	public ResourceLocator getResourceLocator() {
		// The same plugin instance as CreatableItemProvider uses, so the string keys and image
		// paths here resolve against the same resources.
		return WorkloadEditPlugin.INSTANCE;
	}
}
