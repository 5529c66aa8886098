/*
 * Keeps form messages in step with EMF validation: whenever this adapter is attached to a
 * notifier, or a change notification arrives, it validates every resource in that notifier's
 * resource set and publishes the results. runValidationCheck builds one unit of work that runs
 * straight away on the UI thread, or is queued on the default display otherwise. For each
 * resource, that work first removes the messages left by the previous run, using keys remembered
 * in two per-resource maps. It then flattens the Diagnostician's result tree into root-to-leaf
 * collations, each of which becomes one message. A message is attached to the attribute's viewer
 * control or plain control where the AttributeWidgetMap has one, and is otherwise added as a
 * general message.
 */
package com.ibm.cics.management.ui.internal.editor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.IMessageManager;

/**
 * EContentAdapter which runs validation checks against the target object and adds the results to the supplied IMessageManager.
 */
public class ValidationAdapter extends EContentAdapter {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013, 2014 "
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private final IMessageManager messageManager;
	/**
	 * Per resource, the keys of messages that were added without a control, so that the next
	 * validation of that resource can remove them.
	 */
	private Map<Resource, List<Object>> keys = new HashMap<Resource, List<Object>>();
	/**
	 * Per resource, entries of {message key, Control, DisposeListener}; the listener is detached
	 * when the message is removed, and disposing the control drops its entry from this list.
	 */
	private Map<Resource, List<Object[]>> controlKeys = new HashMap<Resource, List<Object[]>>();
	/**
	 * Checked at the start of every queued run, so work queued through asyncExec before dispose()
	 * does nothing.
	 */
	private boolean disposed = false;

	private final AttributeWidgetMap attributeWizardMap;
	/**
	 * Only setTarget consults this flag; notifyChanged validates regardless.
	 */
	private boolean addValidation = true;

	/**
	 * @param messageManager the message manager to add validation results to
	 * @param map a map of attributes to the viewers and controls that validation messages are attached to
	 */
	public ValidationAdapter(IMessageManager messageManager, AttributeWidgetMap map) {
		this.messageManager = messageManager;
		this.attributeWizardMap = map;
	}

	public void setAddValidation(boolean add) {
		addValidation = add;
	}

	/**
	 * @see org.eclipse.emf.ecore.util.EContentAdapter#setTarget(org.eclipse.emf.common.notify.Notifier)
	 */
	@Override
	public void setTarget(Notifier target) {
		// EContentAdapter's setTarget attaches this adapter to the target's contents, and
		// validating at once publishes messages for the model as it was first loaded.
		super.setTarget(target);
		if (addValidation) {
			runValidationCheck(target);
		}
	}

	/**
	 * @see org.eclipse.emf.ecore.util.EContentAdapter#notifyChanged(org.eclipse.emf.common.notify.Notification)
	 */
	@Override
	public void notifyChanged(Notification notification) {
		super.notifyChanged(notification);
		// Any change re-validates the whole resource set that holds the notifier, not only the
		// changed object.
		runValidationCheck(notification.getNotifier());
	}

