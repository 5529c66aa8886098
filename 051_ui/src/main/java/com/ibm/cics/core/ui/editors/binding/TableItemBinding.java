/*
 * Binds one property to the checked state of a single row in an SWT table: checked stands for
 * trueValue and unchecked for falseValue. Help listeners attach to the whole table, so the
 * overridden help support reacts only when this binding's row is the selected one. No error
 * controls are reported and clearErrors does nothing.
 */
package com.ibm.cics.core.ui.editors.binding;

import com.ibm.cics.core.ui.editors.behaviour.TableItemBehaviour;
import com.ibm.cics.core.ui.flhsupport.FLHSupport;

import java.util.Collections;
import java.util.Set;

import org.eclipse.swt.events.HelpEvent;
import org.eclipse.swt.events.HelpListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * A binding for a table item
 */
public class TableItemBinding extends Binding {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private Object trueValue;
	private Object falseValue;
	protected TableItemBehaviour myTableItemBehaviour;	
	private final IPropertyDescriptor descriptor;

	/**
	 * A binding that allows control of a {@link TableItem} control for sets
	 * of values which are represented by Objects.
	 */
	public TableItemBinding(TableItemBehaviour tableItemBehaviour, IPropertyDescriptor descriptor, Object trueValue, Object falseValue) {
		super(tableItemBehaviour, descriptor.getDescription());
		this.descriptor = descriptor;
		this.trueValue = trueValue;
		this.falseValue = falseValue;
		myTableItemBehaviour = tableItemBehaviour;
		// Help is attached to the parent table, since a table item is not a Control.
		Table table = myTableItemBehaviour.tableItem.getParent();
		addFieldLevelHelpSupport(table, (String)descriptor.getHelpContextIds()); 
	}

	
	/*
	 * Special support for help for Tables because the help applies to the selected row
	 */ 
	protected void addFieldLevelHelpSupport(Control control, final String helpContextId) {
		// The control must be a Table, or this cast throws ClassCastException.
		final Table table = (Table)control;
		table.addHelpListener(new HelpListener(){
			public void helpRequested(HelpEvent e) {
				// Only the first selected row is examined; with several rows selected, help shows
				// only when this row comes first.
				if (table.getSelectionCount() > 0) {
					TableItem[] selection = table.getSelection();
					TableItem ti = selection[0];
					if (ti == myTableItemBehaviour.tableItem) {
						FLHSupport.showHelp(helpContextId);
					}
				}
			}
		});
		
		table.addSelectionListener(new SelectionListener(){
			public void widgetDefaultSelected(SelectionEvent e) {}
			public void widgetSelected(SelectionEvent e) {
				// Selecting this row asks the help support to switch any shown help to this row's
				// context; selections of other rows are ignored here.
				if (e.item == myTableItemBehaviour.tableItem) {
					FLHSupport.requestSynchronizeShownHelp(helpContextId);
				}
			}
		});
	}

	public void alignBindingToModelImpl(IModelState modelChanges) {
		Object modelValue = modelChanges.get(descriptor.getId());
		// Identity comparison against both values; a model value matching neither leaves the check
		// mark unchanged.
		if (modelValue == trueValue) {
			myTableItemBehaviour.setChecked(true);
		}else if (modelValue == falseValue){
			myTableItemBehaviour.setChecked(false);
		}
	}

	/**
	 * @see Binding#alignModelToBinding(IBindingState)
	 */
	public void alignModelToBinding(IBindingState bindingState){
		// A change is always recorded: unchecked writes falseValue even when the model held some
		// other value.
		if (myTableItemBehaviour.getChecked())
			bindingState.addChange(descriptor.getId(), trueValue);
		else 
			bindingState.addChange(descriptor.getId(), falseValue);
	}

	/**
	 * @see Binding#setEnabled(boolean)
	 */
	public void setBehavioursEnabled(boolean enabled) {
		myTableItemBehaviour.setEnabled(enabled);
	}

	public Set<Control> getControlsForError(Set<?> ids) {
		return Collections.emptySet();
	}


	/**
	 * Empty override, so clearing errors has no effect for this binding.
	 */
	public void clearErrors() {
	}
	
}
