// Stand-in for the Play services marker interface that app.core.InstanceHolder implements
// (renamed outside code); it has no members.
package app.core;

public interface ClockSource {
}
