package com.ibm.cics.cda.ui.dialogs;

import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.editors.ITagAdd;
import com.ibm.cics.cda.ui.editors.ITagCreate;
import com.ibm.cics.cda.ui.editors.ITagRemove;
import com.ibm.cics.cda.ui.editors.ITagUpdate;
import com.ibm.cics.cda.ui.editors.TagsTextUI;
import com.ibm.cph.common.commands.impl.AddTagModelCommand;
import com.ibm.cph.common.commands.impl.AddTagToElementModelCommand;
import com.ibm.cph.common.commands.impl.RemoveTagFromElementModelCommand;
import com.ibm.cph.common.commands.interfaces.IModelCommand;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.Tag;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * The dialog displayed to edit tags on various model elements
 */
public class EditTagsDialog
		extends TitleAreaDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private TagsTextUI	  				 tagsTextUI;			// The UI for tags
	private IModelElement[]				 modelElements;			// The model elements to add/remove the tags from
	private FormToolkit					 toolkit;				// The SWT toolkit
	private List<IModelCommand>			 tagCommandQueue;		// The commands to execute the tags operations


	/**
	 * Creates the dialog
	 * 
	 * @param parentShell the shell to be the parent of the dialog.
	 * @param elements the model elements to work on
	 */
	public EditTagsDialog(Shell parentShell, IModelElement ... elements) {
		super(parentShell);
		modelElements = elements;
		tagCommandQueue = new ArrayList<IModelCommand>();
	}

	/**
	 * Creates the dialog
	 * 
	 * @param parentShell the shell provider from which to get the parent shell.
	 * @param elements the model elements to work on
	 */
	public EditTagsDialog(IShellProvider parentShell, IModelElement ...elements) {
		super(parentShell.getShell());
		modelElements = elements;
		tagCommandQueue = new ArrayList<IModelCommand>();
	}

	/**
	 * Safe to call more than once, because the toolkit is nulled after disposal.
	 */
	public void dispose() {
		if (toolkit != null) {
			toolkit.dispose();
			toolkit = null;
		}
	}

	// Set the text of the title
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(DAUIMessages.EditTagsDialog_title);
	}

	protected Point getInitialSize() {
		return new Point(500, 200);
	}

	// Create the contents and get the window centred
	@Override
	protected Control createContents(Composite parent) {
		Control control = super.createContents(parent);

		Shell shell = getShell();
		// Pack comes before the bounds are read, so the centring uses the packed size.
		shell.pack();

		Rectangle parentBounds = shell.getMonitor().getBounds();
		Rectangle dialogBounds = shell.getBounds();
		// Centres the dialog on the shell's monitor. For example, a monitor at x=0 with width 1920
		// and a dialog 500 wide gives x=710.
		int x = parentBounds.x + (parentBounds.width - dialogBounds.width) / 2;
		int y = parentBounds.y + (parentBounds.height - dialogBounds.height) / 2;
		shell.setLocation(x, y);

		return control;
	}

	// Create the dialog area
	@Override
	protected Control createDialogArea(Composite parent) {

		// With no elements there is nothing to tag, so only the plain base area is shown and
		// tagsTextUI stays null.
		if (modelElements == null || modelElements.length == 0) {
			return super.createDialogArea(parent);
		}

		// Any toolkit from an earlier creation is disposed before a new one is made, so only one
		// is held at a time.
		if (toolkit != null) {
			toolkit.dispose();
			toolkit = null;
		}

		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent.getShell(), getHelpContextID());

		setTitle(DAUIMessages.EditTagsDialog_title);
		setMessage(DAUIMessages.EditTagsDialog_message);

		toolkit = new FormToolkit(parent.getDisplay());

		// The root is taken from the first element only, so all elements are assumed to share it.
		tagsTextUI = new TagsTextUI(parent, modelElements[0].getRoot(), toolkit, modelElements);

		Set<Tag> tagsForAll = tagsTextUI.getExistingTags();

		StringBuffer buffer = new StringBuffer();
		int numberOfTags = tagsForAll.size();
		int count = 0;
		// Joins the display names with ", " and adds no separator after the last one. For example,
		// three tags give "a, b, c".
		for (Tag tag : tagsForAll) {
			buffer.append(tag.getDisplayName());
			count += 1;
			if (count < numberOfTags) {
				buffer.append(", ");
			}
		}
		tagsTextUI.setText(buffer.toString());

		parent.setLayout(new GridLayout(1, false));
		tagsTextUI.getComposite().setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));

		return tagsTextUI.getComposite();

	}

	/**
	 * Gets the tags UI
	 * 
	 * @return TagsTextUI
	 */
	public TagsTextUI getTagsTextUI() {
		return tagsTextUI;
	}

	/**
	 * @return the commands created as a result of running this dialog
	 */
	public List<IModelCommand> getCommands() {
		// Returns the live list. It is replaced, not cleared, each time OK is pressed.
		return tagCommandQueue;
	}

	@Override
	protected void okPressed() {
		// Commands are built before super.okPressed closes the dialog, while tagsTextUI is still
		// available. Cancel leaves the queue empty.
		calculateTagCommands();
		super.okPressed();
	}

	/**
	 * Calculates the commands from the model elements and updates
	 */
	private void calculateTagCommands() {
		List<IModelCommand> creates = new ArrayList<IModelCommand>();
		List<IModelCommand> adds = new ArrayList<IModelCommand>();
		List<IModelCommand> removes = new ArrayList<IModelCommand>();

		// An empty selection leaves the queue as it was. Note that a null array would fail here,
		// unlike in createDialogArea.
		if (modelElements.length == 0) {
			return;
		}

		Set<String> createdTags = new HashSet<String>();
		List<ITagUpdate> tagUpdates = getTagsTextUI().getTagUpdates();
		for (ITagUpdate iTagUpdate : tagUpdates) {
			IModelCommand tagCommand = null;
			if (iTagUpdate instanceof ITagCreate) {
				String tagName = ((ITagCreate) iTagUpdate).tag;
				// Set.add returns false for a name already seen, so a tag typed twice is created
				// only once. It is still added to every element each time.
				if (createdTags.add(tagName)) {
					creates.add(new AddTagModelCommand(tagName));
				}
				for (IModelElement m : modelElements) {
					adds.add(new AddTagToElementModelCommand(m, tagName));
				}
			} else if (iTagUpdate instanceof ITagAdd) {
				Tag tag = ((ITagAdd) iTagUpdate).tag;
				for (IModelElement m : modelElements) {
					// Don't add duplicates
					if (!m.getTags().contains(tag)) {
						adds.add(new AddTagToElementModelCommand(m, tag.getName()));
					}
				}				
			} else if (iTagUpdate instanceof ITagRemove) {
				Tag tag = ((ITagRemove) iTagUpdate).tag;
				for (IModelElement m : modelElements) {
					removes.add(new RemoveTagFromElementModelCommand(m, tag));
				}
			}

		}

		// Note: order of lists below is important
		tagCommandQueue = new ArrayList<IModelCommand>();
		// Creates come first so a new tag exists before any add command attaches it to an element.
		// Removes go last, after all creates and adds.
		tagCommandQueue.addAll(creates);
		tagCommandQueue.addAll(adds);
		tagCommandQueue.addAll(removes);
	}

	/**
	 * Gets the ID under which the help context is stored.
	 * 
	 * @return <code>String</code>
	 */
	private String getHelpContextID() {
		return "com.ibm.cics.cda.ui.edit_tags_dialog"; //$NON-NLS-1$
	}

	@Override
	protected boolean isResizable() {
		return true;
	}

}
