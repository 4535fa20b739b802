// Stand-in for the transport runtime's dropped-event record (renamed outside code); only the
// reason app.tasks.PayloadReportTask records is named.
package health;

public final class DroppedEvent {
    public enum Reason { INVALID_PAYLOD }
}
