/*
 * Builds a dialog where the user picks a region, then a collection, then a transaction on each of
 * two sides, and opens a comparison editor with the two picks. Each combo selection stores the
 * chosen region or collection ID through a static IASQLCommand setter, then runs a query command.
 * That command's listener copies the returned strings into an array field, and the handler loads
 * that array into the next combo. The region list is fetched before any widget exists, so both
 * region combos start filled. The Continue button stays disabled until both transactions are
 * chosen and the two sides differ in transaction or collection.
 */
package com.ibm.cics.ia.ui.compareresources;

import com.ibm.cics.dbfunc.command.EngineShell.EngineListener;
import com.ibm.cics.dbfunc.command.EngineShell.EngineStatus;
import com.ibm.cics.ia.commands.FindCollectionsByRegionCommand;
import com.ibm.cics.ia.commands.FindRegionsResourceCommand;
import com.ibm.cics.ia.commands.FindTransByCollectionCommand;
import com.ibm.cics.ia.commands.IASQLCommand;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.ComparisonEditor;
import com.ibm.cics.ia.ui.Messages;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;

/**
 * Dialog with three grid columns: prompt labels, the left-hand combos, and the right-hand combos,
 * built in that order.
 */
public class CompareCollectionResDialog extends Dialog {

	private Composite parentComposite;
	/**
	 * Command objects are replaced with a new instance on every query; only the latest one is
	 * kept. Both collection queries share findCollectionsByRegionCommand.
	 */
	private FindRegionsResourceCommand findRegionsCommand;
	private FindCollectionsByRegionCommand findCollectionsByRegionCommand;
	private FindTransByCollectionCommand findLTransByCollectionCommand;
	private FindTransByCollectionCommand findRTransByCollectionCommand;
	private Button continueBtn;
	/**
	 * Listeners are created lazily, once each, and reused by every later command of the same kind.
	 */
	private EngineListener regionCommandListener;
	private EngineListener leftCollectionCommandListener;
	private EngineListener rightCollectionCommandListener;
	private EngineListener leftTransactionCommandListener;
	private EngineListener rightTransactionCommandListener;
	/**
	 * Query results, each replaced wholesale by its listener; they start empty so setItems never
	 * gets null before a query returns.
	 */
	private String[] regionsArray = new String[] {};
	private String[] leftCollectionsArray = new String[] {};
	private String[] rightCollectionsArray = new String[] {};
	private String[] leftTransactionsArray = new String[] {};
	private String[] rightTransactionsArray = new String[] {};

	/**
	 * Each side has region, collection and transaction combos, all read-only.
	 */
	private Combo leftRegionCombo;
	private Combo rightRegionCombo;
	private Combo rightTransactionCombo;
	private Combo leftTransactionCombo;
	private Combo rightCollectionCombo;
	private Combo leftCollectionCombo;
	
	/**
	 * Reused across calls, so a second call overwrites the same two entries instead of adding
	 * more.
	 */
	HashMap<String, Map<String, String>> selectedResources = new HashMap<String, Map<String, String>>();

	/**
	 * Clears the ResourceFactory singleton, then reads region and transaction text from each
	 * side's combos into two maps under the keys REGION and TRANSACTION. An unselected read-only
	 * combo gives an empty string, not null.
	 */
	public HashMap<String, Map<String, String>> getSelectedResources() {

		HashMap<String, String> leftMap = new HashMap<>();
		ResourceFactory.getSingleton().clear();
		leftMap.put("REGION", leftRegionCombo.getText());
		leftMap.put("TRANSACTION", leftTransactionCombo.getText());
		HashMap<String, String> rightMap = new HashMap<>();
		rightMap.put("REGION", rightRegionCombo.getText());
		rightMap.put("TRANSACTION", rightTransactionCombo.getText());
		selectedResources.put("LeftResource", leftMap);
		selectedResources.put("RighResource", rightMap);

		return selectedResources;
	}

