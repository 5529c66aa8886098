package com.ibm.cics.core.ui.editors;

import com.ibm.cics.sm.comm.bundle.BundleContext;

import java.text.DateFormat;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.swt.widgets.Control;

/**
 * Small helpers shared by the editors and wizards.
 */
public class EditorUtilities {

	/** How the editors show a date and time. */
	public static final DateFormat dateFormat = DateFormat.getDateTimeInstance();

	private EditorUtilities() {
	}

	/**
	 * @return the text with each '&amp;' doubled, so that a label shows it instead of taking the
	 *         next character as its mnemonic
	 */
	public static String escapeMnemonic(String text) {
		// For example, "A&B" gives "A&&B". Null stays null.
		return text == null ? null : text.replace("&", "&&"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Gives the control a context menu that the listener fills each time it is about to show.
	 */
	public static void fillContextMenu(Control control, IMenuListener listener) {
		MenuManager menuManager = new MenuManager();
		// The menu is emptied before each showing, so the listener must add every item each time.
		menuManager.setRemoveAllWhenShown(true);
		menuManager.addMenuListener(listener);
		control.setMenu(menuManager.createContextMenu(control));
	}

	/**
	 * @return the last segment of a path written with '/' or '\'
	 */
	public static String findFileNameFromAbsolutePath(String path) {
		// lastIndexOf gives -1 when there is no separator, so the whole string comes back. For
		// example, "C:\a/b.txt" gives "b.txt". A null path throws a NullPointerException.
		int separator = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
		return path.substring(separator + 1);
	}

	/**
	 * @return the file name with the text put before its extension, e.g. "a.wsbind" and "1" give
	 *         "a1.wsbind"
	 */
	public static String appendStringToFileName(String fileName, String text) {
		// Only the last dot counts: "a.b.wsbind" with "1" gives "a.b1.wsbind". A name with no dot
		// gets the text at its end.
		int dot = fileName.lastIndexOf('.');
		if (dot == -1) {
			return fileName + text;
		}
		return fileName.substring(0, dot) + text + fileName.substring(dot);
	}

	/**
	 * @return the last segment of a path without its extension, e.g. "/u/a/DFHWLP.jvmprofile" gives
	 *         "DFHWLP"
	 */
	public static String findFileNameWithoutExtension(String path) {
		String name = findFileNameFromAbsolutePath(path);
		// Dots in folder names are ignored because only the last segment is searched. ".profile"
		// gives "".
		int dot = name.lastIndexOf('.');
		return dot == -1 ? name : name.substring(0, dot);
	}

	/**
	 * @return whether the file at the path is the one of that name at the top of the project, where
	 *         a bundle part of that name is written: then it is referred to, not copied (the name
	 *         with its extension, or without it when withExtension is false)
	 */
	public static boolean isReferencing(String fileName, String path, IProject project, boolean withExtension) {
		// A null or empty path, or a project with no local location, is never referencing.
		if (path == null || path.isEmpty() || project.getLocation() == null) {
			return false;
		}
		IPath file = new Path(path);
		String name = withExtension ? file.lastSegment() : file.removeFileExtension().lastSegment();
		// The file's parent must be exactly the project location, so a file in a subfolder of the
		// project gives false.
		return file.removeLastSegments(1).equals(project.getLocation()) && name != null && name.equals(fileName);
	}

	/**
	 * @return the project-relative path of the bundle's resource of that name, or null when it has
	 *         none
	 */
	public static String fileExistsInBundle(String fileName, BundleContext bundleContext) throws CoreException {
		// Only top-level members are searched, and names are compared exactly. The first match
		// wins.
		for (IResource member : bundleContext.getResource().getProject().members()) {
			if (member.getName().equals(fileName)) {
				return member.getProjectRelativePath().toString();
			}
		}
		return null;
	}
}