	/**
	 * @param notifier the objects whose resource should be validated
	 */
	public void runValidationCheck(final Object notifier) {

		Runnable work = new Runnable() {

			@Override
			public void run() {
				if (!isDisposed()) {
					// Bulk message manager updates
					synchronized (messageManager) {
						// The current auto-update setting is saved so that the finally block can
						// restore it. Turning auto-update off meanwhile lets all removals and
						// additions reach the UI as one refresh.
						boolean autoUpdate = messageManager.isAutoUpdate();

						// The Diagnostician will walk down the tree so start with the container
						Resource notifierResource = null;
						// A notifier that is neither a Resource nor an EObject, or an EObject that
						// is not in a resource, leaves this null; nothing is validated, but
						// auto-update is still restored.
						if (notifier instanceof Resource) {
							notifierResource = (Resource) notifier;
						} else if (notifier instanceof EObject) {
							EObject eObject = (EObject) notifier;
							notifierResource = eObject.eResource();
						}
						try {
							messageManager.setAutoUpdate(false);
							if (notifierResource != null) {
								ResourceSet resourceSet = notifierResource.getResourceSet();
								List<Resource> resources = null;
								if (resourceSet != null) {
									resources = resourceSet.getResources();
								} else {
									// A resource that has no resource set is validated on its own.
									resources = Collections.singletonList(notifierResource);
								}

								for (Iterator<Resource> it = resources.iterator(); it.hasNext();) {
									Resource resource = it.next();
									if (resource != null) {
										// remove any keys examined in the last iteration.
										List<Object> keysList = keys.remove(resource);
										if (keysList != null) {
											for (Object object : keysList) {
												messageManager.removeMessage(object);
											}
										}
										List<Object[]> controlList = controlKeys.remove(resource);
										if (controlList != null) {
											for (Object[] object : controlList) {
												// Slot 1 holds the control and slot 2 the listener
												// that was added to it when the message was created.
												Control control = (Control) object[1];
												control.removeDisposeListener((DisposeListener) object[2]);
												messageManager.removeMessage(object[0], control);
											}
										}

										// New Errors
										BasicDiagnostic diagnostics = new BasicDiagnostic();
										boolean diagnosticsOk;
										for (EObject eObj : resource.getContents()) {
											// Each root's results are appended as children of the
											// single diagnostics object shared across every root
											// of the resource. The collater below therefore walks
											// everything gathered so far, not only this root's
											// results.
											diagnosticsOk = Diagnostician.INSTANCE.validate(eObj, diagnostics);
											if (!diagnosticsOk) {
												DiagnosticCollater diagnosticCollater = new DiagnosticCollater(diagnostics);
												for (DiagnosticCollation collation : diagnosticCollater) {
													int type = IMessageProvider.NONE;

													// INFO maps to INFORMATION, WARNING to WARNING, and
													// both ERROR and CANCEL to ERROR; OK or any other
													// value stays NONE.
													switch (collation.getSeverity()) {
													case Diagnostic.INFO:
														type = IMessageProvider.INFORMATION;
														break;
													case Diagnostic.WARNING:
														type = IMessageProvider.WARNING;
														break;
													case Diagnostic.ERROR:
													case Diagnostic.CANCEL:
														type = IMessageProvider.ERROR;
														break;
													}
													Control control = null;
													// A viewer's control takes priority over a plain
													// control. If neither exists, the message is added
													// without a control.
													StructuredViewer viewer = attributeWizardMap
															.getViewerForAttribute(collation.getAttribute());
													if (viewer != null) {
														control = viewer.getControl();
													} else {
														control = attributeWizardMap.getControlForAttribute(collation.getAttribute());
													}

													// A new Object per message makes every key unique by
													// identity, so a message can only be removed through
													// the lists kept here.
													Object key = new Object();
													if (control != null) {
														List<Object[]> list = controlKeys.get(resource);
														if (list == null) {
															controlKeys.put(resource, (list = new ArrayList<Object[]>()));
														}

														final Object[] entry = new Object[3];
														entry[0] = key;
														entry[1] = control;
														// The listener captures this list and entry, so
														// disposing the control drops the entry. The next
														// run then never detaches a listener from, or
														// removes a message on, a control that is already
														// gone.
														final DisposeListener disposeListener = createControlDisposeListener(control,
																list, entry);
														entry[2] = disposeListener;
														list.add(entry);

														control.addDisposeListener(disposeListener);
														messageManager.addMessage(key, collation.getMessage(), collation, type, control);
													} else {
														List<Object> list = keys.get(resource);
														if (list == null) {
															keys.put(resource, (list = new ArrayList<Object>()));
														}

														list.add(key);
														messageManager.addMessage(key, collation.getMessage(), collation, type);
													}
												}
											}
										}
									}
								}
							}
						} finally {
							messageManager.setAutoUpdate(autoUpdate);
						}
					}
				}
			}
		};
		// A null current display means the caller is not on the UI thread, so the work is queued
		// asynchronously. On the UI thread it finishes before this method returns.
		if (Display.getCurrent() == null) {
			Display.getDefault().asyncExec(work);
		} else {
			work.run();
		}
	}

