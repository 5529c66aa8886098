package com.ibm.cics.core.ui.editors.search.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.editors.search.AbstractExplorerSearchResult;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.ui.DelegateLabelProvider;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.search.ui.ISearchResult;
import org.eclipse.search.ui.ISearchResultListener;
import org.eclipse.search.ui.ISearchResultPage;
import org.eclipse.search.ui.ISearchResultViewPart;
import org.eclipse.search.ui.SearchResultEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.IPageSite;

/**
 * Search Result Page class for the Rules search. Displays a tree of results
 * 
 */
public class RulesSearchResultPage implements ISearchResultPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Contoso 5655-Y04 (c) Copyright Contoso Ltd. 2012 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, " //$NON-NLS-1$
			+ "duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
			+ "Contract with Contoso Ltd."; //$NON-NLS-1$

	public static String ID = "com.ibm.cics.core.ui.editors.search.cloud.RulesSearchResultPageID"; //$NON-NLS-1$
	public static String RULES_SEARCH_RESULT_PAGE_MENU_ID = "com.ibm.cics.core.ui.editors.search.cloud.RulesSearchResultPage_menu"; //$NON-NLS-1$

	/**
	 * Traces are logged under RulesSearchQuery rather than this class.
	 */
	private static Debug DEBUG = new Debug(RulesSearchQuery.class);
	//principal control: it is composite that contains toolbar and tree
	private Composite viewComposite;
	private String fId;
	private AbstractExplorerSearchResult fResult;
	private IPageSite fSite;
	private ISearchResultViewPart fPart;
	//the viewer
	private TreeViewer treeViewer;
	@Override
	public void createControl(Composite parent) {
		DEBUG.enter("createControl", this);
		//view composite with marginless layout
		viewComposite = new Composite(parent, SWT.NONE);
		GridLayout viewCompositeLayout = new GridLayout(1,false);
		viewCompositeLayout.marginWidth = 0;
		viewCompositeLayout.marginHeight = 0;
		viewComposite.setLayout(viewCompositeLayout);
				
		showViewer();

		DEBUG.exit("createControl");
	}
	
	/**
	 * Create tree view of filtered policy rule results
	 */
	private void showViewer(){
		DEBUG.enter("showViewer", this);
		// Actions are added to the site toolbar, so init must have set the site before
		// createControl runs.
		createActions();
		
		treeViewer = new TreeViewer(viewComposite);
		treeViewer.getTree().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		RulesSearchLabelProvider rsLabelProvider = new RulesSearchLabelProvider();
		DelegateLabelProvider labelProvider = new DelegateLabelProvider(rsLabelProvider);
		ILabelDecorator labelDecorator = new RulesSearchLabelDecorator();
		DecoratingStyledCellLabelProvider decoratingStyleLabelProvider = new DecoratingStyledCellLabelProvider(labelProvider, labelDecorator, null);
		treeViewer.setLabelProvider(decoratingStyleLabelProvider);
		treeViewer.setContentProvider(new RulesSearchContentProvider());
		// New results appear fully expanded.
		treeViewer.setAutoExpandLevel(TreeViewer.ALL_LEVELS);
		
		//add in override double-click behaviour
		treeViewer.addOpenListener(new IOpenListener() {
			
			@Override
			public void open(OpenEvent event) {
				ISelection selection = event.getSelection();
				if (selection instanceof TreeSelection){
					TreeSelection treeSelection = (TreeSelection) selection;
					Object firstElement = treeSelection.getFirstElement();
					// Double-click expands only one level below the chosen node instead of the
					// default open behaviour.
					treeViewer.expandToLevel(firstElement, 1);
				}
				
			}
		});
		
		viewComposite.layout();
		// Lets the workbench see selections made in this tree.
		this.getSite().setSelectionProvider(treeViewer);
		DEBUG.exit("showViewer");
	}
	
	/**
	 * Universal pattern for create an action with a tool tip text - just keeps the code a bit neater
	 * @param action the action
	 * @param toolTip the tool tip text
	 */
	private void createActionAndToolTip(Action action , String toolTip) 
	{
		action.setToolTipText(toolTip);
		this.getSite().getActionBars().getToolBarManager().add(action);
	}
	
	/**
	 * initialize action buttons for the main tool bar
	 */
	private void createActions() 
	{
		DEBUG.enter("createActions", this);
				
		//create Expand All action
		ExpandAllAction expandAllAction = new ExpandAllAction();
		createActionAndToolTip(expandAllAction, RulesSearchMessages.Expand_All);
		
		//create Collapse All action
		CollapseAllAction collapseAllAction = new CollapseAllAction();
		createActionAndToolTip(collapseAllAction, RulesSearchMessages.Collapse_All);
		
		DEBUG.exit("createActions");
	}
	
	/** 
	 * action to expand the tree nodes
	 */
	private class ExpandAllAction extends Action
	{
		public ImageDescriptor getImageDescriptor()
		{
			return Activator.IMGD_EXPAND_ALL;
		}
		public void run() {
			treeViewer.expandAll();
		}
	}
	
	/** 
	 * action to collapse the tree nodes
	 */
	private class CollapseAllAction extends Action
	{
		public ImageDescriptor getImageDescriptor()
		{
			return Activator.IMGD_COLLAPSE_ALL;
		}
		public void run() {
			treeViewer.collapseAll();
		}
	}

	@Override
	public void dispose() {

	}

	/**
	 * Return the control in which the page is drawn
	 */
	@Override
	public Control getControl() {
		return viewComposite;
	}

	/**
	 * Return our ID.
	 */
	@Override
	public String getID() {
		return fId;
	}

	/**
	 * Return the label to display for this result page
	 */
	@Override
	public String getLabel() {
		if (fResult != null) {
			return fResult.getLabel();
		}

		return ""; //$NON-NLS-1$
	}

	/**
	 * Return the state that existed when the page was hidden. Not used.
	 */
	@Override
	public Object getUIState() {
		return null;
	}
