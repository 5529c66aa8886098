package com.ibm.cics.ep.editor.pages;

import com.ibm.cics.eclipse.common.editor.EditorPage;
import com.ibm.cics.eclipse.common.editor.MultiPageFormEditorPart;
import com.ibm.cics.ep.editor.editors.CaptureSpecificationComposite;
import com.ibm.cics.ep.editor.editors.EditorMediator;
import com.ibm.cics.ep.editor.editors.EventBindingEditor;
import com.ibm.cics.ep.editor.editors.EventSpecificationComposite;
import com.ibm.cics.ep.editor.editors.ImageCache;
import com.ibm.cics.ep.editor.model.CaptureSpecificationGuiState;
import com.ibm.cics.ep.editor.model.EMCaptureSpecification;
import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.editor.model.EMEventSpecification;
import com.ibm.cics.ep.editor.model.EventSpecificationGuiState;
import com.ibm.cics.ep.model.eventbinding.EventCaptureSpecification;
import com.ibm.cics.ep.model.eventbinding.EventSpecification;
import com.ibm.cics.ep.resource.EditorMessages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.MenuEvent;
import org.eclipse.swt.events.MenuListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.events.IExpansionListener;

/**
 * Editor page showing the event and capture specifications in a tree, with a details area beside it
 */
public class SpecPageSimple extends EditorPage {

	public SpecPageSimple(MultiPageFormEditorPart editor, String id, String title) {
		super(editor, id, title, "com.ibm.cics.ep.editor.pages_SpecPageSimple");
		this.epEditor = (EventBindingEditor) editor;
		this.editorMediator = new EditorMediator(epEditor);
		eMeventSpecification = new EMEventSpecification(epEditor.getEMEventBinding());
	}

	public class AddCaptureSpecListener implements SelectionListener {

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}

