/*
 * Extends the basic splash screen with a version label. init reads the progress and message
 * rectangles, the text colour, and the label's position and value from the product's properties.
 * Each of these has a fixed fallback except the value. It then registers a paint listener that
 * draws the trimmed label onto the splash content. removeInsignificantZeros does the trimming by
 * dropping trailing zero parts of the dot-separated value.
 */
package com.ibm.cics.explorer.splashHandler;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProduct;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.StringConverter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.branding.IProductConstants;
import org.eclipse.ui.splash.BasicSplashHandler;

/**
 * The CICS Explorer custom splash handler which enables the buildid to be added
 * to the splash of CICS Explorer 
 * 
 */
public class CustomSplashHandler extends BasicSplashHandler{
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 "
			+ "(c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users "
			+ "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with Example Corp.";

	private static final Logger LOGGER = Logger.getLogger(CustomSplashHandler.class.getPackage()
			.getName());

	/**
	 * Product property keys for the point where the label is drawn and for the raw dot-separated
	 * label text.
	 */
	public static final String VRMF_RECT = "vrmfSplashRectangle";

	public static final String VRMF_VALUE = "vrmfValue";

	public void init(Shell splash) {
		super.init(splash);

		IProduct product = Platform.getProduct();

		if (product == null) {

			LOGGER.logp(Level.SEVERE, CustomSplashHandler.class.getName(), "init",
					"No product found");
			// With no product nothing can be read, so the splash keeps the base handler's defaults
			// and draws no label.
			return;
		}

		String progressRectangleString = product.getProperty(IProductConstants.STARTUP_PROGRESS_RECT);
		String messageRectangleString = product.getProperty(IProductConstants.STARTUP_MESSAGE_RECT);
		String foregroundColorString = product.getProperty(IProductConstants.STARTUP_FOREGROUND_COLOR);
		String vrmfRectangleString = product.getProperty(VRMF_RECT);
		String vrmfValue = product.getProperty(VRMF_VALUE);

		// A malformed x,y,width,height value falls back to the given default rectangle.
		Rectangle progressRect = StringConverter.asRectangle(progressRectangleString, new Rectangle(
				10, 10, 300, 15));
		setProgressRect(progressRect);

		Rectangle messageRect = StringConverter.asRectangle(messageRectangleString, new Rectangle(
				10, 35, 300, 20));
		setMessageRect(messageRect);

		int foregroundColorInteger;
		try {
			// The colour is read as hex RRGGBB; a missing or unparsable value falls back to
			// 0xD2D7FF.
			foregroundColorInteger = Integer.parseInt(foregroundColorString, 16);
		} catch (Exception e) {
			foregroundColorInteger = 0xD2D7FF;
		}
		// Splits the 24-bit value into channels; for example, 0xD2D7FF gives red 210, green 215
		// and blue 255.
		setForeground(new RGB((foregroundColorInteger & 0xFF0000) >> 16,
				(foregroundColorInteger & 0xFF00) >> 8, foregroundColorInteger & 0xFF));

		final String finalVrmfValue = removeInsignificantZeros(vrmfValue);

		final Point buildIdPoint = StringConverter.asPoint(vrmfRectangleString, new Point(322, 190));

		
		//TODO the font size is hardcoded and so will not look neat for some translations
		getContent().addPaintListener(new PaintListener() {

			// Runs on every repaint, drawing the label in black over the splash image with a
			// transparent background.
			public void paintControl(PaintEvent e) {

				e.gc.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
				e.gc.setFont(new Font(e.display, "Helvetica", 10, SWT.NORMAL));
				e.gc.drawText(finalVrmfValue, buildIdPoint.x, buildIdPoint.y, true);

			}
		});

	}

	/**
	 * 
	 * Method to remove non significant zeros from the vrmf string in the product mappings
	 * 
	 */
	static String removeInsignificantZeros(String vrmfValue) {

		String numbers[] = vrmfValue.split("\\.");

		StringBuffer finalString = new StringBuffer();

		int length = numbers.length;

		// drop trailing "0" parts, always keeping the first one

		while (length > 1 && numbers[length - 1].equals("0"))
		{
			length--;
		}

		for (int i = 0; i < length; i++) {
			finalString.append(numbers[i]);

			// Dots go only between kept parts, so no trailing dot appears.
			if (i < length - 1) {
				finalString.append(".");
			}
		}

		return finalString.toString();

	}

}
