/*
 * Sets up deployment-analysis (DA) support in the workbench and parses DA parameter text in JCL
 * into model objects. initialise schedules a background job that registers a resource processor.
 * It then queues UI-thread work that installs a customiser factory, reopens an active JCL editor
 * and initialises ProjectManager for the root project. createDAObjects splits a region of the JCL
 * into tokens and keeps the most recent Connect, Deploy, Ready and Phase as owners, so each later
 * keyword=value token attaches to whichever owner came before it. checkToken and finishComment
 * recover values whose '<' comment was split apart by spaces or commas.
 */
package com.ibm.cics.cm.ui.da;

import com.ibm.cics.cm.ui.da.builder.DAResourceProcessor;
import com.ibm.cics.cm.ui.da.editors.DACustomiserFactory;
import com.ibm.cics.cm.ui.da.model.Configuration;
import com.ibm.cics.cm.ui.da.model.Connect;
import com.ibm.cics.cm.ui.da.model.Connection;
import com.ibm.cics.cm.ui.da.model.DAParameterSet;
import com.ibm.cics.cm.ui.da.model.Deploy;
import com.ibm.cics.cm.ui.da.model.FilterDataSet;
import com.ibm.cics.cm.ui.da.model.Group;
import com.ibm.cics.cm.ui.da.model.GrpList;
import com.ibm.cics.cm.ui.da.model.Localsysid;
import com.ibm.cics.cm.ui.da.model.Phase;
import com.ibm.cics.cm.ui.da.model.PhaseReportType;
import com.ibm.cics.cm.ui.da.model.Ready;
import com.ibm.cics.cm.ui.da.model.ReportSetLabel;
import com.ibm.cics.cm.ui.da.model.Scope;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.editor.jcl.CustomiserFactory;

