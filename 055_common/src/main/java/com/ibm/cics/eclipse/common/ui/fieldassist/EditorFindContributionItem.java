/*
 * Provides a find box, a labelled text field contributed to a workbench window, that searches
 * whichever active editor adapts to IFindEditor. createControl builds the widgets, attaches a
 * history drop-down and registers a part listener. Activating an editor part then goes through
 * setEditor, which copies that editor's last search into the field and enables it, or disables the
 * field when no adapter is found. Pressing Enter or accepting a history proposal calls
 * handleWidgetDefaultSelected, which records the text and asks the current editor to find it.
 */
package com.ibm.cics.eclipse.common.ui.fieldassist;

import com.ibm.cics.eclipse.common.ui.Messages;
import com.ibm.cics.eclipse.common.ui.TextInput;

import org.eclipse.core.runtime.Assert;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IPartService;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.menus.WorkbenchWindowControlContribution;

/**
 * A find control for the workbench window that searches the active editor,
 * keeping a history of previous search texts.
 */
public class EditorFindContributionItem extends WorkbenchWindowControlContribution {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2011, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private Text text;
	private String id;
	private IFindEditor findEditor;
	private IPartService service;
	private IPartListener partListener;
	private Label lab;
	private HistoryDropDown historyDropDown;
	
	public EditorFindContributionItem() {
		super("com.ibm.cics.eclipse.common.findregionhistory");
		id = HistoryContentProposalRegistry.FIND_RESOURCE_HISTORY_ID;
		this.findEditor = null;
	}
	
	/**
	 * Does nothing to the widget when the control has not been built or has been disposed, so part
	 * events before createControl or after dispose only clear the editor.
	 */
	private void setEditor(IFindEditor newEditor){
		findEditor = null;
		if (text == null || text.isDisposed()) return;
		if (newEditor != null) {
			if (newEditor != findEditor && newEditor.getLastSearchText() != null){
				String searchText = newEditor.getLastSearchText();
				if (searchText != null){
					text.setText(searchText);
				}
			}
			findEditor = newEditor;			
			findEditor.setFocusableControl(text);
			text.setEnabled(true);
		} else {
			text.setEnabled(false);
		}
	}

	protected Control createControl(Composite parent) {
		Composite composite = new Composite(parent,SWT.NONE);
		int laySize = 2;
		GridLayout layout = new GridLayout(laySize, false);
		layout.marginHeight = 1;
		composite.setLayout(layout);
		lab = new Label(composite, SWT.NONE);
		lab.setText(Messages.getString("FindControl.find.label")); //$NON-NLS-1$
		lab.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false));
		lab.setToolTipText(Messages.getString("FindControl.tooltip.label")); //$NON-NLS-1$
		text = new Text(composite, SWT.BORDER);
		TextInput.setAccessibleLabel(text, lab);
		GridData data = new GridData(SWT.BEGINNING, SWT.TOP, true, true);
		data.minimumWidth = 75;
		data.minimumHeight = 15;
		text.setLayoutData(data);
		text.setToolTipText(Messages.getString("FindControl.tooltip.label")); //$NON-NLS-1$
		// Fires on Enter in the field and also when the history drop-down accepts a proposal,
		// since that posts SWT.DefaultSelection to the control.
		text.addSelectionListener(new SelectionAdapter(){
			public void widgetDefaultSelected(SelectionEvent e) {
				handleWidgetDefaultSelected(text.getText());
			}
		});
		
		// Also fills the field with the most recent value for this history id, or empties it when
		// there is none.
		historyDropDown = HistoryDropDown.attachContentAssist(text, id);
		
		initialiseListeners();
		return composite;
	}

	private void initialiseListeners() {
		// The part service of the window this control belongs to. The listener is kept so that
		// dispose can remove it.
		IWorkbenchWindow currentWindow = getWorkbenchWindow();
		IPartService partService = currentWindow.getService(IPartService.class);
		service = partService;
		Assert.isNotNull(partService);
		partService.addPartListener(partListener = new IPartListener(){
			
			public void partActivated(IWorkbenchPart part) {
				// Activating a view leaves the current editor attached; an editor without an
				// IFindEditor adapter passes null and disables the field.
				if(part instanceof IEditorPart) {
					setEditor(part.getAdapter(IFindEditor.class));
				}
			}

			public void partBroughtToTop(IWorkbenchPart part) {
				//Listener not required right now
			}

			public void partClosed(IWorkbenchPart part) {
				if (part == findEditor){
					setEditor(null);
				}
			}

			public void partDeactivated(IWorkbenchPart part) {
				//Listener not required right now
			}

			public void partOpened(IWorkbenchPart part) {
				//Listener not required right now
			}});
	}

	private void handleWidgetDefaultSelected(String text) {
		// The text is recorded even when no editor is attached.
		historyDropDown.addValue(text);
		if (findEditor != null) {
			findEditor.findSelectionText(text);
		}
		
	}

	public int computeWidth(Control client) {
		// The preferred size is recomputed with changed set to true, so cached layout data is not
		// reused.
		return client.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x;
	}

	@Override
	public void dispose() {
		// Clearing text afterwards makes any later setEditor call return early.
		if ( service!=null && partListener!=null ) service.removePartListener(partListener);
		service = null;
		partListener = null;
		text = null;
		findEditor = null;
		super.dispose();
	}

	public interface EditorFindListener{
		public void findSelectionText(String searchText);
		
		public void setFocusableControl(Control focusableControl);

	}

	public void takeFocus() {
		text.setFocus();
	}
}
