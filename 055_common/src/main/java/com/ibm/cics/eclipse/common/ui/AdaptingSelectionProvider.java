package com.ibm.cics.eclipse.common.ui;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;

/**
 * Provides the selection of whichever of several selection providers changed its selection last,
 * adapted by the subclass.
 */
public abstract class AdaptingSelectionProvider extends SelectionProvider {

	private ISelectionProvider current;

	public AdaptingSelectionProvider(ISelectionProvider[] providers) {
		ISelectionChangedListener listener = new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				// The provider that changed last receives later setSelection calls.
				current = event.getSelectionProvider();
				// super is needed because this class's setSelection forwards to a provider instead
				// of storing and firing.
				AdaptingSelectionProvider.super.setSelection(adaptSelection(event.getSelection()));
			}
		};
		for (ISelectionProvider provider : providers) {
			provider.addSelectionChangedListener(listener);
		}
		// With no providers, current stays null until one fires, and setSelection does nothing.
		if (providers.length > 0) {
			current = providers[0];
		}
	}

	@Override
	public void setSelection(ISelection selection) {
		if (current != null) {
			current.setSelection(selection);
		}
	}

	/**
	 * @param selection the selection of one of the providers
	 * @return the selection to provide for it
	 */
	protected abstract ISelection adaptSelection(ISelection selection);
}
