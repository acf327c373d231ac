/*
 * Holds one shared SharedScheduler, built once when the class initializes from SchedulerConfig(1).
 */
package unnamed;

public abstract class SchedulerHolder {

    public static final SharedScheduler DEFAULT_SCHEDULER;
    static {
        SchedulerConfig config = new SchedulerConfig(1);
        DEFAULT_SCHEDULER = new SharedScheduler(config);
    }
}
