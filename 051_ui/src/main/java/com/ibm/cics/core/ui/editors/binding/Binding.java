package com.ibm.cics.core.ui.editors.binding;

import com.ibm.cics.core.ui.editors.EditorConstants;
import com.ibm.cics.core.ui.editors.behaviour.IUndoableControl;
import com.ibm.cics.core.ui.editors.behaviour.UndoableControlAdapter;
import com.ibm.cics.core.ui.editors.behaviour.UndoableControlEvent;
import com.ibm.cics.core.ui.editors.behaviour.UndoableControlListener;
import com.ibm.cics.core.ui.flhsupport.FLHSupport;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.HelpEvent;
import org.eclipse.swt.events.HelpListener;
import org.eclipse.swt.widgets.Control;

/**
 * Parent class for bindings
 * 
 */
public abstract class Binding implements IBinding, EditorConstants {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private IUndoableControl[] undoableControls;

	private boolean enabled;

	private String name;

	protected int traverseTime;

	/**
	 * Creates a binding with a name for the supplied controls.
	 * 
	 * @param undoableControls
	 *            the controls this binding should be bound to
	 * @param bindingName
	 *            the user-friendly name for this binding displayed in
	 *            validation messages
	 */
	public Binding(IUndoableControl[] undoableControls, String bindingName) {
		// The array is kept as given, not copied, so later changes by the caller are seen here;
		// setName below walks it, so it must not be null.
		this.undoableControls = undoableControls;
		setName(bindingName);
	}

	/**
	 * Creates a binding with a name for a undoable control
	 * 
	 * @param undoableControl
	 *            the control
	 * @param bindingName
	 *            the user friendly name for this binding displayed in
	 *            validation messages
	 */
	public Binding(IUndoableControl undoableControl, String bindingName) {
		this(new IUndoableControl[] { undoableControl }, bindingName);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.cics.core.ui.editors.binding.IBinding#setName(java.lang.String)
	 */
	public void setName(String name) {
		this.name = name;
		// Every control carries the binding's name, so a rename here also renames each control.
		for (IUndoableControl undoableControl : undoableControls) {
			undoableControl.setName(name);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.core.ui.editors.binding.IBinding#getName()
	 */
	public String getName() {
		return name;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.cics.core.ui.editors.binding.IBinding#setListener(com.ibm.cics
	 * .core.ui.editors.binding.IBindingChangeListener)
	 */
	public void setListener(IBindingChangeListener listener) {
		// One forwarding listener is shared by all controls, so a change in any of them is
		// reported as one binding change.
		UndoableControlListener controlChangeListener = new BindingForwardingControlChangeListener(listener);
		for (IUndoableControl control : undoableControls) {
			control.setListener(controlChangeListener);
		}

	}

	private class BindingForwardingControlChangeListener extends UndoableControlAdapter {

		private final IBindingChangeListener bindingChangeListener;

		public BindingForwardingControlChangeListener(IBindingChangeListener bindingChangeListener) {
			this.bindingChangeListener = bindingChangeListener;	
		}
		
		/**
		 * Changes made while aligning to the model are swallowed, so that pushing model values
		 * into the controls is not echoed back as a user edit.
		 */
		public void operationPerformed(UndoableControlEvent e) {
			if (!aligning) {
				bindingChangeListener.bindingChanged();
			}
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.cics.core.ui.editors.binding.IBinding#unsetListener()
	 */
	public void unsetListener() {
		for (IUndoableControl control : undoableControls) {
			control.unsetListener();
		}
	}

	/**
	 * Do things necessary to display the binding
	 * 
	 * @param enabled
	 */
	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
		setBehavioursEnabled(enabled);
	}

	/**
	 * Read by the forwarding listener; true only while alignBindingToModelImpl runs.
	 */
	private boolean aligning=false;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.cics.core.ui.editors.binding.IBinding#alignBindingToModel(com
	 * .ibm.cics.core.ui.editors.binding.IModelState)
	 */
	public final void alignBindingToModel(IModelState modelState) throws AlignException {
		try {
			// The flag is set before the subclass runs and reset in finally, so an AlignException
			// cannot leave the binding muted for good.
			aligning = true;
			alignBindingToModelImpl(modelState);
		} finally {
			aligning = false;
		}
	}

	public abstract void alignBindingToModelImpl(IModelState modelState) throws AlignException;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.core.ui.editors.binding.IBinding#isEnabled()
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Do things necessary to display the binding
	 * 
	 * @param enabled
	 */
	protected abstract void setBehavioursEnabled(boolean enabled);

	/**
	 * Add field level help support for control
	 * 
	 * @param control
	 *            to add to
	 * @param helpContextId
	 *            to use
	 */
	protected void addFieldLevelHelpSupport(Control control, final String helpContextId) {
		// F1 on the control shows the help for this context id; gaining focus only asks for the
		// shown help to follow, if help is already open.
		control.addHelpListener(new HelpListener() {
			public void helpRequested(HelpEvent e) {
				FLHSupport.showHelp(helpContextId);
			}
		});
		control.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent e) {
			}

			public void focusGained(FocusEvent e) {
				FLHSupport.requestSynchronizeShownHelp(helpContextId);
			}
		});
	}

	public String toString() {
		return name;
	}

	protected static Set<Control> toSet(Control aControl) {
		Set<Control> result = new HashSet<Control>(1);
		result.add(aControl);
		return result;
	}

	protected Set<Control> toSet(Control... controls) {
		// Duplicate controls collapse into one entry; an empty argument list gives an empty set.
		Set<Control> result = new HashSet<Control>(controls.length);
		for (Control aControl : controls) {
			result.add(aControl);
		}
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.cics.core.ui.editors.binding.IBinding#setTraverseTime(int)
	 */
	public void setTraverseTime(int time) {
		this.traverseTime = time;
	}

}
