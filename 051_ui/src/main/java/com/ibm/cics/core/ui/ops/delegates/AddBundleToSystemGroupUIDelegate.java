/*
 * Builds the input panel for adding a bundle to a region group: a read-only combo of region types
 * fetched for the given platform, a text field for the bundle name, and a table of bundles found
 * in the platform home's bundles folder that are not yet installed. Two worker threads query for
 * the combo and table contents and hand their results to the display thread through
 * Display.asyncExec, where the viewers are filled and updateControls runs. updateControls
 * validates the text with BundleStringValidator, stores the parsed id and three version strings,
 * and sets the flag read by isComplete. getExecutionDelegate later packs the platform, selected
 * region type, id and version strings into an AddBundleExecutionDelegate. Changing the region type
 * reloads the bundle table, and picking a table row copies its name into the text field.
 */
package com.ibm.cics.core.ui.ops.delegates;

import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ManagementPartType;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.actions.AbstractOperationUIDelegate;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.core.ui.editors.EditorsActivator;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IManagementPart;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.zos.model.HFSEntry;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.PermissionDeniedException;
import com.ibm.cics.zos.model.ZOSConnectable;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.DecorationOverlayIcon;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Delegate for the add-bundle operation; T is only passed through to AbstractOperationUIDelegate
 * and to the execution delegate it creates.
 */
public class AddBundleToSystemGroupUIDelegate<T> extends AbstractOperationUIDelegate<T> {

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; 		//$NON-NLS-1$

	/**
	 * Named after the package; used for interrupt warnings and for the Debug enter, error and exit
	 * tracing in the two error reporters.
	 */
	protected Logger logger = Logger.getLogger(AddBundleToSystemGroupUIDelegate.class.getPackage().getName());
	
	/**
	 * Region group definition given at construction; preselected in the combo when its platdef
	 * matches the platform and its region type is non-empty, and used as the REGION_TYPE filter
	 * when nothing is selected.
	 */
	private ICICSRegionGroupDefinition defaultRegionType;
	/**
	 * Refreshed from the combo selection on every updateControls call; read by the bundle thread
	 * and handed to the execution delegate, and stays null until a combo entry is selected.
	 */
	private ICICSRegionGroupDefinition selectedRegionType=null;
	/**
	 * Handles of the last started worker threads, kept so that a new load can join the previous
	 * one before it queries.
	 */
	private Thread loadRegionTypesThread;
	private Thread loadBundlesThread;
	private IZOSConnectable zOSConnectable;
	
	/**
	 * Package-visible widgets, created in createControls and null before it runs.
	 */
	ComboViewer targetViewer;
	TableViewer bundlesViewer;
	Text bundleText;
	
	private final IPlatform selectedPlatform;
	
	/**
	 * Last successfully parsed id and version strings (major, minor, micro); written only when
	 * validation passes, so later invalid text leaves the previous values in place.
	 */
	private String specifiedBundleId;
	private String specifiedBundleVersion[];
	
	
	/**
	 * Mirrors the outcome of the latest updateControls call; false until validation first
	 * succeeds.
	 */
	private boolean isComplete =false;
	
	/**
	 * Parses "id_major.minor.micro". For "my.app_1.0.2" the last underscore is at 6, giving id
	 * "my.app" and version parts "1","0","2"; "a_b_1.0" gives id "a_b" but only two parts, so it
	 * is rejected as an unsupported format.
	 */
	private class BundleStringValidator{
		private String bundleName;
		private String bundleId;
		private String versionStrings[];
		
		public BundleStringValidator(String bundlename){
			bundleName=bundlename;
		}
		
