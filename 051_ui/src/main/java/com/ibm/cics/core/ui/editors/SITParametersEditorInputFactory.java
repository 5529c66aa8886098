/*
 * Builds read-only explorer editor inputs for system initialization parameters, either for a
 * single parameter set or for a combined set that is first wrapped as an ITypedObject2. Both
 * public overloads pass the object, a type descriptor and the source value to the private builder.
 * The builder layers three things over the object: a typed property source, a filter that makes
 * every property read-only and hides properties holding their attribute's unsupported value, and
 * an update provider tied to the parent context and source.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.CombinedSITParametersType;
import com.ibm.cics.core.model.SITParametersType;
import com.ibm.cics.core.model.SystemParameterValue;
import com.ibm.cics.core.ui.editors.actions.SITParametersUpdateProvider;
import com.ibm.cics.core.ui.properties.AbstractFilteredTypedObjectPropertySource;
import com.ibm.cics.core.ui.properties.IAttributePropertyDescriptor;
import com.ibm.cics.core.ui.properties.ITypedObjectPropertySource;
import com.ibm.cics.core.ui.properties.TypedObjectPropertyHelper2;
import com.ibm.cics.core.ui.properties.TypedObjectPropertySource2;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICombinedSITParameters;
import com.ibm.cics.model.ISITParameters;
import com.ibm.cics.model.ISystemParameter;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.meta.IType;
import com.ibm.cics.model.meta.ITypedObject;
import com.ibm.cics.model.meta.ITypedObject2;
import com.ibm.cics.sm.comm.IScopedContext;

public class SITParametersEditorInputFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " + //$NON-NLS-1$
		"5655-S97 (c) Copyright Example Corp. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
		"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public static TypedObjectExplorerEditorInput createEditorInput(final IScopedContext parent, final ISITParameters sitParameters, final ISystemParameter.SourceValue source) {
		// The parameters object goes straight to the shared builder, described by
		// SITParametersType.
		return createEditorInput(parent, sitParameters, SITParametersType.getInstance(), source);
	}

	/**
	 * The input of parameters read from the system parameter records of a region, each value a
	 * {@link SystemParameterValue} that names where it came from.
	 */
	public static TypedObjectExplorerEditorInput createEditorInput(final IScopedContext parent, final ICombinedSITParameters sitParameters, final ISystemParameter.SourceValue source) {
		// Adapter that forwards both the object type and attribute lookups to the combined
		// parameters, so they can go through the same builder as the single-set overload.
		ITypedObject2 values = new ITypedObject2() {
			public IType<? extends ITypedObject> getObjectType() {
				return sitParameters.getObjectType();
			}

			@SuppressWarnings("unchecked")
			public Object getAttributeValue(IAttribute attribute) {
				return sitParameters.getAttributeValue(attribute);
			}
		};
		// Properties are described by CombinedSITParametersType, while the input's object type
		// still comes from the wrapped object.
		return createEditorInput(parent, values, CombinedSITParametersType.getInstance(), source);
	}

	private static TypedObjectExplorerEditorInput createEditorInput(final IScopedContext parent, final ITypedObject2 sitParameters, IType<?> type, final ISystemParameter.SourceValue source) {

		// Property values are read from the object through a helper built from the given type, not
		// from the object's own type.
		ITypedObjectPropertySource typedObjectPropertySource = new TypedObjectPropertySource2(sitParameters,
				new TypedObjectPropertyHelper2(type));

		ITypedObjectPropertySource filteredPropertySource = new AbstractFilteredTypedObjectPropertySource(typedObjectPropertySource) {

			@Override
			protected boolean isMutable(IAttributePropertyDescriptor descriptor) {
				// SIT parameters are read-only in the editor
				return false;
			}

			@Override
			protected boolean isVisible(IAttributePropertyDescriptor descriptor) {
				// The value is read from the unfiltered source; a property is shown unless it
				// equals the attribute's unsupported value. Every attribute is cast to
				// ICICSAttribute here.
				return !((ICICSAttribute) descriptor.getAttribute()).getUnsupportedValue().equals(typedObjectPropertySource.getPropertyValue(descriptor.getId()));
			}
		
		};
		
		IUpdateProvider updateProvider = new SITParametersUpdateProvider(parent, source);
		// The editor sees only the filtered, read-only view, while the input keeps the unwrapped
		// object.
		return new TypedObjectExplorerEditorInput(filteredPropertySource, sitParameters, updateProvider );
	}

}
