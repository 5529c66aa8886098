// Stand-in for the batch runtime's job step interface (com.ibm.websphere.batch.BatchJobStepInterface): the life
// cycle the batch container drives. Called members only.
package com.ibm.websphere.batch;

import java.util.Properties;

public interface BatchJobStepInterface {

    void setProperties(Properties properties);

    Properties getProperties();

    void createJobStep();

    int processJobStep();

    int destroyJobStep();
}
