package com.ibm.cics.bundle.ui;

/**
 * Lifecycle runs one way: initialise, then shutdown, then discard the instance. Listener calls may
 * happen outside that lifecycle.
 */
public interface IModelManager {

	/**
	 * Add a change listener with this implementation. 
	 * Note that only changes initiated by an explicit call to a method in this interface are guaranteed to be notified of.
	 * Changes that occur to IResource objects outside of the IModel publicly defined methods may cause the provided IProjectChangeEvents to be un-initialised or out of date
	 * @param newChangeListener
	 */
	void addListener(IProjectChangeListener newChangeListener);

	
	/**
	 * Remove a listener from being notified with this implementation. 
	 * Note that this will not guarantee the events will stop immediately.
	 * @param theChangeListener
	 */
	void removeListener(IProjectChangeListener theChangeListener);
	

	/**
	 * Initialise the IModelManager. This causes the defiend features on the model manager to be used, as well as any internal threads, schedulers, listeners, etc created
	 */
	void initialise();
	
	/**
	 * Shutdown the IModelManager and free up any resources. Note on shutdown the model cannot be re-used, but needs a new instance
	 */
	void shutdown();

}
