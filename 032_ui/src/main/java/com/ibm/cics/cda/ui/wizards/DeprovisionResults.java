package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cph.common.commands.util.DeprovisionBuilder;
import com.ibm.cph.common.model.clone.clonemodel.CPSMReferenceRemovalResultModel;
import com.ibm.cph.common.model.clone.clonemodel.CPSMRequestResult;
import com.ibm.cph.common.model.clone.clonemodel.DataSetToUnallocationResult;
import com.ibm.cph.common.model.clone.clonemodel.DatasetUnallocationResult;
import com.ibm.cph.common.model.clone.clonemodel.DeprovisionResponse;
import com.ibm.cph.common.model.damodel.CPSMServer;
import com.ibm.cph.common.model.damodel.IManagedCICSRegion;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.osgi.util.NLS;

/**
 * Builds the text report shown after a deprovision, one line per list element. The sections come
 * in a fixed order: title, JCL, PROC, INCLUDE, SIT, WUI, EYUPARM, CPSM reference, datasets, end
 * marker.
 */
public class DeprovisionResults {

    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y29 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
    private static final String CLASS_NAME = DeprovisionResults.class.getName();
    private static final Logger logger = Logger.getLogger(DeprovisionResults.class
            .getPackage().getName());
    private DeprovisionBuilder deprovisioner;
    private static final String NONE_STRING = Messages.DeprovisionResults_empty_list_item_None;
    /**
     * Shared list that every empty section returns. Callers only pass it to addAll, so it is never
     * changed after the static block fills it with the single "None" line.
     */
    private static final List<String> NONE_LIST = new ArrayList<String>();
    static {
        NONE_LIST.add(NONE_STRING);
    }
    private static final String BLANK_LINE = ""; //$NON-NLS-1$
    /**
     * Flags passed to the heading and list helpers. withError (false) selects the failure section
     * and noError (true) selects the success section. They are never reassigned, so they behave as
     * constants.
     */
    private static boolean withError = false;
    private static boolean noError = true;
    private final DeprovisionResponse response;

    public DeprovisionResults(DeprovisionBuilder aBuilder, DeprovisionResponse aResponse) {
        deprovisioner = aBuilder;
        response = aResponse;
    }

