/*
 * Labels CICS object references, and CICS objects that adapt to one, for viewers. update fills a
 * styled cell with the name attribute's external value plus decorations taken from the other key
 * attributes that are set. getText and getImage serve plain label-provider callers with the name
 * alone and the type's table icon. Both paths pick the name attribute the same way. Both fall back
 * to the resource table description when a type has no key attributes. Elements of neither kind,
 * and objects with no reference adapter, get no text or image of their own.
 */
package com.ibm.cics.core.ui.decorators;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.eclipse.common.ui.StyledStringHelper;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectReference;
import com.ibm.cics.model.ICICSType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;

/**
 * A label provider implementing ILabelProvider and CellLabelProvider to support multiple styles of table
 * 
 */
public class CICSObjectReferenceLabelProvider extends StyledCellLabelProvider implements ILabelProvider {


	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 " + //$NON-NLS-1$
		"(c) Copyright Examplesoft Inc. 2009, 2011 All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Examplesoft Inc."; //$NON-NLS-1$
	
	
	@Override
	public void update(ViewerCell cell) {
		Object element = cell.getElement();
		if (element instanceof ICICSObject) {
			// If the adapter yields null, the next instanceof test fails and only super.update
			// runs for this cell.
			element = ((ICoreObject) element).getAdapter(ICICSObjectReference.class);
		}
		
		if (element instanceof ICICSObjectReference) {
			ICICSObjectReference<?> ref = (ICICSObjectReference<?>) element;


			Set<ICICSAttribute<?>> keyAttributes = ref.getCICSType().getKeyAttributes();
			// getNameAttribute needs at least one key attribute to fall back on, hence this guard.
			if (keyAttributes.size() > 0) {
				ICICSAttribute<?> nameAttribute = getNameAttribute(ref.getCICSType());

				String nameValue = getExternalAttributeValue(nameAttribute, ref);
				StyledString styledString = new StyledString(nameValue);
				List<Object> decoratorValues = new ArrayList<Object>();
				// Decorate with each of the key attributes (except the name attribute) that is set
				Iterator<ICICSAttribute<?>> iterator = keyAttributes.iterator();
				while (iterator.hasNext()) {
					ICICSAttribute<?> decoratorAttribute = iterator.next();
					Object value = ref.getAttributeValue(decoratorAttribute);
					// The name attribute is skipped by identity so it is not shown twice. For
					// example, key attributes name, VERSION = 3 and CSDGROUP yield only the
					// version as a decoration, because CSDGROUP never counts as set.
					if (isSet(value, decoratorAttribute) && decoratorAttribute != nameAttribute) {
						decoratorValues.add(getExternalAttributeValue(decoratorAttribute, ref));
					}
				}
				
				StyledStringHelper.appendDecorations(styledString, decoratorValues.toArray());
				cell.setText(styledString.getString());
				// The style ranges are copied along with the text so that the decorations keep
				// their styling in the cell.
				cell.setStyleRanges(styledString.getStyleRanges());
			} else {
				cell.setText(Messages.getTableDescription(ref.getCICSType().getResourceTableName()));
			}
			cell.setImage(getImage(element));
		}

		super.update(cell);
	}

	/**
	 * Prefers the attribute the type names as its name attribute. If the type names none, or that
	 * name is not found, it uses the first key attribute. That step throws on an empty key set, so
	 * callers check for one first.
	 */
	private ICICSAttribute<?> getNameAttribute(ICICSType<?> type) {
		ICICSAttribute<?> nameAttribute = null;
		String nameAttributeName = type.getNameAttribute();
		if (nameAttributeName != null) {
			nameAttribute = type.findAttributeByCicsName(nameAttributeName);
		}

		if (nameAttribute == null) {
			nameAttribute = type.getKeyAttributes().iterator().next();
		}
		return nameAttribute;
	}

	/**
	 * @param value
	 * @param attribute
	 * @return whether to use the given value
	 */
	private boolean isSet(Object value, ICICSAttribute<?> attribute) {
		// The unexpected and unsupported markers are compared by reference. A VERSION of 0 counts
		// as unset, and for that attribute the value must be a Long or the cast fails. CSDGROUP is
		// excluded whatever its value.
		return value != attribute.getUnexpectedValue() &&
				value != attribute.getUnsupportedValue() &&
				value != null && 
				!(attribute==AbstractCICSDefinitionType.VERSION && ((Long)value).longValue()==0L) &&
				attribute!=AbstractCICSDefinitionType.CSDGROUP;
	}

	@Override
	public String getText(Object element) {
		if (element instanceof ICICSObjectReference) {
			ICICSObjectReference<?> reference = ((ICICSObjectReference<?>) element);
			ICICSType<?> type = reference.getCICSType();
			// As in update, a type with no key attributes is labelled by its table description.
			if (type.getKeyAttributes().isEmpty()) {
				return Messages.getTableDescription(type.getResourceTableName());
			}
			ICICSAttribute<?> nameAttribute = getNameAttribute(type);
			return getExternalAttributeValue(nameAttribute, reference);
		}

		if (element instanceof ICICSObject) {
			ICICSObjectReference<?> reference = (ICICSObjectReference<?>) ((ICoreObject) element).getAdapter(ICICSObjectReference.class);
			if (reference != null) {
				// The recursion goes only one level deep, because the adapted reference takes the
				// first branch.
				return getText(reference);
			}
		}
		return null;
	}

	/**
	 * Gets a reference's attribute value and converts it to a string
	 * 
	 * @param attribute
	 * @param reference
	 * @return attribute value
	 */
	private <T> String getExternalAttributeValue(ICICSAttribute<T> attribute, ICICSObjectReference<?> reference) {
		T attributeValue = reference.getAttributeValue(attribute);
		return attribute.internalToExternal(attributeValue);
	}


	@Override
	public Image getImage(Object element) {
		if (element instanceof ICICSObjectReference) {
			ICICSType<?> type = ((ICICSObjectReference<?>) element).getCICSType();
			return UIPlugin.getTableImage(type.getResourceTableName());
		}
		if (element instanceof ICICSObject) {
			ICICSObjectReference<?> reference = (ICICSObjectReference<?>) ((ICoreObject) element).getAdapter(ICICSObjectReference.class);
			if (reference != null) {
				return getImage(reference);
			} 
		}
		return null;
	}

}
