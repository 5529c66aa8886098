/*
 * Checks that when the container for an MVS image gets a CMAS overlay whose CICSplex names CMAS1,
 * the figure for the image's CMAS system is painted in dark blue. It builds one CMAS system from
 * an attribute map, paints that figure into an off-screen image and reads back a single pixel.
 */
package com.ibm.cics.cda.ui.widgets;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

import com.ibm.cics.cda.cpsm.model.CMASModelContainer;
import com.ibm.cics.cda.discovery.model.CMASSystem;
import com.ibm.cics.cda.discovery.model.MVSImage;
import com.ibm.cics.cda.discovery.model.Sysplex;
import com.ibm.cics.model.ICICSplex;

/** The CMAS figures of an MVS image take the overlay of the CICSplex's CMAS. */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class MVSSystemContainerTest {

	@Test
	void overlayIsDrawnOnTheFigureOfTheNamedCMAS() {
		MVSImage image = new MVSImage("SYSA", new Sysplex("PLEX"));
		Map<String, Object> attributes = new HashMap<String, Object>();
		// MASNAME CMAS1 matches the name the plex proxy returns from getCMASName; NAME and PROGRAM
		// fill in the rest of the system's attributes.
		attributes.put("NAME", "CMASJOB");
		attributes.put("MASNAME", "CMAS1");
		attributes.put("PROGRAM", "EYU9XECS");
		image.addSubSystem(new CMASSystem(attributes, image));
		// Only getCMASName is answered; every other call on the plex returns null.
		ICICSplex plex = (ICICSplex) Proxy.newProxyInstance(ICICSplex.class.getClassLoader(), new Class<?>[] { ICICSplex.class },
				(proxy, method, args) -> method.getName().equals("getCMASName") ? "CMAS1" : null);
		MVSSystemContainer container = new MVSSystemContainer(image, null);
		container.setOverlay(new CMASModelContainer(plex, null), true);

		// The image holds one CMAS system, so the first figure is the one the overlay applies to.
		CMASFigure figure = container.getCMASFigures().iterator().next();
		figure.setBounds(new Rectangle(0, 0, 100, 40));
		Image drawn = new Image(Display.getDefault(), 100, 40);
		GC gc = new GC(drawn);
		figure.paint(new SWTGraphics(gc));
		gc.dispose();
		// Pixel (50, 0) is the middle of the top edge of the 100 by 40 bounds; its colour is
		// looked up through the image palette and compared with dark blue.
		assertEquals(ColorConstants.darkBlue.getRGB(), drawn.getImageData().palette.getRGB(drawn.getImageData().getPixel(50, 0)));
		drawn.dispose();
	}
}
