/*
 * Builds a multi-page form editor whose pages are EditorPage objects kept in a list that mirrors
 * the tab order, and gives them shared cut, copy, paste, undo and redo actions, focus tracking,
 * error reporting and form-control helpers. Adding a page initialises it, builds its contents and
 * attaches one shared focus listener to every control in its body. Each focus change records the
 * focused control and recomputes which edit actions are enabled. Errors are held in an
 * ErrorStateManager; recording or clearing one refreshes the status line, each tab's overlay image
 * and each page's message. Control helpers all delegate to one EditorControlFactory built at
 * construction.
 */
package com.ibm.cics.eclipse.common.editor;

import com.ibm.cics.eclipse.common.ui.ButtonWithText;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.WrappedBooleanButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.commands.operations.IUndoContext;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.IPageChangeProvider;
import org.eclipse.jface.dialogs.IPageChangedListener;
import org.eclipse.jface.dialogs.PageChangedEvent;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;
import org.eclipse.ui.operations.RedoActionHandler;
import org.eclipse.ui.operations.UndoActionHandler;
import org.eclipse.ui.part.MultiPageEditorPart;
import org.eclipse.ui.part.MultiPageSelectionProvider;

/**
 * Major functional capabilities:
 * <ul>
 * <li>Providing a pool of reusable actions for each instance of this (or subclasses)</li>
 * <li>Hooking the selection service</li>
 * <li>Standard error handling functions</li>
 * <li>Providing undo support</li>
 * </ul>
 */
public abstract class MultiPageFormEditorPart extends MultiPageEditorPart implements FormEditorConstants, IPageChangeProvider, IMessageController {
	static final String COPYRIGHT ="Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. All Rights Reserved.";

	/**
	 * All of the pages being managed (kept in order)
	 */
	protected List<EditorPage> pages=new ArrayList<EditorPage>();

	/**
	 * System clipboard
	 */
	private Clipboard clipboard;

	/**
	 * Handles all focus changes
	 */
	private FocusListener focusTracker;

	/**
	 * All of the registered listeners for page changes
	 */
	private List<IPageChangedListener> pageListeners=new ArrayList<IPageChangedListener>();

	/**
	 * Logger named after this class's package, so it is shared with other classes in that package.
	 */
	private static final Logger logger = Logger.getLogger(MultiPageFormEditorPart.class.getPackage().getName());
	/**
	 * Keyed by ActionFactory ids; filled by createActions, so it is empty until init has run.
	 */
	protected Map<String,IAction> fRegisteredActions = new HashMap<String, IAction>();
	private Action copyAction;
	private Action pasteAction;
	private Action cutAction;
	/**
	 * Control that most recently gained or lost focus; the enablement checks for cut, copy and
	 * paste read it.
	 */
	private Control focusControl;
	private IUndoContext undoContext;
	/**
	 * Package-visible handlers bound to the undo context from getUndoContext, so undo and redo
	 * only see operations registered with that context.
	 */
	UndoActionHandler undoAction;
	RedoActionHandler redoAction;

	/**
	 * Holds every recorded error; the page, tab and status-line displays are all derived from it.
	 */
	private ErrorStateManager errorStateManager = new ErrorStateManager();
	private EditorControlFactory controlFactory;

	/**
	 * pageIndex is the tab index; List.get throws IndexOutOfBoundsException when it is out of
	 * range.
	 */
	protected EditorPage getEditor(int pageIndex) {
		return pages.get(pageIndex);
	}

	/**
	 * getFormToolkit and getSectionStyle are overridable and run here, before any subclass field
	 * initialisers, so overrides must not rely on subclass instance fields.
	 */
	public MultiPageFormEditorPart() {
		super();
		controlFactory = new EditorControlFactory(getFormToolkit(), getSectionStyle());
	}

	protected void addPage(EditorPage aPage) {
		// Appending means inserting at the current page count, for example index 2 when two pages
		// exist.
		int nextPageIndex = getPageCount();
		addPage(nextPageIndex, aPage);
	}

