/*
 * Mirrors the validation status of every binding in a data binding context into a form message
 * manager. The constructor watches the context's provider list and replays the providers already
 * present as additions. Each added provider gets a value listener, stored in a map, that removes
 * the message for the old status and adds one for the new status, attached to the validated
 * control when one can be found. Messages are keyed by the status object's hash code. dispose
 * replays every current provider as a removal.
 */
package com.ibm.cics.management.ui.internal.editor;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.ValidationStatusProvider;
import org.eclipse.core.databinding.observable.list.IListChangeListener;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.list.ListChangeEvent;
import org.eclipse.core.databinding.observable.list.ListDiffVisitor;
import org.eclipse.core.databinding.observable.value.IValueChangeListener;
import org.eclipse.core.databinding.observable.value.ValueChangeEvent;
import org.eclipse.core.databinding.observable.value.ValueDiff;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.databinding.IEMFObservable;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.databinding.swt.ISWTObservable;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.forms.IMessageManager;

public class DataBindingContextAdapter {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private final IMessageManager messageManager;
	private final DataBindingContext ctx;
	private final AttributeWidgetMap attributeWidgetMap;

	public DataBindingContextAdapter(
			final IMessageManager messageManager,
			final DataBindingContext ctx, AttributeWidgetMap attributeWidgetMap) {
		this.messageManager = messageManager;
		this.ctx = ctx;		
		this.attributeWidgetMap = attributeWidgetMap;
		// Later additions and removals in the provider list arrive as a diff and are routed to the
		// visitor's handleAdd and handleRemove.
		ctx.getValidationStatusProviders().addListChangeListener(new IListChangeListener() {
			public void handleListChange(ListChangeEvent event) {
				event.diff.accept(listDiffVisitor);
			}
		});
		// Providers bound before this adapter existed never produce an add event, so they are fed
		// through handleAdd here; the index argument is ignored.
		for (Object element : ctx.getValidationStatusProviders()) {
			listDiffVisitor.handleAdd(0, element);
		}
	}
	
	/**
	 * Maps a status severity to a message type: cancel is shown as an error, and OK or any
	 * unrecognised severity gives NONE.
	 */
	private int getType(IStatus status) {
		int type;
		switch (status.getSeverity()) {
			
		case IStatus.CANCEL:
		case IStatus.ERROR:
			type = IMessageProvider.ERROR;
			break;
		case IStatus.WARNING:
			type = IMessageProvider.WARNING;
			break;
		case IStatus.INFO:
			type = IMessageProvider.INFORMATION;
			break;
		case IStatus.OK:
		default:
			type = IMessageProvider.NONE;
			break;
		}
		return type;
	}
	
