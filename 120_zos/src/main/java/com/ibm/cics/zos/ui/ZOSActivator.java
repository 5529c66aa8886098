package com.ibm.cics.zos.ui;

import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.ui.builder.IResourceProcessor;
import com.ibm.cics.zos.ui.builder.JCLResourceProcessor;
import com.ibm.cics.zos.ui.editor.DataEntryDocumentProvider;
import com.ibm.cics.zos.ui.editor.HFSFileDocumentProvider;
import com.ibm.cics.zos.ui.editor.JobSpoolDocumentProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.ui.texteditor.IDocumentProvider;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class ZOSActivator extends AbstractUIPlugin {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2011, 2012 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or dis" //$NON-NLS-1$
			+ "closure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	// The plug-in ID
	public static final String PLUGIN_ID = "com.ibm.cics.zos.core.ui"; //$NON-NLS-1$
	// The plug-in contents package
	public static final String PACKAGE_NAME = "com.ibm.cics.zos.ui"; //$NON-NLS-1$

	//Icons for wizard dialog boxes left-hand side
	public static final String WIZBAN_DATASET_CREATE = "WIZBAN_DATASET_CREATE"; //$NON-NLS-1$
	public static final String WIZBAN_DATASETMEMBER_CREATE = "WIZBAN_DATASETMEMBER_CREATE"; //$NON-NLS-1$

	//Generic data set member icon
	public static final String IMG_MEMBER = "IMG_MEMBER"; //$NON-NLS-1$

	//GDG data set icon
	public static final String IMG_GDG = "IMG_GDG"; //$NON-NLS-1$

	//Job nodes
	public static final String IMG_JOB_INPUT = "IMG_JOB_INPUT"; //$NON-NLS-1$

	//Job console tool bar clear action
	public static final String IMG_CONSOLE_CLEAR = "IMG_CONSOLE_CLEAR"; //$NON-NLS-1$

	//Sequential data set icon
	public static final String IMG_DATA_SET_SEQ = "IMG_DATA_SET_SEQ"; //$NON-NLS-1$

	//Generic z/OS Connection icon
	public static final String IMG_SYSTEM_z = "IMG_SYSTEM_z"; //$NON-NLS-1$

	//Generic JCL icon
	public static final String IMG_JCL = "IMG_JCL"; //$NON-NLS-1$

	//Key for the qualifier prefix preference item
	public static final String SHOW_HLQ = "SHOW_HLQ";  //$NON-NLS-1$

	//Icon for the Zfs Save As file menu item
	public static final String IMG_SAVE_AS = "IMG_SAVE_AS"; //$NON-NLS-1$

	//Console time stamp action
	public static final String IMG_CONSOLE_TIMESTAMP = "IMG_CONSOLE_TIMESTAMP"; //$NON-NLS-1$

	//New file wizard icon
	public static final String IMG_FILE_WIZ = "IMG_FILE_WIZ"; //$NON-NLS-1$

	public static final String PREF_DEFAULT_EXPORT_FOLDER = "DEFAULT_EXPORT_FOLDER"; //$NON-NLS-1$

	public static final String EXPORT_FOLDER = "export.folder"; //$NON-NLS-1$

	// Singleton management
	private static ZOSActivator plugin;

	//Document provider management
	private DataEntryDocumentProvider fDataSetMemberDocumentProvider;
	private HFSFileDocumentProvider fHFSFileDocumentProvider;
	private JobSpoolDocumentProvider fJobSpoolDocumentProvider;

	private ZOSConnectionContextManager connectionContextManager;

	private List<IResourceProcessor> resourceProcessors;

	/**
	 * Returns the image descriptor registered under the given key.
	 *
	 * @param key Name that can retrieve the image in ImageRegistry.
	 * @return the registered image descriptor.
	 */
	public static ImageDescriptor getImageDescriptor(String key) {
		// Relies on the singleton set in start; before start or after stop getDefault returns null
		// and this call throws.
		return getDefault().getImageRegistry().getDescriptor(key);
	}

	public static Image getImage(String key) {
		return getDefault().getImageRegistry().get(key);
	}

	/**
	 * Initialize the image registry for this plugin
	 * @param reg the image registry
	 */
	protected void initializeImageRegistry(final ImageRegistry reg) {
		// The keys put here are the constants declared above; getImage and getImageDescriptor
		// return null for any key not registered in this block.
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				reg.put(WIZBAN_DATASET_CREATE, loadImageDescriptor("icons/full/wizban/create_data_set.gif")); //$NON-NLS-1$
				reg.put(WIZBAN_DATASETMEMBER_CREATE, loadImageDescriptor("icons/full/wizban/create_member.gif")); //$NON-NLS-1$
				reg.put(IMG_MEMBER, loadImageDescriptor("icons/full/elcl16/member.gif")); //$NON-NLS-1$
				reg.put(IMG_GDG, loadImageDescriptor("icons/full/elcl16/gdg_data_set.gif")); //$NON-NLS-1$
				reg.put(IMG_CONSOLE_CLEAR, loadImageDescriptor("icons/full/elcl16/clear_co.gif")); //$NON-NLS-1$
				reg.put(IMG_DATA_SET_SEQ, loadImageDescriptor("icons/full/elcl16/data_set_seq.gif")); //$NON-NLS-1$
				reg.put(IMG_SYSTEM_z, loadImageDescriptor("icons/full/elcl16/zos_system.gif")); //$NON-NLS-1$

				Display display = null;
				// Unlike the other entries this stores a ready-made Image, built as a greyed copy
				// of the shared job icon from the common activator, rather than a descriptor
				// loaded from this plug-in's icon folder.
				reg.put(IMG_JOB_INPUT, new Image(display, Activator.getImage("IMG_JOB"), SWT.IMAGE_DISABLE)); //$NON-NLS-1$

				reg.put(IMG_SAVE_AS, loadImageDescriptor("icons/full/elcl16/saveas.gif")); //$NON-NLS-1$

				reg.put(IMG_CONSOLE_TIMESTAMP, loadImageDescriptor("icons/full/elcl16/timestamp.gif")); //$NON-NLS-1$

				reg.put(IMG_FILE_WIZ, loadImageDescriptor("icons/full/elcl16/newfile_wiz.gif")); //$NON-NLS-1$

				reg.put(IMG_JCL, loadImageDescriptor("icons/full/elcl16/jcl.gif")); //$NON-NLS-1$
			}
		};
		// Registering images touches SWT, which must run on the UI thread; off that thread the
		// work is handed to the default display and waited for with syncExec, so the registry is
		// filled before this method returns.
		if (Display.getCurrent() == null) {
			Display.getDefault().syncExec(runnable);
		} else {
			runnable.run();
		}
	}

	private ImageDescriptor loadImageDescriptor(String imageFilePath) {
		return imageDescriptorFromPlugin(PLUGIN_ID, imageFilePath);
	}

	/**
	 * Creates the plug-in
	 */
	public ZOSActivator() {
		resourceProcessors = new ArrayList<IResourceProcessor>();
	}

	/**
	 * Start the plug-in to the Eclipse core framework
	 * @param bundleContext
	 */
	@Override
	public void start(BundleContext bundleContext) throws Exception {
		super.start(bundleContext);
		enableLoggers();
		// The singleton is published only after the superclass has started and loggers are
		// configured, so callers of getDefault never see a half-started plug-in.
		plugin = this;
		//register the JCL resource processor by default
		addResourceProcessor(new JCLResourceProcessor());
		//boot up context manager
		getActivityContextManager();
	}

	private void enableLoggers() {
		Logger cicsLogger = Logger.getLogger("com.ibm.cics.zos.ui"); //$NON-NLS-1$
		cicsLogger.setLevel(Level.FINER);

		Logger zosLogger = Logger.getLogger("com.ibm.cics.zos.core.ui"); //$NON-NLS-1$
		zosLogger.setLevel(Level.FINER);
	}

	/**
	 * Stop the plug-in from the Eclipse core framework
	 * @param bundleContext
	 */
	@Override
	public void stop(BundleContext bundleContext) throws Exception {
		// The singleton is cleared first so getDefault returns null while the superclass shuts
		// down.
		plugin = null;
		super.stop(bundleContext);
		// The listener is only marked stale, not removed from the connection service; the field is
		// then cleared so a later lookup builds a fresh manager.
		getActivityContextManager().dispose();
		connectionContextManager = null;
	}

	/**
	 * Retrieves the {@link ZOSConnectionContextManager}
	 *
	 * @return ZOSConnectionContextManager
	 */
	private ZOSConnectionContextManager getActivityContextManager() {
		// Lazily created once and reused; the constructor needs the connection service, so the
		// connections plug-in must be available by the first call.
		if (connectionContextManager == null) {
			connectionContextManager = new ZOSConnectionContextManager(ConnectionsPlugin.getDefault().getConnectionService());
		}
		return connectionContextManager;
	}

	/**
	 * Access to the single instance of this class
	 * @return
	 */
	public static ZOSActivator getDefault() {
		return plugin;
	}

	/**
	 * The connectable of the current z/OS connection, or null when there is none.
	 */
	public static IZOSConnectable getZOSConnectable() {
		return (IZOSConnectable) ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.zos.comm.connection"); //$NON-NLS-1$
	}

	/**
	 * Gets the document provider for HFS files.
	 */
	public IDocumentProvider getHFSFileDocumentProvider() {

		// Each provider is created on first request and then shared by every editor that asks for
		// it.
		if (fHFSFileDocumentProvider == null) {
			fHFSFileDocumentProvider = new HFSFileDocumentProvider();
		}
		return fHFSFileDocumentProvider;
	}

	/**
	 * Gets the document provider for Data Set Members.
	 */
	public IDocumentProvider getMemberDocumentProvider() {

		if (fDataSetMemberDocumentProvider == null) {
			fDataSetMemberDocumentProvider = new DataEntryDocumentProvider();
		}
		return fDataSetMemberDocumentProvider;
	}

	/**
	 * Gets the document provider for job output.
	 */
	public IDocumentProvider getJobSpoolDocumentProvider() {
		if (fJobSpoolDocumentProvider == null) {
			fJobSpoolDocumentProvider = new JobSpoolDocumentProvider();
		}
		return fJobSpoolDocumentProvider;
	}

	/**
	 * Empty, missing or non-numeric text all yield 0, so callers cannot tell a typed 0 from bad
	 * input; for example "12" gives 12 while "12a" gives 0.
	 */
	public static int integerValueOf(Text aText) {
		String textValue = aText.getText();
		if (textValue == null || textValue.length() == 0) {
			return 0;
		}
		try {
			return Integer.valueOf(textValue);
		} catch (NumberFormatException nfe) {
			return 0;
		}
	}

	public IEclipsePreferences getPluginInstancePreferences() {
		return new InstanceScope().getNode(getBundle().getSymbolicName());
	}

	public IEclipsePreferences getPluginDefaultPreferences() {
		return new DefaultScope().getNode(getBundle().getSymbolicName());
	}

	public IProject getRootProject(String projectLabel) {

		// A blank label falls back to the localized default root project name.
		if (!Utilities.hasContent(projectLabel)) {
			projectLabel = ZOSCoreUIMessages.Root_Project_Name;
		}

		try {
			IWorkspace workspace = ResourcesPlugin.getWorkspace();
			IWorkspaceRoot root = workspace.getRoot();
			IProject project = root.getProject(projectLabel);
			// A new project is created, opened before its nature and builder are added (both need
			// an open project), and is opened again below; opening an already open project is
			// harmless, so existing projects are always returned open.
			if (!project.exists()) {
				project.create(null);
				project.open(null);
				setNature(project);
				Utilities.addBuilderToProject(project, "com.ibm.cics.zos.ui.builder"); //$NON-NLS-1$
			}
			project.open(null);
			return project;
		} catch (CoreException exc) {
			Logger logger = Logger.getLogger("com.ibm.cics.zos.ui"); //$NON-NLS-1$
			logger.severe(exc.getMessage());
			return null;
		}
	}

	public List<IResourceProcessor> getBuilders() {
		// If every processor has been removed, the JCL processor is registered again, so this list
		// is never returned empty; the live list is returned, not a copy.
		if (resourceProcessors.isEmpty()) {
			//register the JCL resource processor by default
			addResourceProcessor(new JCLResourceProcessor());
		}
		return resourceProcessors;
	}

	/**
	 * Registers an {@link IResourceProcessor}.
	 *
	 * @param resourceProcessor The specific resource processor.
	 */
	public void addResourceProcessor(IResourceProcessor resourceProcessor) {
		// Duplicates are not checked, so adding the same processor twice makes it run twice;
		// remove drops only one occurrence.
		resourceProcessors.add(resourceProcessor);
	}

	/**
	 * Unregisters an {@link IResourceProcessor}.
	 *
	 * @param resourceProcessor The specific resource processor.
	 */
	public void removeResourceProcessor(IResourceProcessor resourceProcessor) {
		resourceProcessors.remove(resourceProcessor);
	}

	private void setNature(IProject project) {
		try {
			IProjectDescription description = project.getDescription();
			String[] natures = description.getNatureIds();
			// Returns early if the nature is already present, so calling this more than once never
			// adds a duplicate id.
			for (int i = 0; i < natures.length; ++i) {
				if ("com.ibm.cics.zos.ui.nature".equals(natures[i])) return; //$NON-NLS-1$
			}
			// Add the nature
			String[] newNatures = new String[natures.length + 1];
			System.arraycopy(natures, 0, newNatures, 0, natures.length);
			newNatures[natures.length] = "com.ibm.cics.zos.ui.nature"; //$NON-NLS-1$
			description.setNatureIds(newNatures);
			project.setDescription(description, null);
		} catch (CoreException e) {
			Logger logger = Logger.getLogger("com.ibm.cics.zos.ui"); //$NON-NLS-1$
			logger.severe(e.getMessage());
		}
	}

}
