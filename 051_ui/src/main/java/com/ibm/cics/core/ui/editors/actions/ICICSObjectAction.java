package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.model.ICICSObject;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;

/**
 * Interface for an action that can be performed on a CICSObject
 * 
 *
 */
public interface ICICSObjectAction{

    /**
     * Perform the action on the object
     * @param cicsObject
     * @throws CICSSystemManagerException
     */
	public abstract void perform(ICICSObject cicsObject) throws CICSSystemManagerException;

	/**
	 * Get the name of the action
	 * @return name
	 */
	public abstract String getName();

	/**
	 * Get the image associated to the action
	 * @return image
	 */
	public abstract Image getImage();
	
	/**
	 * Create any controls the action needs.
	 * @param parent
	 */
	public abstract void createControls(Composite parent);

	/**
	 * Prepare the action before it is performed.
	 */
	public abstract void prepareAction();

	/**
	 * Method to get the status message for an cicsObject.
	 * @param cicsObject
	 * @return status message
	 */
	public abstract String getMessage(ICICSObject cicsObject);

	/**
	 * Method to get the read error message for an cicsObject.
	 * @param cicsObject
	 * @param cicsSMException
	 * @return error message
	 */
	public abstract String getErrorMessage(ICICSObject cicsObject,
			CICSSystemManagerException cicsSMException, int expected, int returned);

	/**
	 * Method to get the read exception message for an cicsObject.
	 * @param cicsObject
	 * @param exception
	 * @return exception message
	 */
	public abstract String getExceptionMessage(ICICSObject cicsObject,
			Throwable exception);

}
