/*
 * Shows a JFace content viewer as a row of crumbs. setInput asks the IStructuredContentProvider
 * for the element chain, and refresh disposes the old widgets and rebuilds them: an
 * EditorBreadcrumbItem and an arrow label for each element but the last, which becomes a drop-down
 * tool item that opens the menu held in menuManager. Focus on the parent composite is passed on to
 * the last crumb, and setInput replaces the selection with the input once the crumbs are rebuilt.
 */
package com.ibm.cics.core.ui.breadcrumb;

import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.editors.EditorUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ContentViewer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.IWorkbenchPartSite;

/**
 * Viewer that shows a chain of breadcrumbs separated by arrows.
 * <p>
 * The last crumb is a drop-down tool item that opens the context menu of the viewer.
 */
public class BreadcrumbViewer extends ContentViewer {

	static final String COPYRIGHT = 
        "Licensed Materials - Property of Acme Software " +
        "5655-Y04 " +
        "(c) Copyright Acme Software 2009, 2014 " +
        "All Rights Reserved. " +
        "US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by " +
        "GSA ADP Schedule Contract with Acme Software.";

	/**
	 * Every control built by the last refresh, in layout order; refresh disposes them all before
	 * building new ones, and getActiveBreadcrumbItem reads the last entry.
	 */
	private final List<Widget> crumbWidgets;
	
	protected Composite						myParentComposite;
	
	/**
	 * Elements from the content provider for the current input; null until the first inputChanged,
	 * which makes refresh do nothing.
	 */
	private Object[] 						crumbItems = null;
	private ISelection 					currentSelection = null;
	/**
	 * Must be set through setMenuManager before the last crumb is selected, since widgetSelected
	 * uses it directly.
	 */
	private MenuManager					menuManager;