import java.io.IOException;
import java.util.Scanner;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class DAUtilities {

    /**
     * Shared tracer for the entry, exit and error logging done by every method here.
     */
    final static Debug debug = new Debug(DAUtilities.class);

    /**
     * Returns as soon as the job is scheduled, so callers must not assume the resource processor,
     * the factory or ProjectManager are ready when this returns.
     */
    public static void initialise() {
        debug.enter("initialise");
        /*
         * Initialise the members inside a background job
         */
        Job job = new Job(Messages.getString("EarlyStartup.LoadMessage")) { //$NON-NLS-1$
            protected IStatus run(IProgressMonitor monitor) {
                // Registered on the job's worker thread, before any UI work is queued, so the
                // processor is in place before the JCL editor is reopened.
                ZOSActivator.getDefault().addResourceProcessor(new DAResourceProcessor());
                /*
                 * Close and reopen the active JCL editor so that it picks up
                 * the new customiser factory
                 */
                Display.getDefault().asyncExec(new Runnable() {
                    // Runs on the display thread because the workbench window, page and editors
                    // used below must be accessed from the UI thread.
                    public void run() {
                        /*
                         * Override the default factory instance
                         */
                        CustomiserFactory.setInstance(new DACustomiserFactory());
                        // The factory is replaced before the editor is reopened, so the reopened
                        // editor builds its customisers from DACustomiserFactory. The window, page
                        // and active editor can each be null when nothing is open, and then
                        // reopening is skipped.
                        IWorkbenchWindow workbench = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
                        if (workbench != null) {
                            IWorkbenchPage page = workbench.getActivePage();
                            if (page != null) {
                                IEditorPart editor = page.getActiveEditor();
                                // Only an active editor with the JCL editor id is cycled. Its
                                // input is captured before closing so the same input can be
                                // reopened, and closeEditor is called with save set to false, so
                                // the user is not prompted.
                                if (editor != null && editor.getSite().getId().equals("com.ibm.cics.jcl_editor")) { //$NON-NLS-1$
                                    IEditorInput input = editor.getEditorInput();
                                    page.closeEditor(editor, false);
                                    try {
                                        page.openEditor(input, "com.ibm.cics.jcl_editor"); //$NON-NLS-1$
                                    } catch (PartInitException e) {
                                        // A failed reopen is only logged, and the editor stays
                                        // closed.
                                        debug.error("earlyStartup", e);
                                    }
                                }
                            }
                        }
                        // Runs whether or not an editor was reopened. When no root project matches
                        // the configured name, ProjectManager is not initialised, and its
                        // IOException or CoreException is logged rather than passed on.
                        IProject project = ZOSActivator.getDefault().getRootProject(
                                Messages.getString("NewProject_project_name")); //$NON-NLS-1$
                        if (project != null) {
                            try {
                                ProjectManager.initialise(project);
                            } catch (IOException e) {
                                debug.error("run", e); //$NON-NLS-1$
                            } catch (CoreException e) {
                                debug.error("run", e); //$NON-NLS-1$
                            }
                        }
                    }
                });
                // Reports success at once because the UI work runs later, so failures inside the
                // runnable never change the job's status.
                return Status.OK_STATUS;
            }
        };
        job.schedule();
        debug.exit("initialise");
    }

    /**
     * Parse the DA statements in the JCL and load the parameters into the DA
     * data set
     * 
     * @param offset
     *            the offset of the start of the DA parameter in JCL
     * @param length
     *            the length of the DA parameter in the JCL
     * @param document
     *            the JCL
     * @param parameterSet
     *            the data set to hold the parameters
     */
    public static void createDAObjects(int offset, int length, IDocument document, DAParameterSet parameterSet) {
        /*
         * Objects (in the model package) used to model the data values
         */
        Connect connect = null;
        // These hold the most recent owner of each kind, so keyword order matters. In "DEPLOY
        // PHASE=P1 GROUP=G1", G1 is added to phase P1, while a GROUP that appears before any
        // PHASE, or a PHASE before any DEPLOY, is dropped.
        Deploy deploy = null;
        Ready ready = null;
        Phase currentPhase = null;
        Configuration currentConfiguration = null;
        debug.enter("createDAObjects");
        /*
         * Extract the section of the JCL corresponding to the DA parameters
         */
        String allDA = null;
        try {
            // If offset or length lies outside the document, the method returns without changing
            // parameterSet.
            allDA = document.get(offset, length);
        } catch (BadLocationException e) {
            debug.error("createDAObjects", e);
            return;
        }
        /*
         * Only parse the parameters if the JCL refers to CCVBMAIN
         */
        if (document.get().indexOf("CCVBMAIN") > -1) { //$NON-NLS-1$
            String tokens[] = allDA.split("[ \\t\\n\\x0B\\f\\r,]+"); //$NON-NLS-1$
            /*
             * The position of the parameter in the extracted JCL
             */
            int position = 0;
            // position is advanced past each token after it is handled, so indexOf finds this
            // occurrence rather than an earlier identical text. In "A A", the second "A" is found
            // at 2, not 0.
            for (String token : tokens) {
                /*
                 * Locate the token in the extracted JCL
                 */
                position = allDA.indexOf(token, position);
                /*
                 * Try to parse the parameter and cache the result in the
                 * correct instance
                 */
                if (token.equals("CONNECT")) { //$NON-NLS-1$
                    // Displacements are document offsets. With offset 500 and CONNECT at position
                    // 8 in the region, the displacement is 508. A second CONNECT replaces the
                    // first in parameterSet, and later IPADDRESS, PORT and SSL values go to the
                    // new one.
                    connect = new Connect();
                    connect.setDisplacement(position + offset);
                    parameterSet.setConnectObject(connect);
                } else if (token.equals("DEPLOY")) { //$NON-NLS-1$
                    deploy = new Deploy();
                    deploy.setDisplacement(position + offset);
                    parameterSet.setDeployObject(deploy);
                } else if (token.equals("READY") || token.equals("UNREADY") || token.equals("MIGRATE") || token.equals("BACKOUT") || token.equals("INSTALL") || token.equals("APPROVE") || token.equals("DISAPPROVE")) { //$NON-NLS-1$ //$NON-NLS-2$
                    // Any of the seven action verbs creates a Ready that records the verb, and
                    // later CPID and SCHEME values attach to it.
                    ready = new Ready(token);
                    ready.setDisplacement(position + offset);
                    parameterSet.setReadyObject(ready);
                } else if (token.startsWith("IPADDRESS")) { //$NON-NLS-1$
                    // Keywords are matched by prefix. The value is the second '='-separated piece,
                    // so "IPADDRESS=" alone gives one piece and is ignored, and in "X=a=b" only
                    // "a" is kept. The pos given to checkToken is the keyword's position plus its
                    // length plus one, i.e. the value's first character when no spaces surround
                    // '='.
                    StringTokenizer st = new StringTokenizer(token, "="); //$NON-NLS-1$
                    if (st.countTokens() > 1) {
                        st.nextToken();
                        if (connect != null) {
                            // Value is stored only when a CONNECT came earlier. Otherwise it is
                            // dropped, though the token still advances position.
                            connect.setIpAddress(checkToken(st.nextToken(), allDA, position + "IPADDRESS".length() + 1)); //$NON-NLS-1$
                        }
                    }
                } else if (token.startsWith("PORT")) { //$NON-NLS-1$
                    StringTokenizer st = new StringTokenizer(token, "="); //$NON-NLS-1$
                    if (st.countTokens() > 1) {
                        st.nextToken();
                        if (connect != null) {
                            connect.setPort(checkToken(st.nextToken(), allDA, position + "PORT".length() + 1)); //$NON-NLS-1$
                        }
                    }
                } else if (token.startsWith("SSL")) { //$NON-NLS-1$
                    StringTokenizer st = new StringTokenizer(token, "="); //$NON-NLS-1$
                    if (st.countTokens() > 1) {
                        st.nextToken();
                        if (connect != null) {
                            connect.setSSL(checkToken(st.nextToken(), allDA, position + "SSL".length() + 1)); //$NON-NLS-1$
                        }
                    }
                } else if (token.startsWith("PHASE")) { //$NON-NLS-1$
                    // Each PHASE becomes the current phase, and REPORTSET through CONNECTION
                    // tokens attach to it until the next PHASE.
                    if (deploy != null) {
                        StringTokenizer st = new StringTokenizer(token, "="); //$NON-NLS-1$
                        if (st.countTokens() > 1) {
                            st.nextToken();
                            currentPhase = new Phase(checkToken(st.nextToken(), allDA, position + "PHASE".length() + 1)); //$NON-NLS-1$
                            currentPhase.setDisplacement(position + offset);
                            deploy.addPhase(currentPhase);
                        }
                    }
                } else if (token.startsWith("REPORTSET")) { //$NON-NLS-1$
                    // Phase-level keywords that appear before any PHASE are ignored.
                    if (currentPhase != null) {
                        StringTokenizer st = new StringTokenizer(token, "="); //$NON-NLS-1$
                        if (st.countTokens() > 1) {
                            st.nextToken();
                            ReportSetLabel reportset = new ReportSetLabel();
                            reportset.setDisplacement(position + offset);
                            reportset.setType(checkToken(st.nextToken(), allDA, position + "REPORTSET".length() + 1)); //$NON-NLS-1$
                            currentPhase.setReportset(reportset);
                        }
                    }
                } else if (token.startsWith("TYPE")) { //$NON-NLS-1$
                    if (currentPhase != null) {
                        StringTokenizer st = new StringTokenizer(token, "="); //$NON-NLS-1$
                        if (st.countTokens() > 1) {
                            st.nextToken();
                            PhaseReportType ty = new PhaseReportType(checkToken(st.nextToken(), allDA, position + "TYPE".length() + 1)); //$NON-NLS-1$
                            ty.setDisplacement(position + offset);
                            currentPhase.setPhaseReportType(ty);
                        }
                    }
                } else if (token.startsWith("CONFIGURATION")) { //$NON-NLS-1$
                    if (currentPhase != null) {
                        StringTokenizer st = new StringTokenizer(token, "="); //$NON-NLS-1$
                        if (st.countTokens() > 1) {
                            st.nextToken();
                            currentConfiguration = new Configuration(checkToken(st.nextToken(), allDA, position + "CONFIGURATION".length() + 1)); //$NON-NLS-1$
                            currentConfiguration.setDisplacement(position + offset);
                            currentPhase.setConfiguration(currentConfiguration);
                        }
                    }
                } else if (token.startsWith("GROUP")) { //$NON-NLS-1$
                    if (currentPhase != null) {
                        StringTokenizer st = new StringTokenizer(token, "="); //$NON-NLS-1$
                        if (st.countTokens() > 1) {
                            st.nextToken();
                            // GROUP and GRPLIST are added to the phase, so several can accumulate,
                            // whereas the other phase keywords use setters and a repeat replaces
                            // the earlier value.
                            Group g = new Group(checkToken(st.nextToken(), allDA, position + "GROUP".length() + 1), currentPhase); //$NON-NLS-1$
                            g.setDisplacement(position + offset);
                            currentPhase.addGroup(g);
                        }
                    }
                } else if (token.startsWith("GRPLIST")) { //$NON-NLS-1$
                    if (currentPhase != null) {
                        StringTokenizer st = new StringTokenizer(token, "="); //$NON-NLS-1$
                        if (st.countTokens() > 1) {
                            st.nextToken();
                            GrpList g = new GrpList(checkToken(st.nextToken(), allDA, position + "GRPLIST".length() + 1), currentPhase); //$NON-NLS-1$
                            g.setDisplacement(position + offset);
                            currentPhase.addGrpList(g);
                        }
                    }
                } else if (token.startsWith("LOCALSYSID")) { //$NON-NLS-1$
                    if (currentPhase != null) {
                        StringTokenizer st = new StringTokenizer(token, "="); //$NON-NLS-1$
                        if (st.countTokens() > 1) {
                            st.nextToken();
                            Localsysid sysid = new Localsysid(checkToken(st.nextToken(), allDA, position + "LOCALSYSID".length() + 1), currentPhase); //$NON-NLS-1$
                            sysid.setDisplacement(position + offset);
                            currentPhase.setLocalSYSID(sysid);
                        }
                    }
                } else if (token.startsWith("SCOPE")) { //$NON-NLS-1$
                    if (currentPhase != null) {
                        StringTokenizer st = new StringTokenizer(token, "="); //$NON-NLS-1$
                        if (st.countTokens() > 1) {
                            st.nextToken();
                            Scope scope = new Scope(checkToken(st.nextToken(), allDA, position + "SCOPE".length() + 1), currentPhase); //$NON-NLS-1$
                            scope.setDisplacement(position + offset);
                            currentPhase.setScope(scope);
                        }
                    }
                } else if (token.startsWith("FILTERDATASET")) { //$NON-NLS-1$
                    if (currentPhase != null) {
                        StringTokenizer st = new StringTokenizer(token, "="); //$NON-NLS-1$
                        if (st.countTokens() > 1) {
                            st.nextToken();
                            FilterDataSet fds = new FilterDataSet(checkToken(st.nextToken(), allDA, position + "FILTERDATASET".length() + 1)); //$NON-NLS-1$
                            fds.setDisplacement(position + offset);
                            currentPhase.setFilterDSN(fds);
                        }
                    }
                } else if (token.startsWith("CONNECTION")) { //$NON-NLS-1$
                    if (currentPhase != null) {
                        StringTokenizer st = new StringTokenizer(token, "="); //$NON-NLS-1$
                        if (st.countTokens() > 1) {
                            st.nextToken();
                            Connection connection = new Connection(checkToken(st.nextToken(), allDA, position + "CONNECTION".length() + 1), currentPhase); //$NON-NLS-1$
                            connection.setDisplacement(position + offset);
                            currentPhase.setConnection(connection);
                        }
                    }
                } else if (token.startsWith("CPID")) { //$NON-NLS-1$
                    StringTokenizer st = new StringTokenizer(token, "="); //$NON-NLS-1$
                    if (st.countTokens() > 1) {
                        st.nextToken();
                        // CPID and SCHEME go to the most recent Ready, and are discarded when no
                        // action verb came first.
                        if (ready != null) {
                            ready.setCpid(checkToken(st.nextToken(), allDA, position + "CPID".length() + 1)); //$NON-NLS-1$
                        }
                    }
                } else if (token.startsWith("SCHEME")) { //$NON-NLS-1$
                    StringTokenizer st = new StringTokenizer(token, "="); //$NON-NLS-1$
                    if (st.countTokens() > 1) {
                        st.nextToken();
                        if (ready != null) {
                            ready.setScheme(checkToken(st.nextToken(), allDA, position + "SCHEME".length() + 1)); //$NON-NLS-1$
                        }
                    }
                }
                /*
                 * Increment the cursor for the next token
                 */
                position += token.length();
            }
        }
        debug.exit("createDAObjects");
    }

    /**
     * Check for comments in a parameter value. If the value opens a comment
     * with '&lt;' that is not closed by '&gt;', the value is read again from
     * the JCL with {@link #finishComment(String, int)}.
     * 
     * @param token
     *            the parameter value following the equal sign
     * @param allDA
     *            the extracted DA parameters
     * @param pos
     *            the position of the value in the extracted DA parameters
     * @return the checked value
     */
    private static String checkToken(String token, String allDA, int pos) {
        // Example: "GROUP=<my note>" splits into "GROUP=<my" and "note>". The value "<my" has '<'
        // with no later '>', so it is reread from allDA. A value without '<', or with '>' after
        // its '<', is returned unchanged.
        int index = token.indexOf('<');
        if (index > -1) {
            int last_index = token.indexOf('>', index);
            if (last_index == -1) {
                // The replacement can contain spaces, because finishComment reads past the
                // whitespace that split the token.
                token = finishComment(allDA, pos);
            }
        }
        return token;
    }

    /**
     * Get the comment up to the > character or comma or end of line
     * 
     * @param allDA
     *            the extracted DA parameters
     * @param pos
     *            the position of the value in the extracted DA parameters
     * @return the value, including the closing > if one was found
     */
    private static String finishComment(String allDA, int pos) {
        // Space and tab are not delimiters, so the spaces inside a comment are kept. Reading stops
        // at '>', a comma or a line break.
        Pattern oPattern = Pattern.compile("[>\\n\\x0B\\f\\r,]+"); //$NON-NLS-1$
        // pos must not exceed allDA's length, or substring throws.
        String smallAllDA = allDA.substring(pos);
        Scanner scanner = new Scanner(smallAllDA);
        scanner.useDelimiter(oPattern);
        String append = ""; //$NON-NLS-1$
        if (scanner.hasNext()) {
            // For "<my note> X" the scanner returns "<my note". The remainder then starts with
            // '>', which is appended to give "<my note>". For "<my note,X" the result is "<my
            // note" with no '>'.
            append = scanner.next();
            if (smallAllDA.substring(append.length()).startsWith(">")) { //$NON-NLS-1$
                append += ">"; //$NON-NLS-1$
            }
        }
        // Returns an empty string when nothing follows pos.
        return append;
    }

}