		public void widgetSelected(SelectionEvent e) {
			// The instanceof check matters because compositeEventSpec starts out as a plain form
			// composite in createContents and only becomes an EventSpecificationComposite once an
			// event specification has been shown.
			if (compositeEventSpec instanceof EventSpecificationComposite) {
				EventSpecificationComposite esc = (EventSpecificationComposite) compositeEventSpec;
				esc.addCaptureSpecification();
			}
		}
	}

	public class CopyEventSpecListener implements SelectionListener {

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}

		public void widgetSelected(SelectionEvent e) {
			if (compositeEventSpec instanceof EventSpecificationComposite) {
				EventSpecificationComposite esc = (EventSpecificationComposite) compositeEventSpec;
				esc.copyEventSpecification();
			}
		}
	}

	public class EditEventSpecListener implements SelectionListener {

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}

		public void widgetSelected(SelectionEvent e) {
			if (compositeEventSpec instanceof EventSpecificationComposite) {
				EventSpecificationComposite esc = (EventSpecificationComposite) compositeEventSpec;
				esc.editSpecificationName();
			}
		}
	}

	public class RemoveEventSpecListener implements SelectionListener {

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}

		public void widgetSelected(SelectionEvent e) {
			if (compositeEventSpec instanceof EventSpecificationComposite) {
				// This removes by the label text of the first selected tree item, so it relies on
				// the tree text matching the event specification name;
				// renameEventSpecificationSelected keeps the two in step.
				epEditor.getEbPage().removeEventSpecification(treeSpecifications.getSelection()[0].getText());
			}
		}

	}

	public class EditCaptureSpecListener implements SelectionListener {
		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}

		public void widgetSelected(SelectionEvent e) {
			// compositeCaptureSpec is a plain composite until a capture specification is shown,
			// and cleanupComposite disposes it without clearing the field, so this check only
			// looks at the type.
			if (compositeCaptureSpec instanceof CaptureSpecificationComposite) {
				CaptureSpecificationComposite csc = (CaptureSpecificationComposite) compositeCaptureSpec;
				csc.editCaptureSpecName();
			}
		}
	}

	public class CopyCaptureSpecListener implements SelectionListener {
		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}

		public void widgetSelected(SelectionEvent e) {
			if (compositeCaptureSpec instanceof CaptureSpecificationComposite) {
				CaptureSpecificationComposite csc = (CaptureSpecificationComposite) compositeCaptureSpec;
				csc.copyCaptureSpec();
			}
		}
	}

	public class RemoveCaptureSpecListener implements SelectionListener {

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}

		public void widgetSelected(SelectionEvent e) {
			if (compositeCaptureSpec instanceof CaptureSpecificationComposite) {
				CaptureSpecificationComposite csc = (CaptureSpecificationComposite) compositeCaptureSpec;
				csc.removeThisCaptureSpecification();
			}
		}
	}
	public class AddAutoCaptureSpecListener implements SelectionListener {

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}

		public void widgetSelected(SelectionEvent e) {
			if (compositeEventSpec instanceof EventSpecificationComposite) {
				EventSpecificationComposite esc = (EventSpecificationComposite) compositeEventSpec;
				esc.autoGenerateSignalEventCaptureSpecification();
			}
		}
	}

	public class TreeMenuListener implements MenuListener {

		public void menuHidden(MenuEvent e) {
		}

		/*
		 * Raised when the menu is about to be shown. This is where menuItems
		 * are built or amended as necessary based on the context of where the mouse was right-clicked
		 */
		public void menuShown(MenuEvent e) {

			// SWT only fires menuShown just before the popup opens, so the items are disposed and
			// rebuilt every time to match whatever tree node is under the right-click; without the
			// dispose step, items from earlier openings would pile up.
			MenuItem[] menuItems = treeMenu.getItems();
			for (int i = 0; i < menuItems.length; i++) {
				menuItems[i].dispose();
			}

			// When the tree has no selection the menu is left empty, because every item above has
			// just been disposed.
			if (treeSpecifications.getSelectionCount() > 0) {
				selectedItem = treeSpecifications.getSelection()[0];
				// Top-level tree items are event specifications and their children are capture
				// specifications, so having no parent item is what picks the event specification
				// menu.
				if (selectedItem.getParentItem() == null) {

					MenuItem menuItemEditES = new MenuItem(treeMenu, SWT.PUSH);
					menuItemEditES.setText(EditorMessages.getString("EventSpecificationComposite.3")); //$NON-NLS-1$
					menuItemEditES.setImage(ImageCache.getImage("icons/ecl16/eventspecedit.gif")); //$NON-NLS-1$
					menuItemEditES.addSelectionListener(new EditEventSpecListener());

					MenuItem menuItemCopyES = new MenuItem(treeMenu, SWT.PUSH);
					menuItemCopyES.setText(EditorMessages.getString("EventSpecificationComposite.Menu.Copy")); //$NON-NLS-1$
					menuItemCopyES.setImage(ImageCache.getImage("icons/ecl16/eventspeccopy.gif")); //$NON-NLS-1$
					menuItemCopyES.addSelectionListener(new CopyEventSpecListener());

					MenuItem menuItemRemoveES = new MenuItem(treeMenu, SWT.PUSH);
					menuItemRemoveES.setText(EditorMessages.getString("EventBindingPage.10")); //$NON-NLS-1$
					menuItemRemoveES.setImage(ImageCache.getImage("icons/ecl16/eventspecremove.gif")); //$NON-NLS-1$
					menuItemRemoveES.addSelectionListener(new RemoveEventSpecListener());

					new MenuItem(treeMenu, SWT.SEPARATOR);

					MenuItem menuItemRAddCS = new MenuItem(treeMenu, SWT.PUSH);
					menuItemRAddCS.setText(EditorMessages.getString("EventSpecificationComposite.20")); //$NON-NLS-1$
					menuItemRAddCS.setImage(ImageCache.getImage("icons/ecl16/capturespecadd.gif")); //$NON-NLS-1$
					menuItemRAddCS.addSelectionListener(new AddCaptureSpecListener());

					MenuItem menuItemRAddAutoCS = new MenuItem(treeMenu, SWT.PUSH);
					menuItemRAddAutoCS.setText(EditorMessages.getString("EventSpecificationComposite.23")); //$NON-NLS-1$
					menuItemRAddAutoCS.setImage(ImageCache.getImage("icons/ecl16/capturespecadd.gif")); //$NON-NLS-1$
					menuItemRAddAutoCS.addSelectionListener(new AddAutoCaptureSpecListener());

				} else {

					MenuItem menuItemEditCS = new MenuItem(treeMenu, SWT.PUSH);
					menuItemEditCS.setText(EditorMessages.getString("CapSpecCapPointComposite.3")); //$NON-NLS-1$
					menuItemEditCS.setImage(ImageCache.getImage("icons/ecl16/capturespecedit.gif")); //$NON-NLS-1$
					menuItemEditCS.addSelectionListener(new EditCaptureSpecListener());

					MenuItem menuItemCopyCS = new MenuItem(treeMenu, SWT.PUSH);
					menuItemCopyCS.setText(EditorMessages.getString("CapSpecCapPointComposite.CopyCaptureSpecificationTo")); //$NON-NLS-1$
					menuItemCopyCS.setImage(ImageCache.getImage("icons/ecl16/capturespeccopy.gif")); //$NON-NLS-1$
					menuItemCopyCS.addSelectionListener(new CopyCaptureSpecListener());

					MenuItem menuItemRemoveCS = new MenuItem(treeMenu, SWT.PUSH);
					menuItemRemoveCS.setText(EditorMessages.getString("CapSpecCapPointComposite.5")); //$NON-NLS-1$
					menuItemRemoveCS.setImage(ImageCache.getImage("icons/ecl16/capturespecremove.gif")); //$NON-NLS-1$
					menuItemRemoveCS.addSelectionListener(new RemoveCaptureSpecListener());
				}
			}
		}
	}

	// Listener to set up events correctly when the tree selection changes.
	private class SpecificationsTreeSelectionListener extends SelectionAdapter {

		private SpecPageSimple specPageSimple = null;

		public SpecificationsTreeSelectionListener(SpecPageSimple specPageSimple) {
			this.specPageSimple = specPageSimple;
		}

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}

		public void widgetSelected(SelectionEvent e) {
			if (treeSpecifications.getSelectionCount() > 0) {
				selectedItem = treeSpecifications.getSelection()[0];
				// Clicking the item that is already displayed again does nothing, which keeps the
				// details composite and its section state from being rebuilt for no reason.
				if (selectedItem != lastSelectedItem) {
					if (selectedItem.getParentItem() == null) {
						specPageSimple.switchToEventSpecificationView(selectedItem);
					} else {
						specPageSimple.switchToCaptureSpecificationView(selectedItem);
					}
				}
			}
		}
	}

	private class SectionExpansionListener implements IExpansionListener {

		public void expansionStateChanged(ExpansionEvent e) {
			// The page is laid out again each time a section opens or closes, so the scrolled body
			// is resized to fit the new height.
			layoutClient(false);
		}

		public void expansionStateChanging(ExpansionEvent e) {

		}
	}

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 " + //$NON-NLS-1$
		"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private SashForm sashForm;
	private StackLayout stackLayout; // Layout to allow mutiple composites to share the same location
	private Tree treeSpecifications; // This tree displays all of the event and capture specifications
	private Composite compositeEventSpec; // Composite for Event Specification details editing
	private Composite compositeCaptureSpec; // Composite for Capture Specification details editing
	private Composite compositeStackLayout; // The parent Composite for the stacked layout item (Event Spec / Capture Spec / Nothing Selected)
	private Composite compositeNothingSelected; // Composite that is displayed when the selected item in the tree is neither an event spec nor a capture point
	private Label labelPleaseSelectASpecificationInTheTreeToDisplayItHere; // Used to display some text when nothing is currently selected in the tree
	private EMEventSpecification eMeventSpecification = null; // the event specification we are displaying / editing in the eventSpecComposite
	protected EMCaptureSpecification eMcaptureSpecification; // the capture specification we are displaying / editing in the captureSpecComposite
	protected EventBindingEditor epEditor = null; // The editor that we are working in
	private TreeItem lastSelectedItem = null;
	private TreeItem selectedItem = null;
	private EditorMediator editorMediator;
	private Menu treeMenu;

	/**
	 * This section state is used the next time an event specification composite is built, and
	 * preserveCurrentViewLayout overwrites it with what the user last had, so the expanded
	 * sections carry over between selections.
	 */
	private EventSpecificationGuiState eventSpecSectionExpansions = new EventSpecificationGuiState(true, false, true);
	/**
	 * This is the starting capture specification section state, which preserveCurrentViewLayout
	 * replaces in the same way.
	 */
	private CaptureSpecificationGuiState captureSpecificationGuiState = new CaptureSpecificationGuiState(true,
			true, true, 0);

	/**
	 * Add a capture specification as a child of its event specification's branch in the specifications tree
	 * 
	 * @param eMcaptureSpecification
	 * @param anEventSpecification
	 */
	public void addCaptureSpecificationToTree(EMCaptureSpecification eMcaptureSpecification,
			EMEventSpecification anEventSpecification) {
		if (treeSpecifications != null) {
			TreeItem eventSpecificationItem = null;
			for (TreeItem item : treeSpecifications.getItems()) {
				// Matching uses identity, so the event specification passed in has to be the same
				// instance that was stored as tree data in addEventSpecificationToTree.
				if (item.getData() == anEventSpecification) {
					eventSpecificationItem = item;
					break;
				}
			}
			// When the event specification has no branch in the tree the call does nothing instead
			// of failing.
			if (eventSpecificationItem == null)
				return;
			TreeItem capturePoint = new TreeItem(eventSpecificationItem, SWT.NULL);
			capturePoint.setText(eMcaptureSpecification.getName().getData());
			capturePoint.setData(eMcaptureSpecification);
			capturePoint.setImage(ImageCache.getImage("icons/ecl16/capturespec.gif"));
			eventSpecificationItem.setExpanded(true);
		}
	}

	/**
	 * Get the Event Specification which is currently selected.
	 * 
	 * @return
	 *         The currently selected Event Specification, or null if there isn't one (i.e. a CapturePoint is selected)
	 */
	public EMEventSpecification getSelectedEventSpecification() {
		if (treeSpecifications != null && treeSpecifications.getSelectionCount() > 0) {
			TreeItem selectedItem = treeSpecifications.getSelection()[0];
			Object data = selectedItem.getData();
			// The parent check makes sure that only a top-level item counts as an event
			// specification.
			if (data instanceof EMEventSpecification && selectedItem.getParentItem() == null) {
				return (EMEventSpecification) data;
			}
		}
		return null;
	}

	/**
	 * Get the EMEventSpecification by looking in the tree, trying to match on name against esName
	 * 
	 * @param esName
	 * @return the matching event specification, or null if none matches
	 */
	public EMEventSpecification getEventSpecificationByName(String esName) {
		if (treeSpecifications != null) {
			TreeItem[] items = treeSpecifications.getItems();
			for (TreeItem ti : items) {
				if (ti.getParentItem() == null) {

					Object data = ti.getData();
					if (data instanceof EMEventSpecification) {
						EMEventSpecification eSpec = (EMEventSpecification) data;
						// Only the first top-level item whose name matches is returned, so a
						// duplicate name later in the tree is never reached.
						if (eSpec.getEventSpecification().getName().equals(esName)) {
							return eSpec;
						}
					}
				}
			}
			return null;
		}
		return null;
	}
	/**
	 * Get the Event Specification which is *owner* of the currently seleted Capture Specification
	 * 
	 * @return
	 *         The Event Specification of the parent of the currently selected Capture Point, or null if there isn't one
	 *         (i.e. an Event Specification is selected)
	 */
	public EMEventSpecification getEventSpecificationForSelectedCaptureSpecification() {
		if (treeSpecifications != null && treeSpecifications.getSelectionCount() > 0) {
			TreeItem selectedItem = treeSpecifications.getSelection()[0];
			Object data = selectedItem.getData();
			if (data instanceof EMCaptureSpecification) {
				// A capture specification item is always created as a child of an event
				// specification item, so its parent item exists and carries an
				// EMEventSpecification.
				return (EMEventSpecification) selectedItem.getParentItem().getData();
			}
		}
		return null;
	}

	/**
	 * Add a branch for an event specification, with its capture specifications, to the specifications tree
	 * 
	 * @param eMeventSpecification
	 */
	public void addEventSpecificationToTree(EMEventSpecification eMeventSpecification) {
		if (treeSpecifications != null) {
			TreeItem beEventSpecTreeItem = new TreeItem(treeSpecifications, SWT.NULL);
			beEventSpecTreeItem.setText(eMeventSpecification.getName().getData());
			beEventSpecTreeItem.setData(eMeventSpecification);
			beEventSpecTreeItem.setImage(ImageCache.getImage("icons/ecl16/eventspec.gif"));
			List<EMCaptureSpecification> captureSpecifications = eMeventSpecification.getEMCaptureSpecifications();
			for (EMCaptureSpecification eventCapSpec : captureSpecifications) {
				TreeItem capturePoint = new TreeItem(beEventSpecTreeItem, SWT.NULL);
				capturePoint.setText(eventCapSpec.getName().getData());
				capturePoint.setData(eventCapSpec);
				capturePoint.setImage(ImageCache.getImage("icons/ecl16/capturespec.gif"));
			}
			beEventSpecTreeItem.setExpanded(true);
		}
	}

	/**
	 * Prior to making a change to the view layout let's first get the state of the currently displayed layout and save it
	 * Therefore whenever the user decides to switch back later, they get the state they were in before, right down to what sections were expanded
	 */
	public void preserveCurrentViewLayout() {
		// If the current widget is a Composite
		if (stackLayout.topControl == compositeCaptureSpec) {
			if (compositeCaptureSpec instanceof CaptureSpecificationComposite) {
				CaptureSpecificationComposite csc = (CaptureSpecificationComposite) compositeCaptureSpec;
				captureSpecificationGuiState = csc.getCaptureSpecificationGuiState();
			}
		} else {
			if (compositeEventSpec instanceof EventSpecificationComposite) {
				EventSpecificationComposite esc = (EventSpecificationComposite) compositeEventSpec;
				eventSpecSectionExpansions = esc.getSectionExpansions();
			}
		}
	}

	/**
	 * Determine if we are currently displaying the same capture spec as that passed in.
	 * 
	 * @param emCapSpec
	 * @return true if the visible capture specification composite displays emCapSpec
	 */
	public boolean isDisplayingCaptureSpec(EMCaptureSpecification emCapSpec) {

		// First of all check that we have a current visible CaptureSpecificationComposite composite
		if (stackLayout.topControl == compositeCaptureSpec) {
			if (compositeCaptureSpec instanceof CaptureSpecificationComposite) {
				CaptureSpecificationComposite csc = (CaptureSpecificationComposite) compositeCaptureSpec;
				return csc.isDisplaying(emCapSpec);
			}
		}

		return false;
	}

	/**
	 * We need to remove a Capture Specification from a specifications tree
	 * 
	 * @param eMeventSpecification
	 * @param eMcaptureSpecification
	 */
	public void removeCaptureSpecFromTree(EMEventSpecification eMeventSpecification, EMCaptureSpecification eMcaptureSpecification) {

		// Before we begin let's preserve something if the tree has a selection
		// Particularly in the special case of removing the selected CaptureSpec
		TreeItem selectedEventSpecificationItem = (treeSpecifications.getSelectionCount() > 0) ? treeSpecifications.getSelection()[0] : null;

		// Work through all of the event specification branches in the specifications tree
		for (TreeItem treeEventItem : treeSpecifications.getItems()) {

			// If we have found the event specification whose children in the tree we wish to amend
			if (treeEventItem.getData().equals(eMeventSpecification)) {

				// Now work through the capture specs whose tree nodes are children of the event spec
				for (TreeItem treeItem : treeEventItem.getItems()) {

					// If we have found the capture spec in the tree we wish to remove the node for
					if (treeItem.getData().equals(eMcaptureSpecification)) {

						// treeItem is about to be disposed, so deselect it first if it is the selected item
						if (treeItem == selectedEventSpecificationItem) {
							treeSpecifications.deselect(treeItem);
						}

						// Remove this capture spec from the tree
						treeItem.dispose();
						// Only the first matching capture specification item is removed.
						break;
					}
				}
			}
		}
	}

	/**
	 * We need to remove an Event Specification from a specifications tree
	 * 
	 * @param eMeventSpecification
	 */
	public void removeEventSpecificationFromTree(EMEventSpecification eMeventSpecification) {
		for (TreeItem treeItem : treeSpecifications.getItems()) {
			if (treeItem.getData().equals(eMeventSpecification)) {
				// Remove this event spec from the tree
				treeItem.dispose();
				break;
			}
		}

		// If all of the event spec nodes have been removed then we need to show the nothing selected widget
		if (treeSpecifications.getItemCount() == 0) {
			stackLayout.topControl = compositeNothingSelected;
			compositeStackLayout.layout();
		}
	}
	/**
	 * Refresh the tree text of the selected capture specification from its name
	 */
	public void renameCaptureSpecificationSelected() {
		if (treeSpecifications.getSelectionCount() > 0) {
			TreeItem selectedItem = treeSpecifications.getSelection()[0];
			Object data = selectedItem.getData();
			if (data instanceof EMCaptureSpecification) {
				eMcaptureSpecification = (EMCaptureSpecification) data;
				// The parent check keeps a top-level item from being renamed here.
				if (selectedItem.getParentItem() != null) {
					selectedItem.setText(eMcaptureSpecification.getName().getData());
				}
			}
		}
	}

	/**
	 * Rename the selected Event Specification if there is one
	 * 
	 * @param anEventSpecification
	 */
	public void renameEventSpecificationSelected(EventSpecification anEventSpecification) {
		if (treeSpecifications != null && treeSpecifications.getSelectionCount() > 0) {
			TreeItem selectedItem = treeSpecifications.getSelection()[0];
			Object data = selectedItem.getData();
			if (data instanceof EMEventSpecification) {
				EMEventSpecification emEspec = (EMEventSpecification) data;
				// The match is by identity on the model EventSpecification, and the event spec
				// table on the binding page is rebuilt as well so both views show the new name.
				if (emEspec.getEventSpecification() == anEventSpecification && selectedItem.getParentItem() == null) {
					selectedItem.setText(anEventSpecification.getName());
					this.epEditor.getEbPage().rebuildEventSpecTable();
				}
			}
		}
	}

	/**
	 * Both details composites are disposed before a new one is built, so only one of them is live
	 * inside the stack at any time. The fields keep their disposed references afterwards.
	 */
	void cleanupComposite() {

		if (compositeEventSpec != null && !compositeEventSpec.isDisposed())
			compositeEventSpec.dispose();
		if (compositeCaptureSpec != null && !compositeCaptureSpec.isDisposed())
			compositeCaptureSpec.dispose();
	}

	/**
	 * Switch to show the Capture Specification content
	 */
	public void switchToCaptureSpecificationView(TreeItem selectedItem) {
		// The state has to be preserved before cleanupComposite runs, because it is read from the
		// composite that is about to be disposed.
		preserveCurrentViewLayout();
		cleanupComposite();
		Object data = selectedItem.getData();
		if (data instanceof EMCaptureSpecification) {
			eMcaptureSpecification = (EMCaptureSpecification) data;
			TreeItem parentEventItem = selectedItem.getParentItem();
			Object evData = parentEventItem.getData();
			if (evData instanceof EMEventSpecification) {
				EMEventSpecification parenteMeventSpecification = (EMEventSpecification) evData;
				// This is a second disposal check of the same kind as cleanupComposite; it has no
				// effect if that composite was already disposed.
				if (compositeCaptureSpec != null && !compositeCaptureSpec.isDisposed())
					compositeCaptureSpec.dispose();
				compositeCaptureSpec = new CaptureSpecificationComposite(compositeStackLayout, SWT.NONE, editorMediator, epEditor,
						getBodyComposite(),
						eMcaptureSpecification, captureSpecificationGuiState, parenteMeventSpecification);
				((CaptureSpecificationComposite) compositeCaptureSpec).setExpansionListener(new SectionExpansionListener());
				epEditor.trackFocus(compositeCaptureSpec);
				stackLayout.topControl = compositeCaptureSpec;
				compositeCaptureSpec.layout();
				compositeStackLayout.layout();
			}
		}
		// Recording the item here lets the tree selection listener skip a later click on the same
		// item.
		lastSelectedItem = selectedItem;
		treeSpecifications.setFocus();
		layoutClient(true);
	}

	/**
	 * Switch to the event page for this event specification
	 * 
	 * @param eMeventSpecification
	 */
	public void switchToEvent(EMEventSpecification eMeventSpecification) {
		for (TreeItem treeItem : treeSpecifications.getItems()) {
			// This uses equals on the stored data and stops at the first top-level match.
			if (treeItem.getData().equals(eMeventSpecification)) {
				treeSpecifications.setSelection(treeItem);
				switchToEventSpecificationView(treeItem);
				break;
			}
		}
	}

	/**
	 * Switch to the event capture page for this event capture specification
	 * 
	 * @param spec
	 */
	public void switchToEventCapture(EventCaptureSpecification spec) {
		for (TreeItem specItems : treeSpecifications.getItems()) {
			TreeItem[] capSpecItems = specItems.getItems();
			for (TreeItem treeItem : capSpecItems) {
				Object oCapSpec = treeItem.getData();
				if (oCapSpec instanceof EMCaptureSpecification) {
					EMCaptureSpecification ev = (EMCaptureSpecification) oCapSpec;
					// Capture specifications are matched by identity on the underlying model
					// object, across every event specification branch, and the method returns at
					// the first hit.
					if (ev.getCaptureSpecification() == spec) {
						treeSpecifications.setSelection(treeItem);
						switchToCaptureSpecificationView(treeItem);
						return;
					}
				}
			}
		}
	}

	/**
	 * Switch to show the Event Specification whose model element is spec
	 * Do nothing if we cannot find this in our tree.
	 */
	public void switchToEventSpecificationView(EventSpecification spec) {
		// Iterate over our specifications tree to locate the item to display
		for (TreeItem treeItem : treeSpecifications.getItems()) {
			Object oEmSpec = treeItem.getData();
			if (oEmSpec instanceof EMEventSpecification) {
				EMEventSpecification ev = (EMEventSpecification) oEmSpec;
				// Event specifications are matched by model component name and not by identity, so
				// a different EventSpecification instance with the same name still finds its tree
				// item.
				if (ev.getEventSpecification().getModelComponentName().equals(spec.getModelComponentName())) {
					treeSpecifications.setSelection(treeItem);
					treeItem.setExpanded(true);
					switchToEventSpecificationView(treeItem);
					break;
				}
			}
		}
		layoutClient(true);
	}

	/*
	 * Build up the initial widget content from the model
	 */
	private void linkControlsToModel() {

		// Populate the specification tree with entries from the model
		EMEventBinding eMeventBinding = epEditor.getEMEventBinding();
		// Dirty tracking is switched off while the tree is filled from the model, so that loading
		// the page does not mark the editor as modified. It is switched back on at the end.
		eMeventBinding.setIgnoreSetDirty(true); // we cannot have calls to super.setDirty()

		ArrayList<EMEventSpecification> eventSpecifications = eMeventBinding.getEventSpecifications();
		for (EMEventSpecification eventSpec : eventSpecifications) {
			addEventSpecificationToTree(eventSpec);
		}

		// Select and show the first event specification, if any
		if (treeSpecifications.getItemCount() > 0) {
			TreeItem treeItem = treeSpecifications.getItem(0);
			treeSpecifications.setSelection(treeItem);
			switchToEventSpecificationView(treeItem);
		}
		eMeventBinding.setIgnoreSetDirty(false);
	}

	/**
	 * Pass the focus on to an important widget
	 */
	public void setFocus() {
		treeSpecifications.setFocus();
	}

	protected void createContents(Composite aComposite) {

		aComposite.setLayout(new FillLayout());
		setTitleImage(ImageCache.getImage("icons/ecl16/specedit.gif")); //$NON-NLS-1$
		setTitleText(EditorMessages.getString("SpecPageSimple.4")); //$NON-NLS-1$

		sashForm = new SashForm(aComposite, SWT.SMOOTH | SWT.HORIZONTAL);
		getFormToolkit().adapt(sashForm);

		// Box on the LHS for showing all of the Specifications in a tree
		treeSpecifications = getFormToolkit().createTree(sashForm, SWT.BORDER | SWT.FULL_SELECTION);
		treeSpecifications.addSelectionListener(new SpecificationsTreeSelectionListener(this));
		treeMenu = new Menu(epEditor.getSite().getShell(), SWT.POP_UP);
		treeMenu.addMenuListener(new TreeMenuListener());
		treeSpecifications.setMenu(treeMenu);
		getFormToolkit().adapt(treeSpecifications, true, true);

		// Create a stacklayout with a number of composites in their own right
		// imagine a number of layers all on the same surface, only one is visible.
		compositeStackLayout = getFormToolkit().createComposite(sashForm, SWT.BORDER);
		stackLayout = new StackLayout();
		compositeStackLayout.setLayout(stackLayout);
		getFormToolkit().paintBordersFor(compositeStackLayout);

		// Composite for the event specification details
		compositeEventSpec = getFormToolkit().createComposite(compositeStackLayout, SWT.BORDER);
		compositeEventSpec.setLayout(new GridLayout());
		getFormToolkit().paintBordersFor(compositeEventSpec);

		compositeCaptureSpec = getFormToolkit().createComposite(compositeStackLayout, SWT.NONE);
		StackLayout captureSpecStackLayout = new StackLayout();
		compositeCaptureSpec.setLayout(captureSpecStackLayout);
		getFormToolkit().paintBordersFor(compositeCaptureSpec);
		// This top control is replaced a few lines further down by compositeNothingSelected, which
		// is what the stack shows until linkControlsToModel selects an item.
		stackLayout.topControl = compositeCaptureSpec;

		compositeNothingSelected = new Composite(compositeStackLayout, SWT.NONE);
		StackLayout nothingSelectedStackLayout = new StackLayout();
		compositeNothingSelected.setLayout(nothingSelectedStackLayout);
		getFormToolkit().adapt(compositeNothingSelected);

		labelPleaseSelectASpecificationInTheTreeToDisplayItHere = new Label(compositeNothingSelected, SWT.WRAP);
		getFormToolkit().adapt(labelPleaseSelectASpecificationInTheTreeToDisplayItHere, true, true);
		labelPleaseSelectASpecificationInTheTreeToDisplayItHere.setText(EditorMessages.getString("SpecPageSimple.5")); //$NON-NLS-1$
		nothingSelectedStackLayout.topControl = labelPleaseSelectASpecificationInTheTreeToDisplayItHere;

		stackLayout.topControl = compositeNothingSelected;

		// The tree gets a quarter of the width and the details area the remaining three quarters.
		sashForm.setWeights(new int[] { 25, 75 });

		// Populate the tree from the model
		linkControlsToModel();
		return;
	}

	// Perform the necessary layout for displaying an Event Specification
	// TreeItem n.b. assumes no checking is necessary for if an item is already selected
	// and if this needs to be torn-down first
	void switchToEventSpecificationView(TreeItem selectedItem) {

		preserveCurrentViewLayout();
		// The old state is saved before cleanup disposes the composite it is read from.
		cleanupComposite();

		Object data = selectedItem.getData();
		// If the item does not carry an event specification, the stack keeps its current top
		// control and lastSelectedItem is left as it was.
		if (data instanceof EMEventSpecification) {
			selectedItem.setExpanded(true);
			eMeventSpecification = (EMEventSpecification) data;
			compositeEventSpec = new EventSpecificationComposite(compositeStackLayout, SWT.NONE, editorMediator, epEditor,
					eMeventSpecification,
					eventSpecSectionExpansions);
			compositeEventSpec.layout();
			stackLayout.topControl = compositeEventSpec;
			compositeStackLayout.layout();
			lastSelectedItem = selectedItem;
		}

		// This runs even when no new composite was built, in which case a composite that
		// cleanupComposite has just disposed is the one passed on.
		epEditor.trackFocus(compositeEventSpec);

		treeSpecifications.setFocus();
		layoutClient(true);
	}

	public EventSpecificationComposite getEventSpecificationComposite() {
		// The cast is only made when the event specification composite is on top, and at that
		// point it is always an EventSpecificationComposite built by
		// switchToEventSpecificationView.
		if (stackLayout.topControl == compositeEventSpec) {
			return (EventSpecificationComposite) compositeEventSpec;
		}
		return null;
	}

	protected String getOverallHelpContextId() {
		return "com.ibm.cics.ep.editor.pages.SpecPageSimple";
	}

	public void selectCaptureSpecificationTab(int index) {
		if (compositeCaptureSpec instanceof CaptureSpecificationComposite) {
			CaptureSpecificationComposite csc = (CaptureSpecificationComposite) compositeCaptureSpec;
			csc.selectTab(index);
		}
	}

	public CaptureSpecificationComposite getCaptureSpecificationComposite() {
		// The cast is not guarded: before any capture specification has been shown this field is a
		// plain composite and the cast throws ClassCastException.
		return (CaptureSpecificationComposite) compositeCaptureSpec;
	}
}
