package com.ibm.cics.eclipse.common.editor;

import java.util.Collection;
import java.util.List;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Widget;

/**
 * Interface for an editor error.
 */
public interface IError extends Comparable<IError> {

	@SuppressWarnings("unused")
	static String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655EXP " //$NON-NLS-1$
			+ "(c) Copyright Examplesoft Ltd. 2009, 2012 " + "All Rights Reserved. " //$NON-NLS-1$ //$NON-NLS-2$
			+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with " //$NON-NLS-1$
			+ "Examplesoft Ltd."; //$NON-NLS-1$

	/** Info severity */
	int INFO = 1;

	/** Warning severity */
	int WARNING = 2;

	/** Severe severity */
	int SEVERE = 3;

	/**
	 * @return image for status line
	 */
	Image getImage();

	/**
	 * @return overlay image for decoration
	 */
	Image getOverlayImage();

	/**
	 * @return widgets representing the error
	 */
	List<Widget> getWidgets();

	/**
	 * @return the message for the control(s) to be shown in a tooltip. This does not have the control label in it
	 */
	String getWidgetMessage();

	/**
	 * @return the full message for display. This includes the field message. All inserts must have been done, and any
	 *         translation should have been done
	 */
	String getFullMessage();

	/**
	 * @return severity for error (one of {@link #INFO}, {@link #WARNING}, {@link #SEVERE})
	 */
	int getSeverity();

	/**
	 * Add control names to an error
	 * 
	 * @param aControlDescriptions
	 */
	void addControlDescriptions(Collection<? extends String> aControlDescriptions);
	
	/**
	 * Add a control name to an error
	 * 
	 * @param aControlDescription
	 */
	void addControlDescription(String aControlDescription);

	/**
	 * Return the forground color used for the error. This must be set in UI specific subclasses
	 * 
	 * @return the foreground color
	 */
	Color getForegroundColor();

	/**
	 * @param error2
	 *            the error to compare with
	 * @return true if this error is more severe than the other error
	 */
	public boolean isMoreSevereThan(IError error2);


	/**
	 * Utility methods for IError
	 */
	static class ErrorUtils {

		/**
		 * Return the more severe of two errors. If the first error is null, the second is returned.
		 * 
		 * @param o1
		 * @param o2
		 * @return more severe error
		 */
		public static IError getMostSevere(IError o1, IError o2) {
			// A null second argument loses to any non-null first one, because
			// isMoreSevereThan(null) is true in Error.
			if (o1 == null) {
				return o2;
			}
			// When both errors have the same severity, o2 is returned.
			return o1.isMoreSevereThan(o2) ? o1 : o2;
		}
	}
}
