/*
 * Builds the CSD candidate part of a form: a mandatory local SYSID field and a mandatory ordered
 * table of group lists and groups, with add, remove, move-up and move-down links. Each control is
 * put in the caller's control map under the tag "csd". The SYSID field mirrors its text into the
 * phase's Localsysid. The links edit the phase's groupies list in place and then call
 * refreshGroupiesViewer, which pushes an array copy into the viewer and revalidates the table.
 * checkButtons sets the links' enabled state from the current selection and runs on each selection
 * change and after the remove, up and down actions.
 */
package com.ibm.cics.cm.ui.da.composites;

import com.ibm.cics.cm.ui.EnsureUppercaseListener;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.da.Messages;
import com.ibm.cics.cm.ui.da.editors.AddGrpDialog;
import com.ibm.cics.cm.ui.da.editors.ValidationUtilities;
import com.ibm.cics.cm.ui.da.model.DALabel;
import com.ibm.cics.cm.ui.da.model.Group;
import com.ibm.cics.cm.ui.da.model.GrpList;
import com.ibm.cics.cm.ui.da.model.Localsysid;
import com.ibm.cics.cm.ui.da.model.Phase;
import com.ibm.cics.cm.utilities.Utilities;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ImageHyperlink;

public class CSDCandidateOptions {

	final static String COPYRIGHT = "Licensed Materials - Property of Acme Software 5697-CIC (c) Copyright Acme Software 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$

	private Text localSysIDText;
	private Phase phase;

	/**
	 * These are fields because checkButtons switches their enabled state and image; the add link
	 * is never disabled here, so it stays local.
	 */
	private ImageHyperlink removeGroupy, upGroupy, downGroupy;
	private TableViewer groupiesViewer;

