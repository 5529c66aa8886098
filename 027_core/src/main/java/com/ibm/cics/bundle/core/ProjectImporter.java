/*
 * Imports existing Eclipse projects from disk into the workspace, creating each workspace project
 * at its on-disk location. importProjects walks the given paths: a path ending in "*" is taken as
 * a directory whose direct subdirectories holding a .project entry are imported one by one, and
 * any other path is imported directly. importProject reads the project name from the .project
 * file, refuses a name already used in the workspace, then creates and opens a project whose new
 * description carries only that name and the location. Failures are collected per path in an
 * ImportStatus instead of being thrown, so one bad path does not stop the rest.
 */
package com.ibm.cics.bundle.core;

import com.ibm.cics.common.util.Debug;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;

public class ProjectImporter
{

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Debug debug = new Debug(ProjectImporter.class);
	private static final Logger logger = Logger.getLogger("com.ibm.cics.buildtoolkit.console");

	public static class ImportException extends Exception
	{

		private static final long serialVersionUID = 1L;

		public ImportException(String message)
		{
			super(message);
		}

		public ImportException(String string, Throwable t)
		{
			super(string, t);
		}
	}

	/**
	 * Results are keyed by File, so a second result for the same file replaces the first in its
	 * map.
	 */
	public static class ImportStatus
	{

		private Map<File, IProject> successfulImports = new HashMap<File, IProject>();
		private Map<File, Exception> unsuccessfulImports = new HashMap<File, Exception>();

		public void addSuccessfulImport(File file, IProject project)
		{
			successfulImports.put(file, project);
		}

		public void addUnsuccessfulImport(File file, Exception exception)
		{
			unsuccessfulImports.put(file, exception);
		}

		public Map<File, IProject> getSuccessfulImports()
		{
			return successfulImports;
		}

		public Map<File, Exception> getUnsuccessfulImports()
		{
			return unsuccessfulImports;
		}

		/**
		 * True only when at least one import succeeded and none failed; an empty input list gives
		 * false.
		 */
		public boolean isImportSuccessful()
		{
			if (getUnsuccessfulImports().isEmpty() && !getSuccessfulImports().isEmpty())
			{
				return true;
			}
			return false;
		}

	}

	/**
	 * Throws ImportException when the directory or its .project file is missing, or when the
	 * workspace cannot parse the description; an IOException from getCanonicalPath propagates and
	 * is wrapped by importProject.
	 */
	private IProjectDescription verifyProject(File originalProject) throws ImportException, IOException
	{
		debug.enter("verifyProject", originalProject);
		IProjectDescription projectDescription = null;
		// does the project exist
		if (originalProject.exists())
		{

			// check to see if there is a .project file in this directory
			File projectFile = new File(originalProject, ".project");

			if (!projectFile.exists())
			{
				throw new ImportException(MessageFormat.format(Messages.ProjectImporter_noProjectFile, projectFile.getCanonicalPath()));
			}
			else
			{
				try
				{
					// Grab the name of the project from the description
					projectDescription = ResourcesPlugin.getWorkspace().loadProjectDescription(new FileInputStream(projectFile));
				}
				catch (CoreException e)
				{
					throw new ImportException(Messages.ProjectImporter_problemReadingProject, e);
				}
			}
		}
		else
		{
			throw new ImportException(MessageFormat.format(Messages.ProjectImporter_projectDoesNotExist, originalProject.getCanonicalPath()));
		}

		debug.exit("verifyProject", projectDescription);
		return projectDescription;

	}

