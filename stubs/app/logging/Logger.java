// Stand-in for the Play services context type that app.core.InstanceHolder is built from (renamed
// outside code); InstanceHolder only checks it is not null.
package app.logging;

public interface Logger {
}
