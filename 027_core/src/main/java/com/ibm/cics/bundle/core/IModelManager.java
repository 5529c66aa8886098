package com.ibm.cics.bundle.core;

/**
 * A model manager listens to changes to the workspace and provides an extended
 * model for use by the build toolkit.
 * 
 */
public interface IModelManager {

	/**
	 * Add a listener to be notified when the model for projects (and
	 * {@link ICICSBundleProject} representations of them) change.
	 * 
	 * @param listener  the listener to add
	 */
	public void addListener(IProjectChangeListener listener);

	/**
	 * Remove a listener that was previously added.
	 * 
	 * @param listener  the listener to remove
	 */
	public void removeListener(IProjectChangeListener listener);
	
	/**
	 * Initialise the model by reading the content of all projects and building the
	 * appropriate model elements.
	 * 
	 */
	public void initialise();

	/**
	 * Indicate that the model is to be disposed.
	 * 
	 */
	public void shutdown();
}