	public CSDCandidateOptions(Composite candidates, FormToolkit toolkit, Phase pPhase, HashMap<Control, String> controls) {
		this.phase = pPhase;
		Label localSysIDLabel = toolkit.createLabel(candidates, Messages.getString("ReportQueryEditor.field.LOCALSYSID")); //$NON-NLS-1$
		controls.put(localSysIDLabel, "csd"); //$NON-NLS-1$
		Utilities.addMandatoryField(localSysIDLabel);
		TextInput localSysIDInput = new TextInput(candidates, localSysIDLabel);
		localSysIDInput.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, false, false));
		// The input is sized for 8 characters, and the text limit matches so no more than 8 can be
		// typed.
		localSysIDInput.setNumberOfCharacters(8);
		controls.put(localSysIDInput, "csd"); //$NON-NLS-1$
		this.localSysIDText = localSysIDInput.text;
		this.localSysIDText.setTextLimit(8);
		this.localSysIDText.addVerifyListener(EnsureUppercaseListener.getSingleton());
		// The focus listener is built with the Localsysid present at construction, which may be
		// null; one created later by the modify listener is a different object.
		this.localSysIDText.addFocusListener(ValidationUtilities.getControlFocusValidationListener(phase.getLocalSYSID()));
		this.localSysIDText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				if (e.widget instanceof Text) {
					Text localSysID = (Text) e.widget;
					if (CSDCandidateOptions.this.phase != null) {
						// A Localsysid is created on the first edit, and blank text stores the
						// angle-bracket placeholder rather than an empty label.
						if (CSDCandidateOptions.this.phase.getLocalSYSID() == null) {
							CSDCandidateOptions.this.phase.setLocalSYSID(new Localsysid("", CSDCandidateOptions.this.phase)); //$NON-NLS-1$
						}
						String localSysIDString = localSysID.getText();
						if (localSysIDString == null || localSysIDString.trim().isEmpty()) {
							CSDCandidateOptions.this.phase.getLocalSYSID()
									.setLabel("<CICS sysid evaluated as local>"); //$NON-NLS-1$
						}
						else {
							CSDCandidateOptions.this.phase.getLocalSYSID().setLabel(localSysIDString);
						}
					}
				}
			}
		});
		this.localSysIDText.addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				// A SYSID that is missing, blank or still the placeholder is removed from the
				// phase when the field is disposed.
				if (CSDCandidateOptions.this.phase.getLocalSYSID() == null || CSDCandidateOptions.this.phase.getLocalSYSID().getLabel().trim().isEmpty()
						|| CSDCandidateOptions.this.phase.getLocalSYSID().getLabel().equals("<CICS sysid evaluated as local>")) { //$NON-NLS-1$
					CSDCandidateOptions.this.phase.setLocalSYSID(null);
				}

			}
		});

		Label grplistGroupLabel = toolkit.createLabel(candidates, Messages.getString("ReportQueryEditor.field.GRPLIST-GROUP")); //$NON-NLS-1$
		controls.put(grplistGroupLabel, "csd"); //$NON-NLS-1$
		grplistGroupLabel.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		Utilities.addMandatoryField(grplistGroupLabel);
		// Set table viewer
		Table groupiesTable = new Table(candidates, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
		this.groupiesViewer = new TableViewer(groupiesTable);
		controls.put(groupiesTable, "csd"); //$NON-NLS-1$

		TableColumn groupiesColumn = new TableColumn(groupiesTable, SWT.LEFT);
		groupiesColumn.setWidth(200);

		GridData gridData = new GridData(SWT.FILL, SWT.TOP, true, false);
		gridData.heightHint = 120;
		gridData.widthHint = 200;
		groupiesTable.setLayoutData(gridData);
		groupiesTable.setHeaderVisible(false);
		groupiesTable.setLinesVisible(true);

		// Set up table viewer content providers
		this.groupiesViewer.setLabelProvider(new ITableLabelProvider() {

			@Override
			public void removeListener(ILabelProviderListener listener) {
			}

			@Override
			public boolean isLabelProperty(Object element, String property) {
				return false;
			}

			@Override
			public void dispose() {
			}

			@Override
			public void addListener(ILabelProviderListener listener) {
			}

			@Override
			public String getColumnText(Object element, int columnIndex) {
				DALabel item = null;
				if (element instanceof GrpList) {
					item = (GrpList) element;
				}
				else if (element instanceof Group) {
					item = (Group) element;
				}
				else {
					return null;
				}

				switch (columnIndex) {
					case 0:
						return item.getLabel();
					default:
						break;
				}
				return null;
			}

			@Override
			public Image getColumnImage(Object element, int columnIndex) {
				switch (columnIndex) {
					case 0:
						if (element instanceof GrpList) {
							return UIPlugin.getImage(UIPlugin.IMGD_RESOURCE_DESCRIPTION_DEFINITION);
						}
						else if (element instanceof Group) {
							return UIPlugin.getImage(UIPlugin.IMGD_RESOURCE_GROUP_DEFINITION);
						}
						else {
							return null;
						}
					default:
						break;
				}
				return null;
			}
		});
		this.groupiesViewer.setContentProvider(new IStructuredContentProvider() {

			@Override
			public void dispose() {
			}

			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}

			@Override
			public Object[] getElements(Object inputElement) {
				// Filters out placeholder entries (labels containing both '<' and '>') and removes
				// them from the phase's groupies list as a side effect. The loop walks the array
				// copy from refreshGroupiesViewer, so removing from the list does not disturb it;
				// input that is not an Object[] yields an empty table.
				ArrayList<DALabel> list = new ArrayList<DALabel>();
				if (inputElement instanceof Object[]) {
					Object[] objArray = (Object[]) inputElement;
					for (Object obj : objArray) {
						if (obj instanceof GrpList || obj instanceof Group) {
							DALabel label = (DALabel) obj;
							String text = label.getLabel();
							if (text.contains("<") && text.contains(">")) { //$NON-NLS-1$ //$NON-NLS-2$
								CSDCandidateOptions.this.phase.getGroupies().remove(label);
							}
							else {
								list.add(label);
							}
						}
					}
				}
				return list.toArray();
			}
		});

		Composite groupiesButtons = toolkit.createComposite(candidates, SWT.NONE);
		controls.put(groupiesButtons, "csd"); //$NON-NLS-1$
		// The link row spans two grid columns and is right-aligned; its four-column layout holds
		// add, remove, up and down side by side.
		groupiesButtons.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false, 2, 1));
		GridLayout gl = new GridLayout(4, false);
		gl.marginWidth = 0;
		groupiesButtons.setLayout(gl);

		ImageHyperlink addGroupy = toolkit.createImageHyperlink(groupiesButtons, SWT.NONE);
		addGroupy.setImage(UIActivator.getImage(UIActivator.IMGD_ADD));
		addGroupy.setToolTipText(Messages.getString("ReportQueryEditor.link.add.groupy")); //$NON-NLS-1$
		addGroupy.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		addGroupy.addHyperlinkListener(new IHyperlinkListener() {

			@Override
			public void linkExited(HyperlinkEvent e) {
			}

			@Override
			public void linkEntered(HyperlinkEvent e) {
			}

			@Override
			public void linkActivated(HyperlinkEvent e) {
				// The dialog is parented on the active workbench window's shell and gets the
				// configuration label, or an empty string when the phase has none.
				Shell parent = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
				AddGrpDialog dialog = new AddGrpDialog(parent, CSDCandidateOptions.this.phase.getConfiguration() != null ? CSDCandidateOptions.this.phase
						.getConfiguration().getLabel() : "", CSDCandidateOptions.this.phase); //$NON-NLS-1$
				// 0 is the JFace OK return code; the new entries are appended to the end of the
				// list, so they show last in the table.
				if (dialog.open() == 0) {
					List<DALabel> groupies = dialog.getNewGroupies();
					if (groupies != null && !groupies.isEmpty()) {
						CSDCandidateOptions.this.phase.getGroupies().addAll(groupies);
						refreshGroupiesViewer();
					}
				}
			}
		});

		this.removeGroupy = toolkit.createImageHyperlink(groupiesButtons, SWT.NONE);
		// Remove, up and down start with their disabled images; checkButtons swaps in the enabled
		// ones once a selection allows it.
		this.removeGroupy.setImage(UIActivator.getImage(UIActivator.IMGD_DELETE_DISABLED));
		this.removeGroupy.setToolTipText(Messages.getString("ReportQueryEditor.link.delete.groupy")); //$NON-NLS-1$
		this.removeGroupy.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		this.removeGroupy.addHyperlinkListener(new IHyperlinkListener() {

			@Override
			public void linkExited(HyperlinkEvent e) {
			}

			@Override
			public void linkEntered(HyperlinkEvent e) {
			}

			@Override
			public void linkActivated(HyperlinkEvent e) {
				ISelection selection = CSDCandidateOptions.this.groupiesViewer.getSelection();
				if (selection instanceof StructuredSelection) {
					StructuredSelection structured = (StructuredSelection) selection;
					if (!structured.isEmpty()) {
						List<DALabel> list = CSDCandidateOptions.this.phase.getGroupies();
						for (Object obj : structured.toArray()) {
							if (obj instanceof DALabel) {
								// Entries are removed by equals, so if an equal entry appears
								// twice only the first occurrence goes.
								list.remove(obj);
							}
						}
						refreshGroupiesViewer();
					}
				}
				// Button state is recomputed from the viewer's selection after the change.
				CSDCandidateOptions.this.checkButtons(CSDCandidateOptions.this.groupiesViewer.getSelection(), CSDCandidateOptions.this.groupiesViewer);
			}
		});

		this.upGroupy = toolkit.createImageHyperlink(groupiesButtons, SWT.NONE);
		this.upGroupy.setImage(UIActivator.getImage(UIActivator.IMGD_ARROW_UP_DISABLED));
		this.upGroupy.setToolTipText(Messages.getString("ReportQueryEditor.link.move.groupy.up")); //$NON-NLS-1$
		this.upGroupy.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		this.upGroupy.addHyperlinkListener(new IHyperlinkListener() {

			@Override
			public void linkExited(HyperlinkEvent e) {
			}

			@Override
			public void linkEntered(HyperlinkEvent e) {
			}

			@Override
			public void linkActivated(HyperlinkEvent e) {
				ISelection selection = CSDCandidateOptions.this.groupiesViewer.getSelection();
				if (selection instanceof StructuredSelection) {
					StructuredSelection structured = (StructuredSelection) selection;
					if (!structured.isEmpty()) {
						List<DALabel> list = CSDCandidateOptions.this.phase.getGroupies();
						for (Object obj : structured.toArray()) {
							if (obj instanceof DALabel) {
								// Example: in [A,B,C,D] with B and C selected, B moves from 1 to 0
								// giving [B,A,C,D], then C from 2 to 1 giving [B,C,A,D], keeping
								// the selected block together.
								int currentIndex = list.indexOf(obj);
								// An entry already at index 0 stays where it is.
								if (currentIndex != 0) {
									list.remove(obj);
									list.add(currentIndex - 1, (DALabel) obj);
								}
							}
						}
						refreshGroupiesViewer();
					}
				}
				CSDCandidateOptions.this.checkButtons(selection, CSDCandidateOptions.this.groupiesViewer);
			}
		});

		this.downGroupy = toolkit.createImageHyperlink(groupiesButtons, SWT.NONE);
		this.downGroupy.setImage(UIActivator.getImage(UIActivator.IMGD_ARROW_DOWN_DISABLED));
		this.downGroupy.setToolTipText(Messages.getString("ReportQueryEditor.link.move.groupy.down")); //$NON-NLS-1$
		this.downGroupy.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		this.downGroupy.addHyperlinkListener(new IHyperlinkListener() {

			@Override
			public void linkExited(HyperlinkEvent e) {
			}

			@Override
			public void linkEntered(HyperlinkEvent e) {
			}

			@Override
			public void linkActivated(HyperlinkEvent e) {
				ISelection selection = CSDCandidateOptions.this.groupiesViewer.getSelection();
				if (selection instanceof StructuredSelection) {
					StructuredSelection structured = (StructuredSelection) selection;
					if (!structured.isEmpty()) {
						List<DALabel> list = CSDCandidateOptions.this.phase.getGroupies();
						Object[] objs = structured.toArray();
						// Walking the selection from last to first keeps adjacent selected entries
						// from swapping with each other: in [A,B,C,D] with B and C selected, C
						// goes to 3 giving [A,B,D,C], then B to 2 giving [A,D,B,C].
						for (int i = objs.length - 1; i > -1; i--) {
							Object obj = objs[i];
							if (obj instanceof DALabel) {
								int currentIndex = list.indexOf(obj);
								// An entry already in the last position stays where it is.
								if (currentIndex != list.size() - 1) {
									list.remove(obj);
									list.add(currentIndex + 1, (DALabel) obj);
								}
							}
						}
						refreshGroupiesViewer();
					}
				}
				CSDCandidateOptions.this.checkButtons(selection, CSDCandidateOptions.this.groupiesViewer);
			}
		});

		// Any click or keyboard change in the table recomputes which links are enabled.
		this.groupiesViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				if (event.getSource() instanceof TableViewer) {
					checkButtons(event.getSelection(), (TableViewer) event.getSource());
				}
			}
		});
		// As with the scope field, a placeholder label is shown as an empty field, and setText
		// runs the modify listener that is already attached.
		if (phase != null && phase.getLocalSYSID() != null) {
			String localSysID = phase.getLocalSYSID().getLabel();
			if (localSysID != null && !localSysID.isEmpty()) {
				if (localSysID.contains("<") && localSysID.contains(">")) { //$NON-NLS-1$ //$NON-NLS-2$
					this.localSysIDText.setText(""); //$NON-NLS-1$
				}
				else {
					this.localSysIDText.setText(localSysID);
				}
			}
		}
		// setInput is called only after both providers are set, because the viewer needs its
		// content provider before it gets input.
		refreshGroupiesViewer();
	}

	public Text getLocalSysIDText() {
		return this.localSysIDText;
	}

	public TableViewer getGroupiesTableViewer() {
		return this.groupiesViewer;
	}

	/**
	 * Passes an array snapshot rather than the list, matching the content provider's Object[]
	 * check, then marks the table with the phase's groupies errors. When the phase or its list is
	 * null nothing happens and the table keeps its previous rows.
	 */
	public void refreshGroupiesViewer() {
		if (this.phase != null && this.phase.getGroupies() != null) {
			List<DALabel> groupies = this.phase.getGroupies();
			this.groupiesViewer.setInput(groupies.toArray());
			ValidationUtilities.validateControl(this.groupiesViewer.getTable(), this.phase.getGroupiesErrors());
		}
	}

	public void checkButtons(ISelection selection, TableViewer viewer) {
		if (selection instanceof StructuredSelection) {
			StructuredSelection structured = (StructuredSelection) selection;
			/*
			 * The 'enablement' of buttons is based on the selection in the viewer, and the composition of that selection. Thus for delete to function, at least one item in the viewer needs to be selected, however for move up, the first item must not be selected.
			 */
			this.removeGroupy.setEnabled(false);
			this.removeGroupy.setImage(UIActivator.getImage(UIActivator.IMGD_DELETE_DISABLED));
			this.upGroupy.setEnabled(false);
			this.upGroupy.setImage(UIActivator.getImage(UIActivator.IMGD_ARROW_UP_DISABLED));
			this.downGroupy.setEnabled(false);
			this.downGroupy.setImage(UIActivator.getImage(UIActivator.IMGD_ARROW_DOWN_DISABLED));
			// Every link is first reset to disabled, so no state carries over from an earlier
			// selection; remove needs only a non-empty selection.
			if (!structured.isEmpty()) {
				this.removeGroupy.setEnabled(true);
				this.removeGroupy.setImage(UIActivator.getImage(UIActivator.IMGD_DELETE));
				// Example: with 3 rows and rows 1 and 2 selected, index is {1,2}, so up is enabled
				// since 1 > 0 and down stays disabled since 2 is not below 2; a table with a
				// single row disables both moves through the count > 1 test.
				int count = viewer.getTable().getItemCount();
				int[] index = viewer.getTable().getSelectionIndices();
				if (count > 1 && index[0] > 0) {
					this.upGroupy.setEnabled(true);
					this.upGroupy.setImage(UIActivator.getImage(UIActivator.IMGD_ARROW_UP));
				}
				if (count > 1 && index[index.length - 1] < count - 1) {
					this.downGroupy.setEnabled(true);
					this.downGroupy.setImage(UIActivator.getImage(UIActivator.IMGD_ARROW_DOWN));
				}
			}
			// redraw and update repaint the links at once so the new images appear without waiting
			// for the next paint.
			this.removeGroupy.redraw();
			this.removeGroupy.update();
			this.upGroupy.redraw();
			this.upGroupy.update();
			this.downGroupy.redraw();
			this.downGroupy.update();
		}
	}
}
