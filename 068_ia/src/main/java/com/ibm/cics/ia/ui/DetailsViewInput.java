/*
 * Carries the presenter of a details editor, with the editor name and tooltip both taken from its
 * view title. Equality and hash code depend only on the presenter, so inputs built from the same
 * presenter are equal.
 */
package com.ibm.cics.ia.ui;

public class DetailsViewInput extends DefaultEditorInputImpl {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights"
			+ " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private final DetailsPresenter presenter;

	public DetailsViewInput(DetailsPresenter presenter) {
		// presenter must not be null here, since its title is read before the field is set.
		super(presenter.getViewTitle(), presenter.getViewTitle());
		this.presenter = presenter;
	}

	public DetailsPresenter getPresenter() {
		return presenter;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes the presenter alone, matching equals.
		result = prime * result + ((presenter == null) ? 0 : presenter.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		DetailsViewInput other = (DetailsViewInput) obj;
		if (presenter == null) {
			if (other.presenter != null) {
				return false;
			}
		} else if (!presenter.equals(other.presenter)) {
			return false;
		}
		return true;
	}
}
