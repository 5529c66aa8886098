/*
 * Search result page that shows an explorer search result as a tree and opens the matching event
 * binding in its editor on double-click. The host must call init before createControl, because
 * building the viewer registers the menu and selection provider on the site. createControl must
 * also run before setInput, which hands the result to the tree. setViewPart must run before
 * results change, because the listener added in setInput updates that part's label. A double-click
 * stores the chosen element, climbs its parent chain to the owning file and opens it. The stored
 * element is then turned into a Route so the editor can navigate to the hit.
 */
package com.ibm.cics.ep.search;

import com.ibm.cics.core.ui.editors.search.AbstractExplorerSearchResult;
import com.ibm.cics.core.viewers.EPSearchObjectTreeContentProvider;
import com.ibm.cics.eclipse.common.ui.DelegateLabelProvider;
import com.ibm.cics.ep.editor.editors.EventBindingEditor;
import com.ibm.cics.ep.editor.editors.ImageCache;
import com.ibm.cics.ep.model.eventbinding.ModelComponent;
import com.ibm.cics.ep.model.navigator.NamedModelComponent;
import com.ibm.cics.ep.model.navigator.Route;
import com.ibm.cics.ep.resource.EditorMessages;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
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
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.internal.ide.DialogUtil;
import org.eclipse.ui.part.IPageSite;