    /**
     * Get a formatted list of result lines from the builder object that is
     * completed with the list of files deleted
     * 
     * @return a list of strings that describes which members and datasets were
     *         removed and which could not be removed
     */
    public List<String> getAllResultsFormatted() {
        // Every PROC, INCLUDE, SIT, WUI and EYUPARM section prints a success heading and list,
        // then a failure heading and list. A list with no matching entries prints the one "None"
        // line rather than nothing.
        logger.entering(CLASS_NAME, "getAllResultsFormatted"); //$NON-NLS-1$
        List<String> results = new ArrayList<String>();
        results.add(getReportTitle());
        results.add(getRemovedJCLHeading());
        // get generated JCL unallocation result if requested
        if (!StringUtil.isEmpty(deprovisioner.getJclForUnallocation()) &&
            response.getJclDeleteResult() != null) {
            if (response.getJclDeleteResult().getResult().equals(DatasetUnallocationResult.OK)) {
                results.add(getJCLDSNHeading());
                results.add(getJCLLocation());
            } else {
                results.addAll(getJCLRemovalFailureMessageReason());
                results.add(NLS.bind(Messages.DeprovisionResults_jclNotRemoved, getJCLLocation()));
            }
        }

        results.add(BLANK_LINE);

        // process PROC members deleted
        results.add(getRemovedPROCMembersHeading(noError));
        results.addAll(getDatasetsListOrNone(response.getProcMemberDeleteResults(), noError));
        results.add(getRemovedPROCMembersHeading(withError));
        results.addAll(getDatasetsListOrNone(response.getProcMemberDeleteResults(), withError));

        results.add(BLANK_LINE);

        // process INCLUDE members deleted
        results.add(getRemovedINCLUDEMembersHeading(noError));
        results.addAll(getDatasetsListOrNone(response.getIncludeMemberDeleteResults(), noError));
        results.add(getRemovedINCLUDEMembersHeading(withError));
        results.addAll(getDatasetsListOrNone(response.getIncludeMemberDeleteResults(), withError));

        results.add(BLANK_LINE);

        // process SYSIN members deleted
        results.add(getRemovedSITMembersHeading(noError));
        results.addAll(getDatasetsListOrNone(response.getSITMemberDeleteResults(), noError));
        results.add(getRemovedSITMembersHeading(withError));
        results.addAll(getDatasetsListOrNone(response.getSITMemberDeleteResults(), withError));

        results.add(BLANK_LINE);

        // process WUI SYSIN members deleted
        if ((deprovisioner.getRegion() instanceof CPSMServer) ||
            deprovisioner.getDeprovisionRequest().getEYUWUIMemberDeletes().size() > 0) {
            results.add(getRemovedEYUWUIMembersHeading(noError));
            results.addAll(getDatasetsListOrNone(response.getEYUWUIMemberDeleteResults(), noError));
            results.add(getRemovedEYUWUIMembersHeading(withError));
            results.addAll(getDatasetsListOrNone(response.getEYUWUIMemberDeleteResults(), withError));

            results.add(BLANK_LINE);
        }
        
        // process EYUPARM members deleted
        if ((deprovisioner.getRegion() instanceof IManagedCICSRegion) || 
            deprovisioner.getDeprovisionRequest().getEYUPARMMemberDeletes().size() > 0) {
            results.add(getRemovedEYUPARMMembersHeading(noError));
            results.addAll(getDatasetsListOrNone(response.getEYUPARMMemberDeleteResults(), noError));
            results.add(getRemovedEYUPARMMembersHeading(withError));
            results.addAll(getDatasetsListOrNone(response.getEYUPARMMemberDeleteResults(), withError));

            results.add(BLANK_LINE);
        }
        
        // process CPSM Reference Removal result, if applicable
        if ((deprovisioner.getRegion() instanceof IManagedCICSRegion) && response.getCPSMReferenceRemovalResult() != null) {
            CPSMReferenceRemovalResultModel cpsmRemovalModel = response.getCPSMReferenceRemovalResult();
            switch (cpsmRemovalModel.getRequestResult()) {
            case OK:
                results.add(Messages.DeprovisionResults_CPSMReferenceResult_OK);
                break;
                
            case NOT_APPLICABLE:
                // Every case except OK puts the host error message into the text with
                // MessageFormat, not NLS.bind, so quotes and braces in these message strings
                // follow MessageFormat rules.
                results.add(MessageFormat.format(Messages.DeprovisionResults_CPSMReferenceResult_NOT_APPLICATBLE, 
                                                 cpsmRemovalModel.getErrorMessage()));
                break;
            
            case AUTHENTICATION_ERROR:
                results.add(MessageFormat.format(Messages.DeprovisionResults_CPSMReferenceResult_AUTHENTICATION_ERROR, 
                                                 cpsmRemovalModel.getErrorMessage()));
                break;
                
            case CSYSDEF_NOT_FOUND:
                results.add(MessageFormat.format(Messages.DeprovisionResults_CPSMReferenceResult_CSYSDEF_NOT_FOUND, 
                                                 cpsmRemovalModel.getErrorMessage()));
                break;
                
            case SERVER_UNAVAILABLE:
                results.add(MessageFormat.format(Messages.DeprovisionResults_CPSMReferenceResult_SERVER_UNAVAILABLE, 
                                                 cpsmRemovalModel.getErrorMessage()));
                break;
                
            case UNKNOWN:
                results.add(MessageFormat.format(Messages.DeprovisionResults_CPSMReferenceResult_UNKNOWN, 
                                                 cpsmRemovalModel.getErrorMessage()));
                break;
                
            default:
                logger.log(Level.FINEST, "Unexpected CPSM Reference Removal Result was received from the host");
            }
            
            results.add(BLANK_LINE);
        }

        // process cloned datasets deleted
        EMap<String, EList<DataSetToUnallocationResult>> deletedDatasets = response.getSystemDatasetsDeleteResults();
        // This merges the user dataset results into the map returned for system datasets, so both
        // groups are listed together. If the response hands back its own map, the merge also
        // changes the response.
        deletedDatasets.addAll(response.getUserDatasetsDeleteResults());
        results.add(getUnallocatedDatasetsHeading(noError));
        results.addAll(getDatasetsListOrNoneFromStringToListMap(deletedDatasets, noError));
        results.add(getUnallocatedDatasetsHeading(withError));
        results.addAll(getDatasetsListOrNoneFromStringToListMap(deletedDatasets, withError));

        // and end the report
        results.add(BLANK_LINE);
        results.add(Messages.DeprovisionResults_end_of_deprovision_report);

        logger.exiting(CLASS_NAME, "getAllResultsFormatted"); //$NON-NLS-1$
        return results;
    }

    /**
     * @return a formatted error message as a list of lines
     */
    private List<String> getJCLRemovalFailureMessageReason() {
        return getDatasetUnallocationResultLines(Messages.DeprovisionResults_jclRemoval_Failed, 
                                                 null, 
                                                 response.getJclDeleteResult().getResult(),
                                                 response.getJclDeleteResult().getResultDetails());
    }

