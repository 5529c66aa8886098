package com.ibm.cics.pa.ui.builder;

import com.ibm.cics.pa.model.CSVFile;
import com.ibm.cics.pa.model.ChartingFile;

import java.util.Map;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Build process for pre-parsing charting files.
 *
 */
public class PABuilder extends IncrementalProjectBuilder {

	/**
	 * identifier value for the PA Builder
	 */
	public static final String BUILDER_ID = "com.ibm.cics.pa.ui.pabuilder"; //$NON-NLS-1$

	/**
	 * default constructor
	 */
	public PABuilder () {
		// Clearing the last built state makes getDelta return null on the first build after
		// construction, so that build falls through to a full build.
		super.forgetLastBuiltState();
	}

	/**
	 * Delta visitor class
	 */
	class SampleDeltaVisitor implements IResourceDeltaVisitor {

		/**
		 * default progress monitor
		 */
		private IProgressMonitor monitor;

		/**
		 * constructor.  A progress monitor is required.
		 * @param monitor progress monitor
		 */
		public SampleDeltaVisitor(IProgressMonitor monitor) {
			this.monitor = monitor;
		}

		/**
		 * {@inheritDoc}
		 */
		public boolean visit(IResourceDelta delta) throws CoreException {
			IResource resource = delta.getResource();
			// Added and changed resources are both pre-parsed again. Other delta kinds are passed
			// over, but their children are still visited.
			switch (delta.getKind()) {
			case IResourceDelta.ADDED:
				// handle added resource
				checkCSV(resource, monitor);
				break;
			case IResourceDelta.REMOVED:
				// handle removed resource
				removeCSV(resource);
				break;
			case IResourceDelta.CHANGED:
				// handle changed resource
				checkCSV(resource, monitor);
				break;
			}
			//return true to continue visiting children.
			return true;
		}
	}

	/**
	 * Resource visitor class
	 */
	class SampleResourceVisitor implements IResourceVisitor {

		/**
		 * progress monitor
		 */
		private final IProgressMonitor monitor;

		/**
		 * constructor.  A progress monitor is required.
		 * @param monitor progress monitor
		 */
		public SampleResourceVisitor(IProgressMonitor monitor) {
			this.monitor = monitor;
		}

		/**
		 * {@inheritDoc}
		 */
		public boolean visit(IResource resource) {
			checkCSV(resource, monitor);
			//return true to continue visiting children.
			return true;
		}

	}

	/**
	 * Build routine
	 */
	@SuppressWarnings("rawtypes")
	protected IProject[] build(int kind, Map args, IProgressMonitor monitor)
			throws CoreException {
		if (kind == IncrementalProjectBuilder.FULL_BUILD) {
			fullBuild(monitor);
		} else {
			IResourceDelta delta = getDelta(getProject());
			// A null delta means no earlier build state is recorded, so every resource is checked.
			if (delta == null) {
				fullBuild(monitor);
			} else {
				incrementalBuild(delta, monitor);
			}
		}
		// Returning null asks for no deltas of other projects on the next build.
		return null;
	}

	/**
	 * Check the contents of the CSV file and pre-parse it(if necessary) as far as the underlying data store.
	 * Update the progress monitor
	 * @param resource resource
	 * @param monitor progress monitor
	 */
	void checkCSV(IResource resource, IProgressMonitor monitor) {
		// A cancelled or absent monitor skips both the parse and the work tick.
		if (monitor == null || monitor.isCanceled()) {
			return;
		}

		// getFileExtension gives null for a name without a dot, and equalsIgnoreCase treats that
		// as no match. "CSV" and "Csv" both match.
		if (resource instanceof IFile &&
				"csv".equalsIgnoreCase(resource.getFileExtension())){ //$NON-NLS-1$
			IFile file = (IFile)resource;
			// For a .csv file the returned ChartingFile must be a CSVFile, or this cast
			// throws ClassCastException.
			CSVFile csv = (CSVFile)ChartingFile.getReference(file);
			csv.getData(monitor);
		}
		// One unit is used for every resource visited, including folders and non-CSV files, which
		// matches how memberCount sizes the task.
		monitor.worked(1);
	}

	/**
	 * Remove the file from the data store.
	 * @param resource file resource
	 */
	void removeCSV(IResource resource) {
		if (resource instanceof IFile &&
				"csv".equalsIgnoreCase(resource.getFileExtension())){ //$NON-NLS-1$
			IFile file = (IFile)resource;
			// References are kept under the file's full path (ChartingFile.getReference(IFile)).
			ChartingFile.resetReference(file.getFullPath().toPortableString());
		}
	}

	/**
	 * Perform a full build by visiting the resources in the project and checking them.
	 * Failures while visiting are ignored.
	 * @param monitor progress monitor
	 */
	protected void fullBuild(final IProgressMonitor monitor)
	throws CoreException {
		try {
			IProject proj = getProject();
			int numfiles = memberCount(proj);
			monitor.beginTask(getProject().getName(), numfiles);
			getProject().accept(new SampleResourceVisitor(monitor));
		} catch (CoreException e) {
		}
	}

	/**
	 * Update total member count to be able to update the progress monitor.
	 * @param proj project
	 * @return the project member count
	 * @throws CoreException if the members of the container cannot be listed.
	 */
	private int memberCount(IContainer proj) throws CoreException {
		// Each member counts once, and a folder also adds its own members. A project holding a.csv
		// and folder f with b.csv and c.csv gives 4.
		int count = 0;
		IResource[] members = proj.members();
		for (int i = 0; i < members.length ; i++) {
			if (members[i] instanceof IContainer) {
				count += memberCount((IContainer)members[i]);
			}
			count++;
		}
		return count;
	}

	/**
	 * Perform an incremental build by checking the modified resources listed in the delta.
	 * @param delta delta of the modified files
	 * @param monitor progress monitor.
	 * @throws CoreException occasionally propagated by the delta visitor
	 */
	protected void incrementalBuild(IResourceDelta delta,
			IProgressMonitor monitor) throws CoreException {
		delta.accept(new SampleDeltaVisitor(monitor));
	}

}
