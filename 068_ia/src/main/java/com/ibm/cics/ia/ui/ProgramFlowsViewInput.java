package com.ibm.cics.ia.ui;

/**
 * Editor input that carries the program flows presenter to the program flows editor; the
 * presenter's view title is used as both name and tooltip.
 */
public class ProgramFlowsViewInput extends DefaultEditorInputImpl {
	private final ProgramFlowsPresenter presenter;

	public ProgramFlowsViewInput(ProgramFlowsPresenter presenter) {
		// The presenter must not be null, since its view title is read before the field is set.
		super(presenter.getViewTitle(), presenter.getViewTitle());
		this.presenter = presenter;
	}

	public ProgramFlowsPresenter getPresenter() {
		return presenter;
	}
}
