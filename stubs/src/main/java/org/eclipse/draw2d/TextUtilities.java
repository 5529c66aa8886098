package org.eclipse.draw2d;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Font;

/**
 * Stand-in for draw2d's TextUtilities (draw2d 3.4 and later; Maven Central serves only draw2d
 * 3.2): measures text through 3.2's FigureUtilities.
 */
public class TextUtilities {

	public static final TextUtilities INSTANCE = new TextUtilities();

	/**
	 * @return the size of the text drawn in the font, all its lines
	 */
	public Dimension getTextExtents(String s, Font f) {
		return FigureUtilities.getTextExtents(s, f);
	}
}