public class SearchResultPage implements ISearchResultPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * Context menu ID registered with the page site, so menu contributions that target this ID
	 * appear when the tree is right-clicked.
	 */
	public static String EP_SEARCH_RESULT_PAGE_MENU_ID = "com.ibm.cics.ep.search.SearchResultPage_menu";

	private Composite viewComposite;

	private String fId;

	private AbstractExplorerSearchResult fResult;

	private IPageSite fSite;

	private ISearchResultViewPart fPart;

	private TreeViewer fTreeViewer;

	private static final Logger logger = Logger.getLogger(SearchResultPage.class
			.getPackage().getName());
	
	
	/**
	 * Element chosen by the last double-click. The runnable in loadEditor(IFile) reads it after
	 * the file opens to build the route, so it must be set before the loadEditor climb starts.
	 */
	private Object currenHitSelected;

	public void createControl(Composite parent) {

		viewComposite = new Composite(parent, SWT.NONE);
		// One column with zero margins stacks the toolbar above the tree, both flush with the page
		// edges.
		GridLayout viewCompositeLayout = new GridLayout(1, false);
		viewCompositeLayout.marginWidth = 0;
		viewCompositeLayout.marginHeight = 0;
		viewComposite.setLayout(viewCompositeLayout);

		showViewer();

	}

	private void showViewer() {
		
        // Both toolbar buttons check fTreeViewer for null, because the tree is only created
        // further down this method.
        ToolBar toolBar = new ToolBar (viewComposite, SWT.FLAT | SWT.BORDER);
		
        ToolItem collapseAllItem = new ToolItem (toolBar, SWT.PUSH);
        Image collapseAllImage = ImageCache.getImage("icons/ecl16/collapseall.gif");
        collapseAllItem.setImage(collapseAllImage);
        collapseAllItem.setToolTipText(EditorMessages.getString("SearchResultPage.toolbar.collapseall.hint"));
        collapseAllItem.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(fTreeViewer != null) {
					fTreeViewer.collapseAll();
				}
				
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// Default selection, for example pressing Enter on the item, behaves like a click.
				widgetSelected(e);
				
			}
		});
      
        ToolItem expandAllItem = new ToolItem (toolBar, SWT.PUSH);
        Image expandAllImage = ImageCache.getImage("icons/ecl16/expandall.gif");
        expandAllItem.setImage(expandAllImage);
        expandAllItem.setToolTipText(EditorMessages.getString("SearchResultPage.toolbar.expandall.hint"));
        expandAllItem.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(fTreeViewer != null) {
					fTreeViewer.expandAll();
				}
				
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
				
			}
		});
        toolBar.pack();
		
		// The tree takes all remaining space in the grid below the toolbar.
		fTreeViewer = new TreeViewer(viewComposite);
		fTreeViewer.getTree().setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, true, true));

		// The EP label provider is wrapped in DelegateLabelProvider and then decorated by the
		// workbench decorator manager, so registered decorators apply to result nodes.
		EPObjectTreeLabelProvider epLabelProvider = new EPObjectTreeLabelProvider();
		DelegateLabelProvider labelProvider = new DelegateLabelProvider(
				epLabelProvider);

		ILabelDecorator labelDecorator = PlatformUI.getWorkbench()
				.getDecoratorManager().getLabelDecorator();

		DecoratingStyledCellLabelProvider decoratingStyleLabelProvider = new DecoratingStyledCellLabelProvider(
				labelProvider, labelDecorator, null);

		
		
		fTreeViewer.setLabelProvider(decoratingStyleLabelProvider);
		
		fTreeViewer.setContentProvider(new EPSearchObjectTreeContentProvider());
		// Each new input is shown fully expanded; the collapse button can fold it afterwards.
		fTreeViewer.setAutoExpandLevel(TreeViewer.ALL_LEVELS);

		viewComposite.layout();

		MenuManager menuMgr = new MenuManager();

		Menu popupMenu = menuMgr.createContextMenu(fTreeViewer.getControl());
		fTreeViewer.getControl().setMenu(popupMenu);

		// Registering the menu lets other plug-ins contribute actions to it. Making the tree the
		// site's selection provider lets other workbench parts see what is selected.
		getSite().registerContextMenu(EP_SEARCH_RESULT_PAGE_MENU_ID, menuMgr, fTreeViewer);
		getSite().setSelectionProvider(fTreeViewer);
		
		IDoubleClickListener doubleClickListener = new IDoubleClickListener(){
			@Override
			public void doubleClick(DoubleClickEvent event) {
				// Only the first selected element is acted on when several are selected.
				TreeSelection selection = (TreeSelection)(fTreeViewer.getSelection());
				currenHitSelected = selection.getFirstElement();
				loadEditor(currenHitSelected);
			}};
		
		fTreeViewer.addDoubleClickListener(doubleClickListener);
		
		// Opening a project node only expands it one level. Other elements are left to the
		// double-click listener, which ignores projects because loadEditor matches none of its
		// types.
		IOpenListener openListener = new IOpenListener() {
			@Override
			public void open(OpenEvent event) {
				ISelection selection = event.getSelection();
				if(selection instanceof TreeSelection) {
					TreeSelection treeSelection = (TreeSelection) selection;
					Object firstElement = treeSelection.getFirstElement();
					if(firstElement instanceof IProject) {
						fTreeViewer.expandToLevel(firstElement, 1);
					}
				}
				
			}
		};
		fTreeViewer.addOpenListener(openListener);

		
	}
	
	
	/**
	 * Chooses an overload by the element's runtime type. Each overload climbs one step toward the
	 * owning file. Any other type, such as a project node, is ignored and nothing opens.
	 */
	private void loadEditor(Object epHit) {

		if(epHit instanceof EPSearchMatchBindingOrAdapter) {
			loadEditor((EPSearchMatchBindingOrAdapter)epHit);
			return;
		}
		
		if(epHit instanceof EPSearchMatchEventSpecification) {
			loadEditor((EPSearchMatchEventSpecification)epHit);
			return;
		}
		
		if(epHit instanceof EPSearchMatchCaptureSpecification) {
			loadEditor((EPSearchMatchCaptureSpecification)epHit);
			return;
		}
	
		if(epHit instanceof EPSearchMatchHitLocation) {
			loadEditor((EPSearchMatchHitLocation)epHit);
			return;
		}
		
	}
	
	private void loadEditor(EPSearchMatchHitLocation epSmHl) {
		
		// The parent is held as Object, so the call goes back through the type dispatcher.
		Object hitParent = epSmHl.parent;
		loadEditor(hitParent);
	}
	
	private void loadEditor(EPSearchMatchBindingOrAdapter epSmBa) {
		// The binding or adapter ends the climb: its file is what gets opened.
		loadEditor(epSmBa.file); 
	}
	
	private void loadEditor(EPSearchMatchEventSpecification epSmEs){
		loadEditor(epSmEs.parent);
	}

	
	private void loadEditor(EPSearchMatchCaptureSpecification epSmCs){
		loadEditor(epSmCs.parent);
	}
	
	/**
	 * Opens and activates the file in its registered editor while a busy cursor shows. With no
	 * active window or page, nothing opens. The route is built from currenHitSelected and passed
	 * to navigateToRoute only when the opened editor is an EventBindingEditor.
	 */
	private void loadEditor(final IFile file) {
		
		BusyIndicator.showWhile(viewComposite.getDisplay(), new Runnable() {
			@Override
			public void run() {

				IWorkbenchWindow dw = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
				try {
					if (dw != null) {
						IWorkbenchPage page = dw.getActivePage();
						if (page != null) {
							IEditorPart editor = IDE.openEditor(page, file, true);
							
							if (editor instanceof EventBindingEditor) {

								EventBindingEditor epEditor = (EventBindingEditor)editor;

								Route route = new Route();
								addRouteEntry(route, currenHitSelected);
								
								epEditor.navigateToRoute(route);
							}
						}
					}
				} catch (PartInitException e) {
					// dw cannot be null here, because PartInitException only comes from
					// openEditor, which is reached only after the null check. The error is logged
					// and then shown in a dialog with an empty title.
					logger.logp(Level.SEVERE, EventBindingEditor.class.getName(), "performFinish", e.getLocalizedMessage(), e);
					DialogUtil.openError(dw.getShell(), "", e.getMessage(), e); //$NON-NLS-1$
				}
		}});

	}
	
	/**
	 * Builds the route while climbing parents, inserting each entry at index 0 so the outermost
	 * component ends up first. For example, a hit location under a capture specification under an
	 * event specification gives [event spec, capture spec, hit location]. Types not handled here
	 * add nothing.
	 */
	private void addRouteEntry(Route route, Object epSearchMatch) {
		
		// A binding or adapter is the root: it adds no entry and ends the climb.
		if(epSearchMatch instanceof EPSearchMatchBindingOrAdapter) {
			return;
		}

		NamedModelComponent namedModelComponent = null;
		
		// An event specification is added and the climb stops there, without visiting its parent.
		if(epSearchMatch instanceof EPSearchMatchEventSpecification){
			EPSearchMatchEventSpecification epSmEs = (EPSearchMatchEventSpecification)epSearchMatch;
			namedModelComponent = new NamedModelComponent(ModelComponent.MODEL_EVENTSPEC, epSmEs.EventSpecificationName);
			route.namedModelComponents.add(0, namedModelComponent);
			return;
		}
		
		if(epSearchMatch instanceof EPSearchMatchCaptureSpecification){
			EPSearchMatchCaptureSpecification epSmCs = (EPSearchMatchCaptureSpecification)epSearchMatch;
			namedModelComponent = new NamedModelComponent(ModelComponent.MODEL_CAPSPEC, epSmCs.CaptureSpecificationName);
			route.namedModelComponents.add(0, namedModelComponent);
			
			addRouteEntry(route, epSmCs.parent);
			return;
		}
		
		
		if(epSearchMatch instanceof EPSearchMatchHitLocation) {
			EPSearchMatchHitLocation hitLocation = (EPSearchMatchHitLocation)epSearchMatch;
			// A hit location is named by its component's localised string, not by a model name,
			// and the climb continues with its parent.
			namedModelComponent = new NamedModelComponent(hitLocation.modelComponent, hitLocation.modelComponent.toLocalisedString());
			route.namedModelComponents.add(0, namedModelComponent);
			addRouteEntry(route, hitLocation.parent);
		}
		
	}

	public void dispose() {
	}

	public Control getControl() {
		return viewComposite;
	}

	public String getID() {
		return fId;
	}

	public String getLabel() {
		// Before any input is set, the label is an empty string.
		if (fResult != null) {
			return fResult.getLabel();
		}
		return ""; //$NON-NLS-1$
	}

	/**
	 * No UI state is kept; setInput ignores the uiState it is given.
	 */
	public Object getUIState() {
		return null;
	}

	public void restoreState(IMemento memento) {
	}

	public void saveState(IMemento memento) {
	}

	public void setID(String id) {
		this.fId = id;
	}

	public void setInput(ISearchResult search, Object uiState) {
		// A null search clears the tree. Any other search must be an AbstractExplorerSearchResult,
		// or the assertion fails.
		Assert.isTrue(search == null
				|| search instanceof AbstractExplorerSearchResult);

		fResult = (AbstractExplorerSearchResult) search;

		if (search != null) {
			fResult.addListener(new ISearchResultListener() {
				public void searchResultChanged(SearchResultEvent e) {
					// Result events may arrive off the UI thread, so the label update is posted to
					// the display thread.
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							fPart.updateLabel();
						}
					});
				}
			});
		}

		// Requires fTreeViewer, so createControl must have run already.
		fTreeViewer.setInput(fResult);
	}

	public void setViewPart(ISearchResultViewPart part) {
		this.fPart = part;
	}

	public IPageSite getSite() {
		return fSite;
	}

	public void init(IPageSite site) throws PartInitException {
		// showViewer reads this site through getSite(), so it must be stored before createControl.
		this.fSite = site;
	}

	public void setActionBars(IActionBars actionBars) {
		// no action items at the moment to add to the action bar
	}

	public void setFocus() {
		// Focus goes to the outer composite, not directly to the tree.
		viewComposite.setFocus();
	}
}
