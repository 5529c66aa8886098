package com.ibm.cics.pa.model;

import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.ColumnDefinitionHelper;
import com.ibm.cics.pa.ui.Activator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.resource.ColorRegistry;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * An instance of a column.
 * 
 */
public class Column {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 " +
	"(c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. " +
	"US Government Users Restricted Rights - " +
	"Use, duplication or disclosure restricted by " +
	"GSA ADP Schedule Contract with IBM Corp."; 
	

/**
 * Both registries come from the plug-in activator at class load, so this class needs the plug-in
 * started before first use.
 */
private static final ColorRegistry colourRegistry = Activator.getDefault().getColorRegistry();
private static final ImageRegistry imageRegistry = Activator.getDefault().getImageRegistry();

private ColumnDefinition defn = null;

/**
 * One shared Column per definition; entries are never removed, so every definition ever asked for
 * stays reachable.
 */
private static Map<ColumnDefinition, Column> instances = new HashMap<ColumnDefinition, Column>(); 

/**
 * Individual constructor.
 * @param defn 
 */
public Column(ColumnDefinition defn) {
	this.defn = defn;
}

/**
 * 
 * @return underlying column definition.
 */
public ColumnDefinition getColumnDefinition() {
	return defn;
}
/**
 * @param defn - the definition for the requested Column
 * @return A Single Column model for the column in question.
 */
public static Column getFor(ColumnDefinition defn) {
	
	if (!instances.keySet().contains(defn)) {
		instances.put(defn, new Column(defn));
	}
	return instances.get(defn);
}

/**
 * @return TRUE if and only if there are child columns.
 */
public boolean hasChildren() {
	return ColumnDefinitionHelper.definitionHasChildren(defn);
}



public Object[] getChildren() {
 
	ArrayList<Column> cols = new ArrayList<Column>();
	
			ColumnDefinition[] defns = ColumnDefinitionHelper.getDefinitionChildren(defn);
			
			if (defns!=null) {
				for (ColumnDefinition defn : defns) {
					cols.add(Column.getFor(defn));
				}
			}
	return cols.toArray();
}

/**
 * @return get column parents
 */
public Column[] getParents() {
	
	List<Column> columns = new ArrayList<Column>();
	ColumnDefinition[] parents = ColumnDefinitionHelper.getDefinitionParent(defn);
	for (ColumnDefinition columnDefinition : parents) {
		columns.add( Column.getFor(columnDefinition));
	}
	
	return columns.toArray(new Column[columns.size()]);
}


/**
 * @return get the corresponding color used for charting.
 */
public Color getColor() {
	
	// Colours are keyed by the database column reference, so definitions sharing that reference
	// share one colour and one image.
	if (!colourRegistry.hasValueFor(defn.getDBColumnRef())) {
		colourRegistry.put(defn.getDBColumnRef(),ColumnDefinitionHelper.definitionRGB(defn));
	}
	 
	return colourRegistry.get(defn.getDBColumnRef());
}

/**
 * @param rgb the color to set
 */
public void setColor(RGB rgb) {
	
	
	ColumnDefinitionHelper.setDefinitionRGB(rgb,defn);
	colourRegistry.put(defn.getDBColumnRef(), rgb);
	
	// Reset the image
	imageRegistry.remove(defn.getDBColumnRef());
	getImage();
	
}

/**
 *Set the color to its default value (ignoring user set values)
 */
public void resetColorToDefault() {
	RGB rgb = ColumnDefinitionHelper.resetDefinitionRGB(defn);
		colourRegistry.put(defn.getDBColumnRef(), rgb);
		// No image is rebuilt here; the next getImage() call creates it in the new colour.
		imageRegistry.remove(defn.getDBColumnRef()); // reset image
}

/**
 * @return the image for this Column instance. If the Image does not exist, this will be created.
 */
public Image getImage() {
	
	// Images the activator already knows take priority over registry images drawn for this column.
	Image image = Activator.getDefault().getImage(defn.getDBColumnRef());
	
	if ((image==null)) {
		image = imageRegistry.get(defn.getDBColumnRef());
	}
	
	if (image==null) {
		// SWT images can be made only on the UI thread; off that thread the build is posted to the
		// UI thread and this call returns null.
		if (Display.getCurrent()==null) {
			Display.getDefault().asyncExec(new Runnable(){
				
				public void run() {
					getImage();			
				}
			});
		} else {
			image = createImage(Display.getCurrent(),getColor());
			imageRegistry.put(defn.getDBColumnRef(), image);
		}
	}else if (image.isDisposed()) {
		
		if (Display.getCurrent()==null) {
			Display.getDefault().asyncExec(new Runnable(){
				
				public void run() {
					getImage();			
				}
			});
		} else {
			// A disposed image is removed before the new one is put, since the registry would not
			// take a second value for the same key.
			imageRegistry.remove(defn.getDBColumnRef());
			image = createImage(Display.getCurrent(),getColor());
			
			imageRegistry.put(defn.getDBColumnRef(), image);
		}
	}

	return image;
}


/**
 * @return get label of this column
 */
public String getLabel() {

	return defn.getLabel(null);
}

/**
 * @return the label rendered in the definition
 */
public String label() {
	
	return defn.label();
}

/**
 * @param display - the current display in use when the image is requested.
 * @param colorRef The color to use to fill the image
 * @return Returns a 17 x 17 pixel image using a specific color and some borders
 * 
 * TODO create a context menu to allow the color of the column to be optionally changed. 
 */
public static Image createImage(Display display, Color colorRef) {
		final Image image = new Image(display, 17, 17);
		GC gc = new GC(image);
		gc.setBackground(display.getSystemColor (SWT.COLOR_WIDGET_BACKGROUND));
		gc.setForeground(display.getSystemColor (SWT.COLOR_WIDGET_BACKGROUND));
		
		gc.fillRectangle(0, 0, 17, 17);
		gc.setForeground(display.getSystemColor (SWT.COLOR_WIDGET_FOREGROUND));
		gc.setBackground(colorRef);
		// Alpha 150 of 255 draws the border and fill partly see-through, so the swatch blends with
		// the widget background.
		gc.setAlpha(150);
		gc.drawRectangle(2, 2, 11, 11);
		gc.fillRectangle(3, 3, 10, 10);
		// The GC is disposed here; the image stays alive and is owned by the caller or registry.
		gc.dispose();
		
		
		return image;
	}





}
