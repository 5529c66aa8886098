/*
 * A modal, resizable dialog for creating and managing connections. The left side is a tree of
 * connection categories, their connection descriptors and the saved configurations for each, and
 * the right side is a details panel. Selecting a tree item dispatches to showCategory,
 * showDescriptor or showConfiguration. These set the shared current category, descriptor and
 * configuration fields that the toolbar actions and the Apply and Revert buttons then act on. A
 * single resource manager listener is registered per category when the dialog area is built and
 * removed in close; it restyles tree items and the error message as connection state changes.
 * setFocusOn must be called before the dialog area is created for initializeData to highlight and
 * select the last used configuration.
 */
package com.ibm.cics.core.ui;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.ui.internal.ConnectedState;
import com.ibm.cics.core.ui.internal.ConnectingState;
import com.ibm.cics.core.ui.internal.DisconnectedState;
import com.ibm.cics.core.ui.internal.ExceptionState;
import com.ibm.cics.core.ui.internal.IConnectionState;
import com.ibm.cics.core.ui.views.IResourceManagerListener;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.custom.ViewForm;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.osgi.service.prefs.BackingStoreException;

/**
 * Dialog used to configure the Connections and their attributes.
 */
public class ConfigureConnectionsDialog extends TitleAreaDialog {

	/**
	 * Each item's data is its model object: categories at the top level, descriptors beneath them,
	 * configurations beneath those. Configuration items can also carry an IConnectionState stored
	 * under the key IConnectionState.class.getName().
	 */
	private Tree connectionsTree;
	private Composite instructionsComposite;
	/**
	 * topControl is either instructionsComposite or a cached ConnectionDescriptorComposite;
	 * getCurrentConnectionDescriptorComposite depends on there being no third kind.
	 */
	private StackLayout contentsStackLayout;
	private Action newAction;
	private Action duplicateAction;
	private Action deleteAction;
	/**
	 * One details composite per descriptor, created lazily by getComposite and kept for the
	 * dialog's lifetime, so switching between descriptors reuses widgets rather than rebuilding
	 * them.
	 */
	private Map<IConnectionDescriptor, ConnectionDescriptorComposite> descriptorsToUI = new HashMap<IConnectionDescriptor, ConnectionDescriptorComposite>();
	private Text nameText;
	private Composite variableDetailsComposite;
	private Button applyButton;
	private Button revertButton;
	/**
	 * currentConfiguration, currentDescriptor and currentCategory describe the selected tree item
	 * and are read by applyPressed, the toggle action and the delete action.
	 */
	private ConnectionConfiguration currentConfiguration;
	private IConnectionDescriptor currentDescriptor;
	private IConnectionCategory currentCategory;
	private ConnectionCustomizerRegistry customizerRegistry = new ConnectionCustomizerRegistry();
	/**
	 * originalFont is taken from the first item ever bolded and used to un-bold any item; boldFont
	 * is built once and disposed by the listener added in createDialogArea.
	 */
	private Font originalFont;
	private Font boldFont;
	/**
	 * Category id given to setFocusOn; while null, initializeData never treats a descriptor as
	 * current, so nothing is preselected.
	 */
	private String focusOnCategory;
	private Action connectionToggleAction;
	private ToolBarManager toolBarManager;
	private ConnectionManager connectionManager;
	/**
	 * A single shared instance, so the same object that was added for each category can be removed
	 * in close.
	 */
	private IResourceManagerListener resourceManagerListener;

	/**
	 * Constructor
	 * 
	 * @param aShell the parent shell
	 */
	protected ConfigureConnectionsDialog(Shell aShell) {
		super(aShell);
		// Application modality and resizing are added on top of the inherited shell style bits.
		setShellStyle(getShellStyle() | SWT.APPLICATION_MODAL | SWT.RESIZE);
		connectionManager = UIPlugin.getDefault().getConnectionManager();
		
	}

