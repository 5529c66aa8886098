/*
 * Presents a property source as editor input: its descriptors are indexed by id, edits go through
 * a mutability check, are recorded as modified and are announced to registered listeners. Update
 * and refresh ask the update provider for a new property source; a different instance replaces the
 * current one, which re-indexes descriptors and forgets earlier edits. Name, tooltip, help context
 * and input matching all come from the update provider.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IPersistableElement;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;

public abstract class AbstractExplorerEditorInput implements IExplorerEditorInput {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved."
			+ " US Government Users Restricted Rights -" + " Use, duplication or disclosure restricted by"
			+ " GSA ADP Schedule Contract with IBM Corp.";

	private static final Logger logger = Logger.getLogger(AbstractExplorerEditorInput.class.getPackage().getName());

	/**
	 * Keyed by each descriptor's id and rebuilt on every source swap; if two descriptors share an
	 * id, the later one replaces the earlier.
	 */
	private Map<Object, IPropertyDescriptor> idsToPropertyDescriptors = new HashMap<Object, IPropertyDescriptor>();

	private List<IPropertyValueChangeListener> propertyValueChangeListeners = new ArrayList<IPropertyValueChangeListener>();
	/**
	 * Ids written through internalSetPropertyValue since the current source was installed; cleared
	 * on each swap, so isOriginalValue becomes true again for every id.
	 */
	private Set<Object> modifiedProperties = new HashSet<Object>();
	private final IUpdateProvider updateProvider;
	private final IInputAccepter inputAccepter;
	private IPropertySource propertySource;

	public AbstractExplorerEditorInput(IPropertySource propertySource, IUpdateProvider updateProvider) {
		// The default accepter passes String values through unchanged and rejects anything else.
		this(propertySource, updateProvider, new DefaultInputAccepter());
	}

	public AbstractExplorerEditorInput(IPropertySource propertySource, IUpdateProvider updateProvider,
			IInputAccepter inputAccepter) {
		this.updateProvider = updateProvider;
		this.inputAccepter = inputAccepter;
		// Field initializers have already created the map and set, so setPropertySource can clear
		// and fill them here.
		setPropertySource(propertySource);
	}

	private void setPropertySource(IPropertySource propertySource) {
		this.propertySource = propertySource;
		modifiedProperties.clear();
		idsToPropertyDescriptors.clear();
		for (IPropertyDescriptor propertyDescriptor : propertySource.getPropertyDescriptors()) {
			idsToPropertyDescriptors.put(propertyDescriptor.getId(), propertyDescriptor);
		}
	}

	public boolean isAvailable(Object id) {
		return idsToPropertyDescriptors.containsKey(id);
	}

	public IInputAccepter getInputAccepter() {
		return inputAccepter;
	}

	/**
	 * Requires a non-null provider that reports itself updateable, otherwise fails with an error
	 * status; the source and modified set are kept if the provider returns null or the same
	 * instance.
	 */
	public void update() throws UpdateException {
		if (updateProvider != null && updateProvider.isUpdateable()) {
			final IPropertySource updatedPropertySource = updateProvider.update();
			if (updatedPropertySource != null && updatedPropertySource != this.propertySource) {
				setPropertySource(updatedPropertySource);
			}

		} else {
			throw new UpdateException(new Status(IStatus.ERROR, "com.ibm.cics.core.ui.editors", "Update is not available"));
		}
	}

	/**
	 * Same swap rule as update, but without checking isUpdateable first.
	 */
	public void refresh() throws UpdateException {
		final IPropertySource updatedPropertySource = updateProvider.refresh();
		if (updatedPropertySource != null && updatedPropertySource != this.propertySource) {
			setPropertySource(updatedPropertySource);
		}
	}
	
	/**
	 * The value check runs first, so a String with non Latin-1 printable characters is read-only
	 * even when the provider, descriptor and subclass would allow editing. Otherwise all three
	 * must hold: for example, an id with no descriptor gives false whatever isMutableImpl would
	 * return.
	 */
	public final boolean isMutable(Object id) {
		// if the current value is not readable as a String due to non latin-1 printable chars, it cannot be edited
		Object value = getPropertyValue(id);
		if (value instanceof String && StringUtil.containsNonLatin1PrintableChars((String)value)) {
			Debug.event(logger, this.getClass().getName(), "isMutable(ICICSAttribute)", "Forcing attribute with unsupported non Latin-1 text to be read-only:" + id.toString() + ", value=" + value ); //$NON-NLS-1$ //$NON-NLS-2$
			return false;
		}
		if (this.updateProvider.isUpdateable() && isAvailable(id) && isMutableImpl(id)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Consulted only after the value check, the provider check and the descriptor lookup have
	 * passed.
	 */
	protected abstract boolean isMutableImpl(Object id);

	public Object getPropertyValue(Object id) {
		return propertySource.getPropertyValue(id);
	}

	/**
	 * Callers should check isMutable first; a refused write throws instead of being ignored.
	 */
	public void setPropertyValue(Object id, Object value) {
		if (isMutable(id)) {
			internalSetPropertyValue(id, value);
		} else {
			throw new UnsupportedOperationException(
					"Could not set attribute value as either the attribute is immutable, or the editor input is not updateable");
		}
	}

	/**
	 * Reads the old value before writing so listeners receive both; the id is marked modified even
	 * when the new value equals the old one.
	 */
	protected void internalSetPropertyValue(Object id, Object value) {
		Object oldValue = getPropertyValue(id);
		propertySource.setPropertyValue(id, value);
		modifiedProperties.add(id);
		fireAttributeValueChanged(id, oldValue, value);
	}

	private void fireAttributeValueChanged(Object id, Object oldValue, Object newValue) {
		// Listeners run synchronously in the order they were added, on the calling thread.
		for (IPropertyValueChangeListener attributeValueChangeListener : propertyValueChangeListeners) {
			attributeValueChangeListener.attributeValueChanged(this, id, oldValue, newValue);
		}
	}

	/**
	 * Builds a new set on each call, so its iteration order is not tied to the source's descriptor
	 * order.
	 */
	public Collection<IPropertyDescriptor> getPropertyDescriptors() {
		// return a duplicate as we don't want the caller getting
		// back a reference to our internals, and possibly messing with them
		HashSet<IPropertyDescriptor> propertyDescriptors = new HashSet<IPropertyDescriptor>();
		propertyDescriptors.addAll(idsToPropertyDescriptors.values());
		return propertyDescriptors;
	}

	public IPropertyDescriptor getPropertyDescriptor(Object id) {
		IPropertyDescriptor descriptor = idsToPropertyDescriptors.get(id);
		if (descriptor != null)
			return descriptor;
		return null;
	}

	/**
	 * Also true for ids that have no descriptor, since only written ids are recorded.
	 */
	public boolean isOriginalValue(Object id) {
		return !modifiedProperties.contains(id);
	}

	public Object getAdapter(Class adapter) {
		return null;
	}

	public void addPropertyValueChangeListener(IPropertyValueChangeListener attributeValueChangeListener) {
		propertyValueChangeListeners.add(attributeValueChangeListener);
	}

	public void removePropertyValueChangeListener(IPropertyValueChangeListener attributeValueChangeListener) {
		propertyValueChangeListeners.remove(attributeValueChangeListener);
	}

	public IPersistableElement getPersistable() {
		return null;
	}

	public String getTypeHelpContextId() {
		return updateProvider.getTypeHelpContextId(); 
	}

	public boolean exists() {
		return false;
	}

	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	public String getName() {
		return updateProvider.getName();
	}

	public String getToolTipText() {
		return updateProvider.getTooltip();
	}

	/**
	 * Inputs of any other class never match; two inputs match when their update providers match.
	 */
	public boolean matches(IExplorerEditorInput input) {
		if (input instanceof AbstractExplorerEditorInput) {
			return updateProvider.matches(((AbstractExplorerEditorInput) input).updateProvider);
		}
		return false;
	}

	public IUpdateProvider getUpdateProvider() {
		return updateProvider;
	}

	/**
	 * Accepts every change without checking it and converts only Strings; any other value, null
	 * included, raises AcceptFailedException.
	 */
	private static class DefaultInputAccepter implements IInputAccepter {

		public void acceptChange(Object id, Object value) throws AcceptFailedException {
			return;
		}

		public String getEditableValue(Object id, Object value) throws AcceptFailedException {
			if (value instanceof String) {
				return (String) value;
			} else {
				throw new AcceptFailedException("Couldn't convert value \"" + value + "\" to an editable String");
			}
		}

		public Object getInternalValue(Object id, String editableValue) throws AcceptFailedException {
			// The parameter is already a String, so this check fails only for null.
			if (editableValue instanceof String) {
				return editableValue;
			} else {
				throw new AcceptFailedException("Couldn't convert editable String \"" + editableValue
						+ "\" into an internal value");
			}
		}
	}

}
