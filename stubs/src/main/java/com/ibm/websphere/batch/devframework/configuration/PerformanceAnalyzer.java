// Stand-in for the batch data stream framework's timing helper
// (com.ibm.websphere.batch.devframework.configuration.PerformanceAnalyzer): sums the time of each measured
// operation when the property EnablePerformanceMeasurement=true.
package com.ibm.websphere.batch.devframework.configuration;

import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public class PerformanceAnalyzer {

    private final String entity;
    private final boolean enabled;
    private final Map<String, Long> started = new TreeMap<>();
    private final Map<String, Long> totals = new TreeMap<>();

    public PerformanceAnalyzer(String entity, Properties properties) {
        this.entity = entity;
        enabled = properties != null && Boolean.parseBoolean(properties.getProperty("EnablePerformanceMeasurement"));
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void startMeasurement(String operation) {
        started.put(operation, System.nanoTime());
    }

    public void endMeasurementAndSave(String operation) {
        Long start = started.remove(operation);
        if (start != null) {
            totals.merge(operation, System.nanoTime() - start, Long::sum);
        }
    }

    public void displayPerformanceStatisticsForEntity() {
        totals.forEach((op, nanos) -> System.out.println(entity + " " + op + ": " + nanos / 1000000 + " ms"));
    }
}
