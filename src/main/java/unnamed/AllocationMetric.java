/*
 * Three metric kinds, Allocation, Ratio and Gauge, with no extra data.
 */
package unnamed;

public enum AllocationMetric {
    Allocation,
    Ratio,
    Gauge
}
