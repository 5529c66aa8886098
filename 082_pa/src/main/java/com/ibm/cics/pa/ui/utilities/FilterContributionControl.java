package com.ibm.cics.pa.ui.utilities;

import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewPart;

/**
 *
 *  This class is responsible for :
 *  <ol>
 *  <li>adding the entry widget and its actions to a toolbar</li>
 *  <li>holding / returning started filters and synchronising with a contributionItem</li>
 *	<li>enabling/disabling the run and reset buttons</li>
 *	<li>applying the filter when run clicked</li>
 *  </ol>
 */
public class FilterContributionControl implements FilterContributionItem.IFilterContributionHost {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 "
			+ "(c) Copyright IBM Corp. 2008, 2015 All Rights Reserved. US Government Users "
			+ "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
			+ "Schedule Contract with IBM Corp.";
	
	/**
	 * This interface represents a host for the FilterContributionControl /Item
	 */
	public interface IFilterContributionAction extends IViewPart {

		/**
		 * Validate an element
		 * 
		 * @param element The element to validate
		 */
		public boolean validate(FilterElement element);

		/**
		 * Apply a filter to the host
		 * 
		 * @param elements The list of elements to apply to the host
		 */
		public void applyFilter(List<FilterElement> elements);
	
	}
	
	/**
	 * The parent FilterContributionAction (the part that our item is bound to which will accept the run command) 
	 */
	private IFilterContributionAction host;
 	
	/**
	 * This ContributionControl's encapsulated control (the SWT widget)
	 */
	private FilterContributionItem contributionItem = null;

	/**
	 * The Run Filter Action
	 */
	protected Action runFilterAction;
	/**
	 * 
	 * The Reset Filter Action
	 */
	protected Action resetFilterAction;

	/**
	 * Tracks whether a filter has been applied to the host, so that a reset
	 * can revoke it and the reset button stays enabled meanwhile
	 */
	private boolean filterApplied = false;
	/**
	 * A map of the currently being edited filters - keyed by table reference
	 */
	private Map<String, String> heldFilters = new HashMap<String, String>();
	/**
	 * The current table reference id
	 */
	private String currentReference = null;
	
		
	/**
	 * Instantiates a new FilterContributionControl which creates a control on 
	 * a toolbar manager which uses filters
	 * 
	 * @param host The host this is to be used with
	 * @param toolBarMgr The toolbar manager the filter controls are added to
	 */
	public FilterContributionControl(IFilterContributionAction host, IToolBarManager toolBarMgr) {
	
		super();
		this.host = host;
		contributionItem = new FilterContributionItem(this);
		// All three contributions go into one named group, so they stay together on the toolbar
		// and keep their order: entry widget, then run, then reset.
		Separator filterActionsGroup = new Separator("filterContributions"); //$NON-NLS-1$		
		toolBarMgr.add(filterActionsGroup);
		toolBarMgr.appendToGroup("filterContributions", contributionItem); //$NON-NLS-1$
		toolBarMgr.appendToGroup("filterContributions", getRunFilterAction()); //$NON-NLS-1$
		toolBarMgr.appendToGroup("filterContributions", getResetFilterAction()); //$NON-NLS-1$
		// Forces the toolbar to rebuild so the new group shows at once.
		toolBarMgr.update(true);
		
	}
	
	/**
	 * Return the Run Filter Action implementation to link it to the correct action.
	 * 
	 * @return the run action
	 */
	private IAction getRunFilterAction() {
		
		runFilterAction = new Action() {
				public void run() {
					doRun();
				}

				public String toString() {
					return "IAction[runFilterAction]"; //$NON-NLS-1$
				}
			};

		// Run stays disabled until the item reports valid text through enableRunButton.
		runFilterAction.setEnabled(false);
		runFilterAction.setToolTipText(Messages.getString("ResourcesView.runFilterAction.tooltip")); //$NON-NLS-1$
		runFilterAction.setImageDescriptor(Activator.getDefault().getImageDescriptor("run")); //$NON-NLS-1$
		return runFilterAction;
	}

	/**
	 * Apply this filter to our host if we have enabled the filter
	 * 
	 */
	void doRun() {
		// Guards against running an invalid or already applied filter when doRun is called
		// directly and not through the button.
		if (runFilterAction.isEnabled()) {
			// Locks the entry widget and both buttons while the filter is in force; revalidate
			// unlocks them again.
			enableFilter(false);			
			// Marks the host as filtered, so a later reset knows to revoke it.
			filterApplied = true;
			host.applyFilter(contributionItem.getElements());
		}
		
	}


	/**
	 * Return the Reset Filter Action implementation to link it to the correct action.
	 * 
	 * @return the reset action
	 */
	private IAction getResetFilterAction() {

		resetFilterAction =  new Action() {
					public void run() {
						doReset();
					}
					public String toString() {
						return "IAction[resetFilterAction]"; //$NON-NLS-1$
					}
		};

		// This runs after resetFilterAction is assigned above, because enableResetButton
		// dereferences it.
		enableResetButton(false);
		resetFilterAction.setToolTipText(Messages.getString("ResourcesView.resetFilterAction.tooltip")); //$NON-NLS-1$
		resetFilterAction.setImageDescriptor(Activator.getDefault().getImageDescriptor("reset")); //$NON-NLS-1$
		return resetFilterAction;
	}

