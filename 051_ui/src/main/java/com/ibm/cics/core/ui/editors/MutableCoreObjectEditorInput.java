package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.mutable.IMutableCoreObject;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.ICICSOperation;

import java.util.logging.Logger;

/**
 * An {@link IEditorInput} for a {@link ICICSObject}.<br>
 * This allows the input to provide editors with a list of attributes to display
 * and to maintain details of modified attributes.
 * 
 */
public class MutableCoreObjectEditorInput extends AbstractDefinitionEditorInput  implements ICICSObjectEditorInput {

	private static final Logger logger = Logger.getLogger(MutableCoreObjectEditorInput.class.getPackage().getName());

	private boolean updateable;

	/**
	 * Creates from the given CICS object.
	 * 
	 * @param cicsObject
	 */
	public MutableCoreObjectEditorInput(IMutableCoreObject cicsObject) {
		// The superclass constructor calls setCICSObject, which this class overrides, so the type
		// check runs before updateable has been assigned.
		super((ICICSObject) cicsObject);

		((ICICSObject) cicsObject).getCICSType();

		ICPSM cpsm = cicsObject.getCPSM();
		// The UPDATE permission is checked once, at construction, and is not rechecked when
		// update() replaces the object.
		updateable =  cpsm.checkPermission(ICICSOperation.UPDATE, (ICICSObject) cicsObject);
	}

	/**
	 * Updates the definition.
	 * 
	 * @throws CICSSystemManagerException
	 *             if there is a problem while updating the definition.
	 */
	public void update() throws CICSSystemManagerException {
		ICICSObject definition = getCICSObject();
		if (definition instanceof IMutableCoreObject) {
			IMutableCoreObject mutableDefinition = (IMutableCoreObject)definition;
			// The object returned by the CPSM update replaces the current one, which rebuilds the
			// attribute map and clears every modification mark.
			setCICSObject((ICICSObject) mutableDefinition.getCPSM().update(mutableDefinition));
		} else {
			throw new RuntimeException("Object to update was not an IMutableCoreObject");
		}
	}

	public boolean isMutable(ICICSAttribute<?> attribute) {
		if (Debug.DEBUG_PROPERTIES) {
			Debug.event(logger, MutableCoreObjectEditorInput.class.getName(), "canUpdate", "- ResourceDefinitionEditorInput.canUpdate() "
					+ updateable);
		}
		
		// An attribute is mutable only when both the object is updateable and the superclass rules
		// allow it.
		if (updateable && super.isMutable(attribute)) {
			return true;
		}

		return false;
	}

	boolean isUpdateable() {
		return updateable;
	}


	public boolean isDirty() {
		// Dirty state comes from the mutable object itself, not from the modified-attribute set
		// kept by the superclass.
		return ((IMutableCoreObject)getCICSObject()).isDirty();
	}

	protected void setCICSObject(ICICSObject cicsObject) {
		if (cicsObject instanceof IMutableCoreObject) {
			super.setCICSObject(cicsObject);
		} else {
			throw new IllegalArgumentException("MutableCoreObjectEditorInput only supports edit of instances of IMutableCoreObject");
		}
	}

}