	public CompareCollectionResDialog(Shell parentShell) {
		super(parentShell);
	}

	/**
	 * Lays out three columns and fills the regions before the combos are built.
	 */
	protected Control createDialogArea(Composite parent) {
		parentComposite = (Composite) super.createDialogArea(parent);
		GridLayout layout = new GridLayout(3, false);
		layout.marginHeight = 5;
		layout.marginWidth = 10;
		parentComposite.setLayout(layout);
		// Must run before createContent, because the region combos copy regionsArray when they are
		// created and are not refreshed afterwards.
		findRegion();
		createContent();
		return parentComposite;
	}

	/**
	 * Shown when both sides name the same transaction in the same collection.
	 */
	private void createErrorMessage() {
		MessageDialog.openError(getShell(), Messages.getString("ComparisonResource.errorMessage.dialog.title"), //$NON-NLS-1$
				Messages.getString("ComparisonResource.errorMessage")); //$NON-NLS-1$

	}

	/**
	 * The call order matches the column order of the three-column grid: labels, then left combos,
	 * then right combos.
	 */
	private void createContent() {
		createLeftContents();
		createMiddleContents();

		createRightContents();

	}

	/**
	 * Starting size of 600 by 300 pixels; the user can resize, see isResizable.
	 */
	protected Point getInitialSize() {
		return new Point(600, 300);
	}