/**
 * Restore the state that existed when the page was hidden. Not used.
 */
	@Override
	public void restoreState(IMemento memento) {

	}

	/**
	 * Save the state the the page when it is hidden. Not used
	 */
	@Override
	public void saveState(IMemento memento) {

	}

	/**
	 * Set my ID
	 */
	@Override
	public void setID(String id) {
		fId = id;
	}

	/**
	 * Display the result represented by the supplied search object
	 */
	@Override
	public void setInput(ISearchResult search, Object uiState) {
		DEBUG.enter("setInput", this, search, uiState);
		// Any result other than AbstractExplorerSearchResult or null fails here instead of at the
		// cast.
		Assert.isTrue(search == null || search instanceof AbstractExplorerSearchResult);
		fResult = (AbstractExplorerSearchResult) search;
		if (search != null) {
			// A new listener is added on each call and never removed, so repeated input of the
			// same result adds more label updates.
			fResult.addListener(new ISearchResultListener() {
				@Override
				public void searchResultChanged(SearchResultEvent e) {
					// fPart must have been set through setViewPart before the first event is
					// handled.
					Display.getDefault().asyncExec(new Runnable() {

						@Override
						public void run() {
							fPart.updateLabel();
						}

					});
				}
			});
		}
		
		// Requires createControl to have run; passing the result to the viewer also makes the
		// content provider swap its listener.
		treeViewer.setInput(fResult); 
		DEBUG.exit("setInput",fResult);
	}
	/**
	 * Tell the page about the view part hosting it
	 */
	@Override
	public void setViewPart(ISearchResultViewPart part) {
		fPart = part;
	}

	/**
	 * Return the site for this page
	 */
	@Override
	public IPageSite getSite() {
		return fSite;
	}

	/**
	 * Initialise the page within the supplied site.
	 */
	@Override
	public void init(IPageSite site) throws PartInitException {
		fSite = site;
	}

	/**
	 * Set the action bars for the page. Not used.
	 */
	@Override
	public void setActionBars(IActionBars actionBars) {

	}

	/**
	 * Set the focus to the control contained in the page
	 */
	@Override
	public void setFocus() {
		viewComposite.setFocus();
	}
}