	/**
	 * Steps run in a fixed order: the tab is created from the page control, then the page is
	 * initialised, stored at the same list index, titled, filled, laid out and hooked for focus.
	 * Focus tracking comes after createPageContents so the controls built there get the listener.
	 * A PartInitException is only logged and the remaining steps still run. Example: adding X at
	 * index 1 to [A, B] gives [A, X, B], renumbered 0, 1, 2.
	 */
	protected void addPage(int index, EditorPage aPage) {
		super.addPage(index, aPage.getControl());
		try {
			aPage.init(createSite(this), getEditorInput());
		} catch (PartInitException e) {
			logger.log(Level.SEVERE, new StringBuilder("Unable to create editor page for ").append(this.getClass()).toString(), e); //$NON-NLS-1$ 
		}

		pages.add(index, aPage);
		setPageText(index, aPage.getContentDescription());
		aPage.createPageContents();
		aPage.postPageContentsCreated();
		aPage.layoutClient();
		trackFocus(aPage.getBodyComposite());
		adjustPageNumbers();
	}

	/**
	 * Returns null for ids that createActions did not register.
	 */
	public IAction getAction(String anActionID) {
		return fRegisteredActions.get(anActionID);
	}

	/**
	 * Called for all of the children of the page's main composite to add an appropriate focus listener 
	 * @param aComposite
	 */
	protected void trackFocus(Composite aComposite) {
		aComposite.addFocusListener(getFocusTracker());
		
		for (Control aControl : aComposite.getChildren()) {
			if (aControl instanceof Composite) {
				trackFocus((Composite) aControl);
			} else {
				aControl.addFocusListener(getFocusTracker());
			}
		}
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		
		// Wrap the multi page selection provider together with the active editor
		site.setSelectionProvider(new MultiPageSelectionProviderWrapper(new MultiPageSelectionProvider(this), getActiveEditor()));
		
		// createActions needs the editor site, which super.init has just set.
		createActions();
	}

	/**
	 * Hooks the standard action IDs to a set of pseudo actions of the ActionFactory
	 */
	protected void createActions() {
		cutAction = new Action() {
			@Override
			public void run() {
				// The focus is read from the display when the action runs, not taken from the
				// focusControl field.
				Control focusControl = getContainer().getShell().getDisplay().getFocusControl();
				if (focusControl instanceof Text) {
					((Text)focusControl).cut();
				}
			}
		};
		cutAction.setActionDefinitionId("org.eclipse.ui.edit.cut");
		
		copyAction = new Action() {
			@Override
			public void run() {
				Control focusControl = getContainer().getShell().getDisplay().getFocusControl();
				if (focusControl instanceof Text) {
					((Text)focusControl).copy();
				}
			}
		};
		copyAction.setActionDefinitionId("org.eclipse.ui.edit.copy");

		pasteAction = new Action() {
			@Override
			public void run() {
				Control focusControl = getContainer().getShell().getDisplay().getFocusControl();
				if (focusControl instanceof Text) {
					((Text)focusControl).paste();
				}
			}
		};
		pasteAction.setActionDefinitionId("org.eclipse.ui.edit.paste");
		
		undoAction = new UndoActionHandler(getEditorSite(), getUndoContext());
		undoAction.setId(ActionFactory.UNDO.getId());
		undoAction.setActionDefinitionId("org.eclipse.ui.edit.undo");
		
		redoAction = new RedoActionHandler(getEditorSite(), getUndoContext());
		redoAction.setId(ActionFactory.REDO.getId());
		redoAction.setActionDefinitionId("org.eclipse.ui.edit.redo");
		
		fRegisteredActions.put(ActionFactory.CUT.getId(), cutAction);
		fRegisteredActions.put(ActionFactory.COPY.getId(), copyAction);
		fRegisteredActions.put(ActionFactory.PASTE.getId(), pasteAction);
		fRegisteredActions.put(ActionFactory.UNDO.getId(), undoAction);
		fRegisteredActions.put(ActionFactory.REDO.getId(), redoAction);
		
		IActionBars actionBars = getEditorSite().getActionBars();
		actionBars.setGlobalActionHandler(ActionFactory.CUT.getId(), cutAction);
		actionBars.setGlobalActionHandler(ActionFactory.COPY.getId(), copyAction);
		actionBars.setGlobalActionHandler(ActionFactory.PASTE.getId(), pasteAction);
		actionBars.setGlobalActionHandler(ActionFactory.UNDO.getId(), undoAction);
		actionBars.setGlobalActionHandler(ActionFactory.REDO.getId(), redoAction);
}

	@Override
	public void dispose() {
		// The finally block makes sure super.dispose runs even if disposing the clipboard throws.
		try {
			if (clipboard!=null) {
				clipboard.dispose();
			}
		} finally {
			super.dispose();
		}
	}