	public ImportStatus importProjects(List<File> projectPaths)
	{

		ImportStatus status = new ImportStatus();
		for (File file : projectPaths)
		{

			if (file.getAbsolutePath().endsWith("*"))
			{
				File directoryToCheck = stripWildcard(file);
				try
				{
					List<File> files = getLikelyProjectsInDirectory(directoryToCheck);
					for (File path : files)
					{
						try
						{
							logger.log(Level.INFO, MessageFormat.format(Messages.ProjectImporter_readingProject, path));

							IProject project = importProject(path);
							status.addSuccessfulImport(path, project);
							debug.event("importProjects", MessageFormat.format(Messages.ProjectImporter_readProject, path));
						}
						catch (ImportException e)
						{
							// In the wildcard case, failures are recorded under each
							// subdirectory's path, and the loop goes on to the next one.
							status.addUnsuccessfulImport(path, e);
							logger.log(Level.WARNING,
									MessageFormat.format(Messages.ProjectImporter_failedImportingProject, path, e.getLocalizedMessage()),
									e);
						}
					}
				}
				catch (ImportException e)
				{
					// A directory that cannot be listed is recorded as one failure against the
					// stripped directory, logged at INFO level.
					status.addUnsuccessfulImport(directoryToCheck, e);
					logger.log(Level.INFO, MessageFormat.format(Messages.ProjectImporter_directoryNotAvailable, directoryToCheck), e);
				}
			}
			else
			{
				try
				{
					logger.log(Level.INFO, MessageFormat.format(Messages.ProjectImporter_readingProject, file));

					IProject project = importProject(file);
					// Successes are keyed by the absolute file, while the failure branch below
					// keys by the file as given.
					status.addSuccessfulImport(file.getAbsoluteFile(), project);
					debug.event("importProjects", MessageFormat.format(Messages.ProjectImporter_readProject, file));
				}
				catch (ImportException e)
				{
					status.addUnsuccessfulImport(file, e);
					logger.log(Level.WARNING, MessageFormat.format(Messages.ProjectImporter_failedImportingProject, file, e.getLocalizedMessage()));
				}
			}
		}
		return status;
	}

	private File stripWildcard(File directoryWithWildcard)
	{
		return new File(directoryWithWildcard.getAbsolutePath().substring(0, directoryWithWildcard.getAbsolutePath().lastIndexOf('*')));
	}

	private List<File> getLikelyProjectsInDirectory(File directoryToCheck) throws ImportException
	{
		// listFiles returns null when the path is not a directory or cannot be read, which becomes
		// an ImportException.
		File[] files = directoryToCheck.listFiles();
		if (files != null)
		{
			List<File> projectList = new ArrayList<File>();
			// Only direct children are checked; there is no recursion into deeper folders.
			for (File file : Arrays.asList(files))
			{
				if (looksLikeAProject(file))
				{
					projectList.add(file);
				}
			}
			return projectList;
		}
		else
		{
			throw new ImportException(MessageFormat.format(Messages.ProjectImporter_directoryNotAvailable, directoryToCheck));
		}
	}

	private boolean looksLikeAProject(File directory)
	{
		if (!directory.isDirectory())
		{
			return false;
		}

		// Looks for a child named exactly ".project", whether file or directory; a null listing
		// counts as not a project.
		File[] dotProjectFile = directory.listFiles(new FilenameFilter()
		{

			@Override
			public boolean accept(File dir, String name)
			{
				return name.equals(".project");
			}
		});

		if (dotProjectFile != null && dotProjectFile.length > 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public IProject importProject(File projectPath) throws ImportException
	{
		debug.enter("importProject", projectPath);

		final IWorkspace workspace = ResourcesPlugin.getWorkspace();

		IProjectDescription originalProjectDescriptor;
		try
		{
			originalProjectDescriptor = verifyProject(projectPath);
		}
		catch (IOException e)
		{
			throw new ImportException(Messages.ProjectImporter_cantAccessProjectDescriptor, e);
		}

		// The duplicate check uses the name from the .project file, not the folder name.
		boolean exists = doesNamedProjectExistInWorkspace(originalProjectDescriptor.getName());
		if (exists)
		{
			throw new ImportException(MessageFormat.format(Messages.ProjectImporter_projectAlreadyExists, originalProjectDescriptor.getName()));
		}

		// create a new description carrying over only the original name
		final IProjectDescription newProjectDescriptor = workspace.newProjectDescription(originalProjectDescriptor.getName());
		// set location
		newProjectDescriptor.setLocationURI(projectPath.getAbsoluteFile().toURI());

		// ok - now create and open
		final IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(newProjectDescriptor.getName());
		// The project has to exist in the workspace before it can be opened; a CoreException from
		// either step is wrapped in ImportException.
		try
		{
			project.create(newProjectDescriptor, null);
			project.open(null);
		}
		catch (CoreException e)
		{
			throw new ImportException(Messages.ProjectImporter_couldntCreateProject, e);
		}

		debug.exit("importProject", project); //$NON-NLS-1$

		return project;
	}

	/**
	 * Linear scan of all workspace projects with a case-sensitive name match.
	 */
	private boolean doesNamedProjectExistInWorkspace(String name)
	{
		for (IProject project : ResourcesPlugin.getWorkspace().getRoot().getProjects())
		{
			if (name.equals(project.getName()))
			{
				return true;
			}
		}
		return false;
	}
}