	/**
	 * {@inheritDoc}
	 */
	protected Control createDialogArea(Composite parent) {
		setTitle(Messages.getString("ConfigureConnectionsDialog.createAndManageConnection")); //$NON-NLS-1$
		Composite c = new Composite(parent, SWT.NONE);
		c.setLayout(new GridLayout(1, false));
		GridData gdata = new GridData(SWT.FILL, SWT.FILL, true, true);
		c.setLayoutData(gdata);
		// The FillLayout set last replaces the GridLayout set above, so the sash fills the whole
		// composite.
		c.setLayout(new FillLayout());

		SashForm sash = new SashForm(c, SWT.SMOOTH);
		createTypesTree(sash);
		createDetailsArea(sash);
		// With weights 4 and 6, the tree side gets about 40 percent of the width and the details
		// side 60 percent.
		sash.setWeights(new int[] {4, 6});

		// Must run after both areas exist, because it can call showConfiguration, which touches
		// the toolbar actions, nameText, the stack layout and the buttons.
		initializeData();
		attachListeners();
		// Only boldFont is disposed here; originalFont came from a tree item and is not owned by
		// this dialog.
		c.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent e) {
				if (boldFont != null) {
					boldFont.dispose();
				}
			}
		});
		return c;
	}

	private void createDetailsArea(SashForm sash) {
		Composite c = new Composite(sash, SWT.FLAT);
		GridLayout layout = new GridLayout(1, false);
		layout.marginBottom = 5;
		layout.marginTop = 5;
		layout.marginLeft = 5;
		c.setLayout(layout);
		ViewForm viewForm = new ViewForm(c, SWT.FLAT | SWT.BORDER);
		viewForm.setBackground(sash.getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		viewForm.setLayoutData(new GridData(GridData.FILL_BOTH));

		Composite viewFormContents = new Composite(viewForm, SWT.FLAT);
		viewForm.setContent(viewFormContents);
		viewFormContents.setLayout(new GridLayout(1, false));

		Composite nameComposite = new Composite(viewFormContents, SWT.FLAT);
		nameComposite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		nameComposite.setLayout(new GridLayout(2, false));
		Label nameLabel = new Label(nameComposite, SWT.NONE);
		nameLabel.setText(Messages.getString("ConfigureConnectionsDialog.name")); //$NON-NLS-1$
		nameText = new Text(nameComposite, SWT.BORDER);
		nameText.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		nameText.setEnabled(false);

		// variableDetailsComposite is the parent of the instructions page and of every descriptor
		// composite that getComposite adds later; the stack layout shows one at a time.
		variableDetailsComposite = new Composite(viewFormContents, SWT.FLAT);
		variableDetailsComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		contentsStackLayout = new StackLayout();
		variableDetailsComposite.setLayout(contentsStackLayout);
		createInstructionsPage(variableDetailsComposite);
		// The dialog opens on the instructions page until a descriptor or configuration is
		// selected.
		contentsStackLayout.topControl = this.instructionsComposite;
		variableDetailsComposite.layout();
		createButtons(viewFormContents);
	}

	private void createButtons(Composite aParent) {
		Composite buttonComposite = new Composite(aParent, SWT.FLAT);
		GridData data = new GridData(SWT.END, SWT.BOTTOM, false, false);
		buttonComposite.setLayoutData(data);
		GridLayout buttonBarLayout = new GridLayout(2, true);
		buttonComposite.setLayout(buttonBarLayout);
		applyButton = new Button(buttonComposite, SWT.PUSH);
		applyButton.setText(Messages.getString("ConfigureConnectionsDialog.apply")); //$NON-NLS-1$
		// The same GridData instance is applied to both buttons.
		data = new GridData(GridData.HORIZONTAL_ALIGN_END);
		Utilities.setButtonDimensionHint(applyButton);
		applyButton.setLayoutData(data);
		revertButton = new Button(buttonComposite, SWT.PUSH);
		revertButton.setText(Messages.getString("ConfigureConnectionsDialog.revert")); //$NON-NLS-1$
		revertButton.setLayoutData(data);
		Utilities.setButtonDimensionHint(revertButton);
		// Both buttons start disabled and are turned on only by the dirty listener that
		// showConfiguration attaches.
		applyButton.setEnabled(false);
		revertButton.setEnabled(false);

		applyButton.addSelectionListener(new SelectionAdapter() {

			/**
			 * Sent when selection occurs in the control.
			 */
			public void widgetSelected(org.eclipse.swt.events.SelectionEvent e) {
				applyPressed();
			}
		});
		revertButton.addSelectionListener(new SelectionAdapter() {

			/**
			 * Sent when selection occurs in the control.
			 */
			public void widgetSelected(SelectionEvent e) {
				revertPressed();
			}

		});
	}

	/**
	 * Builds a two-column grid: a description row spanning both columns, a blank spacer row, then
	 * one icon-and-text row each for new, duplicate and delete.
	 */
	private void createInstructionsPage(Composite aComposite) {
		instructionsComposite = new Composite(aComposite, SWT.NONE);
		GridLayout gridLayout = new GridLayout(2, false);
		instructionsComposite.setLayout(gridLayout);
		gridLayout.marginTop = 15;
		gridLayout.marginLeft = 5;
		gridLayout.marginRight = 5;
		Label label = new Label(instructionsComposite, SWT.NONE);
		GridData data2 = new GridData(SWT.FILL, SWT.TOP, true, false);
		data2.horizontalSpan = 2;
		label.setLayoutData(data2);
		label.setText(Messages.getString("ConfigureConnectionsDialog.dialogDescription")); //$NON-NLS-1$

		label = new Label(instructionsComposite, SWT.NONE);
		// The empty label reuses the spanning GridData, which leaves a blank gap between the
		// description and the icon rows.
		label.setLayoutData(data2);

		label = new Label(instructionsComposite, SWT.NONE);
		label.setImage(UIPlugin.getImage(UIPlugin.IMGD_NEW_CON));
		final GridData dataImage = new GridData(SWT.NONE, SWT.NONE, false, false);
		label.setLayoutData(dataImage);

		label = new Label(instructionsComposite, SWT.NONE);
		GridData data1 = new GridData(SWT.FILL, SWT.NONE, true, false);
		label.setText(Messages.getString("ConfigureConnectionsDialog.newDescription")); //$NON-NLS-1$
		label.setLayoutData(data1);

		label = new Label(instructionsComposite, SWT.NONE);
		label.setImage(UIPlugin.getImage(UIPlugin.IMGD_COPY_CON));

		label = new Label(instructionsComposite, SWT.NONE);
		label.setText(Messages.getString("ConfigureConnectionsDialog.duplicateDescription")); //$NON-NLS-1$

		label = new Label(instructionsComposite, SWT.NONE);
		label.setImage(UIPlugin.getImage(UIPlugin.IMGD_DELETE_CON));

		label = new Label(instructionsComposite, SWT.NONE);
		label.setText(Messages.getString("ConfigureConnectionsDialog.deleteDescription")); //$NON-NLS-1$

	}

	private void createTypesTree(SashForm sash) {
		Composite c = new Composite(sash, SWT.FLAT);
		GridLayout layout = new GridLayout(1, false);
		layout.marginBottom = 5;
		layout.marginTop = 5;
		layout.marginLeft = 5;
		c.setLayout(layout);
		ViewForm viewForm = new ViewForm(c, SWT.FLAT | SWT.BORDER);
		viewForm.setBackground(sash.getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));

		ToolBar toolBar = new ToolBar(viewForm, SWT.FLAT);
		toolBar.setBackground(sash.getBackground());
		toolBarManager = new ToolBarManager(toolBar);
		// The actions are created here, before initializeData, so the show methods can safely
		// enable and disable them.
		createToolbarActions();
		viewForm.setTopLeft(toolBar);
		viewForm.setLayoutData(new GridData(GridData.FILL_BOTH));

		Composite viewFormContents = new Composite(viewForm, SWT.FLAT);
		viewForm.setContent(viewFormContents);
		GridLayout gridLayout = new GridLayout();
		viewFormContents.setLayout(gridLayout);
		viewFormContents.setBackground(sash.getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));

		connectionsTree = new Tree(viewFormContents, SWT.FLAT);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		// Size hints give the tree a preferred size of 150 by 330 pixels before the sash and
		// dialog sizing apply.
		data.heightHint = 330;
		data.widthHint = 150;
		connectionsTree.setLayoutData(data);
		connectionsTree.addSelectionListener(new SelectionAdapter() {

			/**
			 * Sent when selection occurs in the control.
			 */
			public void widgetSelected(SelectionEvent e) {
				// Only the first selected item is used. The handler is chosen by the type of the
				// item's data, so each tree level goes to a different show method.
				if (connectionsTree.getSelectionCount() > 0) {
					TreeItem selectedTreeItem = connectionsTree.getSelection()[0];
					Object selectedItem = selectedTreeItem.getData();
					if (selectedItem instanceof IConnectionCategory) {
						showCategory((IConnectionCategory) selectedItem);
					} else if (selectedItem instanceof IConnectionDescriptor) {
						showDescriptor((IConnectionDescriptor) selectedItem);
					} else if (selectedItem instanceof ConnectionConfiguration) {
						// The state may be null for items that were never touched by setState; the
						// descriptor comes from the parent item's data.
						showConfiguration((IConnectionState) selectedTreeItem.getData(IConnectionState.class.getName()), (ConnectionConfiguration) selectedItem,
								(IConnectionDescriptor) selectedTreeItem.getParentItem().getData());
					}
				}
			}

		});
	}

	private void showCategory(IConnectionCategory aConnectionCategory) {
		// A category row allows no actions, and its name is shown read-only.
		newAction.setEnabled(false);
		duplicateAction.setEnabled(false);
		deleteAction.setEnabled(false);
		connectionToggleAction.setEnabled(false);
		connectionToggleAction.setImageDescriptor(UIPlugin.getImageDescriptor(UIPlugin.IN_ACTIVE_CONNECTION));
		nameText.setEnabled(false);
		nameText.setText(aConnectionCategory.getName());
		currentCategory = aConnectionCategory;
		currentConfiguration = null;
		currentDescriptor = null;
		// The stack is re-laid out only when it was showing something other than the instructions
		// page.
		if (contentsStackLayout.topControl != instructionsComposite) {
			contentsStackLayout.topControl = instructionsComposite;
			variableDetailsComposite.layout();
		}
	}

	private void showDescriptor(IConnectionDescriptor aConnectionDescriptor) {
		// On a descriptor row only New is enabled; there is no configuration to duplicate, delete
		// or connect.
		newAction.setEnabled(true);
		duplicateAction.setEnabled(false);
		deleteAction.setEnabled(false);
		connectionToggleAction.setEnabled(false);
		connectionToggleAction.setImageDescriptor(UIPlugin.getImageDescriptor(UIPlugin.IN_ACTIVE_CONNECTION));
		nameText.setText(aConnectionDescriptor.getName());
		nameText.setEnabled(false);
		// The category is resolved through the registry from the descriptor's category value, cast
		// to String.
		currentCategory = ConnectionRegistry.getConnectionRegistry().findCategory((String) aConnectionDescriptor.getCategory());
		currentConfiguration = null;
		currentDescriptor = aConnectionDescriptor;
		// getComposite also raises this descriptor's composite to the top of the stack; clearing
		// and disabling it leaves nothing editable.
		ConnectionDescriptorComposite composite = getComposite(aConnectionDescriptor);
		composite.clear();
		composite.setEnabled(false);
	}

	/**
	 * Returns the cached composite for the descriptor, creating and registering it on first use.
	 * As a side effect it always makes that composite the visible page and re-lays out the stack.
	 */
	private ConnectionDescriptorComposite getComposite(IConnectionDescriptor aConnectionDescriptor) {
		ConnectionDescriptorComposite composite = descriptorsToUI.get(aConnectionDescriptor);
		if (composite == null) {
			composite = new ConnectionDescriptorComposite(variableDetailsComposite);
			// The customizer is looked up by descriptor id; when none is registered, the composite
			// is left without one.
			IConnectionCustomizerDescriptor customizer = customizerRegistry.find(aConnectionDescriptor.getId());
			if (customizer != null) {
				composite.setCustomizerDescriptor(customizer);
			}
			descriptorsToUI.put(aConnectionDescriptor, composite);
		}
		contentsStackLayout.topControl = composite;
		variableDetailsComposite.layout();
		return composite;
	}

	private ConnectionDescriptorComposite getCurrentConnectionDescriptorComposite() {
		Control topControl = contentsStackLayout.topControl;
		if (topControl instanceof ConnectionDescriptorComposite) {
			return (ConnectionDescriptorComposite) topControl;
		}
		// Returns null while the instructions page is on top.
		return null;
	}

	private void revertPressed() {
		getCurrentConnectionDescriptorComposite().revert();
		revertButton.setEnabled(false);
		applyButton.setEnabled(false);
	}

	private void applyPressed() {
		// The composite's apply runs first, and then the current configuration is passed to
		// connectionManager under the current descriptor's id.
		getCurrentConnectionDescriptorComposite().apply();
		String connectionID = currentDescriptor.getId();
		String connectionName = currentConfiguration.getName();
		connectionManager.updateConfiguration(connectionID, currentConfiguration);
		applyButton.setEnabled(false);
		revertButton.setEnabled(false);
	}

	/**
	 * Enables every action and an editable name, then picks the toggle image from the connection
	 * state. It mirrors any stored exception into the dialog's error message and shows the
	 * descriptor's composite bound to this configuration.
	 */
	private void showConfiguration(IConnectionState aState, ConnectionConfiguration aConnectionConfiguration, IConnectionDescriptor connectionDescriptor) {
		newAction.setEnabled(true);
		duplicateAction.setEnabled(true);
		deleteAction.setEnabled(true);
		connectionToggleAction.setEnabled(true);
		boolean connected = false;
		// A stored ConnectedState settles the question. Otherwise, including a null state,
		// connectionManager is asked by descriptor id and configuration name, so a fresh item
		// still shows the right image.
		if (aState instanceof ConnectedState) {
			connected = true;
		} else {
			connected = connectionManager.isConnected(connectionDescriptor.getId(), aConnectionConfiguration.getName());
		}
		if (connected) {
			connectionToggleAction.setImageDescriptor(UIPlugin.getDefault().getImageRegistry().getDescriptor(UIPlugin.ACTIVE_CONNECTION));
		} else {
			connectionToggleAction.setImageDescriptor(UIPlugin.getDefault().getImageRegistry().getDescriptor(UIPlugin.IN_ACTIVE_CONNECTION));
		}

		// A stored exception state shows its message; any other state clears an older error.
		if (aState instanceof ExceptionState) {
			setErrorMessage(((ExceptionState) aState).getMessage());
		} else {
			setErrorMessage(null);
		}
		// Forces the toolbar to redraw so the toggle image just set becomes visible.
		toolBarManager.update(true);
		nameText.setEnabled(true);
		nameText.setText(aConnectionConfiguration.getName());
		currentCategory = ConnectionRegistry.getConnectionRegistry().findCategory((String) connectionDescriptor.getCategory());
		currentConfiguration = aConnectionConfiguration;
		currentDescriptor = connectionDescriptor;
		ConnectionDescriptorComposite composite = getComposite(connectionDescriptor);
		composite.setEnabled(true);
		composite.setConfiguration(aConnectionConfiguration);
		// The dirty listener switches Apply and Revert on and off together, following the
		// composite's edit state.
		composite.addListener(new ConnectionDescriptorComposite.Listener() {

			public void isDirty(boolean isDirty) {
				applyButton.setEnabled(isDirty);
				revertButton.setEnabled(isDirty);
			}
		});
	}

	/**
	 * Toolbar order: New, Duplicate, Delete, a separator, then the connect toggle.
	 */
	private void createToolbarActions() {
		toolBarManager.add(getNewAction());
		toolBarManager.add(getDuplicateAction());
		toolBarManager.add(getDeleteAction());
		toolBarManager.add(new Separator());
		toolBarManager.add(getConnectionToggleAction());
		toolBarManager.update(true);
	}

	private Action getConnectionToggleAction() {
		if (connectionToggleAction == null) {
			connectionToggleAction = new Action() {

				/**
				 * {@inheritDoc}
				 */
				public int getStyle() {
					return AS_PUSH_BUTTON;
				}

				/**
				 * {@inheritDoc}
				 */
				public void run() {
					// The choice depends only on the selected item's stored state: a
					// ConnectedState disconnects, while any other state, including none, connects.
					// It uses the current fields, so it relies on showConfiguration having been
					// run for this item.
					if (connectionsTree.getSelectionCount() > 0) {
						TreeItem currentTreeItem = connectionsTree.getSelection()[0];
						IConnectionState connectionState = (IConnectionState) currentTreeItem.getData(IConnectionState.class.getName());
						if (connectionState instanceof ConnectedState) {
							connectionManager.disconnect(currentDescriptor, currentConfiguration);
						} else {
							connectionManager.connect(currentDescriptor, currentConfiguration);
						}
					}
				}
			};
		}
		// Each call resets the image to the inactive icon, even when the action already exists.
		connectionToggleAction.setImageDescriptor(UIPlugin.getDefault().getImageRegistry().getDescriptor(UIPlugin.IN_ACTIVE_CONNECTION));
		return connectionToggleAction;
	}

	private Action getNewAction() {
		if (newAction == null) {
			newAction = new Action() {

				public ImageDescriptor getImageDescriptor() {
					return UIPlugin.IMGD_NEW_CON;
				}

				/**
				 * {@inheritDoc}
				 */
				public int getStyle() {
					return AS_PUSH_BUTTON;
				}
			};
			newAction.setEnabled(false);
		}
		return newAction;
	}

	private Action getDuplicateAction() {
		if (duplicateAction == null) {
			duplicateAction = new Action() {

				public ImageDescriptor getImageDescriptor() {
					return UIPlugin.IMGD_COPY_CON;
				}
			};
			duplicateAction.setEnabled(false);
		}
		return duplicateAction;
	}

	private Action getDeleteAction() {
		if (deleteAction == null) {
			deleteAction = new Action() {

				public ImageDescriptor getImageDescriptor() {
					return UIPlugin.IMGD_DELETE_CON;
				}

				/**
				 * {@inheritDoc}
				 */
				public void run() {
					try {
						// The configuration is removed by descriptor id and configuration id. If
						// the backing store fails, the code jumps to the catch block, so the tree
						// item stays and the failure is logged with the configuration name.
						connectionManager.removeConfiguration(currentDescriptor.getId(), currentConfiguration.getID());
						TreeItem selectedTreeItem = connectionsTree.getSelection()[0];
						// After the item is disposed, showDescriptor shows the parent descriptor,
						// which disables Duplicate, Delete and the toggle again.
						selectedTreeItem.dispose();					
						showDescriptor(currentDescriptor);
						applyButton.setEnabled(false);
						revertButton.setEnabled(false);
					} catch (BackingStoreException e) {
						UIPlugin.logError(Messages.getString("ConfigureConnectionsDialog.removeFail") + currentConfiguration.getName(), e); //$NON-NLS-1$
					}
				}

			};
			deleteAction.setEnabled(false);
		}
		return deleteAction;
	}

	private void attachListeners() {
		//register the resource manager listener for each connection category.
		IConnectionCategory[] categories = ConnectionRegistry.getConnectionRegistry().getConnectionCategories();
		for (IConnectionCategory connectionCategory : categories) {
			UIPlugin.getDefault().addResourceManagerListener(connectionCategory.getId(), getResourceManagerListener());
		}

	}

	private IResourceManagerListener getResourceManagerListener() {
		if (resourceManagerListener == null) {
			resourceManagerListener = new IResourceManagerListener() {

				// Each callback turns a connection event into a state object and hands it to
				// setState, which finds and restyles the matching tree items.
				public void connected(IConnectable aConnectable) {
					setState(aConnectable, new ConnectedState(aConnectable.getConnection()));
				}

				public void connecting(IConnectable aConnectable) {
					setState(aConnectable, new ConnectingState(null));
				}

				public void disconnected(IConnectable aConnectable) {
					// On disconnect, the plugin's stored exception for the category decides
					// whether the item shows an error state or a plain disconnected state.
					IConnectionCategory connectionCategory = ConnectionRegistry.getConnectionRegistry().findCategory(aConnectable.getConnectionType());
					Exception connectionException = UIPlugin.getDefault().getConnectionException(connectionCategory.getId());
					if (connectionException == null) {
						setState(aConnectable, new DisconnectedState(aConnectable, null));
					} else {
						setState(aConnectable, new ExceptionState(aConnectable, connectionException, null));
					}
				}

				public boolean disconnecting(IConnectable aConnectable) {
					return false;
				}

				public void exception(IConnectable aConnectable, Exception ex) {
					setState(aConnectable, new ExceptionState(aConnectable, ex, null));
				}

			};
		}
		return resourceManagerListener;
	}

	public boolean close() {
		//clean up.
		IConnectionCategory[] categories = ConnectionRegistry.getConnectionRegistry().getConnectionCategories();
		for (IConnectionCategory connectionCategory : categories) {
			UIPlugin.getDefault().removeResourceManagerListener(connectionCategory.getId(), getResourceManagerListener());
		}

		return super.close();

	}

	/**
	 * Restyles the tree for a state change. The category matching the connectable's type is bolded
	 * and expanded. Within it, the descriptor whose id is the category's last connection id is
	 * bolded and expanded, and every other descriptor and its configurations are un-bolded and
	 * lose their images.
	 */
	private void setState(IConnectable aConnectable, IConnectionState aConnectionState) {
		TreeItem selectedItem = connectionsTree.getSelectionCount() > 0 ? connectionsTree.getSelection()[0] : null;
		if (selectedItem != null) {
			// Any existing error is cleared when something is selected; it is set again below only
			// if the selected item receives an exception state.
			setErrorMessage(null);
		}
		IConnectionCategory connectionCategory = ConnectionRegistry.getConnectionRegistry().findCategory(aConnectable.getConnectionType());
		if (connectionCategory == null) {
			// Events for connection types with no registered category leave the tree unchanged.
			return;
		}

		for (TreeItem categoryItem : connectionsTree.getItems()) {
			if (connectionCategory.equals(categoryItem.getData())) {
				setBold(categoryItem, true);
				categoryItem.setExpanded(true);
				// If the category has no last connection id, the method returns at once, so no
				// descriptor or configuration is restyled.
				String connectionDescriptorID = connectionManager.getLastConnectionId(connectionCategory.getId());
				if (connectionDescriptorID == null) {
					return;
				}
				for (TreeItem descriptorItem : categoryItem.getItems()) {
					if (((IConnectionDescriptor) descriptorItem.getData()).getId().equals(connectionDescriptorID)) {
						setBold(descriptorItem, true);
						descriptorItem.setExpanded(true);
						// With a connection, only the configuration whose name matches is marked,
						// and its siblings are cleared. Without one, only items that already hold
						// a state get the new image, and their stored state is replaced as well.
						if (aConnectable.getConnection() != null) {
							for (TreeItem configurationItem : descriptorItem.getItems()) {
								// Matching is by configuration name. For example, if the
								// connection is named A and the descriptor holds A and B, then A
								// gets bold, the state image and the stored state, while B is
								// cleared.
								if (((ConnectionConfiguration) configurationItem.getData()).getName().equals(aConnectable.getConnection().getName())) {
									setBold(configurationItem, true);
									configurationItem.setImage(aConnectionState.getImage());
									configurationItem.setData(IConnectionState.class.getName(), aConnectionState);
									if (aConnectionState instanceof ExceptionState && configurationItem == selectedItem) {
										setErrorMessage(((ExceptionState) aConnectionState).getMessage());
									}
								} else {
									//not the active connection, so clear its image and state.
									configurationItem.setImage(null);
									setBold(configurationItem, false);
									configurationItem.setData(IConnectionState.class.getName(), null);
								}
							}
						} else {
							for (TreeItem configurationItem : descriptorItem.getItems()) {
								if (configurationItem.getData(IConnectionState.class.getName()) != null) {
									configurationItem.setImage(aConnectionState.getImage());
									configurationItem.setData(IConnectionState.class.getName(), aConnectionState);
								}
							}
						}
					} else {
						// Other descriptors lose bold and images, but any state stored on their
						// configuration items is kept.
						setBold(descriptorItem, false);
						for (TreeItem configurationItem : descriptorItem.getItems()) {
							setBold(configurationItem, false);
							configurationItem.setImage(null);
						}
					}
				}
			}
		}

	}

	private void initializeData() {
		// The last used descriptor id for the focused category, and then the last configuration
		// name for that descriptor, pick out which item will be selected.
		String lastConnectionDescriptor = connectionManager.getLastConnectionId(focusOnCategory);
		String lastConnectionName = connectionManager.getLastName(lastConnectionDescriptor);
		// Maps each descriptor to its saved configurations; descriptors missing from the map get
		// no child items.
		Map<IConnectionDescriptor, Collection<ConnectionConfiguration>> connectionConfigurations = connectionManager.getConnectionConfigurations();
		for (IConnectionCategory connectionCategory : ConnectionRegistry.getConnectionRegistry().getConnectionCategories()) {
			boolean isCurrentCategory = false;
			TreeItem categoryTreeItem = new TreeItem(connectionsTree, SWT.NONE);
			categoryTreeItem.setData(connectionCategory);
			categoryTreeItem.setText(connectionCategory.getName());
			// Only the category whose id equals focusOnCategory is bolded and can hold the current
			// descriptor.
			if (focusOnCategory != null) {
				if (focusOnCategory.equals(connectionCategory.getId())) {
					setBold(categoryTreeItem, true);
					isCurrentCategory = true;
				}
			}
			for (IConnectionDescriptor connectionDescriptor : connectionCategory.getConnections()) {
				boolean isCurrentDescriptor = false;
				TreeItem connectionDescriptorTreeItem = new TreeItem(categoryTreeItem, SWT.NONE);
				connectionDescriptorTreeItem.setText(connectionDescriptor.getName());
				connectionDescriptorTreeItem.setData(connectionDescriptor);
				// A descriptor counts as current only inside the focused category and only when
				// its id equals the last used id.
				if (isCurrentCategory && connectionDescriptor.getId().equals(lastConnectionDescriptor)) {
					setBold(categoryTreeItem, true);
					isCurrentDescriptor = true;
				}
				Collection<ConnectionConfiguration> connections = connectionConfigurations.get(connectionDescriptor);
				if (connections == null) {
					continue;
				}
				for (ConnectionConfiguration connection : connections) {
					TreeItem connectionTreeItem = new TreeItem(connectionDescriptorTreeItem, SWT.NONE);
					connectionTreeItem.setText(connection.getName());
					connectionTreeItem.setData(connection);
					// The configuration whose name equals the last used name is selected and shown
					// as if the user had clicked it.
					if (isCurrentDescriptor && connection.getName().equals(lastConnectionName)) {
						setBold(categoryTreeItem, true);
						connectionsTree.setSelection(connectionTreeItem);
						IConnectionState state = null;
						// A stored exception for the focus category marks the item with an
						// ExceptionState and the error image. Otherwise the item gets the inactive
						// image and no stored state, and showConfiguration then asks
						// connectionManager.
						Exception connectionException = UIPlugin.getDefault().getConnectionException(focusOnCategory);
						if (connectionException == null) {
							connectionTreeItem.setImage(UIPlugin.getImage(UIPlugin.IN_ACTIVE_CONNECTION));
						} else {
							state = new ExceptionState(null, connectionException, null);
							connectionTreeItem.setData(IConnectionState.class.getName(), state);
							connectionTreeItem.setImage(UIPlugin.getImage(UIPlugin.ERROR));
						}
						showConfiguration(state, connection, connectionDescriptor);
					}
				}
				// Only the current descriptor is expanded, while every category is expanded.
				if (isCurrentDescriptor) {
					connectionDescriptorTreeItem.setExpanded(true);
				}
			}
			categoryTreeItem.setExpanded(true);
		}
		//try to key it so that the elements aren't right aligned with the scroll bar.  This might not have any effect.
		connectionsTree.getHorizontalBar().setSelection(0);
	}

	/**
	 * Bolding builds boldFont on first use from the item's first FontData, keeping the same name
	 * and height. Un-bolding restores originalFont, which stays null until some item has been
	 * bolded.
	 */
	private void setBold(TreeItem aTreeItem, boolean bold) {
		if (bold) {
			if (boldFont == null) {
				originalFont = aTreeItem.getFont();
				FontData fontData = originalFont.getFontData()[0];
				boldFont = new Font(aTreeItem.getDisplay(), fontData.getName(), fontData.getHeight(), SWT.BOLD);
			}
			aTreeItem.setFont(boldFont);

		} else {
			aTreeItem.setFont(originalFont);
		}

	}

	/**
	 * Only takes effect if called before the dialog contents are created, since initializeData
	 * reads it once.
	 */
	public void setFocusOn(String connectionCategoryID) {
		focusOnCategory = connectionCategoryID;

	}

}