	public BreadcrumbViewer(Composite composite) {
		super();
		this.crumbWidgets = new ArrayList<Widget>();
		this.myParentComposite = composite;
		// n elements make 2n-1 controls (crumb and arrow each, tool bar last), so ten elements
		// take 19 of the 20 cells and an eleventh wraps to a new row.
		this.myParentComposite.setLayout(GridLayoutFactory.fillDefaults().spacing(1, 0).numColumns(20).create());

		hookControl(this.myParentComposite);
		this.myParentComposite.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent e) {
				setFocus(false);
			}
			public void focusGained(FocusEvent e) {
				setFocus(true);
			}
			private void setFocus(boolean f) {
				// pass focus on to active crumb
				EditorBreadcrumbItem activeBreadcrumbItem = getActiveBreadcrumbItem();
				if (activeBreadcrumbItem != null) {
					activeBreadcrumbItem.setFocus(f);
				}
			}
		});
		
		this.myParentComposite.addTraverseListener(new TraverseListener() {
			@Override
			public void keyTraversed(TraverseEvent e) {
				// Setting doit lets traversal keys such as Tab move focus out of the breadcrumb
				// rather than being swallowed.
				e.doit = true;
			}
		});
		this.myParentComposite.addKeyListener(new KeyListener() {
			@Override
			public void keyReleased(KeyEvent e) {
			}
			
			@Override
			public void keyPressed(KeyEvent e) {
			}
		});
		

	}
	
	/**
	 * Returns the last crumb widget of this BreadcrumbViewer if it is an {@link EditorBreadcrumbItem}.
	 * @return the active BreadcrumbItem instance of this BreadcrumbViewer, or <code>null</code>
	 * if there isn't any.
	 */
	public EditorBreadcrumbItem getActiveBreadcrumbItem() {
		if (crumbWidgets.size() > 0) {
			Widget widget = crumbWidgets.get(crumbWidgets.size()-1);
			if (widget instanceof EditorBreadcrumbItem) {
				return (EditorBreadcrumbItem) widget;
			}
		}
		
		return null;
	}
	
	@Override
	public Control getControl() {
		return myParentComposite;
	}
	
	public void setMenuManager(IWorkbenchPartSite site, MenuManager menuManager) {
		this.menuManager = menuManager;
		// The viewer is passed as the selection provider for the registered menu, so contributions
		// see currentSelection.
		site.registerContextMenu(menuManager, this);
	}
	
	@Override
	public ISelection getSelection() {
		return currentSelection;
	}
	
	/**
	 *  @return the BreadcrumbLabelProvider which provides text or icon to display for the breadcrumb
	 */
	@Override
	public BreadcrumbLabelProvider getLabelProvider() {
		// Fails with an assertion error if another kind of label provider was set, since the
		// crumbs need the tooltip text it supplies.
		Assert.isTrue(super.getLabelProvider() instanceof BreadcrumbLabelProvider);
		return (BreadcrumbLabelProvider) super.getLabelProvider();
	}
	
	@Override
	public void refresh() {
		// No input yet, so there is nothing to build.
		if (crumbItems == null) {
			return;
		}
		
		// remove the old children widgets
		for (Widget crumbWidget : crumbWidgets) {
			crumbWidget.dispose();
		}
		crumbWidgets.clear();
		
		// The look-ahead hasNext picks out the last element: [plex, region, program] builds crumb,
		// arrow, crumb, arrow, tool bar, five widgets; an empty array builds none.
		ListIterator<Object> crumbs = Arrays.asList(crumbItems).listIterator();
		while (crumbs.hasNext()) {
			Object crumb = crumbs.next();
			if (crumbs.hasNext()) {
				EditorBreadcrumbItem crumbComp = new EditorBreadcrumbItem(crumb, myParentComposite, getLabelProvider());
				crumbWidgets.add(crumbComp);
				Label arrowImage = new Label (myParentComposite, SWT.NONE);
				ImageDescriptor arrowDescriptor = UIPlugin.getImageDescriptor("icons/arrow_right.gif");
				arrowImage.setImage(UIPlugin.getImage(arrowDescriptor));
				crumbWidgets.add(arrowImage);
			} else {
				final ToolBar toolBar = new ToolBar(myParentComposite, SWT.RIGHT);
				final ToolItem item = new ToolItem(toolBar, SWT.FLAT | SWT.DROP_DOWN);
				// Tool item text treats '&' as a mnemonic marker, so the label goes through
				// escapeMnemonic first.
				item.setText(EditorUtilities.escapeMnemonic(getLabelProvider().getText(crumb)));
				item.setToolTipText(getLabelProvider().getTooltipText(crumb));
				item.setImage(getLabelProvider().getImage(crumb));
				item.addSelectionListener(new SelectionAdapter() {
			          @Override
					public void widgetSelected(SelectionEvent event) {
			            menuManager.update(true);
			            Point point;
						if (event.widget instanceof ToolItem) {
			                ToolItem toolItem = (ToolItem) event.widget;
			                Rectangle rectangle = toolItem.getBounds();
			                // Tool item bounds are relative to the tool bar, so this is the item's
			                // bottom-left corner; after toDisplay the menu opens just below the
			                // item.
			                point = new Point(rectangle.x, rectangle.y + rectangle.height);
			            } else
			                  point = new Point(event.x, event.y);
						Menu menu = menuManager.createContextMenu(toolBar);
						point = toolBar.toDisplay(point);
						menu.setLocation(point.x, point.y);
						menu.setVisible(true);
			          }
					});
				crumbWidgets.add(toolBar);
			}
		}
	}


	@Override
	protected void inputChanged(Object input, Object oldInput) {
		super.inputChanged(input, oldInput);
		
		// ContentViewer.setInput has already told the content provider of the change, before this
		// hook runs, so it has reacted to the new input before elements are read.
		IStructuredContentProvider provider = (IStructuredContentProvider)getContentProvider();
		crumbItems = provider.getElements(input);
		refresh();
	}
	
	
	@Override
	public void setSelection(ISelection selection, boolean reveal) {
		// Compared by identity: only the very same object is ignored, an equal but distinct
		// selection still fires an event; reveal is not used.
		if (selection != currentSelection) {
			currentSelection = selection;
			fireSelectionChanged(new SelectionChangedEvent(this, selection));
		}
	}
	
	@Override
	public void setInput(Object input) {
		super.setInput(input);
		// Runs after super.setInput, so the crumbs are rebuilt before listeners hear of the
		// change; a new StructuredSelection never matches the current one, so every call fires an
		// event.
		setSelection(new StructuredSelection(input));
	}

}
