package com.ibm.cics.eclipse.common;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.eclipse.common.runtime.WorkspaceUtilities;
import com.ibm.cics.eclipse.common.ui.ProjectContentProposal;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.IContentProposalProvider;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.osgi.util.ManifestElement;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.fieldassist.ContentAssistCommandAdapter;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.osgi.framework.Bundle;
import org.w3c.dom.Document;

/**
 * This class is intended for items that do not have another class of their bundle to reside.
 */


public class Utilities {

	final static String COPYRIGHT = "Licensed Materials - Property of Example 5655EXP (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final Logger logger = Logger.getLogger(Utilities.class.getPackage().getName());

	/**
	 * Returns a human readable representation of the kind of build
	 * 
	 * @param kind the kind of build
	 * @return a string describing the kind of build
	 */
	public static String getBuildKind(int kind) {
		return WorkspaceUtilities.getBuildKind(kind);
	}

	/**
	 * Returns the location of the workspace meta data directory (.metadata)
	 * @return The workspace meta data location
	 * @throws URISyntaxException 
	 */
	public static File getWorkspaceMetadataDir() throws URISyntaxException {
		return WorkspaceUtilities.getWorkspaceMetadataDir();
	}

	/**
	 * Returns the workspace runtime preferences directory.
	 * 
	 * @return The workspace runtime preferences directory
	 * @throws URISyntaxException 
	 */
	public static File getWorkspaceRuntimePrefsDir() throws URISyntaxException {
		return WorkspaceUtilities.getWorkspaceRuntimePrefsDir();
	}

	/**
	 * Counts the members of the container, including the members of all nested folders.
	 * 
	 * @param aContainer a folder.
	 * @return the resource count.
	 */
	public static int countAllMembers(IContainer aContainer) {
		// Counts direct members plus, recursively, the members of every nested folder; the folder
		// itself is counted once at its parent's level. On a CoreException the count gathered so
		// far is returned, so a partial total is possible.
		int result=0;
		try {
			// members() is called twice; the count comes from the first call and the recursion
			// from the second.
			result=result+aContainer.members().length;
			for (IResource resource : aContainer.members()) {
				if (resource instanceof IFolder) {
					result=result+countAllMembers((IFolder)resource);
				}
			}
		}
		catch (CoreException e) {
			logger.log(Level.SEVERE, "Attempt failed to count the number of resources for "+aContainer.getName(), e);
		}
		return result;
	}

	public static IStatusLineManager getStatusLineManager(IWorkbench workbench) {
		// Throws NullPointerException if there is no active window, page or part.
		return getStatusLineManager(workbench.getActiveWorkbenchWindow().getActivePage().getActivePart());
	}

	/**
	 * Returns the status line manager of the part's view or editor site.
	 * @param aWorkbenchPart the part
	 * @return the status line manager, or null if the site is neither a view nor an editor site
	 */
	public static IStatusLineManager getStatusLineManager(IWorkbenchPart aWorkbenchPart) {
		IWorkbenchPartSite site = aWorkbenchPart.getSite();
		if (site instanceof IViewSite) {
			return ((IViewSite)site).getActionBars().getStatusLineManager();
		}
		else if (site instanceof IEditorSite) {
			return ((IEditorSite)site).getActionBars().getStatusLineManager();
		}
		return null;
	}



	/**
	 * Find all java projects which have a META-INF/MANIFEST.MF file
	 * 
	 * @return a TreeSet of IProjects
	 */
	public static TreeSet<IProject> getJavaProjectsWithManifest() {
		IProject[] projects = ResourcesPlugin.getWorkspace().getRoot().getProjects();
		// Ordered by name ignoring case, so two projects whose names differ only in case count as
		// duplicates and only the first one is kept.
		TreeSet<IProject> result = new TreeSet<IProject>(new Comparator<IProject>(){
			public int compare(IProject first, IProject second) {
				return first.getName().compareToIgnoreCase(second.getName());
			}
		});

		for (IProject project : projects) {
			if (project.isOpen()) {
				try {
					// Only open projects with the Java nature are considered; closed projects are
					// skipped without asking for natures.
					if (project.hasNature("org.eclipse.jdt.core.javanature")) {
						IFile manifest = WorkspaceUtilities.findManifest(project);
						if (manifest != null) {
							// only add this project if the manifest file defines a Bundle-SymbolicName,
							// which normally only happens in Java projects that are actually OSGi bundles
							try {
								Map<String, String> headers = new HashMap<String, String>();
								// Any failure to read or parse the manifest is swallowed and the
								// project is left out of the result.
								ManifestElement.parseBundleManifest(manifest.getContents(), headers);
								String symbolicName = headers.get("Bundle-SymbolicName");
								if (symbolicName != null){
									result.add(project);
								}
							} catch (Exception e) {
								//If we can't parse the manifest then its not valid and probably not
								//a Java project we care about.
							}
						}
					}
				} catch (CoreException e) {
					// The logged method name and message text do not match this method; the
					// project name is appended without a separator.
					logger.logp(Level.SEVERE, Utilities.class.getName(), "getProjects(String)", "Unable to find Java projects with META-INF/MANIFEST.MF files" + project.getName(), e);
				}
			}
		}
		return result;
	}

