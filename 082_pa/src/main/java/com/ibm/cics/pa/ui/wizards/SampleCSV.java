/*
 * A new-file wizard that copies a bundled sample CSV into a chosen workspace container and then
 * opens two charts built from that file's data. performFinish reads the container and file name
 * from the single page and runs doFinish as a forked, cancelable operation inside the wizard
 * container. doFinish writes the file, loads it through ChartingFile, and picks a task element and
 * a single record from the loaded tree and data. From the task it builds a filtered chart for the
 * HST_Threadsafe presentation, and from the record it builds a chart for the HST_RMI_pie
 * presentation. Both charts are created and their views opened on the UI thread.
 */
package com.ibm.cics.pa.ui.wizards;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.CSVDataExtract;
import com.ibm.cics.pa.model.CSVDataRestrictionFilter;
import com.ibm.cics.pa.model.ChartingFile;
import com.ibm.cics.pa.model.DataKeyElement;
import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.TreeElement;
import com.ibm.cics.pa.model.definitions.PersistedChartDefinition;
import com.ibm.cics.pa.ui.ChartManager;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.QueryCache;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class SampleCSV extends Wizard implements INewWizard {

	static final String COPYRIGHT =
	      "Licensed Materials - Property of IBM 5655-Y23 " + //$NON-NLS-1$
	      "(c) Copyright IBM Corp. 2009, 2015 " + //$NON-NLS-1$ 
	      "All Rights Reserved. " + //$NON-NLS-1$
	      "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$


	private final static Logger logger = Logger.getLogger("com.ibm.cics.pa.ui");
	private SampleNewCSVPage page;
	private ISelection selection;

	/**
	 * Constructor for SampleCSV.
	 */
	public SampleCSV() {
		super();
		// Required because performFinish runs its operation with progress reporting in the wizard
		// dialog.
		setNeedsProgressMonitor(true);
		setWindowTitle(Messages.getString("SampleNewCSVPage.sampleNew")); //$NON-NLS-1$
	}

	/**
	 * Adding the page to the wizard.
	 */
	public void addPages() {
		page = new SampleNewCSVPage(selection);
		addPage(page);
	}

	/**
	 * This method is called when 'Finish' button is pressed in the wizard. We
	 * will create an operation and run it using wizard as execution context.
	 */
	public boolean performFinish() {
		// Both values are read here on the calling thread and captured as finals for the
		// background operation.
		final String containerName = page.getContainerName();
		final String fileName = page.getFileName();
		IRunnableWithProgress op = new IRunnableWithProgress() {

			public void run(IProgressMonitor monitor) throws InvocationTargetException {
				try {
					doFinish(containerName, fileName, monitor);
				} finally {
					// Putting done in finally ends the progress display even when doFinish throws.
					monitor.done();
				}
			}
		};
		try {
			// With fork true the operation runs on another thread, and with cancelable true the
			// user can stop it. An interruption or a wrapped exception returns false, so the
			// wizard stays open.
			getContainer().run(true, true, op);
		} catch (InterruptedException e) {
			logger.logp(Level.SEVERE, SampleCSV.class.getName(), "performFinish", "Interruption exception", e);
			return false;
		} catch (InvocationTargetException e) {
			logger.logp(Level.SEVERE, SampleCSV.class.getName(), "performFinish", "Invocation Target Exception", e);
			return false;

		}
		return true;
	}

	/**
	 * The worker method. It will find the container, create the file if missing
	 * or just replace its contents, and open charts built from the file's data.
	 */
	void doFinish(String containerName, String fileName, IProgressMonitor monitor) {
		Debug.enter(logger, SampleCSV.class.getName(), "doFinish");

		
		// create a sample file
		monitor.beginTask(Messages.getString("SampleCSV.creating") + fileName, 2); //$NON-NLS-1$
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		// Resolves containerName as a path relative to the workspace root.
		IResource resource = root.findMember(new Path(containerName));
		if (!resource.exists() || !(resource instanceof IContainer)) {
			logger.logp(Level.SEVERE, SampleCSV.class.getName(), "doFinish", containerName + " does not exist");
		}
		IContainer container = (IContainer) resource;
		final IFile file = container.getFile(new Path(fileName));
		try {
			InputStream stream = openContentStream();
			// An existing file is overwritten with force and local history kept, and a missing one
			// is created with force.
			if (file.exists()) {
				file.setContents(stream, true, true, monitor);
			} else {
				file.create(stream, true, monitor);
			}
			stream.close();
			
		
			// Loads the new file into a data provider, whose tree and data rows drive both charts.
			GenericDataProvider dataProvider = ChartingFile.getReference ( file ) ;
			dataProvider.getData();
			TreeElement appl = dataProvider.getRootTreeElement() ;
			// Walks root, then its first child, then that child's last child, then that child's
			// last child. For example, root [A,B] gives A, A [t1,t2,t3] gives t3, and t3 [x,y]
			// gives y. An empty child array at any step ends doFinish with an unchecked exception.
			appl = (TreeElement) appl.getChildren() [ 0 ] ;
			TreeElement task = (TreeElement) appl.getChildren() [ appl.getChildren().length - 1 ] ;
			task = (TreeElement) task.getChildren() [ task.getChildren().length - 1 ] ;
			
			// Restricts the chart data to the element picked by the walk above.
			CSVDataRestrictionFilter filter = CSVDataRestrictionFilter
					.getFilterFor(new StructuredSelection(task));

			final PersistedChartDefinition defn = PersistedChartDefinition.getDefinition(
					QueryCache.getInstance().getAppropriatePresentation( "HST_Threadsafe", "680")) ;
			// The HST_Threadsafe chart draws from this filtered extract and not from the full file
			// data.
			final GenericDataProvider provider2 = CSVDataExtract.getFor ( dataProvider, filter ) ;
			
			// The key comes from the fourth-from-last data row, so 10 rows give index 6. The
			// record found with it feeds the HST_RMI_pie chart.
			final IUniqueRecord record = dataProvider.getRootTreeElement().getSpecificChild ( 
					DataKeyElement.createDataKey( dataProvider, dataProvider.getData()[dataProvider.getData(monitor).length-4] ) ) ;
			final PersistedChartDefinition defn1 = PersistedChartDefinition.getDefinition(
					QueryCache.getInstance().getAppropriatePresentation( "HST_RMI_pie", "680")) ;
			final GenericDataProvider providerPie = ChartingFile.adaptForSpecific ( record.getSourceProvider(), record , defn1 );
			// First of the two work units declared in beginTask.
			monitor.worked(1);
			monitor.setTaskName(Messages.getString("SampleCSV.opening")); //$NON-NLS-1$
			// syncExec makes the worker wait while the charts are created and their views opened
			// on the UI thread.
			getShell().getDisplay().syncExec(new Runnable() {

				public void run() {
					final String idChart = ChartManager.getInstance().createChart(defn, provider2, null, null, null);
					final String pieId = ChartManager.getInstance().createChart(
									defn1, providerPie, (String) record.getLabel(), record, monitor);
					IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
					try {
						// Each chart id is passed as the view's secondary id, so each chart opens
						// in its own instance of the view.
						page.showView("com.ibm.cics.pa.ui.charteditor", idChart, IWorkbenchPage.VIEW_ACTIVATE);
						page.showView("com.ibm.cics.pa.ui.pie_editor", pieId, IWorkbenchPage.VIEW_ACTIVATE);
					} catch (PartInitException e) { 
					}
				}
			});

		} catch (IOException e) {
			// I/O and core failures are only logged, so performFinish still returns true.
			logger.logp(Level.SEVERE, SampleCSV.class.getName(), "performFinish", "I/O exception", e);
	} catch (CoreException e) {
			logger.logp(Level.SEVERE, SampleCSV.class.getName(), "performFinish", "Core exception", e);
		}
		// Second work unit, reached even after a caught exception.
		monitor.worked(1);

		Debug.enter(logger, SampleCSV.class.getName(), "doFinish");
	}

	/**
	 * We will initialize file contents with a sample text.
	 */

	private InputStream openContentStream() {
		// Reads the sample from the plug-in's classpath, and getResourceAsStream returns null when
		// the resource is absent.
		return getClass().getResourceAsStream("/sample/sample.csv");
	}

	/**
	 * We will accept the selection in the workbench to see if we can initialize
	 * from it.
	 * 
	 * @see IWorkbenchWizard#init(IWorkbench, IStructuredSelection)
	 */
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		// Kept so that addPages can pass it to the page.
		this.selection = selection;
	}

}