	/**
	 * Builds the right column with the same region, collection and transaction cascade as the
	 * left, but reads and writes the right-side arrays and combos.
	 */
	private void createRightContents() {

		Composite rightComposite = new Composite(parentComposite, SWT.NONE);
		rightComposite.setLayout(new GridLayout(3, false));
		rightComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		Group rightGroup = new Group(rightComposite, SWT.NONE);
		rightGroup.setText(Messages.getString("ComparisonResource.dialogResourceTitle")); //$NON-NLS-1$
		rightGroup.setLayout(new GridLayout(1, false));
		rightGroup.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, true));

		// One GridData instance is shared by the three combos in this group.
		GridData gridDatab = new GridData();
		gridDatab.verticalSpan = 10;
		gridDatab.grabExcessHorizontalSpace = true;
		gridDatab.horizontalAlignment = SWT.FILL;

		rightRegionCombo = new Combo(rightGroup, SWT.DROP_DOWN | SWT.READ_ONLY);
		rightRegionCombo.setItems(regionsArray);
		rightRegionCombo.setLayoutData(gridDatab);

		rightCollectionCombo = new Combo(rightGroup, SWT.DROP_DOWN | SWT.READ_ONLY);
		rightCollectionCombo.setItems(rightCollectionsArray);
		rightCollectionCombo.setLayoutData(gridDatab);

		rightTransactionCombo = new Combo(rightGroup, SWT.DROP_DOWN | SWT.READ_ONLY);
		rightTransactionCombo.setItems(rightTransactionsArray);
		rightTransactionCombo.setLayoutData(gridDatab);

		// Changing the region reloads the collections, empties the transaction list and disables
		// Continue. A new transaction must be picked before comparing.
		rightRegionCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				Object source = event.getSource();
				if (source != null && ((Combo) source).getText() instanceof String) {

					String regionSelected = ((Combo) source).getText();
					// A static setter, so one stored region serves both sides. It is set just
					// before the query starts.
					IASQLCommand.setRegion(regionSelected);
					findRightCollectionsByRegion();
					// Reads rightCollectionsArray right after the query call, so this depends on
					// the listener having filled it while async was off.
					rightCollectionCombo.setItems(rightCollectionsArray);
					rightTransactionCombo.removeAll();
					continueBtn.setEnabled(false);
				}
			}
		});

		rightCollectionCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				Object source = event.getSource();
				if (source != null && ((Combo) source).getText() instanceof String) {
					String collectionIdSelected = ((Combo) source).getText();
					// Stores the chosen collection ID through the same static setter the left side
					// uses, just before the transaction query runs.
					IASQLCommand.setCollectionIdByResource(collectionIdSelected);
					findRightTransactions();
					rightTransactionCombo.setItems(rightTransactionsArray);
					continueBtn.setEnabled(false);
				}
			}
		});
		// Decides whether Continue can be enabled once a right transaction is chosen. Nothing
		// happens until the left transaction combo also has text.
		rightTransactionCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				Object source = event.getSource();
				if (source != null && ((Combo) source).getText().trim() instanceof String
						&& leftTransactionCombo.getText() != null && !leftTransactionCombo.getText().isEmpty()) {
					// Regions are not compared. For example, left CICSA/COLL1/TRN1 against right
					// CICSB/COLL1/TRN1 has equal transaction and collection, so it shows the error
					// and keeps Continue disabled. Changing either collection or transaction
					// enables it.
					if (leftTransactionCombo.getText().equals(rightTransactionCombo.getText())
							&& leftCollectionCombo.getText().equals(rightCollectionCombo.getText())) {
						createErrorMessage();
						continueBtn.setEnabled(false);
					} else {
						continueBtn.setEnabled(true);
					}
				}
			}
		});
	}

	/**
	 * Despite its name, this builds the left-side combos; the middle grid column holds them
	 * because the labels take the first.
	 */
	private void createMiddleContents() {
		Composite middleComposite = new Composite(parentComposite, SWT.NONE);
		middleComposite.setLayout(new GridLayout(3, false));
		middleComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		Group middleGroup = new Group(middleComposite, SWT.NONE);
		middleGroup.setText(Messages.getString("ComparisonResource.dialogResourceTitle")); //$NON-NLS-1$
		middleGroup.setLayout(new GridLayout(1, false));
		middleGroup.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, true));

		GridData gridDatab = new GridData();
		gridDatab.verticalSpan = 10;
		gridDatab.grabExcessHorizontalSpace = true;
		gridDatab.horizontalAlignment = SWT.FILL;

		leftRegionCombo = new Combo(middleGroup, SWT.DROP_DOWN | SWT.READ_ONLY);
		leftRegionCombo.setItems(regionsArray);
		leftRegionCombo.setLayoutData(gridDatab);

		leftCollectionCombo = new Combo(middleGroup, SWT.DROP_DOWN | SWT.READ_ONLY);
		leftCollectionCombo.setItems(leftCollectionsArray);
		leftCollectionCombo.setLayoutData(gridDatab);

		leftTransactionCombo = new Combo(middleGroup, SWT.DROP_DOWN | SWT.READ_ONLY);
		leftTransactionCombo.setItems(leftTransactionsArray);
		leftTransactionCombo.setLayoutData(gridDatab);

		// Same cascade as the right region combo, filling leftCollectionsArray instead.
		leftRegionCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				Object source = event.getSource();
				if (source != null && ((Combo) source).getText() instanceof String) {
					String regionSelected = ((Combo) source).getText();
					IASQLCommand.setRegion(regionSelected);
					findLeftCollectionsByRegion();
					leftCollectionCombo.setItems(leftCollectionsArray);
					leftTransactionCombo.removeAll();
					continueBtn.setEnabled(false);
				}
			}

		});
		// Loads the left transactions for the chosen collection and disables Continue until a
		// transaction is picked again.
		leftCollectionCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				Object source = event.getSource();
				if (source != null && ((Combo) source).getText() instanceof String) {
					String collectionIdSelected = ((Combo) source).getText();
					IASQLCommand.setCollectionIdByResource(collectionIdSelected);
					findLeftTransactions();
					leftTransactionCombo.setItems(leftTransactionsArray);
					continueBtn.setEnabled(false);
				}
			}
		});

		// Mirrors the right transaction check: it waits until the right transaction has text, then
		// blocks an identical transaction and collection pair.
		leftTransactionCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				Object source = event.getSource();
				if (source != null && ((Combo) source).getText().trim() instanceof String
						&& rightTransactionCombo.getText() != null && !rightTransactionCombo.getText().isEmpty()) {
					if (leftTransactionCombo.getText().equals(rightTransactionCombo.getText())
							&& leftCollectionCombo.getText().equals(rightCollectionCombo.getText())) {
						createErrorMessage();
						continueBtn.setEnabled(false);
					} else {
						continueBtn.setEnabled(true);
					}
				}
			}
		});
	}

	/**
	 * Builds the first column of prompt labels. The vertical spans (16, 4, 16) spread the three
	 * labels down the column.
	 */
	private void createLeftContents() {

		Composite leftComposite = new Composite(parentComposite, SWT.NONE);
		leftComposite.setLayout(new GridLayout(1, false));
		leftComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		GridData gridDatab = new GridData();
		gridDatab.verticalSpan = 16;
		Label selectRegionlbl = new Label(leftComposite, SWT.NONE);
		selectRegionlbl.setText(Messages.getString("ComparisonResource.selectRegionLabel")); //$NON-NLS-1$
		selectRegionlbl.setLayoutData(gridDatab);

		GridData gridData = new GridData();
		gridData.verticalSpan = 4;
		Label selectCollectionlbl = new Label(leftComposite, SWT.NONE);
		selectCollectionlbl.setText(Messages.getString("ComparisonResource.selectCollectionIDLabel")); //$NON-NLS-1$
		selectCollectionlbl.setLayoutData(gridData);

		GridData gridData2 = new GridData();
		gridData2.verticalSpan = 16;
		Label selectTranslbl = new Label(leftComposite, SWT.NONE);
		selectTranslbl.setText(Messages.getString("ComparisonResource.selectTransactionLabel")); //$NON-NLS-1$
		selectTranslbl.setLayoutData(gridData2);

	}

	/**
	 * Sets the window title from the message bundle.
	 */
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.getString("ComparisonResource.dialogTitle")); //$NON-NLS-1$
	}

	/**
	 * Relabels the standard OK and Cancel buttons and keeps a handle on OK, which the selection
	 * handlers enable and disable.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		super.createButtonsForButtonBar(parent);
		continueBtn = getButton(IDialogConstants.OK_ID);
		continueBtn.setText("Continue"); //$NON-NLS-1$
		setButtonLayoutData(continueBtn);
		// Starts disabled because no transaction is chosen yet.
		continueBtn.setEnabled(false);
		Button cancel = getButton(IDialogConstants.CANCEL_ID);
		cancel.setText("Exit"); //$NON-NLS-1$
		setButtonLayoutData(cancel);

	}

	protected boolean isResizable() {
		return true;
	}

	/**
	 * Opens the comparison editor and passes it the selections before the superclass closes the
	 * dialog with OK.
	 */
	protected void okPressed() {
		Activator.openEditor(ComparisonEditor.DEFAULT_EDITOR_INPUT, "com.ibm.cics.ia.ui.comparisonresourceseditor", //$NON-NLS-1$
				true);
		// Casts the returned editor to ComparisonEditor and hands it both sides' region and
		// transaction maps plus the collection ID map; a null editor gets no input.
		IEditorPart editor = Activator.openEditor(ComparisonEditor.DEFAULT_EDITOR_INPUT,
				"com.ibm.cics.ia.ui.comparisonresourceseditor", true); //$NON-NLS-1$
		if (editor != null) {
			((ComparisonEditor) editor).setInput(getSelectedResources(), getCollectionIDMap());

		}
		// The dialog is closed after the editor gets its input, while the combos still exist to be
		// read.
		super.okPressed();
	}

	/**
	 * Reads the collection IDs held by the collection IDs view and copies them into an array; an
	 * empty list gives an empty array.
	 */
	private String[] getAllCollectionID() {

		ArrayList<String> collectionIds = Activator.getCollectionIdsView().getCollectionIds();
		return collectionIds.toArray(new String[0]);
	}

	/**
	 * Runs a new transaction query with the cached right listener. With async off, the caller
	 * reads rightTransactionsArray straight after this returns.
	 */
	public void findRightTransactions() {
		findRTransByCollectionCommand = new FindTransByCollectionCommand();
		findRTransByCollectionCommand.addListener(getRightTransactionCommandListener());
		if (findRTransByCollectionCommand != null) {
			findRTransByCollectionCommand.setAsync(false);
			findRTransByCollectionCommand.start();
		}
	}

	/**
	 * On data, syncExec runs the copy on the UI thread and blocks the calling thread until it
	 * finishes, so the array is set before dataAvailable returns.
	 */
	private EngineListener getRightTransactionCommandListener() {
		final Display display = Display.getDefault();
		if (rightTransactionCommandListener == null) {
			rightTransactionCommandListener = new EngineListener() {

				public void dataAvailable(final Collection<Object> items) {
					display.syncExec(new Runnable() {

						public void run() {

							ArrayList<String> transactionsNameList = new ArrayList<>();
							// Each item is cast to String, so a non-String item throws
							// ClassCastException. An empty collection yields an empty array, which
							// clears the combo.
							for (Iterator iter = items.iterator(); iter.hasNext();) {
								String transaction = (String) iter.next();
								transactionsNameList.add(transaction);
							}
							rightTransactionsArray = transactionsNameList.toArray(new String[0]);
						}
					});
				}

				// Status and result-count notifications are ignored; only the data itself updates
				// the dialog.
				public void statusUpdate(EngineStatus es) {
				}

				public void notifyResultCount(int count) {

				}

			};
		}
		return rightTransactionCommandListener;
	}

	/**
	 * Left counterpart of findRightTransactions; it fills leftTransactionsArray through its own
	 * cached listener.
	 */
	public void findLeftTransactions() {
		findLTransByCollectionCommand = new FindTransByCollectionCommand();
		findLTransByCollectionCommand.addListener(getLeftTransactionCommandListener());
		if (findLTransByCollectionCommand != null) {
			findLTransByCollectionCommand.setAsync(false);
			findLTransByCollectionCommand.start();
		}
	}

	/**
	 * Same copy-on-UI-thread logic as the right transaction listener, writing
	 * leftTransactionsArray.
	 */
	private EngineListener getLeftTransactionCommandListener() {

		final Display display = Display.getDefault();
		if (leftTransactionCommandListener == null) {
			leftTransactionCommandListener = new EngineListener() {

				public void dataAvailable(final Collection<Object> items) {
					display.syncExec(new Runnable() {

						public void run() {

							ArrayList<String> transactionsNameList = new ArrayList<>();
							for (Iterator iter = items.iterator(); iter.hasNext();) {
								String transaction = (String) iter.next();
								transactionsNameList.add(transaction);
							}
							leftTransactionsArray = transactionsNameList.toArray(new String[0]);
						}
					});
				}

				public void statusUpdate(EngineStatus es) {
				}

				public void notifyResultCount(int count) {

				}

			};
		}
		return leftTransactionCommandListener;
	}

	/**
	 * Runs the region query with async off, so regionsArray is filled before createContent builds
	 * the combos.
	 */
	public void findRegion() {
		findRegionsCommand = new FindRegionsResourceCommand();
		findRegionsCommand.addListener(getCommandListener());
		if (findRegionsCommand != null) {
			findRegionsCommand.setAsync(false);
			findRegionsCommand.start();
		}
	}

	/**
	 * Starts a new collection query for the region stored just before in IASQLCommand, with
	 * results going to leftCollectionsArray.
	 */
	public void findLeftCollectionsByRegion() {
		findCollectionsByRegionCommand = new FindCollectionsByRegionCommand();
		findCollectionsByRegionCommand.addListener(getLeftCollectionCommandListener());
		if (findCollectionsByRegionCommand != null) {
			findCollectionsByRegionCommand.setAsync(false);
			findCollectionsByRegionCommand.start();
		}
	}

	/**
	 * Copies each returned item into leftCollectionsArray on the UI thread; the left region
	 * handler then loads it into the collection combo.
	 */
	private EngineListener getLeftCollectionCommandListener() {
		final Display display = Display.getDefault();
		if (leftCollectionCommandListener == null) {
			leftCollectionCommandListener = new EngineListener() {

				public void dataAvailable(final Collection<Object> items) {
					display.syncExec(new Runnable() {

						public void run() {

							ArrayList<String> collectionsNameList = new ArrayList<>();
							for (Iterator iter = items.iterator(); iter.hasNext();) {
								String collection = (String) iter.next();
								collectionsNameList.add(collection);
							}
							leftCollectionsArray = collectionsNameList.toArray(new String[0]);
						}
					});
				}

				public void statusUpdate(EngineStatus es) {
				}

				public void notifyResultCount(int count) {

				}

			};
		}
		return leftCollectionCommandListener;
	}

	/**
	 * Like findLeftCollectionsByRegion but with the right listener. It reassigns the same shared
	 * command field.
	 */
	public void findRightCollectionsByRegion() {
		findCollectionsByRegionCommand = new FindCollectionsByRegionCommand();
		findCollectionsByRegionCommand.addListener(getRightCollectionCommandListener());
		if (findCollectionsByRegionCommand != null) {
			findCollectionsByRegionCommand.setAsync(false);
			findCollectionsByRegionCommand.start();
		}
	}

	/**
	 * Fills rightCollectionsArray on the UI thread with the returned strings.
	 */
	private EngineListener getRightCollectionCommandListener() {
		final Display display = Display.getDefault();
		if (rightCollectionCommandListener == null) {
			rightCollectionCommandListener = new EngineListener() {

				public void dataAvailable(final Collection<Object> items) {
					display.syncExec(new Runnable() {

						public void run() {

							ArrayList<String> collectionsNameList = new ArrayList<>();
							for (Iterator iter = items.iterator(); iter.hasNext();) {
								String collection = (String) iter.next();
								collectionsNameList.add(collection);
							}
							rightCollectionsArray = collectionsNameList.toArray(new String[0]);
						}
					});
				}

				public void statusUpdate(EngineStatus es) {
				}

				public void notifyResultCount(int count) {

				}

			};
		}
		return rightCollectionCommandListener;
	}

	/**
	 * Region listener, shared by both region combos since both copy regionsArray at creation.
	 */
	private EngineListener getCommandListener() {
		final Display display = Display.getDefault();
		if (regionCommandListener == null) {
			regionCommandListener = new EngineListener() {

				public void dataAvailable(final Collection<Object> items) {
					display.syncExec(new Runnable() {

						public void run() {

							ArrayList<String> regionName = new ArrayList<>();
							for (Iterator iter = items.iterator(); iter.hasNext();) {
								String region = (String) iter.next();
								regionName.add(region);
							}
							regionsArray = regionName.toArray(new String[0]);
						}

					});
				}

				public void statusUpdate(EngineStatus es) {
				}

				public void notifyResultCount(int count) {

				}

			};
		}
		return regionCommandListener;
	}

	/**
	 * The collection IDs are not in the maps from getSelectedResources, so okPressed passes them
	 * to the editor separately under these two keys.
	 */
	private Map<String, String> getCollectionIDMap() {
		Map<String, String> collectionIDMap = new HashMap<String, String>();
		collectionIDMap.put("LeftCollectionID", leftCollectionCombo.getText()); //$NON-NLS-1$
		collectionIDMap.put("RightCollectionID", rightCollectionCombo.getText()); //$NON-NLS-1$
		return collectionIDMap;
	}
}
