// Stands in for the datatransport TransportScheduleCallback.
package q4;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