	/**
	 * One listener is created lazily and shared by all tracked controls. Each callback runs
	 * through SafeRunner, so an exception in the handlers is logged rather than thrown back into
	 * SWT event dispatch.
	 */
	protected FocusListener getFocusTracker() {
		if (focusTracker==null) {
			focusTracker = new FocusListener() {
				public void focusGained(final FocusEvent e) {
					SafeRunner.run(new ISafeRunnable() {
						public void handleException(Throwable exception) {
							logger.logp(Level.SEVERE, getClass().getName(), "focusGained", "Focus tracker exception", exception);
						}
						public void run() throws Exception {
							controlGainedFocus((Control) e.getSource());
						}
					});
				}
				public void focusLost(final FocusEvent e) {
					SafeRunner.run(new ISafeRunnable() {
						public void handleException(Throwable exception) {
							logger.logp(Level.SEVERE, getClass().getName(), "focusGained", "Focus tracker exception", exception);
						}
						public void run() throws Exception {
							controlLostFocus((Control) e.getSource());
						}
					});
				}
			};
		}
		return focusTracker;
	}

	/**
	 * If the focused control carries an error, its message replaces whatever the status line
	 * showed, for example the message from another page.
	 */
	protected void controlGainedFocus(Control aControl) {
		focusControl = aControl;
		
		// If there is an error set for this control then the status line
		// should be updated (in case it had previously been set for an editor page)
		IError error = errorStateManager.getMostSevereErrorForWidget(aControl);
		if (error !=null) {
			setStatusErrorMessage(error);
		}

		resetActionEnablement(aControl);
	}

	/**
	 * Uses the control that just lost focus as the focusControl for the enablement recalculation.
	 */
	protected void controlLostFocus(Control aControl) {
		resetActionEnablement(aControl);
	}

	@Override
	public Composite getContainer() {
		return super.getContainer();
	}

	public FormToolkit getFormToolkit() {
		return EditorHelper.getFormToolkit();
	}

	@Override
	protected Composite createPageContainer(Composite parent) {
		// The clipboard is created here with the page container, so focusControlCanPaste depends
		// on this having run first.
		Composite result = super.createPageContainer(parent);

		clipboard = new Clipboard(parent.getDisplay());

		// Attach context help
		if (getOverallHelpContextId()!=null) {
			PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getOverallHelpContextId());
		}
		
