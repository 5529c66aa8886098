/*
 * Wraps one CICS object as an editor input that exposes only the attributes it supports and tracks
 * which ones have been written. setCICSObject gets a property source for the object through the
 * platform adapter manager, then fills a map from each visible attribute to its descriptor. Reads,
 * writes, mutability checks and the attribute list all go through that map and that property
 * source. A write marks the attribute as modified, then tells each registered listener the old and
 * new values. Setting a new object resets both the map and the modified set.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.ui.CICSTypePropertySource;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.properties.CICSAttributeDescriptor;
import com.ibm.cics.core.ui.properties.CICSObjectPropertyDescriptor;
import com.ibm.cics.core.ui.properties.CICSObjectPropertySource;
import com.ibm.cics.core.ui.properties.ICICSObjectPropertyDescriptor;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IPersistableElement;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

/**
 * An {@link IEditorInput} for a {@link ICICSObject}.<br>
 * This allows the input to provide editors with a list of attributes to display
 * and to maintain details of modified attributes.
 * 
 */
public abstract class AbstractDefinitionEditorInput implements ICICSObjectEditorInput {

	private static final Logger logger = Logger.getLogger("com.ibm.cics.core.ui.editors");

	/**
	 * Listeners are kept in the order they were added and are not deduplicated, so a listener
	 * added twice is told twice of each change.
	 */
	private List<IAttributeValueChangeListener> attributeValueChangeListeners = new ArrayList<IAttributeValueChangeListener>();

	private ICICSObject cicsObject;
	/**
	 * Holds only the attributes judged visible when the current object was set; its keys decide
	 * what isAvailable, getAttributes and getAttributeValue accept.
	 */
	private Map<ICICSAttribute<?>, ICICSObjectPropertyDescriptor> attributesToPropertyDescriptors = new HashMap<ICICSAttribute<?>, ICICSObjectPropertyDescriptor>();
	/**
	 * Attributes written through setAttributeValue since the current object was set; emptied by
	 * every setCICSObject call.
	 */
	private Set<ICICSAttribute<?>> modifiedAttributes = new HashSet<ICICSAttribute<?>>();
	
	private CICSObjectPropertySource cicsObjectPropertySource;

	private String typeHelpContextId;


	/**
	 * Creates from the given {@link ICICSObject}.
	 * 
	 */
	public AbstractDefinitionEditorInput(ICICSObject cicsObject) {
		Debug.enter(logger, this.getClass().getName(), "<init>", this, cicsObject);
		// Goes through the overridable setCICSObject, so a subclass override also runs for the
		// first object.
		setCICSObject(cicsObject);
		Debug.exit(logger, this.getClass().getName(), "<init>");
	}

	public void addAttributeValueChangeListener(IAttributeValueChangeListener attributeValueChangeListener) {
		attributeValueChangeListeners.add(attributeValueChangeListener);
	}

	public void removeAttributeValueChangeListener(IAttributeValueChangeListener attributeValueChangeListener) {
		attributeValueChangeListeners.remove(attributeValueChangeListener);
	}

	public boolean exists() {
		return false; // does not exist in workbench
	}

	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	public String getName() {
		return cicsObject.getName();
	}

	public IPersistableElement getPersistable() {
		return null; // does not persist across restarts
	}

	public String getToolTipText() {
		return cicsObject.getName();
	}

	public Object getAdapter(Class adapter) {
		if (adapter.equals(ICICSObject.class)) {
			return cicsObject;
		}
		return null;
	}

	/**
	 * Determines the visibility of an attribute by determining if its value equals
	 * the unsupported value
	 *
	 * @param attribute
	 * @return whether attribute is visible
	 */
	protected boolean isVisible(ICICSAttribute<?> attribute) {
		// An attribute is hidden only when the property source returns the attribute's own
		// unsupported value; any other value keeps it visible.
		if (cicsObjectPropertySource.getPropertyValue(attribute.getPropertyId()) != attribute.getUnsupportedValue()) {
			return true;
		}

		return false;
	}

