package com.ibm.cics.eclipse.common.historical;

/**
 * A transaction, named without a region, for which historical data can be shown.
 */
public class HistoricalTransactionReferenceAdapter implements IHistoricalTransactionReference {

	private final String transactionName;

	public HistoricalTransactionReferenceAdapter(String transactionName) {
		this.transactionName = transactionName;
	}

	@Override
	public String getTransactionName() {
		return transactionName;
	}

	@Override
	public String toString() {
		// E.g. "Transaction: TRN1"; a null name shows as "Transaction: null".
		return "Transaction: " + transactionName; //$NON-NLS-1$
	}
}