	/**
	 * Reset this filter and if the filter had applied any changes
	 * revoke those changes by applying a null host filter
	 */
	void doReset() {
		
		// The host is only told to clear, by passing null, when a filter was actually applied;
		// otherwise only the text is cleared.
		if (filterApplied) {
			host.applyFilter(null);				
			filterApplied = false;
		}
		contributionItem.getTextWidget().setText(""); //$NON-NLS-1$
		
	}
	 	
	/**
	 * Initialise the contributionItem with a set of columns
	 * that represent our table columns which we will support filtering by
	 * and the subset of columns that represent the numeric ones
	 * 
	 * @param reference A constant which is used to uniquely identify the table
	 * @param inTheFilter The list of all table column names
	 * @param numericInFilter The list of table column names that are numeric 
	 */
	public void initialiseColumns(final String reference, final List<String> inTheFilter, final List<String> numericInFilter) {
		
		// Saves the text typed for the table being left, so switching back restores it.
		if (currentReference != null && contributionItem.getTextWidget() != null) {
			// If we have noted the current reference, store the filter details 
			// for later retrieval
			heldFilters.put(currentReference, contributionItem.getTextWidget().getText());
		}
		
		// Progress onto the new reference and retrieve any stored filter if possible
		currentReference = reference;
		// When text was held for this table, it is validated again so the run and reset buttons
		// match the restored text.
		if (currentReference != null && heldFilters.containsKey(currentReference)) {
			contributionItem.getTextWidget().setText(heldFilters.get(currentReference));
			contributionItem.validateContents(heldFilters.get(currentReference));
		} else if (contributionItem.getTextWidget() != null){
			// If not we must reset the filter state
			contributionItem.getTextWidget().setText(""); //$NON-NLS-1$
			enableRunButton(false);
			enableResetButton(false);
		}
		
		// The columns are replaced last, after the text for the new table is in place.
		contributionItem.initialiseColumns(inTheFilter, numericInFilter);

	}

	/**
	 * Revalidate the widget
	 * 
	 */
	public void revalidate() {
		enableFilter(true);
		// Reset is enabled when there is text to clear; enableResetButton also keeps it enabled
		// while a filter is applied.
		enableResetButton(contributionItem.getTextWidget() != null && contributionItem.getTextWidget().getText().length() > 0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.pa.ui.utilities.FilterContributionItem.IFilterContributionHost#enableFilter(boolean)
	 */
	public void enableFilter(boolean b) {
		
		// The widget may not exist yet; in that case nothing is changed.
		if (contributionItem.getTextWidget() != null) {
			contributionItem.getTextWidget().setEnabled(b);
			contributionItem.getTextWidget().setBackground(b ? 
					Display.getDefault().getSystemColor(SWT.COLOR_LIST_BACKGROUND) : 
					Display.getDefault().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			
			// Enabling does not switch the buttons on; that is left to validation of the text.
			// Disabling always switches both off.
			if (!b) {
				enableRunButton(b);
				enableResetButton(b);
			}
		}
		
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.pa.ui.utilities.FilterContributionItem.IFilterContributionHost#enableRunButton(boolean)
	 */
	public void enableRunButton(boolean b) {
		
		runFilterAction.setEnabled(b);
		
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.pa.ui.utilities.FilterContributionItem.IFilterContributionHost#enableResetButton(boolean)
	 */
	public void enableResetButton(boolean b) {
				
		// While a filter is applied, reset can never be disabled, so the filter can always be
		// revoked.
		resetFilterAction.setEnabled(b || filterApplied);
		
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.pa.ui.utilities.FilterContributionItem.IFilterContributionHost#validate(com.ibm.cics.pa.ui.utilities.FilterElement)
	 */
	public boolean validate(FilterElement element) {
		// The host marks the element; its own validity is what is returned.
		host.validate(element);
		return element.isValid();
	}

	protected FilterContributionItem getFilterComponent() {
		return contributionItem;
	}

	
	/**
	 * Getter for the content of the filter
	 * 
	 * @return The filter string
	 */	
	public String getContent() {
		return contributionItem.getTextWidget().getText();
	}
	
	/**
	 * Force-set the filter, validate it and enable the special buttons
	 * when appropriate
	 * 
	 * @param text The filter string to force-set the filter field to
	 */
	public void forceText(String text) {

		// Validating after setting the text updates the button states to match the new text.
		contributionItem.getTextWidget().setText(text);
		contributionItem.validateContents(text);
		
		
	}

	/**
	 * Reset the filter - disable all controls, revalidate the
	 * current text and clear the applied state
	 */
	public void resetFilter() {
		
		// Disabling the filter also disables run and reset.
		enableFilter(false);
		enableResetButton(false);
		
		if (contributionItem.getTextWidget() != null) {
			// Revalidates the current text so that the item's state matches the text still in the
			// field.
			contributionItem.validateContents(contributionItem.getTextWidget().getText());
		}
		
		// The applied flag is cleared without the host being told to remove its filter.
		filterApplied = false;
		
	}



}
