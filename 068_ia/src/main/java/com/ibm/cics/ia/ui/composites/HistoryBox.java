/*
 * A text entry field with a drop-down arrow button and a pop-up list of earlier entries, so users
 * can recall previous values. The pop-up list lives on the active workbench window's shell and is
 * placed under the text field by adding up the locations of the field's parent composites. Typing
 * filters the list by a case-insensitive prefix. The arrow button or the down-arrow key opens it,
 * and Return or a double-click copies the chosen entry back into the field. Each getText call
 * records the current value in a most-recent-first history that is capped at itemsMaxCount. A
 * connection-service listener clears everything when a disconnect event arrives, and
 * getModel/setModel hand the same history list to and from a HistoryBoxModel.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.LinkedList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.Accessible;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class HistoryBox extends Composite {
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Corp 5655-YB1 " + //$NON-NLS-1$
		"(c) Copyright Example Corp 2009, 2015 All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted " + //$NON-NLS-1$
		"by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private Text edLine;
	private Button btnDown;
	private List lbxHistory;

	/**
	 * Set by setText so that the next modify event refills the filtered list without popping it
	 * up; the modify listener clears the flag again.
	 */
	private boolean assignText;

	/**
	 * Cap used by getText: when the history already holds this many entries, a new value evicts
	 * the last (oldest) entry.
	 */
	private int itemsMaxCount;	
	LinkedList<String> items;

	private Composite parent;
	/**
	 * Computed once in the constructor and returned by computeSize for every hint, so the reported
	 * size never follows later changes in content.
	 */
	private org.eclipse.swt.graphics.Point size;

	/**
	 * Refills the pop-up with every non-null history entry, in history order, which discards any
	 * prefix filter the modify listener applied.
	 */
	private void loadFullList() {
		lbxHistory.removeAll();
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i)!=null) {
				lbxHistory.add(items.get(i));
			};
		};	
	}

	private void setHistoryVisible(boolean isVisible) {
		if (lbxHistory == null || lbxHistory.isDisposed()) {
			return;
		}

		lbxHistory.setParent(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());

		lbxHistory.setVisible(isVisible);
		if (isVisible) {
			int historyListVertHeight;
			Point pt=edLine.getLocation();

			pt.y +=edLine.getSize().y;

			// Make sure the list box appears in the right location regardless how many hierachical levels it has got:
			// add the offsets of all parents except the outermost one
			Point pt2 = new Point(0, 0);

			// Walks outward from the field's parent, adding each location. After the loop pt2
			// holds the outermost location, and it is subtracted again below. Example: a field at
			// (5,10), 20 high, in a composite at (30,40) in a shell at (100,200) gives (5,30),
			// then (35,70), then (135,270), and finally (35,70).
			for (Composite p = edLine.getParent(); p != null; p = p.getParent()) {
				pt2 = p.getLocation();
				pt.x += pt2.x;
				pt.y += pt2.y;
			}

			pt.x -= pt2.x;
			pt.y -= pt2.y;

			Point preferredSize = lbxHistory.computeSize(-1, -1);
			// With history present, the list takes its preferred height for its current items;
			// with no history it still gets one item's height.
			historyListVertHeight = (items.size() > 0) ? preferredSize.y : lbxHistory.getItemHeight(); 

			lbxHistory.setLocation(pt);
			// The list is as wide as the text field and the arrow button together.
			lbxHistory.setSize(edLine.getSize().x+btnDown.getSize().x, historyListVertHeight);
			// Raises the list to the top of the shell's z-order so it draws over sibling widgets.
			lbxHistory.moveAbove(null);
		} else {
			lbxHistory.setSize(0,0);
		}
	}

	public HistoryBox(Composite parent, int maxCount) {
		super(parent, SWT.NONE);

		assignText = false;

		itemsMaxCount = maxCount;

		this.parent = parent;
		items = new LinkedList<String>();

		edLine = new Text(this, SWT.BORDER);
		btnDown = new Button(this, SWT.ARROW | SWT.DOWN | SWT.FLAT);
		// Created on the shell rather than on this composite, so the pop-up can extend beyond this
		// composite's small bounds.
		lbxHistory = new List(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
				SWT.SINGLE | SWT.V_SCROLL | SWT.BORDER);

		GridLayout lt = new GridLayout(2, false);
		lt.verticalSpacing = 0;
		lt.horizontalSpacing=0;
		lt.marginWidth = 0;
		lt.marginHeight = 0;
		this.setLayout(lt);

		GridData gridData = new GridData();
		gridData.widthHint = edLine.computeSize(-1, -1).x;

		edLine.setLayoutData(gridData);
		
		// Captured after the text field's width hint is set, so the cached size includes it.
		size = super.computeSize(-1, -1, true);

		lbxHistory.setVisible(false);

		btnDown.setToolTipText(Messages.getString("HistoryBox.downarrow.tooltip.prevsearch")); //$NON-NLS-1$

		edLine.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e){
				boolean visible = lbxHistory.getVisible();
				// An empty field matches every non-null entry, because every string starts with
				// "".
				String s = ((Text) e.widget).getText().toUpperCase();
				lbxHistory.removeAll();
				for (int i=0; i<items.size(); i++) {
					String t = items.get(i);
					if (t!=null && t.toUpperCase().startsWith(s)) {
						lbxHistory.add(t);
					};
				};

				// the text was set through setText, so don't pop up the list
				if (assignText) {
					assignText = false;
					return;
				};

				// The list is shown when anything matches, and hidden only if it was open and
				// nothing matches any more.
				if (lbxHistory.getItemCount()>0) {
					setHistoryVisible(true);
				};

				if ((lbxHistory.getItemCount()<=0) &&
						(visible)) {
					setHistoryVisible(false);
				};
			}
		});

		edLine.addTraverseListener(new TraverseListener(){
			@Override
			public void keyTraversed(TraverseEvent e){
				if (e.detail==SWT.TRAVERSE_RETURN) {
					setHistoryVisible(false);
				}; 
				// The down arrow opens the list if needed, selects the first entry and moves focus
				// into the list so that further arrow keys navigate it.
				if (e.detail == SWT.TRAVERSE_ARROW_NEXT && e.keyCode == SWT.ARROW_DOWN) {

					if ( lbxHistory.getItemCount()>0 &&
							!lbxHistory.getVisible()) {
						setHistoryVisible(true);
					};

					if (lbxHistory.getItemCount() > 0) {
						lbxHistory.setSelection(0);
					}

					if (lbxHistory.getVisible()) {
						lbxHistory.setFocus();
					};
				};      
			}
		});

		lbxHistory.addTraverseListener(new TraverseListener(){
			@Override
			public void keyTraversed(TraverseEvent e){
				if (e.detail==SWT.TRAVERSE_RETURN) {
					int idx = lbxHistory.getSelectionIndex();
					if (idx==-1) {
						return;
					};
					// setText fires the modify listener, which may reopen the filtered list;
					// hiding it afterwards means the list ends up closed.
					edLine.setText(lbxHistory.getItem(idx));
					setHistoryVisible(false);
					edLine.setFocus();
				}; 

				if (e.detail==SWT.TRAVERSE_ESCAPE) {
					setHistoryVisible(false);
					edLine.setFocus();
				}; 
			}
		});

		btnDown.addSelectionListener(new SelectionListener(){
			// The full history is loaded only when opening, so the button always shows every
			// entry, whatever was typed; a second press closes the list.
			public void widgetDefaultSelected(SelectionEvent e){
				if (!lbxHistory.getVisible()) {
					loadFullList();
				};
				setHistoryVisible(!lbxHistory.getVisible());
			}

			public void widgetSelected(SelectionEvent e){
				widgetDefaultSelected(e);
			}
		});

		lbxHistory.addSelectionListener(new SelectionListener(){
			// The default selection takes the same path as Return in the list; a single-click
			// selection only moves the highlight.
			public void widgetDefaultSelected(SelectionEvent e){
				int idx = lbxHistory.getSelectionIndex();
				if (idx==-1) {
					return;
				};
				edLine.setText(lbxHistory.getItem(idx));
				setHistoryVisible(false);
				edLine.setFocus();
			};

			public void widgetSelected(SelectionEvent e){
				// not implemented
			}
		});

		lbxHistory.addFocusListener(new FocusListener(){
			public void focusGained(FocusEvent e){
				//not implemented
			}
			public void focusLost(FocusEvent e){
				setHistoryVisible(false);
			}
		});

		this.addListener(SWT.Deactivate, 
				new Listener() {
		       		public void handleEvent(Event event) {
					// Waits 100 ms so that focus has settled after the deactivation, then hides
					// the list only if none of the three widgets holds focus (a disposed widget
					// counts as not focused).
					parent.getDisplay().timerExec(100, new Runnable() {
						public void run() {	
							if (lbxHistory.isDisposed() || !(lbxHistory.isFocusControl())) {
								if (edLine.isDisposed() || !(edLine.isFocusControl())) {
									if (btnDown.isDisposed() || !(btnDown.isFocusControl())) {
										setHistoryVisible(false);
									}									
								}
							}																		
						}									
					});   	         
		       		}         
				});
	
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);		

	}
	public org.eclipse.swt.graphics.Point computeSize(int wHint, int hHint, boolean changed) { 
		return size;
	}
	/**
	 * Besides returning the text, this records it in the history. Blank or all-space values are
	 * returned as they are and not recorded. A repeated value moves to the front, so there are no
	 * duplicates. Example with a cap of 3 and [A,B,C]: D gives [D,A,B], then B gives [B,D,A].
	 * Upcasing affects only the returned value; the history keeps the text as typed.
	 */
	public String getText(boolean upcasing) {
		String t = edLine.getText();

		if (!IAUtilities.hasContent(t)||t.matches("^ +$")) {
			return t;
		}else {
			if (items.contains(t)){
				items.remove(t);
			}else {
				if (items.size()>=itemsMaxCount) {
					items.removeLast();
				}	
			}
			items.addFirst(t);
			return (upcasing) ? t.toUpperCase() : t;
		}
	}
	public void setLayoutData(Object ld) {
		super.setLayoutData(ld);
	}
	/**
	 * These overrides route tooltips, listeners, accessibility and focus queries to the inner text
	 * field, so callers can treat the box as the field.
	 */
	public void setToolTipText(String toolTipText) {
		edLine.setToolTipText(toolTipText);
	}

	public void addSelectionListener(SelectionListener sel) { 
		edLine.addSelectionListener(sel);
	}

	public void addFocusListener(FocusListener fol) { 
		edLine.addFocusListener(fol);
	}

	public Accessible getAccessible() {
		return edLine.getAccessible();
	}

	/**
	 * The flag is raised before the change so that the resulting modify event does not pop up the
	 * list.
	 */
	public void setText(String t) {
		assignText = true;
		edLine.setText(t);
	}

	public boolean isFocusControl() {
		return edLine.isFocusControl();
	}	

	// copies the selected text to the clipboard
	public void copyToClipboard() {	
		String str = edLine.getSelectionText();
		if(!(str.equals(""))){
			Clipboard clipboard = new Clipboard(parent.getDisplay());
			clipboard.setContents(new Object[]{edLine.getSelectionText()}, 
					new Transfer[]{TextTransfer.getInstance()});
		}
	}
	
	/**
	 * Marks the connection listener stale, then disposes the composite.
	 */
	public void dispose() {
		if (connectionServiceListener != null) {
			connectionServiceListener.makeStale();
		}
		super.dispose();
	}
	
	private void clear() {
		// Runs on the UI thread through syncExec, which blocks the caller until the list, history
		// and field have been emptied.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				if (lbxHistory != null && !lbxHistory.isDisposed()) {
					lbxHistory.removeAll();
				}
				items.clear();

				if (edLine != null && !edLine.isDisposed()) { 
					edLine.setText(""); //$NON-NLS-1$
				}
				
				setHistoryVisible(false);				
			}
		});		
	}	
	/*
	 * Clears the history and the entry field when the DB2 connection
	 * is disconnected.
	 */	
	private ConnectionServiceListener connectionServiceListener = new ConnectionServiceListener() {

		public void event(ConnectionServiceEvent event) {
			// Only disconnect events of this one connection category clear the box.
			if ("com.ibm.cics.ia.connection.db2".equals(event.getConnectionCategoryId()) //$NON-NLS-1$
					&& event instanceof DisconnectedEvent) {		
				clear();
			}
		}

	};
	/**
	 * The text is applied first, so its modify event is handled with this box's previous
	 * assignText flag before the model's flag replaces it. The model's items list is adopted by
	 * reference.
	 */
	public void setModel(HistoryBoxModel model) {
		this.edLine.setText(model.getText());
		this.assignText = model.isAssignText();
		this.itemsMaxCount = model.getItemsMaxCount();
		this.items = model.getItems();
	}
	public HistoryBoxModel getModel() {
		HistoryBoxModel model = new HistoryBoxModel();
		model.setText(this.edLine.getText());
		model.setAssignText(this.assignText);
		model.setItemsMaxCount(this.itemsMaxCount);
		// The live history list is handed over, so later getText calls also change what the model
		// holds.
		model.setItems(this.items);
		return model;
	}
}