		public IStatus validate(){
			// Only the emptiness test trims; later checks use the raw text, so a leading or
			// trailing space fails the character or number checks.
			if (bundleName.trim().equals("")){
				return ValidationStatus.error(Messages.getString("AddBundleToSystemGroupUIDelegate.pleaseSpecifyBundle"));
			}
			
			// The last underscore splits id from version, so the id may itself contain
			// underscores; an underscore at position 0 leaves an empty id, which the "+" in the
			// pattern below rejects.
			int underscorePos=bundleName.lastIndexOf("_");
			if (underscorePos==-1 || underscorePos==bundleName.length()-1){
				return ValidationStatus.error(Messages.getString("AddBundleToSystemGroupUIDelegate.unsupportedBundleFormat"));
			}
			this.bundleId=bundleName.substring(0,underscorePos);
			String versionField=bundleName.substring(underscorePos+1, bundleName.length());

			
			// Length is checked before characters, so a long id with bad characters reports the
			// length error.
			if (bundleId.length()>64){//the maximum length of bundle id
				return ValidationStatus.error(Messages.getString("AddBundleToSystemGroupUIDelegate.exceedLength"));
			}
			if (!bundleId.matches("[0-9a-zA-Z\\._#@-]+")){
				return ValidationStatus.error(Messages.getString("AddBundleToSystemGroupUIDelegate.invalidCharacters"));
			}
			
			// split drops trailing empty strings, so "1.0." yields two parts and fails the count;
			// "1..2" yields an empty middle part that fails parseInt below.
			String dotsplits[]=versionField.split("\\.");
			int version[] =new int[3];
			if (dotsplits.length!=3){
				return ValidationStatus.error(Messages.getString("AddBundleToSystemGroupUIDelegate.unsupportedBundleFormat"));
			}
			
			// parseInt accepts a sign, so "-1" passes, while values past the int range throw and
			// are reported as an unsupported format; only the original strings are kept, so "01"
			// stays "01".
			for (int i=0;i<dotsplits.length;i++){
				try{
				    version[i]=Integer.parseInt(dotsplits[i]);
				}catch(Exception e){
					return ValidationStatus.error(Messages.getString("AddBundleToSystemGroupUIDelegate.unsupportedBundleFormat"));
				}
			}
			
			// bundleId is already set above even on failure, but the getters are read only after
			// an OK status.
			this.versionStrings=dotsplits;
			
			return ValidationStatus.ok(); 
		}

		public String getBundleId() {
			return bundleId;
		}

		public String[] getVersionStrings() {
			return versionStrings;
		}

	}
	
	/**
	 * Shows the platform icon and name for IPlatform elements; any other element gets no image and
	 * its toString text.
	 */
	static class PlatformComboLabelProvider extends LabelProvider{
		/* (non-Javadoc)
		 * @see org.eclipse.jface.viewers.LabelProvider#getImage(java.lang.Object)
		 */
		@Override
		public Image getImage(Object element) {
			if (element instanceof IPlatform) {
				return UIPlugin.getTableImage(PlatformType.getInstance().getResourceTableName());
			}
			return null;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.jface.viewers.LabelProvider#getText(java.lang.Object)
		 */
		@Override
		public String getText(Object element) {
			if (element instanceof IPlatform) {
				return ((IPlatform)element).getName();
			}
			
			return element.toString();
		}
	}
	
	/**
	 * Uses the shared ZOSConnectable singleton for the file system listing.
	 */
	public AddBundleToSystemGroupUIDelegate(IPlatform platform, ICICSRegionGroupDefinition definition, ICPSM cpsm, IContext context) {
		this(platform, definition, cpsm, context, ZOSConnectable.getSingleton());
	}
	
