package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;

import java.util.logging.Logger;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * Implementation of the {@link RetrieveMoreView} interface that gets embedded in a
 * tree of a view part.
 *
 */
class DefaultRetrieveMoreViewImpl implements RetrieveMoreView {

	private static final Logger logger = Logger.getLogger(DefaultRetrieveMoreViewImpl.class.getPackage().getName());
	
	//Reference to the associated Presenter
	private RetrieveMorePresenter presenter;

	//Item that contains the "retrieve more" line as its last child.
	private TreeItem parent;
	//Reference to the actual "retrieve more" line/item.
	private TreeItem treeItem;
	//Reference to the view part that hosts the tree
	private IViewPart viewPart;

	/**
	 * Constructor.
	 */
	public DefaultRetrieveMoreViewImpl (Tree tree, IViewPart viewPart){
		this.viewPart = viewPart;
		tree.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event e) {
				if(e.item != null){
					if( e.item == treeItem ){ 
						presenter.viewSelected();
					}
				}
			}
		});
	}

	/**
	 * Hides the view from the TreeViewer, if it is currently visible.
	 */
	public void hide() {
		Debug.enter(logger, this.getClass().getName(), "hide", 
				"Thread ID: " + Thread.currentThread().getId() );
		if (treeItem != null)
		{
			treeItem.dispose();
			treeItem = null;
		}
		Debug.exit(logger, this.getClass().getName(), "hide");	
	}

	/**
	 * Make the view visible in the TreeViewer
	 */
	public void show() {
		Debug.enter(logger, this.getClass().getName(), "show", 
				"Thread ID: " + Thread.currentThread().getId() );
		treeItem = new TreeItem(parent, SWT.NONE);
		treeItem.setText(Messages.getString("NavigatorView.msg.retrieveMore"));
		
		// Selects the sibling just above the new line, or the parent when the line is its only
		// child, so the "retrieve more" line itself is not left selected.
		if (parent.getItemCount() > 1) {
			// The new line is the last child, so index count - 2 is the previous sibling; with 3
			// children that is index 1.
			TreeItem prevSibling = parent.getItem(parent.getItemCount() - 2);
			treeItem.getParent().setSelection(prevSibling);
		} else {
			parent.getParent().setSelection(parent);
		}
		
		treeItem.getParent().showItem(treeItem);
		Debug.exit(logger, this.getClass().getName(), "show");	
	}

	/**
	 * Get a workbench site progress service that can be used to display a progress
	 * indicator for a job.
	 */
	public IWorkbenchSiteProgressService getWorkbenchSiteProgressService() {
		return viewPart.getSite().getAdapter(IWorkbenchSiteProgressService.class);
	}

	/**
	 * Tells the view which item to show the "retrieve more" line under.
	 */
	public void setParentItem(TreeItem parent) {
		Debug.enter(logger, this.getClass().getName(), "setParentItem", 
				"Thread ID: " + Thread.currentThread().getId() );
		
		// The same parent is a no-op, so the line is not disposed and re-created needlessly.
		if (this.parent == parent) {
			return;
		}
		
		this.parent = parent;

		// A visible line is moved under the new parent; a hidden one stays hidden.
		if (treeItem != null) {
			treeItem.dispose();
			show();
		}
		
		Debug.exit(logger, this.getClass().getName(), "setParentItem");	
	}

	public void setPresenter(RetrieveMorePresenter presenter) {
		this.presenter = presenter;
	}

}