	/**
	 * Sets the {@link ICICSObject} that this editor input represents.
	 * 
	 */
	protected void setCICSObject(ICICSObject cicsObject) {
		Debug.event(logger, this.getClass().getName(), "setDefinition", this, cicsObject);
		this.cicsObject = cicsObject;
		String adapterTypeName = IPropertySourceProvider.class.getName();
		// The provider comes from adapting the object to IPropertySourceProvider; the cast on the
		// next line means any source other than a CICSObjectPropertySource fails there with a
		// ClassCastException.
		IPropertySourceProvider provider = (IPropertySourceProvider)Platform.getAdapterManager().loadAdapter(cicsObject, adapterTypeName);
		cicsObjectPropertySource = (CICSObjectPropertySource) provider.getPropertySource(cicsObject);
		// Cleared once the new property source is in place, so the old object's visible attributes
		// and modification flags never carry over to the new one.
		attributesToPropertyDescriptors.clear();
		modifiedAttributes.clear();
		typeHelpContextId =	new CICSTypePropertySource(cicsObjectPropertySource.getObjectType()).getTypeHelpContextId();
		// Must run after cicsObjectPropertySource is assigned, because isVisible reads values from
		// it.
		for (IPropertyDescriptor propertyDescriptor : cicsObjectPropertySource.getPropertyDescriptors()) {
			CICSObjectPropertyDescriptor cicsObjectPropertyDescriptor = (CICSObjectPropertyDescriptor)propertyDescriptor;
			ICICSAttribute<?> attribute = cicsObjectPropertyDescriptor.getAttribute();
			if (isVisible(attribute)) {
				attributesToPropertyDescriptors.put(attribute, cicsObjectPropertyDescriptor);
			}
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(ICICSAttribute<T> attribute) {
		// An attribute missing from the visible map yields null instead of a value from the
		// property source.
		if (isAvailable(attribute)) {
			return (T) cicsObjectPropertySource.getPropertyValue(attribute.getPropertyId());
		} else {
			return null;
		}
	}

	public void setAttributeValue(ICICSAttribute<?> attribute, Object value) {
		if (isMutable(attribute)){
			// The old value is read before the write so that listeners get both values; if an
			// attribute is set twice, the second event carries the first written value as its old
			// value.
			Object oldValue = getAttributeValue(attribute);
			cicsObjectPropertySource.setPropertyValue(attribute.getPropertyId(), value);
			// The attribute is marked modified even when the new value equals the old one.
			modifiedAttributes.add(attribute);
			fireAttributeValueChanged(attribute, oldValue, value);
		} else {
			throw new UnsupportedOperationException("Could not set attribute value as either the attribute is immutable, or the editor input is not updateable");
		}
	}

	public boolean isOriginalValue(ICICSAttribute<?> attribute) {
		// Stays true until the attribute is first written; writing the original value back does
		// not make it true again.
		return !modifiedAttributes.contains(attribute);
	}

	/**
	 * Fire event to all {@link IAttributeValueChangeListener}.
	 * 
	 * @param attribute
	 *            which changed.
	 * @param oldValue
	 *            previous value.
	 * @param newValue
	 *            new value.
	 */
	private void fireAttributeValueChanged(ICICSAttribute<?> attribute, Object oldValue, Object newValue) {
		// Listeners run one after another on the caller's thread, in the order they were added; an
		// exception from one listener stops the rest.
		for (IAttributeValueChangeListener listener : attributeValueChangeListeners) {
			listener.attributeValueChanged(this, attribute, oldValue, newValue);
		}
	}

	public <T> CICSAttributeDescriptor<T> getAttributeDescriptor(ICICSAttribute<T> attribute) {
		// Looks the descriptor up in the property source by property id without consulting the
		// visible map.
		ICICSObjectPropertyDescriptor propertyDescriptor = (ICICSObjectPropertyDescriptor)cicsObjectPropertySource.getPropertyDescriptor(attribute.getPropertyId());
		if (propertyDescriptor != null) {
			return new CICSAttributeDescriptor<T>(attribute, cicsObjectPropertySource.getObjectType(), propertyDescriptor);
		} else {
			return null;
		}
	}

	public String getTypeHelpContextId() {
		return typeHelpContextId;
	}

	public Collection<ICICSAttribute<?>> getAttributes() {
		// Read-only view over the live key set, so it reflects any later setCICSObject call.
		return Collections.unmodifiableCollection(attributesToPropertyDescriptors.keySet());
	}

	public ICICSObject getCICSObject() {
		return cicsObject;
	}

	public boolean isAvailable(ICICSAttribute<?> attribute) {
		return attributesToPropertyDescriptors.keySet().contains(attribute);
	}

	public boolean isMutable(ICICSAttribute<?> attribute) {
		ICICSObjectPropertyDescriptor propertyDescriptor = attributesToPropertyDescriptors.get(attribute);
		// propertyDescriptor is null for an attribute that is not visible, which is then treated
		// as immutable, as is a null attribute.
		if (attribute != null && propertyDescriptor != null) {
			// Example: a String value holding a character that is not printable Latin-1 makes the
			// attribute read-only here, even when its descriptor says it is mutable.
			Object value = getAttributeValue(attribute);

			if (value instanceof String) {
				if (StringUtil.containsNonLatin1PrintableChars((String) value)) {
					Debug.event(logger, this.getClass().getName(), "isMutable(ICICSAttribute)", "Forcing attribute with unsupported non Latin-1 text to be read-only:" + attribute.getCicsName() + ", value=" + value);
					return false;
				}
			}

			return propertyDescriptor.isMutable();
		} else {
			return false;
		}
	}

	public ICICSType getCICSType() {
		return cicsObject.getCICSType();
	}

}
