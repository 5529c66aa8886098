/*
 * Supplies the icons and text for the elements of a job tree: jobs by completion state, job steps
 * by DD name, and placeholder elements for a fetch in progress, a denied permission, a failed
 * command or a translated payload error. For a job, getText builds a one-line label from name, id,
 * the bracketed suffix from getCompletionDescription and the user. getDescription reuses the same
 * suffix in a labelled summary. attachTo installs a new instance on a tree viewer, wrapped so that
 * workbench label decorators also apply. Instances hold no state, so one provider can serve any
 * number of elements.
 */
package com.ibm.cics.zos.ui.views;

import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.ui.DelegateLabelProvider;
import com.ibm.cics.zos.model.CommandFailedException;
import com.ibm.cics.zos.model.IJob;
import com.ibm.cics.zos.model.JobStep;
import com.ibm.cics.zos.ui.PayloadExceptionTranslator;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import java.text.MessageFormat;

import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.PendingUpdateAdapter;

/**
 * Provides images and labels for objects of type IJob, representing the
 * most recently obtained status of a job
 */
public class JobLabelProvider extends LabelProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655EXP (c) Copyright Examplesoft Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";
	
	/**
	 * {@inheritDoc}
	 * @see LabelProvider#getImage(Object)
	 */
	public Image getImage(Object element) {
		if (element instanceof IJob) {
			IJob record = (IJob) element;
			// The completion must not be null, because a switch on a null enum throws
			// NullPointerException before any case is tried.
			IJob.JobCompletion completion = record.getCompletion();
			// Several completion values share one icon. ABEND and BADRETURNCODE show the warning
			// image, while JCLERROR, SYSFAIL, SECERROR, CONVABEND and CONVERROR show the error
			// image. Values with no case of their own, NORMAL among them, fall to the plain job
			// image.
			switch (completion) {
			case ABEND:
				return Activator.getImage("IMG_JOB_WARNING"); //$NON-NLS-1$
			case BADRETURNCODE:
				return Activator.getImage("IMG_JOB_WARNING"); //$NON-NLS-1$
			case JCLERROR:
				return Activator.getImage("IMG_JOB_ERROR"); //$NON-NLS-1$
			case ACTIVE:
				return Activator.getImage("IMG_JOB_ACTIVE"); //$NON-NLS-1$
			case CANCEL:
				return Activator.getImage("IMG_JOB_CANCEL"); //$NON-NLS-1$
			case SYSFAIL:
				return Activator.getImage("IMG_JOB_ERROR"); //$NON-NLS-1$
			case SECERROR:
				return Activator.getImage("IMG_JOB_ERROR"); //$NON-NLS-1$
			case CONVABEND:
				return Activator.getImage("IMG_JOB_ERROR"); //$NON-NLS-1$
			case CONVERROR:
				return Activator.getImage("IMG_JOB_ERROR"); //$NON-NLS-1$
			case INPUT:
				// Unlike the other cases, this image is looked up through ZOSActivator rather than
				// Activator.
				return ZOSActivator.getImage("IMG_JOB_INPUT");
			default:
				return Activator.getImage("IMG_JOB");
			}
		} else if (element instanceof JobStep) {
			return Activator.getImage("IMG_FILE");
		} else if (element instanceof PendingUpdateAdapter){
			return Activator.getImage("IMG_WAITING");
		} else if (element == Activator.PERMISSION_DENIED) {
			return Activator.getImage("IMG_PERMISSION_DENIED");
		} else if (element instanceof CommandFailedException) {
			return Activator.getImage("IMG_ERROR");
		}else if(element instanceof PayloadExceptionTranslator){
			return Activator.getImage("IMG_WARNING");
		}

		// The JFace LabelProvider default returns null, so any other element is shown without an
		// icon.
		return super.getImage(element);
	}

	/**
	 * {@inheritDoc}
	 * @see LabelProvider#getText(Object)
	 */
	public String getText(Object element) {
		if (element instanceof IJob) {
			IJob record = (IJob) element;
			StringBuffer sb = new StringBuffer();
			sb.append(record.getName());
			sb.append(" - ");
			sb.append(record.getId());
			// The suffix brings its own leading spaces and is empty for normal or active jobs. A
			// cancelled job MYJOB, id JOB123, user USER1 reads "MYJOB - JOB123   [cancel text]
			// (USER1)", while a normal one reads "MYJOB - JOB123 (USER1)".
			sb.append(getCompletionDescription(record));
			sb.append(' ');
			sb.append('(');
			sb.append(record.getUser());
			sb.append(')');
			return sb.toString();
		} else if (element instanceof JobStep) {
			JobStep step = (JobStep) element;
			return step.getDdName();
		} else if (element instanceof PendingUpdateAdapter) {
			return ZOSCoreUIMessages.msg_fetching;
		} else if (element == Activator.PERMISSION_DENIED) {
			return ZOSCoreUIMessages.DataEntryLabelProvider_notAuthorized;
		} else if (element instanceof CommandFailedException) {
			CommandFailedException cfe = (CommandFailedException) element;
			return cfe.getMessage();
		}else if(element instanceof PayloadExceptionTranslator){
			return ((PayloadExceptionTranslator)element).getLabel();
		}else
			return super.getText(element);
	}

	/**
	 * Returns the portion of the job description reflecting the completion status
	 */
	public String getCompletionDescription(IJob record) {
		StringBuffer buffer = new StringBuffer();
		IJob.JobCompletion completionCode = record.getCompletion();

		// This test must come first: a NORMAL job whose raw status is "INPUT" is shown as waiting
		// instead of getting no suffix. getStatus must be non-null for NORMAL jobs, or equals
		// throws.
		if (completionCode == IJob.JobCompletion.NORMAL && record.getStatus().equals("INPUT")) {
			buffer.append("   ");
			buffer.append('[');
			buffer.append(ZOSCoreUIMessages.JobStatus_WAITING);
			buffer.append(']');
		} else if(completionCode == IJob.JobCompletion.CANCEL){
			buffer.append("   ");
			buffer.append('[');
			buffer.append(ZOSCoreUIMessages.JobStatus_CANCEL);
			buffer.append(']');
		} else if(completionCode == IJob.JobCompletion.INPUT){
			buffer.append("   ");
			buffer.append('[');
			buffer.append(ZOSCoreUIMessages.JobStatus_INPUT);
			buffer.append(']');
			
		} else if (completionCode != IJob.JobCompletion.NORMAL && completionCode != IJob.JobCompletion.ACTIVE) {
			buffer.append("   ");
			buffer.append('[');
			buffer.append(record.getCompletionReason());
			buffer.append(']');
		}
		return buffer.toString();
	}

    /**
     * Installs this label provider on the supplied viewer
     * @param treeViewer
     */
    public static void attachTo(final TreeViewer treeViewer) {
        // Wrap in a decorating provider so the workbench label decorators are applied
        treeViewer.setLabelProvider(new DecoratingStyledCellLabelProvider(new DelegateLabelProvider(
                new JobLabelProvider()), PlatformUI.getWorkbench().getDecoratorManager()
                .getLabelDecorator(), null));
    }


  /**
  * Returns a description of the job's name, user and status
  */
 public String getDescription(IJob record) {
  StringBuffer buffer = new StringBuffer();
  // Placeholder {6} follows the status with no separator, because the completion suffix already
  // starts with three spaces or is empty.
  buffer.append(MessageFormat.format("  {0} {1}     {2} {3}     {4} {5}{6}", ZOSCoreUIMessages.JobLabelProvider_name, record.getName(), ZOSCoreUIMessages.JobLabelProvider_user, record.getUser(), ZOSCoreUIMessages.JobLabelProvider_status, record.getStatus(), getCompletionDescription(record)));
		return buffer.toString();
 }



}
