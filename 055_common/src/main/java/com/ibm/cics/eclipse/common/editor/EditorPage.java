/*
 * Abstract base for one page of a MultiPageFormEditorPart. getControl lazily creates the page's
 * outer composite in the editor's container. createPageContents then builds a heading (title,
 * image, help button) above a scrollable body, and subclasses fill the body through
 * createContents. Recording and clearing errors is delegated to the parent editor. The heading
 * shows a single error, and an error picked from it is passed back to the editor to reveal its
 * widgets. The save methods are empty and isDirty is always false.
 */
package com.ibm.cics.eclipse.common.editor;

import com.ibm.cics.eclipse.common.Activator;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;
import org.eclipse.ui.part.EditorPart;

/**
 * Abstract page for controls in Editors
 *
 */
public abstract class EditorPage extends EditorPart implements FormEditorConstants {	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private Composite mainComposite;
	private MultiPageFormEditorPart parentEditorPart;
	private String pageTitle;
	private String pageHeadingTitle;
	private int pageNumber;
	
	private String helpID;
	private String pageID;
	private EditorPageHeading editorPageHeading;
	private Composite bodyComposite;
	private Image titleImage;
	protected ScrolledComposite bottomComposite;
	private String titleText;

	/**
	 * The title also becomes the content description, and is used as the heading text whenever no
	 * titleText is set.
	 */
	public EditorPage(MultiPageFormEditorPart parentPart, String pageTitle) {
		parentEditorPart = parentPart;
		setContentDescription(pageTitle);
		this.pageTitle = pageTitle;
	}

	public EditorPage(MultiPageFormEditorPart parentPart, String pageID, String pageTitle, String helpID) {
		this(parentPart, pageTitle);
		
		this.helpID = helpID;
		this.pageID = pageID;
	}

	public EditorPage(MultiPageFormEditorPart parentPart, String pageID, String pageTitle, String titleText, String helpID) {
		this(parentPart, pageTitle);
		
		this.helpID = helpID;
		this.pageID = pageID;
		this.titleText = titleText;
	}

	public String getPageId() {
		return pageID;
	}

	/**
	 * Updates a heading that is already built, and stores the text so that createTopHalf uses it
	 * if the heading is built later.
	 */
	public void setTitleText(String titleText) {
		if ( editorPageHeading != null ) {
			editorPageHeading.setTitle(titleText);
		}
		this.titleText = titleText;
	}

	protected void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public void recordSevereError(TableItem aTableItem, String errorMessage) {
		parentEditorPart.recordSevereError(aTableItem, errorMessage);
	}

	public void recordSevereError(Control aControl, String errorMessage) {
		parentEditorPart.recordSevereError(aControl, errorMessage);
	}

	public void clearSevereError(Control aControl) {
		parentEditorPart.clearSevereError(aControl);
	}

	public void clearSevereError(TableItem aTableItem) {
		parentEditorPart.clearSevereError(aTableItem);
	}

	protected void recordError(IError anError) {
		parentEditorPart.recordError(anError);
	}

	public void clearError(IError anError) {
		parentEditorPart.clearError(anError);
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		
	}

	@Override
	public void doSaveAs() {
		
	}

