/*
 * Editor for one MVS image model element, spread over three pages: CICS regions and CPSM servers,
 * other subsystems, and TCP/IP ports. createPages registers the pages, and their createContents
 * callbacks build the widgets held in the fields. populateContents then fills those same fields
 * from getModelElement(), so it relies on every page's widgets already existing. The JES member
 * text is the one field with a modify listener: edits run validate and mark the editor dirty, and
 * doSave turns a changed value into a ModifyJESMemberNameModelCommand. On the ports page, a
 * filtered tree uses the inner content provider, label provider and pattern filter, and the
 * selected row fills the detail fields and enables the Open button.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.DAValidationUtilities;
import com.ibm.cics.cda.ui.OpenEditorAction;
import com.ibm.cics.eclipse.common.editor.EditorPage;
import com.ibm.cics.eclipse.common.editor.EditorPageHeading;
import com.ibm.cics.eclipse.common.editor.IError;
import com.ibm.cics.eclipse.common.editor.SevereError;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cph.common.commands.impl.ModifyJESMemberNameModelCommand;
import com.ibm.cph.common.commands.interfaces.IModelCommand;
import com.ibm.cph.common.model.damodel.CICSCFDataTable;
import com.ibm.cph.common.model.damodel.CICSNameCounter;
import com.ibm.cph.common.model.damodel.CICSTSQueueServer;
import com.ibm.cph.common.model.damodel.CMAS;
import com.ibm.cph.common.model.damodel.DB2;
import com.ibm.cph.common.model.damodel.IAddressSpace;
import com.ibm.cph.common.model.damodel.IMS;
import com.ibm.cph.common.model.damodel.IMSRegionSubcomponent;
import com.ibm.cph.common.model.damodel.IMVSImage;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.MQ;
import com.ibm.cph.common.model.damodel.PortType;
import com.ibm.cph.common.model.damodel.TCPIPAddress;
import com.ibm.cph.common.model.damodel.TCPIPPort;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.TableWrapData;

public class MVSImageEditor extends ModelElementEditor {

	/**
	 * Supplies the ports tree with two levels: the image's TCP/IP addresses as roots, sorted, and
	 * each address's ports as children, sorted by number.
	 */
	private class PortsTreeContentProvider implements ITreeContentProvider {

		private class TCPIPAddressComparator implements Comparator<TCPIPAddress> {
			/*
			 * (non-Javadoc)
			 * 
			 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
			 */
			public int compare(TCPIPAddress address1, TCPIPAddress address2) {
				int version = address1.getIpVersion().getName().compareTo(address2.getIpVersion().getName());
				if (version == 0) {
					return address1.getIpAddress().compareTo(address2.getIpAddress());
				}
				return version;
			}
		}

		/**
		 * Compares port numbers as numbers, so port 80 sorts before 443 even though the string
		 * "443" would come first.
		 */
		private class TCPIPPortComparator implements Comparator<TCPIPPort> {
			/*
			 * (non-Javadoc)
			 * 
			 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
			 */
			public int compare(TCPIPPort port1, TCPIPPort port2) {
				return Integer.valueOf(port1.getPort()).compareTo(Integer.valueOf(port2.getPort()));
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.ITreeContentProvider#dispose()
		 */
		public void dispose() {
			// nothing
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.ITreeContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer, java.lang.Object,
		 * java.lang.Object)
		 */
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			// nothing
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.ITreeContentProvider#getElements(java.lang.Object)
		 */
		@SuppressWarnings({"unchecked"})
		public Object[] getElements(Object inputElement) {
			// Anything that is not an EList yields an empty array, so a null input shows an empty
			// tree rather than throwing. Entries in the list that are not TCPIPAddress objects are
			// dropped.
			ArrayList<TCPIPAddress> elements = new ArrayList<TCPIPAddress>();

			if (inputElement instanceof EList) {
				EList<? extends Object> list = (EList<? extends Object>) inputElement;
				for (Object obj : list) {
					if (obj instanceof TCPIPAddress) {
						elements.add((TCPIPAddress) obj);
					}
				}
			}
			// A fresh comparator is made on each call; it keeps no state, so this only costs an
			// allocation.
			Collections.sort(elements, new TCPIPAddressComparator());
			return elements.toArray();
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.ITreeContentProvider#getChildren(java.lang.Object)
		 */
		public Object[] getChildren(Object parentElement) {
			if (parentElement instanceof TCPIPAddress) {
				// The ports are copied into a new ArrayList before sorting, so the sort never
				// reorders the model's own port list.
				ArrayList<TCPIPPort> ports = new ArrayList<TCPIPPort>(((TCPIPAddress) parentElement).getPorts());
				Collections.sort(ports, new TCPIPPortComparator());
				return ports.toArray();
			} else {
				// Only addresses have children; hasChildren returns false for every other element,
				// so the viewer does not normally ask for these.
				return null;
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.ITreeContentProvider#getParent(java.lang.Object)
		 */
		public Object getParent(Object element) {
			if (element instanceof TCPIPPort) {
				// A port's parent is its owning address, which lets the tree reveal and expand the
				// correct root for a port.
				return ((TCPIPPort) element).getIpAddress();
			} else {
				return null;
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(java.lang.Object)
		 */
		public boolean hasChildren(Object element) {
			if (element instanceof TCPIPAddress) {
				// Every address shows an expand arrow, even one with no ports; expanding it then
				// shows nothing.
				return true;
			}
			return false;
		}

	}

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, "
			+ "duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Editor identifier, returned by getID.
	 */
	public static String ID = "com.ibm.cics.cda.ui.mvsimage.rich.editor"; //$NON-NLS-1$

	/**
	 * Narrows the base class's element to IMVSImage, matching the type declared by
	 * getModelElementType; the cast would throw if the base held any other element type.
	 */
	@Override
	public IMVSImage getModelElement() {
		return (IMVSImage) super.getModelElement();
	}

	/**
	 * Widgets created by the create* methods and refilled by the matching populate* methods, which
	 * dereference them without null checks.
	 */
	TableViewer wuiTableViewer;
	Table cmasTable;

	TableViewer regionsTableViewer;
	Table db2SubSystemsTable;
	Table mqSubSystemsTable;
	TableViewer unManagedRegionsTableViewer;
	Table namedcounterTable;
	Table tsStorageServerTable;
	Table cfDataTablesTable;
	Table imsesTable;

	Text sysIDLabel;
	Text jesMemberText;
	Text smfIDLabel;
	Text zosVerLabel;

	/**
	 * Builds the "other subsystems" page. The order of these calls is the order in which the
	 * sections appear.
	 */
	@Override
	protected void createDetailsPage(Composite aComposite) {
		final Composite c = createComposite(aComposite, 1, 3);

		createDB2SubSystems(c);
		createMQSubSystems(c);
		createIMSes(c);
		createTemporaryStorageServers(c);
		createNamedCounterServers(c);
		createCFDataTableServers(c);

	}

	/**
	 * The error currently recorded for the JES member field. validate clears it before checking
	 * again, so repeated edits never leave stale or duplicate errors behind.
	 */
	private IError jesMemberError;
	
	/**
	 * Ports Tab
	 */
	Table tcpipStacksTable;
	Table portsTable;
	Text jobNameLabel;
	Text hostNameLabel;
	Text ipVersionLabel;
	Text portTypeLabel;
	private TreeViewer portsViewer;
	private Button portsOpenButton;
	private Text portsIPAddress;
	private Text portsStackName;
	private Text portsHostNames;
	private Text portsIPVersion;

	/**
	 * Builds the ports page: a filtered tree of addresses and ports with an Open button, plus a
	 * section showing details of the selected address.
	 */
	protected void createPortsPage(Composite aComposite, FormToolkit toolkit) {

		Composite c = createComposite(aComposite, 1, 2);
		TableWrapData compData = new TableWrapData(TableWrapData.FILL, TableWrapData.FILL);
		compData.grabVertical = true;
		compData.grabHorizontal = true;
		c.setLayoutData(compData);

		Composite portsSection = createSectionClient(c, DAUIMessages.MVSImageEditor_portsSectionTitle, 2, true);
		PortsPatternFilter filter = new PortsPatternFilter();
		// The pattern filter passed here decides which rows stay visible while the user types in
		// the filter box; see PortsPatternFilter.
		FilteredTree tree = new FilteredTree(portsSection, SWT.FULL_SELECTION | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, filter, true);
		portsViewer = tree.getViewer();
		TableWrapData twd = new TableWrapData(TableWrapData.FILL, TableWrapData.FILL);
		twd.grabHorizontal = true;
		twd.grabVertical = true;
		twd.heightHint = 300;
		createColumn(DAUIMessages.MVSImageEditor_ports_column_ipaddrport, portsViewer, true, false, 130);
		createColumn(DAUIMessages.MVSImageEditor_ports_column_porttype, portsViewer, true, false, 100);
		createColumn(DAUIMessages.MVSImageEditor_ports_column_jobname, portsViewer, true, false, 100);
		// Held in a final local so the anonymous listeners below can read the current selection
		// from it.
		final org.eclipse.swt.widgets.Tree baseTree = portsViewer.getTree();
		baseTree.setLinesVisible(true);
		baseTree.setHeaderVisible(true);
		tree.setLayoutData(twd);
		portsViewer.setContentProvider(new PortsTreeContentProvider());
		portsViewer.setLabelProvider(new PortsTreeLabelProvider());
		// Double-click and the Open button both go through openJob with the same selection, so the
		// two actions behave the same way.
		portsViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				openJob(baseTree.getSelection());
			}
		});
		portsOpenButton = getFormToolkit().createButton(portsSection, DAUIMessages.CDAUIUtilities_openEditorButton, SWT.PUSH);
		TableWrapData data = new TableWrapData(TableWrapData.RIGHT, TableWrapData.MIDDLE);
		portsOpenButton.setLayoutData(data);
		// Disabled at first; checkPortSelection enables it only when the selected port's first job
		// has an editor.
		portsOpenButton.setEnabled(false);
		portsOpenButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				openJob(baseTree.getSelection());
			}
		});

		Composite ipAddressSection = createGradientSection(c, DAUIMessages.MVSImageEditor_ipAddressSectionTitle, 2, true);
		portsIPAddress = createTextAsLabel(ipAddressSection, DAUIMessages.MVSImageEditor_ipaddress_ipaddress);

		twd = new TableWrapData(TableWrapData.FILL);
		twd.grabHorizontal = true;
		portsIPAddress.setLayoutData(twd);
		portsStackName = createTextAsLabel(ipAddressSection, DAUIMessages.MVSImageEditor_ipaddress_stackname);
		twd = new TableWrapData(TableWrapData.FILL);
		twd.grabHorizontal = true;
		portsStackName.setLayoutData(twd);

		portsHostNames = createMultiLineTextAsLabel(ipAddressSection, DAUIMessages.MVSImageEditor_ipaddress_hostnames);
		twd = new TableWrapData(TableWrapData.FILL, TableWrapData.FILL);
		twd.grabHorizontal = true;
		twd.grabVertical = true;
		twd.heightHint = 120;
		portsHostNames.setLayoutData(twd);
		portsIPVersion = createTextAsLabel(ipAddressSection, DAUIMessages.MVSImageEditor_ipaddress_ipversion);

		// Every tree selection change refreshes the address details and the Open button state.
		baseTree.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				checkPortSelection();
			}
		});

		// The same first-row selection step as in populatePorts; it only does anything if the tree
		// already has items when the page is built.
		if (portsViewer.getTree().getItemCount() > 0) {
			portsViewer.getTree().select(portsViewer.getTree().getItem(0));
			checkPortSelection();
		}
	}

	/**
	 * Works out both the details and the button state from the first selected item. A selected
	 * port gives its first job's editor ID and its parent address. A selected address gives
	 * itself, with no editor ID, so the button becomes disabled. With nothing selected the detail
	 * fields keep their previous text and the button is disabled.
	 */
	private void checkPortSelection() {
		String editorID = null;
		if (portsViewer.getTree().getSelectionCount() > 0) {
			final IModelElement aModelElement = (IModelElement) portsViewer.getTree().getSelection()[0].getData();
			TCPIPAddress address = null;
			if (aModelElement instanceof TCPIPPort) {
				TCPIPPort port = (TCPIPPort) aModelElement;
				EList<IAddressSpace> jobs = port.getJobs();
				if (!jobs.isEmpty() && jobs.get(0) != null) {
					editorID = EditDAModelElementsHelper.getEditorID(jobs.get(0));
				}
				address = port.getIpAddress();
			} else if (aModelElement instanceof TCPIPAddress) {
				address = (TCPIPAddress) aModelElement;
			}
			if (address != null) {
				portsIPAddress.setText(address.getIpAddress());
				portsStackName.setText(address.getStackName());
				// Cleared first so host names from a previous selection are not kept. Later names
				// are separated by newlines: hosts "a" and "b" give "a\nb", with no leading or
				// trailing newline.
				portsHostNames.setText(""); //$NON-NLS-1$
				for (String host : address.getHostNames()) {
					if (!portsHostNames.getText().isEmpty()) {
						portsHostNames.append("\n"); //$NON-NLS-1$
					}
					portsHostNames.append(host);
				}
				portsIPVersion.setText(address.getIpVersion().getName());
			}
		}

		portsOpenButton.setEnabled(editorID != null);
	}

	/**
	 * Adds one column to the tree viewer. The column has a fixed starting width, and the flags
	 * control whether it can be resized and moved.
	 */
	private TreeViewerColumn createColumn(String text, TreeViewer tv, boolean resize, boolean moveable, int width) {
		final TreeViewerColumn column = new TreeViewerColumn(tv, SWT.NONE);
		column.getColumn().setWidth(width);
		column.getColumn().setResizable(resize);
		column.getColumn().setMoveable(moveable);
		column.getColumn().setText(text);
		return column;
	}

	/**
	 * Opens an editor for the first job of each selected port. Addresses, ports with no jobs, and
	 * ports whose first job is null are skipped without any message.
	 */
	private void openJob(TreeItem[] selection) {
		for (final TreeItem regionTreeItem : selection) {
			final IModelElement modelElement = (IModelElement) regionTreeItem.getData();
			if (modelElement instanceof TCPIPPort && ((TCPIPPort) modelElement).getJobs() != null) {
				EList<IAddressSpace> jobs = ((TCPIPPort) modelElement).getJobs();
				if (!jobs.isEmpty() && jobs.get(0) != null) {
					OpenEditorAction.openEditor(jobs.get(0), getEditorSite().getPage());
				}
			}
		}

	}

	/**
	 * Builds the first page. The order of calls sets the section order. The web user interface
	 * section goes in its own two-column composite nested inside the main one.
	 */
	private void createCPSMPage(Composite aComposite) {
		final Composite c = createComposite(aComposite, 1, 3);
		createBasicDetails(c);
		createUnmanagedCICSRegions(c);
		createManagedCICSRegions(c);
		createCMASes(c);
		final Composite wuiComposite = createComposite(c, 2, 2);
		createWUIs(wuiComposite);
	}

	/**
	 * The tab title is the Editor_title_mvsImage message with the element's display name
	 * substituted; it is set after super.init has run.
	 */
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		setPartName(MessageFormat.format(DAUIMessages.Editor_title_mvsImage, getModelElement().getDisplayName()));
	}

	/**
	 * Shows the system name, SMF ID and z/OS version as read-only text, followed by an input for
	 * the JES member name.
	 */
	private void createBasicDetails(Composite c) {
		final Composite basicClient = createGradientSection(c, DAUIMessages.Editor_Details_Heading, 2, true);

		sysIDLabel = createTextAsLabel(basicClient, DAUIMessages.Editor_System_Name_label);
		smfIDLabel = createTextAsLabel(basicClient, DAUIMessages.Editor_SMF_System_ID_label);
		zosVerLabel = createTextAsLabel(basicClient, DAUIMessages.SysplexEditor_osVersion_label);
		
		final Label l = createLabel(basicClient, DAUIMessages.Editor_JES_Member_label, 1);
		
		TextInput textInput = new TextInput(basicClient, getFormToolkit(), l);
		// Limits input to 8 characters.
		textInput.setNumberOfCharacters(8);
		
		jesMemberText = textInput.text;

		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		jesMemberText.setLayoutData(data);
		addToBinding(4, jesMemberText);
		
		// Forces typed text to upper case before the modify listener below sees it.
		EnsureUppercaseListener.attach(jesMemberText);
		jesMemberText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {

				// Skipped while modelToUIRefresh is true, so setText calls made under that flag
				// neither validate nor mark the editor dirty. Real edits validate, set the dirty
				// flag, notify listeners through PROP_DIRTY and refresh the save action, in that
				// order.
				if (!modelToUIRefresh) {
					validate();
					isDirty = true;
					firePropertyChange(PROP_DIRTY);
					refreshSaveItem();
				}
			}
		});
	}
	
	/**
	 * Removes any previous JES member error, then checks the trimmed text. A null message from
	 * DAValidationUtilities means the text is valid, and no error is recorded.
	 */
	private void validate()
	{
		if (jesMemberError != null) {
			clearError(jesMemberError);
			jesMemberError = null;
		}
		
		if (jesMemberText != null) {
			String defaultSysid = jesMemberText.getText().trim();

			String errorMessage = DAValidationUtilities.validateJESMemberName(defaultSysid);
			if (errorMessage != null) {
				jesMemberError = new SevereError(errorMessage, new Widget[]{jesMemberText});
				recordError(jesMemberError);
			}
		}
	}
	
	/**
	 * Collects the model commands to save. Only the JES member name can produce one, and only when
	 * the text differs from the model value. The list, possibly empty, goes to the base doSave.
	 */
	public void doSave(IProgressMonitor monitor)	{
		
		List<IModelCommand> commands = new ArrayList<IModelCommand>();
		
		// JesMemberName
		String modelJESMember = getModelElement().getJESMemberName();
		String uiJESMember = jesMemberText.getText();
		// The UI text is never null, so a null model value always counts as a change. For example,
		// an empty field with a null model value adds a command that sets "".
		if (!uiJESMember.equals(modelJESMember)) {
			commands.add(new ModifyJESMemberNameModelCommand(getModelElement(), uiJESMember));
		}
		
		super.doSave(monitor, commands);
	}

	private void populateWUIs() {
		// Table viewers take the collection from asSortedCollection as their input. The plain
		// tables below are instead cleared and rebuilt item by item.
		wuiTableViewer.setInput(EditorUIUtilities.asSortedCollection(getModelElement().getCPSMServers()));
	}

	private void populateCMASes() {
		// removeAll runs first, so repeated calls to populateContents replace the rows instead of
		// adding duplicates. Each row keeps its model object as item data.
		cmasTable.removeAll();
		for (final CMAS cmas : EditorUIUtilities.asSortedCollection(getModelElement().getCMASes())) {
			final TableItem groupTableItem = new TableItem(cmasTable, SWT.NONE);
			groupTableItem.setText(CDAUIActivator.getText(cmas));
			groupTableItem.setImage(CDAUIActivator.getImage(cmas));
			groupTableItem.setData(cmas);
		}
	}

	private void populateManagedRegions() {
		regionsTableViewer.setInput(EditorUIUtilities.asSortedCollection(getModelElement().getManagedCICSRegions()));
	}

	private void populateUnmanagedRegions() {
		unManagedRegionsTableViewer.setInput(EditorUIUtilities.asSortedCollection(getModelElement().getUnmanagedCICSRegions()));
	}

	private void populateDB2() {
		db2SubSystemsTable.removeAll();
		for (final DB2 subsystem : EditorUIUtilities.asSortedCollection(getModelElement().getDB2s())) {
			final TableItem db2TableItem = new TableItem(db2SubSystemsTable, SWT.NONE);
			db2TableItem.setText(CDAUIActivator.getText(subsystem));
			db2TableItem.setImage(CDAUIActivator.getImage(subsystem));
			db2TableItem.setData(subsystem);
		}

	}

	private void populateMQ() {
		mqSubSystemsTable.removeAll();
		for (final MQ subsystem : EditorUIUtilities.asSortedCollection(getModelElement().getMQs())) {
			final TableItem mqTableItem = new TableItem(mqSubSystemsTable, SWT.NONE);
			mqTableItem.setText(CDAUIActivator.getText(subsystem));
			mqTableItem.setImage(CDAUIActivator.getImage(subsystem));
			mqTableItem.setData(subsystem);
		}
	}

	/**
	 * Fills one table from two sources: IMS subsystems first, then IMS region subcomponents. Each
	 * group goes through asSortedCollection on its own, so the two groups are never interleaved.
	 */
	private void populateIMS() {
		imsesTable.removeAll();
		for (final IMS subsystem : EditorUIUtilities.asSortedCollection(getModelElement().getIMSes())) {
			final TableItem imsTableItem = new TableItem(imsesTable, SWT.NONE);
			imsTableItem.setText(CDAUIActivator.getText(subsystem));
			imsTableItem.setImage(CDAUIActivator.getImage(subsystem));
			imsTableItem.setData(subsystem);
		}
		for (final IMSRegionSubcomponent region : EditorUIUtilities.asSortedCollection(getModelElement().getIMSRegionSubcomponents())) {
			final TableItem imsTableItem = new TableItem(imsesTable, SWT.NONE);
			imsTableItem.setText(CDAUIActivator.getText(region));
			imsTableItem.setImage(CDAUIActivator.getImage(region));
			imsTableItem.setData(region);
		}

	}

	private void populateCouplingFacility() {
		cfDataTablesTable.removeAll();
		for (final CICSCFDataTable subsystem : EditorUIUtilities.asSortedCollection(getModelElement().getCICSCFDataTables())) {
			final TableItem cfDataTableTableItem = new TableItem(cfDataTablesTable, SWT.NONE);
			cfDataTableTableItem.setText(CDAUIActivator.getText(subsystem));
			cfDataTableTableItem.setImage(CDAUIActivator.getImage(subsystem));
			cfDataTableTableItem.setData(subsystem);
		}

	}

	private void populateTSQueueServers() {
		tsStorageServerTable.removeAll();
		for (final CICSTSQueueServer subsystem : EditorUIUtilities.asSortedCollection(getModelElement().getCICSTSQueueServers())) {
			final TableItem tsStorageItem = new TableItem(tsStorageServerTable, SWT.NONE);
			tsStorageItem.setText(CDAUIActivator.getText(subsystem));
			tsStorageItem.setImage(CDAUIActivator.getImage(subsystem));
			tsStorageItem.setData(subsystem);
		}
	}

	private void populateNamedCounterServers() {
		namedcounterTable.removeAll();
		for (final CICSNameCounter subsystem : EditorUIUtilities.asSortedCollection(getModelElement().getCICSNameCounters())) {
			final TableItem namedCounterItem = new TableItem(namedcounterTable, SWT.NONE);
			namedCounterItem.setText(CDAUIActivator.getText(subsystem));
			namedCounterItem.setImage(CDAUIActivator.getImage(subsystem));
			namedCounterItem.setData(subsystem);
		}

	}

	/**
	 * The viewer gets the raw address list; the content provider does the filtering and sorting.
	 * The first row is then selected and checkPortSelection runs, so the details and button match
	 * the new content.
	 */
	private void populatePorts() {
		portsViewer.setInput(getModelElement().getIpAddresses());
		if (portsViewer.getTree().getItemCount() > 0) {
			portsViewer.getTree().select(portsViewer.getTree().getItem(0));
			checkPortSelection();
		}
	}

	/**
	 * Copies model values into the widgets, then refills every table and tree. The JES member text
	 * is set here, so its modify listener fires during the refresh.
	 */
	protected void populateContents() {
		sysIDLabel.setText(getDisplayString(getModelElement().getSysid()));
		jesMemberText.setText(getDisplayString(getModelElement().getJESMemberName()));
		smfIDLabel.setText(getModelElement().getSmfid());
		
		String zosVer = getModelElement().getOsVersion();
		// SWT Text.setText rejects null, so a missing OS version is shown as an empty string.
		zosVerLabel.setText(zosVer != null ? zosVer : ""); //$NON-NLS-1$
		populateManagedRegions();
		populateUnmanagedRegions();
		populateWUIs();
		populateCMASes();
		populateDB2();
		populateMQ();
		populateIMS();
		populateTSQueueServers();
		populateNamedCounterServers();
		populateCouplingFacility();
		populatePorts();
	}

	/**
	 * Each subsystem section on this page and the next follows the same pattern: a one-column
	 * table with a wrap height of 125, plus an Open button created by createOpenButton for that
	 * table.
	 */
	private void createCMASes(Composite aComposite) {
		final Composite cmasSection = createSectionClient(aComposite, DAUIMessages.MVSImageEditor_cmasSectionTitle, 2, true);
		cmasTable = createTable(cmasSection, 1, SWT.NONE);
		setTableWrapHeight(cmasTable, 125);

		createOpenButton(cmasSection, cmasTable, getFormToolkit(), getSite());

	}

	private void createMQSubSystems(Composite aComposite) {
		final Composite regionsSection = createSectionClient(aComposite, DAUIMessages.MVSImageEditor_websphereMQSectionTitle, 2, true);
		mqSubSystemsTable = createTable(regionsSection, 1, SWT.NONE);
		setTableWrapHeight(mqSubSystemsTable, 125);

		createOpenButton(regionsSection, mqSubSystemsTable, getFormToolkit(), getSite());

	}

	private void createDB2SubSystems(Composite aComposite) {
		final Composite regionsSection = createSectionClient(aComposite, DAUIMessages.MVSImageEditor_db2SectionTitle, 2, true);
		db2SubSystemsTable = createTable(regionsSection, 1, SWT.NONE);
		setTableWrapHeight(db2SubSystemsTable, 125);

		createOpenButton(regionsSection, db2SubSystemsTable, getFormToolkit(), getSite());

	}

	private void createIMSes(Composite aComposite) {
		final Composite imsesSection = createSectionClient(aComposite, DAUIMessages.MVSImageEditor_imsSectionTitle, 2, true);
		imsesTable = createTable(imsesSection, 1, SWT.NONE);
		setTableWrapHeight(imsesTable, 125);

		createOpenButton(imsesSection, imsesTable, getFormToolkit(), getSite());

	}

	private void createTemporaryStorageServers(Composite aComposite) {
		final Composite tsStorageSection = createSectionClient(aComposite, DAUIMessages.MVSImageEditor_temporaryStorageServersSectionTitle, 2, true);
		tsStorageServerTable = createTable(tsStorageSection, 1, SWT.NONE);
		setTableWrapHeight(tsStorageServerTable, 125);

		createOpenButton(tsStorageSection, tsStorageServerTable, getFormToolkit(), getSite());

	}

	private void createNamedCounterServers(Composite aComposite) {
		final Composite namedCounterSection = createSectionClient(aComposite, DAUIMessages.MVSImageEditor_namedCounterServersSectionTitle, 2, true);
		namedcounterTable = createTable(namedCounterSection, 1, SWT.NONE);
		setTableWrapHeight(namedcounterTable, 125);

		createOpenButton(namedCounterSection, namedcounterTable, getFormToolkit(), getSite());

	}

	private void createCFDataTableServers(Composite aComposite) {
		final Composite csDataTableSection = createSectionClient(aComposite, DAUIMessages.MVSImageEditor_couplingFacilityDataTablesSection, 2, true);
		cfDataTablesTable = createTable(csDataTableSection, 1, SWT.NONE);
		setTableWrapHeight(cfDataTablesTable, 125);

		createOpenButton(csDataTableSection, cfDataTablesTable, getFormToolkit(), getSite());

	}

	/**
	 * The managed and unmanaged region sections use region table viewers and get no Open button
	 * here.
	 */
	private void createManagedCICSRegions(Composite aComposite) {
		final Composite regionsSection = createSectionClient(aComposite, DAUIMessages.Editor_Managedregions_section_title, 2, true);
		regionsTableViewer = createRegionTableViewer(regionsSection, 1);
		setTableWrapHeight(regionsTableViewer.getTable(), 125);
	}

	private void createUnmanagedCICSRegions(Composite aComposite) {
		final Composite regionsSection = createSectionClient(aComposite, DAUIMessages.Editor_Unmanagedregions_section_title, 2, true);
		unManagedRegionsTableViewer = createRegionTableViewer(regionsSection, 1);
		setTableWrapHeight(unManagedRegionsTableViewer.getTable(), 125);
	}

	/**
	 * The CPSM server viewer gets no wrap height, unlike the other tables.
	 */
	private void createWUIs(Composite aComposite) {
		final Composite wuiSection = createSectionClient(aComposite, DAUIMessages.MVSImageEditor_webUserInterfacesSection, 2, true);
		wuiTableViewer = createCPSMServerTableViewer(wuiSection, 1);

	}

	/**
	 * Adds three pages in tab order: CICS regions, other subsystems, ports. Only the first page
	 * overrides its heading, adding the editor's own heading content in the second row.
	 */
	protected void createPages() {
		addPage(new EditorPage(this, getFileType(), DAUIMessages.MVSImageEditor_cics_regions, getHelpContextID()) {
			protected void createContents(Composite aComposite) {
				createCPSMPage(aComposite);
			}

			protected EditorPageHeading createEditorPageHeading(Composite aComposite, FormToolkit aFormToolkit) {
				return new EditorPageHeading(aComposite, aFormToolkit) {
					protected void createAdditionalHeading(Composite aSecondRowComposite) {
						MVSImageEditor.this.createHeading(aSecondRowComposite);
					}
				};
			}
		});
		addPage(new EditorPage(this, getFileType(), DAUIMessages.MVSImageEditor_other_subsystems, getHelpContextID()) {
			protected void createContents(Composite aComposite) {
				createDetailsPage(aComposite);
			}
		});
		
		addPage(new EditorPage(this, getFileType(), DAUIMessages.MVSImageEditor_ports, getHelpContextID()) {
			protected void createContents(Composite aComposite) {
				createPortsPage(aComposite, getFormToolkit());
			}
		});
		
	}

	/**
	 * Declares the element type this editor accepts, matching the cast in getModelElement.
	 */
	protected Class<? extends IModelElement> getModelElementType() {
		return IMVSImage.class;
	}

	String getID() {
		return ID;
	}

	/**
	 * Label Provider for the Ports TreeViewer
	 */
	private class PortsTreeLabelProvider implements ITableLabelProvider {

		/**
		 * Only the first column has images. An address uses its own image. A port uses its first
		 * job's image when there is one, and otherwise falls back to the port's own image.
		 */
		public Image getColumnImage(Object element, int columnIndex) {
			if (columnIndex == 0) {
				if (element instanceof TCPIPAddress) {
					return CDAUIActivator.getImage((TCPIPAddress) element);
				} else if (element instanceof TCPIPPort) {
					TCPIPPort ports = (TCPIPPort) element;
					if (ports.getJobs() != null) {
						EList<IAddressSpace> jobs = ports.getJobs();
						if (!jobs.isEmpty() && jobs.get(0) != null) {
							Image addressSpaceImage = CDAUIActivator.getImage(jobs.get(0));
							if (addressSpaceImage != null) {
								return addressSpaceImage;
							}
						}
					}
					return CDAUIActivator.getImage(ports);
				}
			}
			return null;
		}

		/**
		 * Address rows have text only in the first column. Port rows show the number, the type and
		 * the first job name in columns 0, 1 and 2. Any other column gives null.
		 */
		public String getColumnText(Object element, int columnIndex) {
			if (element instanceof TCPIPAddress) {
				switch (columnIndex) {
				case 0: {
					TCPIPAddress address = (TCPIPAddress) element;
					return address.getIpAddress();
				}
				default: {
					return null;
				}
				}
			} else if (element instanceof TCPIPPort) {
				TCPIPPort port = (TCPIPPort) element;
				switch (columnIndex) {
				case 0: {
					return Integer.toString(port.getPort());
				}
				case 1: {
					PortType portType = port.getPortType();

					// Only CMCI and SMDATA have their own labels; every other port type shows the
					// same "other" text.
					switch (portType) {
					case CMCI: {
						return DAUIMessages.MVSImageEditor_porttype_CMCI;
					}
					case SMDATA: {
						return DAUIMessages.MVSImageEditor_porttype_SMDATA;
					}
					default: {
						return DAUIMessages.MVSImageEditor_porttype_OTHER;
					}
					}
				}
				case 2: {
					// Shows only the first job name, and shows nothing when the list is missing,
					// empty or starts with null.
					if (port.getJobNames() != null && !port.getJobNames().isEmpty() && port.getJobNames().get(0) != null) {
						return port.getJobNames().get(0);
					} else {
						return null;
					}
				}
				default: {
					return null;
				}
				}
			}
			return null;
		}

		public void addListener(ILabelProviderListener listener) {
			// nothing

		}

		public void dispose() {
			// nothing
		}

		/**
		 * Returning false means no property change ever requires a row to be relabelled.
		 */
		public boolean isLabelProperty(Object element, String property) {
			return false;
		}

		public void removeListener(ILabelProviderListener listener) {
			// nothing
		}

	}

	/**
	 * Filters on the text of every column instead of the single default label. For example, typing
	 * a job name keeps the port whose third column holds that name.
	 */
	private class PortsPatternFilter extends PatternFilter {

		protected boolean isLeafMatch(Viewer viewer, Object element) {
			TreeViewer treeViewer = (TreeViewer) viewer;
			// The column count comes from the tree itself, so the filter also checks any columns
			// added later through createColumn.
			int columnCount = treeViewer.getTree().getColumnCount();
			ITableLabelProvider labelProvider = (ITableLabelProvider) treeViewer.getLabelProvider();

			boolean found = false;
			for (int i = 0; i < columnCount; i++) {
				String labelText = labelProvider.getColumnText(element, i);
				// Stops at the first column that matches; each remaining column is skipped once
				// any one of them matches.
				if (wordMatches(labelText)) {
					found = true;
					break;
				}
			}
			return found;
		}
	}

}