		return result;
	}

	/**
	 * Returns the inherited implementers' context help ID.
	 * 
	 * @return context help ID or <code>null</code> if there is no ID to use
	 */
	protected abstract String getOverallHelpContextId();
	
	/**
	 * Only errors reachable under the page's body composite are considered; null means that page
	 * has none.
	 */
	protected IError getMostSevereError(EditorPage editorPage) {
		return errorStateManager.getMostSevereErrorOnComposite(editorPage.getBodyComposite());
	}

	protected IError getMostSevereError() {
		return errorStateManager.getMostSevereError();
	}

	@Override
	public void removePage(int pageIndex) {
		// The tab is removed first, then the list entry at the same index, then all pages are
		// renumbered so page numbers again equal list indices.
		super.removePage(pageIndex);
		pages.remove(pageIndex);
		adjustPageNumbers();
	}

	/**
	 * Sets each page's number to its current list position, which updatePageErrorStatuses and
	 * setErrorMessage rely on.
	 */
	private void adjustPageNumbers() {
		int i=0;
		for (EditorPage page : pages) {
			page.setPageNumber(i++);
		}
	}

	public EditorPage getActivePageInstance() {
		// getActivePage returns -1 when there is no active page, which is reported here as null.
		int index = getActivePage();
		if (index != -1) {
			return pages.get(index);
		} else {
			return null;
		}
	}

	protected void setRedraw(boolean redraw) {
		EditorPage activePageInstance = getActivePageInstance();
		if (activePageInstance!=null) {
			activePageInstance.setRedraw(redraw);
		}
	}

	/**
	 * Subclasses may override this; it is read only once, in the constructor, to build
	 * controlFactory.
	 */
	protected int getSectionStyle() {
		return 256;
	}

	
	/**
	 * The create and set helpers below all hand their arguments to controlFactory unchanged and
	 * return its result.
	 */
	protected Composite createSectionClient(Composite parent, String title, int numColumns, boolean grabVertical) {
		return controlFactory.createSectionClient(parent, title, numColumns, grabVertical);
	}
	
	protected Composite createSectionClient(Composite parent, String title, int numColumns, boolean grabVertical, boolean grabHorizontal) {
		return controlFactory.createSectionClient(parent, title, numColumns, grabVertical, grabHorizontal);
	}

	protected Label createAttributeLabel(Composite aComposite, String aLabel, int charLength, int span) {
		return controlFactory.createAttributeLabel(aComposite, aLabel, charLength, span);
	}
	
	protected  Text createMultiLineText(Composite aComposite, int numberOfLines, int span) {
		return controlFactory.createMultiLineText(aComposite, numberOfLines, span);
	}

	protected  Text createTextTopAligned(Composite aComposite, String aLabel, int charLength, int span, boolean grabHorizontal) {
		return controlFactory.createTextTopAligned(aComposite, aLabel, charLength, span, grabHorizontal);
	}

	protected TableWrapData createTableWrapData(int align, boolean grabHoriziontal, int vAlign, boolean grabVertical) {
		return controlFactory.createTableWrapData(align, grabHoriziontal, vAlign, grabVertical);
	}

	protected Label createWrappedLabel(Composite aComposite, String aLabel, int indent, int span) {
		return controlFactory.createWrappedLabel(aComposite, aLabel, indent, span);
	}

	protected Label createWrappedLabel(Composite aComposite, String aLabel, int span) {
		return controlFactory.createWrappedLabel(aComposite, aLabel, span);
	}

	protected Button createButton(Composite aComposite, String aLabel, int span) {
		return controlFactory.createButton(aComposite, aLabel, span);
	}

	protected Button createCheckBox(Composite aComposite, String aLabel, int indent, int span) {
		return controlFactory.createCheckBox(aComposite, aLabel, indent, span);
	}

	protected Button createCheckBox(Composite aComposite, String aLabel, int span) {
		return controlFactory.createCheckBox(aComposite, aLabel, span);
	}

	protected Button createCheckBox(Composite aComposite, String aLabel) {
		return controlFactory.createCheckBox(aComposite, aLabel);
	}

	protected Button createRadioButton(Composite aComposite, String aLabel, int indent) {
		return controlFactory.createRadioButton(aComposite, aLabel, indent);
	}

	protected WrappedBooleanButton createWrappedRadioButton (Composite aComposite, String aLabel, int indent, int span) {
		return controlFactory.createWrappedRadioButton(aComposite, aLabel, indent, span);
	}

	protected WrappedBooleanButton createWrappedBooleanButton (Composite aComposite, String aLabel, int indent, int span, int style) {
		return controlFactory.createWrappedBooleanButton(aComposite, aLabel, indent, span, style);
	}

	protected WrappedBooleanButton createWrappedCheckbox (Composite aComposite, String aLabel, int indent, int span) {
		return controlFactory.createWrappedCheckbox(aComposite, aLabel, indent, span);
	}
	
	protected ButtonWithText createRadioButtonWithText(Composite aComposite, String aLabel, int indent, int span) {
		return controlFactory.createRadioButtonWithText(aComposite, aLabel, indent, span);
	}

	protected Button createRadioButton(Composite aComposite, String aLabel, int indent, int span) {
		return controlFactory.createRadioButton(aComposite, aLabel, indent, span);
	}

	protected Button createRadioButton(Composite aComposite, String aLabel) {
		return controlFactory.createRadioButton(aComposite, aLabel);
	}

	protected Label createHeading(Composite aComposite, String aLabel, int span) {
		return controlFactory.createHeading(aComposite, aLabel, span);
	}

	protected Label createLabel(Composite aComposite, String aLabel, int span) {
		return controlFactory.createLabel(aComposite, aLabel, span);
	}

	protected Combo createCombo(Composite aComposite, String aLabel, int span, String[] items) {
		return controlFactory.createCombo(aComposite, aLabel, span, items);
	}

	public Text createText(Composite aComposite, String aLabel, int charLength, int span, boolean grabHorizontal) {
		return controlFactory.createText(aComposite, aLabel, charLength, span, grabHorizontal);
	}

	protected Text createText(Composite aComposite, String aLabel, int charLength, int span, boolean grabHorizontal, int indent) {
		return controlFactory.createText(aComposite, aLabel, charLength, span, grabHorizontal, indent);
	}

	protected Label createSpacer(Composite aComposite, int span) {
		return controlFactory.createSpacer(aComposite, span);
	}

	protected Text createText(Composite aComposite, String aLabel, int span, int labelSpan) {
		return controlFactory.createText(aComposite, aLabel, span, labelSpan);
	}
	protected Text createText(Composite aComposite, String aLabel, int span) {
		return controlFactory.createText(aComposite, aLabel, span);
	}

	protected Label createHorizontalSeparator(Composite parentComposite, int span) {
		return controlFactory.createHorizontalSeparator(parentComposite, span);
	}

	protected Table createTable(Composite parentComposite, int span, int tableColumnCount, int style) {
		return controlFactory.createTable(parentComposite, span, tableColumnCount, style);
	}

	protected Table createTable(Composite parentComposite, int span, int style) {
		return controlFactory.createTable(parentComposite, span, style);
	}

	protected Composite createComposite(Composite parent, int horizontalSpan, int numColumns) {
		return controlFactory.createComposite(parent, horizontalSpan, numColumns);
	}

	protected void setLayoutData(Control aControl, int horizontalSpan) {
		controlFactory.setLayoutData(aControl, horizontalSpan);
	}

	protected Composite createExpandableCompositeClient(Composite parent, String title, int numColumns, boolean grabVertical) {
		return controlFactory.createExpandableCompositeClient(parent, title, numColumns, grabVertical);
	}
	
	protected void setEnabled(Text aText, boolean aBoolean) {
		controlFactory.setEnabled(aText, aBoolean);
	}

	protected Text getAssociatedText(Control aButton) {
		return controlFactory.getAssociatedText(aButton);
	}

	protected void setMarginsToNull(TableWrapLayout tableWrapLayout) {
		controlFactory.setMarginsToNull(tableWrapLayout);
	}

	/**
	 * Record an error which has a visual component
	 * @param anError error to record
	 */
	public void recordError(IError anError) {
		// Adding the error updates the status line at once, whatever control has focus, and then
		// every tab's image and message.
		errorStateManager.addError(anError);

		setStatusErrorMessage(anError);
		updatePageErrorStatuses();
	}

	/**
	 * For each page the control is looked up by its page number, which matches its list index. The
	 * loop stops early once a page control is disposed or the tab folder has no tabs or its first
	 * tab is disposed. A page with no error of its own loses its overlay image but is given the
	 * editor-wide most severe error; only when there are no errors at all are the page message and
	 * status line cleared. Example: an error on page 1 only gives page 0 no image but still shows
	 * page 1's message there.
	 */
	protected void updatePageErrorStatuses() {
		for (EditorPage editorPage : pages) {
			Control control = pages.get(editorPage.getPageNumber()).getControl();
			// Stop if the page control has already been disposed
			if (control.isDisposed()) {
				return;
			}
			// The cast assumes the page control's parent is the CTabFolder that holds the editor's
			// tabs.
			CTabFolder parent = (CTabFolder) control.getParent();
			
			// Stop if the folder has no usable tabs yet
			if (parent.getItemCount()==0) {
				return;
			}
			if (parent.getItems()[0].isDisposed()) {
				return;
			}
			IError mostSevereError = getMostSevereError(editorPage);
			if (mostSevereError == null) {
				mostSevereError = getMostSevereError();
				setPageImage(editorPage.getPageNumber(), null);
				setErrorMessage(editorPage.getPageNumber(), mostSevereError);
			} else {
				setPageImage(editorPage.getPageNumber(), mostSevereError.getOverlayImage());
				setErrorMessage(editorPage.getPageNumber(), mostSevereError);
			}
		}
	}

	/**
	 * A null error clears both the page's message and the status line; a non-null error only
	 * changes the page.
	 */
	protected void setErrorMessage(int pageNumber, IError anError) {
		EditorPage editorPage = getEditor(pageNumber);
		if (editorPage != null) {
			if (anError != null) {
				editorPage.showErrorMessage(anError);
			} else {
				editorPage.clearErrorMessage();
				clearStatusMessage();
			}
		}
	}

	public boolean hasErrors() {
		return errorStateManager.hasErrors();
	}

	public boolean hasErrors(int severity) {
		return errorStateManager.hasErrors(severity);
	}

	/**
	 * Looks for a page stored under the "EDITOR_PAGE" data key, starting at the control and moving
	 * up through its parents; returns null if no ancestor holds one.
	 */
	private EditorPage getEditorPage(Control aControl) {
		// A disposed control no longer belongs to any page
		if (aControl.isDisposed()) {
			return null;
		}
		EditorPage editorPage = (EditorPage) aControl.getData("EDITOR_PAGE");
		while (editorPage==null && aControl.getParent()!=null) {
			aControl = aControl.getParent();
			editorPage = (EditorPage) aControl.getData("EDITOR_PAGE");
		}
		return editorPage;
	}

	/**
	 * After the error is removed and the statuses are refreshed, every composite of the active
	 * page is redrawn so the page reflects the new state.
	 */
	public void clearError(IError error) {
		errorStateManager.removeError(error);
		updatePageErrorStatuses();
		EditorPage editorPage = getActivePageInstance();
		if (editorPage!=null) {
			Composite composite = editorPage.getBodyComposite();
			recursiveRedraw(composite);
		}
	}

	/**
	 * Redraws the composite and all nested composites
	 * @param aComposite
	 */
	private void recursiveRedraw(Composite aComposite) {
		aComposite.redraw();
		for (Control aControl : aComposite.getChildren()) {
			if (aControl instanceof Composite) {
				recursiveRedraw((Composite) aControl);
			}
		}
	}

	/**
	 * anError must be non-null because both its image and its text are read.
	 */
	protected void setStatusErrorMessage(IError anError) {
		getEditorSite().getActionBars().getStatusLineManager()
		.setErrorMessage(anError.getImage(),
				EditorHelper.toString(anError));
	}

	protected void clearStatusMessage() {
		getEditorSite().getActionBars().getStatusLineManager()
		.setErrorMessage(null);
	}

	@Override
	protected void pageChange(int newPageIndex) {
		// The superclass switches the tab first, so getActivePageInstance already returns the new
		// page.
		super.pageChange(newPageIndex);
		
		EditorPage activePageInstance = getActivePageInstance();
		// Each listener gets the same event, whose selected page is the newly active EditorPage.
		if (!pageListeners.isEmpty()) {
			PageChangedEvent event = new PageChangedEvent(this, activePageInstance);
			for (IPageChangedListener pageListener : pageListeners) {
				pageListener.pageChanged(event);
			}
		}
		
		// A page without errors is left unchanged here; clearing images and messages is done by
		// updatePageErrorStatuses.
		IError mostSevereError = getMostSevereError(activePageInstance);
		// mostSevereError will be null if there are no errors on this page
		if (mostSevereError != null) {
			setPageImage(newPageIndex, mostSevereError.getOverlayImage());
			setErrorMessage(newPageIndex, mostSevereError);
		}
	}

	/**
	 * Record a severe error for a list of Controls
	 * @param controls list of controls
	 * @param errorMessage message for list of controls
	 */
	public void recordSevereErrors(List<Control> controls, String errorMessage) {
		// A single SevereError covers all the listed controls, so clearing it through any of them
		// removes it for all.
		IError error = new SevereError(errorMessage, controls.toArray(new Control[]{}));
		for (Control aControl : controls) {
			aControl.setData("ERROR", error);
			// Disabled controls and controls other than Text or Combo keep their normal
			// background, though the error is still recorded for them.
			if (aControl.isEnabled()) {
				if (aControl instanceof Text) {
					((Text)aControl).setBackground(EditorHelper.getErrorColor());
				} else if (aControl instanceof Combo) {
					((Combo)aControl).setBackground(EditorHelper.getErrorColor());
				}
			}
			// recordError runs once per control, always with the same error object.
			recordError(error);
		}
	}

	public void recordSevereError(TableItem aTableItem, String errorMessage) {
		IError error = new SevereError(errorMessage, aTableItem);
		aTableItem.setData("ERROR", error);
		recordError(error);
	}

	public void recordSevereError(Control aControl, String errorMessage) {
		IError error = new SevereError(errorMessage, aControl);
		
		// Any earlier error on this control is cleared first, so the "ERROR" data key holds at
		// most one error and the old one leaves the manager. This must come before setData, since
		// clearSevereError reads and then removes that key.
		clearSevereError(aControl);
		aControl.setData("ERROR", error);
		recordError(error);
		if (aControl.isEnabled()) {
			if (aControl instanceof Text) {
				((Text)aControl).setBackground(EditorHelper.getErrorColor());
			} else if (aControl instanceof Combo) {
				((Combo)aControl).setBackground(EditorHelper.getErrorColor());
			}
		}
	}

	public void clearSevereError(Control aControl) {
		// Only an error stored under "ERROR" by one of the record methods is cleared; a control
		// with none is left alone.
		IError error = (IError) aControl.getData("ERROR");
		if (error != null) {
			aControl.setData("ERROR", null);
			clearError(error);
			// Setting the background to null brings back the control's default colour.
			if (aControl instanceof Text) {
				((Text)aControl).setBackground(null);
			} else if (aControl instanceof Combo) {
				((Combo)aControl).setBackground(null);
			}
		}
	}

	public void clearSevereError(TableItem aTableItem) {
		IError error = (IError) aTableItem.getData("ERROR");
		if (error !=null) {
			aTableItem.setData("ERROR", null);
			clearError(error);
		}
	}

	/**
	 * copyAction, cutAction and pasteAction come from createActions, so this must not run before
	 * init.
	 */
	protected void resetActionEnablement(Control aControl) {
		focusControl = aControl;
		
		boolean focusControlHasContents = focusControlHasContents();
		copyAction.setEnabled(focusControlHasContents);
		cutAction.setEnabled(focusControlHasContents);
		pasteAction.setEnabled(focusControlCanPaste());
	}

	protected boolean focusControlCanPaste() {
		if (focusControl instanceof Text) {
			// Paste is enabled only when a Text has focus and the clipboard's text content passes
			// Utilities.hasContent.
			if (Utilities.hasContent((String) clipboard.getContents(TextTransfer.getInstance()))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True whenever the tracked control is a Text, even if the Text is empty.
	 */
	protected boolean focusControlHasContents() {
		return 
			focusControl instanceof Text;
	}

	public void addPageChangedListener(IPageChangedListener listener) {
		// A listener already in the list is not added a second time, so it is notified once per
		// page change.
		if (!pageListeners.contains(listener)) {
			pageListeners.add(listener);
		}
	}

	public void removePageChangedListener(IPageChangedListener listener) {
		pageListeners.remove(listener);
	}

	public Object getSelectedPage() {
		return getActivePageInstance();
	}

	@Override
	public void setActivePage(int pageIndex) {
		super.setActivePage(pageIndex);
	}

	/**
	 * Every page whose id equals aPageID is activated in turn, so when ids repeat the last match
	 * ends up active; aPageID must be non-null.
	 */
	public void setActivePage(String aPageID) {
		for (int i=0; i<pages.size(); i++) {
			EditorPage page = pages.get(i);
			if (aPageID.equals(page.getPageId())) {
				setActivePage(i);
			}
		}
	}

	/**
	 * Pages are matched by identity, not equals; if no page matches the active page does not
	 * change.
	 */
	public void setActivePage(EditorPage aPage) {
		for (int i=0; i<pages.size(); i++) {
			EditorPage page = pages.get(i);
			if (aPage==page) {
				setActivePage(i);
			}
		}
	}
	
	public void setStatusMessage(String aMessage) {
		getEditorSite().getActionBars().getStatusLineManager().setMessage(aMessage);
	}

	/**
	 * The loop keeps the last Control in the list and ignores widgets that are not controls. That
	 * control's page is activated if it is not already shown, then the control is focused, and a
	 * Text has its whole content selected.
	 */
	public void revealAndSelect(List<Widget> widgets) {
		if (widgets.size()>0) {
			Control firstControl = null;
			for (Widget widget : widgets) {
				if (widget instanceof Control) {
					firstControl = (Control) widget;
				}
			}
			if (firstControl != null) {
				if (!firstControl.isDisposed()) {
					EditorPage editorPageWithErrorControl = getEditorPage(firstControl);
					if (editorPageWithErrorControl != this.getActivePageInstance()) {
						setActivePage(editorPageWithErrorControl);
					}
					firstControl.setFocus();
	    			if (firstControl instanceof Text) {
						Text text = (Text) firstControl;
						text.setSelection(0, text.getText().length());
	    			}
				}
			}
		}
	}

	/**
	 * Created lazily and then reused; matches returns true only for this same instance, so undo
	 * and redo are limited to operations tagged with this editor's own context.
	 */
	protected IUndoContext getUndoContext() {
		if (undoContext==null) {
			undoContext = new IUndoContext() {
				public String getLabel() {
					return "";
				}
				public boolean matches(IUndoContext context) {
					if (context==this) {
						return true;
					} else {
						return false;
					}
				}
			};
		}
		return undoContext;
	}

}