    /**
     * @param message the message that carries the formatted lines
     * @param dsn the dataset name (may be null) to interpolate into the resulting message
     * @param datasetUnallocationResult the result enumeration
     * @param details the details string from the host
     * @return a list of strings that describe why the unallocation failed
     */
    private List<String> getDatasetUnallocationResultLines(String message, 
                                                           String dsn, 
                                                           DatasetUnallocationResult datasetUnallocationResult, 
                                                           String details) {
        List<String> resultList = new ArrayList<String>();

        String resultFirstLine = null;
        // OK should not reach this switch. If it does, it falls through to the generic "unknown"
        // reason, just like any unlisted result.
        switch (datasetUnallocationResult) {
        case INCORRECT_DATASET:
            resultFirstLine = Messages.DeprovisionResults_DatasetUnallocation_Result_Incorrect_Dataset;
            break;
            
        case DATA_SET_OPEN:
            resultFirstLine = Messages.DeprovisionResults_DatasetUnallocation_Result_Dataset_open;
            break;
            
        case NOT_CATALOGED:
            resultFirstLine = Messages.DeprovisionResults_DatasetUnallocation_Result_Dataset_not_cataloged;
            break;
            
        case NO_PERMISSION:
            resultFirstLine = Messages.DeprovisionResults_DatasetUnallocation_Result_no_permission;
            break;
        
        case OK:
        default:
            resultFirstLine = Messages.DeprovisionResults_DatasetUnallocation_Result_unknown;
            break;

        }
        // The message templates expect one argument when there is no dataset name ({0} = reason).
        // With a name they expect two ({0} = dataset name, {1} = reason).
        if (dsn == null) {
            resultList.add(NLS.bind(message, resultFirstLine));
        } else {
            resultList.add(NLS.bind(message, dsn, resultFirstLine));
        }
        // The details header and text are added only when the host supplied a non-blank details
        // string, so a failure produces one line or three.
        if (details != null && !details.trim().isEmpty()) {
            resultList.add(Messages.DeprovisionResults_DatasetUnallocation_Result_details_prefix);
            resultList.add(details);
        }
        return resultList;
    }

    /**
     * @return a formatted report title with the host application id
     */
    public String getReportTitle() {
        return NLS.bind(Messages.DeprovisionResults_reportTitle, getApplid());
    }

    /**
     * @param resultOK if true, display messages for successful updates, else
     *            display message for failed updates
     * @return a formatted heading for each section based on whether it succeeded or not.
     */
    public String getRemovedSITMembersHeading(boolean resultOK) {
        return resultOK ? Messages.DeprovisionResults_processedSITMembersHeading : 
                          Messages.DeprovisionResults_unprocessedSITMembersHeading;
    }

    /**
     * @param resultOK if true, display messages for successful updates, else
     *            display message for failed updates
     * @return a formatted heading for each section based on whether it succeeded or not.
     */
    public String getRemovedPROCMembersHeading(boolean resultOK) {
        return resultOK ? Messages.DeprovisionResults_processedPROCMembersHeading : 
                          Messages.DeprovisionResults_unprocessedPROCMembersHeading;
    }

    /**
     * @param resultOK if true, display messages for successful updates, else
     *            display message for failed updates
     * @return a formatted heading for each section based on whether it succeeded or not.
     */
    public String getRemovedINCLUDEMembersHeading(boolean resultOK) {
        return resultOK ? Messages.DeprovisionResults_processedINCLUDEMembersHeading : 
                          Messages.DeprovisionResults_unprocessedINCLUDEMembersHeading;
    }

    /**
     * @param resultOK if true, display messages for successful updates, else
     *            display message for failed updates
     * @return a formatted heading for each section based on whether it succeeded or not.
     */
    public String getRemovedEYUWUIMembersHeading(boolean resultOK) {
        return resultOK ? Messages.DeprovisionResults_processedEYUWUIMembersHeading : 
                          Messages.DeprovisionResults_unprocessedEYUWUIMembersHeading;
    }
    /**
     * @param resultOK if true, display messages for successful updates, else
     *            display message for failed updates
     * @return a formatted heading for each section based on whether it succeeded or not.
     */
    public String getRemovedEYUPARMMembersHeading(boolean resultOK) {
        return resultOK ? Messages.DeprovisionResults_processedEYUPARMMembersHeading : 
                          Messages.DeprovisionResults_unprocessedEYUPARMMembersHeading;
    }

    /**
     * @param resultOK if true, display messages for successful updates, else
     *            display message for failed updates
     * @return a formatted heading for each section based on whether it succeeded or not.
     */
    public String getUnallocatedDatasetsHeading(boolean resultOK) {
        return resultOK ? Messages.DeprovisionResults_processedDatasetsHeading : 
                          Messages.DeprovisionResults_unprocessedDatasetsHeading;
    }

