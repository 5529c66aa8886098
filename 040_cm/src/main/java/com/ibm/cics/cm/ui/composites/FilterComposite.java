package com.ibm.cics.cm.ui.composites;

import com.ibm.cics.cm.model.FilterAttribute;
import com.ibm.cics.cm.model.FilterExpression;
import com.ibm.cics.cm.model.FilterExpression.Operator;
import com.ibm.cics.cm.ui.OperatorSelection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ToolItem;

/**
 * A class that creates and manages the composite to allow for a specific 
 * Filter Attribute to be specified.
 * 
 */
public abstract class FilterComposite {

	/** 
	 * An interface that defines the events we listen for.
	 * 
	 */
	public interface Listener {

		/** The copyright */
		public static final String COPYRIGHT =
		    "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011 All Rights Reserved. " //$NON-NLS-1$
		        + "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
		        + "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
		
		/**
		 * Indicates that the filter value has changed.
		 */
		public abstract void filterValueChanged(FilterExpression filterExpression);
		
		/**
		 * Indicates that an error message has changed.  Should report on 
		 * validation of info supplied.
		 */
		public abstract void errorMessageChanged(String string);
	}

	protected FilterExpression filterExpression;
	/**
	 * Listeners are called in the order they were added; adding the same listener twice makes it
	 * fire twice per change.
	 */
	protected List<FilterComposite.Listener> listeners = new ArrayList<FilterComposite.Listener>();
	private Composite composite;
	protected FilterAttribute attribute;
	protected ToolItem operatorSelectionToolItem;
	protected Menu operatorMenu;
	private SelectionAdapter menuListener;
	/**
	 * Every operator by default; the list from Arrays.asList is fixed-size, so subclasses should
	 * replace it or override getOperators rather than add or remove entries.
	 */
	protected List<FilterExpression.Operator> operators = Arrays.asList(FilterExpression.Operator.values());
	protected String displayName;
	

	/**
	 * Tells all the listeners that the filter expression has changed.
	 */
	protected void notifyListeners() {
		// Passes the shared expression object itself, so listeners see later edits made to it.
		for (FilterComposite.Listener listener : listeners) {
			listener.filterValueChanged(filterExpression);
		}
	}
	
	/*
	 * Reports on any errors that have occurred on the page.
	 */
	protected void notifyErrorListeners(String errorMessage) {
		// A null message is passed on as is; LongComposite sends null when the value is valid.
		for (FilterComposite.Listener listener : listeners) {
			listener.errorMessageChanged(errorMessage);
		}		
	}
	
	/**
	 * Adds a listener that will be notified when the value of the filter changes.
	 * 
	 * @param aListener the listener to add.
	 */
	public void addListener(FilterComposite.Listener aListener) {
		listeners.add(aListener);
	}
	
	/**
	 * Removes a listener from being notified when the value of the filter changes.
	 * 
	 * @param aListener the listener to remove.
	 */
	public void removeListener(FilterComposite.Listener aListener) {
		// Removes only the first matching entry when a listener was added more than once.
		listeners.remove(aListener);
	}
	
	/**
	 * Create a basic composite that will be used to display the attribute
	 * specific Composite that will capture filter expression data.
	 * 
	 * @param parent the parent Composite.
	 * @return the created Composite.
	 */
	public abstract Composite createComposite(Composite parent);
	
	/**
	 * Creates a basic composite setup that can be used to implement 
	 * the filter display GUI interface.
	 * @param parent the parent Composite.
	 * @return the created Composite.
	 */
	protected Composite createBasicComposite(Composite parent) {
		Composite basicComposite = new Composite(parent, SWT.NONE);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		GridLayout gridLayout = new GridLayout(1, false);
		basicComposite.setLayout(gridLayout);
		basicComposite.setLayoutData(data);
		
		// Built with getOperators() and getDefaultOperator() at construction time, so subclasses
		// that override them get their own list and default in the menu.
		OperatorSelection operatorSelection = new OperatorSelection(basicComposite, getOperators(), getDefaultOperator()) {
			@Override
			protected void setOperator(Operator data) {
				// The operator is written straight into filterExpression, so setFilterExpression
				// or initialize must have run before the user picks an operator; refresh then
				// pushes the change to listeners.
				FilterComposite.this.filterExpression.setOperator(data);
				FilterComposite.this.refresh();
			}

			@Override
			protected String getDisplayName(Operator oper) {
				return FilterComposite.this.getDisplayName(oper);
			}
		};
		// Kept so initialize can show the current operator's name on the tool item; it stays null
		// until this method has run.
		operatorSelectionToolItem = operatorSelection.getSelectionToolBar();
		return basicComposite;
	}

	/**
	 * @return the default operator that should be installed into the filterExpression by default.
	 */
	protected Operator getDefaultOperator() {
		return FilterExpression.Operator.EQ;
	}

	/**
	 * @return the list of operators that should be available for this particular filter expression.  For simple attribute filters
	 * this will just be everything.  
	 */
	protected List<Operator> getOperators() {
		return operators;
	}

	/**
	 * This method can be overridden to allow for something other the toolstring of
	 * the operator to be displayed.  
	 */
	protected String getDisplayName(Operator oper) {
		return oper.getDisplayName();
	}

	/**
	 * Handy method that we use to event the notifyListeners process when we
	 * want the data to be refreshed.
	 */
	protected abstract void refresh();
	
	/*
	 * Once you have created the Composite using the createComposite method, 
	 * it is stored in the FilterComposite.  This way it can be added to the
	 * UI when needed.   The Composite does not have to be added to the UI 
	 * when created.
	 */
	public final void setComposite(Composite aComposite) {
		// Stored only; nothing here adds it to a parent or disposes the previous composite.
		this.composite = aComposite;
	}
	
	/*
	 * Allows access to the composite associated with this class.
	 */
	public final Composite getComposite() {
		return this.composite;
	}
	
	/**
	 * This sets the attribute with this composite is associated with.
	 * @param anAttribute
	 */
	public void setAttribute(FilterAttribute anAttribute) {
		this.attribute = anAttribute;
	}
	
	/**
	 * Initialize the Composite so that it displays all the information that 
	 * it is supposed to display.
	 */
	public abstract void initialize();
	
	/**
	 * This sets the reference to the filter expression we use to update the 
	 * value of the filter expression.  
	 * @param aFilterExpression the filter expression that will hold the result
	 * 							of this Composite.
	 */
	public void setFilterExpression(FilterExpression aFilterExpression) {
		// Shared with the caller, not copied; operator and value changes made here update the
		// caller's object.
		this.filterExpression = aFilterExpression;
	}
	
	/** 
	 * This method clears the display on the Composite.s
	 */
	public abstract void clearComposite();
	
	/**
	 * This sets the name of the property we want used in this displays.
	 * DisplayName is better than the attribute Name as it gives the user 
	 * nicer display information, and may actually combine various attributes
	 * as one filterable expression.
	 * @param aDisplayName
	 */
	public void setPropertyName(String aDisplayName) {
		this.displayName = aDisplayName;
	}
	
	/*
	 * Updates any errors messages on the page.
	 */
	protected void updateErrorMessages(String errorMessage) {
		// Goes straight to the error listeners; subclasses call this after each validation pass.
		notifyErrorListeners(errorMessage);
	}
}
