/*
 * Keeps a form message manager in step with EMF validation of an edited model. As a content
 * adapter it runs a validation pass when attached and on each change notification, on a display
 * thread, covering every resource in the notifier's resource set. A pass first removes the
 * messages it added for a resource last time. It then validates each root, splits the diagnostic
 * tree into root-to-leaf chains with the two inner classes, and adds one message per chain, bound
 * to the attribute's control when the attribute map supplies one. The keys and controlKeys maps
 * carry message keys per resource between passes, and dispose makes later passes do nothing.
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

public class ValidationAdapter extends EContentAdapter {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private final IMessageManager messageManager;
	/**
	 * Message keys per resource for messages shown without a control; they are removed and rebuilt
	 * on each validation pass of that resource.
	 */
	private Map<Resource, List<Object>> keys = new HashMap<Resource, List<Object>>();
	/**
	 * Per resource, entries of {message key, control, dispose listener} for messages bound to a
	 * control; the listener is kept so the next pass can take it off the control again.
	 */
	private Map<Resource, List<Object[]>> controlKeys = new HashMap<Resource, List<Object[]>>();
	private boolean disposed = false;
	
	private final AttributeWidgetMap attributeWizardMap;
	
	public ValidationAdapter (IMessageManager messageManager, AttributeWidgetMap attributeWizardMap) {
		this.messageManager = messageManager;
		this.attributeWizardMap = attributeWizardMap;
	}
	
	@Override
	public void setTarget(Notifier newTarget) {
		// The superclass attaches this adapter to the target's contents first, so later changes
		// inside them also reach notifyChanged.
		super.setTarget(newTarget);
		runValidationCheck(newTarget);
	}
	
	@Override
	public void notifyChanged(Notification notification) {
    	// Calling super first lets the content adapter attach to newly added objects and detach
    	// from removed ones before validation runs.
    	super.notifyChanged(notification);
    	runValidationCheck(notification.getNotifier());
	}
    
    private void runValidationCheck(final Object notifier) {
    	Runnable validationRun = new Runnable() {
			public void run() 
			{
				// Checked inside the runnable because a pass queued with asyncExec may execute
				// after dispose.
				if (!isDisposed()) {
					synchronized (messageManager) {
						// Auto update is switched off so the many remove and add calls show up
						// together when the saved setting is restored in finally, which also
						// happens if validation throws.
						boolean umAutoUpdate = messageManager.isAutoUpdate();
						try {
							messageManager.setAutoUpdate(false);

							if (notifier instanceof EObject) {
								Resource notifierResource = ((EObject)notifier).eResource();
								if (notifierResource != null) {
									ResourceSet rs = notifierResource.getResourceSet();
									List<Resource> l;
									// Without a resource set only the notifier's own resource is
									// validated; otherwise a change anywhere re-validates all
									// resources in the set.
									if (rs != null) {
										l = rs.getResources();
									} else {
										l = Collections.singletonList(notifierResource);
									}
									for (Iterator<Resource> it = l.iterator(); it.hasNext();) {
										Resource resource = it.next();
										if (resource != null) {
											// Messages from the previous pass of this resource are
											// removed before re-validating, so each problem is
											// shown once per pass, not piled up.
											List<Object> oldKeys = keys.remove(resource);
											if (oldKeys != null) {
												for (Object oldKey : oldKeys) {
													messageManager.removeMessage(oldKey);
												}
											}
											
											// remove messages that were bound to controls
											List<Object[]> controlEntries = controlKeys.remove(resource);
											if (controlEntries != null) {
												for (Object [] controlEntry : controlEntries) {
													Control control = (Control)controlEntry[1];
													// Entry slots: 0 is the message key, 1 the control,
													// 2 the dispose listener added when the message was
													// bound.
													control.removeDisposeListener((DisposeListener)controlEntry[2]);
													messageManager.removeMessage(controlEntry[0], control);
												}
											}
											
											// One diagnostic chain is shared by all roots of this
											// resource.
											BasicDiagnostic diagnostics = new BasicDiagnostic();
											for (EObject root : resource.getContents()) {
												// Messages are added only when validate reports the
												// root as invalid.
												if (!Diagnostician.INSTANCE.validate(root, diagnostics)) {
													DiagnosticCollater dc = new DiagnosticCollater(diagnostics);
													for (DiagnosticCollation diagnostic : dc) {
														int messageType;
														// Maps diagnostic severity to the form message type;
														// for example CANCEL is shown as ERROR, and OK falls
														// through to NONE.
														switch (diagnostic.getSeverity()) {
														case Diagnostic.INFO:
															messageType = IMessageProvider.INFORMATION;
															break;
														case Diagnostic.WARNING:
															messageType = IMessageProvider.WARNING;
															break;
														case Diagnostic.ERROR:
														case Diagnostic.CANCEL:
															messageType = IMessageProvider.ERROR;
															break;
														default:
															messageType = IMessageProvider.NONE;
														}
														
														// is this message associated with a control 
														// if it is, bind the message to that control
														// so that the message is only shown when the control is visible
														StructuredViewer viewer = attributeWizardMap.getViewerForAttribute(diagnostic.getAttribute());
														// A viewer registered for the attribute takes
														// precedence and its control is used; otherwise the
														// control registered directly for the attribute, if
														// any.
														Control associatedControl = null;
														if (viewer != null) {
															associatedControl = viewer.getControl();
														} else {
															associatedControl = attributeWizardMap.getControlForAttribute(diagnostic.getAttribute());
														}
														
														// A fresh object per message serves as its unique
														// key in the message manager.
														Object messageKey = new Object();
														if (associatedControl != null) {
															List<Object[]> resourceControlEntries = controlKeys.get(resource);
															if (resourceControlEntries == null) {
																controlKeys.put(resource, resourceControlEntries = new ArrayList<Object []>());
															}
															
															// Slot 2 is filled after the listener is built
															// because the listener needs this same array to
															// remove it from the list.
															final Object[] entry = new Object[] { messageKey, associatedControl, null };
															final List<Object []> cController = resourceControlEntries;
															// When the control is disposed its entry leaves the
															// list, so the next pass does not touch the disposed
															// control.
															DisposeListener listener = createControlDisposeListener(associatedControl, cController, entry);
															
															entry[2] = listener;
															resourceControlEntries.add(entry);
															
															associatedControl.addDisposeListener(listener);
															
															messageManager.addMessage(messageKey, 
																	diagnostic.getMessage(), 
																	diagnostic, 
																	messageType,
																	associatedControl);
														} else {
															// Messages with no control are shown at form level
															// and tracked only by key.
															List<Object> oldResourceKeys = keys.get(resource);
															if (oldResourceKeys == null) {
																keys.put(resource, oldResourceKeys = new ArrayList<Object>());
															}
															oldResourceKeys.add(messageKey);
															
															messageManager.addMessage(messageKey, 
																	diagnostic.getMessage(), 
																	diagnostic, 
																	messageType);
														}
													}
												}
											}
										}
									}
								}
							}
						}
						finally {
						  messageManager.setAutoUpdate(umAutoUpdate);
						}
					}
				}
			}
		};
		// Display.getCurrent is null off a display thread, so the pass is queued on the default
		// display; on a display thread it runs at once, before notifyChanged returns.
		if (Display.getCurrent() == null) {
			Display.getDefault().asyncExec(validationRun);
		} else {
			validationRun.run();
		}
	}

	private DisposeListener createControlDisposeListener(Control control, final List<Object[]> cController,
			final Object[] entry) {
		return new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				cController.remove(entry);
			}
		};
	}
    
    /**
     * Holds one chain of diagnostics from a leaf up to the root, leaf first, because add inserts
     * at index 0; for example the chain root, A, A1 is stored as A1, A, root.
     */
    private class DiagnosticCollation implements Iterable<Diagnostic>{
		private List<Diagnostic> diagnosticList = new ArrayList<Diagnostic>();
    	
		public void add(Diagnostic diagnostic) {
			diagnosticList.add(0, diagnostic);
		}

		public Iterator<Diagnostic> iterator() {
			return diagnosticList.iterator();
		}
		
		public String toString() {
			return this.getClass().getSimpleName() + " " + diagnosticList.toString(); //$NON-NLS-1$
		}

		/**
		 * Returns the first EAttribute found in the data of the deepest diagnostic that carries
		 * one, or null if none does.
		 */
		public EAttribute getAttribute() {
			for (Diagnostic d : this) {
				List<?> diagnosticData = d.getData();
				if (diagnosticData != null) {
					for (Object data : d.getData()) {
						if (data instanceof EAttribute) {
							EAttribute a = (EAttribute)data;
							return a;
						}
					}
				}
			}
			return null;
		}
		
		/**
		 * The message of the deepest diagnostic with a non-null message is used.
		 */
		public String getMessage() {
			for (Diagnostic d : this) {
				String message = d.getMessage();
				if (message != null) {
					return message;
				}
			}
			return null;
		}

		/**
		 * Severity comes from the leaf alone; the list is never empty because collate always adds
		 * at least the diagnostic it was given.
		 */
		public int getSeverity() {
			Diagnostic d = diagnosticList.get(0);
			if (d != null) {
				return d.getSeverity();
			}
			return Diagnostic.OK;
		}
	}
    
    /**
     * Walks a diagnostic tree depth first and makes one collation per leaf, holding the path from
     * the root down to that leaf.
     */
    private class DiagnosticCollater implements Iterable<DiagnosticCollation> {
    	private List<DiagnosticCollation> collations = new ArrayList<DiagnosticCollation>();
    	
    	public DiagnosticCollater(Diagnostic diagnostic) {
    		collate(diagnostic, new ArrayList<Diagnostic>());
    	}
    	
    	/**
    	 * Each child gets its own copy of the path so sibling branches share no entries; for
    	 * example root with children A (children A1, A2) and B gives chains A1-A-root, A2-A-root
    	 * and B-root. A BasicDiagnostic without children, or any other Diagnostic, counts as a
    	 * leaf.
    	 */
    	private void collate(Diagnostic diagnostic, List<Diagnostic> chainedDiagnostics) {
    		chainedDiagnostics.add(diagnostic);
    		if (diagnostic instanceof BasicDiagnostic) {
    			BasicDiagnostic bd = (BasicDiagnostic)diagnostic;
    			List<Diagnostic> children = bd.getChildren();
				if (!children.isEmpty()) {
					for (Diagnostic d : children) {
						collate(d, new ArrayList<Diagnostic>(chainedDiagnostics));
					}
					return;
				}
    		}
    		
    		DiagnosticCollation dc = new DiagnosticCollation();
    		for (Diagnostic d : chainedDiagnostics) {
    			dc.add(d);
    		}
    		collations.add(dc);
    	}

    	public Iterator<DiagnosticCollation> iterator() {
			return collations.iterator();
		}
    }

	/**
	 * Clears the key maps and sets the flag that makes queued and later passes skip their work.
	 */
	public void dispose() {
		keys.clear();
		controlKeys.clear();
		disposed = true;
	}
	
	public boolean isDisposed() {
		return disposed;
	}

}
