/*
 * Lets the user pick an entry from a zFS tree, rooted at a configuration's root directory or at
 * "/" when no configuration is given. The tree is virtual: the lazy content provider asks each
 * ZfsNode for children and child counts only as rows come into view. Every selection change runs
 * computeResult, which stores the selection as the result, shows an error for paths longer than
 * 255 characters and enables OK only for real, selectable nodes. getSelectedPath reads that stored
 * result.
 */
package com.ibm.cics.cm.ui.dialogs;

import com.ibm.cics.cm.model.ZfsConfiguration;
import com.ibm.cics.cm.ui.ImageFactory;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.zfs.ZfsNode;

import java.util.List;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ILazyTreeContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.dialogs.SelectionStatusDialog;

public class BrowseZfsDialog extends SelectionStatusDialog {
	static final String COPYRIGHT = "Copyright Example Corp. All Rights Reserved."; //$NON-NLS-1$

	/**
	 * isLabelProperty returns false, so labels are never refreshed on property changes and the
	 * listener methods need no bookkeeping.
	 */
	private class ZfsLabelProvider implements ILabelProvider {

		@Override
		public void addListener(ILabelProviderListener listener) {

		}

		@Override
		public void dispose() {

		}

		@Override
		public boolean isLabelProperty(Object element, String property) {
			return false;
		}

		@Override
		public void removeListener(ILabelProviderListener listener) {

		}

		@Override
		public Image getImage(Object element) {
			if (element instanceof ZfsNode) {
				return ((ZfsNode)element).getImage();
			}
			return null;
		}

		@Override
		public String getText(Object element) {
			return element.toString();
		}

	}
	
	private class ZfsContentProvider implements ILazyTreeContentProvider {

		@Override
		public Object getParent(Object element) {
			if (element instanceof ZfsNode) {
				return ((ZfsNode)element).getParent();
			}
			return null;
		}

		@Override
		public void updateElement(Object parent, int index) {
			if (parent instanceof ZfsNode) {
				List<ZfsNode> children = ((ZfsNode)parent).getChildren();
				if (index < children.size()) {
					ZfsNode child = children.get(index);
					viewer.replace(parent, index, child);
					viewer.setChildCount(child, child.getChildCount());
				}
			}
		}

		@Override
		public void updateChildCount(Object element, int currentChildCount) {
			if (element instanceof ZfsNode) {
				int size = ((ZfsNode)element).getChildCount();
				// Only pushes the count when it differs from what the viewer holds, avoiding a
				// needless refresh.
				if (size != currentChildCount) {
					viewer.setChildCount(element, size);
				}
			}
		}
		
	}

	protected TreeViewer viewer;

	private final String rootPath;
	private final String configName;
	/**
	 * Part of the message keys BrowseZfs.<id>.instructions and BrowseZfs.<id>.tooLong.
	 */
	private final String messageIdentifier;
	private final boolean directoryOnly;
	private Label statusImage;
	private Label statusMessage;
	
	public BrowseZfsDialog(Shell parentShell, ZfsConfiguration config, String messageIdentifier) {
		super(parentShell);
		// With no configuration the tree starts at "/", labelled (ROOT), with the directory-only
		// flag set.
		if (config == null) {
			rootPath = "/"; //$NON-NLS-1$
			configName = "(ROOT)"; //$NON-NLS-1$
			directoryOnly = true;
		} else {
			// For example a root directory /u/cfg/ gives a root path /u/cfg; the value must hold
			// at least one character for the substring to succeed.
			String rootPath = config.getZfsRootDir();
			// drop the last character of the configured root directory
			this.rootPath = rootPath.substring(0, rootPath.length()-1);
			configName = config.getName();
			directoryOnly = false;
		}
		this.messageIdentifier = messageIdentifier;
		setTitle(Messages.getString("BrowseZfs.title")); //$NON-NLS-1$
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite dialogArea = (Composite) super.createDialogArea(parent);
		
		Label label = new Label(dialogArea, SWT.WRAP);
		label.setText(Messages.getString("BrowseZfs." + messageIdentifier + ".instructions")); //$NON-NLS-1$  //$NON-NLS-2$
		label.setFont(dialogArea.getFont());
		GridData labelGridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		labelGridData.widthHint = 300;
		label.setLayoutData(labelGridData);

		Tree tree = new Tree(dialogArea, SWT.VIRTUAL | SWT.BORDER | SWT.SINGLE);
		GridData treeLayout = new GridData(SWT.FILL, SWT.FILL, true, true);
		treeLayout.heightHint = 300;
		treeLayout.widthHint = 300;
		tree.setLayoutData(treeLayout);

		viewer = new TreeViewer(tree);
		// Hash lookup speeds the element-to-item searches made by replace and setChildCount in the
		// content provider.
		viewer.setUseHashlookup(true);
		viewer.setLabelProvider(new ZfsLabelProvider());
		viewer.setContentProvider(new ZfsContentProvider());
		viewer.addSelectionChangedListener(new ISelectionChangedListener(){
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				computeResult();
			}
		});
		viewer.setInput(new ZfsNode(viewer, rootPath, configName, directoryOnly));
		
		Composite statusMessageArea = new Composite(dialogArea, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		statusMessageArea.setLayout(layout);
		statusMessageArea.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		statusImage = new Label(statusMessageArea, SWT.NONE);
		statusImage.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		statusMessage = new Label(statusMessageArea, SWT.WRAP);
		statusMessage.setFont(dialogArea.getFont());
		labelGridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		labelGridData.widthHint = 300;
		statusMessage.setLayoutData(labelGridData);

		return dialogArea;
	}

	public String getSelectedPath() {
		Object[] result = getResult();
		// Returns the full path of the first stored result, or an empty string when nothing usable
		// was stored.
		if (result != null && result.length > 0 && result[0] instanceof ZfsNode) {
			return ((ZfsNode)result[0]).getFullPath();
		} else {
			return ""; //$NON-NLS-1$
		}
	}
	
	protected void computeResult() {
		boolean ok = false;
		String message = ""; //$NON-NLS-1$
		// The result is stored before validation, so it always follows the tree selection.
		setResult(viewer.getStructuredSelection().toList());
		Object[] selection = getResult();
		if (selection != null && selection.length > 0 && selection[0] instanceof ZfsNode && ((ZfsNode)selection[0]).isReal()) {
			// Exactly 255 characters is still allowed; nodes that are not real or not selectable
			// leave OK disabled with no message.
			if (((ZfsNode)selection[0]).getFullPath().length() > 255) {
				message = Messages.getString("BrowseZfs." + messageIdentifier + ".tooLong"); //$NON-NLS-1$ //$NON-NLS-2$
			} else if (((ZfsNode)selection[0]).isSelectable()) {
				ok = true;
			}
		}
		statusMessage.setText(message);
		// The error icon appears only with a message; pack(true) resizes the status area to fit
		// the new text.
		statusImage.setImage("".equals(message) ? null : ImageFactory.getErrorImage()); //$NON-NLS-1$
		statusMessage.getParent().pack(true);
		Button okButton = getOkButton();
		// The OK button may not exist yet or may already be disposed when a selection event
		// arrives.
		if (okButton != null && !okButton.isDisposed()) {
			okButton.setEnabled(ok);
		}
	}

}
