package com.ibm.cics.zos.ui.editor.jcl;

import com.ibm.cics.zos.ui.ZOSActivator;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.StringConverter;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * This is a the colour manager used in the partition scanners
 * As there may be more than one order manager, it is a singleton
 * 
 *
 */
public class ColorManager {

	static final String COPYRIGHT =
			"Licensed Materials - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$

	private static ColorManager instance = null;

	private Map<String,Color> fColorTable = new HashMap<String,Color>();

	private static int counter = 0;
	/*
	 * Private constructor to maintain singleton status.
	 */
	private ColorManager() {
		// Every name in KEYWORDS gets a colour read from the bundle's preferences, falling back to
		// KEYWORD_CRITICAL when a key is unset, so getColor finds an entry for each listed key.
		for (String keyword : JCLColorConstants.KEYWORDS) {
			String colour = Platform.getPreferencesService().getString(
					ZOSActivator.getDefault().getBundle().getSymbolicName(),
					keyword,
					StringConverter.asString(JCLColorConstants.KEYWORD_CRITICAL),
					null);
			putColor(keyword, StringConverter.asRGB(colour));
		}
	}
	/*
	 * Return a singleton instance of the ColourManager.
	 */
	public static ColorManager getDefault() {		
		if (instance == null)
			instance = new ColorManager();

		// Each call counts as one holder, and dispose() must be called once per getDefault() for
		// the colours to be freed when the count reaches zero.
		counter++;
		return instance;
	}
	/**
	 * Dispose the colors managed by this color manager
	 * @param resetSingleton
	 */
	public void disposeColors(boolean resetSingleton) {
		Iterator<Color> i= fColorTable.values().iterator();
		while (i.hasNext()) {
			i.next().dispose();
		}

		// With resetSingleton true the next getDefault() builds a new manager and reloads the
		// colours; the counter is not reset here.
		if (resetSingleton) {
			instance = null;
		}	
	}


	/*
	 * The ColourManager controls JCLColours used throughout
	 * the source viewer.  Once the last user releases it,
	 * dispose them each.
	 */
	public void dispose() {
		counter--;
		if (counter==0)
			disposeColors(true);
	}
	/*
	 * Assume scalability is not an issue as there will never
	 * be many JCLColours.
	 */
	private void putColor(String property, RGB setting) {
		Color color = fColorTable.get(property);

		// A colour with the same RGB is not disposed before being replaced, and a replaced colour
		// stays in use by any TextAttribute that still holds it.
		if (color != null && !color.getRGB().equals(setting))
			color.dispose();

		// Display.getCurrent() is only non-null on a UI thread, so this must run on the SWT
		// display thread.
		color= new Color(Display.getCurrent(), setting);
		fColorTable.put(property, color);	

	}
	/*
 	 * Presently uses a system default JCLColour if
 	 * the requested JCLColour is not available.  This
 	 * helps avoid language inconsistencies.
 	 */
	public Color getColor(String key) {
		Color color= fColorTable.get(key);
		if (color == null) {
			// Keys with no entry get a system colour owned by the Display, which disposeColors
			// never touches.
			color= Display.getCurrent().getSystemColor(SWT.COLOR_LIST_FOREGROUND);
		}
		return color;
	}
	/**
	 * Update a color within the manager
	 * @param event
	 */
	public void handlePropertyChangeEvent(PropertyChangeEvent event) {	
		Object color = event.getNewValue();
		if (color instanceof RGB) {
			putColor(event.getProperty(), (RGB) color);
		} else {
			// A non-RGB value is expected to be a colour string such as "255,51,51" that
			// StringConverter.asRGB can parse.
			putColor(event.getProperty(), StringConverter.asRGB(color.toString()));
		}

	}
}
