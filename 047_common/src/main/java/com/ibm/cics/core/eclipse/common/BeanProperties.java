package com.ibm.cics.core.eclipse.common;

import java.beans.PropertyDescriptor;

import org.eclipse.core.databinding.beans.IBeanValueProperty;
import org.eclipse.core.databinding.property.value.IValueProperty;
import org.eclipse.core.internal.databinding.beans.AnonymousBeanValueProperty;
import org.eclipse.core.internal.databinding.beans.BeanPropertyHelper;
import org.eclipse.core.internal.databinding.beans.BeanValueProperty;
import org.eclipse.core.internal.databinding.beans.BeanValuePropertyDecorator;

/**
 * Factory methods for creation of bean properties.
 * This wrapper calls internal API.
 */
public class BeanProperties {

	static final String COPYRIGHT =
		"Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2023 " + //$NON-NLS-1$
		"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " +  //$NON-NLS-1$
		"disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	/**
	 * Creates and returns a new value property for the JavaBeans property specified
	 * by propertyName, not bound to a particular bean class.
	 * 
	 * @param propertyName name of the property.
	 *            Example: "parent.name".
	 * @return a new value property
	 */
	public static IBeanValueProperty value(String propertyName) {
		// A null bean class takes the anonymous branch below, so no property descriptor is looked
		// up for this overload.
		return value(null, propertyName);
	}

	/**
	 * Creates and returns a new value property for the JavaBeans property specified
	 * by propertyName. If beanClass is null, an anonymous bean value property is
	 * created and no property descriptor is looked up.
	 * 
	 * @param beanClass the bean class for which a property will be returned, or null
	 *            for elements that do not all have the same bean class
	 * @param propertyName
	 *            name of the property Example: "parent.name".
	 * @return a new value property
	 */
	@SuppressWarnings("restriction")
	public static IBeanValueProperty value(Class<?> beanClass, String propertyName) {
		// Stays null on the anonymous branch, and the decorator is then built with a null
		// descriptor.
		PropertyDescriptor propertyDescriptor = null;
		IValueProperty valueProperty = null;
		if (beanClass == null) {
			valueProperty = new AnonymousBeanValueProperty(propertyName, null);
		} else {
			// Looked up only when a bean class is given; the same descriptor feeds both the value
			// property and the decorator.
			propertyDescriptor = BeanPropertyHelper.getPropertyDescriptor(
					beanClass, propertyName);
			valueProperty = new BeanValueProperty(propertyDescriptor, null);
		}
		// Both branches are wrapped in the decorator, which is what supplies the
		// IBeanValueProperty return type.
		return new BeanValuePropertyDecorator(
				valueProperty, propertyDescriptor);
	}

}
