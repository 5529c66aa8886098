/*
 * Base class for background jobs that create a definition from an IDefinitionBuilder under a
 * progress monitor. run sets status to RUNNING, hands control to the subclass's start, and
 * afterwards marks the job complete. Subclasses supply start and completedWithoutErrors, and may
 * record the new definition and any CICSSystemManagerException in the protected fields.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.model.IDefinition;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

public abstract class CreateDefinitionRunnable implements
		IRunnableWithProgress {
	
	protected boolean shouldOpenEditor;
	protected IDefinitionBuilder definitionBuilder;
	protected IDefinition newDefinition;
	protected CICSSystemManagerException exception;
	
	
	/**
	 * Status codes compared by value in run and isActive. CANCELLED is never assigned in this
	 * class.
	 */
	public static int RUNNING = 1;
	public static int COMPLETED_WITHOUT_ERRORS = 2;
	public static int COMPLETED_WITH_ERRORS = 3;
	public static int CANCELLED = 4;
		
	public int status;

	public CreateDefinitionRunnable(boolean shouldOpenEditor, IDefinitionBuilder defBuilder){
		this.shouldOpenEditor = shouldOpenEditor;
		this.definitionBuilder = defBuilder;
	}
		
	/**
	 * Declared final so every run goes through the status bookkeeping. The finally block runs even
	 * when start throws or is interrupted, so status always leaves RUNNING and reads
	 * COMPLETED_WITHOUT_ERRORS unless start set COMPLETED_WITH_ERRORS first.
	 */
	public final void run(IProgressMonitor monitor)
			throws InvocationTargetException, InterruptedException {
		status = RUNNING;
		try{
			start(monitor);
		}finally{
			if (status != COMPLETED_WITH_ERRORS){
				status = COMPLETED_WITHOUT_ERRORS;
			}
		}
		
	}

	protected abstract void start(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException;

	public abstract boolean completedWithoutErrors();
	
	/**
	 * Null unless a subclass has assigned the exception field.
	 */
	public CICSSystemManagerException getException(){
		return exception;
	}

	/**
	 * True only between the RUNNING assignment in run and its finally block. Before the first run,
	 * status is 0, so this returns false.
	 */
	public boolean isActive() {
		if (status==RUNNING){
			return true;
		}else{
			return false;
		}
	}
}
