/*
 * Extends the basic splash screen by reading layout and colour properties from the running
 * product, falling back to built-in values when they are missing or unreadable, and by painting
 * the product's version property as text on the splash content. Without a product, init stops
 * after the base setup. removeInsignificantZeros trims trailing zero parts from a dotted version
 * string.
 */
package com.ibm.cics.eclipse.common.ui;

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
 * Customized SplashHandler implementation that displays a progress bar,
 * a message area and the product version value.
 * 
 */
public class CustomSplashHandler extends BasicSplashHandler {
	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Software Ltd. 5655EX1 (c) Copyright Example Software Ltd. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Ltd."; //$NON-NLS-1$

	private static final Logger LOGGER = Logger.getLogger(CustomSplashHandler.class
			.getPackage().getName());
	public static final String VRMF_RECT = "vrmfSplashRectangle";
	public static final String VRMF_VALUE = "vrmfValue";

	@Override
	public void init(Shell splash) {
		super.init(splash);

		// Platform.getProduct() returns null when no product is defined, so nothing past the base
		// setup applies then.
		IProduct product = Platform.getProduct();
		if (product == null) {
			LOGGER.logp(Level.SEVERE, CustomSplashHandler.class.getName(),
					"init", "No product found"); //$NON-NLS-1$ //$NON-NLS-2$
			return;
		}

		String progressRectangleString = product
				.getProperty(IProductConstants.STARTUP_PROGRESS_RECT);
		String messageRectangleString = product
				.getProperty(IProductConstants.STARTUP_MESSAGE_RECT);
		String foregroundColorString = product
				.getProperty(IProductConstants.STARTUP_FOREGROUND_COLOR);
		String vrmfValue = product
		.getProperty(VRMF_VALUE);	

		Rectangle progressRect = StringConverter.asRectangle(
				progressRectangleString, new Rectangle(10, 10, 300, 15));
		progressRect = new Rectangle(20, 450, 400, 15);
		setProgressRect(progressRect);

		// asRectangle returns the given default rectangle when the property is null or not a valid
		// rectangle string.
		Rectangle messageRect = StringConverter.asRectangle(
				messageRectangleString, new Rectangle(45, 35, 300, 20));
		setMessageRect(messageRect);

		// The property is read as hexadecimal; a null or non-hex value makes parseInt throw, and
		// the fixed colour is used instead.
		int foregroundColorInteger;
		try {
			foregroundColorInteger = Integer
					.parseInt(foregroundColorString, 16);
		} catch (Exception ex) {
			foregroundColorInteger = 0xD2D7FF;
		}

		// Splits the packed value into red, green and blue bytes, so "123456" gives 0x12, 0x34 and
		// 0x56.
		setForeground(new RGB((foregroundColorInteger & 0xFF0000) >> 16,
				(foregroundColorInteger & 0xFF00) >> 8,
				(foregroundColorInteger & 0xFF)));
		final Point buildIdPoint = new Point(45, 280);
		// A final copy lets the anonymous listener capture the value.
		final String finalVrmfValue = vrmfValue;
		getContent().addPaintListener(new PaintListener() {
			// Runs on every repaint, drawing the version text in bold white with a transparent
			// background at a fixed point.
			public void paintControl(PaintEvent e) {
				e.gc.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				e.gc.setFont(new Font(e.display, "Verdana", 12, SWT.BOLD));
				e.gc.drawText(finalVrmfValue, buildIdPoint.x, buildIdPoint.y, true);
			}
		});
		
	}
	
	static String removeInsignificantZeros(String vrmfValue) {
		
		String[] numbers = vrmfValue.split("\\.");
		StringBuffer finalString = new StringBuffer();
		
		int length = numbers.length;
		while ((length > 1) && numbers[length-1].equals("0")) {
			length --;
		}
		
		for (int i = 0; i < length; i++){
			finalString.append(numbers[i]);
			if (i < length - 1) {
				finalString.append(".");
			} 
		}
		
		return finalString.toString();
		
	}

}
