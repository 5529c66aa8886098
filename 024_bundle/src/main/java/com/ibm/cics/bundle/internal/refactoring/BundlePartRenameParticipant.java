/*
 * Takes part in Eclipse rename refactorings of files inside bundle projects, keeping a file's
 * internal name attribute in step with its new file name. initialize must run first: it stores the
 * renamed file in a field that both later callbacks read. checkConditions parses the file as XML
 * and validates the new name. It checks that the extension is kept, that the base name fits a
 * length limit chosen by content type, and that it meets policy or package-set character rules,
 * with an HFS check for other types. createChange sets the first name attribute to the new base
 * name, reserializes the DOM and diffs it token by token against the original text, so the change
 * holds only the differing ranges as replace edits.
 */
package com.ibm.cics.bundle.internal.refactoring;

import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.Utilities;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Scanner;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.eclipse.compare.contentmergeviewer.ITokenComparator;
import org.eclipse.compare.contentmergeviewer.TokenComparator;
import org.eclipse.compare.rangedifferencer.RangeDifference;
import org.eclipse.compare.rangedifferencer.RangeDifferencer;
import org.eclipse.core.filebuffers.FileBuffers;
import org.eclipse.core.filebuffers.ITextFileBuffer;
import org.eclipse.core.filebuffers.ITextFileBufferManager;
import org.eclipse.core.filebuffers.LocationKind;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.mapping.IResourceChangeDescriptionFactory;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.content.IContentDescription;
import org.eclipse.core.runtime.content.IContentType;
import org.eclipse.jface.text.IDocument;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.TextFileChange;
import org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext;
import org.eclipse.ltk.core.refactoring.participants.RenameParticipant;
import org.eclipse.ltk.core.refactoring.participants.ResourceChangeChecker;
import org.eclipse.text.edits.MultiTextEdit;
import org.eclipse.text.edits.ReplaceEdit;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class BundlePartRenameParticipant extends RenameParticipant {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$
	private static final Debug debug = new Debug(BundlePartRenameParticipant.class);
	/**
	 * Content types are looked up once, at class load, and are used only as isKindOf targets in
	 * the length and character checks.
	 */
	private static final IContentType TRANSACTION_CONTENT_TYPE = Platform.getContentTypeManager().getContentType("com.ibm.cics.bundle.transaction.contenttype"); //$NON-NLS-1$
	private static final IContentType PACKAGESET_CONTENT_TYPE = Platform.getContentTypeManager().getContentType("com.ibm.cics.bundle.packageset.contenttype"); //$NON-NLS-1$
	private static final IContentType POLICY_CONTENT_TYPE = Platform.getContentTypeManager().getContentType("com.ibm.cics.bundle.policy.contenttype"); //$NON-NLS-1$
	private static final IContentType EVENTBINDING_CONTENT_TYPE = Platform.getContentTypeManager().getContentType("com.ibm.cics.bundle.eventbinding.contenttype"); //$NON-NLS-1$
	private static final IContentType EPADAPTER_CONTENT_TYPE = Platform.getContentTypeManager().getContentType("com.ibm.cics.bundle.epadapter.contenttype"); //$NON-NLS-1$
	private static final IContentType EPADAPTERSET_CONTENT_TYPE = Platform.getContentTypeManager().getContentType("com.ibm.cics.bundle.epadapterset.contenttype"); //$NON-NLS-1$
	private static final IContentType ATOMCONFIGURATION_CONTENT_TYPE = Platform.getContentTypeManager().getContentType("com.ibm.cics.bundle.atomconfiguration.contenttype");	 //$NON-NLS-1$

	/**
	 * The trailing star lets the empty string match, so an empty base name passes
	 * validatePackagesetResourceName; only the character set is restricted.
	 */
	public final static String REGEX_PACKAGESET_ALLOWABLE_CHARS = "[A-Za-z0-9_#@$]*"; //$NON-NLS-1$
	/**
	 * Compared case-insensitively against the new file's extension in createChange; a match
	 * returns a change with no edits, so the name attribute is left as it was.
	 */
	private static final String[] BUNDLE_FILETYPES_TO_IGNORE_INTERNAL_NAME_ATTRIBUTES = {"evbind", "epadapter", "epadapterset", "policy"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	/**
	 * Set only by initialize when it returns true; checkConditions and createChange read it as the
	 * file being renamed.
	 */
	private IFile file;

	/**
	 * Participates only when the element is an IFile whose project has the bundle nature; a
	 * CoreException from hasNature is logged and the participant declines.
	 */
	protected boolean initialize(Object element) {
		debug.enter("initialize", element); //$NON-NLS-1$
		if (element instanceof IFile) {
			file = (IFile) element;
			try {
				if (file.getProject().hasNature("com.ibm.cics.bundle.ui.bundlenature")) { //$NON-NLS-1$
					debug.exit("initialize", Boolean.valueOf(true)); //$NON-NLS-1$
					return true;
				}
			} catch (CoreException e) {
				debug.error("initialize", e); //$NON-NLS-1$
			}
		}
		debug.exit("initialize", Boolean.valueOf(false)); //$NON-NLS-1$
		return false;
	}

	@Override
	public String getName() {
		return BundleUIMessages.BundlePartRenameParticipant_participantName;
	}

	@Override
	public RefactoringStatus checkConditions(IProgressMonitor pm, CheckConditionsContext context) throws OperationCanceledException {
		debug.enter("checkConditions", context); //$NON-NLS-1$
		RefactoringStatus status = new RefactoringStatus();
		// When references are not being updated, no checks run and an empty status is returned.
		if (getArguments().getUpdateReferences()) {
			ResourceChangeChecker checker = context.getChecker(ResourceChangeChecker.class);
			IResourceChangeDescriptionFactory deltaFactory = checker.getDeltaFactory();
			// Registers the file as modified with the resource change checker, matching the text
			// edit that createChange later produces.
			deltaFactory.change(file);
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			dbFactory.setNamespaceAware(true);
			try {
				// Do not resolve external entities or DTDs
				dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
				dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
				dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
				DocumentBuilder dBuilder;
				dBuilder = dbFactory.newDocumentBuilder();
				Document doc = dBuilder.parse(file.getContents());
				XPathFactory factory = XPathFactory.newInstance();
				XPath xpath = factory.newXPath();
				XPathExpression expr = xpath.compile("//@name"); //$NON-NLS-1$
				// Evaluates the first name attribute in document order as a string.
				Object result = expr.evaluate(doc, XPathConstants.STRING);
				if (result == null) {
					status.addError(BundleUIMessages.BundlePartRenameParticipant_noNameError);
				}

				String newName = getArguments().getNewName();
				// The extension is the text after the last dot, or null when there is none. For
				// "PAYROLL.xyz" (11 chars) it is "xyz", and the base name is the substring of
				// length 11 - 3 - 1 = 7, "PAYROLL".
				String fileExtension = new Path(newName).getFileExtension();
				// Without an extension the whole new name is used for the length check below.
				String resourceName = newName;
				if (fileExtension == null) {
					status.addFatalError(BundleUIMessages.BundlePartRenameParticipant_extensionRemoved);
				} else {
					resourceName = newName.substring(0, newName.length() - fileExtension.length() -1);
					if (!fileExtension.equals(file.getFileExtension())) {
						status.addFatalError(BundleUIMessages.BundlePartRenameParticipant_extensionChanged);
					} 
				}
				// If neither a content description nor a content type is found, the length and
				// character checks are all skipped.
				IContentDescription contentDescription = file.getContentDescription();
				IContentType iContentType = null;
				if (contentDescription != null) {
					iContentType = contentDescription.getContentType();
				}
				if (iContentType != null) {					
					// For example, a transaction type allows 4 characters, so a base name "ABCDE"
					// of length 5 gives a fatal error quoting the limit 4.
					if (resourceName.length() > getMaxLengthByResourceType(iContentType)) {
						status.addFatalError(BundleUIMessages.bind(BundleUIMessages.BundlePartRenameParticipant_fileNameTooLong,
								Integer.valueOf(getMaxLengthByResourceType(iContentType)))); 
					}
					try {
						// Policy is tested before package set. Any other type is checked by
						// validateHFSFile on the full new name, extension included, and its
						// IllegalArgumentException message becomes a fatal error.
						if (iContentType.isKindOf(POLICY_CONTENT_TYPE)) {
							String messageString = validatePolicyResourceName(resourceName);
							if (messageString != null) {
								status.addFatalError(messageString);
							}
						} else if (iContentType.isKindOf(PACKAGESET_CONTENT_TYPE)) {
							String messageString = validatePackagesetResourceName(resourceName);
							if (messageString != null) {
								status.addFatalError(messageString);
							}
						} else {
							Utilities.validateHFSFile(newName);
						}

					} catch (IllegalArgumentException e) {
						status.addFatalError(e.getMessage());
					}
				}
			} catch (ParserConfigurationException e) {
				debug.error("checkConditions", e); //$NON-NLS-1$
				status.addError(BundleUIMessages.BundlePartRenameParticipant_parserError);
			} catch (SAXException e) {
				debug.error("checkConditions", e); //$NON-NLS-1$
				status.addError(BundleUIMessages.BundlePartRenameParticipant_parsingError);
			} catch (IOException e) {
				debug.error("checkConditions", e); //$NON-NLS-1$
				status.addError(BundleUIMessages.BundlePartRenameParticipant_readingError);
			} catch (CoreException e) {
				debug.error("checkConditions", e); //$NON-NLS-1$
				status.addError(BundleUIMessages.BundlePartRenameParticipant_readingError);
			} catch (XPathExpressionException e) {
				debug.error("checkConditions", e); //$NON-NLS-1$
				status.addError(BundleUIMessages.BundlePartRenameParticipant_parsingError);
			}
		}
		debug.exit("checkConditions", status); //$NON-NLS-1$
		return status;
	}

	@Override
	public Change createChange(IProgressMonitor pm) throws CoreException, OperationCanceledException {
		debug.enter("createChange", file); //$NON-NLS-1$
		TextFileChange change = null;
		if (getArguments().getUpdateReferences()) {
			// The change is bound to the file under its new name in the same folder, while
			// getCurrentDocument below reads the buffer at the original file's path.
			final IFile newFile = file.getParent().getFile(new Path(getArguments().getNewName()));

			change = new TextFileChange(BundleUIMessages.BundlePartRenameParticipant_changeName, newFile) {
				@Override
				public IDocument getCurrentDocument(IProgressMonitor pm) throws CoreException {
					if (pm == null) {
						pm = new NullProgressMonitor();
					}
					IDocument result = null;
					pm.beginTask("", 2);
					ITextFileBufferManager manager= FileBuffers.getTextFileBufferManager();
					try {
						IPath path= file.getFullPath();	
						manager.connect(path, LocationKind.NORMALIZE, pm);
						ITextFileBuffer buffer= manager.getTextFileBuffer(path, LocationKind.NORMALIZE);
						result= buffer.getDocument();
					} finally {
						if (result != null) {
							manager.disconnect(file.getFullPath(), LocationKind.NORMALIZE, pm);
						}
					}
					pm.done();
					return result;
				}
			};
			// A root MultiTextEdit collects each ReplaceEdit from the diff; all of their offsets
			// refer to the original text.
			change.setEdit(new MultiTextEdit());

			// The "\\A" delimiter makes the whole stream a single token. An empty file throws
			// NoSuchElementException, which leaves oldModelString empty.
			Scanner scanner = new Scanner(file.getContents(), "UTF-8"); //$NON-NLS-1$
			String oldModelString = ""; //$NON-NLS-1$
			try {
				oldModelString = scanner.useDelimiter("\\A").next(); //$NON-NLS-1$
			} catch (NoSuchElementException e) {
				// Leave blank
			} finally {
				scanner.close();
			}
			String fileName;
			String fileExtension = newFile.getFileExtension();
			// Strips the extension and dot to get the value written into the name attribute, e.g.
			// "PAYROLL.xyz" becomes "PAYROLL".
			if (fileExtension == null) {
				fileName = newFile.getName();
			} else {
				fileName = newFile.getName().substring(0, newFile.getName().length() - fileExtension.length() -1);
			}

			// Matching file types return here before any parsing, with the root edit still empty.
			for (String ignoreFileExtension : BUNDLE_FILETYPES_TO_IGNORE_INTERNAL_NAME_ATTRIBUTES) {
				if (fileExtension.equalsIgnoreCase(ignoreFileExtension)) {
					debug.exit("createChange - No name editing for filetype:" + ignoreFileExtension, change);
					return change;
				}
			}

			DocumentBuilderFactory dbFactory = DocumentBuilderFactory
					.newInstance();
			dbFactory.setNamespaceAware(true);

			try {
				// Do not resolve external entities or DTDs
				dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
				dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
				dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
				DocumentBuilder dBuilder;
				dBuilder = dbFactory.newDocumentBuilder();
				Document doc = dBuilder.parse(file.getContents());

				XPathFactory factory = XPathFactory.newInstance();
				XPath xpath = factory.newXPath();

				XPathExpression expr = xpath
						.compile("//@name"); //$NON-NLS-1$
				// NODE evaluation returns only the first name attribute anywhere in the document,
				// so only that one is rewritten. With none, the DOM is reserialized unchanged.
				Object result = expr.evaluate(doc, XPathConstants.NODE);
				if (result != null) {
					((Node)result).setNodeValue(fileName);
				}

				// The default transformer serializes the whole DOM, which can differ from the
				// source text beyond the renamed attribute. Diffing against the original keeps the
				// edits to the ranges that differ rather than replacing the file.
				Transformer transformer = TransformerFactory.newInstance()
						.newTransformer();
				StringWriter newModelWriter = new StringWriter();
				transformer.transform(new DOMSource(doc), new StreamResult(newModelWriter));
				String newModelString = newModelWriter.toString();

				TokenComparator oldComparator = new TokenComparator(oldModelString);
				TokenComparator newComparator = new TokenComparator(newModelString);

				// Create differences ...
				RangeDifference[] differences = RangeDifferencer.findDifferences(oldComparator, newComparator);
				for (RangeDifference difference : differences) {
					// Token indices are turned into character offsets with getTokenStart, and the
					// end token's start gives the length. For example, old tokens starting at
					// characters 40 and 47 give ReplaceEdit(40, 7, text), where text is cut from
					// the new string by its own token offsets.
					int offsetCharacterPosition = ((ITokenComparator) oldComparator).getTokenStart(difference.leftStart());
					int lengthCharacterPosition = ((ITokenComparator) oldComparator).getTokenStart(difference.leftEnd()) - offsetCharacterPosition;
					String replacementText = newModelString.substring(((ITokenComparator) newComparator).getTokenStart( difference.rightStart()),
							((ITokenComparator) newComparator).getTokenStart(difference.rightEnd()));
					change.addEdit(new ReplaceEdit(offsetCharacterPosition, lengthCharacterPosition, replacementText));
				}

			} catch (ParserConfigurationException e) {
				debug.error("createChange", e);
				throw new CoreException(new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", e.getLocalizedMessage(), e));
			} catch (SAXException e) {
				debug.error("createChange", e);
				throw new CoreException(new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", e.getLocalizedMessage(), e));
			} catch (IOException e) {
				debug.error("createChange", e);
				throw new CoreException(new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", e.getLocalizedMessage(), e));
			} catch (XPathExpressionException e) {
				debug.error("createChange", e);
				throw new CoreException(new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", e.getLocalizedMessage(), e));
			} catch (TransformerConfigurationException e) {
				debug.error("createChange", e);
				throw new CoreException(new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", e.getLocalizedMessage(), e));
			} catch (TransformerFactoryConfigurationError e) {
				debug.error("createChange", e);
				throw new CoreException(new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", e.getLocalizedMessage(), e));
			} catch (TransformerException e) {
				debug.error("createChange", e);
				throw new CoreException(new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", e.getLocalizedMessage(), e));
			}
		}
		debug.exit("createChange", change); //$NON-NLS-1$
		return change;
	}

	/**
	 * Limits are tested in order with isKindOf, so the first matching base type wins. Any type
	 * matching none of these gets 8.
	 */
	public static int getMaxLengthByResourceType(IContentType iContentType) {
		if (iContentType.isKindOf(TRANSACTION_CONTENT_TYPE)) {
			return 4;
		}
		if (iContentType.isKindOf(POLICY_CONTENT_TYPE)) {
			return 64;
		} 
		if (iContentType.isKindOf(PACKAGESET_CONTENT_TYPE)) {
			return 128;
		}
		if (iContentType.isKindOf(EVENTBINDING_CONTENT_TYPE) || iContentType.isKindOf(EPADAPTER_CONTENT_TYPE) || iContentType.isKindOf(EPADAPTERSET_CONTENT_TYPE)) { 
			return 32;
		}
		if (iContentType.isKindOf(ATOMCONFIGURATION_CONTENT_TYPE)) { 
			return 251;
		}
		return 8;
	}

	//  Return null if it is a valid policy resource name or return a message if it is not.
	public static String validatePolicyResourceName(String name) {
		// Rejects any character other than letters, digits and underscore, and rejects a leading
		// digit or underscore. For example, "1abc" and "_abc" both fail, while the empty string
		// passes every test.
		if (!name.matches("[A-Za-z0-9_]*") || name.matches("\\d[A-Za-z0-9_]*") || name.startsWith("_")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			return BundleUIMessages.BundlePartRenameParticipant_policyNameInvalid;
		} 
		// The name is lowercased first, so "XmlRules" and "XMLrules" are both rejected.
		if (name.toLowerCase(Locale.ENGLISH).matches("xml[A-Za-z0-9_]*")) {  //$NON-NLS-1$
			return BundleUIMessages.BundlePartRenameParticipant_policyNameCanNotStartWithXml;
		}
		return null;
	} 

	//  Return null if it is a valid package set name or return a message if it is not.
	public static String validatePackagesetResourceName(String name) {
		// Length is not checked here; checkConditions checks it separately through
		// getMaxLengthByResourceType.
		if (!name.matches(REGEX_PACKAGESET_ALLOWABLE_CHARS)) {
			return BundleUIMessages.BundlePartRenameParticipant_packagesetNameInvalid;
		}
		return null;
	}

}
