/*
 * Keeps a two-way mapping between bindings and the model attribute ids they edit, and moves values
 * in both directions between the editor input and those bindings. A user edit reaches the change
 * listener installed by register, which runs alignModelToBinding: the binding fills a
 * BindingState, its errors go to the message manager, and if there are none its values are written
 * to the editor input. A property change on the input goes the other way through
 * alignBindingToModel, which snapshots values into a ModelState and applies them later on the
 * display thread with undo suppressed. The aligningModel flag stops a model write-back from
 * re-aligning the binding that caused it.
 */
package com.ibm.cics.core.ui.editors.binding;

import com.ibm.cics.core.ui.editors.IExplorerEditorInput;
import com.ibm.cics.core.ui.editors.IPropertyValueChangeListener;
import com.ibm.cics.core.ui.editors.behaviour.IUndoableOperationExecutor;
import com.ibm.cics.eclipse.common.editor.EditorMessageManagerAdapter;
import com.ibm.cics.eclipse.common.editor.IError;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

/**
 * Allows bindings to be registered
 */
public class BindingRegistry implements IBindingRegistry {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private Logger logger = Logger.getLogger("com.ibm.cics.core.ui");
	
	/**
	 * Each attribute id maps to at most one binding, because register rejects ids already present,
	 * so a lookup by id is unambiguous.
	 */
	private Map<Object,IBinding> idsToBinding;

	/**
	 * Holds the attribute array as passed to register; deregister walks it to remove the matching
	 * idsToBinding entries, keeping both maps consistent.
	 */
	private Map<IBinding,Object[]> bindingToIds;

	/**
	 * Set to true on register and recomputed by each alignBindingToModel as whether every bound
	 * attribute is mutable; setBindingEnablement ANDs it with the requested state.
	 */
	private Map<IBinding,Boolean> bindingMutability;
	
	/**
	 * Errors last recorded per binding, kept so they can be cleared from the message manager
	 * before the next set is recorded.
	 */
	private Map<IBinding, List<IError>> bindingErrors;

	private IUndoableOperationExecutor executor;
	
	private IExplorerEditorInput editorInput;

	private boolean aligningModel=false;

	private IBindingRegistryListener listener;

	boolean aligning = false; 

	private IPropertyValueChangeListener editorInputListener = new IPropertyValueChangeListener() {
		
		public void attributeValueChanged(IExplorerEditorInput source, Object id, Object oldValue, Object newValue) {
			synchronized (BindingRegistry.this) {
				// An id with no binding gives null here, and isRegistered then returns false, so
				// the change is ignored.
				alignBindingToModel(idsToBinding.get(id));
			}
		}
	};
	
	private final EditorMessageManagerAdapter messageManager;
	
	public BindingRegistry(IUndoableOperationExecutor executor, IExplorerEditorInput editorInput, EditorMessageManagerAdapter messageManager) {
		this(executor, messageManager);
		setEditorInput(editorInput);
	}

	public BindingRegistry(IUndoableOperationExecutor executor, EditorMessageManagerAdapter messageManager) {
		this.idsToBinding = new HashMap<Object,IBinding>();
		this.bindingToIds = new HashMap<IBinding,Object[]>();
		this.bindingMutability = new HashMap<IBinding,Boolean>();
		this.bindingErrors = new HashMap<IBinding,List<IError>>();
		this.messageManager = messageManager;
		this.executor = executor;
	}
	
