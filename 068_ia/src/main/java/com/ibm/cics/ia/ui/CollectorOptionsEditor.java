/*
 * Edits a collector's settings in an Eclipse editor, shown as a two-column property tree of names
 * and values. setInput(AtomContent) loads values into the tree. A CintCollector's values are read
 * at once. A CincCollector's values come from a background job, whose listener fills the tree on
 * the UI thread. doSave gathers the tree's values into an element named "update" and passes it to
 * the subclass's saveOptions. updateInput then applies a returned result, or that same "update"
 * element, back to the tree and the model. The tree, the error map and the dirty flag are shared
 * by all of these, and createPartControl must run before setInput because setInput writes to the
 * labels and the tree it builds.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.ia.commands.CincGetRequest;
import com.ibm.cics.ia.commands.GetApplicationInfoCommand;
import com.ibm.cics.ia.commands.WebServiceRequest;
import com.ibm.cics.ia.model.AtomContent;
import com.ibm.cics.ia.model.AtomContentElement;
import com.ibm.cics.ia.model.AtomDefinitions;
import com.ibm.cics.ia.model.CincCollector;
import com.ibm.cics.ia.model.CintCollector;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.AtomController;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.sm.comm.AtomConnection;
import com.ibm.cics.ia.ui.composites.ApplicationInfoPropertyItem;
import com.ibm.cics.ia.ui.composites.GenericPropertyItem;
import com.ibm.cics.ia.ui.composites.ISwitchablePropertyItem;
import com.ibm.cics.ia.ui.composites.PropertyFieldFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.wizard.ProgressMonitorPart;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.accessibility.AccessibleListener;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.ISaveablePart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.EditorPart;

/**
 * Subclasses supply the editor's title and message, the attribute keys to show, the
 * general-options model element, the save step and the help hookup through the six abstract
 * methods at the end.
 */
public abstract class CollectorOptionsEditor extends EditorPart implements ISaveablePart {

	static final String COPYRIGHT = "Licensed Materials - Property of Example 5655-YB1 (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	// Logging information
	private static final Logger logger = Logger.getLogger(CollectorOptionsEditor.class.getPackage().getName());

	private Tree propertyTree;
	/**
	 * Holds two pages in a StackLayout, loadingComposite and editComposite; whichever is
	 * stackLayout.topControl is the one shown.
	 */
	private Composite stackParent;
	private Composite loadingComposite;
	/**
	 * Shows indeterminate progress while a CincCollector fetch job is running.
	 */
	private ProgressMonitorPart progressMonitorPart;
	private Composite editComposite;

	private StackLayout stackLayout;
	/**
	 * Created on the first setInput and reused for later inputs; getPropertyField(key, true)
	 * creates a tree row for the key, while false only looks one up.
	 */
	private PropertyFieldFactory propertyFieldFactory;
	/**
	 * Compared by identity in setInput, so passing the same object again does not reload the tree.
	 */
	private AtomContent collector;
	/**
	 * Only half of the dirty state; isDirty also requires that no errors are recorded.
	 */
	private boolean dirty = false;
	private Label titleLabel;
	private Label errorLabel;
	/**
	 * Data key under which a control keeps its error accessibility listener, so addError does not
	 * add a second one and removeError can find it.
	 */
	private final String ACCESSIBLE_LISTENER = "ACCESSIBLE_LISTENER"; //$NON-NLS-1$
	/**
	 * Maps each control to its current error message. Insertion order lets removeError show the
	 * oldest error that remains; putting a control that is already present replaces its message
	 * but keeps its place.
	 */
	private LinkedHashMap<Control, String> errors;
	/**
	 * One row standing for the four keys appl_name and appl_ver1 to appl_ver3; it is created on
	 * first use by loadApplicationProperties.
	 */
	private ApplicationInfoPropertyItem applicationInfoPropertyItem;

	/**
	 * The constructor.
	 */
	public CollectorOptionsEditor() {
		super();
	}