	/**
	 * Instance field initializers run before the constructor body, so this visitor is already
	 * assigned when the constructor uses it, even though it is declared later.
	 */
	private ListDiffVisitor listDiffVisitor = new ListDiffVisitor() {
		
		// Remembers each provider's value listener so handleRemove can detach exactly the listener
		// that handleAdd attached.
		Map<ValidationStatusProvider, IValueChangeListener> listenerMap = new HashMap<ValidationStatusProvider, IValueChangeListener>();
		
		@Override
		public void handleRemove(int index, final Object element) {
			if (element instanceof ValidationStatusProvider) {
				final ValidationStatusProvider validationStatusProvider = (ValidationStatusProvider) element;
				final Control control = getValidatedControl(validationStatusProvider);
				IStatus status = validationStatusProvider.getValidationStatus().getValue();
				if (control != null) {
					messageManager.removeMessage(status.hashCode(), control);
				} else {
					messageManager.removeMessage(status.hashCode());
				}
				IValueChangeListener listener = listenerMap.get(validationStatusProvider);
				validationStatusProvider.getValidationStatus().removeValueChangeListener(listener);
			}
		}
				
		@Override
		public void handleAdd(int index, final Object element) {
			if (element instanceof ValidationStatusProvider) {
				final ValidationStatusProvider validationStatusProvider = (ValidationStatusProvider) element;
				
				IValueChangeListener listener = new IValueChangeListener() {
						@Override
						public void handleValueChange(final ValueChangeEvent event) {
							// The old message is removed and the new one added with auto-update
							// turned off, and the previous setting is restored in finally, so the
							// form refreshes once for the pair instead of after each call.
							synchronized (messageManager) {
							boolean previouslyAutoUpdate = messageManager.isAutoUpdate();
							try {
								messageManager.setAutoUpdate(false);
							
								Control control = getValidatedControl(validationStatusProvider);
								Object oldValue = event.diff.getOldValue();
								if (oldValue instanceof IStatus) {
									IStatus oldStatus = (IStatus) oldValue;
									if (!oldStatus.isOK()) {
										if (control != null) {
											messageManager.removeMessage(oldStatus.hashCode(), control);
										} else {
											messageManager.removeMessage(oldStatus.hashCode());
										}
									}
								}
								Object newValue = event.diff.getNewValue();
								if (newValue instanceof IStatus) {
									IStatus newStatus = (IStatus) newValue;
									if (!newStatus.isOK()) {
										if (control != null) {
											messageManager.addMessage(newStatus.hashCode(), newStatus.getMessage(), newStatus, getType(newStatus), control);
										} else {
											messageManager.addMessage(newStatus.hashCode(), newStatus.getMessage(), newStatus, getType(newStatus));
										}
									}
								}
							} finally {
								messageManager.setAutoUpdate(previouslyAutoUpdate);
							}
						}
						}
					};
					listenerMap.put(validationStatusProvider, listener);
					validationStatusProvider.getValidationStatus().addValueChangeListener(listener);
					// Fires the listener once with no old value and the current status, so a
					// provider that is already invalid shows its message at once instead of
					// waiting for the next change.
					listener.handleValueChange(new ValueChangeEvent(validationStatusProvider.getValidationStatus(),
							new ValueDiff() {
						
								@Override
								public Object getOldValue() {
									return null;
								}
								
								@Override
								public Object getNewValue() {
									return validationStatusProvider.getValidationStatus().getValue();
								}
					}));

			}
		}
	};
	
	public void dispose() {
		
		for (Object element : ctx.getValidationStatusProviders()) {
			listDiffVisitor.handleRemove(0, element);
		}	
	}
	
	/**
	 * Finds the control a message should point at. It tries the first target if that is an SWT
	 * observable whose widget is a control. Otherwise it tries the first model if that is an EMF
	 * observable of an attribute, looked up in the attribute widget map as a viewer's control or
	 * else a plain control. Returns null when nothing matches, and callers then add the message
	 * without a control.
	 */
	Control getValidatedControl(final ValidationStatusProvider validationStatusProvider) {
		Control control = null;
		IObservableList targets = validationStatusProvider.getTargets();
		if (!targets.isEmpty()) {
			Object observable = targets.get(0);
			if (observable instanceof ISWTObservable) {
				Widget widget = ((ISWTObservable) observable).getWidget();
				if (widget instanceof Control) {
					control = (Control) widget;
				}
			}
		}
		
		if (control == null) {
			IObservableList models = validationStatusProvider.getModels();
			if (!models.isEmpty()) {
				Object model = models.get(0);
				if (model instanceof IEMFObservable) {
					EStructuralFeature structuralFeature = ((IEMFObservable) model).getStructuralFeature();
					
					if (structuralFeature instanceof EAttribute) {
						StructuredViewer viewer = attributeWidgetMap.getViewerForAttribute((EAttribute) structuralFeature);
						if (viewer != null) {
							control = viewer.getControl();
						} else {
							control = attributeWidgetMap.getControlForAttribute((EAttribute) structuralFeature);
						}
					}
					
				}
			}
		}
		return control;
	}
	
}