	/**
	 * Moves the listener from the old input to the new one so only the current input drives
	 * alignment, then re-aligns every binding; with a null input canAlign fails and every binding
	 * is disabled.
	 */
	public synchronized void setEditorInput(IExplorerEditorInput editorInput) {
		if (this.editorInput != null) {
			this.editorInput.removePropertyValueChangeListener(editorInputListener);
		}
		this.editorInput = editorInput;
		if (editorInput != null) {
			this.editorInput.addPropertyValueChangeListener(editorInputListener);
		}
		refreshUI();
	}
	

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.editors.binding.IBindingRegistry#setListener(com.ibm.cics.core.ui.editors.binding.IBindingRegistryListener)
	 */
	public void setListener(IBindingRegistryListener listener) {
		this.listener = listener;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.editors.binding.IBindingRegistry#unsetListener()
	 */
	public void unsetListener() {
		listener = null;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.cics.core.ui.editors.binding.IBindingRegistry#deregister(com.ibm
	 * .cics.core.ui.editors.binding.IBinding)
	 */
	public synchronized void deregister(IBinding aBinding) {
		if (!bindingToIds.containsKey(aBinding)) {
			throw new IllegalArgumentException("Could not deregister binding '" + aBinding + "' as it was not registered");
		}
		// Removing via the stored array clears exactly the ids this binding claimed, leaving other
		// bindings' entries untouched.
		Object[] bindingAttributes = bindingToIds.remove(aBinding);

		for (Object attribute : bindingAttributes) {
			idsToBinding.remove(attribute);
		}
		bindingMutability.remove(aBinding);
		bindingErrors.remove(aBinding);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.cics.core.ui.editors.binding.IBindingRegistry#register(com.ibm
	 * .cics.core.ui.editors.binding.IBinding, java.lang.Object[])
	 */
	public synchronized void register(final IBinding aBinding, Object... attributes) {
		// Both checks run before any map is touched, so a rejected registration leaves the
		// registry unchanged.
		if (bindingToIds.containsKey(aBinding)) {
			throw new IllegalArgumentException("The supplied binding "+ aBinding + " was already registered");
		}
		for (Object attribute : attributes) {
			if (idsToBinding.containsKey(attribute)) {
				throw new IllegalArgumentException("The supplied attribute '" + attribute + "' was already registered to binding '" + idsToBinding.get(attribute) + "'");
			}
		}
		// Notifies the registry listener first, then writes the binding's value to the model
		// unless the registry is itself writing the model, in which case the change came from that
		// write.
		aBinding.setListener(new IBindingChangeListener() {
			public void bindingChanged() {
				if (listener != null) listener.stateChanged();
				if (!aligningModel) alignModelToBinding(aBinding);
			}

		});
		boolean mutable = true;
		for (Object attribute : attributes) {
			idsToBinding.put(attribute, aBinding);
		}
		bindingToIds.put(aBinding, attributes);
		bindingMutability.put(aBinding, mutable);

		// Fills the controls from the current input values; the actual update happens
		// asynchronously on the display thread.
		alignBindingToModel(aBinding);
	}

	

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.core.ui.editors.binding.IBindingRegistry#refreshUI()
	 */
	public void refreshUI() {
		// Works on a snapshot of the registered bindings rather than the live key set.
		List<IBinding> copyOfBindings = new ArrayList<IBinding>(bindingToIds.size());
		copyOfBindings.addAll(bindingToIds.keySet());
		for (IBinding binding : copyOfBindings) {
			alignBindingToModel(binding);
		}
	}

	/**
	 * Clears the binding's previous errors before recording the new ones and returns whether any
	 * remain, so a state with two errors yields true and its changes are not written.
	 */
	private boolean updateErrors(IBinding binding, BindingState state) {
		
		List<IError> newErrors =state.getErrors();
		
		List<IError> oldErrors = bindingErrors.get(binding);
		
		if (oldErrors!=null) {
			for (IError error : oldErrors) {
				messageManager.clearError(error);
			}
		}
		if (newErrors!=null) {
			for (IError error : newErrors) {
				messageManager.recordError(error);
			}
		}
		
		bindingErrors.put(binding, newErrors);
		
		
		if (newErrors == null || newErrors.isEmpty()) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * True only when an input is set and every bound id is available; for ids A and B with B
	 * unavailable the result is false.
	 */
	private boolean canAlign(IBinding binding) {
		boolean alignable = true;
		if (editorInput != null) {
			for (Object id : bindingToIds.get(binding)) {
				alignable = alignable && editorInput.isAvailable(id);
			}
		} else {
			alignable = false;
		}
		return alignable;
	}

	private void alignModelToBinding(IBinding binding) {
		if (!isRegistered(binding)) {
			return;
		}
		if (canAlign(binding)) {
			try {
				// Set before the binding runs so that setPropertyValue, which fires the input
				// listener, does not re-align this binding; the finally block resets it even on
				// the early return.
				aligningModel = true;
				BindingState bindingState = new BindingState(editorInput.getInputAccepter(), binding);
				binding.alignModelToBinding(bindingState);

				if (updateErrors(binding, bindingState)) {
					return;
				}
				
				Map<Object, Object> changes = bindingState.getChanges();
				// Only ids bound to this binding are written; extra entries in the changes map are
				// ignored and a bound id without a value is only logged.
				for (Object id : bindingToIds.get(binding)) {
					if (changes.containsKey(id)) {
						editorInput.setPropertyValue(id, changes.get(id));
					} else {
						logger.logp(Level.WARNING, getClass().getName(), "alignModelToBinding", NLS.bind("Binding \"{0}\" was bound to attribute \"{1}\" but did not specify a value for it", new Object[] { binding, id }));
					}
				}
			} finally {
				aligningModel = false;
			}
		} else {
			logger.logp(Level.INFO, getClass().getName(), "alignModelToBinding", "Binding '" + binding + "' not aligned as it was unregistered.");
		}
	}

	private boolean isRegistered(IBinding binding) {
		return bindingToIds.containsKey(binding);
	}

	private void alignBindingToModel(IBinding binding) {
		if (!isRegistered(binding)) {
			return;
		}
		if (canAlign(binding)) {
			// Skipped while the model is being written, since the controls already show the value
			// being written.
			if (!aligningModel) {
				final Object[] ids = bindingToIds.get(binding);
				// The binding stays disabled until the queued alignment has applied the snapshot.
				setBindingEnablement(binding, false);
				// A one-element array lets the loop accumulate mutability while staying a final
				// reference the Runnable can capture.
				final boolean[] editable = new boolean[] { true };
	
				final ModelState modelState = new ModelState(editorInput.getInputAccepter());
				for (Object id : ids) {
					// Any immutable id makes the whole binding read-only; for ids A mutable and B
					// immutable the result is false.
					editable[0] = editable[0] && editorInput.isMutable(id);
					Object value = editorInput.getPropertyValue(id);
					modelState.addChange(id, value);
				}
				bindingMutability.put(binding, editable[0]);
				
				// Uses the calling thread's display when there is one, otherwise the default
				// display.
				Display display = (Display.getCurrent() != null) ? Display.getCurrent() : Display.getDefault();
				display.asyncExec(new Runnable() {
					public void run() {
						// Checked again because the binding may have been deregistered between
						// queuing and running.
						if (isRegistered(binding)) {
							try {
								// Suppresses undo so control updates made to mirror the model are
								// not recorded as user operations.
								executor.setSuppressUndo(true);
								binding.alignBindingToModel(modelState);
								setBindingEnablement(binding, editable[0]);
							} catch (IBinding.AlignException ex) {
								logger.logp(Level.WARNING, getClass().getName(), "alignBindingToModel", MessageFormat.format("Binding \"{0}\" disabled as an exception occured when aligning the binding to the model", binding.getName()), ex);
								// A binding that cannot show the model is removed from the
								// registry.
								deregister(binding);
							} finally {
								executor.setSuppressUndo(false);
							}
						}
					}
				});
			}
		} else {
			setBindingEnablement(binding, false);
		}
	}
	
	private void setBindingEnablement(IBinding binding, boolean enablement) {
		// A binding with no recorded mutability is disabled whatever the requested state.
		binding.setEnabled(enablement && bindingMutability.get(binding) != null && bindingMutability.get(binding).booleanValue());
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.editors.binding.IBindingRegistry#setEnabled(boolean)
	 */
	public synchronized void setEnabled(boolean enabled) {
		for (IBinding binding : bindingToIds.keySet()) {
			setBindingEnablement(binding, enabled);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.editors.binding.IBindingRegistry#getControlsForError(java.util.Set)
	 */
	public List<Control> getControlsForError(Set<?> ids) {
		List<Control> controlsInError = new ArrayList<Control>(2);
		Set<IBinding> bindingsInError = new HashSet<IBinding>();
		for (Object idInError : ids) {
			IBinding binding = idsToBinding.get(idInError);
			// Each binding is asked once, with the whole id set, even when several ids in the set
			// map to it.
			if (binding != null && !bindingsInError.contains(binding)) {
				bindingsInError.add(binding);
				controlsInError.addAll(binding.getControlsForError(ids));
			}
		}
		return controlsInError;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.editors.binding.IBindingRegistry#setTraverseTime(int)
	 */
	public void setTraverseTime(int traverseTime) {
		for(IBinding aBinding : bindingToIds.keySet()) {
			aBinding.setTraverseTime(traverseTime);
		}
	}

	public synchronized void clear() {	
		// Iterates over a copy because deregister removes entries from the map being walked.
		Set<IBinding> knownBindings = new HashSet<IBinding>(bindingToIds.keySet());
		for (IBinding aBinding : knownBindings) {
			deregister(aBinding);
		}
	}
}
