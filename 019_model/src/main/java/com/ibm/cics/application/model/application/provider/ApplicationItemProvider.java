/*
 * Supplies the viewer label of an application and turns changes of an application into viewer
 * label updates; ApplicationItemProviderAdapterFactory creates one shared instance of it.
 */
package com.ibm.cics.application.model.application.provider;

import com.ibm.cics.application.model.application.Application;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * The item provider of an {@link Application}: it is labelled by its name, and a change of one of
 * its attributes refreshes its label.
 */
public class ApplicationItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider,
		IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	public ApplicationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public String getText(Object object) {
		String label = ((Application) object).getName();
		// A null or empty name falls back to the fixed label, so a viewer never shows a blank row;
		// a name of PAYROLL gives the label PAYROLL.
		return label == null || label.length() == 0 ? "Application" : label; //$NON-NLS-1$
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Runs first so cached children are brought up to date before listeners hear of the
		// change.
		updateChildren(notification);
		if (notification.getNotifier() instanceof Application) {
			// A change whose notifier is an Application is passed on as a label update with no
			// content refresh, and the call stops here instead of reaching the superclass.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
		super.notifyChanged(notification);
	}
}