	/**
	 * This is a callback that will allow us to create the viewer and initialize
	 * it.
	 * 
	 * @param parent
	 *            the parent Composite
	 */
	public void createPartControl(Composite parent) {
		Debug.enter(logger, CollectorOptionsEditor.class.getName(),
				"createPartControl", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// Only the top control of a StackLayout is visible, which lets the editor swap between the
		// progress page and the property tree without rebuilding either.
		stackLayout = new StackLayout();
		stackParent = new Composite(parent, SWT.NONE);
		stackParent.setLayout(stackLayout);
		
		
		loadingComposite = new Composite(stackParent, SWT.NONE);
		loadingComposite.setLayout(new GridLayout());
		// The progress part stays visible on the loading page, which is shown only while
		// RequestChangeAdapter has it on top.
		progressMonitorPart =  new ProgressMonitorPart(loadingComposite,new GridLayout());
		progressMonitorPart.setLayoutData(new GridData(SWT.FILL,SWT.NONE,true,false));		
		progressMonitorPart.setVisible(true);
		
		
		
		editComposite = new Composite(stackParent, SWT.NONE);
		GridLayout layout = new GridLayout(1,true);
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		layout.marginLeft = 0;
		editComposite.setLayout(layout);

		titleLabel = new Label(editComposite, SWT.SHADOW_IN);
		// Derives the title font from the first FontData of the composite's font, one point larger
		// and bold; the error font below keeps the same height and is only bolded.
		FontData fontData = editComposite.getFont().getFontData()[0];
		Font titleFont = new Font(editComposite.getDisplay(), fontData.getName(), fontData.getHeight()+1, fontData.getStyle() | SWT.BOLD);
		titleLabel.setFont(titleFont);
		// A single space rather than an empty string is used whenever no text is shown; setInput
		// and removeError reset the error label the same way.
		titleLabel.setText(" "); //$NON-NLS-1$
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		data.grabExcessHorizontalSpace = true;
		data.horizontalIndent = 0;
		data.verticalIndent = 0;
		data.horizontalSpan = 0;
		titleLabel.setLayoutData(data);

		errorLabel = new Label(editComposite, SWT.SHADOW_IN);
		fontData = editComposite.getFont().getFontData()[0];
		Font errorFont = new Font(editComposite.getDisplay(), fontData.getName(), fontData.getHeight(), fontData.getStyle() | SWT.BOLD);
		errorLabel.setFont(errorFont);
		errorLabel.setText(" "); //$NON-NLS-1$
		// Errors show in the system red; addError and removeError are the only places that change
		// this label's text after setInput.
		errorLabel.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		data.grabExcessHorizontalSpace = true;
		data.horizontalIndent = 0;
		data.verticalIndent = 0;
		data.horizontalSpan = 0;
		data.horizontalAlignment = SWT.FILL;
		errorLabel.setLayoutData(data);
		
		// Create the tree area
		createTreeArea(editComposite);

		// The edit page is on top from the start; the loading page is raised only when a fetch job
		// begins running.
		stackLayout.topControl = editComposite;
		stackParent.layout();


		// Allow for context sensitive help in the editor
		setEditorHelp(stackParent);
		Debug.exit(logger, CollectorOptionsEditor.class.getName(), "createPartControl"); //$NON-NLS-1$
	}

	/**
	 * Stores the workbench site and editor input. This is EditorPart's setInput(IEditorInput), not
	 * this class's setInput(AtomContent), which loads a collector later.
	 */
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		Debug.enter(logger, getClass().getName(), "init", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		setSite(site);
		setInput(input);
		Debug.exit(logger, getClass().getName(), "init");		 //$NON-NLS-1$
	}

	/**
	 * Creates the tree area for the viewer
	 * 
	 * @param parent
	 *            the parent composite
	 */
	public void createTreeArea(Composite parent) {
		Debug.enter(logger, CollectorOptionsEditor.class.getName(),
				"createTreeArea", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// Single, full-row selection with selection highlighting hidden, so clicking a row does
		// not colour its value editor.
		propertyTree = new Tree(parent, SWT.SINGLE | SWT.BORDER | SWT.HIDE_SELECTION | SWT.FULL_SELECTION);
		propertyTree.setHeaderVisible(true);
		propertyTree.setLinesVisible(true);
		propertyTree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		final TreeColumn nameColumn = new TreeColumn(propertyTree, SWT.NONE);
		nameColumn.setText(Messages.getString("CollectorOptionsEditor.PropertyColumn.Text")); //$NON-NLS-1$
		// The initial widths use the tree's size at creation; the resize listener below replaces
		// them whenever the tree is resized.
		nameColumn.setWidth(propertyTree.getSize().x / 2);

		final TreeColumn valueColumn = new TreeColumn(propertyTree, SWT.NONE);
		valueColumn.setText(Messages.getString("CollectorOptionsEditor.ValueColumn.Text")); //$NON-NLS-1$
		valueColumn.setWidth(propertyTree.getSize().x / 2);

		// Keeps the two columns equal on every resize; integer division means a client width of
		// 601 gives 300 pixels to each column and leaves 1 unused.
		propertyTree.addControlListener(new ControlListener() {

			public void controlResized(ControlEvent e) {
				Rectangle area = propertyTree.getClientArea();
				nameColumn.setWidth(area.width / 2);
				valueColumn.setWidth(area.width / 2);
			}

			public void controlMoved(ControlEvent e) {
			}
		});

		Debug.exit(logger, CollectorOptionsEditor.class.getName(), "createTreeArea"); //$NON-NLS-1$
	}

	/**
	 * Focus goes to the property tree, which exists once createPartControl has run.
	 */
	public void setFocus() {
		propertyTree.setFocus();
	}

	/**
	 * Listens to the collector fetch job started by setInput. Its callbacks run off the UI thread,
	 * so each widget change goes through syncExec, which runs it on the display thread and waits
	 * until it ends.
	 */
	class RequestChangeAdapter extends JobChangeAdapter {
		@Override
		public void running(IJobChangeEvent event) {
			PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {
				
				@Override
				public void run() {
					// A total of -1 is IProgressMonitor.UNKNOWN, so the bar shows indeterminate
					// progress; the edit page is then hidden behind the loading page.
					progressMonitorPart.beginTask(Messages.getString("IAOperationsView.fetchingCollectorInformationText"), -1);
					stackLayout.topControl = loadingComposite;
					stackParent.layout();
				}
			});
		}		

		@Override
		public void done(IJobChangeEvent event) {
			// On a failed result the loading page is taken down and the tree is left as setInput
			// filled it.
			if (!event.getResult().isOK()) {
				PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {

					@Override
					public void run() {
						// The editor may have been closed while the job ran, so disposed widgets
						// are skipped rather than touched.
						if (!progressMonitorPart.isDisposed()) {
							progressMonitorPart.done();
							stackLayout.topControl = editComposite;
							stackParent.layout();
						}
					}
				});
			}
			if (event.getResult().isOK()) {
				PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {

					@Override
					public void run() {
						if (!progressMonitorPart.isDisposed()) {
							progressMonitorPart.done();
							// Looks the collector up again in ResourceFactory by connection ID and
							// user ID and replaces the field with it, so the values read below
							// come from that instance.
							collector = ResourceFactory.getSingleton().getCincCollector(collector.getConnectionID(), ((CincCollector) collector).getUserId());
							AtomContentElement element = getGeneralOptionsRootElement();
							if (element!=null) {
								loadGeneralOptions(element.getAttributes());
							}
							Map properties = ((CincCollector)collector).getProperties();
							if (properties!=null) {
								// The "cincstate" map is keyed by 1-based position strings, each
								// mapping to a String array whose first element is the applid. For
								// example, CMDFLOW_APPLIDS[0] reads key "1", and a missing key
								// shows an empty value.
								Map regionMap = (Map)properties.get("cincstate"); //$NON-NLS-1$
								if (regionMap!=null) {
									for (int i=0;i<AtomDefinitions.CMDFLOW_APPLIDS.length;i++) {
										String key = AtomDefinitions.CMDFLOW_APPLIDS[i];
										String number = Integer.toString(i+1);
										GenericPropertyItem newItem = propertyFieldFactory.getPropertyField(key, true);
										if (newItem != null) {
											String value;
											if (regionMap.containsKey(number)) {
												String values[] = (String[])regionMap.get(number);
												value = values[0];
											} else {
												value = ""; //$NON-NLS-1$
											}
											// Loads pass false here, as they do everywhere else in
											// this class; only updateInput passes true, and only
											// when applying the editor's own "update" element.
											newItem.setValue(value, false);
										}									
									}
								}
							}
							// Expands every level, unlike setInput, which expands only the
							// top-level categories.
							UIUtilities.expandTree(propertyTree, true);
							
							stackLayout.topControl = editComposite;
							stackParent.layout();
						}
					}
					
				});
				
			}
		}
	}

	/**
	 * Set the CollectorOptions to be displayed in this tree.
	 * 
	 * @param collector
	 */
	public void setInput(AtomContent collector) {
		// Resets the errors, title and message for the new collector and fills the tree. For a
		// CincCollector the values arrive later through RequestChangeAdapter, while a
		// CintCollector's are loaded before returning.
		Debug.enter(logger, CollectorOptionsEditor.class.getName(),
				"setInput", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// Returning early for the same instance keeps its edits, errors and dirty state.
		if (collector == this.collector)
			return;

		fireNotDirty();

		// A fresh map drops errors recorded for the previous collector, so isDirty no longer sees
		// them.
		errors = new LinkedHashMap<Control, String>();
		errorLabel.setText(" "); //$NON-NLS-1$

		this.collector = collector;

		// Set editor title and message
		String msg = getEditorMessage();
		setPartName(getEditorTitle());
		setTitleToolTip(getEditorTitle());

		titleLabel.setText(msg);
		titleLabel.setToolTipText(msg);

		// The factory is bound to the tree and to this editor and is made only once, so rows
		// created for one collector stay registered for the next.
		if (propertyFieldFactory == null) {
			propertyFieldFactory = new PropertyFieldFactory(propertyTree, this);
		}

		// Painting is suspended while rows are added and expanded, and is turned back on before
		// the pages are laid out.
		propertyTree.setRedraw(false);


		if (this.collector instanceof CincCollector) {
			
			AtomController controller = AtomController.getInstance();
			IConnection connection = controller.getConnection(this.collector.getConnectionID());
		
			Job request;
			// The fetch job depends on the connection kind: a CincGetRequest when connected to
			// Atom, otherwise a WebServiceRequest with "STAT" through the AtomConnection; both
			// report to RequestChangeAdapter.
			if(this.collector.isConnectedToAtom()){
				request = new CincGetRequest(Messages.getString("IAOperationsView.fetchingCollectorInformationText"), connection);
				request.addJobChangeListener(new RequestChangeAdapter());
				
			}else{
			request = new WebServiceRequest(Messages.getString("IAOperationsView.fetchingCollectorInformationText"), "STAT", null,
								(AtomConnection) connection);
				request.addJobChangeListener(new RequestChangeAdapter());	
			}
				request.schedule();
							
			
		}

		// add the general properties list
		getGeneralOptionsRootElement();

		Map properties = null;
		// CintCollector values are read synchronously, from getProperties when connected to Atom
		// and from getPropertiesForEditor otherwise; a null map leaves the tree unfilled.
		if (this.collector instanceof CintCollector){
			if(this.collector.isConnectedToAtom()){
				properties = ((CintCollector)this.collector).getProperties();
			}else{
				properties = ((CintCollector)this.collector).getPropertiesForEditor();
			}
			if(properties != null){
					loadGeneralOptions(properties);
				}
		}		
		
	// Only top-level category items are expanded here.
	TreeItem[] items = propertyTree.getItems();
		for (int i = 0; i < items.length; i++ ){			
				items[i].setExpanded(true);					
		}
		
		propertyTree.setRedraw(true);
		// For a CincCollector the job's running callback replaces this with the loading page once
		// the job starts.
		stackLayout.topControl = editComposite;
		stackParent.layout();
		Debug.exit(logger, CollectorOptionsEditor.class.getName(), "setInput"); //$NON-NLS-1$
	}

	

	/**
	 * Fills one tree row for each key from getCollectorAttributes, using an empty string where the
	 * map has no value. The appl_* keys go to the application info row, which is refreshed after
	 * every key has been seen.
	 */
	private void loadGeneralOptions(Map attributes) {
		Debug.enter(logger, CollectorOptionsEditor.class.getName(), "loadGeneralOptions", "Thread ID: "+Thread.currentThread().getId());  //$NON-NLS-1$//$NON-NLS-2$
		// Remove the command include list if this collector's attributes do
		// not include it but the tree still shows it.
		if (!Arrays.asList(getCollectorAttributes()).contains("comm_inlist_name") && propertyFieldFactory.getPropertyField("comm_inlist_name",false) != null) {  //$NON-NLS-1$//$NON-NLS-2$
		// Categories are found by the message key stored as their item data. The include-list
		// category is removed when a collector without comm_inlist_name is shown after one that
		// had it.
		TreeItem[] commandCategories = propertyTree.getItems();
		for (TreeItem category:commandCategories) {
				if ("CollectorOptionsEditor.CommandIncludeList.Category".equals(category.getData())){ //$NON-NLS-1$
					// Children are removed before the category itself is disposed.
					category.removeAll();
					category.dispose();							
				}

		}
		// The factory forgets these keys as well, so a later getPropertyField(key, true) would
		// make new rows instead of returning disposed ones.
		propertyFieldFactory.removeComposite("comm_inlist_name");   //$NON-NLS-1$
		propertyFieldFactory.removeComposite("kcics"); //$NON-NLS-1$
		propertyFieldFactory.removeComposite("kyims"); //$NON-NLS-1$
		propertyFieldFactory.removeComposite("keymq"); //$NON-NLS-1$
		propertyFieldFactory.removeComposite("kydb2"); //$NON-NLS-1$
		propertyFieldFactory.removeComposite("kynat"); //$NON-NLS-1$
	}

		// Load the properties that are related to this collector
		String attributeList[] = getCollectorAttributes();
		for (String attr : attributeList) {

			if (!loadApplicationProperties(attributes, attr)) {
				GenericPropertyItem newItem = propertyFieldFactory.getPropertyField(attr, true);
				if (newItem != null) {
					// A missing attribute becomes an empty string, so rows carried over from an
					// earlier collector are cleared rather than kept.
					String value = (String) attributes.get(attr);
					if (value == null) {
						value = ""; //$NON-NLS-1$
					}
					newItem.setValue(value, false);
				}
			}
		}
		// Refreshing after the loop lets the row show the name and all three version parts
		// together.
		applicationInfoPropertyItem.refreshValue(false);
		
		Debug.exit(logger, CollectorOptionsEditor.class.getName(), "loadGeneralOptions"); //$NON-NLS-1$
		
	}

	
	
	/**
	 * Returns true for the four appl_* keys, so callers skip generic handling for them. Each key
	 * updates the shared application info row, which is created on first use through key
	 * appl_name. A CintCollector also gets its region name as applids.
	 */
	private boolean loadApplicationProperties(Map attributes, String key) {
		Debug.enter(logger, CollectorOptionsEditor.class.getName(), "loadApplicationProperties",  "Thread ID: "+Thread.currentThread().getId()); //$NON-NLS-1$//$NON-NLS-2$
		if (key.equals("appl_name") || key.equals("appl_ver1") || key.equals("appl_ver2") || key.equals("appl_ver3")) { //$NON-NLS-1$//$NON-NLS-2$, $NON-NLS-3$, $NON-NLS-4$
			if (applicationInfoPropertyItem == null) {
				applicationInfoPropertyItem = (ApplicationInfoPropertyItem) propertyFieldFactory.getPropertyField("appl_name", true); //$NON-NLS-1$
				if (collector instanceof CintCollector) {
					applicationInfoPropertyItem.setApplIds(((CintCollector) collector).getRegion().getName());
				}
				
			}
			String value = (String) attributes.get(key);
			
			// A null or empty value leaves the stored info unchanged; a non-numeric version string
			// makes Integer.valueOf throw NumberFormatException.
			if(value != null && !value.isEmpty()){ 
			
				if(key.equals("appl_name")){ //$NON-NLS-1$ 
					// Current and old info get the same value, so after a load the two agree.
					applicationInfoPropertyItem.getCurrentInfo().setName(value);
					applicationInfoPropertyItem.getOldInfo().setName(value);
				} else if(key.equals("appl_ver1")){ //$NON-NLS-1$
					applicationInfoPropertyItem.getCurrentInfo().setMajorVersion(Integer.valueOf(value));
					applicationInfoPropertyItem.getOldInfo().setMajorVersion(Integer.valueOf(value));
				} else if(key.equals("appl_ver2")){ //$NON-NLS-1$
					applicationInfoPropertyItem.getCurrentInfo().setMinorVersion(Integer.valueOf(value));
					applicationInfoPropertyItem.getOldInfo().setMinorVersion(Integer.valueOf(value));
				} else if(key.equals("appl_ver3")){ //$NON-NLS-1$
					applicationInfoPropertyItem.getCurrentInfo().setMicroVersion(Integer.valueOf(value));
					applicationInfoPropertyItem.getOldInfo().setMicroVersion(Integer.valueOf(value));
				}
			} 
						
			Debug.exit(logger, CollectorOptionsEditor.class.getName(), "loadApplicationProperties"); //$NON-NLS-1$
			return true;
		}
		Debug.exit(logger, CollectorOptionsEditor.class.getName(), "loadApplicationProperties"); //$NON-NLS-1$
		return false;
	}
	
	/**
	 * Writes the application name and three version parts as attributes of the element being
	 * saved, under the same keys that loadApplicationProperties reads.
	 */
	private void saveApplicationInfoModel(AtomContentElement element, String name, String ver1, String ver2, String ver3) {
		element.setAttribute("appl_name", name); //$NON-NLS-1$
		element.setAttribute("appl_ver1", ver1); //$NON-NLS-1$
		element.setAttribute("appl_ver2", ver2); //$NON-NLS-1$
		element.setAttribute("appl_ver3", ver3); //$NON-NLS-1$
	}

	/**
	 * Called to update the viewer after a save operation
	 * 
	 * @param element
	 *            the atom content
	 */
	public void updateInput(AtomContentElement element) {
		// Takes either a result holding an "updated" child or the editor's own "update" element.
		// For the second, getChange is true, the model is not written and the editor ends dirty;
		// otherwise the general options element and the region cache are updated and the editor
		// ends clean.
		Debug.enter(logger, CollectorOptionsEditor.class.getName(),
				"updateInput", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		if (collector != null) {
			// the element passed MUST have the updated values..would be in the
			// form of <updated>XML</updated>
			boolean getChange = false;
			AtomContentElement resultElement = element.getFirstElementByName("updated"); //$NON-NLS-1$
			if (resultElement == null) {
				if (element.getName().equals("update")) { //$NON-NLS-1$
					resultElement = element;
					getChange = true;
				}
			}
			if (resultElement != null) {

				// now treat all the properties that may have changed
				Map attributes = resultElement.getAttributes();

				Set keySet = attributes.keySet();

				Iterator iter = keySet.iterator();
				while (iter.hasNext()) {
					String key = (String) iter.next();

					// Rows are updated only while the tree is alive, but the model below is still
					// written after the editor's widgets are disposed.
					if (propertyTree != null && propertyFieldFactory != null && !propertyTree.isDisposed()) {
						if (!loadApplicationProperties(attributes, key)) {

							GenericPropertyItem propertyItem = propertyFieldFactory.getPropertyField(key, false);

							if (propertyItem != null) {
								propertyItem.setValue((String) attributes.get(key), getChange);
							}
						}
					}
					if (!getChange) {
						// Only a returned result is copied into the general options element; a
						// local "update" leaves the model as it was.
						getGeneralOptionsRootElement().setAttribute(key, (String)attributes.get(key));
					}
				}
				if (applicationInfoPropertyItem != null) {
					applicationInfoPropertyItem.refreshValue(getChange);
				}
				
				// Update the model and input
				
			
				if (collector instanceof CincCollector) {
					Map properties = null;
					if(collector.isConnectedToAtom()){ 
					// When connected to Atom, each "app" child holds its position in a "number"
					// attribute and the applid as its text. For example, number "3" updates region
					// map key "3" and row key "applid3".
					List<AtomContentElement> elements = resultElement.getChildElementsByName("app");					 //$NON-NLS-1$
					properties = ((CincCollector)collector).getProperties();
					Map regionMap = null;					
					if(properties != null){
						regionMap = (Map)properties.get("cincstate");						 //$NON-NLS-1$
					}
					if (regionMap==null) {						
					 	regionMap = new HashMap();
						properties.put("cincstate",regionMap); //$NON-NLS-1$
					}				
					// Update the cached region map unless this is a local change
					for (AtomContentElement atomContentElement:elements) {
						String number = atomContentElement.getAttribute("number"); //$NON-NLS-1$
						String key = "applid"+number; //$NON-NLS-1$
						String value = atomContentElement.getValue();
						if (!getChange) {
							String[] values = (String[]) regionMap.get(number); 
							if (values==null) {
								values = new String[4];								
							}
							// Only the first slot carries the applid; the other three slots of a
							// reused or new array are blanked.
							values[0] = value; 
							values[1] = ""; //$NON-NLS-1$
							values[2] = ""; //$NON-NLS-1$
							values[3] = ""; //$NON-NLS-1$
							regionMap.put(number,values);
						}
						if (propertyTree != null && propertyFieldFactory != null && !propertyTree.isDisposed()) {
							GenericPropertyItem propertyItem = propertyFieldFactory.getPropertyField(key, false);
							if (propertyItem != null) {
								propertyItem.setValue(value, getChange);
							}
						}
					}
					}else{ 
						// Otherwise the children are "cincstate" elements that hold the applid in
						// an "app" attribute, read against getFreshProperties; only values with
						// content are cached.
						List<AtomContentElement> elements = resultElement.getChildElementsByName("cincstate");						 //$NON-NLS-1$
						properties = ((CincCollector)collector).getFreshProperties();
						Map regionMap = null;					
						if(properties != null){
							regionMap = (Map)properties.get("cincstate");						 //$NON-NLS-1$
						}
						if (regionMap==null) {						
						 	regionMap = new HashMap();
							properties.put("cincstate",regionMap);						 //$NON-NLS-1$
						}				
						// Update the cached region map unless this is a local change
						for (AtomContentElement atomContentElement:elements) {
							String number = atomContentElement.getAttribute("number");							 //$NON-NLS-1$
							String key = "applid"+number;							 //$NON-NLS-1$
							String value = atomContentElement.getAttribute("app"); //$NON-NLS-1$
							if (!getChange) {
								String[] values = (String[]) regionMap.get(number);  
								if (values==null) {
									values = new String[4];								
								}
								values[0] = value;
								values[1] = ""; //$NON-NLS-1$
								values[2] = ""; //$NON-NLS-1$
								values[3] = ""; //$NON-NLS-1$
								if (IAUtilities.hasContent(values[0])) {
									regionMap.put(number,values);
								}
							}
							if (propertyTree != null && propertyFieldFactory != null && !propertyTree.isDisposed()) {
								GenericPropertyItem propertyItem = propertyFieldFactory.getPropertyField(key, false);
								if (propertyItem != null) {
									propertyItem.setValue(value, getChange);
								}
							}
						}						
						
					}
				}
				// Clears the collector's property source after the new values are applied.
				if (collector instanceof CincCollector) {
					((CincCollector)collector).clearPropertySource();
				} else if (collector instanceof CintCollector) {
					((CintCollector)collector).clearPropertySource();
				}
				// The operations view, when found, is given a one-element list holding this
				// collector.
				IAOperationsView iaOperationsView = Activator.findIAOperationsView();
				if (iaOperationsView!=null) {
					List<AtomContent> value = new ArrayList<AtomContent>();
					value.add(collector);
					iaOperationsView.setInput(value);
				}
				if (getChange) {
					fireDirty();
				} else {
					fireNotDirty();
				}
				
			}
		}
		Debug.exit(logger, CollectorOptionsEditor.class.getName(),"updateInput"); //$NON-NLS-1$

	}

	/**
	 * Builds an "update" element from the tree and passes it to saveOptions. When connected to
	 * Atom only modified rows are sent; otherwise every row is sent, with a "nameid" attribute for
	 * a CincCollector. Every child row's data must be a GenericPropertyItem, or the cast fails.
	 */
	public void doSave(IProgressMonitor monitor) {
		Debug.enter(logger, CollectorOptionsEditor.class.getName(), "doSave", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// Create the XML document
		AtomContentElement element = new AtomContentElement();
		element.setName("update"); //$NON-NLS-1$

		// Collect all the updates
		TreeItem[] categoryItems = propertyTree.getItems();

		if (collector.isConnectedToAtom()) {
			for (int i = 0; i < categoryItems.length; i++) {

				TreeItem[] attributeItems = categoryItems[i].getItems();
				for (int j = 0; j < attributeItems.length; j++) {
					GenericPropertyItem propertyItem = (GenericPropertyItem) attributeItems[j].getData();
					if (propertyItem.isModified()) {
						if (propertyItem instanceof ApplicationInfoPropertyItem) {
							// The application info is sent only when the appl_mode row holds
							// APPLICATION_MODE_FIELDS[1]; in any other mode all four appl_*
							// attributes are sent with the row's empty value.
							if (getPropertyField("appl_mode", false).getValue().equals(AtomDefinitions.APPLICATION_MODE_FIELDS[1])) { //$NON-NLS-1$
								GetApplicationInfoCommand.ApplicationInfo appInfo =  ((ApplicationInfoPropertyItem) propertyItem).getCurrentInfo();
								saveApplicationInfoModel(element, appInfo.getName(), String.valueOf(appInfo.getMajorVersion()), String.valueOf(appInfo.getMinorVersion()),String.valueOf(appInfo.getMicroVersion()));
							} else {
								saveApplicationInfoModel(element, propertyItem.getEmptyValue(), propertyItem.getEmptyValue(), propertyItem.getEmptyValue(), propertyItem.getEmptyValue());
							}
						} else {
							String key = propertyItem.getKey();
							String value = propertyItem.getValue();
							// Put special processing for a switchable property item
							// in here
							// If its not enabled - ensure its value is blank
							if ((propertyItem instanceof ISwitchablePropertyItem)) {
								// A switched-off row is saved with its empty value whatever it
								// displays.
								if (!((ISwitchablePropertyItem) propertyItem).isEnabled()) {
									value = propertyItem.getEmptyValue();
								}
							}
							// Rows in the Applids category become "app" child elements instead of
							// attributes.
							if (!categoryItems[i].getData().equals("CollectorOptionsEditor.Applids.Category")) { //$NON-NLS-1$
								element.setAttribute(key, value);
							}
							if (categoryItems[i].getData().equals("CollectorOptionsEditor.Applids.Category")) { //$NON-NLS-1$
								String key1 = propertyItem.getKey();
								String value1 = propertyItem.getValue();
								if ((propertyItem instanceof ISwitchablePropertyItem)) {
									if (!((ISwitchablePropertyItem) propertyItem).isEnabled()) {
										value1 = propertyItem.getEmptyValue();
									}
								}
								// Create a sub-element for each command id
								AtomContentElement childElement = new AtomContentElement();
								childElement.setName("app"); //$NON-NLS-1$
								// The "number" attribute is the row key's 1-based position in
								// CMDFLOW_APPLIDS; a key matching no entry leaves the child
								// without number or value.
								for (int k = 0; k < AtomDefinitions.CMDFLOW_APPLIDS.length; k++) {
									if (key1.equals(AtomDefinitions.CMDFLOW_APPLIDS[k])) {
										childElement.setAttribute("number", Integer.toString(k + 1)); //$NON-NLS-1$
										String sysValue = ""; //$NON-NLS-1$
										// A blank applid is sent as a single space, with sysid
										// also a single space, so the check below still adds the
										// child. For example, a cleared third applid gives number
										// "3", text " " and sysid " ". A non-blank applid takes
										// its sysid from getMroRegions.
										if (value1.equals("")) { //$NON-NLS-1$
											value1 = " "; //$NON-NLS-1$
											sysValue = " "; //$NON-NLS-1$
										} else {
											sysValue = ((CincCollector)collector).getMroRegions().get(value1);
										}
										childElement.setValue(value1);
										childElement.setAttribute("sysid", sysValue); //$NON-NLS-1$
										break;
									}
								}
								if (childElement.getValue()!=null && !childElement.getValue().equals("")) { //$NON-NLS-1$
									element.addElement(childElement);
								}
							}
						}
					}
				}
			}
		} else {
			if (collector instanceof CincCollector) {
				element.setAttribute("nameid",((CincCollector) collector).getUserId()); 					 //$NON-NLS-1$
			}
			// Same rules as the branch above, but applied to every row whether or not it was
			// modified.
			for (int i = 0; i < categoryItems.length; i++) {

				TreeItem[] attributeItems = categoryItems[i].getItems();
				for (int j = 0; j < attributeItems.length; j++) {
					GenericPropertyItem propertyItem = (GenericPropertyItem) attributeItems[j].getData();
					if (propertyItem instanceof ApplicationInfoPropertyItem) {
						if (getPropertyField("appl_mode", false).getValue().equals(AtomDefinitions.APPLICATION_MODE_FIELDS[1])) { //$NON-NLS-1$
							GetApplicationInfoCommand.ApplicationInfo appInfo = ((ApplicationInfoPropertyItem) propertyItem).getCurrentInfo();
							saveApplicationInfoModel(element, appInfo.getName(), String.valueOf(appInfo.getMajorVersion()), String.valueOf(appInfo.getMinorVersion()),String.valueOf(appInfo.getMicroVersion()));
						} else {
							saveApplicationInfoModel(element, propertyItem.getEmptyValue(), propertyItem.getEmptyValue(), propertyItem.getEmptyValue(), propertyItem.getEmptyValue());
						}
					} else {
						String key = propertyItem.getKey();
						String value = propertyItem.getValue(); // get the value
						// Put special processing for a switchable property item
						// in here
						// If its not enabled - ensure its value is blank
						if ((propertyItem instanceof ISwitchablePropertyItem)) {
							if (!((ISwitchablePropertyItem) propertyItem).isEnabled()) {
								value = propertyItem.getEmptyValue();
							}
						}
						if (!categoryItems[i].getData().equals("CollectorOptionsEditor.Applids.Category")) { //$NON-NLS-1$
							element.setAttribute(key, value);
						}
						if (categoryItems[i].getData().equals("CollectorOptionsEditor.Applids.Category")) { //$NON-NLS-1$
							String key1 = propertyItem.getKey();
							String value1 = propertyItem.getValue(); // get the value
							// Put special processing for a switchable property
							// item in here
							// If its not enabled - ensure its value is blank
							if ((propertyItem instanceof ISwitchablePropertyItem)) {
								if (!((ISwitchablePropertyItem) propertyItem).isEnabled()) {
									value1 = propertyItem.getEmptyValue();
								}
							}
							// Create a sub-element for each command id
							AtomContentElement childElement = new AtomContentElement();
							childElement.setName("app"); //$NON-NLS-1$
							for (int k = 0; k < AtomDefinitions.CMDFLOW_APPLIDS.length; k++) {
								if (key1.equals(AtomDefinitions.CMDFLOW_APPLIDS[k])) {
									childElement.setAttribute("number", Integer.toString(k + 1)); //$NON-NLS-1$
									String sysValue = ""; //$NON-NLS-1$
									if (value1.equals("")) { //$NON-NLS-1$
										value1 = " "; //$NON-NLS-1$
										sysValue = " "; //$NON-NLS-1$
									} else {
										sysValue = ((CincCollector)collector).getMroRegions().get(value1);
									}
									childElement.setValue(value1);
									childElement.setAttribute("sysid", sysValue); //$NON-NLS-1$
									break;
								}
							}
							if (childElement.getValue()!=null && !childElement.getValue().equals("")) { //$NON-NLS-1$
								element.addElement(childElement);
							}
						}
					}
				}
			}
		}

		// Pass the collected updates on to be saved
		saveOptions(element);
		Debug.exit(logger, CollectorOptionsEditor.class.getName(), "doSave"); //$NON-NLS-1$
	}

	public void doSaveAs() {
	}

	/**
	 * Dirty only while there are unsaved changes and no recorded errors, so any error blocks
	 * saving; before the first setInput the errors map is null and counts as empty.
	 */
	public boolean isDirty() {
		boolean noErrors = true;
		if (errors!=null) {
			noErrors = errors.isEmpty();
		}
		if (dirty && noErrors) {
			return true;
		}
		return false;
	}

	public boolean isSaveAsAllowed() {
		return false;
	}

	/**
	 * Always true, so the workbench offers to save a dirty editor when it closes.
	 */
	public boolean isSaveOnCloseNeeded() {
		return true;
	}

	/**
	 * Property listeners are told of the change so the workbench can update its save state.
	 */
	public void fireDirty() {
		dirty = true;
		firePropertyChange(ISaveablePart.PROP_DIRTY);
	}
	
	public void fireNotDirty() {
		dirty = false;
		firePropertyChange(ISaveablePart.PROP_DIRTY);
	}

	public AtomContent getCollector() {
		return collector;
	}

	/**
	 * Replaces the collector without reloading the tree, clearing errors or changing the dirty
	 * flag, unlike setInput.
	 */
	public void setCollector(AtomContent collector) {
		this.collector = collector;
	}
	
	@Override
	public String getPartProperty(String key) {
		// Reports the connection category for this editor; other keys go to the default lookup.
		if (IConnectionCategory.class.getName().equals(key)) {
			return "com.ibm.cics.ia.connection.db2"; //$NON-NLS-1$
		}
		return super.getPartProperty(key);
	}

	/**
	 * Records an error for the control and shows its message. A first error on a control also adds
	 * an accessibility listener that gives the message as the control's name once, then removes
	 * itself and clears its data key. A property change is fired because isDirty depends on the
	 * errors.
	 */
	public void addError(final Control control, final String errorMessage) {
		Debug.enter(logger, CollectorOptionsEditor.class.getName(), "addError", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		errors.put(control, errorMessage);
		errorLabel.setText(errorMessage);
		
		AccessibleListener accessibleListener = (AccessibleListener) control.getData(ACCESSIBLE_LISTENER);
		if (accessibleListener == null) {
			accessibleListener = new AccessibleAdapter() {
				public void getName(AccessibleEvent e) {
					e.result = errorMessage;
					control.getAccessible().removeAccessibleListener(this);
					control.setData(ACCESSIBLE_LISTENER, null);
				}
			};
			control.setData(ACCESSIBLE_LISTENER, accessibleListener);
			control.getAccessible().addAccessibleListener(accessibleListener);
			// Signals an accessibility selection change on the control.
			control.getAccessible().selectionChanged();
		}
		firePropertyChange(ISaveablePart.PROP_DIRTY);
		
		Debug.exit(logger, CollectorOptionsEditor.class.getName(), "addError"); //$NON-NLS-1$
	}

	/**
	 * When errors remain, the label shows the oldest one still recorded and no property change is
	 * fired; when none remain, the label is cleared and a change is fired so saving can be offered
	 * again.
	 */
	public void removeError(Control control) {
		Debug.enter(logger, CollectorOptionsEditor.class.getName(), "removeError", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		errors.remove(control);
		
		// The listener is present only if it has not already reported the message once.
		AccessibleListener listener = (AccessibleListener) control.getData(ACCESSIBLE_LISTENER);
		if (listener != null) {
			control.getAccessible().removeAccessibleListener(listener);
		}
		
		if (errors.isEmpty()) {
			errorLabel.setText(" "); //$NON-NLS-1$
			firePropertyChange(ISaveablePart.PROP_DIRTY);
		} else {
			errorLabel.setText(errors.values().iterator().next());
		}
		
		Debug.exit(logger, CollectorOptionsEditor.class.getName(), "removeError"); //$NON-NLS-1$
	}

	/**
	 * Returns null before the first setInput has created the factory.
	 */
	public GenericPropertyItem getPropertyField(String key, boolean create) {
		if (propertyFieldFactory == null) {
			return null;
		}
		return propertyFieldFactory.getPropertyField(key, create);
	}
	
	public abstract String getEditorTitle();
	public abstract String getEditorMessage();
	/**
	 * Keys listed here are the rows that loadGeneralOptions fills; including comm_inlist_name
	 * keeps the command include list category.
	 */
	public abstract String[] getCollectorAttributes();
	/**
	 * Used as the model for general options: the fetch job reads it to fill the tree and
	 * updateInput writes returned values into it.
	 */
	public abstract AtomContentElement getGeneralOptionsRootElement();
	/**
	 * Receives the "update" element that doSave builds.
	 */
	public abstract void saveOptions(AtomContentElement element);
	public abstract void setEditorHelp(Composite parent);
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.WorkbenchPart#getTitleToolTip()
	 */
	@Override
	public String getTitleToolTip() {
		// The tooltip follows the current title instead of a separately stored value.
		return getTitle();
	}

}