    /**
     * @return a formatted heading for the removed jcl job templates, with
     *         an interpolated application id
     */
    public String getRemovedJCLHeading() {
        return NLS.bind(Messages.DeprovisionResults_removedJclHeading, getApplid());
    }

    /**
     * @return the formatted heading for the removed jcl job templates dataset name,
     *         with an interpolated application id
     */
    public String getJCLDSNHeading() {
        return NLS.bind(Messages.DeprovisionResults_jclDsnHeading, getApplid());
    }

    /**
     * @return the application id for display
     */
    public String getApplid() {
        // This assumes the builder has a region set. Every heading that shows the applid depends
        // on it.
        return deprovisioner.getRegion().getApplid();
    }

    /**
     * @return the dataset name of the JCL delete result
     */
    public String getJCLLocation() {
        // This assumes the response has a JCL delete result. It is only called from places that
        // have already checked for one.
        return response.getJclDeleteResult().getDatasetName();
    }

    /**
     * @param datasets a list of ok/fail results that are processed into a list of formatted
     *                 datasets, formatted as conversation strings
     * 
     * @param resultOK the result that is used to determine which of the list will be returned
     *                 in the return list
     * 
     * @return a list of formatted strings
     */
    private List<String> getDatasetsListOrNoneFromStringToListMap(EMap<String, 
                                                                  EList<DataSetToUnallocationResult>> datasets, 
                                                                  boolean resultOK) {
        ArrayList<String> results = new ArrayList<String>();
        // The EMap is walked through its entry iterator with an unchecked cast. Each key holds a
        // list of results, and all of them are flattened into one list, with no key text shown.
        for (Iterator iterator = datasets.iterator(); iterator.hasNext();) {
            Map.Entry<String, EList<DataSetToUnallocationResult>> entry =
                (Map.Entry<String, EList<DataSetToUnallocationResult>>) iterator.next();
            EList<DataSetToUnallocationResult> list = entry.getValue();
            for (DataSetToUnallocationResult dataSetToUnallocationResult : list) {
                results.addAll(getDatasetUnallocationConditionalResultLines(dataSetToUnallocationResult, 
                                                                            resultOK));
            }
        }
        // An empty map, or no results matching resultOK, yields the shared NONE_LIST instead of an
        // empty list.
        if (results.size() == 0) {
            return NONE_LIST;
        }
        return results;
    }

    /**
     * @param datasets a list of ok/fail results that are processed into a list of formatted
     *                 datasets, formatted as conversation strings
     * 
     * @param resultOK the result that is used to determine which of the list will be returned
     *                 in the return list
     * 
     * @return a list of formatted strings
     */
    private List<String> getDatasetsListOrNone(EMap<String, DataSetToUnallocationResult> datasets, 
                                               boolean resultOK) {

        ArrayList<String> results = new ArrayList<String>();
        for (Map.Entry<String, DataSetToUnallocationResult> entry : datasets.entrySet()) {
            results.addAll(getDatasetUnallocationConditionalResultLines(entry.getValue(), resultOK));
        }
        if (results.size() == 0) {
            return NONE_LIST;
        }
        return results;
    }

    /**
     * @param dataSetToUnallocationResult the dataset name and its unallocation result
     * @param resultOK if true then only a successful result is listed, else
     *                 a failed result is listed with a message about the failure
     * @return a fully formatted list of strings to be displayed, empty if the result
     *                 does not match the requested condition
     */
    private List<String> getDatasetUnallocationConditionalResultLines(DataSetToUnallocationResult dataSetToUnallocationResult, 
                                                                      boolean resultOK) {
        // produce only successful results
        if (resultOK) {
            // Success lines are the dataset name indented by one space, for example " SYS1.X" for
            // dataset "SYS1.X". A non-OK result adds nothing to the success section.
            if (dataSetToUnallocationResult.getResult().equals(DatasetUnallocationResult.OK)) {
                return new ArrayList<String>(Arrays.asList(new String[] {
                        (new StringBuilder(" ")).append(dataSetToUnallocationResult //$NON-NLS-1$
                                                        .getDatasetName()).toString() } ));
            }
            return new ArrayList<String>();
        }
        // else next, produce results that are not successful
        if (!dataSetToUnallocationResult.getResult().equals(DatasetUnallocationResult.OK)) {
            return getDatasetUnallocationResultLines(Messages.DeprovisionResults_DatasetUnallocation_Dsname,
                                                     dataSetToUnallocationResult.getDatasetName(), 
                                                     dataSetToUnallocationResult.getResult(),
                                                     dataSetToUnallocationResult.getResultDetails());
        }
        return new ArrayList<String>(); // nothing for successful results when looking
                                        // for failed results
    }

}
