/*
 * Supplies the text, icon, foreground colour and tooltip for one column of a resource table, where
 * the column is defined by the property descriptor given at construction. Each callback reads that
 * descriptor's property value from the row's CICS object through AttributePropertyHelper and hands
 * it to the descriptor's own label provider. A value that is the very object the attribute uses as
 * its unsupported marker gives the cell the unsupported-attribute colour and tooltip. In the
 * column of the type's first key attribute, objects installed by a bundle show the bundle image
 * instead.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.adapters.ActionFilterAdapterFactory;
import com.ibm.cics.core.ui.properties.AttributePropertyHelper;
import com.ibm.cics.core.ui.properties.ICICSObjectPropertyDescriptor;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;

import java.util.Set;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * Label provider used by resource table viewer
 */
public class ResourcesLabelProvider extends ColumnLabelProvider {

	private ICICSObjectPropertyDescriptor descriptor = null;

	public ResourcesLabelProvider(ICICSObjectPropertyDescriptor descriptor) {
		this.descriptor = descriptor;
	}

	/**
	 * Unlike getText, this casts without an instanceof check, so every non-null row must be an
	 * ICICSObject.
	 */
	public Image getImage(Object element) {
		if(element != null) {
			ICICSObject cicsObject = (ICICSObject) element;
			
			if(descriptor != null) {
				// If the type has no key attributes, getFirstKeyAttribute returns null, equals
				// fails, and the cell gets the ordinary attribute image.
				if(descriptor.getAttribute().equals(getFirstKeyAttribute(cicsObject.getObjectType()))){
					if(ActionFilterAdapterFactory.isInstalledByBundle(cicsObject)){
						return UIPlugin.getImage(UIPlugin.BUNDLE);
					}
				}
				ILabelProvider attributeLabelProvider = descriptor.getLabelProvider();
				return attributeLabelProvider.getImage(getPropertyValue(cicsObject, descriptor));
			}
		}
		return null;
	}

	public String getText(Object element) {
		if (element != null && element instanceof ICICSObject) {
			ICICSObject cicsObject = (ICICSObject) element;
			if (descriptor != null) {
				Object value = getPropertyValue(cicsObject, descriptor);
				ILabelProvider attributeLabelProvider = descriptor.getLabelProvider();
				return attributeLabelProvider.getText(value);
			}
		}
		return null;
	}

	/**
	 * Gets the value for the specified resource and attribute.
	 * @param resource
	 * @param prop
	 * @return value
	 */
	private static Object getPropertyValue(ICICSObject resource, IPropertyDescriptor prop){
		return AttributePropertyHelper.getPropertyValue(resource, (String)prop.getId());
	}

	/**
	 * Returning null leaves the viewer's default colour for supported values.
	 */
	public Color getForeground(Object element) {
		if (isSupported(element)) {
			return null;
		} else {
			return UIPlugin.COLOR_UNSUPPORTED_ATTRIBUTE;
		}
	}
	
	@Override
	public String getToolTipText(Object element){
		// The unsupported check runs first, so an unsupported cell shows that tooltip even when
		// its object is installed by a bundle.
		if(element!=null && !isSupported(element)){
			return Messages.getString("ResourcesTableViewer.unsupported.tooltip"); //$NON-NLS-1$
		} else if (element instanceof ICICSObject){
			if(ActionFilterAdapterFactory.isInstalledByBundle((ICICSObject)element)){
				return Messages.getString("ResourcesLabelProvider.actionsUnavailableBecauseBundleInstalled"); //$NON-NLS-1$
			}  
		}
		return null;
	}

	/**
	 * Asks JFace to use the platform's native tooltips for this column.
	 */
	public boolean useNativeToolTip(Object object){
		return true;
	}
	
	private boolean isSupported(Object element) {
		ICICSObject resource = (ICICSObject) element;
		Object value = getPropertyValue(resource, descriptor);
		// The comparison is by reference, so only the exact marker instance counts as unsupported,
		// not an equal copy of it.
		if (descriptor.getAttribute().getUnsupportedValue() != value) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Takes the type and returns the first key attribute for that type.
	 * 
	 * @param type
	 * @return the first attribute or <code>null</code>
	 */
	public static ICICSAttribute<?> getFirstKeyAttribute(ICICSType<?> type) {
		Set<ICICSAttribute<?>> keySet = type.getKeyAttributes();
		if (keySet == null || keySet.isEmpty()) {
			return null;
		}
		// "First" means first in the set's iteration order: for a key set iterated as NAME then
		// CSDGROUP, NAME is returned.
		return keySet.toArray(new ICICSAttribute[0])[0];
	}

}
