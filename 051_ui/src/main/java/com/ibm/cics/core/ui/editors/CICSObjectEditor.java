/*
 * Sets up the editor for a CICS object, including one stored in a workspace file. When init
 * receives a file input, it reads the record from the file and wraps it in a property source whose
 * descriptors are mutable and unsettable. It then replaces the input with a file-based explorer
 * input carrying a FileObjectUpdater built over the same record and file. Only then does it call
 * the superclass init, name the part after the file and keep a typed reference to the input. The
 * description shown comes from the DESCRIPTION attribute when that is available.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.ui.CICSTypePropertySource;
import com.ibm.cics.core.ui.properties.AttributePropertyHelper;
import com.ibm.cics.core.ui.properties.ICICSObjectPropertyDescriptor;
import com.ibm.cics.core.ui.properties.ITypedObjectPropertySource;
import com.ibm.cics.core.ui.properties.MutableCICSObjectPropertySource;
import com.ibm.cics.core.ui.properties.MutableUnsettableCICSObjectPropertyDescriptor;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.meta.IType;
import com.ibm.cics.sm.comm.bundle.BundleConnection;
import com.ibm.cics.sm.comm.bundle.FileBundleContext;

import org.eclipse.core.runtime.Assert;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;

public class CICSObjectEditor extends TypedObjectEditor {

	/**
	 * The editor input provided to this editor. This may be different to the
	 * editor input passed to TypedObjectEditor.init(), if the input passed there
	 * was a file-based editor that we could convert to a {@link FileBasedTypedObjectExplorerEditorInput}.
	 */
	private TypedObjectExplorerEditorInput typedObjectEditorInput;

	/** 
	 *  @see com.ibm.cics.core.ui.editors.TypedObjectEditor#init(IEditorSite, IEditorInput)
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		
		// A file input must be converted before super.init, because the superclass then receives
		// the replaced input.
		if (input instanceof IFileEditorInput) {
			IFileEditorInput fileInput = (IFileEditorInput) input;
			try {
				DefinitionBuilder recordObject = new BundleConnection().readRecord(fileInput.getFile());
				// Overrides helper creation so that every descriptor the helper makes is a
				// MutableUnsettableCICSObjectPropertyDescriptor, with the mutable flag passed
				// through.
				MutableCICSObjectPropertySource propertySource = new MutableCICSObjectPropertySource(recordObject) {

					@SuppressWarnings({ "rawtypes", "unchecked" })
					protected AttributePropertyHelper createHelper(
							final IType<?> objectType,
							final Class<?> interfaceType) {
						return new CICSTypePropertySource((ICICSType) objectType,
								interfaceType) {
							@Override
							protected ICICSObjectPropertyDescriptor createPropertyDescriptor(
									IType<?> cicsType, IAttribute<?> cicsAttribute,
									String simpleClassName, boolean mutable) {
								return new MutableUnsettableCICSObjectPropertyDescriptor(
										(ICICSType) cicsType,
										(ICICSAttribute) cicsAttribute,
										simpleClassName, getDescriptionProvider(),
										mutable);
							}
						};
					}
				};
				
				// The wrapped property source, not propertySource itself, is the one handed to the
				// editor input.
				final ITypedObjectPropertySource propertySourceWithRearrangedPropertyIds = new TypedObjectPropertySourceWithAttributesAsIds(propertySource);
				
				input = new FileBasedTypedObjectExplorerEditorInput(fileInput, propertySourceWithRearrangedPropertyIds, recordObject,
						new FileObjectUpdater(recordObject, new BundleConnection(), new FileBundleContext(fileInput.getFile())));

				// Both the part input and the inherited editorInput field point at the new
				// file-based input before super.init runs.
				setInput(input);
				editorInput = (FileBasedTypedObjectExplorerEditorInput) input;
			} catch (ConnectionException e) {
				// A record that cannot be read ends initialisation with a PartInitException
				// carrying the cause.
				throw new PartInitException(Messages.getString("ResourceDefinitionEditor.invalid.input"), e); //$NON-NLS-1$
			}
		} 
		super.init(site, input);
		if (input instanceof IFileEditorInput) {
			IFileEditorInput fileInput = (IFileEditorInput) input;
			// Ampersands are doubled so the file name displays literally rather than being read as
			// mnemonic markers in the part title.
			setPartName(fileInput.getName().replaceAll("&", "&&")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// Any typed input must describe a CICS type, or the assertion fails; inputs of other kinds
		// leave typedObjectEditorInput null.
		if (input instanceof TypedObjectExplorerEditorInput) {
			typedObjectEditorInput = (TypedObjectExplorerEditorInput) input;
			Assert.isTrue(typedObjectEditorInput.getObjectType() instanceof ICICSType);
		} else {
			typedObjectEditorInput = null;
		}
	}

	@Override
	protected String getDescription() {
		// Falls back to the superclass description when the input lacks DESCRIPTION.
		if (editorInput.isAvailable(AbstractCICSDefinitionType.DESCRIPTION)) {
			return getDisplayName(AbstractCICSDefinitionType.DESCRIPTION);
		} else {
			return super.getDescription();
		}
	}
}