	private DisposeListener createControlDisposeListener(final Control control, final List<Object[]> list, final Object[] entry) {
		return new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				list.remove(entry);
			}
		};
	}

	/**
	 * One root-to-leaf path through the diagnostic tree, stored leaf first by add().
	 */
	private class DiagnosticCollation implements Iterable<Diagnostic> {
		private List<Diagnostic> diagnosticList = new ArrayList<Diagnostic>();

		public void add(Diagnostic diag) {
			// Put new diagnostic at the beginning, reversing the order in
			// which the diagnostics are collected, so that the most
			// specific diagnostic comes first and its message is used.
			this.diagnosticList.add(0, diag);
		}

		@Override
		public Iterator<Diagnostic> iterator() {
			return diagnosticList.iterator();
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() + " " + diagnosticList.toString(); //$NON-NLS-1$
		}

		/**
		 * For stored order [leaf(data=[obj]), parent(data=[obj, attrX]), root], the leaf holds no
		 * EAttribute, so attrX from the parent is returned; null when no diagnostic on the path
		 * carries one.
		 */
		public EAttribute getAttribute() {
			// Find an attribute...from the first data match.
			for (Diagnostic diagnostic : this) {
				final Object data = diagnostic.getData();
				if (data != null) {
					List<?> datas = diagnostic.getData();
					for (Object obj : datas) {
						if (obj instanceof EAttribute) {
							return (EAttribute) obj;
						}
					}
				}
			}
			return null;
		}

		/**
		 * Returns the leaf's message unless it is null, in which case it falls back toward the
		 * root.
		 */
		public String getMessage() {
			// Get the first message
			for (Diagnostic diagnostic : this) {
				String string = diagnostic.getMessage();
				if (string != null) {
					return string;
				}
			}
			return null;
		}

		public int getSeverity() {
			// Use the severity of the first diagnostic in the collation
			Diagnostic firstDiagnostic = this.diagnosticList.get(0);
			if (firstDiagnostic != null) {
				return firstDiagnostic.getSeverity();
			} else {
				return Diagnostic.OK;
			}
		}

	}

	/**
	 * Builds one DiagnosticCollation for each leaf of a diagnostic tree by walking it depth first.
	 */
	private class DiagnosticCollater implements Iterable<DiagnosticCollation> {

		private List<DiagnosticCollation> collations = new ArrayList<DiagnosticCollation>();

		public DiagnosticCollater(Diagnostic start) {
			collate(start, new ArrayList<Diagnostic>());
		}

		/**
		 * Each child gets its own copy of the path, so siblings never see each other's entries.
		 * For example, a root with children A (a leaf) and B (children B1, B2) gives [root,A],
		 * [root,B,B1] and [root,B,B2].
		 */
		private void collate(Diagnostic diagnostic, List<Diagnostic> collectedDiagnostics) {
			collectedDiagnostics.add(diagnostic);
			// A BasicDiagnostic with no children is treated as a leaf, the same as any other
			// Diagnostic.
			if (diagnostic instanceof BasicDiagnostic) {
				BasicDiagnostic basicDiagnostic = (BasicDiagnostic) diagnostic;
				List<Diagnostic> childDiagnostics = basicDiagnostic.getChildren();
				if (!childDiagnostics.isEmpty()) {
					for (Diagnostic diag : childDiagnostics) {
						collate(diag, new ArrayList<Diagnostic>(collectedDiagnostics));
					}
					return;
				}
			}
			// If it's not a BasicDiagnostic or it has no children
			// we have a collation of messages
			DiagnosticCollation collation = new DiagnosticCollation();
			for (Diagnostic diag : collectedDiagnostics) {
				collation.add(diag);
			}
			collations.add(collation);
		}

		public Iterator<DiagnosticCollation> iterator() {
			return collations.iterator();
		}

	}

	/**
	 * Tears down this adapter. Remove any keys that are no longer required.
	 */
	public void dispose() {
		// Only the tracking maps are cleared.
		keys.clear();
		controlKeys.clear();
		disposed = true;
	}

	/**
	 * @return true, if this validation adapter has been {@link #dispose() disposed}.
	 */

	public boolean isDisposed() {
		return this.disposed;
	}

}
