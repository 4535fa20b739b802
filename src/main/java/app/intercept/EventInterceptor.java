package app.intercept;

/**
 * An app's hook on the events measurement logs, set through the dynamite service
 * (AppSetRunnable kind 4). Nothing in this build calls into it.
 */
public interface EventInterceptor {
}
