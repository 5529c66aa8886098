/*
 * Builds one toolbar item with a label and an input for filtering on a single attribute. The input
 * is a read-only drop-down of values when the attribute's type is an enum, and a 64-pixel search
 * box otherwise. Whichever input createControl builds also installs the editor returned by
 * getValueEditor, so that method returns null until createControl has run. Pressing Enter in
 * either input runs the filter action if it is enabled. When the attribute is not permitted, the
 * widgets are disabled and the editor reports an empty string.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.properties.IAttributePropertyDescriptor;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSEnum;

import org.eclipse.jface.action.ControlContribution;
import org.eclipse.jface.action.IAction;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Implementation of {@link ControlContribution} to allow a widget for displaying and entering filters 
 * for each attribute.
 */
public class FilterControlContribution extends ControlContribution {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$
	
	private static final Debug debug = new Debug(FilterControlContribution.class);
	
	private IAttributePropertyDescriptor descriptor;
	/**
	 * Set once in the constructor, it decides both whether the widgets are enabled and whether the
	 * editor returns any text.
	 */
	private boolean permitted;
	/**
	 * This is the initial filter text. createText calls length() on it, so it must not be null.
	 */
	private String value;

	/**
	 * Each call to createCombo or createText replaces it, so it always belongs to the input
	 * created most recently.
	 */
	private AbstractResourcesView.IPropertyValueEditor editor = null;
		
	private IAction filterAction;

	/**
	 * Constructor
	 * 
	 * @param descriptor {@link IAttributePropertyDescriptor} representing attribute
	 * @param permitted whether this attribute is permitted in the filter; controls whether the widgets are enabled
	 * @param value initial value to display;
	 * @param filterAction {@link IAction} to call when user hits ENTER in the filter widgets
	 */
	protected FilterControlContribution(IAttributePropertyDescriptor descriptor, boolean permitted, String value, IAction filterAction) {
		// The descriptor's id becomes the contribution id, so the descriptor must not be null.
		super(descriptor.getId().toString());
		this.descriptor = descriptor;
		this.permitted = permitted;
		this.value = value;
		this.filterAction = filterAction;
		debug.event("FilterControlContribution", descriptor, permitted, value); //$NON-NLS-1$
	}

	@Override
	protected Control createControl(Composite parent) {
		
		Composite c = new Composite(parent, SWT.NONE);
		// The grid has two columns, label then input, and a zero margin height keeps the item no
		// taller than its widgets.
		c.setLayout(new GridLayout(2, false));
		((GridLayout)c.getLayout()).marginHeight = 0;
		
		Label label = new Label(c, SWT.NONE);
		String text = descriptor.getDisplayName();
		String toolTipText = descriptor.getDescription();
		label.setText(text + ": "); //$NON-NLS-1$
		label.setToolTipText(toolTipText);
		// END alignment with horizontal grab pushes the label text up against the input beside it.
		GridData labelData = new GridData(SWT.END, SWT.CENTER, true, false);
		label.setLayoutData(labelData);
		label.setEnabled(permitted);
		
		Control control;
		final Class<?> type = descriptor.getAttribute().getType();
		// The widget is chosen by the attribute's Java type, not by anything else in the
		// descriptor.
		if (type.isEnum()) {
			control = createCombo(c, type, value);
		} else {
			control = createText(c);
		}
		GridData controlData = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		control.setLayoutData(controlData);
		// For text attributes this disables the wrapper composite, which blocks input to the Text
		// inside it.
		control.setEnabled(permitted);

		return c;
	}

	private Control createCombo(Composite parent, Class<?> type, final String text) {
		final Combo combo = new Combo(parent, SWT.DROP_DOWN | SWT.READ_ONLY);
		@SuppressWarnings("rawtypes") Object[] values = type.getEnumConstants();
		
		//add empty value
		combo.add(""); //$NON-NLS-1$
		
		for (Object value : values) {
			// Special values and constants that print as blank are skipped. Every constant must
			// implement ICICSEnum or the cast throws ClassCastException. Inside this loop, value
			// is the enum constant and hides the field of the same name.
			if (!((ICICSEnum) value).isSpecialValue() && String.valueOf(value).trim().length() != 0) {
				combo.add(String.valueOf(value));
			}
		}
		
		debug.event("createCombo", this, text); //$NON-NLS-1$
		// If the text matches no entry, indexOf returns -1 and nothing is selected. For example,
		// an initial value naming a special value is left unselected.
		int index = combo.indexOf(text);
		if (index != -1) combo.select(index);
		
		editor = new AbstractResourcesView.IPropertyValueEditor() {
			@Override 
			public void setValue(String newValue) {
				combo.setText(newValue);
			}

			@Override
			public String getValue() {
				// Returns the combo text as it is, or "" when the attribute is not permitted or
				// the combo is disposed, so a disposed widget is never read.
				return permitted && !combo.isDisposed() ? combo.getText() : ""; //$NON-NLS-1$
			}
		};

		
		combo.addSelectionListener(new MySelectionAdapter(filterAction));
		return combo;
	}

	
	private class MySelectionAdapter extends SelectionAdapter {
		private IAction filterAction;
		public MySelectionAdapter(IAction filterAction) {
			this.filterAction = filterAction;
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
			boolean enabled = filterAction.isEnabled();
			debug.event("widgetDefaultSelected", this, e, enabled); //$NON-NLS-1$
			if (enabled) {
				filterAction.run();
			}
		}
	}

	private Control createText(Composite parent) {
		Composite c = new Composite(parent, SWT.NONE) {

			@Override
			public Point computeSize(int wHint, int hHint, boolean changed) {
				// fixed width of 64 pixels, computed height
				Point p = super.computeSize(wHint, hHint, changed);
				// The width is always 64 pixels whatever wHint asks for, and only the height comes
				// from the normal computation.
				return new Point(64, p.y);
			}
			
		};
		c.setLayout(new FillLayout());
		final Text text = new Text(c, SWT.SEARCH | SWT.SINGLE);
		debug.event("createText", this, value); //$NON-NLS-1$
		// An empty initial value leaves the field blank.
		if (value.length() > 0) {	text.setText(value);}
		
		text.setToolTipText(Messages.getString("ResourcesView.filterText.tooltip")); //$NON-NLS-1$
		// The tooltip is reused as the accessible label, so assistive tools read the same hint.
		TextInput.setAccessibleLabel(text, text.getToolTipText());
				
		text.addSelectionListener(new MySelectionAdapter(filterAction));
		
		editor = new AbstractResourcesView.IPropertyValueEditor() {
			@Override 
			public void setValue(String newValue) {
				text.setText(newValue);
			}

			@Override
			public String getValue() {
				// Input that is only whitespace counts as no filter, so "   " yields "". Otherwise
				// the text is returned untrimmed, so " AB " comes back as " AB ".
				return permitted && !text.isDisposed() && !"".equals(text.getText().trim()) ? text.getText() : ""; //$NON-NLS-1$ //$NON-NLS-2$
			}
		};

		text.addKeyListener(new KeyListener() {
			
			@Override
			public void keyReleased(KeyEvent e) {
				validateFilter();
			}
			
			@Override
			public void keyPressed(KeyEvent e) {
				// ignore
			}
		});
		// The wrapper is returned, not the Text, so the caller's layout data and enablement apply
		// to the fixed-width wrapper.
		return c;
	}

	public AbstractResourcesView.IPropertyValueEditor getValueEditor() {
		// Returns null before createControl, and after that the editor for the last input built.
		return editor;
	}
	
	public IAttributePropertyDescriptor getDescriptor() {
		return descriptor;
	}
	
	private void validateFilter() {
	}

}