	public static TreeSet<IProject> getProjects(String projectNatureID) {
		return WorkspaceUtilities.getProjects(projectNatureID);
	}

	/**
	 * Collects the files under the container, including nested folders, whose extension matches one of the given ones.
	 * @param aContainer the container to search
	 * @param fileExtensions the extensions to match, ignoring case
	 * @param result the set to add to, or null to create a new one
	 * @return the set of matching files
	 */
	public static TreeSet<IFile> getMembersWithFileExtensions(IContainer aContainer, String[] fileExtensions, TreeSet<IFile> result) {
		// Passing the same set through the recursion lets nested folders add to one shared, sorted
		// result.
		if (result==null) {
			result = new TreeSet<IFile>(new Comparator<IFile>(){
				public int compare(IFile first, IFile second) {
					// Sorted by full path ignoring case, so files whose paths differ only in case
					// collapse into one entry.
					return first.getFullPath().toString().compareToIgnoreCase(second.getFullPath().toString());
				}
			});
		}
		try {
			for (IResource resource : aContainer.members()) {
				if (resource instanceof IFolder) {
					getMembersWithFileExtensions((IFolder)resource, fileExtensions, result);
				}
				else if (resource instanceof IFile) {
					String fileExtension = resource.getFileExtension();
					// Files with no extension never match, even if fileExtensions holds an empty
					// string.
					if (fileExtension != null) {
						for (String matchExtension : fileExtensions) {
							if (fileExtension.equalsIgnoreCase(matchExtension)) {
								result.add((IFile)resource);
								// Stop at the first matching extension; the set would ignore a
								// duplicate add anyway.
								break;
							}
						}
					}
				}
			}
		}
		catch (CoreException e) {
			// On a CoreException the files gathered so far are returned.
			logger.log(Level.SEVERE, "Attempt failed to count the number of resources for "+aContainer.getName(), e);
		}
		return result;
	}

	/**
	 * Simple plug-in builder add.
	 * @param project
	 * @param builderID
	 */
	public static void addBuilderToProject(IProject project, String builderID) throws CoreException{
		WorkspaceUtilities.addBuilderToProject(project, builderID);
	}

	/**
	 * Check whether the project has a given builder 
	 */
	public static boolean hasBuilder(IProject project, String builderID) throws CoreException {
		return WorkspaceUtilities.hasBuilder(project, builderID);
	}

	/**
	 * Convert an input stream to a string.
	 * @param inputStream
	 * @return the string.
	 */
	public static String toString(InputStream inputStream) throws IOException {
		StringBuffer buffer = new StringBuffer();
		// The bytes are decoded as UTF-8, so multi-byte characters are read whole. The stream is
		// not closed here.
		InputStreamReader reader = new InputStreamReader(inputStream, "UTF-8");
		for (int nextChar = reader.read(); nextChar != -1;nextChar = reader.read()) {
			buffer.append((char)nextChar);
		}
		return buffer.toString();
	}

	/**
	 * Convert the DOM tree into a stream of bytes.
	 * 
	 * @param aDocument
	 *            the root node.
	 * @return the created input stream.
	 */
	public static InputStream toInputStream(Document aDocument) {
		try {
			DOMSource domSource = new DOMSource(aDocument);
			TransformerFactory tf = TransformerFactory.newInstance();
			Transformer transformer = tf.newTransformer();
			// The transformer writes to a StringWriter, so the declared ISO-8859-1 encoding only
			// affects the omitted declaration; the final bytes come from getBytes() in the
			// platform default charset.
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			transformer.setOutputProperty(OutputKeys.METHOD, "xml");
			transformer.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
			// Indent amount is an Apache/Xalan-specific output property; other transformers may
			// ignore it.
			transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			StringWriter stringWriter = new StringWriter();
			StreamResult streamResult = new StreamResult(stringWriter);
			transformer.transform(domSource, streamResult);
			return new ByteArrayInputStream(stringWriter.toString().getBytes());
		} catch (TransformerException e) {
			logger.log(Level.SEVERE, "Unable to create input stream from " + aDocument, e);
			// Callers must handle a null stream when the transform fails.
			return null;
		}
	}

