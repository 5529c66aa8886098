package com.ibm.cics.bundle.ui;

/**
 * Thrown when the user cancels an export to z/OS UNIX. Written from the bundle and application
 * upload runnables, which throw it from and hold it as the {@link InterruptedException} of their
 * runs; the wizards show its message.
 */
public class ExportCancelledException extends InterruptedException {

	private static final long serialVersionUID = 1L;

	public ExportCancelledException() {
		// It is an InterruptedException, so it passes through runs that declare only that. The
		// message is always the cancelled text.
		super(BundleUIMessages.UploadProjectRunnable_cancelled);
	}
}
