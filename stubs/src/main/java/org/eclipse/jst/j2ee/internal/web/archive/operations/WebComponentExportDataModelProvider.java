package org.eclipse.jst.j2ee.internal.web.archive.operations;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Status;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.datamodel.IDataModelOperation;
import org.eclipse.wst.common.frameworks.datamodel.IDataModelProvider;

/**
 * Stand-in for the Java EE tools' web module export (not served). The operation writes the web
 * project named by PROJECT_NAME as a WAR file at ARCHIVE_DESTINATION: the web content folder (the
 * component file's {@code deploy-path="/"} resource, else WebContent) at the archive's root and
 * the Java output folder (the .classpath output entry, else build/classes) under WEB-INF/classes.
 */
public class WebComponentExportDataModelProvider implements IDataModelProvider {

	private static final String PROJECT_NAME = "IJ2EEComponentExportDataModelProperties.PROJECT_NAME"; //$NON-NLS-1$
	private static final String ARCHIVE_DESTINATION = "IJ2EEComponentExportDataModelProperties.ARCHIVE_DESTINATION"; //$NON-NLS-1$

	/**
	 * Only the first resource mapped to deploy-path "/" is found, and only when deploy-path is
	 * written before source-path; the Java EE tools read the component file as a model and merge
	 * every resource mapped to the root, in any attribute order.
	 */
	private static final Pattern ROOT_RESOURCE = Pattern.compile("<wb-resource\\s+deploy-path=\"/\"\\s+source-path=\"([^\"]+)\""); //$NON-NLS-1$
	private static final Pattern OUTPUT = Pattern.compile("<classpathentry\\s+kind=\"output\"\\s+path=\"([^\"]+)\""); //$NON-NLS-1$

	@Override
	public IDataModelOperation getDefaultOperation(final IDataModel model) {
		return (monitor, info) -> {
			IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject((String) model.getProperty(PROJECT_NAME));
			File destination = new File((String) model.getProperty(ARCHIVE_DESTINATION));
			try (ZipOutputStream war = new ZipOutputStream(Files.newOutputStream(destination.toPath()))) {
				String content = find(project, ".settings/org.eclipse.wst.common.component", ROOT_RESOURCE, "WebContent"); //$NON-NLS-1$ //$NON-NLS-2$
				add(war, project.getFolder(content), ""); //$NON-NLS-1$
				add(war, project.getFolder(find(project, ".classpath", OUTPUT, "build/classes")), "WEB-INF/classes/"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			} catch (IOException | CoreException e) {
				throw new ExecutionException(e.getMessage(), e);
			}
			return Status.OK_STATUS;
		};
	}

	private static String find(IProject project, String fileName, Pattern pattern, String otherwise) throws IOException, CoreException {
		IFile file = project.getFile(fileName);
		if (file.exists()) {
			try (InputStream in = file.getContents(true)) {
				Matcher m = pattern.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				if (m.find()) {
					return m.group(1).replaceFirst("^/", ""); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		}
		return otherwise;
	}

	private static void add(ZipOutputStream war, IContainer folder, String prefix) throws IOException, CoreException {
		if (!folder.exists()) {
			return;
		}
		for (IResource member : folder.members()) {
			if (member instanceof IContainer) {
				add(war, (IContainer) member, prefix + member.getName() + "/"); //$NON-NLS-1$
			} else {
				war.putNextEntry(new ZipEntry(prefix + member.getName()));
				try (InputStream in = ((IFile) member).getContents(true)) {
					in.transferTo((OutputStream) war);
				}
				war.closeEntry();
			}
		}
	}
}
