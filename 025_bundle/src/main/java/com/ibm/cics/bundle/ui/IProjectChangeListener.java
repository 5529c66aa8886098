package com.ibm.cics.bundle.ui;

/**
 * Registered through IModelManager, which limits which changes are guaranteed to arrive.
 */
public interface IProjectChangeListener {

		/**
		 * @param ce the change event
		 */
		void projectsChanged(IProjectChangeEvent ce);
		
	}