	/**
	 * Only stores its arguments; no query starts until createControls.
	 */
	public AddBundleToSystemGroupUIDelegate(IPlatform platform, ICICSRegionGroupDefinition definition, ICPSM cpsm, IContext context, IZOSConnectable zosConnectable) {
		this.selectedPlatform = platform;
	    this.defaultRegionType= definition;
		this.zOSConnectable = zosConnectable;
		this.cpsm = cpsm;
		this.context = context;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.cics.core.ui.actions.AbstractOperationUIDelegate#getLabelProvider
	 * ()
	 */
	public ILabelProvider getLabelProvider() {
		return new CICSObjectLabelProvider();
	}
	
	private void setComplete(boolean complete) {
		this.isComplete = complete;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.cics.core.ui.actions.AbstractOperationUIDelegate#createControls
	 * (org.eclipse.swt.widgets.Composite)
	 */
	public void createControls(Composite parent) {
		GridLayout layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		parent.setLayout(layout);

		// Hack the parent composite
		Composite parentParentComposite = parent.getParent();
		// Requires the grandparent composite to carry GridData layout data, since the cast and
		// field writes fail otherwise; filling both ways lets the table grow with the dialog.
		GridData parentParentGridData = (GridData) parentParentComposite.getLayoutData();
		parentParentGridData.horizontalAlignment = SWT.FILL;
		parentParentGridData.verticalAlignment = SWT.FILL;
		parentParentGridData.grabExcessHorizontalSpace = true;
		parentParentGridData.grabExcessVerticalSpace = true;

		// A composite to contain everything
		Composite content = new Composite(parent, SWT.NONE);
		// Two columns: labels on the left, inputs on the right, with the table spanning both.
		content.setLayout(new GridLayout(2, false));
		content.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		Label lblTarget= new Label(content, SWT.NONE);
		lblTarget.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		lblTarget.setText(Messages.getString("AddBundleToSystemGroupUIDelegate.targetLabel"));
		
		// READ_ONLY means a target can only come from the fetched region types, never typed text.
		Combo targetCombo = new Combo(content, SWT.READ_ONLY);
		targetViewer = new ComboViewer(targetCombo);
		GridData data = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
		targetViewer.getCombo().setLayoutData(data);
		// The installed-bundle filter depends on the region type, so any change revalidates and
		// reloads the table.
		targetViewer.addSelectionChangedListener(new ISelectionChangedListener(){
			public void selectionChanged(SelectionChangedEvent event) {
				updateControls();
				loadBundles();	
			}
		});
		targetViewer.setContentProvider(new ArrayContentProvider());
		targetViewer.setLabelProvider(new LabelProvider() {
			private Image regionTypeImg;

			@Override
			public Image getImage(Object element) {
				// The decorated icon is built once and reused for every entry, including the
				// "fetching" placeholder string, since no element type check is made.
				if (regionTypeImg==null){
					Image csysgrpimg = UIPlugin.getTableImage(CICSRegionGroupDefinitionType.getInstance().getResourceTableName());
					DecorationOverlayIcon overlay = new DecorationOverlayIcon(csysgrpimg, UIPlugin.IMGD_CSYSGRP_PLATFROM, IDecoration.BOTTOM_RIGHT);	
					regionTypeImg = overlay.createImage();
				}
				
				return regionTypeImg;
			}

			@Override
			public String getText(Object element) {
				if (element instanceof ICICSRegionGroupDefinition) {
					return ((ICICSRegionGroupDefinition)element).getRegiontype();
				}
				
				return element.toString();
			}
		});
		// Disabled with a placeholder until region types arrive; while disabled, updateControls
		// reports that a target is needed.
		targetViewer.getCombo().setEnabled(false);
		
		targetViewer.setInput(new Object[] {Messages.getString("AddBundleToSystemGroupUIDelegate.fetching")});
		
		Label lblBundle=new Label(content,SWT.NONE);
		lblBundle.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		lblBundle.setText(Messages.getString("AddBundleToSystemGroupUIDelegate.bundleLabel"));
		
		bundleText=new Text(content,SWT.BORDER);
		TextInput.setAccessibleLabel(bundleText, lblBundle);
		bundleText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Each keystroke revalidates, so the completion flag and message follow the text exactly.
		bundleText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				updateControls();
			}
		});
		
		Label labelTarget= new Label(content, SWT.NONE);
		labelTarget.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		labelTarget.setText(Messages.getString("AddBundleToSystemGroupUIDelegate.platformBundleLabel"));
		// Empty filler for the right column so the table starts on a fresh row.
		new Label(content, SWT.NONE);
		labelTarget.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		
		bundlesViewer=new TableViewer(content, SWT.FULL_SELECTION | SWT.BORDER);
		// Spans both columns; the hints give the table a 150-pixel starting size before it grows
		// to fill space.
		data = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		data.widthHint=150;
		data.heightHint=150;
		bundlesViewer.getTable().setLayoutData(data);
		
		bundlesViewer.setContentProvider(new ArrayContentProvider());
		bundlesViewer.setLabelProvider(new LabelProvider() {
			private Image bundleImg;

			@Override
			public void dispose() {
				// Releases the lazily created bundle icon along with the provider.
				if (bundleImg!=null){
					bundleImg.dispose();
					bundleImg=null;
				}
				super.dispose();
			}

			@Override
			public Image getImage(Object element) {
				// No icon while disabled, so placeholder and error messages show as plain text.
				if (!bundlesViewer.getTable().getEnabled()){
					return null;
				}
				
				if (bundleImg==null){
					bundleImg=EditorsActivator.IMGD_BUNDLE.createImage();
				}
				return bundleImg;
			}

			@Override
			public String getText(Object element) {
				return element.toString();
			}
		});
		
