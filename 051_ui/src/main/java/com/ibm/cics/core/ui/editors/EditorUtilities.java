package com.ibm.cics.core.ui.editors;

import java.text.DateFormat;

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
		return text == null ? null : text.replace("&", "&&"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Gives the control a context menu that the listener fills each time it is about to show.
	 */
	public static void fillContextMenu(Control control, IMenuListener listener) {
		MenuManager menuManager = new MenuManager();
		menuManager.setRemoveAllWhenShown(true);
		menuManager.addMenuListener(listener);
		control.setMenu(menuManager.createContextMenu(control));
	}

	/**
	 * @return the last segment of a path written with '/' or '\'
	 */
	public static String findFileNameFromAbsolutePath(String path) {
		int separator = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
		return path.substring(separator + 1);
	}

	/**
	 * @return the file name with the text put before its extension, e.g. "a.wsbind" and "1" give
	 *         "a1.wsbind"
	 */
	public static String appendStringToFileName(String fileName, String text) {
		int dot = fileName.lastIndexOf('.');
		if (dot == -1) {
			return fileName + text;
		}
		return fileName.substring(0, dot) + text + fileName.substring(dot);
	}
}