	@Override
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		setSite(site);		
	}

	@Override
	public boolean isDirty() {
		return false;
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	@Override
	public void createPartControl(final Composite parent) {
		BusyIndicator.showWhile(parent.getDisplay(), new Runnable() {
			@Override
			public void run() {
				createContents(mainComposite);
			}
		});
	}

	protected abstract void createContents(Composite parent);

	/**
	 * Adds a help button that opens the page's helpID. update(true) forces the toolbar to show the
	 * new item. Subclasses can override this to change the toolbar.
	 */
	protected void createContributions(ToolBarManager aToolbarManager) {
		final Shell shell = aToolbarManager.getControl().getShell();
		Action helpAction = new Action("help") { //$NON-NLS-1$
			@Override
			public void run() {
				if (shell != null) {
					PlatformUI.getWorkbench().getHelpSystem().displayHelp(helpID);
				}
			}
		};
		helpAction.setToolTipText(Messages.getString("EditorPage.help")); //$NON-NLS-1$
		helpAction.setImageDescriptor(Activator.IMGD_HELP);
		aToolbarManager.add(helpAction);
		aToolbarManager.update(true);
	}
	
	/**
	 * Set focus on the page header, then give focus back to the current
	 * focus control once pending display events have run.
	 */
	@Override
	public void setFocus() {
		editorPageHeading.setFocus();
		// now when the workbench has completed its processing it will tell us who to give focus to
		editorPageHeading.getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				if (editorPageHeading != null && !editorPageHeading.isDisposed()) {
					if (editorPageHeading.getDisplay().getFocusControl() != null) {
						editorPageHeading.getDisplay().getFocusControl().setFocus();
					} else {
						editorPageHeading.setFocus();
					}
				}
			}
		});
	}
	
	protected FormToolkit getFormToolkit() {
		return parentEditorPart.getFormToolkit();
	}

	/**
	 * Created once on the parent editor's container, with the help context attached to the whole
	 * page.
	 */
	public Control getControl() {
		if (mainComposite == null) {
			mainComposite = getFormToolkit().createComposite(parentEditorPart.getContainer());
			PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite, helpID);
		}
		return mainComposite;
	}

	protected void postPageContentsCreated() {
		
	}
	
	/**
	 * Prevent subclasses from overriding this method.
	 */
	public final void createPageContents() {
		// Zero margins and spacing keep the heading and the scrolled body flush with the page
		// edges.
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		
		mainComposite.setLayout(gridLayout);
		
		createTopHalf(mainComposite);
				
		// ScrolledComposite container for the page body
		bottomComposite = new ScrolledComposite(mainComposite, SWT.V_SCROLL | SWT.H_SCROLL);
		// With both expand flags set, the body fills the viewport. Scrollbars appear only when the
		// viewport is smaller than the minimum size set in layoutClient.
		bottomComposite.setExpandHorizontal(true);
		bottomComposite.setExpandVertical(true);
		
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		bottomComposite.setLayoutData(data);
		
		// Listener to keep the scroll increments in line with the size of the view
		bottomComposite.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				// Set the mouse-wheel scroll rates to the size of the 'view'
				ScrollBar horizontalBar = bottomComposite.getHorizontalBar();
				if (horizontalBar != null) {
					// Integer division: a view 400 pixels wide gets a page increment of 400 and a
					// line increment of 40.
					horizontalBar.setPageIncrement(bottomComposite.getSize().x);
					horizontalBar.setIncrement(bottomComposite.getSize().x / 10);
				}
				ScrollBar verticalBar = bottomComposite.getVerticalBar();
				if (verticalBar != null) {
					verticalBar.setPageIncrement(bottomComposite.getSize().y);
					verticalBar.setIncrement(bottomComposite.getSize().y / 10);
				}
			}
		});

		bodyComposite = new Composite(bottomComposite, Window.getDefaultOrientation());
		
		// Use the toolkit background colour for the body
		bodyComposite.setBackground(getFormToolkit().getColors().getBackground());
		bodyComposite.setLayout(new TableWrapLayout());
		bottomComposite.setContent(bodyComposite);
		// Lets code that holds the body widget find the page that owns it.
		bodyComposite.setData("EDITOR_PAGE", this); //$NON-NLS-1$

		createContents(bodyComposite);
	}

	public void layoutClient() {
		layoutClient(false);
	}

	/**
	 * Sets the scrolled composite's minimum size. With sectionHack each dimension is max(client
	 * area, preferred size): client 300x200 and preferred 500x150 give 500x200. Otherwise the
	 * client area origin is used. If either value is zero, the zero-width chain of ancestors is
	 * laid out first, and the minimum becomes the preferred size with its width capped.
	 */
	public void layoutClient(boolean sectionHack) {
		// This needs to check how much layout has been done already
		Rectangle clientArea = bodyComposite.getClientArea();
		Point minSize = new Point(clientArea.x, clientArea.y);
		Point preferredSize = bodyComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		
		if (sectionHack) {
			minSize = new Point( Math.max(clientArea.width, preferredSize.x), Math.max(clientArea.height, preferredSize.y));
		} else if (minSize.x == 0 || minSize.y == 0) {
			// Collects the body and each zero-width ancestor, outermost first, stopping at the
			// first ancestor with a non-zero width (c).
			List<Composite> composites = new ArrayList<Composite>(6);
			minSize = preferredSize;
			
			Composite c = bodyComposite;
			composites.add(bodyComposite);
			
			int x = c.getSize().x;
			while (x == 0 && c.getParent() != null) {
				composites.add(0, c);
				c = c.getParent();
				x = c.getSize().x;
			}
			Control[] compositesToLayout = new Control[composites.size()];

			// Do this top down
			for (int i = 0; i < composites.size(); i++) {
				Composite composite = composites.get(i);
				composite.layout(true);
				compositesToLayout[i] = composite;
			}
			for (int i = composites.size() - 1; i >= 0; i--) {
				Composite composite = composites.get(i);
				composite.layout(true);
			}
			Composite parent = c.getParent();
			if (parent != null) {
				parent.layout(compositesToLayout);
			} else {
				// no parent, so lay out from c itself
				c.layout(compositesToLayout);
			}
			clientArea = bodyComposite.getClientArea();
			
			// Caps the width at the first sized ancestor: preferred 800 and ancestor 500 give a
			// minimum width of 500. x stays zero only when the climb reached a parentless control
			// that also has zero width, and then no cap applies.
			if (x != 0) {
				minSize.x = Math.min(minSize.x, x);
			}
		}
		bottomComposite.setMinSize(minSize);
	}

	private void createTopHalf(Composite aComposite) {
		
		// Listener to respond to errors selected from the error dialog
		EditorPageHeading.Listener listener = new EditorPageHeading.Listener() {
			@Override
			public void errorSelected(IError anError) {
				parentEditorPart.revealAndSelect(anError.getWidgets());
			}
		};

		editorPageHeading = createEditorPageHeading(aComposite, parentEditorPart.getFormToolkit());
		editorPageHeading.setListener(listener);
		// The title falls back to pageTitle, and the image falls back to the editor's title image.
		editorPageHeading.setTitle(titleText == null ? pageTitle : titleText);
		editorPageHeading.setImage(titleImage == null ? parentEditorPart.getTitleImage() : titleImage);
		
		// the header has a minimum height and takes all the horizontal room available
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false); 
		data.minimumHeight = 37;
		editorPageHeading.setLayoutData(data);
		
		createContributions(editorPageHeading.getToolBarManager());
	}

	/**
	 * Factory hook so subclasses can supply a different heading; the heading is built with the
	 * parent editor's toolkit.
	 */
	protected EditorPageHeading createEditorPageHeading(Composite aComposite,
			FormToolkit aFormToolkit) {
		
		return new EditorPageHeading(aComposite, parentEditorPart.getFormToolkit());
	}

	public String getPageTitle() {
		return pageTitle;
	}
	
	public String getPageHeadingTitle() {
		return pageHeadingTitle;
	}

	/**
	 * A null image makes the heading show the editor's image, but getTitleImage still returns
	 * null.
	 */
	public void setTitleImage(Image titleImage) {
		this.titleImage = titleImage;
		if (editorPageHeading != null) {
			editorPageHeading.setImage(titleImage == null ? parentEditorPart.getTitleImage() : titleImage);
		}			
	}

	public Image getTitleImage() {
		return titleImage;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	public void setRedraw(boolean redraw) {
		getControl().setRedraw(redraw);
	}
	
	public void redraw() {
		getControl().redraw();
	}

	public void layout() {
		
	}
	
	public Composite getBodyComposite() {
		return bodyComposite;
	}
	
	/**
	 * Only TableWrapLayout and GridLayout parents are handled, and any existing layout data is
	 * replaced by new data that carries only the indent. Under any other layout the control is
	 * left unchanged.
	 */
	protected void indent(Control aControl, int indent) {
		if (aControl.getParent().getLayout() instanceof TableWrapLayout) {
			TableWrapData data = new TableWrapData();
			data.indent = indent;
			aControl.setLayoutData(data);
		} else if (aControl.getParent().getLayout() instanceof GridLayout) {
			GridData data = new GridData();
			data.horizontalIndent = indent;
			aControl.setLayoutData(data);
		}
	}

	/**
	 * The parent editor acts as the page's message controller.
	 */
	protected IMessageController getMessageController() {
		return parentEditorPart;
	}

	/**
	 * A null error clears the heading's message. The call is ignored before the heading exists.
	 */
	public void showErrorMessage(IError anError) {
		if (editorPageHeading != null) {
			if (anError == null) {
				editorPageHeading.clearErrorMessage();
			} else {
				editorPageHeading.setErrorMessage(anError);
			}
		}
	}

	/**
	 * Unlike showErrorMessage, this and getError require the heading to be built already.
	 */
	public void clearErrorMessage() {
		editorPageHeading.clearErrorMessage();
	}
	
	public IError getError() {
		return editorPageHeading.getError();
	}
}