		bundlesViewer.addSelectionChangedListener(new ISelectionChangedListener(){
			public void selectionChanged(SelectionChangedEvent event) {
				ISelection selection = event.getSelection();
				if (selection instanceof IStructuredSelection) {
					IStructuredSelection sSelection=(IStructuredSelection)selection;
					// Only a single chosen row is copied; the String check keeps the text field to
					// bundle names.
					if (sSelection.size()!=1){
						return;
					}
					Object selectedElement=sSelection.getFirstElement();
					if (selectedElement instanceof String){
						bundleText.setText((String)selectedElement);
						updateControls();
					}
				}
			}
		});
		// Stays disabled until updateBundlesViewerUsingFetchedBundles receives a non-empty list.
		bundlesViewer.getTable().setEnabled(false);
		
		// Starts both background loads now that every widget exists.
		updateTargetViewer();
	}

	/**
	 * Called from worker threads as well, so the update is posted to the display thread and
	 * skipped if the table was disposed meanwhile.
	 */
	private void setZosUnavaibleMessageInBundlesViewer(){
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				if (bundlesViewer.getTable().isDisposed()){
					return;
				}
				bundlesViewer.setInput(new Object[] {Messages.getString("AddBundleToSystemGroupUIDelegate.zosFtpConnectionUnavaiable")});
				bundlesViewer.getTable().setEnabled(false);
			}
		});
	}
	/**
	 * Runs on the display thread from listeners and posted runnables; the selection is read before
	 * the enabled check so selectedRegionType tracks the combo even on the early return.
	 */
	private void updateControls() {
		selectedRegionType=(ICICSRegionGroupDefinition) ((IStructuredSelection)targetViewer.getSelection()).getFirstElement();
		if (!targetViewer.getCombo().getEnabled()){
			error(Messages.getString("AddBundleToSystemGroupUIDelegate.pleaseSpecifyTarget"));
			setComplete(false);
			stateChanged();
		    return;
		}
		
		// With the target available, completion depends only on the text: for "app_1.2.0" the id
		// "app" and versions "1","2","0" are stored and the flag becomes true.
		boolean errorHappens=false;
		BundleStringValidator validator = new BundleStringValidator(bundleText.getText());
		IStatus validateStatus= validator.validate();
		if (!validateStatus.isOK()){
			errorHappens=true;
			error(validateStatus.getMessage());
		}else{
            this.specifiedBundleId=validator.getBundleId();
            this.specifiedBundleVersion=validator.getVersionStrings();
		}
		
		setComplete(!errorHappens);
		stateChanged();
	}

	/**
	 * Called on the display thread; a lost file system connection shows its message in the table
	 * at once, and a null platform leaves the table as it is.
	 */
	private void loadBundles(){
		if (bundlesViewer.getTable().isDisposed()){
			return;
		}
		
		if (!this.zOSConnectable.isConnected()){
			setZosUnavaibleMessageInBundlesViewer();
			return;
		}
		
		if (selectedPlatform==null){
			return;
		}
		
		// The waiting placeholder is posted rather than set directly, so it shows after the
		// current event finishes.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				setBundleTableWaiting();
			}
		});
		
		// A new loader waits for the previous bundle thread to finish before querying, so only
		// one loader queries at a time; the wait happens on the new worker thread, not on the
		// calling thread.
		final Thread previousBundlesThread=loadBundlesThread;
		// The old handle is captured first and the field cleared, so the check below creates a
		// fresh thread for every call.
		loadBundlesThread=null;
		
		if (loadBundlesThread==null){
			loadBundlesThread=new Thread(){
				@Override
				public void run() {
					if (previousBundlesThread!=null){
						try {
							previousBundlesThread.join();
						} catch (InterruptedException e) {
							logger.log(Level.WARNING, "An InterruptedException caught: " + e.getMessage()); //$NON-NLS-1$
						}
					}
					// Connection and platform are checked again because they may have changed
					// while waiting on the previous loader.
					if (!zOSConnectable.isConnected()){
						setZosUnavaibleMessageInBundlesViewer();
						return;
					}
					
					if (selectedPlatform==null){
						return;
					}
					
					// The query uses the platform's own CPSM, not the cpsm field given to the
					// constructor.
					ICPSM cpsm=((ICoreObject)selectedPlatform).getCPSM();
					List<String> installedBundles= new ArrayList<String>();
					
					// Without a primary key there is no context to query, so the table gets the
					// context-failed message.
					IPrimaryKey key=(IPrimaryKey)((ICoreObject)selectedPlatform).getAdapter(IPrimaryKey.class);

					if (key!=null){
					    // The filter narrows management parts to this platform name and one region
					    // type.
					    Context context= new Context(key.getContext());
						FilteredContext filteredContext=new FilteredContext(context);
						filteredContext.setAttributeValue(ManagementPartType.PLATFORM_NAME, selectedPlatform.getName());

						//if no region type is selected, use the default region type
						if (selectedRegionType!=null){
							filteredContext.setAttributeValue(ManagementPartType.REGION_TYPE, selectedRegionType.getRegiontype());
						}else{
							filteredContext.setAttributeValue(ManagementPartType.REGION_TYPE, defaultRegionType.getRegiontype());
						}
						

						//first, get the installed bundles from cpsm
						try {
							// Any system manager failure shows in the table and ends the thread
							// before the folder is listed.
							ICICSObject managementParts[]=cpsm.getDefinitions2(ManagementPartType.getInstance(),filteredContext);
							
							for (int i=0;i<managementParts.length;i++){
								IManagementPart part=(IManagementPart) managementParts[i];
								// Builds the same "id_major.minor.micro" form the validator
								// accepts so names compare to folder entries; id "app" with
								// versions 1, 2, 0 gives "app_1.2.0", and a null id becomes
								// "null".
								String bundleString=new StringBuilder(String.valueOf(part.getBundleID())).append("_").append(part.getBundleMajorVersion())
								        .append(".").append(part.getBundleMinorVersion()).append(".").append(
										part.getBundleMicroVersion()).toString();
								installedBundles.add(bundleString);
							}
						} catch (CICSSystemManagerException e) {
							reportErrorToBundleViewer(e.getLocalizedMessage(),e);
							return;
						}
						
						//then, get the available bundles from zos
						
						//get a folder object using platform home 
						String plathome=selectedPlatform.getPlatformHome();
						//check if it ends with "/"
						int pos=plathome.lastIndexOf("/");
						if (pos!=plathome.length()-1){
							plathome=new StringBuilder(plathome).append("/").toString();
						}
						
						HFSFolder bundlesFolder= new HFSFolder(zOSConnectable,new StringBuilder(plathome).append("bundles").toString());
						
						List<String> results=new ArrayList<String>();
					    try {
							// Folder entries whose names match an installed bundle are skipped;
							// the rest keep listing order.
							List<HFSEntry> bundles=zOSConnectable.getChildren(bundlesFolder, false);
							for (HFSEntry entry:bundles){
								if (installedBundles.contains(entry.getName())){
									continue;
								}
								
								results.add(entry.getName());
							}
						} catch (FileNotFoundException e) {
							reportErrorToBundleViewer(e.getLocalizedMessage(), e);
							return;
						} catch (PermissionDeniedException e) {
							reportErrorToBundleViewer(e.getLocalizedMessage(), e);
							return;
						} catch (ConnectionException e) {
							reportErrorToBundleViewer(e.getLocalizedMessage(), e);
							return;
						}

						// Written on the worker thread and read by the posted runnable that fills
						// the table.
						fetchedBundles=results;
						updateBundlesViewerUsingFetchedBundles();
					}else{
						reportErrorToBundleViewer(Messages.getString("AddBundleToSystemGroupUIDelegate.getContextFailed"), null);
					}

				}
			};	
		}
		loadBundlesThread.start();
	}
	
	/**
	 * Used for region type query failures: logs, then posts the message to the dialog's message
	 * area without changing the completion flag.
	 */
	private void reportDialogError(final String errormessage,final Throwable th) {
		Debug.enter(logger, AddBundleToSystemGroupUIDelegate.class.getName(), "reportDialogError", errormessage, th); //$NON-NLS-1$
		Debug.error(logger, AddBundleToSystemGroupUIDelegate.class.getName(), "reportDialogError", th); //$NON-NLS-1$

		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				error(errormessage);
			}
		});

		Debug.exit(logger, AddBundleToSystemGroupUIDelegate.class.getName(), "reportDialogError"); //$NON-NLS-1$

	}

	/**
	 * Replaces the table content with the message and disables it; th may be null, as for the
	 * missing context case.
	 */
	private void reportErrorToBundleViewer(final String errormessage,final Throwable th) {
		Debug.enter(logger, AddBundleToSystemGroupUIDelegate.class.getName(), "reportErrorToBundleViewer", errormessage, th); //$NON-NLS-1$
		Debug.error(logger, AddBundleToSystemGroupUIDelegate.class.getName(), "reportErrorToBundleViewer", th); //$NON-NLS-1$

		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				if (bundlesViewer.getTable().isDisposed()){
					return;
				}
				
				bundlesViewer.setInput(new Object[] {errormessage});
				bundlesViewer.getTable().setEnabled(false);
			}
		});

		Debug.exit(logger, AddBundleToSystemGroupUIDelegate.class.getName(), "reportErrorToBundleViewer"); //$NON-NLS-1$

	}
	
	private ICICSRegionGroupDefinition getDefaultRegionType(){
		return defaultRegionType;
	}

	/**
	 * Supplied by the constructor and used only by the region type query.
	 */
	private ICPSM cpsm;

	private IContext context;

	private ICPSM getCPSM(){
		return cpsm;
	}

	private IContext getContext(){
		return this.context;
	}
	
	/**
	 * Resets the combo to the waiting state synchronously, then starts both loads; a null platform
	 * or disposed widget skips everything.
	 */
	private void updateTargetViewer() {
		if (selectedPlatform==null){
			return;
		}
		
		if (targetViewer.getCombo().isDisposed()){
			return;
		}
		
		if (bundlesViewer.getTable().isDisposed()){
			return;
		}

		targetViewer.setInput(new Object[] { Messages.getString("AddBundleToSystemGroupUIDelegate.fetching") });
		targetViewer.refresh();
		targetViewer.getCombo().setEnabled(false);
		
		loadRegionTypes();//load region types asynchronously
		loadBundles();//load bundles asynchronously
	}
	
	/**
	 * Unlike loadBundles, the join on a previous region type thread happens on the calling thread,
	 * which waits until that query finishes.
	 */
	private void loadRegionTypes() {
		if (targetViewer.getCombo().isDisposed()){
			return;
		}
		
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				setTargetTableWaiting();
			}
		});

		// join regionTypesThread
		if (loadRegionTypesThread!=null){
			try {
				loadRegionTypesThread.join();
			} catch (InterruptedException e) {
				logger.log(Level.WARNING, "An InterruptedException caught: " + e.getMessage()); //$NON-NLS-1$
			}
			
			loadRegionTypesThread=null;
		}
		
		if (loadRegionTypesThread==null){
			
			loadRegionTypesThread =new Thread(){
				@Override
				public void run() {
						ICPSM cpsm = getCPSM();
						// A null cpsm or context ends the thread silently, leaving the combo
						// disabled on "fetching" and the dialog incomplete.
						if (cpsm == null){
							return;
						}
						
						boolean connected = cpsm.isConnected();
						// When disconnected, the waiting state is posted again and the combo stays
						// disabled.
						if (!connected) {
							Display.getDefault().asyncExec(new Runnable() {
								@Override
								public void run() {
									setTargetTableWaiting();
								}
							});

							return;
						}

						if (connected){
							IContext context = getContext();
							if (context == null){
								return;
							}
							
							// Region group definitions are filtered by the platform's definition
							// name.
							ScopedContext scopedContext = new ScopedContext(context,null);
							FilteredContext filteredContext=new FilteredContext(scopedContext);
							filteredContext.setAttributeValue(CICSRegionGroupDefinitionType.PLATDEF, selectedPlatform.getPlatformDefinitionName());
							ICICSObject[] results;
							try {
								results = cpsm.getDefinitions2(CICSRegionGroupDefinitionType.getInstance(), filteredContext);
							} catch (CICSSystemManagerException e) {
								reportDialogError(e.getLocalizedMessage(),e);
								return;
							}

							List<ICICSRegionGroupDefinition> listRegionTypes= new ArrayList<ICICSRegionGroupDefinition>();
							// Only definitions with a non-empty region type are listed.
							for (ICICSObject item : results) {
								if (((ICICSRegionGroupDefinition)item).getRegiontype().length()>0)
									listRegionTypes.add((ICICSRegionGroupDefinition)item);
							}
							
							// Stored in a field so the posted runnable can read it on the display
							// thread.
							setFetchedRegionTypes(listRegionTypes);
						
							updateTargetViewerUsingFetchedRegionTypes();
						}
					
				}
			};
		}
		
		loadRegionTypesThread.start();
	}
	
	private void updateTargetViewerUsingFetchedRegionTypes(){
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				if (targetViewer.getCombo().isDisposed()){
					return;
				}
				
				// An empty result clears and disables the combo and returns before updateControls,
				// so the previous completion state stays.
				if (fetchedRegionTypes==null || fetchedRegionTypes.size()==0){	
					targetViewer.setInput(null);
					targetViewer.getCombo().setEnabled(false);
					return;
				}
				targetViewer.getCombo().setEnabled(true);
				targetViewer.setInput(fetchedRegionTypes);
				// The default is preselected only when its platdef matches this platform and its
				// region type is non-empty; the first entry with an equal region type wins, and
				// the selection listener then revalidates and reloads bundles.
				if (getDefaultRegionType()!=null&&!getDefaultRegionType().getRegiontype().equals("")){
					if (selectedPlatform.getPlatformDefinitionName().equals(getDefaultRegionType().getPlatdef())){
						//try to match the default region type
						for (ICICSRegionGroupDefinition regiontype:fetchedRegionTypes){
							if (regiontype.getRegiontype().equals(getDefaultRegionType().getRegiontype())){
								targetViewer.setSelection(new StructuredSelection(regiontype));
								break;
							}
						}
					}
				}
				
				// Also runs when no default matched; selectedRegionType is then null and
				// completion depends only on the text.
				updateControls();
			}
		});
	}
	
	private void updateBundlesViewerUsingFetchedBundles(){

		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				if (bundlesViewer.getTable().isDisposed()){
					return;
				}
				
				// An empty list clears and disables the table and skips updateControls.
				if (fetchedBundles==null || fetchedBundles.size()==0){	
					bundlesViewer.setInput(null);
					bundlesViewer.getTable().setEnabled(false);
					return;
				}

				bundlesViewer.getTable().setEnabled(true);
				bundlesViewer.setInput(fetchedBundles);

				updateControls();
			}
		});

	}

	private void setFetchedRegionTypes(List<ICICSRegionGroupDefinition> listRegionTypes) {
        this.fetchedRegionTypes=listRegionTypes;
	}

	/**
	 * Shared waiting state for the combo, used before each query and again when the CPSM is
	 * disconnected.
	 */
	private void setTargetTableWaiting() {
		if (targetViewer.getCombo().isDisposed()){
			return;
		}
		
		targetViewer.setInput(new Object[] { Messages.getString("AddBundleToSystemGroupUIDelegate.fetching") });
		targetViewer.getCombo().setEnabled(false);
	}

	private void setBundleTableWaiting() {
		if (bundlesViewer.getTable().isDisposed()){
			return;
		}
		
		bundlesViewer.setInput(new Object[] { Messages.getString("AddBundleToSystemGroupUIDelegate.fetching") });
		bundlesViewer.getTable().setEnabled(false);
	}

	

	/**
	 * Handoff fields written by the worker threads and read by the runnables they post.
	 */
	private List<ICICSRegionGroupDefinition> fetchedRegionTypes;
	private List<String> fetchedBundles;
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.core.ui.actions.AbstractOperationUIDelegate#
	 * getExecutionDelegate()
	 */
	public IOperationExecutionDelegate<? super T> getExecutionDelegate() {
		// Only valid once isComplete is true, because specifiedBundleVersion stays null until
		// validation first passes; selectedRegionType is passed as is, even when null.
		return new AddBundleExecutionDelegate<T>(selectedPlatform, selectedRegionType, specifiedBundleId, specifiedBundleVersion[0], specifiedBundleVersion[1], specifiedBundleVersion[2]);
     
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.cics.core.ui.actions.AbstractOperationUIDelegate#getOperationName
	 * ()
	 */
	public String getOperationName() {
		return Messages.getString("AddBundleToSystemGroupUIDelegate.addBundleToGroup");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.core.ui.actions.AbstractOperationUIDelegate#isComplete()
	 */
	public boolean isComplete() {
		// Reports the flag set by the latest updateControls call.
		return isComplete;
	}

}