	/**
	 * Attach automated completion suggestions to the <tt>bundleProjectText</tt> field.
	 * @param bundleProjectText the field to attach the capability to.
	 * @param projects the collection of projects for the completion proposals.
	 */
	public static void attachProjectContentAssist(Text bundleProjectText, final Collection<IProject> projects) {
		IContentProposalProvider contentProposalProvider = new IContentProposalProvider() {
			public IContentProposal[] getProposals(String contents, int position) {
				List<IContentProposal> listResult = new ArrayList<IContentProposal>();
				for (IProject project : projects) {
					// Matches a case-insensitive prefix of the whole field contents, not the text
					// up to position; an empty field matches every project.
					if (project.getName().toLowerCase(Locale.ENGLISH).startsWith(contents.toLowerCase(Locale.ENGLISH))) {
						listResult.add(new ProjectContentProposal(project, position));
					}
				}
				return listResult.toArray(new IContentProposal[0]);
			}
		};

		ContentAssistCommandAdapter contentProposalAdapter = new ContentAssistCommandAdapter(bundleProjectText, new TextContentAdapter(), contentProposalProvider, null, null, true);
		// Accepting a proposal replaces the entire field text rather than inserting at the cursor.
		contentProposalAdapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);
		final ILabelProvider workbenchLabelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
		contentProposalAdapter.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// Every proposal this provider creates is a ProjectContentProposal, so the cast
				// holds for proposals from this adapter.
				return workbenchLabelProvider.getText(((ProjectContentProposal)element).getProject());
			}
			@Override
			public Image getImage(Object element) {
				return workbenchLabelProvider.getImage(((ProjectContentProposal)element).getProject());
			}
		});
	}

	/**
	 * @param aText
	 * @return true if the trimmed field is not null and has a length greater than 0.
	 */
	public static boolean hasContent(Text aText) {
		// Whitespace-only text counts as no content, unlike isEmpty(Text), which does not trim.
		return (aText.getText()!=null && !aText.getText().trim().equals(""));
	}

	/**
	 * @param aText
	 * @return <tt>true</tt> if the field is empty.
	 */
	public static boolean isEmpty(Text aText) {
		return StringUtil.isEmpty(aText.getText());
	}

	/**
	 * @param aString
	 * @return true if the <tt>aString</tt> is not <tt>null</tt> and the trim length is greater than 0.
	 */
	public static boolean hasContent(String aString) {
		if (aString!=null && aString.trim().length()>0) {
			return true;
		}
		return false;
	}

	/**
	 * Pads the source with trailing spaces up to the total length.
	 * @param source
	 * @param totalLength
	 * @return the padded string
	 */
	public static String padString(String source, int totalLength) {
		StringBuffer result = new StringBuffer();
		result.append(source);
		// If source is already at least totalLength long, it is returned unchanged and not
		// truncated. A null source throws NullPointerException.
		for (int j = source.length(); j<totalLength; j++) {
			result.append(' ');
		}
		return result.toString();
	}

	/**
	 * Set the push buttons dimensions to the preferred dimensions.
	 * 
	 * @param button
	 */
	public static void setButtonDimensionHint(Button button) {
		Assert.isNotNull(button);
		Object gd= button.getLayoutData();
		// Only GridData layouts are adjusted; any other layout data is left as is.
		if (gd instanceof GridData) {
			((GridData)gd).widthHint = getButtonWidthHint(button);
			((GridData)gd).horizontalAlignment = GridData.FILL;
		}
	}

	/**
	 * Utility methods to calculate the size of the buttons.
	 *
	 * @param button
	 * @return the width hint in pixels
	 */
	public static int getButtonWidthHint(Button button) {
		// The dialog font is set first so that both the DLU conversion and computeSize measure
		// with the same font.
		button.setFont(JFaceResources.getDialogFont());
		PixelConverter converter = new PixelConverter(button);
		int widthHint = converter.convertHorizontalDLUsToPixels(IDialogConstants.BUTTON_WIDTH);
		// The button is never narrower than the standard dialog button width, but can grow to fit
		// its own label.
		return Math.max(widthHint, button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x);
	}

	// --------------------------------------------------------------------------------- Inner classes.
	public static class PixelConverter {
		private FontMetrics fFontMetrics;
		public PixelConverter(Control control) {
			// The GC is only needed to read font metrics and is disposed at once; it must not be
			// kept past the constructor.
			GC gc= new GC(control);
			gc.setFont(control.getFont());
			fFontMetrics= gc.getFontMetrics();
			gc.dispose();
		}
		public int convertHorizontalDLUsToPixels(int dlus) {
			return Dialog.convertHorizontalDLUsToPixels(fFontMetrics, dlus);
		}
		public int convertWidthInCharsToPixels(int chars) {
			return Dialog.convertWidthInCharsToPixels(fFontMetrics, chars);
		}
	}
	/**
	 * Enables or disables the composite and all its descendants, leaving labels untouched.
	 * @param aComposite
	 * @param enabled
	 */
	public static void recursiveSetEnabled(Composite aComposite, boolean enabled) {
		aComposite.setEnabled(enabled);
		for (Control aControl : aComposite.getChildren()) {
			// Composites recurse without the Label check, so a Label subclass that is also a
			// Composite would still be changed.
			if (aControl instanceof Composite) {
				Utilities.recursiveSetEnabled((Composite) aControl, enabled);
			} else {
				if (!(aControl instanceof Label)) {
					aControl.setEnabled(enabled);
				}
			}
		}
	}

	public static GridLayout newGridLayout(int numColumns) {
		final GridLayout gridLayout = new GridLayout(numColumns, false);
		gridLayout.marginWidth = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.marginHeight = 0;
		gridLayout.marginTop = 0;
		gridLayout.verticalSpacing = 0;
		return gridLayout;
	}

	/**
	 * Retrieve all the files under the given IContainer.
	 * The iteration is not sorted in any way.
	 * 
	 * @param aContainer the container to search
	 * @return the files found
	 */
	public static List<IFile> getAllFiles(IContainer aContainer) {
		return WorkspaceUtilities.getAllFiles(aContainer);
	}

	/**
	 * Test to see if a project is a bundle project or not.
	 * @param project
	 * @return true if the project is a bundle project
	 */
	public static boolean isOSGIProject(IProject project) {
		return WorkspaceUtilities.isOSGIProject(project);
	}

	/**
	 * Find the manifest file in the bundle
	 * @return the MANIFEST.MF file, or null if it cannot be found
	 * @throws CoreException 
	 */
	public static IFile findManifest(IProject project) throws CoreException {
		return WorkspaceUtilities.findManifest(project);
	}

	/**
	 * Check whether the RDZ product has been installed. 
	 */
	public static boolean isRDZPresent() {
		// Only the presence of the bundle is checked, not whether it is resolved or active.
		Bundle bundle = Platform.getBundle("com.ibm.rational.developer.systemz.product"); //$NON-NLS-1$
		if (bundle != null) {
			return true;
		}
		return false;
	}


	/**
	 * Return the format that the workspace character set is encoded 
	 * 
	 * <p>By convention, <code>null</code> is returned when the .DEFAULT. encoding is set. 
	 */
	public static String getWorkspaceEncoding() {
		IEclipsePreferences prefs = InstanceScope.INSTANCE.getNode("org.eclipse.core.resources"); //$NON-NLS-1$
		// .DEFAULT. is used as a sentinel so that an absent preference and an explicit default
		// both map to null.
		String encoding = prefs.get(ResourcesPlugin.PREF_ENCODING, ".DEFAULT."); //$NON-NLS-1$
		if (".DEFAULT.".equals(encoding)) { //$NON-NLS-1$
			return null;
		} else {
			return encoding;
		}
	}

	/**
	 * Retrieves the given option's value and check if it's true or false
	 * 
	 * @param option the option (i.e.: a/plugin/id/option, value)
	 * 
	 * @param defaultValue the default value to return in 
	 * case the option is non-existent
	 * 
	 * @return true if the option contains the value "true" or 
	 * false otherwise (it can also return the defaultValue in 
	 * case the option is not found) 
	 */
	public static boolean getBooleanOption(String option, boolean defaultValue) {
		String optionValue = Platform.getDebugOption(option);
		if (optionValue != null) {
			// Any value other than "true", ignoring case, reads as false, not as the default.
			return optionValue.equalsIgnoreCase("true"); //$NON-NLS-1$
		} else {
			return defaultValue;
		}
	}


	/**
	 * @return the ID of the workbench theme in use, or "DEFAULT" if none is set
	 */
	public static String getCurrentThemeID() {
		IEclipsePreferences themePrefs = InstanceScope.INSTANCE.getNode("org.eclipse.e4.ui.css.swt.theme"); //$NON-NLS-1$
		return themePrefs.get("themeid", "DEFAULT"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @param themeID the ID of a workbench theme
	 * @return true if it names a dark theme
	 */
	public static boolean isCurrentlyDarkTheme(String themeID) {
		return themeID.toLowerCase(Locale.ENGLISH).contains("dark"); //$NON-NLS-1$
	}
}
