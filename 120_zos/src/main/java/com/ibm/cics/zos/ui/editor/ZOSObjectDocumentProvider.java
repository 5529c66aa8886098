/*
 * Supplies and saves editor documents for z/OS objects. Each ZOSObjectEditorInput maps to one
 * document in a weak cache, so asking again for the same input returns that document rather than a
 * new empty one. Saving encodes the document text into bytes and passes them, with the input's
 * object and file type, to the subclass's save inside a cancellable runnable. Failures come back
 * as CoreExceptions. Every element is treated as modifiable and writable.
 */
package com.ibm.cics.zos.ui.editor;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.eclipse.common.jobs.CancellableRunnable;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.IZOSObject;
import com.ibm.cics.zos.model.PermissionDeniedException;
import com.ibm.cics.zos.model.UpdateFailedException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.source.AnnotationModel;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.ui.texteditor.AbstractDocumentProvider;

/**
 * Document provider for z/OS objects.
 */
public abstract class ZOSObjectDocumentProvider extends AbstractDocumentProvider {

	/**
	 * Weak keys let an entry drop out once its editor input is no longer referenced elsewhere;
	 * inputs that are equal share one document.
	 */
	private Map<ZOSObjectEditorInput, IDocument> fElements = new WeakHashMap<ZOSObjectEditorInput, IDocument>();

	private static final Debug DEBUG = new Debug(ZOSObjectDocumentProvider.class);

	public boolean isModifiable(Object element) {
		return true;
	}

	public boolean isReadOnly(Object element) {
		return false;
	}

	/*
	 * @see AbstractDocumentProvider#createAnnotationModel(java.lang.Object)
	 */
	protected IAnnotationModel createAnnotationModel(Object element) throws CoreException {
		return new AnnotationModel();
	}

	/*
	 * @see AbstractDocumentProvider#createElementInfo(java.lang.Object)
	 */
	protected ElementInfo createElementInfo(Object element) throws CoreException {
		DEBUG.enter("createElementInfo", element);
		final IDocument document = createDocument(element);
		// Each info gets a fresh empty AnnotationModel, while the document may be a cached one.
		final ElementInfo elementInfo = new ElementInfo(document, createAnnotationModel(element));
		DEBUG.exit("createElementInfo", elementInfo);
		return elementInfo;
	}

	/**
	 * The element must be a ZOSObjectEditorInput, or the cast in put fails on a cache miss; a new
	 * Document starts empty, and nothing here loads the object's text into it.
	 */
	protected IDocument createDocument(Object element) throws CoreException {
		DEBUG.enter("createDocument", element);
		IDocument document = fElements.get(element);
		if (document == null) {
			document = new Document();
			fElements.put((ZOSObjectEditorInput) element, document);
		}
		DEBUG.exit("createDocument", document);
		return document;
	}

	/**
	 * Subclasses write the bytes read from inputStream to the given z/OS object.
	 */
	protected abstract void save(IZOSObject object, InputStream inputStream, IZOSConstants.FileType fileType) throws UpdateFailedException, PermissionDeniedException;

	/*
	 * @see AbstractDocumentProvider#doSaveDocument(IProgressMonitor, Object, IDocument, boolean)
	 */
	protected void doSaveDocument(IProgressMonitor monitor, Object element, final IDocument document, boolean overwrite) throws CoreException {
		DEBUG.enter("doSaveDocument", monitor, element, document, overwrite);
		final ZOSObjectEditorInput editorInput = (ZOSObjectEditorInput) element;
		final IZOSObject zosLocation = editorInput.zosEntry;
		// The text is encoded as ZOSObjectEditorInput.getContents decoded it: with the host encoding
		// of a binary HFS file, else the workspace encoding, else the platform default charset.
		String encoding = Utilities.getWorkspaceEncoding();
		// Only a binary file in the HFS gets its host encoding; every other case keeps the
		// workspace encoding.
		if (editorInput.fileType == IZOSConstants.FileType.BINARY && zosLocation instanceof HFSFile) {
			encoding = ((HFSFile) zosLocation).getHostEncoding();
		}
		// The whole text is encoded here, before the runnable starts; a null or unsupported
		// encoding name falls back to String.getBytes().
		final InputStream stream = new ByteArrayInputStream(encoding != null && Charset.isSupported(encoding) ? document.get().getBytes(Charset.forName(encoding)) : document.get().getBytes());
		CancellableRunnable runnable = new CancellableRunnable() {
			@Override
			protected Object performLongWork() throws Exception {
				save(zosLocation, stream, editorInput.fileType);
				return Status.OK_STATUS;
			}

		};

		// Cancellation maps to a cancel status and an IOException to an UpdateFailedStatus naming
		// the object; any other exception is also reported as a cancel, not a failure.
		try {
			runnable.run(monitor);
		} catch (InterruptedException e) {
			DEBUG.exit("doSaveDocument", Status.CANCEL_STATUS);
			throw new CoreException(Status.CANCEL_STATUS);
		} catch (IOException e) {
			DEBUG.exit("doSaveDocument", "Update Failed Status: " + zosLocation + " - " + e);
			throw new CoreException(new UpdateFailedStatus(zosLocation, e));
		} catch (Exception e) {
			DEBUG.exit("doSaveDocument", Status.CANCEL_STATUS);
			throw new CoreException(Status.CANCEL_STATUS);
		}
		DEBUG.exit("doSaveDocument");
	}

	protected IRunnableContext getOperationRunner(IProgressMonitor monitor) {
		// No runnable context: operations run directly in the calling thread.
		return null;
	}

	public void removeDocument(IZOSObject object) {
		fElements.remove(object);
	}

}
