package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.commands.AbstractFindCICSObjectType;
import com.ibm.cics.ia.commands.FindProgramsCommand;
import com.ibm.cics.ia.commands.FindProgramsForApplicationCommand;
import com.ibm.cics.ia.commands.FindTransactionsCommand;
import com.ibm.cics.ia.commands.FindTransactionsForApplicationCommand;
import com.ibm.cics.ia.commands.FindWebservicesCommand;
import com.ibm.cics.ia.commands.FindWebservicesForApplicationCommand;

import org.eclipse.swt.graphics.Image;

/**
 * The current search context
 */
public enum ExplorerQueryContext {
	/**
	 * The second argument is the relative position returned by getPosition; the four constants use
	 * 0 to 3 in declaration order, so a new constant needs its own value to keep the ordering
	 * unambiguous.
	 */
	REGION(
			Messages.getString("ResourceExplorer.label.inregion"), 0), APPLICATION(Messages.getString("ResourceExplorer.label.inapplication"), 1), PROGRAM( //$NON-NLS-1$ //$NON-NLS-2$
					Messages.getString("ThreadsafeReportWizard.SearchProgram.Label"), 2), TRANSACTION(Messages.getString("ThreadsafeReportWizard.SearchTransaction.Label"), 3); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The name of this context
	 */
	private String contextLabel;

	/**
	 * Relative position to order this context in an unordered collection
	 */
	private int relativePosition;

	/**
	 * Constructor for our context enumeration
	 * 
	 * @param label
	 *            The text that describes the context
	 * @param pos
	 *            A relative position to order this in a collection of
	 *            contexts/labels
	 */
	private ExplorerQueryContext(String label, int pos) {
		contextLabel = label;
		relativePosition = pos;
	}

	/**
	 * @return the find command that will get the correct transactions based on
	 *         the context
	 */
	public AbstractFindCICSObjectType getTransactionFindCommand() {

		// Only REGION searches the whole region; every other context, including PROGRAM and
		// TRANSACTION, falls through to the application-scoped command.
		switch (this) {
		case REGION:
			return new FindTransactionsCommand();
		default:
			return new FindTransactionsForApplicationCommand();
		}
	}

	/**
	 * @return the find command that will get the correct programs based on the
	 *         context
	 */
	public AbstractFindCICSObjectType getProgramFindCommand() {

		// As with transactions, any context other than REGION gets the application-scoped program
		// finder.
		switch (this) {
		case REGION:
			return new FindProgramsCommand();
		default:
			return new FindProgramsForApplicationCommand();
		}
	}

	/**
	 * @return the find command that will get the correct webservices based on
	 *         the context
	 */
	public AbstractFindCICSObjectType getWebserviceFindCommand() {

		// As with transactions, any context other than REGION gets the application-scoped web
		// service finder.
		switch (this) {
		case REGION:
			return new FindWebservicesCommand();
		default:
			return new FindWebservicesForApplicationCommand();
		}
	}

	/**
	 * Gives the ordering value passed to the constructor, for sorting contexts held in an
	 * unordered collection.
	 */
	public int getPosition() {
		return relativePosition;
	}

	/**
	 * @return the name of this context
	 */
	public String getContextLabel() {
		return contextLabel;
	}

	/**
	 * @return true if the context is a region (not an application, etc.)
	 */
	public boolean isRegion() {
		// Identity comparison of enum constants; equivalent to this == REGION.
		return this.equals(REGION);
	}

	public boolean isApplication() {
		return this.equals(APPLICATION);
	}

	public boolean isProgram() {
		return this.equals(PROGRAM);
	}

	public boolean isTransaction() {
		return this.equals(TRANSACTION);
	}

	/**
	 * @return an Image representing this context
	 */
	public Image getImage() {
		// Every constant has a case, so null comes back only if a constant is added without a
		// matching image here.
		switch (this) {
		case REGION:
			return ImageFactory.getRegionImage();
		case APPLICATION:
			return ImageFactory.getApplicationImage();
		case PROGRAM:
			return ImageFactory.getProgramImage();
		case TRANSACTION:
			return ImageFactory.getTransactionImage();
		default:
			return null;
		}
	}
}
