/*
 * Search view page that shows an AbstractExplorerSearchResult as a fully expanded tree of CICS
 * objects. The workbench must call setViewPart and init before createControl, because
 * createControl uses fPart and fSite. createControl must run before setInput, setFocus or
 * getControl, which need the viewer. One label provider serves both the tree and the sort
 * comparator, so the sort order follows the displayed text wherever references can't be compared.
 * The content provider updates the rows as results arrive, while this page refreshes only the view
 * label.
 */
package com.ibm.cics.core.ui.editors.search;

import com.ibm.cics.core.ui.breadcrumb.BreadcrumbLabelProvider;
import com.ibm.cics.core.ui.breadcrumb.CICSObjectBreadcrumbNodeAdapter;
import com.ibm.cics.core.ui.viewers.GroupedCICSObjectTreeLabelProvider;
import com.ibm.cics.eclipse.common.ui.DelegateLabelProvider;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectReference;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.search.ui.ISearchResult;
import org.eclipse.search.ui.ISearchResultListener;
import org.eclipse.search.ui.ISearchResultPage;
import org.eclipse.search.ui.ISearchResultViewPart;
import org.eclipse.search.ui.SearchResultEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.IPageSite;

public class CICSObjectSearchResultPage implements ISearchResultPage {

	public static String CICS_OBJECT_SEARCH_RESULT_PAGE_MENU_ID = "com.ibm.cics.core.ui.editors.search.CICSObjectSearchResultPage_menu"; //$NON-NLS-1$

	private TreeViewer viewer;
	private String fId;
	private AbstractExplorerSearchResult fResult;
	private IPageSite fSite;
	private ISearchResultViewPart fPart;
	/**
	 * Shared with SearchResultBreadcrumbComparator through createControl, so fallback sorting uses
	 * the same text the tree shows.
	 */
	DelegateLabelProvider delegateLabelProvider = new DelegateLabelProvider(new GroupedCICSObjectTreeLabelProvider(new SearchPageBreadcrumbLabelProvider()));

	/**
	 * Wraps each ICICSObject in a breadcrumb node adapter so the breadcrumb provider can render
	 * it. Any other element goes to the inherited handling unchanged.
	 */
	class SearchPageBreadcrumbLabelProvider extends BreadcrumbLabelProvider {
		@Override
		public String getText(Object element) {
			if (element instanceof ICICSObject) {
				return getText(new CICSObjectBreadcrumbNodeAdapter((ICICSObject) element));
			} else {
				return super.getText(element);
			}
		}
		@Override
		public Image getImage(Object element) {
			if (element instanceof ICICSObject) {
				return getImage(new CICSObjectBreadcrumbNodeAdapter((ICICSObject) element));
			} else {
				return super.getImage(element);
			}
		}
	}
	
	class SearchResultBreadcrumbComparator extends ViewerComparator {

		private DelegateLabelProvider delegateLabelProvider;
		
		public SearchResultBreadcrumbComparator(DelegateLabelProvider delegateLabelProvider) {
			this.delegateLabelProvider = delegateLabelProvider;
		}

		private CICSObjectReferenceComparator comparator = new CICSObjectReferenceComparator();

		@Override
		public int compare(Viewer viewer, Object e1, Object e2) {
			ICICSObjectReference<?> reference1 = getCICSObjectReference(e1);
			ICICSObjectReference<?> reference2 = getCICSObjectReference(e2);
			// The reference comparator is used only when both elements resolve to references. A
			// mix of one object and one group label falls through to text comparison.
			if (reference1 != null && reference2 != null) {
				return comparator.compare(reference1, reference2);
			}
			String e1String = delegateLabelProvider.getText(e1);
			String e2String = delegateLabelProvider.getText(e2);
			if (e1String != null && e2String != null) {
				// String.compareTo is case-sensitive and not locale-aware, unlike the collator
				// that orders references.
				return e1String.compareTo(e2String);
			} else {
				// If either label is null, the default ViewerComparator ordering decides.
				return super.compare(viewer, e1, e2);
			}
		}
		
		/**
		 * An ICICSObject yields its own reference, and a reference yields itself. Anything else,
		 * or null, yields null, which sends compare to the label fallback.
		 */
		private ICICSObjectReference<?> getCICSObjectReference(Object object) {
			if (object == null) {
				return null;
			}
			if (object instanceof ICICSObject) {
				return ((ICICSObject) object).getCICSObjectReference();
			}
			if (object instanceof ICICSObjectReference) {
				return (ICICSObjectReference<?>) object;
			}
			return null;
		}
	}
	
	public void createControl(Composite parent) {
		viewer = new TreeViewer(parent, SWT.NULL);

		viewer.setLabelProvider(new DecoratingStyledCellLabelProvider(delegateLabelProvider, PlatformUI.getWorkbench().getDecoratorManager().getLabelDecorator(), null));
		viewer.setContentProvider(new CICSObjectSearchTreeContentProvider());
		// Every level is expanded automatically, so grouped results show without the user opening
		// each node.
		viewer.setAutoExpandLevel(AbstractTreeViewer.ALL_LEVELS);
		viewer.setComparator(new SearchResultBreadcrumbComparator(delegateLabelProvider));
		viewer.getTree().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		MenuManager menuMgr = new MenuManager();
		Menu popupMenu = menuMgr.createContextMenu(viewer.getControl());
		viewer.getControl().setMenu(popupMenu);
		
		// The context menu is registered under the public ID so that contributions declared for
		// that ID appear on the tree.
		getSite().registerContextMenu(CICS_OBJECT_SEARCH_RESULT_PAGE_MENU_ID, menuMgr, viewer);
		
		// The tree becomes the view part's selection provider, so the selection in the tree is
		// visible to workbench actions.
		fPart.getSite().setSelectionProvider(viewer);
	}

	public void dispose() {
	}

	public Control getControl() {
		return viewer.getTree();
	}

	public String getID() {
		return fId;
	}

	public String getLabel() {
		if (fResult != null) {
			return fResult.getLabel();
		} else {
			// An empty label is returned before any input is set.
			return ""; //$NON-NLS-1$
		}
	}

	public Object getUIState() {
		return null;
	}

	public void restoreState(IMemento memento) {
	}

	public void saveState(IMemento memento) {
	}

	public void setID(String id) {
		fId = id;
	}

	public void setInput(ISearchResult search, Object uiState) {
		// Null is accepted and clears the page. Any other result type fails the assertion.
		Assert.isTrue(search == null || search instanceof AbstractExplorerSearchResult);
		fResult = (AbstractExplorerSearchResult) search;
		if (search != null) {
			fResult.addListener(new ISearchResultListener() {
				public void searchResultChanged(SearchResultEvent e) {
					// The label update is posted to the display thread, so it works even when the
					// event is raised outside the UI thread.
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							fPart.updateLabel();
						}
					});
				}
			});
		}

		// Setting the viewer input triggers the content provider's inputChanged, which attaches
		// the listener that adds and clears rows.
		viewer.setInput(fResult);
	}

	public void setViewPart(ISearchResultViewPart part) {
		fPart = part;
	}

	public IPageSite getSite() {
		return fSite;
	}

	public void init(IPageSite site) throws PartInitException {
		fSite = site;
	}

	public void setActionBars(IActionBars actionBars) {
	}

	public void setFocus() {
		viewer.getTree().setFocus();
	}
}
